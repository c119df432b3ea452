/*
 * Lets the user pick one or more question banks and a question count, then opens PracticeActivity.
 * initView puts the tag layout in multi-select mode and asks the presenter for the user's bank
 * list. The request carries the app code and the token held in MyApplication.
 * returnHomeQuestionUserListInfo later fills dataBeanList and the tag adapter from the reply. Each
 * selection change is copied into selectedList, whose positions index dataBeanList, so clickStart
 * can turn them back into repo ids. Every other ExamContract.View callback is left empty here.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.TagAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Practice setup: the banks are picked as tags (several at once) and the number of questions from
 * the radio row; PracticeActivity then gets the chosen bank ids joined by commas as "repoId" and
 * the number as "size".
 */
public class PracticeSwitchActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    @BindView(R.id.ftl_activity_practice_switch)
    FlowTagLayout flowTagLayout;
    @BindView(R.id.rg_activity_practice_switch_size)
    RadioGroup rgSize;

    private TagAdapter<OfficeDataBean> tagAdapter;
    /**
     * Banks in the order they are shown as tags. A position in selectedList is an index into this
     * list, so the list has to be refilled together with the adapter.
     */
    List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * Positions of the selected tags, as the flow layout last reported them.
     */
    private List<Integer> selectedList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_switch;
    }

    @Override
    public void initPresenter() {
        // Results of the mPresenter calls come back through the ExamContract.View methods of this
        // class, so the presenter needs this view and the model before any request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tagAdapter = new TagAdapter<>(this);
        // In multi mode several tags can stay checked at once, and the listener below receives the
        // whole current set on each change rather than a single position.
        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        flowTagLayout.setAdapter(tagAdapter);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selected) {
                // Copied into a new list, so selectedList keeps the selection as it stood at this
                // callback.
                selectedList = new ArrayList<>(selected);
            }
        });

        // Request parameters: the app code and the session token read from MyApplication at the
        // time of the call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getHomeQuestionUserListInfo(map);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_practice_switch_start)
    public void clickStart() {
        // If no tag is checked, the start is refused and a toast asks the user to choose a bank.
        if (selectedList.isEmpty()) {
            ToastUitl.showShort("请选择题库");
            return;
        }
        StringBuilder repoIds = new StringBuilder();
        // A separator goes before every id except the first. For example, positions [0, 2] whose
        // banks have repo ids 11 and 15 produce "11,15".
        for (int i = 0; i < selectedList.size(); i++) {
            if (i > 0) {
                repoIds.append(",");
            }
            repoIds.append(dataBeanList.get(selectedList.get(i)).getRepoId());
        }
        Intent intent = new Intent(this, PracticeActivity.class);
        intent.putExtra("repoId", repoIds.toString());
        // The count is the tag of the checked radio button, cast to String. It is passed on as
        // text, not parsed here.
        intent.putExtra("size", (String) findViewById(rgSize.getCheckedRadioButtonId()).getTag());
        startActivity(intent);
    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean bean) {
        // The list is replaced rather than appended to, and selectedList is cleared. Positions
        // chosen against an older list are dropped instead of pointing at a different bank after a
        // reload.
        dataBeanList.clear();
        dataBeanList.addAll(bean.getData());
        selectedList.clear();
        tagAdapter.clearAndAddAll(dataBeanList);
    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean bean) {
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
    public void returnRankListInfo(BaseWordListBean bean) {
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

    /**
     * showLoading and stopLoading do nothing, so no progress indicator appears while the bank list
     * loads.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Presenter errors reach the user only as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }
}
