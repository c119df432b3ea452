/*
 * Declares the home-screen contract for an app-update check and an application-info submission.
 * Each is passed as a parameter map from Presenter to Model and answered through a View callback.
 */
package com.lanrilia.english_b.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    interface Model extends BaseModel {

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params);

        /**
         * Despite its put prefix, this call emits the list bean, and its View callback is
         * returnApplicationInfo rather than a name built from putApplicationInfo.
         */
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params);

    }

    interface View extends BaseView {

        void returnAppUpdateInfo(BaseDataListBean mBean);

        void returnApplicationInfo(BaseWordListBean mBean);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {

        public abstract void getAppUpdateInfo(Map<String, Object> params);

        public abstract void putApplicationInfo(Map<String, Object> params);
    }
}
