/*
 * Backs the file contract's data layer with a stateless class. Its map-based upload call forwards
 * the caller's parameters unchanged through getConfigDataInfo on the Api.getDefault(1) service and
 * delivers the response through the RxSchedulers.io_main transformer.
 */
package com.lanrilia.english_b.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.ui.main.contract.FileContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

public class FileModel implements FileContract.Model {
    @Override
    public Observable<BaseDataListBean> getUpFile(MultipartBody.Part params) {
        return null;
    }

    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> params) {
        // The request issued is getConfigDataInfo, the same one OfficeModel.getUpFileMap uses, so
        // both send the same request for the same params.
        return Api.getDefault(1).getConfigDataInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
