/*
 * Passes content requests to the model and returns the answers to the view unchanged. Every method
 * has the same shape: subscribe to the model's observable with an RxSubscriber over mContext and
 * false, send the result to one view callback and any failure to showErrorTip, and give the
 * subscription to mRxManage. Three result types appear: BaseWordListBean for lists,
 * BaseDataListBean for getUpFileMap, and BaseDataStringBean for the play-record and history
 * writes. HistoryMineActivity uses only getHistoryListInfo and getDeleteHistoryInfo and leaves the
 * other callbacks empty.
 */
package com.lanrilia.english_b.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * Content requests: articles, course lists, config values, play records and watch history.
 * Each call goes to the model method of the same name; the answer goes to the view callback the
 * contract pairs with it, a failure to showErrorTip.
 */
public class OfficePresenter extends OfficeContract.Presenter {

    /**
     * getOfficeList, getOfficeCenterList and getOfficeBottomList are three independent list
     * requests with three callbacks. A screen filling three areas gets three answers in no fixed
     * order.
     */
    @Override
    public void getOfficeList(Map<String, Object> params) {
        mRxManage.add(mModel.getOfficeList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOfficeList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> params) {
        mRxManage.add(mModel.getOfficeCenterList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOfficeCenterList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOfficeBottomList(Map<String, Object> params) {
        mRxManage.add(mModel.getOfficeBottomList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOfficeBottomList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Same name and result type as FilePresenter.getUpFileMap, but this one answers through
     * OfficeContract's returnUpFileMap.
     */
    @Override
    public void getUpFileMap(Map<String, Object> params) {
        mRxManage.add(mModel.getUpFileMap(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpFileMap(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered with a BaseDataStringBean. A view can read its code and msg the way
     * HistoryMineActivity does for deletes.
     */
    @Override
    public void getAddPlayRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getAddPlayRecordInfo(params).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean bean) {
                mView.returnAddPlayRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * A write call; the view learns the outcome only from returnPutHistoryInfo or showErrorTip.
     */
    @Override
    public void getPutHistoryInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getPutHistoryInfo(params).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean bean) {
                mView.returnPutHistoryInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Feeds HistoryMineActivity.returnHistoryListInfo, which flattens the per-day groups in the
     * bean into one list.
     */
    @Override
    public void getHistoryListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getHistoryListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnHistoryListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * HistoryMineActivity sends comma-joined ids under materialHistoryId. When
     * returnDeleteHistoryInfo sees code "200", it calls getHistoryListInfo again.
     */
    @Override
    public void getDeleteHistoryInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getDeleteHistoryInfo(params).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean bean) {
                mView.returnDeleteHistoryInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The list bean goes to returnImageList unchanged.
     */
    @Override
    public void getImageList(Map<String, Object> params) {
        mRxManage.add(mModel.getImageList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnImageList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnPhotoTextList. This is separate from getImageList, although both
     * return BaseWordListBean.
     */
    @Override
    public void getPhotoTextList(Map<String, Object> params) {
        mRxManage.add(mModel.getPhotoTextList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPhotoTextList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
