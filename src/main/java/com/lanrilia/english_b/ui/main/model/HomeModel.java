/*
 * Supplies the home contract's data layer through two stateless methods. Each forwards its
 * parameter map unchanged to the service from Api.getDefault(3) with Api.getCacheControl() as the
 * first argument, passes the response on through an identity map and applies RxSchedulers.io_main.
 */
package com.lanrilia.english_b.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {
    /**
     * app申请上架信息
     *
     * @param params 参数
     * @return app申请上架信息
     */
    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params) {
        // Although the name starts with put, the chain is the same as the read calls. The caller's
        // map is the only input, and the BaseWordListBean response reaches the subscriber as
        // returned.
        return Api.getDefault(3).putApplicationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params) {
        // Nothing here reads the returned BaseDataListBean, so any decision about updating the app
        // is left to the subscriber.
        return Api.getDefault(3).getAppUpdateInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

}
