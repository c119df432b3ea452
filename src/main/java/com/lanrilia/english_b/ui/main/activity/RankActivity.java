/*
 * Shows the ranking list fetched through ExamPresenter. initView sets up a vertical RecyclerView
 * over listData with an empty-state view. It then requests the ranking with the app code and the
 * stored token. returnRankListInfo refills listData and notifies rankAdapter. Only that callback
 * and showErrorTip do any work; the rest of ExamContract.View is implemented empty.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.RankAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mock-exam ranking: one row per place with the user name and score.
 */
public class RankActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    @BindView(R.id.rv_activity_rank)
    RecyclerView rvRank;

    private RankAdapter rankAdapter;
    /**
     * rankAdapter is built on this list, and returnRankListInfo clears and refills it in place
     * before notifying the adapter, instead of assigning a new list.
     */
    List<OfficeDataBean> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so getRankListInfo can report back through
        // returnRankListInfo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        rvRank.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter(R.layout.item_rank, listData);
        rvRank.setAdapter(rankAdapter);
        // Inflated with the RecyclerView's parent for layout parameters but not attached, because
        // the adapter decides where it goes when there are no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvRank.getParent(), false);
        rankAdapter.setEmptyView(emptyView);

        // Same request parameters as the other screens: the app code and the current session token
        // from MyApplication.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getRankListInfo(map);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void returnRankListInfo(BaseWordListBean bean) {
        // The old rows are cleared first, so a reply replaces the ranking instead of adding to it.
        // An empty reply leaves the list empty and brings the empty view back.
        listData.clear();
        listData.addAll(bean.getData());
        rankAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnActiveInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnExamListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnCollectListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnErrorListInfo(BaseWordListBean bean) {
    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnAllRank(BaseWordListBean bean) {
    }

    @Override
    public void returnThisRank(BaseDataListBean bean) {
    }

    @Override
    public void returnUpRank(BaseDataListBean bean) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Load failures appear only as a toast. The list keeps whatever it last held.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }
}
