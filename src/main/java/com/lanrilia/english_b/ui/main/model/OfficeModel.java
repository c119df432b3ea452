/*
 * Supplies the office contract's data layer. Every method forwards its parameter map unchanged to
 * a request on the service from Api.getDefault(1), passing Api.getCacheControl() first, hands the
 * response on through an identity map and applies RxSchedulers.io_main last. Several public
 * methods share one request: getOfficeList backs three of them, and getConfigDataInfo backs the
 * upload call, so those differ only in the params the caller supplies. List reads return
 * BaseWordListBean, while the history add, history delete and play-record calls return
 * BaseDataStringBean. No fields are kept, so calls may be made in any order.
 */
package com.lanrilia.english_b.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {
    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> params) {
        // The plain office list; the image and photo-text lists below send this same request, so a
        // change to getOfficeList affects all three.
        return Api.getDefault(1).getOfficeList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> params) {
        // The centre list issues getOfficeArticleList, a request whose name differs from the
        // method's, so look for it under that name on the service.
        return Api.getDefault(1).getOfficeArticleList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> params) {
        // The bottom list issues getOfficeHomeList, another case where the public method name and
        // the request name differ.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> params) {
        // Same request as the office list. Only the caller's params can make the image list's
        // response differ.
        return Api.getDefault(1).getOfficeList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params) {
        // Third method on getOfficeList. Any separation between photo-text, image and plain office
        // results has to come from params.
        return Api.getDefault(1).getOfficeList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> params) {
        // Same chain as FileModel.getUpFileMap: the upload map goes through getConfigDataInfo and
        // comes back as BaseDataListBean.
        return Api.getDefault(1).getConfigDataInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getHistoryListInfo(Map<String, Object> params) {
        // The history list is a BaseWordListBean read. Adding or deleting history does not refresh
        // it, so callers fetch it again after a change.
        return Api.getDefault(1).getHistoryListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 添加历史记录
     */
    @Override
    public Observable<BaseDataStringBean> getPutHistoryInfo(Map<String, Object> params) {
        // Returns BaseDataStringBean rather than a list bean, and passes it on unread, so the
        // subscriber interprets the result.
        return Api.getDefault(1).getPutHistoryInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    /**
     * 删除历史记录
     */
    @Override
    public Observable<BaseDataStringBean> getDeleteHistoryInfo(Map<String, Object> params) {
        // Which history entries are deleted depends only on the keys the caller puts into params;
        // nothing is added here.
        return Api.getDefault(1).getDeleteHistoryInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    /**
     * 添加播放相关的记录：播放的视频题库、播放的模拟区题库、播放的网校点播、播放的网校直播
     */
    @Override
    public Observable<BaseDataStringBean> getAddPlayRecordInfo(Map<String, Object> params) {
        // One request serves every play type listed above. The type has to be told apart by the
        // caller's params, since the method sends the map unchanged.
        return Api.getDefault(1).getAddPlayRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

}
