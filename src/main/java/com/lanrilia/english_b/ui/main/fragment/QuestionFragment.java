/*
 * Shows the question home screen: a list of question sets with overall progress, plus counters for
 * favorites, wrong answers, exams and rank. refresh sends two presenter requests with the app code
 * and access token, and their results come back through returnHomeQuestionUserListInfo, which
 * fills the list and progress bar, and returnQuestionHomeTopInfo, which fills the counters.
 * refresh runs from initView, from onStart and whenever the fragment is shown again. The click
 * handlers open the related screens, and the exam and practice buttons first check the token and
 * VIP flags held by MyApplication.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;
import com.lanrilia.english_b.ui.main.activity.NewFileSystemActivity;
import com.lanrilia.english_b.ui.main.activity.PracticeSwitchActivity;
import com.lanrilia.english_b.ui.main.activity.RankActivity;
import com.lanrilia.english_b.ui.main.activity.SimulateExamActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAppSubjectActivity;
import com.lanrilia.english_b.ui.main.adapter.QuestionAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class QuestionFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View {
    public static final String TAG = "QuestionFragment";


    @BindView(R.id.pb)
    ZzHorizontalProgressBar progressBar;
    @BindView(R.id.rv_fragment_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_fragment_question_count)
    TextView tvCount;
    @BindView(R.id.tv_fragment_question_state)
    TextView tvState;

    @BindView(R.id.tv_activity_collect_count)
    TextView tvCollectCount;

    @BindView(R.id.tv_activity_error_count)
    TextView tvErrorCount;


    @BindView(R.id.tv_activity_exam_count)
    TextView tvExamCount;

    @BindView(R.id.tv_activity_rank_count)
    TextView tvRankCount;

    private LinearLayoutManager mLinearLayoutManager;
    private QuestionAdapter questionAdapter;
    /**
     * Passed to the adapter when it is built; returnHomeQuestionUserListInfo changes this same
     * list in place and then notifies the adapter, so the field must not be reassigned to a new
     * list.
     */
    List<OfficeDataBean> listData = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so the presenter's results arrive
        // through the return callbacks below.
        mPresenter.setVM(this, mModel);
    }
    @OnClick(R.id.iv_my_vip_tip2_bg)
    public void clickDownFile() {
        startActivity(new Intent(getActivity(), NewFileSystemActivity.class));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
        // The adapter is built before the first refresh because the list callback calls
        // questionAdapter.notifyDataSetChanged, which would fail on a null adapter.
        initAdapter();
        refresh();
    }

    @OnClick(R.id.ll_fragment_question_error)
    public void clickError(){
        Intent intent=new Intent(getActivity(), ErrorActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ll_fragment_question_collect)
    public void clickCollect(){
        Intent intent=new Intent(getActivity(), CollectActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_question_rank)
    public void clickRank(){
        Intent intent=new Intent(getActivity(), RankActivity.class);
        startActivity(intent);
    }

    /**
     * Each call builds its own parameter map with the current MyApplication.access_token, so a
     * token changed since the last refresh is picked up here. The two requests are independent and
     * their callbacks may update the screen in either order.
     */
    private void refresh(){
        Map<String, Object> listF = new HashMap<>();
        listF.put("appCode", AppConstant.APP_CODE);
        listF.put("app_sso_token", MyApplication.access_token);
        mPresenter.getHomeQuestionUserListInfo(listF);

        Map<String, Object> listD = new HashMap<>();
        listD.put("appCode", AppConstant.APP_CODE);
        listD.put("app_sso_token", MyApplication.access_token);
        mPresenter.getQuestionHomeTopInfo(listD);
    }


    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvQuestion.setLayoutManager(mLinearLayoutManager);
        questionAdapter = new QuestionAdapter(R.layout.item_history_list, listData, getActivity());
        rvQuestion.setAdapter(questionAdapter);
        // Passing the parent with attachToRoot false gives the empty layout suitable layout params
        // without adding it to the hierarchy; the adapter shows it in place of rows while listData
        // is empty.
        View layout = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvQuestion.getParent(), false);
        questionAdapter.setEmptyView(layout);
        //设置点击事件
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
    }

    @OnClick(R.id.ll_fragment_question_exam)
    public void clickExam(){
        // Branches are checked in order: a non-empty token with VIP opens the exam; an empty token
        // opens OtherLoginActivity; a non-empty token without VIP opens the exam when getOpenVip
        // is false and RechargeVipActivity when it is true. For example, token set, getVip false
        // and getOpenVip true fall through to the last branch and open the recharge screen.
        if (!MyApplication.access_token.equals("")&&MyApplication.getVip()){
            Intent intent=new Intent(getActivity(), SimulateExamActivity.class);
            startActivity(intent);
        }else if (MyApplication.access_token.equals("")){
            Intent intent=new Intent(getActivity(), OtherLoginActivity.class);
            startActivity(intent);
        }else if (!MyApplication.getOpenVip()){
            Intent intent=new Intent(getActivity(), SimulateExamActivity.class);
            startActivity(intent);
        }else if (!MyApplication.getVip()){
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }

    }
    @OnClick(R.id.ll_fragment_question_start)
    public void clickPractice(){
        // Same gating as clickExam, with PracticeSwitchActivity as the screen reached when access
        // is granted.
        if (!MyApplication.access_token.equals("")&&MyApplication.getVip()){
            Intent intent=new Intent(getActivity(), PracticeSwitchActivity.class);
            startActivity(intent);
        }else if (MyApplication.access_token.equals("")){
            Intent intent=new Intent(getActivity(), OtherLoginActivity.class);
            startActivity(intent);
        }else if (!MyApplication.getOpenVip()){
            Intent intent=new Intent(getActivity(), PracticeSwitchActivity.class);
            startActivity(intent);
        }else if (!MyApplication.getVip()){
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }

    }
    @OnClick(R.id.tv_fragment_question_state)
    public void clickState(){
        Intent intent=new Intent(getActivity(), SwitchAppSubjectActivity.class);
        startActivity(intent);
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean answerListBean) {
        // The list is cleared first, so an empty response leaves no stale rows and lets the
        // adapter show the empty view.
        listData.clear();
        if (answerListBean.getData().size() > 0) {
            listData.addAll(answerListBean.getData());
        }
        questionAdapter.notifyDataSetChanged();
        // The totals sum repoAmount and doneAmount over every row. For example, rows with 10 and
        // 20 questions and 3 and 4 done give allTotal 30 and doTotal 7.
        int allTotal = 0;
        int doTotal = 0;
        for (int i=0;i<listData.size();i++) {
            allTotal+=listData.get(i).getRepoAmount();
            doTotal+=listData.get(i).getDoneAmount();
        }
        // With no questions at all the bar and text are set to zero directly, so the percentage is
        // never computed with a zero divisor.
        if (allTotal==0){
            progressBar.setProgress(0);
            tvCount.setText("已学习0题/共0题（0%）");
        }else {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            numberFormat.setMaximumFractionDigits(2);
            // The percentage is formatted to at most two decimals, then parsed back and truncated
            // for the bar. For example 7 of 30 gives 23.33, so the bar shows 23 and the text shows
            // 23.33%. The US format keeps the string parseable as a float whatever the device
            // locale.
            progressBar.setProgress((int) Float.parseFloat(numberFormat.format((float) doTotal / (float) allTotal * 100)));
            tvCount.setText("已学习" + doTotal + "题/共" + allTotal + "题（" + numberFormat.format((float) doTotal / (float) allTotal * 100) + "%）");
        }
    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnExamListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnCollectListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean BeanList) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean BeanList) {

    }

    @Override
    public void returnErrorListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean BeanList) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean BeanList) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean BeanList) {

    }


    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean BeanInfo) {
        // Prefixing with an empty string turns each value into text, so setText receives a
        // CharSequence.
        tvCollectCount.setText(""+BeanInfo.getData().getFavoriteCount());
        tvErrorCount.setText(""+BeanInfo.getData().getWrongCount());
        tvExamCount.setText(""+BeanInfo.getData().getExamCount());
        tvRankCount.setText(""+BeanInfo.getData().getExamRank());
    }

    @Override
    public void returnThisRank(BaseDataListBean BeanInfo) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean wordListBean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean wordListBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean BeanInfo) {

    }

    @Override
    public void returnActiveInfo(BaseDataListBean BeanInfo) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean wordListBean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean wordListBean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean BeanInfo) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again through show/hide, which does not pass through
        // onStart.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Runs refresh each time the fragment starts, so returning from any screen opened here reloads
     * both requests.
     */
    @Override
    public void onStart() {
        //开始加载
        refresh();
        super.onStart();
    }
}
