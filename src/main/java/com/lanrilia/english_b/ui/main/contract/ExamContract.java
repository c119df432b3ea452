/*
 * Defines the model–view–presenter contract for exam, subject, practice, ranking, collection,
 * error-book and home-question requests. BasePresenter's type parameters bind a Presenter subclass
 * to this contract's View and Model. Each Presenter method shares its name with a Model method
 * that yields an RxJava Observable. The matching View callback swaps get for return and takes the
 * bean type that Observable emits. Presenter methods return void, so a result can reach the screen
 * only through those callbacks.
 */
package com.lanrilia.english_b.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface ExamContract {
    /**
     * Every request takes an untyped Map<String, Object>, so the compiler checks neither key names
     * nor value types; callers and the implementing class must agree on them. Because
     * rx.Observable is lazy, calling one of these methods alone starts no work until something
     * subscribes to the result.
     */
    interface Model extends BaseModel {

        Observable<BaseWordListBean> getExamListInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getAddExamScoreRecordInfo(Map<String, Object> params);

        Observable<BaseWordListBean> getSubjectListInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getAddSubjectRecordInfo(Map<String, Object> params);

        /**
         * getAllRank and getRankListInfo emit the list bean, while getUpRank and getThisRank below
         * emit BaseDataListBean, so changing one ranking call's bean type does not carry over to
         * the others.
         */
        Observable<BaseWordListBean> getAllRank(Map<String, Object> params);
        Observable<BaseWordListBean> getRankListInfo(Map<String, Object> params);

        Observable<BaseWordListBean> getPracticeListInfo(Map<String, Object> params);


        Observable<BaseWordListBean> getCollectListInfo(Map<String, Object> params);
        /**
         * Adding and deleting a collection entry share the BaseDataListBean result type with the
         * error-book add and delete calls below, unlike the BaseWordListBean used by the list
         * fetches.
         */
        Observable<BaseDataListBean> getAddCollectRecordInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getDelCollectRecordInfo(Map<String, Object> params);

        Observable<BaseWordListBean> getErrorListInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getAddErrorRecordInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getDelErrorRecordInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getActiveInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getUpRank(Map<String, Object> params);
        Observable<BaseDataListBean> getThisRank(Map<String, Object> params);

        Observable<BaseWordListBean> getHomeQuestionListInfo(Map<String, Object> params);
        Observable<BaseWordListBean> getHomeQuestionUserListInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getQuestionHomeTopInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getQuerySubjectRecordInfo(Map<String, Object> params);

        Observable<BaseWordListBean> getSimulateExamListInfo(Map<String, Object> params);


    }

    /**
     * Callbacks follow the same groups as Model. If the bean type of a Model method changes, its
     * return method here must change too, or the two sides no longer agree on one type.
     */
    interface View extends BaseView {
        void returnExamListInfo(BaseWordListBean mBean);
        void returnAddExamScoreRecordInfo(BaseDataListBean mBean);

        void returnSubjectListInfo(BaseWordListBean mBean);
        void returnAddSubjectRecordInfo(BaseDataListBean mBean);

        void returnAllRank(BaseWordListBean mBean);
        void returnRankListInfo(BaseWordListBean mBean);

        void returnPracticeListInfo(BaseWordListBean mBean);

        void returnCollectListInfo(BaseWordListBean mBean);
        void returnAddCollectRecordInfo(BaseDataListBean mBean);
        void returnDelCollectRecordInfo(BaseDataListBean mBean);

        void returnErrorListInfo(BaseWordListBean mBean);
        void returnAddErrorRecordInfo(BaseDataListBean mBean);
        void returnDelErrorRecordInfo(BaseDataListBean mBean);

        void returnActiveInfo(BaseDataListBean mBean);

        void returnUpRank(BaseDataListBean mBean);
        void returnThisRank(BaseDataListBean mBean);

        void returnHomeQuestionListInfo(BaseWordListBean mBean);
        void returnHomeQuestionUserListInfo(BaseWordListBean mBean);
        void returnQuestionHomeTopInfo(BaseDataListBean mBean);

        void returnQuerySubjectRecordInfo(BaseDataListBean mBean);

        void returnSimulateExamListInfo(BaseWordListBean mBean);

    }

    /**
     * The generic arguments tie a concrete presenter to this contract's View and Model. Adding a
     * request means declaring it in all three nested types to keep the naming pairs intact.
     */
    abstract class Presenter extends BasePresenter<ExamContract.View, ExamContract.Model> {

        public abstract void getExamListInfo(Map<String, Object> params);
        public abstract void getAddExamScoreRecordInfo(Map<String, Object> params);

        public abstract void getSubjectListInfo(Map<String, Object> params);
        public abstract void getAddSubjectRecordInfo(Map<String, Object> params);

        public abstract void getAllRank(Map<String, Object> params);
        public abstract void getRankListInfo(Map<String, Object> params);

        public abstract void getPracticeListInfo(Map<String, Object> params);

        public abstract void getCollectListInfo(Map<String, Object> params);
        public abstract void getAddCollectRecordInfo(Map<String, Object> params);
        public abstract void getDelCollectRecordInfo(Map<String, Object> params);

        public abstract void getErrorListInfo(Map<String, Object> params);
        public abstract void getAddErrorRecordInfo(Map<String, Object> params);
        public abstract void getDelErrorRecordInfo(Map<String, Object> params);

        public abstract void getActiveInfo(Map<String, Object> params);

        public abstract void getUpRank(Map<String, Object> params);
        public abstract void getThisRank(Map<String, Object> params);

        public abstract void getHomeQuestionListInfo(Map<String, Object> params);
        public abstract void getHomeQuestionUserListInfo(Map<String, Object> params);
        public abstract void getQuestionHomeTopInfo(Map<String, Object> params);

        public abstract void getQuerySubjectRecordInfo(Map<String, Object> params);
        public abstract void getSimulateExamListInfo(Map<String, Object> params);

    }
}
