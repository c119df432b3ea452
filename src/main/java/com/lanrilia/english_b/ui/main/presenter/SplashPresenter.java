/*
 * Forwards the startup requests to the model and returns each answer to the view unchanged. Every
 * result is a BaseDataListBean, every subscription goes into mRxManage, and all failures share
 * showErrorTip. The four requests are independent, so a screen that sends several gets their
 * callbacks in whatever order they finish.
 */
package com.lanrilia.english_b.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * Startup requests: payment switch and ad ids, user information, splash advert and common settings.
 * Each call goes to the model method of the same name; the answer goes to the view callback the
 * contract pairs with it, a failure to showErrorTip.
 */
public class SplashPresenter extends SplashContract.Presenter {

    /**
     * The callback name differs from the request name here: the answer arrives through
     * returnSplashAdvertData.
     */
    @Override
    public void getSplashAdvertInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getSplashAdvertInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnSplashAdvertData(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answers through returnCommonData, a name that does not match getSettingCommonInfo.
     */
    @Override
    public void getSettingCommonInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getSettingCommonInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnCommonData(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answers through returnPayStatusInfo. A failure gives the view only a message, with no
     * payment data.
     */
    @Override
    public void getPayStatusInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getPayStatusInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayStatusInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answers through returnUserInformationInfo, with the same error path as the other three
     * requests.
     */
    @Override
    public void getUserInformationInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getUserInformationInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUserInformationInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
