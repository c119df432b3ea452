/*
 * Declares the contract for material lists, file uploads by parameter map, play and viewing
 * history, and image and photo-text lists. Presenter methods take a parameter map and return
 * nothing. The Model method of the same name yields an RxJava Observable, and the View method
 * whose name swaps get for return accepts the emitted bean. The result types divide the calls:
 * lists arrive as BaseWordListBean, the upload as BaseDataListBean, and history writes and deletes
 * as BaseDataStringBean.
 */
package com.lanrilia.english_b.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {
    interface Model extends BaseModel {

        //资料
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> params);
        /**
         * The centre and bottom lists are separate requests with separate callbacks, so a screen
         * showing all three material lists issues three calls and handles three callbacks.
         */
        Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> params);
        Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> params);
        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> params);
        //上传历史记录
        Observable<BaseDataStringBean> getAddPlayRecordInfo(Map<String, Object> params);
        /**
         * Adding a play record and putting history both emit BaseDataStringBean, unlike the
         * list-bean history fetch on the next line, so their View callbacks read a different
         * result shape.
         */
        Observable<BaseDataStringBean> getPutHistoryInfo(Map<String, Object> params);
        Observable<BaseWordListBean> getHistoryListInfo(Map<String, Object> params);
        Observable<BaseDataStringBean> getDeleteHistoryInfo(Map<String, Object> params);
        Observable<BaseWordListBean> getImageList(Map<String, Object> params);
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params);

    }

    interface View extends BaseView {

        //资料
        void returnOfficeList(BaseWordListBean mBean);
        void returnOfficeCenterList(BaseWordListBean mBean);
        void returnOfficeBottomList(BaseWordListBean mBean);
        void returnUpFileMap(BaseDataListBean mBean);
        //上传历史记录
        void returnAddPlayRecordInfo(BaseDataStringBean mBean);
        void returnPutHistoryInfo(BaseDataStringBean mBean);
        void returnHistoryListInfo(BaseWordListBean mBean);
        void returnDeleteHistoryInfo(BaseDataStringBean mBean);

        void returnImageList(BaseWordListBean mBean);
        void returnPhotoTextList(BaseWordListBean mBean);

    }

    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {

        //资料
        public abstract void getOfficeList(Map<String, Object> params);
        public abstract void getOfficeCenterList(Map<String, Object> params);
        public abstract void getOfficeBottomList(Map<String, Object> params);
        public abstract void getUpFileMap(Map<String, Object> params);
        //上传历史记录
        public abstract void getAddPlayRecordInfo(Map<String, Object> params);
        public abstract void getPutHistoryInfo(Map<String, Object> params);
        public abstract void getHistoryListInfo(Map<String, Object> params);
        public abstract void getDeleteHistoryInfo(Map<String, Object> params);
        public abstract void getImageList(Map<String, Object> params);
        public abstract void getPhotoTextList(Map<String, Object> params);

    }
}
