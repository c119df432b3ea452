/*
 * Shows the questions of one question bank as swipeable pages, one AnswerTabFragment per question.
 * Two title tabs hide or show answers, a star marks favorites, and an answer-card dialog jumps to
 * any question. initView reads the "size" and "repoId" extras and calls refresh, which asks the
 * presenter for the subject list. returnSubjectListInfo then fills dataBeanList, and initTabTitle1
 * builds the pages. dataBeanList, mNewsFragmentList and the ViewPager share the same indexes, so
 * currentPosition or the pager's current item selects the matching question in all three. The
 * chosen answer visibility is kept in isVisibleAnswer and pushed to fragments through
 * CallBackListener.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.SwitchDialogAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.fragment.AnswerTabFragment;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnswerDetailsActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    @BindView(R.id.tv_activity_web_details_tile_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_activity_web_details_tile_two)
    TextView tvTitleTwo;
    @BindView(R.id.view_activity_web_details_tile_one)
    View viewTitleOne;
    @BindView(R.id.view_activity_web_details_tile_two)
    View viewTitleTwo;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_fragment_practice_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_practice_all_count)
    TextView tvAllCount;
    @BindView(R.id.iv_fragment_practice_collect)
    ImageView ivCollect;

    /**
     * Page titles, one per question, filled from getRepoName in initTabTitle1 and handed to the
     * fragment adapter.
     */
    List<String> channelNames = new ArrayList<>();
    /**
     * Questions from the last non-empty subject-list response; its index matches the pager page
     * and the answer-card item.
     */
    List<OfficeDataBean> dataBeanList = new ArrayList<>();
    private SwitchDialogAdapter questionAdapter;
    /**
     * Target of the latest visibility call; it is reassigned before each use, so it carries
     * nothing between calls.
     */
    CallBackListener callBackListener;
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;

    private String size;

    private String repoId;

    /**
     * Pager index kept by onPageSelected; it starts at 0, matching setCurrentItem(0) in
     * initTabTitle1.
     */
    private int currentPosition;

    /**
     * One request asks for up to 800 questions with pageNum starting at 1; checkNoMoreData
     * compares mCurPageNum * pageSize against the total.
     */
    private int pageSize = 800;
    private int mCurPageNum = 1;

    /**
     * Active title tab: false for the first (answers hidden), true for the second (answers shown);
     * onPageSelected applies it to each newly selected page.
     */
    private boolean isVisibleAnswer;


    @Override
    public void initPresenter() {
        // Binds the presenter to this view and the model, so request results arrive through the
        // ExamContract.View callbacks below.
        mPresenter.setVM(this, mModel);
    }


    @OnClick(R.id.iv_toolbar_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_activity_web_details_tile_one)
    public void clickTitleOne() {
        if (mNewsFragmentList.size() == 0) {//题目未加载
            return;
        }
        // Underline and enlarge the first tab, shrink and grey the second, then hide answers on
        // the current page and the one after it.
        viewTitleOne.setVisibility(View.VISIBLE);
        viewTitleTwo.setVisibility(View.INVISIBLE);
        tvTitleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_20));
        tvTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
        tvTitleOne.setTextColor(Color.parseColor("#111111"));
        tvTitleTwo.setTextColor(Color.parseColor("#666666"));


        // Each page fragment must implement CallBackListener, otherwise this cast throws
        // ClassCastException.
        callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition);
        callBackListener.visible(false);
        // The next page is updated only when it exists: with 5 pages and currentPosition 4, the
        // check 5 > 5 fails and only page 4 changes.
        if (mNewsFragmentList.size() > currentPosition + 1) {
            callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition + 1);
            callBackListener.visible(false);
        }
        isVisibleAnswer = false;
    }

    @OnClick(R.id.tv_activity_web_details_tile_two)
    public void clickTitleTwo() {
        if (mNewsFragmentList.size() == 0) {//题目未加载
            return;
        }
        // Mirror of clickTitleOne: the second tab is highlighted and answers are shown on the
        // current and next page.
        viewTitleOne.setVisibility(View.INVISIBLE);
        viewTitleTwo.setVisibility(View.VISIBLE);
        tvTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_20));
        tvTitleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
        tvTitleTwo.setTextColor(Color.parseColor("#111111"));
        tvTitleOne.setTextColor(Color.parseColor("#666666"));

        callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition);
        callBackListener.visible(true);
        if (mNewsFragmentList.size() > currentPosition + 1) {
            callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition + 1);
            callBackListener.visible(true);
        }
        isVisibleAnswer = true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // getStringExtra returns null when the launching intent omits a key; repoId is sent with
        // each request and given to every page fragment.
        size = getIntent().getStringExtra("size");
        repoId = getIntent().getStringExtra("repoId");
        refresh();
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        // Parameters are the global app code and token, this bank's repoId, and the fixed page
        // size and number; the reply comes back in returnSubjectListInfo.
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("repoId", repoId);
        map.put("pageSize", pageSize);
        map.put("pageNum", mCurPageNum);
        mPresenter.getSubjectListInfo(map);
    }

    private void initTabTitle1() {
        try {
            // One title and one fragment per question, with the list index passed as the
            // fragment's position string; the third question, for example, gets "2".
            if (dataBeanList.size() > 0) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    channelNames.add(dataBeanList.get(i).getRepoName());
                    mNewsFragmentList.add(createListFragments(dataBeanList.get(i).getQuestionId() + "", i + ""));
                }
                // The adapter is created on the first load and reused through setFragments after
                // that.
                if (fragmentAdapter == null) {
                    fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                } else {
                    fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                }
                mViewPager.setAdapter(fragmentAdapter);
                mViewPager.setCurrentItem(0);
                fragmentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Errors while building pages are only logged; the page listener and the visibility
            // calls below still run.
            e.printStackTrace();
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the star in step with the selected question's favorite flag, which
                // clickCollect changes locally.
                if (dataBeanList.get(position).getIsFavorite() == 1) {
                    ivCollect.setImageResource(R.drawable.icon_switch_star);
                } else {
                    ivCollect.setImageResource(R.drawable.icon_switch_unstart);
                }
                currentPosition = position;
                // The counter is one-based: position 2 of 10 questions shows "3" and "/10".
                tvThisCount.setText((position + 1) + "");
                tvAllCount.setText("/" + dataBeanList.size());

                // Apply the active tab's choice to the page just selected, so swiping keeps
                // answers shown or hidden.
                if (isVisibleAnswer) {
                    if (mNewsFragmentList.size() > currentPosition) {
                        callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition);
                        callBackListener.visible(true);
                    }
                } else {
                    if (mNewsFragmentList.size() > currentPosition) {
                        callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition);
                        callBackListener.visible(false);
                    }
                }
            }

        });

        // This get has no size check; returnSubjectListInfo calls this method only after adding at
        // least one question. Answers start hidden on the first page and the next.
        callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition);
        callBackListener.visible(false);
        if (mNewsFragmentList.size() > currentPosition + 1) {
            callBackListener = (AnswerDetailsActivity.CallBackListener) mNewsFragmentList.get(currentPosition + 1);
            callBackListener.visible(false);
        }
    }

    private AnswerTabFragment createListFragments(String questionId, String position) {
        // Each page receives its questionId, its index as a string and the bank's repoId as
        // arguments.
        AnswerTabFragment newsFragment = new AnswerTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        bundle.putString("position", position);
        bundle.putString("repoId", repoId);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @OnClick(R.id.iv_fragment_practice_switch)
    public void clickPopwin() {
        showWrapPopupwindow();
        ToastUitl.showShort("选择题目");
    }

    /**
     * 答题卡
     */
    private void showWrapPopupwindow() {
        // Each opening builds a new SwitchDialogAdapter from dataBeanList and the pager's current
        // item, laid out in a five-column grid; the empty layout shows when there are no
        // questions.
        Dialog dialog = DialogUtil.showSwitchQuestionList(this);
        dialog.show();
        ImageView iv = dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rv_dialog_switch = dialog.findViewById(R.id.rv_dialog_switch);
        rv_dialog_switch.setLayoutManager(new GridLayoutManager(this, 5));
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, this, mViewPager.getCurrentItem());
        rv_dialog_switch.setAdapter(questionAdapter);
        View inflate = this.getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rv_dialog_switch.getParent(), false);
        questionAdapter.setEmptyView(inflate);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Jumping the pager fires onPageSelected when the index changes, which updates the
                // counter, star and answer visibility; the dialog then closes.
                goNextPaperQuestion(position);
                if (dialog != null)
                    dialog.cancel();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

    }


    private void checkNoMoreData(int total) {
        // With pageSize 800 on page 1, a total of 500 gives 800 >= 500 and ends loading on the
        // answer card, while a total of 1000 enables loading and calls refresh again.
        // questionAdapter exists only after the answer card has been opened.
        if ((mCurPageNum * pageSize >= total)) {
            questionAdapter.setEnableLoadMore(false);
            questionAdapter.loadMoreEnd();
        } else {
            questionAdapter.setEnableLoadMore(true);

            refresh();

        }
    }

    /**
     * 收藏
     */

    @OnClick(R.id.iv_fragment_practice_collect)
    public void clickCollect() {
        if (dataBeanList.size() == 0) {//题目未加载
            return;
        }
        // The current question's flag picks the request: a favorited question sends a delete, any
        // other sends an add, both with repoId as a string and the questionId.
        if (dataBeanList.get(mViewPager.getCurrentItem()).getIsFavorite() == 1) {
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> collect = new HashMap<>();
            collect.put("appCode", AppConstant.APP_CODE);
            collect.put("app_sso_token", MyApplication.access_token);
            collect.put("repoId", repoId + "");
            collect.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getDelCollectRecordInfo(collect);
            // The flag and icon change right away, before any reply; returnAddCollectRecordInfo
            // and returnDelCollectRecordInfo leave them as set here.
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(0);

        } else {
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> collect = new HashMap<>();
            collect.put("appCode", AppConstant.APP_CODE);
            collect.put("app_sso_token", MyApplication.access_token);
            collect.put("repoId", repoId + "");
            collect.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getAddCollectRecordInfo(collect);
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(1);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Apart from returnSubjectListInfo, the result callbacks from here on have empty bodies, so
     * other ExamContract results do nothing on this screen.
     */
    @Override
    public void returnActiveInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean baseDataListBean) {
        // An empty result leaves the current questions and pages unchanged; otherwise the list is
        // replaced, pages are built, and the counter and star reset to the first question.
        if (baseDataListBean.getRows().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(baseDataListBean.getRows());
            initTabTitle1();
            tvThisCount.setText("1");
            tvAllCount.setText("/" + dataBeanList.size());
            ivCollect.setImageResource(dataBeanList.get(0).getIsFavorite() == 1 ? R.drawable.icon_switch_star : R.drawable.icon_switch_unstart);
        }
    }

    @Override
    public void returnExamListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnThisRank(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnCollectListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnErrorListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    /**
     * 滑动相关接口
     */
    public interface CallBackListener {
        /**
         * Called with true to show a page's answer and false to hide it, on the selected page and,
         * from the title tabs, also on the next page.
         */
        void visible(boolean visible);
    }


    /**
     * 跳转到指定题目
     */
    public void goNextPaperQuestion(int position) {
        // Same effect as swiping: onPageSelected refreshes the counter, star and answer visibility
        // for the new index.
        mViewPager.setCurrentItem(position);
    }

    /**
     * 答题结束回调
     */
    public void endQuestion() {
    }

    //累加分数
    private int allScore;

    public void goQuestionAddScore(int score) {
        // allScore starts at 0 and no method here resets it, so scores add up for as long as this
        // activity lives.
        allScore += score;
    }

    /**
     * 更新答题卡状态
     *
     * @param position
     * @param state
     */
    public void goUpdateQuestionState(int position, int state) {
        // position indexes dataBeanList as on the pager; the answer card is refreshed only after
        // it has been opened, since questionAdapter is null before that.
        dataBeanList.get(position).setQuestionLocationState(state);
        if (questionAdapter != null)
            questionAdapter.notifyDataSetChanged();
    }

}
