/*
 * Declares the three-part contract for this module's user requests: a Model that turns a
 * String-to-Object parameter map into an Observable of a response bean, a View with one callback
 * per request, and a Presenter bound to both through BasePresenter's two type parameters. Each
 * Presenter request method has a Model method and a View callback of the same base name, and the
 * bean type the Model method emits is the type that View callback accepts. Parameters travel as an
 * untyped map, so the keys and value types are not checked at compile time.
 */
package com.lanrilia.english_b.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * 我的模块
 */

public interface UserContract {

    /**
     * Every method takes the request map and returns an Observable. Only getRegisterVerifyInfo
     * emits BaseDataStringBean, getPayMealsInfo and getVipJurisdictionInfo emit BaseWordListBean,
     * and every other method emits BaseDataListBean.
     */
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getWxLoginInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map);

        /**
         * This is the only Model method whose Observable carries BaseDataStringBean, so an
         * implementation must not reuse the BaseDataListBean pipeline here.
         */
        Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map);

        Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> map);

        Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getContactInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayCountdownInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map);
    }


    /**
     * Each callback takes the bean type emitted by the Model method with the same base name. For
     * example, returnPayMealsInfo takes BaseWordListBean because getPayMealsInfo emits it.
     */
    interface View extends BaseView {

        //    返回注册信息
        void returnRegisterInfo(BaseDataListBean basePlanListBean);

        void returnWxLoginInfo(BaseDataListBean basePlanListBean);

        void returnLoginInfo(BaseDataListBean basePlanListBean);

        /**
         * This is the single callback taking BaseDataStringBean, matching
         * Model.getRegisterVerifyInfo.
         */
        void returnRegisterVerifyInfo(BaseDataStringBean loginBean);

        void returnChangePasswordInfo(BaseDataListBean basePlanListBean);

        void returnUserInformationInfo(BaseDataListBean basePlanListBean);

        void returnPayStatusInfo(BaseDataListBean baseIsOrderBean);

        void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean);

        void returnQuestionInfo(BaseDataListBean baseDataListBean);

        /**
         * This callback and returnVipJurisdictionInfo take BaseWordListBean, in line with their
         * Model counterparts.
         */
        void returnPayMealsInfo(BaseWordListBean baseWordListBean);

        void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean);

        void returnPayForAliInfo(BaseDataListBean baseWordListBean);

        void returnPayForWxInfo(BaseDataListBean baseWordListBean);

        void returnContactInfo(BaseDataListBean baseDataListBean);

        void returnPayCountdownInfo(BaseDataListBean baseDataListBean);

        void returnUpFileMap(BaseDataListBean baseDataListBean);
    }

    /**
     * The request methods return void, so an implementation must hand any result back some other
     * way, such as through the View callbacks declared above.
     */
    abstract class Presenter extends BasePresenter<UserContract.View, UserContract.Model> {

        /**
         * This method pairs with Model.getUpFileMap and View.returnUpFileMap. The declaration
         * order here differs from Model and View, which has no effect on implementers.
         */
        public abstract void getUpFileMap(Map<String, Object> mapQuery);

        public abstract void getPayCountdownInfo(Map<String, Object> mapQuery);

        public abstract void getContactInfo(Map<String, Object> mapQuery);

        public abstract void getPayForWxInfo(Map<String, Object> mapQuery);

        public abstract void getPayForAliInfo(Map<String, Object> mapQuery);

        public abstract void getVipJurisdictionInfo(Map<String, Object> mapQuery);

        public abstract void getPayMealsInfo(Map<String, Object> mapQuery);

        public abstract void getQuestionInfo(Map<String, Object> mapQuery);

        public abstract void getLoginOffMemberInfo(Map<String, Object> mapQuery);

        public abstract void getRegisterInfo(Map<String, Object> mapQuery);

        public abstract void getWxLoginInfo(Map<String, Object> mapQuery);

        public abstract void getLoginInfo(Map<String, Object> mapQuery);

        /**
         * This method pairs with Model.getRegisterVerifyInfo, whose result is a BaseDataStringBean
         * rather than a list bean.
         */
        public abstract void getRegisterVerifyInfo(Map<String, Object> mapQuery);

        public abstract void getChangePasswordInfo(Map<String, Object> mapQuery);

        public abstract void getUserInformationInfo(Map<String, Object> mapQuery);

        public abstract void getPayStatusInfo(Map<String, Object> mapQuery);
    }
}
