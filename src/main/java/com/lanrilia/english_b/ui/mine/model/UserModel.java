/*
 * Implements each of the sixteen UserContract.Model requests by calling the matching request on a
 * service obtained from Api.getDefault. Every method passes Api.getCacheControl() as the first
 * argument and the caller's map, unchanged, as the second. Each emitted bean is then mapped to
 * itself, and finally the RxSchedulers.io_main transformer is applied. The class has no fields, so
 * instances share no state and the methods can be called in any order.
 */
package com.lanrilia.english_b.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 我的模块
 */

public class UserModel implements UserContract.Model {

    /**
     * This method obtains its service through Api.getDefault(1). Every method in this class uses
     * that same argument except getPayStatusInfo, which uses 3.
     */
    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> mapQuery) {
        // The map stage hands back each BaseDataListBean it receives, so the stream's element type
        // and content stay exactly those of the Api call.
        return Api.getDefault(1).getRegisterInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        // The input object itself is returned, not a copy, so subscribers receive
                        // the same instance the Api call emitted.
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getWxLoginInfo(Map<String, Object> mapQuery) {
        // This is the same pipeline as getRegisterInfo, differing only in which Api method builds
        // the request.
        return Api.getDefault(1).getWxLoginInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }


    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> mapQuery) {
        // The Observable type must stay BaseDataListBean to satisfy
        // UserContract.Model.getLoginInfo.
        return Api.getDefault(1).getLoginInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> mapQuery) {
        // Here the response type is BaseDataStringBean in three places: the Api result, both Func1
        // type parameters and the explicit io_main type argument. If the response type changes,
        // all three must change together or the chain will not compile.
        return Api.getDefault(1).getRegisterVerifyInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(final BaseDataStringBean baseDataStringBean) {
                        return baseDataStringBean;
                    }
                }).compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> mapQuery) {
        // The map argument is forwarded untouched, so any parameters the request needs must
        // already be in mapQuery when this method is called.
        return Api.getDefault(1).getChangePasswordInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> mapQuery) {
        // Like the other list requests, the stream emits one BaseDataListBean per Api response,
        // passed through without inspection or filtering.
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * This is the one method in this class that calls Api.getDefault with 3 instead of 1. The rest
     * of its pipeline is identical to the others.
     */
    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> mapQuery) {
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> mapQuery) {
        // The result is returned as is, so any status or error field inside the bean is left for
        // the subscriber to check.
        return Api.getDefault(1).getLoginOffMemberInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> mapQuery) {
        // The request map and cache-control value are passed in the same order as in every other
        // method: cache control first, then the map.
        return Api.getDefault(1).getQuestionInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> mapQuery) {
        // This stream carries BaseWordListBean, so both the Func1 type parameters and the io_main
        // type argument are BaseWordListBean here.
        return Api.getDefault(1).getPayMealsInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(final BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> mapQuery) {
        // This method shares the BaseWordListBean pipeline of getPayMealsInfo and differs only in
        // the Api method it calls.
        return Api.getDefault(1).getVipJurisdictionInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(final BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> mapQuery) {
        // Despite its parameter name, the Func1 here is typed on BaseDataListBean, matching the
        // declared return type of this method.
        return Api.getDefault(1).getPayForAliInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> mapQuery) {
        // This pipeline is identical to getPayForAliInfo apart from the Api method called.
        return Api.getDefault(1).getPayForWxInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getContactInfo(Map<String, Object> mapQuery) {
        // The response is passed through unchanged and typed as BaseDataListBean, as
        // UserContract.Model.getContactInfo requires.
        return Api.getDefault(1).getContactInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayCountdownInfo(Map<String, Object> mapQuery) {
        // The cache-control argument comes from Api.getCacheControl() on every call, so this
        // request uses the same value as every other method here.
        return Api.getDefault(1).getPayCountdownInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUpFileMap(Map<String, Object> mapQuery) {
        // This method calls Api.getConfigDataInfo, not an Api method named after getUpFileMap, so
        // the request sent is the one getConfigDataInfo defines. The response is passed on
        // unchanged.
        return Api.getDefault(1).getConfigDataInfo(Api.getCacheControl(), mapQuery)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(final BaseDataListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
