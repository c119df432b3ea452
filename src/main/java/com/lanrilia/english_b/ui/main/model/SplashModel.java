/*
 * Supplies the splash contract's data layer with four stateless request methods. Each forwards its
 * parameter map unchanged with Api.getCacheControl(), passes the BaseDataListBean response on
 * through an identity map and delivers it through RxSchedulers.io_main. The pay-status request
 * takes its service from Api.getDefault(3); the other three use Api.getDefault(1).
 */
package com.lanrilia.english_b.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    /**
     * 获取共用配置
     *
     * @param params 获取共用配置 参数
     * @return 共用配置
     */
    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params) {
        // The public name says setting common info, but the request issued is getCommonUpdateInfo,
        // so a change to that request's parameters affects this method.
        return Api.getDefault(1).getCommonUpdateInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params) {
        // Advert data comes from getSplashAdvert. The bean is not inspected, so an empty or
        // missing advert is for the subscriber to handle.
        return Api.getDefault(1).getSplashAdvert(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params) {
        // Unlike the other three methods in this class, the pay status is fetched through
        // Api.getDefault(3), the same source the exam and home models use.
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        // User information is fetched with the caller's map as is. The class caches nothing, so
        // each call builds a fresh chain and the subscriber gets whatever the request returns.
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
