/*
 * Displays one question from a list of previously missed questions and lets the user answer it
 * again, reveal its explanation, or mark it as a favorite. initView reads the arguments, copies
 * the question entries into dataBeanList, parses the index and calls refreshData. refreshData
 * picks a layout from the question's repo code and loads the question's answers into
 * dataBeanAnswerList, where slots 0–4 map to options A–E. Each option handler grades the tap
 * against isRight, marks the icons and disables all five icons so that later taps are ignored. It
 * then sends an add-error or delete-error request through the presenter and reports the new state
 * to the host ErrorActivity, which also handles moving to another question.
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
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;
import com.lanrilia.english_b.ui.main.adapter.SwitchDialogAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描    述：错题
 */
public class ErrorFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View {

    /**
     * tvThisCount and tvAllCount form the "n/total" header that refreshData sets; for example,
     * position 2 in a list of 8 shows "3" and "/8".
     */
    @BindView(R.id.tv_fragment_practice_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_practice_all_count)
    TextView tvAllCount;

    /**
     * refreshData puts the question title here after a fixed run of leading spaces, and each A–E
     * desc view gets "answerTitle.answerContent".
     */
    @BindView(R.id.tv_fragment_practice_question_desc)
    TextView tvQuestionDesc;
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
     * Holds the result text, the correct option and its analysis. Each option handler shows it;
     * clickWriteNext and clickAnswerVisible toggle it between shown and hidden.
     */
    @BindView(R.id.ll_fragment_practice_answer_desc)
    LinearLayout llAnswerDesc;
    @BindView(R.id.tv_fragment_practice_answer_result)
    TextView tvResult;
    @BindView(R.id.tv_fragment_practice_answer_right)
    TextView tvRight;
    @BindView(R.id.tv_fragment_practice_answer_right_desc)
    TextView tvRightDesc;

    /**
     * The five option icons also serve as the "already answered" flag. Every grading or reveal
     * handler disables all of them, and each option handler returns at once if its own icon is
     * disabled. Nothing in this class enables them again.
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
    /**
     * Shows the filled or empty star from the current entry's isFavorite; clickCollect flips it.
     */
    @BindView(R.id.iv_fragment_practice_collect)
    ImageView ivCollect;

    /**
     * Option rows are shown only when the answer list has an entry at that index, so a question
     * with three answers hides rows D and E. Answers beyond the fifth are never shown.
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
     * Holds the question and its options; the handlers scroll it to the bottom after the
     * explanation appears.
     */
    @BindView(R.id.sv_fragment_practice)
    ScrollView svPractice;

    /**
     * The article panel is made visible only for the reading and cloze repo codes, which also set
     * its tag text.
     */
    @BindView(R.id.sv_fragment_practice_artice)
    ScrollView svPracticeArticle;
    @BindView(R.id.tv_fragment_practice_article_title)
    TextView tvPracticeArticleTag;
    @BindView(R.id.tv_fragment_practice_article_desc)
    TextView tvPracticeArticleDesc;

    /**
     * Type badge; below it are the choice, translation and writing areas, and refreshData makes
     * exactly one of them visible for each known repo code.
     */
    @BindView(R.id.tv_fragment_practice_question_type)
    TextView tvQuestionType;

    @BindView(R.id.ll_fragment_practice_write)
    LinearLayout llAnswerWrite;
    @BindView(R.id.ll_fragment_practice_trans)
    LinearLayout llAnswerTrans;
    @BindView(R.id.ll_fragment_practice_switch)
    LinearLayout llAnswerSwitch;

    public static final String TAG = "ErrorFragment";

    /**
     * Read from the arguments in initView; the requests below instead take the question id from
     * the dataBeanList entry at position.
     */
    private String questionId; //题目ID
    /**
     * Index into dataBeanList of the question this fragment shows. It is set once in initView and
     * read by every handler; the host receives position + 1 or a tapped index when navigation is
     * needed.
     */
    private int position; //题目的下标

    //当前展示
    List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * Answers of the current question in display order (index 0 is A, 4 is E). refreshData clears
     * and refills it, and the handlers read isRight, titles and analysis from it.
     */
    List<AnswerListBase> dataBeanAnswerList = new ArrayList<>();

    /**
     * Stays null until showWrapPopupwindow builds it, which is why the grading methods refresh it
     * only after a null check.
     */
    private SwitchDialogAdapter questionAdapter; //试卷题目列表

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter, whose get* request methods the grading
        // and favorite handlers call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_error;
    }

    @Override
    protected void initView() {
        // The arguments must carry "position" as a String and "dataBeanList" as a parcelable list;
        // a missing list would make addAll below throw.
        questionId = getArguments().getString("questionId");
        String positionStr = getArguments().getString("position");
        ArrayList<OfficeDataBean> dataBeans = getArguments().getParcelableArrayList("dataBeanList");
        // dataBeanList is this fragment's own list holding the passed entries. The handlers change
        // the entries' state and favorite flags in place.
        dataBeanList.addAll(dataBeans);

        try {
            // For example, "3" yields index 3 and a header of "4/…". If parsing fails, a toast is
            // shown and the method returns before refreshData, so no question is drawn.
            position = Integer.parseInt(positionStr);
        } catch (Exception e) {
            ToastUitl.showShort("获取题目ID失败");
            return;
        }
        // refreshData draws dataBeanList[position]; passing the same list here only decides
        // whether anything is drawn at all, because an empty list skips everything.
        refreshData(dataBeanList);
    }

    /**
     * 显示或隐藏解析
     */
    @OnClick({2131231685, 2131231684})
    public void clickWriteNext() {
        // Reveal-only path with no grading, so the result line shows the "查看解析" (view analysis)
        // label instead of a right or wrong verdict.
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));

        // After the explanation has been revealed, an option tap can no longer grade this
        // question.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        // Tapping again hides the panel, but the icons stay disabled.
        if (llAnswerDesc.getVisibility() == View.GONE) {
            llAnswerDesc.setVisibility(View.VISIBLE);
        } else {
            llAnswerDesc.setVisibility(View.GONE);
        }

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly so that the scroll happens after the
                // visibility change is laid out, when the content height includes the explanation
                // panel.
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 标出正确选项并显示或隐藏解析
     */
    @OnClick(R.id.ll_fragment_practice_answer_visible)
    public void clickAnswerVisible() {
        // Same reveal as clickWriteNext, but it also marks the correct option's icon.
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));

        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        // Every option with isRight == 1 gets the large right icon. If several are right, tvRight
        // and tvRightDesc keep the last one. If none is right, they keep whatever refreshData put
        // there.
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
                switch (i) {
                    case 0:
                        ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                        break;
                    case 1:
                        ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                        break;
                    case 2:
                        ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                        break;
                    case 3:
                        ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                        break;
                    case 4:
                        ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                        break;
                    default:
                        break;
                }
            }
        }
        // This toggle works like the one in clickWriteNext: a second tap hides the panel, and the
        // correct option stays marked.
        if (llAnswerDesc.getVisibility() == View.GONE) {
            llAnswerDesc.setVisibility(View.VISIBLE);
        } else {
            llAnswerDesc.setVisibility(View.GONE);
        }

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @OnClick(R.id.tv_fragment_practice_question_next)
    public void clickNext() {
        // For example, with 10 questions, position 9 shows the "last question" toast. Otherwise
        // the host ErrorActivity is asked to show index position + 1; this fragment does not
        // change its own position. The host must be an ErrorActivity or the cast fails.
        if (position + 1 == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
        } else {
            ((ErrorActivity) getActivity()).goNextPaperQuestion(position + 1);
        }
    }

    /**
     * The option icon and its text share one handler, so either tap picks A.
     */
    @OnClick({R.id.iv_fragment_practice_answer_a, R.id.tv_fragment_practice_answer_a_desc})
    public void clickAnswerA() {
        // Once answered the icons are disabled, and a tap on the option text must not grade again.
        if (!ivAnswerA.isEnabled()) return;
        // Grades only when option A exists. With no answers, nothing is marked, but the icons are
        // still disabled below.
        if (dataBeanAnswerList.size() > 0) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            // The other icons are cleared first, so the graded view shows only the chosen option
            // and, if it was wrong, the real answer.
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Right answer: A gets the small right icon and the state is sent as answered
            // correctly. Wrong answer: A gets the error icon, the wrong state is sent, and the
            // loop below marks the real answer.
            if (dataBeanAnswerList.get(0).getIsRight() == 1) {
                ivAnswerA.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerA.setImageResource(R.drawable.icon_switch_error);

                //再看看哪个是对的
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
                        switch (i) {
                            case 0:
                                //当前不为A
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
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // This disabling is what makes the early return at the top block a second grading of the
        // same question.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Deferred scroll, for the same reason as in clickWriteNext.
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 回传答案正确
     */
    private void reverseHttpRight(int position) {
        // Writes state 1 to the local entry and reports it to the host so that both views of the
        // list agree. It then refreshes the question grid if that grid has been built.
        dataBeanList.get(position).setQuestionLocationState(1);
        ((ErrorActivity) getActivity()).goUpdateQuestionState(position, 1);
        if (null != questionAdapter) {
            questionAdapter.notifyDataSetChanged();
        }

        // This delete request sends only the question id, app code and token, without repoId. This
        // is the request sent when a missed question is now answered correctly.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        params.put("questionId", dataBeanList.get(position).getQuestionId());
        mPresenter.getDelErrorRecordInfo(params);
    }

    /**
     * 回传答案错误
     */
    private void reverseHttpError(int position) {
        // The add-error request carries repoId as well as questionId, and reuses the same app code
        // and session token.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        params.put("repoId", dataBeanList.get(position).getRepoId());
        params.put("questionId", dataBeanList.get(position).getQuestionId());
        mPresenter.getAddErrorRecordInfo(params);

        // State 2 marks a wrong answer, in the same way as reverseHttpRight's 1; the host and the
        // grid adapter see the new value.
        dataBeanList.get(position).setQuestionLocationState(2);
        ((ErrorActivity) getActivity()).goUpdateQuestionState(position, 2);
        if (null != questionAdapter) {
            questionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_fragment_practice_answer_b, R.id.tv_fragment_practice_answer_b_desc})
    public void clickAnswerB() {
        // Same flow as clickAnswerA, with index 1 as the chosen option.
        if (!ivAnswerB.isEnabled()) return;
        // Option B exists only with at least two answers; with one answer, refreshData has already
        // hidden row B.
        if (dataBeanAnswerList.size() > 1) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Right: B gets the small right icon. Wrong: B gets the error icon and every real
            // right option gets the large icon.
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

                //再看看哪个是对的
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                //当前不为B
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
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Disables all five icons so that any later tap on any option returns at its guard.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @OnClick({R.id.iv_fragment_practice_answer_c, R.id.tv_fragment_practice_answer_c_desc})
    public void clickAnswerC() {
        // Same flow as clickAnswerA, with index 2 as the chosen option.
        if (!ivAnswerC.isEnabled()) return;
        // At least three answers are needed for option C to exist and be graded.
        if (dataBeanAnswerList.size() > 2) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Right: C gets the small right icon. Wrong: C gets the error icon and the loop marks
            // the real right options.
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

                //再看看哪个是对的
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 2:
                                //当前不为C
                                break;
                            case 3:
                                ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Locks the question after grading, as in the other option handlers.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @OnClick({R.id.iv_fragment_practice_answer_d, R.id.tv_fragment_practice_answer_d_desc})
    public void clickAnswerD() {
        // Same flow as clickAnswerA, with index 3 as the chosen option.
        if (!ivAnswerD.isEnabled()) return;
        // At least four answers are needed for option D to exist and be graded.
        if (dataBeanAnswerList.size() > 3) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Right: D gets the small right icon. Wrong: D gets the error icon and the loop marks
            // the real right options.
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

                //再看看哪个是对的
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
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
                                //当前不为D
                                break;
                            case 4:
                                ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Locks the question after grading, as in the other option handlers.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @OnClick({R.id.iv_fragment_practice_answer_e, R.id.tv_fragment_practice_answer_e_desc})
    public void clickAnswerE() {
        // Same flow as clickAnswerA, with index 4 as the chosen option.
        if (!ivAnswerE.isEnabled()) return;
        // Option E needs at least five answers; it is the last slot with its own row and icon.
        if (dataBeanAnswerList.size() > 4) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            // Right: E gets the small right icon. Wrong: E gets the error icon and the loop marks
            // the real right options.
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

                //再看看哪个是对的
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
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
                            case 4:
                                //当前不为E
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Locks the question after grading, as in the other option handlers.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        //将滚动条置底
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @OnClick(R.id.iv_fragment_practice_collect)
    public void clickCollect() {
        // The toggle is decided by the local isFavorite flag (1 means favorite). The icon is
        // swapped, a delete or add favorite request is sent, and then the flag is flipped so that
        // the next tap sends the opposite request.
        if (dataBeanList.get(position).getIsFavorite() == 1) {
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);

            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("app_sso_token", MyApplication.access_token);
            params.put("repoId", dataBeanList.get(position).getRepoId());
            params.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getDelCollectRecordInfo(params);
            // The favorite response callbacks below are empty, so this local flag is the
            // fragment's only record of the new favorite state.
            dataBeanList.get(position).setIsFavorite(0);
        } else {
            ivCollect.setImageResource(R.drawable.icon_switch_star);

            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("app_sso_token", MyApplication.access_token);
            params.put("repoId", dataBeanList.get(position).getRepoId());
            params.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getAddCollectRecordInfo(params);
            dataBeanList.get(position).setIsFavorite(1);
        }
    }

    private void showWrapPopupwindow() {
        // Builds a dialog with a grid of every question in dataBeanList, five per row, and passes
        // the current position to the adapter. It also stores the adapter in questionAdapter so
        // that later grading refreshes the grid.
        final Dialog dialog = DialogUtil.showSwitchQuestionList(getActivity());
        dialog.show();

        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvSwitch = dialog.findViewById(R.id.rv_dialog_switch);
        rvSwitch.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, getActivity(), position);
        rvSwitch.setAdapter(questionAdapter);
        // The empty view is inflated against the grid's parent so its layout params match; the
        // adapter shows it when dataBeanList is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSwitch.getParent(), false);
        questionAdapter.setEmptyView(emptyView);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ErrorActivity) getActivity()).goNextPaperQuestion(position);
                if (null != dialog) {
                    dialog.cancel();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without navigating.
                dialog.cancel();
            }
        });
    }

    /**
     * The presenter callbacks from here down to returnQuerySubjectRecordInfo do nothing, so the
     * responses to this fragment's add and delete requests are not read.
     */
    @Override
    public void returnErrorListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnExamListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnActiveInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean bean) {

    }

    @Override
    public void returnThisRank(BaseDataListBean bean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean bean) {

    }

    @Override
    public void returnCollectListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors reach the user only as a short toast.
        ToastUitl.showShort(msg);
    }

    /**
     * Loading hooks are no-ops, so requests run without a progress indicator.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    public void refreshData(List<OfficeDataBean> officeDataList) {
        // Renders dataBeanList[position], not the argument itself; an empty argument leaves every
        // view as it was.
        if (officeDataList.size() > 0) {
            // Clearing first keeps answers from an earlier render from piling up, so slots 0–4
            // always belong to the question being shown.
            dataBeanAnswerList.clear();
            tvThisCount.setText("" + (position + 1));
            tvAllCount.setText("/" + dataBeanList.size());

            //根据题型显示
            switch (dataBeanList.get(position).getRepoCode()) {
                //选择题(structure)
                case "English_001":
                    // English_001 and English_b03 give the same choice layout without an article.
                    // English_b02 and English_b04 add the article panel with their tag.
                    // English_b05 and English_b06 switch to the translation and writing areas. Any
                    // other code leaves the visibility unchanged.
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                //选择题（阅读理解-短文选择）(short_article)
                case "English_b03":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                //阅读理解(reading)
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
                //完形填空(cloze)
                case "English_b04":
                    tvPracticeArticleTag.setText("完形填空");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                //翻译题(translation)
                case "English_b05":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("翻译");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_yellow_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.VISIBLE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                //作文写作(write)
                case "English_b06":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("作文");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_blue_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.VISIBLE);
                    break;
                // An unknown repo code still gets its title, answers and favorite star filled in
                // below.
                default:
                    break;
            }

            // Loads the star from the entry's flag, which clickCollect keeps up to date for the
            // rest of this fragment's life.
            if (dataBeanList.get(position).getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }

            // The article body is set even for codes whose article panel is hidden.
            tvQuestionDesc.setText("         " + dataBeanList.get(position).getQuestionTitle());
            tvPracticeArticleDesc.setText(dataBeanList.get(position).getQuestionSubject());
            // Copies the answers into the working list, which the option handlers then index as
            // A–E.
            dataBeanAnswerList.addAll(dataBeanList.get(position).getAnswerList());
            if (dataBeanAnswerList.size() > 0) {
                // Each row shows "title.content"; for example, title "A" and content "went"
                // display as "A.went".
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

            // Loads the correct option and its analysis into the explanation panel ahead of time,
            // so clickWriteNext can simply show the panel. If several answers are right, the last
            // one wins; if none is, the panel keeps its previous text.
            for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                if (dataBeanAnswerList.get(i).getIsRight() == 1) { //如果是正确选项
                    switch (i) {
                        case 0:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                            break;
                        case 1:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                            break;
                        case 2:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                            break;
                        case 3:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                            break;
                        case 4:
                            tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                            tvRightDesc.setText("" + dataBeanAnswerList.get(i).getAnswerAnalysis());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

}
