/*
 * Supplies the exam contract's data layer. Each method forwards the caller's parameter map
 * unchanged to the matching request on the service object from Api.getDefault, with
 * Api.getCacheControl() as the first argument, and returns the resulting Observable. Every chain
 * has the same three steps: the request, a map that hands each response on as the same object, and
 * the RxSchedulers.io_main transformer, applied last so it wraps both earlier steps. The class
 * keeps no fields, so calls share no state and may run in any order. Every add, delete and record
 * call returns BaseDataListBean, and the last four methods take their service from
 * Api.getDefault(1) instead of Api.getDefault(3).
 */
package com.lanrilia.english_b.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.ExamContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class ExamModel implements ExamContract.Model {
    /**
     * 模拟考试综合类列表信息
     *
     * @param params 模拟考试综合类列表 参数
     * @return 模拟考试综合类列表 信息
     */
    @Override
    public Observable<BaseWordListBean> getSimulateExamListInfo(Map<String, Object> params) {
        // The params map is passed on as received: nothing here adds, checks or removes keys, so
        // the caller must put every field the request needs into it. The map and scheduler steps
        // run only once something subscribes to the returned Observable.
        return Api.getDefault(3).getSimulateExamListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        // Identity mapping: the response object is returned as is, so subscribers
                        // get exactly what the request emitted. An error from the request skips
                        // this step and reaches the subscriber's onError unchanged.
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 模拟题 首页题目列表
     *
     * @param params 参数
     * @return 首页列表数据
     */
    @Override
    public Observable<BaseWordListBean> getHomeQuestionListInfo(Map<String, Object> params) {
        // Same chain as the simulate-exam list, sent through getHomeQuestionListInfo. The
        // BaseWordListBean type is the one ExamContract.Model declares for this call, so changing
        // it means changing the contract too.
        return Api.getDefault(3).getHomeQuestionListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 模拟题 首页 个人错题专区
     *
     * @param params 参数
     * @return 首页列表数据
     */
    @Override
    public Observable<BaseWordListBean> getHomeQuestionUserListInfo(Map<String, Object> params) {
        // Uses the same service object and cache-control argument as the home question list, so
        // both home-page requests are configured alike and differ only in the request method and
        // the caller's params.
        return Api.getDefault(3).getHomeQuestionUserListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 练习题列表
     *
     * @param params 练习题列表参数
     * @return 练习题列表
     */
    @Override
    public Observable<BaseWordListBean> getPracticeListInfo(Map<String, Object> params) {
        // The practice list goes through getPracticeListInfo with the caller's map untouched, so
        // paging or filter values must already be in params.
        return Api.getDefault(3).getPracticeListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 模拟题列表
     *
     * @param params 模拟题列表参数
     * @return 模拟题列表
     */
    @Override
    public Observable<BaseWordListBean> getSubjectListInfo(Map<String, Object> params) {
        // The subject list request has the same shape as the practice list. Only the request
        // method named on the service object differs.
        return Api.getDefault(3).getSubjectListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 记录模拟题记录
     *
     * @param params 模拟题记录：参数
     */
    @Override
    public Observable<BaseDataListBean> getAddSubjectRecordInfo(Map<String, Object> params) {
        // Write request: it emits BaseDataListBean rather than the list type. Nothing here reads
        // the returned bean, so the subscriber decides what the response means.
        return Api.getDefault(3).getAddSubjectRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 获取模拟题记录
     *
     * @param params 模拟题记录：参数
     */
    @Override
    public Observable<BaseDataListBean> getQuerySubjectRecordInfo(Map<String, Object> params) {
        // Reads records back through getQuerySubjectRecordInfo. Neither this call nor the add call
        // keeps state, so the model does not order a read after an add that is still in flight;
        // the caller must chain them if order matters.
        return Api.getDefault(3).getQuerySubjectRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 收藏列表
     *
     * @param params 收藏列表：参数
     */
    @Override
    public Observable<BaseWordListBean> getCollectListInfo(Map<String, Object> params) {
        // The collect list comes back as BaseWordListBean, while adding or deleting a collect
        // entry returns BaseDataListBean.
        return Api.getDefault(3).getCollectListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 收藏列表：添加
     *
     * @param params 收藏列表：参数
     */
    @Override
    public Observable<BaseDataListBean> getAddCollectRecordInfo(Map<String, Object> params) {
        // Adds a collect entry with the caller's map as the whole input. Every call builds its own
        // chain, and repeated adds are not merged or deduplicated here.
        return Api.getDefault(3).getAddCollectRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 收藏列表：删除
     *
     * @param params 收藏列表：参数
     */
    @Override
    public Observable<BaseDataListBean> getDelCollectRecordInfo(Map<String, Object> params) {
        // Deletes a collect entry the same way the add call creates one. Which entry is removed
        // depends only on what the caller put into params.
        return Api.getDefault(3).getDelCollectRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 错题列表
     *
     * @param params 错题列表：参数
     */
    @Override
    public Observable<BaseWordListBean> getErrorListInfo(Map<String, Object> params) {
        // The error-question list follows the collect list pattern: a BaseWordListBean list read,
        // paired with the add and delete calls below.
        return Api.getDefault(3).getErrorListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 错题列表：添加
     *
     * @param params 错题列表：参数
     */
    @Override
    public Observable<BaseDataListBean> getAddErrorRecordInfo(Map<String, Object> params) {
        // Adds an error-question record. The response bean passes through unchanged, so the
        // subscriber handles any outcome.
        return Api.getDefault(3).getAddErrorRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 错题列表：删除
     *
     * @param params 错题列表：参数
     */
    @Override
    public Observable<BaseDataListBean> getDelErrorRecordInfo(Map<String, Object> params) {
        // Deletes an error-question record through getDelErrorRecordInfo. As with the other
        // deletes, the model sends no follow-up list refresh; the caller must request the list
        // again.
        return Api.getDefault(3).getDelErrorRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 模拟题 首页 排行榜
     *
     * @param params 参数
     * @return 排行榜数据
     */
    @Override
    public Observable<BaseDataListBean> getQuestionHomeTopInfo(Map<String, Object> params) {
        // This home-page ranking returns BaseDataListBean, whereas the contest rankings further
        // down return BaseWordListBean, so subscribers of the two read different bean types.
        return Api.getDefault(3).getQuestionHomeTopInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 模拟题 段位 获取积分&添加记录
     *
     * @param params 参数
     */
    @Override
    public Observable<BaseDataListBean> getAddExamScoreRecordInfo(Map<String, Object> params) {
        // One request both fetches points and adds a score record, going by the existing comment.
        // The model does nothing between the two, so the server response arrives as one bean.
        return Api.getDefault(3).getAddExamScoreRecordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 竞赛总榜/月榜
     *
     * @param params 参数
     * @return 排行榜总榜
     */
    @Override
    public Observable<BaseWordListBean> getExamListInfo(Map<String, Object> params) {
        // The contest overall or monthly board is chosen only by the caller's params; the request
        // method is the same for both.
        return Api.getDefault(3).getExamListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 竞赛 排行榜
     *
     * @param params 参数
     * @return 排行榜
     */
    @Override
    public Observable<BaseWordListBean> getRankListInfo(Map<String, Object> params) {
        // The contest ranking list uses the same service, from Api.getDefault(3), and the same
        // pass-through chain as the board request above.
        return Api.getDefault(3).getRankListInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * 模拟题 排行榜
     *
     * @param params 参数
     * @return 排行榜数据
     */
    @Override
    public Observable<BaseDataListBean> getActiveInfo(Map<String, Object> params) {
        // From here to the end of the class, the service comes from Api.getDefault(1) instead of
        // Api.getDefault(3). The rest of the chain is unchanged.
        return Api.getDefault(1).getActiveInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 模拟题 排行榜 ：点赞排行
     *
     * @param params 参数
     * @return 排行榜数据
     */
    @Override
    public Observable<BaseDataListBean> getUpRank(Map<String, Object> params) {
        // The like ranking goes through getUpRank on the Api.getDefault(1) service and returns
        // BaseDataListBean.
        return Api.getDefault(1).getUpRank(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 模拟题 排行榜 点赞：当前排名积分排名
     *
     * @param params 参数
     * @return 排行榜数据
     */
    @Override
    public Observable<BaseDataListBean> getThisRank(Map<String, Object> params) {
        // The current rank and points lookup uses getThisRank. Its response reaches the subscriber
        // untouched, like the other rank calls.
        return Api.getDefault(1).getThisRank(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * 模拟题 排行榜 全民助力
     *
     * @param params 参数
     * @return 排行榜数据
     */
    @Override
    public Observable<BaseWordListBean> getAllRank(Map<String, Object> params) {
        // The only call on the Api.getDefault(1) service that returns BaseWordListBean, so its
        // subscriber reads the list bean type, unlike the three rank calls above.
        return Api.getDefault(1).getAllRank(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean data) {
                        return data;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

}
