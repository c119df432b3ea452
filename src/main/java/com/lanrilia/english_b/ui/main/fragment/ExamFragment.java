/*
 * Shows one question of a simulated exam, chosen by a position passed in the fragment arguments,
 * and reports each answer to the hosting SimulateExamActivity. initView asks the presenter for the
 * whole exam list. returnSimulateExamListInfo joins all sections into dataBeanList and then
 * renders only the question at position: its type label, which answer panel is visible, the
 * favorite star and up to five choices. A choice tap reads that option's isRight flag, marks the
 * question state 1 (right) or 2 (wrong), sends the state and score to the activity, and asks it to
 * open position + 1. Favorite taps and wrong answers also send requests to the server, but the
 * replies to them are not read here.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.AnswerListBase;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.QuestionInfoList;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.SimulateExamActivity;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模拟考试获取试题
 */
public class ExamFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View {
    public static final String TAG = "ExamFragment";

    @BindView(R.id.tv_fragment_exam_question_type)
    TextView tvQuestionType;//题型

    @BindView(R.id.sv_fragment_exam_artice)
    ScrollView svPracticeArticle;

    @BindView(R.id.tv_fragment_exam_question_desc)
    TextView tvQuestionDesc;//题目描述
    @BindView(R.id.tv_fragment_exam_article_title)
    TextView tvPracticeArticleTag;//阅读理解、完形填空
    @BindView(R.id.tv_fragment_exam_article_desc)
    TextView tvPracticeArticleDesc;//文章内容

    /**
     * Rows A to E map to indexes 0 to 4 of dataBeanAnswerList. Each row is shown only when the
     * current question has that many answers, and its image is both a tap target and the selection
     * mark.
     */
    @BindView(R.id.ll_fragment_exam_answer_a)
    LinearLayout llAnswerA;
    @BindView(R.id.tv_fragment_exam_answer_a_desc)
    TextView tvAnswerDescA;
    @BindView(R.id.iv_fragment_exam_answer_a)
    ImageView ivAnswerA;

    @BindView(R.id.ll_fragment_exam_answer_b)
    LinearLayout llAnswerB;
    @BindView(R.id.tv_fragment_exam_answer_b_desc)
    TextView tvAnswerDescB;
    @BindView(R.id.iv_fragment_exam_answer_b)
    ImageView ivAnswerB;

    @BindView(R.id.ll_fragment_exam_answer_c)
    LinearLayout llAnswerC;
    @BindView(R.id.tv_fragment_exam_answer_c_desc)
    TextView tvAnswerDescC;
    @BindView(R.id.iv_fragment_exam_answer_c)
    ImageView ivAnswerC;

    @BindView(R.id.ll_fragment_exam_answer_d)
    LinearLayout llAnswerD;
    @BindView(R.id.tv_fragment_exam_answer_d_desc)
    TextView tvAnswerDescD;
    @BindView(R.id.iv_fragment_exam_answer_d)
    ImageView ivAnswerD;

    @BindView(R.id.ll_fragment_exam_answer_e)
    LinearLayout llAnswerE;
    @BindView(R.id.tv_fragment_exam_answer_e_desc)
    TextView tvAnswerDescE;
    @BindView(R.id.iv_fragment_exam_answer_e)
    ImageView ivAnswerE;

    /**
     * Shows icon_switch_star when the current question's isFavorite is 1 and icon_switch_unstart
     * otherwise; it is set when the list loads and changed again on each tap.
     */
    @BindView(R.id.iv_fragment_exam_collect)
    ImageView ivCollect;

    /**
     * Together these show the counter, for example "13" and "/15" for position 12 in a list of 15
     * questions.
     */
    @BindView(R.id.tv_fragment_exam_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_exam_all_count)
    TextView tvAllCount;

    @BindView(R.id.ll_fragment_exam_trans)
    LinearLayout llAnswerTrans;//翻译
    @BindView(R.id.ll_fragment_exam_write)
    LinearLayout llAnswerWrite;//直接写答案+下一个按钮
    @BindView(R.id.ll_fragment_exam_switch)
    LinearLayout llAnswerSwitch;//选择框

    private String questionId;
    /**
     * Zero-based index into the joined dataBeanList of the question this fragment shows. It
     * arrives as a string argument and is never changed here; moving on is left to the activity
     * through goNextPaperQuestion(position + 1).
     */
    private int position ;

    /**
     * All questions of the exam in section order, rebuilt on each list reply. Its size is the exam
     * length used by the last-question check and the counter, and it is empty until the reply
     * arrives.
     */
    List<QuestionInfoList> dataBeanList = new ArrayList<>();
    /**
     * Answers of the question at position only, in server order, so index 0 is option A and index
     * 4 is option E.
     */
    List<AnswerListBase> dataBeanAnswerList = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter, whose replies come back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        questionId = getArguments().getString("questionId");
        String positionStr = getArguments().getString("position");
        // Both arguments arrive as strings. A missing or non-numeric position makes parseInt
        // throw, and the method then shows a toast and returns before any request is sent, so the
        // page stays empty.
        try {
            position = Integer.parseInt(positionStr);
        } catch (Exception e) {
            ToastUitl.showShort("获取题目ID失败");
            return;
        }
        // The request carries only the app code and the login token, so the reply holds the whole
        // exam and this fragment picks its own question out of it by position.
        Map theMap = new HashMap();
        theMap.put("appCode", AppConstant.APP_CODE);
        theMap.put("app_sso_token", MyApplication.access_token);
        mPresenter.getSimulateExamListInfo(theMap);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exam;
    }

    /**
     * Confirm buttons of the writing and translation panels, which have no right-or-wrong check.
     * When this is not the last question, it is recorded as state 1 with a score of 0 through
     * reverseHttpRight.
     */
    @OnClick({R.id.tv_fragment_exam_write_confirm, R.id.tv_fragment_exam_trans_confirm})
    public void clickWriteNext() {
        //点击下一题，并且记录分数记录及答题状态的记录
        if ((position + 1) == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
        } else {
            reverseHttpRight(position, 0);
            ((SimulateExamActivity) getActivity()).goNextPaperQuestion(position + 1);
        }
    }

    /**
     * Asks the activity to show the next question unless this is the last one. For example, with
     * 15 questions, position 14 gives 14 + 1 == 15, so only the toast appears.
     */
    public void clickNext() {
        if ((position + 1) == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
        } else {
            ((SimulateExamActivity) getActivity()).goNextPaperQuestion(position + 1);
        }
    }

    /**
     * Option A acts only when the question has at least one answer. The other four marks are
     * cleared first, and A gets the selected mark whether it is right or wrong. isRight then
     * decides whether the score goes through reverseHttpRight or reverseHttpError, and both of
     * those also move on to the next question.
     */
    @OnClick({R.id.iv_fragment_exam_answer_a, R.id.tv_fragment_exam_answer_a_desc})
    public void clickAnswerA() {
        //判断答案
        if (dataBeanAnswerList.size() > 0) {
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Only this option's own flag is checked: 1 means correct, and any other value counts
            // as wrong.
            if (dataBeanAnswerList.get(0).getIsRight() == 1) {
                ivAnswerA.setImageResource(R.drawable.icon_switch_select);
                reverseHttpRight(position, dataBeanList.get(position).getQuestionScore());
            } else {
                // In the wrong branch, the error request and the state update go out before the
                // mark is drawn.
                reverseHttpError(position, dataBeanList.get(position).getQuestionScore());
                ivAnswerA.setImageResource(R.drawable.icon_switch_select);
            }
        }
        //设置都可以重复点击
        ivAnswerA.setEnabled(true);
        ivAnswerB.setEnabled(true);
        ivAnswerC.setEnabled(true);
        ivAnswerD.setEnabled(true);
        ivAnswerE.setEnabled(true);
    }

    /**
     * Records a correct answer. It sets the question's state to 1 in dataBeanList, sends state 1
     * with the given score and then state 1 alone to the activity, and ends with clickNext. The
     * position parameter shadows the field, but every caller passes the field.
     */
    private void reverseHttpRight(int position, int score) {
        //答题正确
        //分数在activity中加入
        dataBeanList.get(position).setQuestionLocationState(1);
        //刷新进度框中的答题状态
        ((SimulateExamActivity)getActivity()).goUpdateQuestionScoreState(position,
                1,
                score);
        ((SimulateExamActivity)getActivity()).goUpdateQuestionState(position,
                1);
        clickNext();
    }
    
    /**
     * Records a wrong answer. It asks the server to add an error record for the question's repoId
     * and questionId, sets state 2, and sends state 2 with the question's score to the activity
     * before moving on through clickNext. returnAddErrorRecordInfo has no body, so the local state
     * changes whatever the request's result.
     */
    private void reverseHttpError(int position, int score) {
        //答题错误，调用添加错误记录
        Map theMap = new HashMap();
        theMap.put("appCode", AppConstant.APP_CODE);
        theMap.put("app_sso_token", MyApplication.access_token);
        theMap.put("repoId", dataBeanList.get(position).getRepoId());
        theMap.put("questionId", dataBeanList.get(position).getQuestionId());
        mPresenter.getAddErrorRecordInfo(theMap);
        //刷新进度框中的答题状态
        //分数记录在activity中加入
        dataBeanList.get(position).setQuestionLocationState(2);
        ((SimulateExamActivity)getActivity()).goUpdateQuestionScoreState(position,
                2,
                score);
        ((SimulateExamActivity)getActivity()).goUpdateQuestionState(position,
                2);
        clickNext();
    }

    /**
     * Same steps as clickAnswerA for option B: it needs at least two answers and checks index 1.
     */
    @OnClick({R.id.iv_fragment_exam_answer_b, R.id.tv_fragment_exam_answer_b_desc})
    public void clickAnswerB() {
        //判断答案
        if (dataBeanAnswerList.size() > 1) {
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            if (dataBeanAnswerList.get(1).getIsRight() == 1) {
                ivAnswerB.setImageResource(R.drawable.icon_switch_select);
                reverseHttpRight(position, dataBeanList.get(position).getQuestionScore());
            } else {
                reverseHttpError(position, dataBeanList.get(position).getQuestionScore());
                ivAnswerB.setImageResource(R.drawable.icon_switch_select);
            }
        }
        //设置都可以重复点击
        ivAnswerA.setEnabled(true);
        ivAnswerB.setEnabled(true);
        ivAnswerC.setEnabled(true);
        ivAnswerD.setEnabled(true);
        ivAnswerE.setEnabled(true);
    }

    /**
     * Same steps as clickAnswerA for option C: it needs at least three answers and checks index 2.
     */
    @OnClick({R.id.iv_fragment_exam_answer_c, R.id.tv_fragment_exam_answer_c_desc})
    public void clickAnswerC() {
        //判断答案
        if (dataBeanAnswerList.size() > 2) {
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            if (dataBeanAnswerList.get(2).getIsRight() == 1) {
                ivAnswerC.setImageResource(R.drawable.icon_switch_select);
                reverseHttpRight(position, dataBeanList.get(position).getQuestionScore());
            } else {
                reverseHttpError(position, dataBeanList.get(position).getQuestionScore());
                ivAnswerC.setImageResource(R.drawable.icon_switch_select);
            }
        }
        //设置都可以重复点击
        ivAnswerA.setEnabled(true);
        ivAnswerB.setEnabled(true);
        ivAnswerC.setEnabled(true);
        ivAnswerD.setEnabled(true);
        ivAnswerE.setEnabled(true);
    }

    /**
     * Same steps as clickAnswerA for option D: it needs at least four answers and checks index 3.
     */
    @OnClick({R.id.iv_fragment_exam_answer_d, R.id.tv_fragment_exam_answer_d_desc})
    public void clickAnswerD() {
        //判断答案
        if (dataBeanAnswerList.size() > 3) {
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            if (dataBeanAnswerList.get(3).getIsRight() == 1) {
                ivAnswerD.setImageResource(R.drawable.icon_switch_select);
                reverseHttpRight(position, dataBeanList.get(position).getQuestionScore());
            } else {
                reverseHttpError(position, dataBeanList.get(position).getQuestionScore());
                ivAnswerD.setImageResource(R.drawable.icon_switch_select);
            }
        }
        //设置都可以重复点击
        ivAnswerA.setEnabled(true);
        ivAnswerB.setEnabled(true);
        ivAnswerC.setEnabled(true);
        ivAnswerD.setEnabled(true);
        ivAnswerE.setEnabled(true);
    }

    /**
     * Same steps as clickAnswerA for option E: it needs five answers and checks index 4. On a
     * question with four answers, row E is hidden and this tap only re-enables the marks.
     */
    @OnClick({R.id.iv_fragment_exam_answer_e, R.id.tv_fragment_exam_answer_e_desc})
    public void clickAnswerE() {
        //判断答案
        if (dataBeanAnswerList.size() > 4) {
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            if (dataBeanAnswerList.get(4).getIsRight() == 1) {
                ivAnswerE.setImageResource(R.drawable.icon_switch_select);
                reverseHttpRight(position, dataBeanList.get(position).getQuestionScore());
            } else {
                reverseHttpError(position, dataBeanList.get(position).getQuestionScore());
                ivAnswerE.setImageResource(R.drawable.icon_switch_select);
            }
        }
        //设置都可以重复点击
        ivAnswerA.setEnabled(true);
        ivAnswerB.setEnabled(true);
        ivAnswerC.setEnabled(true);
        ivAnswerD.setEnabled(true);
        ivAnswerE.setEnabled(true);
    }

    /**
     * A tap before the list reply arrives does nothing.
     */
    @OnClick({R.id.iv_fragment_exam_collect})
    public void clickCollect() {
        if (dataBeanList.size() == 0) {
            return;
        }
        //有收藏记录则取消收藏，否则添加收藏
        if (dataBeanList.get(position).getIsFavorite() == 1) {
            // The icon and isFavorite change when the request is sent, not from the reply.
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            Map theMap = new HashMap();
            theMap.put("appCode", AppConstant.APP_CODE);
            theMap.put("app_sso_token", MyApplication.access_token);
            // Both requests send the single repoId under the key repoIds, together with
            // questionId.
            theMap.put("repoIds", dataBeanList.get(position).getRepoId());
            theMap.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getDelCollectRecordInfo(theMap);
            // Flipping the flag in dataBeanList makes the next tap send the opposite request.
            dataBeanList.get(position).setIsFavorite(0);
        } else {
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            Map theMap = new HashMap();
            theMap.put("appCode", AppConstant.APP_CODE);
            theMap.put("app_sso_token", MyApplication.access_token);
            theMap.put("repoIds", dataBeanList.get(position).getRepoId());
            theMap.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getAddCollectRecordInfo(theMap);
            dataBeanList.get(position).setIsFavorite(1);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A presenter error only shows a short toast; no list or view is reset.
        ToastUitl.showShort(msg);
    }

    /**
     * Neither loading callback does anything, so no progress indicator appears for any request.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean baseWordListBean) {
        //仿照考试题，刷新数据
        if (baseWordListBean.getData().size() > 0) {
            // Both lists are cleared first, so a repeated reply does not append duplicate
            // questions or answers.
            dataBeanList.clear();
            dataBeanAnswerList.clear();
            // The questions of each data entry are joined in order. For example, sections of 10 and
            // 5 give 15 entries, and position 12 is the third question of the second section.
            for (int i = 0; i < baseWordListBean.getData().size(); i++) {
                dataBeanList.addAll(baseWordListBean.getData().get(i).getQuestionInfoList());
            }
            // The counter is one-based: position 0 shows 1.
            tvThisCount.setText(""+(position+1));
            tvAllCount.setText("/"+ dataBeanList.size());


            //判断类型  选择、阅读理解、完形填空、翻译、作文
            switch (dataBeanList.get(position).getRepoCode()) {
                case "English_001"://选择
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b02"://阅读理解
                    // The article tag is set only for the two article types; the other types hide
                    // the scroll that holds it.
                    tvPracticeArticleTag.setText("阅读理解");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b04"://完形填空
                    tvPracticeArticleTag.setText("完形填空");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b05"://翻译
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("翻译");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_yellow_5);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.VISIBLE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b03"://选择
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b06"://作文
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("作文");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_blue_5);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.VISIBLE);
                    break;
            }

            //收藏状态
            if (dataBeanList.get(position).getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }
            //答案填充
            tvQuestionDesc.setText("         "+dataBeanList.get(position).getQuestionTitle());
            tvPracticeArticleDesc.setText(dataBeanList.get(position).getQuestionSubject());
            // dataBeanAnswerList was cleared above, so it now holds only the answers of the
            // question at position.
            dataBeanAnswerList.addAll(dataBeanList.get(position).getAnswerList());
            if (dataBeanAnswerList.size() > 0) {
                // Each row reads title, a dot and content; for example, title A and content apple
                // give "A.apple". Answers after the fifth are not shown.
                tvAnswerDescA.setText(dataBeanAnswerList.get(0).getAnswerTitle()+"."+dataBeanAnswerList.get(0).getAnswerContent());
                llAnswerA.setVisibility(View.VISIBLE);
            } else {
                llAnswerA.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 1) {
                tvAnswerDescB.setText(dataBeanAnswerList.get(1).getAnswerTitle()+"."+dataBeanAnswerList.get(1).getAnswerContent());
                llAnswerB.setVisibility(View.VISIBLE);
            } else {
                llAnswerB.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 2) {
                tvAnswerDescC.setText(dataBeanAnswerList.get(2).getAnswerTitle()+"."+dataBeanAnswerList.get(2).getAnswerContent());
                llAnswerC.setVisibility(View.VISIBLE);
            } else {
                llAnswerC.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 3) {
                tvAnswerDescD.setText(dataBeanAnswerList.get(3).getAnswerTitle()+"."+dataBeanAnswerList.get(3).getAnswerContent());
                llAnswerD.setVisibility(View.VISIBLE);
            } else {
                llAnswerD.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 4) {
                tvAnswerDescE.setText(dataBeanAnswerList.get(4).getAnswerTitle()+"."+dataBeanAnswerList.get(4).getAnswerContent());
                llAnswerE.setVisibility(View.VISIBLE);
            } else {
                llAnswerE.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This and the following callbacks come from ExamContract.View and have no body here, so this
     * fragment takes no action on those replies.
     */
    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    /**
     * The add-error reply is not read; reverseHttpError has already set the state and told the
     * activity.
     */
    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnExamListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnThisRank(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnActiveInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnErrorListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnCollectListInfo(BaseWordListBean baseWordListBean) {

    }

    /**
     * The add-favorite reply is not read; clickCollect has already changed the icon and set
     * isFavorite to 1.
     */
    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    /**
     * The delete-favorite reply is not read; clickCollect has already changed the icon and set
     * isFavorite to 0.
     */
    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    /**
     * Nothing on this screen sends a delete-error request, and this callback does nothing.
     */
    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean baseDataListBean) {

    }

}
