/*
 * Shows one question from a practice list and grades the learner's answer on the spot. initView
 * parses the question index from the arguments and asks the presenter for the list.
 * returnPracticeListInfo fills dataBeanList and dataBeanAnswerList, chooses the layout for the
 * question's repo code and fills up to five options A to E. A tap on an option marks it right or
 * wrong, shows the explanation and disables all five icons so the question is graded once. It then
 * reports the state to the hosting PracticeActivity and, for a wrong answer, sends an error record
 * through the presenter. Moving to another question is left to PracticeActivity, which receives
 * the target index.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.AnswerListBase;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.PracticeActivity;
import com.lanrilia.english_b.ui.main.adapter.SwitchDialogAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the View of ExamContract, so it implements every callback of that contract, though
 * only the practice list and the error tip do anything here. mPresenter and mModel are supplied by
 * BaseFragment through the two generic parameters.
 */
public class PracticeFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View{

    public static final String TAG = "PracticeFragment";

    /**
     * Outer scroll container for question, options and explanation. After each grading or reveal,
     * the handlers scroll it to the bottom so the explanation can be seen.
     */
    @BindView(R.id.sv_fragment_practice)
    ScrollView svPractice;

    /**
     * Passage panel above the question. It is shown only for the reading and cloze repo codes and
     * hidden for the other handled codes.
     */
    @BindView(R.id.sv_fragment_practice_artice)
    ScrollView svPracticeArticle;

    @BindView(R.id.tv_fragment_practice_article_title)
    TextView tvPracticeArticleTag;

    @BindView(R.id.tv_fragment_practice_article_desc)
    TextView tvPracticeArticleDesc;

    @BindView(R.id.tv_fragment_practice_question_desc)
    TextView tvQuestionDesc;

    /**
     * Option texts A to E. Each shows "title.content" of the answer at the same index, and tapping
     * the text grades exactly like tapping the icon.
     */
    @BindView(R.id.tv_fragment_practice_answer_a_desc)
    TextView tvAnswerDescA;
    @BindView(R.id.tv_fragment_practice_answer_b_desc)
    TextView tvAnswerDescB;
    @BindView(R.id.tv_fragment_practice_answer_c_desc)
    TextView tvAnswerDescC;
    @BindView(R.id.tv_fragment_practice_answer_d_desc)
    TextView tvAnswerDescD;
    @BindView(R.id.tv_fragment_practice_answer_e_desc)
    TextView tvAnswerDescE;

    /**
     * Letter and analysis of the answer flagged isRight == 1. They are filled when the list loads
     * and again when the answer is revealed.
     */
    @BindView(R.id.tv_fragment_practice_answer_right)
    TextView tvRight;
    @BindView(R.id.tv_fragment_practice_answer_right_desc)
    TextView tvRightDesc;

    /**
     * Progress counters: the 1-based index of this question and "/" followed by the list size.
     */
    @BindView(R.id.tv_fragment_practice_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_practice_all_count)
    TextView tvAllCount;

    /**
     * Per-option state icons. Their enabled flag also marks the question as answered: every
     * grading or reveal path disables all five, and each option handler returns at once when its
     * own icon is disabled.
     */
    @BindView(R.id.iv_fragment_practice_answer_a)
    ImageView ivAnswerA;
    @BindView(R.id.iv_fragment_practice_answer_b)
    ImageView ivAnswerB;
    @BindView(R.id.iv_fragment_practice_answer_c)
    ImageView ivAnswerC;
    @BindView(R.id.iv_fragment_practice_answer_d)
    ImageView ivAnswerD;
    @BindView(R.id.iv_fragment_practice_answer_e)
    ImageView ivAnswerE;

    @BindView(R.id.iv_fragment_practice_collect)
    ImageView ivCollect;

    /**
     * Option rows; a row is hidden when the question has fewer answers than its index needs.
     */
    @BindView(R.id.ll_fragment_practice_answer_a)
    LinearLayout llAnswerA;

    @BindView(R.id.ll_fragment_practice_answer_b)
    LinearLayout llAnswerB;

    @BindView(R.id.ll_fragment_practice_answer_c)
    LinearLayout llAnswerC;

    @BindView(R.id.ll_fragment_practice_answer_d)
    LinearLayout llAnswerD;

    @BindView(R.id.ll_fragment_practice_answer_e)
    LinearLayout llAnswerE;

    /**
     * Explanation panel. Grading always shows it, and the reveal handlers toggle it.
     */
    @BindView(R.id.ll_fragment_practice_answer_desc)
    LinearLayout llAnswerDesc;

    /**
     * Choice, translation and writing answer areas. Each handled repo code makes exactly one of
     * the three visible.
     */
    @BindView(R.id.ll_fragment_practice_switch)
    LinearLayout llAnswerSwitch;

    @BindView(R.id.ll_fragment_practice_trans)
    LinearLayout llAnswerTrans;

    @BindView(R.id.ll_fragment_practice_write)
    LinearLayout llAnswerWrite;

    @BindView(R.id.tv_fragment_practice_question_type)
    TextView tvQuestionType;

    /**
     * Result label. It shows the correct or wrong message after grading and the analysis prompt
     * after a reveal.
     */
    @BindView(R.id.tv_fragment_practice_answer_result)
    TextView tvResult;

    /**
     * Read from the arguments and stored; requests for a question take its ids from the loaded
     * list entry instead.
     */
    private String questionId;

    /**
     * Sent to the server under the key "repoIds" when the practice list is requested.
     */
    private String repoId;

    /**
     * Index into dataBeanList of the question this fragment displays. It also selects the entry
     * whose state the grading handlers change.
     */
    private int position;

    //题目列表
    List<OfficeDataBean> dataBeanList = new ArrayList<>();
    //答案列表
    List<AnswerListBase> dataBeanAnswerList = new ArrayList<>();

    /**
     * Adapter of the question-switch dialog. It stays null until showWrapPopupwindow builds the
     * dialog, so the state-reporting methods check it before refreshing.
     */
    private SwitchDialogAdapter questionAdapter;

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model; presenter callbacks such as
        // returnPracticeListInfo arrive through this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // All arguments are read as strings, including the numeric position and size.
        questionId = getArguments().getString("questionId");
        String pos = getArguments().getString("position");
        repoId = getArguments().getString("repoId");
        String size = getArguments().getString("size");

        // If the position cannot be parsed, a toast is shown and no request is sent, so the screen
        // keeps its layout defaults and position stays 0.
        try {
            position = Integer.parseInt(pos);
        } catch (Exception e) {
            ToastUitl.showShort("获取题目ID失败");
            return;
        }

        // Request parameters: app code, session token, repo id, and the size argument passed as
        // "orderNum".
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("repoIds", repoId);
        map.put("orderNum", size);

        // The reply arrives in returnPracticeListInfo, which fills the lists the click handlers
        // rely on.
        mPresenter.getPracticeListInfo(map);

    }

    //翻译、作文题：显示/隐藏解析
    @OnClick({2131231685, 2131231684})
    public void clickWriteNext() {
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));

        // Disabling the choice icons here also makes each choice handler return early for this
        // question.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        // Each tap flips the panel, so a second tap hides the explanation again.
        if (llAnswerDesc.getVisibility()== View.GONE){
            llAnswerDesc.setVisibility(View.VISIBLE);
        }else {
            llAnswerDesc.setVisibility(View.GONE);
        }

        // The scroll is posted rather than run directly, so it runs after the visibility change
        // has been laid out and the new panel height is counted.
        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Reveals the answer without grading. The label switches to the analysis prompt, all option
     * icons are disabled, the correct option gets the big check icon and the panel toggles.
     * Nothing is reported to PracticeActivity or the presenter.
     */
    @OnClick(R.id.ll_fragment_practice_answer_visible)
    public void clickAnswerVisible() {
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        // Every answer flagged isRight == 1 within indices 0 to 4 gets the big icon; higher
        // indices match no case. If several answers are flagged, tvRight ends up holding the last
        // one.
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                switch (i) {
                    case 0:
                        ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis()+"");
                        break;
                    case 1:
                        ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis()+"");
                        break;
                    case 2:
                        ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis()+"");
                        break;
                    case 3:
                        ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis()+"");
                        break;
                    case 4:
                        ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis()+"");
                        break;
                }
            }
        }

        // As in clickWriteNext, the explanation panel toggles on each tap, not only opens.
        if (llAnswerDesc.getVisibility()== View.GONE){
            llAnswerDesc.setVisibility(View.VISIBLE);
        }else {
            llAnswerDesc.setVisibility(View.GONE);
        }

        // Posted so the scroll happens after layout, once the toggled panel has its final height.
        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });



    }


    /**
     * Example: with 10 questions and position 9, 9 + 1 equals 10, so the last-question toast
     * appears. Position 3 instead asks PracticeActivity to show index 4; this fragment does not
     * swap its own content.
     */
    @OnClick(R.id.tv_fragment_practice_question_next)
    public void clickNext() {

        if (position + 1 == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
        } else {
            ((PracticeActivity) getActivity()).goNextPaperQuestion(position + 1);
        }
    }




    /**
     * Grades option A at index 0. The chosen icon gets the check or cross, the other four are
     * cleared, and on a wrong answer the correct option gets the big check. The result is reported
     * through reverseHttpRight or reverseHttpError before all icons are disabled.
     */
    @OnClick({R.id.iv_fragment_practice_answer_a, R.id.tv_fragment_practice_answer_a_desc})
    public void clickAnswerA() {
        // Once answered the icons are disabled, and a tap on the option text must not grade again.
        if (!ivAnswerA.isEnabled()) return;
        // Grading needs at least one loaded answer. Otherwise the block is skipped, but the icons
        // below are still disabled.
        if (dataBeanAnswerList.size() > 0) {
            llAnswerDesc.setVisibility(View.VISIBLE);

            // The other four icons are reset first, so only the chosen and the correct option end
            // up marked.
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);

            // Option A is correct when the answer at index 0 has isRight equal to 1.
            if (dataBeanAnswerList.get(0).getIsRight() == 1) {
                ivAnswerA.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                // Marks the question as state 1 in the list and in PracticeActivity.
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                // Marks the question as state 2 and sends an error record for it.
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerA.setImageResource(R.drawable.icon_switch_error);

                // Case 0 is left out because A is the wrong choice just marked. Example: if index
                // 2 is flagged, C gets the big check icon.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 2:
                                ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 3:
                                ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                        }
                    }
                }
            }
        }

        // With all icons disabled, a later tap on any option returns early, so the question cannot
        // be graded twice.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        // Posted so the scroll runs after the explanation panel has been laid out.
        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    //答题正确
    private void reverseHttpRight(int position) {
        // State 1 is stored on the current list entry and passed to PracticeActivity with the same
        // index. The dialog adapter was given dataBeanList, so it is asked to redraw if it exists.
        dataBeanList.get(position).setQuestionLocationState(1);
        ((PracticeActivity) getActivity()).goUpdateQuestionState(position, 1);
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
    }

    //答题错误
    private void reverseHttpError(int position) {
        // The error record carries the repo and question ids of the entry at the given position;
        // the reply goes to returnAddErrorRecordInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("repoId", dataBeanList.get(position).getRepoId());
        map.put("questionId", dataBeanList.get(position).getQuestionId());
        mPresenter.getAddErrorRecordInfo(map);

        // State 2 is set locally and in PracticeActivity right after the request is queued,
        // without waiting for the reply.
        dataBeanList.get(position).setQuestionLocationState(2);
        ((PracticeActivity) getActivity()).goUpdateQuestionState(position, 2);
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as clickAnswerA for option B at index 1.
     */
    @OnClick({R.id.iv_fragment_practice_answer_b, R.id.tv_fragment_practice_answer_b_desc})
    public void clickAnswerB() {
        if (!ivAnswerB.isEnabled()) return;
        // At least two answers must be loaded for index 1 to exist.
        if (dataBeanAnswerList.size() > 1) {
            llAnswerDesc.setVisibility(View.VISIBLE);

            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);

            if (dataBeanAnswerList.get(1).getIsRight() == 1) {
                ivAnswerB.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerB.setImageResource(R.drawable.icon_switch_error);

                // Case 1 is left out here because B is the chosen wrong option.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 2:
                                ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 3:
                                ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                        }
                    }
                }
            }
        }

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Same flow as clickAnswerA for option C at index 2.
     */
    @OnClick({R.id.iv_fragment_practice_answer_c, R.id.tv_fragment_practice_answer_c_desc})
    public void clickAnswerC() {
        if (!ivAnswerC.isEnabled()) return;
        // At least three answers must be loaded for index 2 to exist.
        if (dataBeanAnswerList.size() > 2) {
            llAnswerDesc.setVisibility(View.VISIBLE);

            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);

            if (dataBeanAnswerList.get(2).getIsRight() == 1) {
                ivAnswerC.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerC.setImageResource(R.drawable.icon_switch_error);
                // Case 2 is skipped because C is the chosen wrong option.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 3:
                                ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                        }
                    }
                }
            }
        }

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Same flow as clickAnswerA for option D at index 3.
     */
    @OnClick({R.id.iv_fragment_practice_answer_d, R.id.tv_fragment_practice_answer_d_desc})
    public void clickAnswerD() {
        if (!ivAnswerD.isEnabled()) return;
        // At least four answers must be loaded for index 3 to exist.
        if (dataBeanAnswerList.size() > 3) {
            llAnswerDesc.setVisibility(View.VISIBLE);

            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);

            if (dataBeanAnswerList.get(3).getIsRight() == 1) {
                ivAnswerD.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerD.setImageResource(R.drawable.icon_switch_error);
                // Case 3 is skipped because D is the chosen wrong option.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 2:
                                ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                        }
                    }
                }
            }
        }

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Same flow as clickAnswerA for option E at index 4.
     */
    @OnClick({R.id.iv_fragment_practice_answer_e, R.id.tv_fragment_practice_answer_e_desc})
    public void clickAnswerE() {
        if (!ivAnswerE.isEnabled()) return;
        // All five answers must be loaded for index 4 to exist.
        if (dataBeanAnswerList.size() > 4) {
            llAnswerDesc.setVisibility(View.VISIBLE);

            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);

            if (dataBeanAnswerList.get(4).getIsRight() == 1) {
                ivAnswerE.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerE.setImageResource(R.drawable.icon_switch_error);
                // Case 4 is skipped because E is the chosen wrong option.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 2:
                                ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 3:
                                ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                        }
                    }
                }
            }
        }

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        new Handler().post(new Runnable() {
            public void run() {
                svPractice.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * The favorite flag starts as loaded with the list. The icon and the flag change immediately
     * and the add or delete request is sent; the response callbacks below do nothing. A tap before
     * the list arrives does nothing.
     */
    @OnClick(R.id.iv_fragment_practice_collect)
    public void clickCollect() {
        // No question is loaded yet, so there is no entry at position to toggle.
        if (dataBeanList.size() == 0) {
            return;
        }
        //是否收藏
        if (dataBeanList.get(position).getIsFavorite() == 1) {
            // An entry marked as favorite is unmarked, and a delete request is sent with its repo
            // and question ids.
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId", dataBeanList.get(position).getRepoId());
            map.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getDelCollectRecordInfo(map);
            // The local flag flips after the request is queued, so the next tap sends the opposite
            // request.
            dataBeanList.get(position).setIsFavorite(0);
        } else {
            // An entry not marked as favorite is marked, and an add request is sent with the same
            // ids.
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId", dataBeanList.get(position).getRepoId());
            map.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getAddCollectRecordInfo(map);
            dataBeanList.get(position).setIsFavorite(1);
        }

    }

    /**
     * Builds the question-switch dialog: a five-column grid over dataBeanList with the current
     * position passed in. Picking a cell jumps to that index through PracticeActivity.
     */
    private void showWrapPopupwindow() {
        final Dialog dialog = DialogUtil.showSwitchQuestionList(getActivity());
        dialog.show();
        ImageView ivCancel = dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvList = dialog.findViewById(R.id.rv_dialog_switch);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The adapter is kept in the field, so reverseHttpRight and reverseHttpError can refresh
        // the grid after grading.
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, getActivity(), position);
        rvList.setAdapter(questionAdapter);

        // Shown by the adapter when the list has no entries.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvList.getParent(), false);
        questionAdapter.setEmptyView(emptyView);


        // Here the position parameter hides the field: it is the tapped grid index, which is
        // passed to PracticeActivity.
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到所选题目
                ((PracticeActivity) getActivity()).goNextPaperQuestion(position);

                // Closes the dialog once the jump has been requested.
                if (dialog != null) {
                    dialog.cancel();
                }
            }

        });

        // The cancel icon closes the dialog without changing the question.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Callbacks for other screens that share this contract; left empty because this fragment sends
     * none of their requests.
     */
    @Override
    public void returnActiveInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean dataListBean) {

    }

    /**
     * Fills both lists from the reply and shows the entry at position. position must be a valid
     * index into the returned data.
     */
    @Override
    public void returnPracticeListInfo(BaseWordListBean dataListBean) {
        // An empty reply leaves the lists and views as they were.
        if (dataListBean.getData().size() > 0) {
            // Both lists are cleared first, so a repeated reply replaces the content instead of
            // adding duplicates.
            dataBeanList.clear();
            dataBeanAnswerList.clear();
            dataBeanList.addAll(dataListBean.getData());
            // Example: position 2 in a list of 10 shows "3" and "/10".
            tvThisCount.setText(""+(position + 1));
            tvAllCount.setText("/" + dataBeanList.size());

            // The repo code decides the layout; a code not listed here leaves the views as they
            // were.
            switch (dataBeanList.get(position).getRepoCode()) {
                case "English_001":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Reading code: shows the passage panel with its tag above the choice area.
                case "English_b02":
                    tvPracticeArticleTag.setText("阅读理解");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b03":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b04":
                    // Cloze code: also shows the passage panel, with its own tag.
                    tvPracticeArticleTag.setText("完形填空");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Translation code: hides the choice area and shows the translation area, whose
                // reveal is handled by clickWriteNext.
                case "English_b05":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("翻译");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_yellow_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.VISIBLE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Writing code: shows only the writing area, with its own type label and
                // background.
                case "English_b06":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("作文");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_blue_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.VISIBLE);
                    break;

            }

            //是否收藏
            if (dataBeanList.get(position).getIsFavorite() == 1) {
                // The star shows the loaded favorite flag; clickCollect later updates icon and
                // flag together.
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }

            // The leading spaces indent the first line of the question title.
            tvQuestionDesc.setText("         " + dataBeanList.get(position).getQuestionTitle());

            // The subject is set even when the passage panel is hidden for this code.
            tvPracticeArticleDesc.setText(dataBeanList.get(position).getQuestionSubject());

            // Only the answers of the current question are kept; index 0 to 4 maps to options A to
            // E.
            dataBeanAnswerList.addAll(dataBeanList.get(position).getAnswerList());

            // Each row is shown only if its index exists. Example: four answers fill A to D and
            // hide E.
            if (dataBeanAnswerList.size() > 0) {
                tvAnswerDescA.setText(dataBeanAnswerList.get(0).getAnswerTitle() + "." + dataBeanAnswerList.get(0).getAnswerContent());
                llAnswerA.setVisibility(View.VISIBLE);
            } else {
                llAnswerA.setVisibility(View.GONE);
            }

            if (dataBeanAnswerList.size() > 1) {
                tvAnswerDescB.setText(dataBeanAnswerList.get(1).getAnswerTitle() + "." + dataBeanAnswerList.get(1).getAnswerContent());
                llAnswerB.setVisibility(View.VISIBLE);
            } else {
                llAnswerB.setVisibility(View.GONE);
            }

            if (dataBeanAnswerList.size() > 2) {
                tvAnswerDescC.setText(dataBeanAnswerList.get(2).getAnswerTitle() + "." + dataBeanAnswerList.get(2).getAnswerContent());
                llAnswerC.setVisibility(View.VISIBLE);
            } else {
                llAnswerC.setVisibility(View.GONE);
            }

            if (dataBeanAnswerList.size() > 3) {
                tvAnswerDescD.setText(dataBeanAnswerList.get(3).getAnswerTitle() + "." + dataBeanAnswerList.get(3).getAnswerContent());
                llAnswerD.setVisibility(View.VISIBLE);
            } else {
                llAnswerD.setVisibility(View.GONE);
            }

            if (dataBeanAnswerList.size() > 4) {
                tvAnswerDescE.setText(dataBeanAnswerList.get(4).getAnswerTitle() + "." + dataBeanAnswerList.get(4).getAnswerContent());
                llAnswerE.setVisibility(View.VISIBLE);
            } else {
                llAnswerE.setVisibility(View.GONE);
            }

            // Prefills the correct letter and its analysis so the explanation panel is ready when
            // grading shows it. If several answers are flagged, the last one wins.
            for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                    switch (i) {
                        case 0:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                            break;
                        case 1:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                            break;
                        case 2:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                            break;
                        case 3:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                            break;
                        case 4:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                            break;
                    }
                }
            }

        }
    }

    /**
     * Layout that BaseFragment inflates, which contains the views bound above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_practice;
    }

    /**
     * Loading hooks are left empty, so no progress indicator appears while requests run.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    /**
     * More contract callbacks for requests this fragment never makes.
     */
    @Override
    public void returnExamListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnErrorListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnCollectListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnThisRank(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean dataListBean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean dataListBean) {

    }

    /**
     * Favorite replies are ignored; clickCollect has already updated the icon and flag.
     */
    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean dataListBean) {

    }

    /**
     * Error-record replies are ignored; reverseHttpError has already set state 2 locally.
     */
    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean dataListBean) {

    }

    /**
     * Subject and score record callbacks are unused by this screen.
     */
    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean dataListBean) {

    }
}
