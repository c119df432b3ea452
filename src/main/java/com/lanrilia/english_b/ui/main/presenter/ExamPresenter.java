/*
 * Passes question-bank requests from a screen to the model and hands the answers back, adding no
 * logic of its own. Each method passes the caller's parameter map on unchanged and subscribes to
 * the observable the model returns, using an RxSubscriber built from mContext and the flag false.
 * It then gives that subscription to mRxManage. The class keeps no state beyond the inherited
 * mModel, mView, mContext and mRxManage, so the view and model need to be set first, as
 * HistoryMineActivity does through setVM in initPresenter. List results arrive as
 * BaseWordListBean; single results and writes arrive as BaseDataListBean.
 */
package com.lanrilia.english_b.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.ExamContract;

import java.util.Map;

/**
 * Question-bank requests: banks, practice, mock exams, wrong questions, favourites and ranking.
 * Each call goes to the model method of the same name; the answer goes to the view callback the
 * contract pairs with it, a failure to showErrorTip.
 */
public class ExamPresenter extends ExamContract.Presenter {

    /**
     * The BaseWordListBean goes to returnExamListInfo as received. Nothing here checks its code or
     * whether its data list is empty.
     */
    @Override
    public void getExamListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getExamListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnExamListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered with a BaseDataListBean. As in every method here, a failure reaches the view only
     * as showErrorTip's message, which does not say which request failed.
     */
    @Override
    public void getAddExamScoreRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getAddExamScoreRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAddExamScoreRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Same list pattern as getExamListInfo, answering returnSubjectListInfo. Any paging or filter
     * keys the request needs must already be in params, since nothing is added here.
     */
    @Override
    public void getSubjectListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getSubjectListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnSubjectListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnAddSubjectRecordInfo. Each call opens its own subscription, so
     * repeated calls are not merged or dropped here.
     */
    @Override
    public void getAddSubjectRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getAddSubjectRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAddSubjectRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnAllRank. getAllRank and getRankListInfo both return BaseWordListBean,
     * but they are separate requests with separate callbacks.
     */
    @Override
    public void getAllRank(Map<String, Object> params) {
        mRxManage.add(mModel.getAllRank(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnAllRank(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Its answer arrives only through returnRankListInfo, never through returnAllRank.
     */
    @Override
    public void getRankListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getRankListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnRankListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The list bean goes to returnPracticeListInfo with no filtering.
     */
    @Override
    public void getPracticeListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getPracticeListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPracticeListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnCollectListInfo. Nothing here reloads this list after an add or
     * delete, so a view that wants the updated list calls this again.
     */
    @Override
    public void getCollectListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getCollectListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnCollectListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Adding and deleting both answer with BaseDataListBean, but through different callbacks, so
     * the view tells them apart by which method fires.
     */
    @Override
    public void getAddCollectRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getAddCollectRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAddCollectRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnDelCollectRecordInfo. An add and a delete sent back to back are
     * independent subscriptions, so nothing here fixes the order of their answers.
     */
    @Override
    public void getDelCollectRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getDelCollectRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnDelCollectRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Mirrors getCollectListInfo for the error records: the list bean goes to returnErrorListInfo
     * and a failure to showErrorTip.
     */
    @Override
    public void getErrorListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getErrorListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnErrorListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Mirrors getAddCollectRecordInfo, answering returnAddErrorRecordInfo.
     */
    @Override
    public void getAddErrorRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getAddErrorRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAddErrorRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Mirrors getDelCollectRecordInfo, answering returnDelErrorRecordInfo. As with favourites, the
     * error list is not reloaded here afterwards.
     */
    @Override
    public void getDelErrorRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getDelErrorRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnDelErrorRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * A single-result call; the BaseDataListBean goes to returnActiveInfo.
     */
    @Override
    public void getActiveInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getActiveInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnActiveInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * getUpRank and getThisRank both return BaseDataListBean, each to its own callback:
     * returnUpRank here and returnThisRank below.
     */
    @Override
    public void getUpRank(Map<String, Object> params) {
        mRxManage.add(mModel.getUpRank(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpRank(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getThisRank(Map<String, Object> params) {
        mRxManage.add(mModel.getThisRank(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnThisRank(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * getHomeQuestionListInfo and getHomeQuestionUserListInfo are separate list requests. A screen
     * that needs both waits for two callbacks, and nothing here fixes their order.
     */
    @Override
    public void getHomeQuestionListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getHomeQuestionListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnHomeQuestionListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getHomeQuestionUserListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getHomeQuestionUserListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnHomeQuestionUserListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * A single-result call, answered through returnQuestionHomeTopInfo.
     */
    @Override
    public void getQuestionHomeTopInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getQuestionHomeTopInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnQuestionHomeTopInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The answer goes to returnQuerySubjectRecordInfo, which is distinct from
     * returnAddSubjectRecordInfo, so reading and adding subject records never share a callback.
     */
    @Override
    public void getQuerySubjectRecordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getQuerySubjectRecordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnQuerySubjectRecordInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Answered through returnSimulateExamListInfo. This is separate from getExamListInfo's
     * callback, although both carry BaseWordListBean.
     */
    @Override
    public void getSimulateExamListInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getSimulateExamListInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnSimulateExamListInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
