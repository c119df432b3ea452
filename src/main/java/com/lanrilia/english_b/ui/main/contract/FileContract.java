/*
 * Declares the upload contract. A Presenter accepts either one OkHttp MultipartBody.Part or a
 * parameter map, and the Model turns each into an Observable of BaseDataListBean. The View
 * receives that bean through returnUpFile or returnUpFileMap.
 */
package com.lanrilia.english_b.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface FileContract {
    interface Model extends BaseModel {
        /**
         * The part carries its own form-data headers and body, so callers must build it before
         * making this call.
         */
        Observable<BaseDataListBean> getUpFile(MultipartBody.Part file);

        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> params);

    }

    interface View extends BaseView {
        void returnUpFile(BaseDataListBean mBean);

        void returnUpFileMap(BaseDataListBean mBean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getUpFile(MultipartBody.Part file);

        public abstract void getUpFileMap(Map<String, Object> params);

    }
}
