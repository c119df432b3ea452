/*
 * Each method subscribes to the Observable its model method returns and adds that subscription to
 * mRxManage. The presenter never inspects a reply: the bean reaches the view as received, and
 * success codes such as "200" are checked by the screens. Replies are BaseDataListBean except two.
 * The VIP permission and meal requests return BaseWordListBean, and the registration verify
 * request returns BaseDataStringBean. The query map is passed through unchanged, so callers choose
 * every key, such as appCode and app_sso_token.
 */
package com.lanrilia.english_b.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * Account requests: login, registration, password, user state, VIP plans and payment, feedback and config.
 * Each call goes to the model method of the same name; the answer goes to the view callback the
 * contract pairs with it, a failure to showErrorTip.
 */
public class UserPresenter extends UserContract.Presenter {

    /**
     * The reply goes to returnUpFileMap, which LoginActivity and QuestionActivity both leave
     * empty.
     */
    @Override
    public void getUpFileMap(Map<String, Object> mapQuery) {
        // Every request builds its RxSubscriber the same way, with mContext and false; _onNext and
        // _onError are the two outcomes it passes on.
        mRxManage.add(mModel.getUpFileMap(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                // The view gets the bean even when its code marks a failure.
                mView.returnUpFileMap(bean);
            }

            @Override
            protected void _onError(String message) {
                // A failed request gives the view only the message text, and no return callback
                // runs for it.
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Follows the same pattern; the reply goes to returnPayCountdownInfo.
     */
    @Override
    public void getPayCountdownInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getPayCountdownInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayCountdownInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnContactInfo, and a failure goes to showErrorTip.
     */
    @Override
    public void getContactInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getContactInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnContactInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The order reply is passed whole to returnPayForWxInfo; any payment step after that is up to
     * the view.
     */
    @Override
    public void getPayForWxInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getPayForWxInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForWxInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The order reply is passed whole to returnPayForAliInfo, the same way as getPayForWxInfo.
     */
    @Override
    public void getPayForAliInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getPayForAliInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForAliInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * One of the two requests typed with BaseWordListBean; the reply goes to
     * returnVipJurisdictionInfo.
     */
    @Override
    public void getVipJurisdictionInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getVipJurisdictionInfo(mapQuery).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipJurisdictionInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The other BaseWordListBean request, answered through returnPayMealsInfo.
     */
    @Override
    public void getPayMealsInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getPayMealsInfo(mapQuery).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPayMealsInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * QuestionActivity.clickCommit calls this with appCode, app_sso_token and content, and the
     * reply goes to returnQuestionInfo.
     */
    @Override
    public void getQuestionInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getQuestionInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnQuestionInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnLoginOffMemberInfo; this presenter does not touch the stored token
     * here.
     */
    @Override
    public void getLoginOffMemberInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getLoginOffMemberInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnLoginOffMemberInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnRegisterInfo; which fields the map holds is up to the caller.
     */
    @Override
    public void getRegisterInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getRegisterInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnRegisterInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnWxLoginInfo, which LoginActivity leaves empty.
     */
    @Override
    public void getWxLoginInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getWxLoginInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnWxLoginInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * LoginActivity.clickLogin calls this with appCode, phonenumber and password; returnLoginInfo
     * then checks the code and saves the token.
     */
    @Override
    public void getLoginInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getLoginInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnLoginInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The only request typed with BaseDataStringBean; the reply goes to returnRegisterVerifyInfo.
     */
    @Override
    public void getRegisterVerifyInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getRegisterVerifyInfo(mapQuery).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean bean) {
                mView.returnRegisterVerifyInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnChangePasswordInfo, and a failure goes to showErrorTip.
     */
    @Override
    public void getChangePasswordInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getChangePasswordInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnChangePasswordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The reply goes to returnUserInformationInfo unchanged.
     */
    @Override
    public void getUserInformationInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getUserInformationInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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

    /**
     * The reply goes to returnPayStatusInfo; no polling or retry happens here, and each call is a
     * single request.
     */
    @Override
    public void getPayStatusInfo(Map<String, Object> mapQuery) {
        mRxManage.add(mModel.getPayStatusInfo(mapQuery).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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
}
