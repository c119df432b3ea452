/*
 * Declares the startup contract. Splash advert, common settings, pay status and user information
 * are each requested with a parameter map, and each result arrives as BaseDataListBean through a
 * View callback.
 */
package com.lanrilia.english_b.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params);

    }

    interface View extends BaseView {
        /**
         * Two callbacks break the get-to-return naming: getSplashAdvertInfo answers through
         * returnSplashAdvertData and getSettingCommonInfo through returnCommonData, so a search by
         * request name will not find them.
         */
        void returnSplashAdvertData(BaseDataListBean mBean);

        void returnCommonData(BaseDataListBean mBean);
        void returnPayStatusInfo(BaseDataListBean mBean);

        void returnUserInformationInfo(BaseDataListBean mBean);
    }

    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void getSplashAdvertInfo(Map<String, Object> params);

        public abstract void getSettingCommonInfo(Map<String, Object> params);
        public abstract void getPayStatusInfo(Map<String, Object> params);

        public abstract void getUserInformationInfo(Map<String, Object> params);

    }
}
