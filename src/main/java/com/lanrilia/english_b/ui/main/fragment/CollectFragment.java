/*
 * Shows one question at a time from a list passed in the fragment arguments, and lets the user
 * answer it. initView loads the list and position, and refreshData fills the question, up to five
 * options and a prefilled analysis panel. Option taps grade against each answer's isRight flag,
 * mark the icons, lock further grading and call reverseHttpRight or reverseHttpError. Those write
 * the state into the shared list, tell CollectActivity and redraw the question grid if it is open.
 * Moving to another question is left to the activity, and collect taps toggle isFavorite and send
 * add or delete requests through ExamPresenter.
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
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.adapter.SwitchDialogAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏题目详情
 */
public class CollectFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View {
    public static final String    TAG              = "CollectFragment";
    /**
     * Filled by refreshData and clickAnswerVisible with the title and analysis of the option whose
     * isRight is 1; both views sit inside llAnswerDesc, which the grading and show-answer handlers
     * make visible.
     */
    @BindView(R.id.tv_fragment_practice_answer_right_desc)
    TextView                      tvRightDesc;
    @BindView(R.id.tv_fragment_practice_answer_right)
    TextView                      tvRight;
    @BindView(R.id.ll_fragment_practice_answer_desc)
    LinearLayout                  llAnswerDesc;
    /**
     * Outer scroll view for the question and its answer panel; every handler that reveals
     * llAnswerDesc posts fullScroll(FOCUS_DOWN) on it so the analysis comes into view.
     */
    @BindView(R.id.sv_fragment_practice)
    ScrollView                    svPractice;
    /**
     * Result line: set to 答案正确 or 回答错误 by the option handlers and to 查看解析 by the show-answer
     * handlers, each with its own text color.
     */
    @BindView(R.id.tv_fragment_practice_answer_result)
    TextView                      tvResult;
    /**
     * Article panel, shown only for the English_b02 and English_b04 repo codes, whose passage
     * comes from questionSubject; the other four known codes hide it.
     */
    @BindView(R.id.sv_fragment_practice_artice)
    ScrollView                    svPracticeArticle;
    /**
     * Row containers for options A to E; refreshData shows one row per entry in dataBeanAnswerList
     * and hides the rest, so a three-option question shows only A, B and C.
     */
    @BindView(R.id.ll_fragment_practice_answer_a)
    LinearLayout                  llAnswerA;
    @BindView(R.id.ll_fragment_practice_answer_b)
    LinearLayout                  llAnswerB;
    @BindView(R.id.ll_fragment_practice_answer_c)
    LinearLayout                  llAnswerC;
    @BindView(R.id.ll_fragment_practice_answer_d)
    LinearLayout                  llAnswerD;
    @BindView(R.id.ll_fragment_practice_answer_e)
    LinearLayout                  llAnswerE;
    @BindView(R.id.tv_fragment_practice_article_desc)
    TextView                      tvPracticeArticleDesc;
    @BindView(R.id.tv_fragment_practice_question_type)
    TextView                      tvQuestionType;
    /**
     * Option texts, built as answerTitle + "." + answerContent; each one is also a click target
     * for the matching clickAnswer handler.
     */
    @BindView(R.id.tv_fragment_practice_answer_a_desc)
    TextView                      tvAnswerDescA;
    @BindView(R.id.tv_fragment_practice_answer_b_desc)
    TextView                      tvAnswerDescB;
    @BindView(R.id.tv_fragment_practice_answer_c_desc)
    TextView                      tvAnswerDescC;
    @BindView(R.id.tv_fragment_practice_answer_d_desc)
    TextView                      tvAnswerDescD;
    @BindView(R.id.tv_fragment_practice_answer_e_desc)
    TextView                      tvAnswerDescE;
    /**
     * Shows position plus one, so index 0 reads as 1.
     */
    @BindView(R.id.tv_fragment_practice_this_count)
    TextView                      tvThisCount;     //当前题号
    @BindView(R.id.tv_fragment_practice_all_count)
    TextView                      tvAllCount;       //总共数量
    /**
     * Icons move between icon_switch_null, icon_switch_right, icon_switch_error and
     * icon_switch_right_big as answers are graded or revealed; their enabled flag is what each
     * option handler checks before grading.
     */
    @BindView(R.id.iv_fragment_practice_answer_a)
    ImageView                     ivAnswerA;
    @BindView(R.id.iv_fragment_practice_answer_b)
    ImageView                     ivAnswerB;
    @BindView(R.id.iv_fragment_practice_answer_c)
    ImageView                     ivAnswerC;
    @BindView(R.id.iv_fragment_practice_answer_d)
    ImageView                     ivAnswerD;
    @BindView(R.id.iv_fragment_practice_answer_e)
    ImageView                     ivAnswerE;
    /**
     * Star icon mirroring isFavorite of the current question: set in refreshData and flipped by
     * clickCollect.
     */
    @BindView(R.id.iv_fragment_practice_collect)
    ImageView                     ivCollect;
    @BindView(R.id.tv_fragment_practice_question_desc)
    TextView                      tvQuestionDesc;
    /**
     * For each known repo code refreshData shows exactly one of these three panels: the option
     * list for the four choice codes, llAnswerTrans for English_b05 and llAnswerWrite for
     * English_b06.
     */
    @BindView(R.id.ll_fragment_practice_switch)
    LinearLayout                  llAnswerSwitch;
    @BindView(R.id.ll_fragment_practice_write)
    LinearLayout                  llAnswerWrite;
    @BindView(R.id.ll_fragment_practice_trans)
    LinearLayout                  llAnswerTrans;
    /**
     * Label above the article, set to 阅读理解 for English_b02 and 完形填空 for English_b04 and left as it
     * is for the other codes.
     */
    @BindView(R.id.tv_fragment_practice_article_title)
    TextView                      tvPracticeArticleTag;
    /**
     * All questions in their given order; position indexes into it. The favorite and state setters
     * below change these beans in place, and the grid adapter is handed this same list.
     */
    List<OfficeDataBean>          dataBeanList     = new ArrayList<>();
    /**
     * Options of the current question only, index 0 to 4 mapping to A to E; cleared and refilled
     * by refreshData and read by every grading handler.
     */
    List<AnswerListBase>          dataBeanAnswerList = new ArrayList<>();
    private String                questionId;
    /**
     * Must be a valid index into dataBeanList, because most handlers call
     * dataBeanList.get(position) without a bounds check. It is assigned only in initView; showing
     * another question is done by the activity, not by changing this value.
     */
    private int                   position;         //跳转题目进来时需要一个定点，定位到哪道题目
    /**
     * Null until showWrapPopupwindow creates it; reverseHttpRight and reverseHttpError check for
     * null before asking it to redraw.
     */
    private SwitchDialogAdapter   questionAdapter;  //题目列表适配器

    /**
     * Links this view and the model to the presenter; every mPresenter request below relies on
     * that link.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Reads three arguments: questionId, the parcelable question list and position as a string.
     * The list is copied before position is parsed, so dataBeanList is filled even when parsing
     * fails.
     */
    @Override
    protected void initView() {
        questionId = getArguments().getString("questionId");
        // A missing key returns null, which ArrayList.addAll rejects with an exception, so the
        // caller must always pass dataBeanList.
        ArrayList<OfficeDataBean> questionList = getArguments().getParcelableArrayList("dataBeanList");
        dataBeanList.addAll(questionList);
        String positionStr = getArguments().getString("position");
        // A missing or non-numeric position, for example "abc", ends here: a toast is shown and
        // refreshData is skipped, so the views keep their layout defaults and position stays at
        // its default of 0.
        try {
            position = Integer.parseInt(positionStr);
        } catch (Exception e) {
            ToastUitl.showShort("获取题目ID失败");
            return;
        }
        // refreshData gets dataBeanList itself, so an empty argument list leaves the screen
        // unfilled.
        refreshData(dataBeanList);
    }

    /**
     * 作文题目
     */
    @OnClick({R.id.tv_fragment_practice_write_confirm, R.id.tv_fragment_practice_trans_confirm})
    public void clickWriteNext() {
        // Bound to both the writing and the translation confirm buttons; it reveals the model
        // answer without grading, so nothing is sent to the activity or the presenter.
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));
        // Disabling the option icons keeps a later tap on A to E from grading this question, even
        // though refreshData hides the option list for these question types.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);

        // A toggle, not a plain show: a second tap on the same button hides the analysis again,
        // while tvResult keeps its text.
        if (llAnswerDesc.getVisibility() == View.GONE) {
            llAnswerDesc.setVisibility(View.VISIBLE);
        } else {
            llAnswerDesc.setVisibility(View.GONE);
        }
        // Posting defers the scroll until after the visibility change has been laid out; scrolling
        // at once would use the old content height and stop short of the analysis.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 翻译题目
     */
    @OnClick(R.id.ll_fragment_practice_answer_visible)
    public void clickAnswerVisible() {
        // Reveals the correct option without a user pick: unlike the option handlers it sends
        // nothing to the activity or presenter and leaves questionLocationState unchanged.
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        //判断哪个是正确答案
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            // Each option with isRight 1 gets the large tick and overwrites tvRight and
            // tvRightDesc, so when several are marked the last one's text remains; an index of 5
            // or more matches no case and is skipped.
            if (dataBeanAnswerList.get(i).getIsRight() == 1) {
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
                }
            }
        }

        // Same toggle as in clickWriteNext; the ticks set above stay on the icons even when the
        // panel is hidden again.
        if (llAnswerDesc.getVisibility() == View.GONE) {
            llAnswerDesc.setVisibility(View.VISIBLE);
        } else {
            llAnswerDesc.setVisibility(View.GONE);
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 下一道题目
     */
    @OnClick(R.id.tv_fragment_practice_question_next)
    public void clickNext() {
        // With 10 questions and position 9, position + 1 equals the size and the toast stops here;
        // otherwise the activity is asked to show index position + 1, which requires the host to
        // be a CollectActivity.
        if (position + 1 == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
            return;
        }
        ((CollectActivity) getActivity()).goNextPaperQuestion(position + 1);
    }

    /**
     * 选择A
     */
    @OnClick({R.id.iv_fragment_practice_answer_a, R.id.tv_fragment_practice_answer_a_desc})
    public void clickAnswerA() {
        // Once answered the icons are disabled, and a tap on the option text must not grade again.
        if (!ivAnswerA.isEnabled()) return;
        // Grades only when option A exists; with an empty answer list the icons are still disabled
        // and the view scrolled, but no result is shown or sent.
        if(dataBeanAnswerList.size() > 0){
            llAnswerDesc.setVisibility(View.VISIBLE);
            // The other four icons are reset to icon_switch_null, so afterwards only the pick and,
            // on a wrong pick, the correct options carry a mark.
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);

            // isRight == 1 marks a correct option; any other value, 0 included, counts as wrong.
            if (dataBeanAnswerList.get(0).getIsRight() == 1) {
                ivAnswerA.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                // Records state 1 for this question in the shared list and with the activity; no
                // request is sent for a correct pick.
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                // Sends the wrong-answer request and records state 2 before the icons are updated
                // below.
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerA.setImageResource(R.drawable.icon_switch_error);
                // Reveals every correct option with the large tick; case 0 is absent because A is
                // the pick and already shows the error icon, and indexes past 4 have no icon.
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
        // Runs whether or not grading happened, and nothing in this fragment enables the icons
        // again, so each fragment grades its question at most once.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        //跳转到底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 回答正确后更新题目状态
     * @param position
     */
    private void reverseHttpRight(int position) {
        // The parameter shadows the field and every caller passes the field's value. State 1 is
        // written on the bean so the grid adapter, which shares dataBeanList, can draw it, and the
        // activity gets the same index and value.
        dataBeanList.get(position).setQuestionLocationState(1);
        ((CollectActivity) getActivity()).goUpdateQuestionState(position, 1);
        // The adapter exists only once the question grid has been opened; notifyDataSetChanged
        // redraws every cell so the new state shows.
        if (questionAdapter != null) questionAdapter.notifyDataSetChanged();
    }

    /**
     * 错误后请求接口
     * @param position
     */
    private void reverseHttpError(int position) {
        // Request body for the wrong-answer record: app code, session token and the repo and
        // question ids of the bean at position. Its callback returnAddErrorRecordInfo is empty, so
        // the local state 2 below is set without waiting for a reply.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appCode", AppConstant.APP_CODE);
        hashMap.put("app_sso_token", MyApplication.access_token);
        hashMap.put("repoId", dataBeanList.get(position).getRepoId());
        hashMap.put("questionId", dataBeanList.get(position).getQuestionId());
        mPresenter.getAddErrorRecordInfo(hashMap);//请求错题接口

        // State 2 marks a wrong answer and is mirrored to the activity and the grid, just as
        // reverseHttpRight does with 1.
        dataBeanList.get(position).setQuestionLocationState(2);
        ((CollectActivity) getActivity()).goUpdateQuestionState(position, 2);
        if (questionAdapter != null) questionAdapter.notifyDataSetChanged();
    }

    /**
     * 选择B
     */
    @OnClick({R.id.iv_fragment_practice_answer_b, R.id.tv_fragment_practice_answer_b_desc})
    public void clickAnswerB() {
        if (!ivAnswerB.isEnabled()) return;
        // Needs at least two options so index 1 exists; the rest follows clickAnswerA with B as
        // the pick, so the reveal switch below leaves out case 1.
        if(dataBeanAnswerList.size() > 1){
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
        //跳转到底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 选择C
     */
    @OnClick({R.id.iv_fragment_practice_answer_c, R.id.tv_fragment_practice_answer_c_desc})
    public void clickAnswerC() {
        if (!ivAnswerC.isEnabled()) return;
        // Same flow with C as the pick, which needs at least three options; the reveal switch
        // below leaves out case 2.
        if(dataBeanAnswerList.size() > 2){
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
        //跳转到底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 选择D
     */
    @OnClick({R.id.iv_fragment_practice_answer_d, R.id.tv_fragment_practice_answer_d_desc})
    public void clickAnswerD() {
        if (!ivAnswerD.isEnabled()) return;
        // Same flow with D as the pick, which needs at least four options; case 3 is left out
        // below.
        if(dataBeanAnswerList.size() > 3){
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
        //跳转到底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 选择E
     */
    @OnClick({R.id.iv_fragment_practice_answer_e, R.id.tv_fragment_practice_answer_e_desc})
    public void clickAnswerE() {
        if (!ivAnswerE.isEnabled()) return;
        // Same flow with E as the pick, which needs all five options; only cases 0 to 3 can be
        // revealed below.
        if(dataBeanAnswerList.size() > 4){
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
        //跳转到底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 点击收藏
     */
    @OnClick(R.id.iv_fragment_practice_collect)
    public void clickCollect() {
        // The branch depends on the isFavorite value stored in the list. The icon and the stored
        // flag change at once, before the request returns.
        if (dataBeanList.get(position).getIsFavorite() == 1) {
            // A collected question is being removed: the delete request carries the same four
            // fields as the wrong-answer request.
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("appCode", AppConstant.APP_CODE);
            hashMap.put("app_sso_token", MyApplication.access_token);
            hashMap.put("repoId", dataBeanList.get(position).getRepoId());
            hashMap.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getDelCollectRecordInfo(hashMap);//请求接口
            // The next tap reads this value and takes the other branch; the matching callback
            // returnDelCollectRecordInfo is empty.
            dataBeanList.get(position).setIsFavorite(0);
        } else {
            // Any isFavorite other than 1, such as 0, lands here and is treated as not yet
            // collected.
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("appCode", AppConstant.APP_CODE);
            hashMap.put("app_sso_token", MyApplication.access_token);
            hashMap.put("repoId", dataBeanList.get(position).getRepoId());
            hashMap.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getAddCollectRecordInfo(hashMap);//请求接口
            dataBeanList.get(position).setIsFavorite(1);
        }
    }

    /**
     * 显示弹窗界面(题目列表)
     */
    private void showWrapPopupwindow() {
        // Builds the question grid dialog; the grid uses five columns, so 12 questions fill rows
        // of 5, 5 and 2.
        Dialog dialog = DialogUtil.showSwitchQuestionList(getActivity());
        dialog.show();
        ImageView switch_cancel    = dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_dialog_switch);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The adapter receives dataBeanList itself and the current position; keeping it in
        // questionAdapter lets reverseHttpRight and reverseHttpError refresh the cells after
        // grading.
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, getActivity(), position);
        recyclerView.setAdapter(questionAdapter);
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it when dataBeanList is empty.
        View emptyView = getLayoutInflater()
                .inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) recyclerView.getParent(), false);
        questionAdapter.setEmptyView(emptyView);
        // A tap on cell i hands index i to the activity, the same path clickNext uses, then closes
        // the dialog; this fragment's position does not change.
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ((CollectActivity) getActivity()).goNextPaperQuestion(i);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
        // The cancel icon only closes the dialog, with no jump.
        switch_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * ExamContract.View callbacks: showErrorTip is the only one here with an effect, and the rest,
     * including those for the add and delete requests sent above, are empty.
     */
    @Override
    public void returnActiveInfo(BaseDataListBean baseBean) {
    }

    @Override
    public void returnErrorListInfo(BaseWordListBean baseBean) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean baseBean) {
    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean baseBean) {
    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean baseBean) {
    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean baseBean) {
    }

    @Override
    public void returnCollectListInfo(BaseWordListBean baseBean) {
    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean baseBean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean subjectRecordData) {
    }

    @Override
    public void returnExamListInfo(BaseWordListBean resultBean) {
    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean resultBean) {
    }

    /**
     * Passes the message straight to a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnAllRank(BaseWordListBean allRankData) {

    }

    @Override
    public void returnUpRank(BaseDataListBean upRank) {

    }

    @Override
    public void returnThisRank(BaseDataListBean myRank) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean resultBean) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean resultBean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean addExamScoreRecordBean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean resultBean) {
    }

    /**
     * No progress indicator is shown for requests sent from this fragment.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean resultBean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean resultBean) {

    }

    /**
     * 刷新数据
     * @param officeDataList
     */
    public void refreshData(List<OfficeDataBean> officeDataList) {
        // Only the size of officeDataList is checked; all content comes from dataBeanList at
        // position, so an empty list changes nothing on screen, and a non-empty one still needs
        // position below dataBeanList.size().
        if(officeDataList.size() > 0){
            // Cleared first so the options of this question replace any earlier set instead of
            // being appended to it.
            dataBeanAnswerList.clear();
            // For position 2 of 10 questions the counter reads 3 and the total /10.
            tvThisCount.setText(""+(position+1));
            tvAllCount.setText("/"+dataBeanList.size());
            // The repo code picks the layout; a code outside these six matches no case and leaves
            // every panel as it was, and a null code throws in the string switch.
            switch (dataBeanList.get(position).getRepoCode()){
                // Plain choice question: option list shown, article hidden.
                case "English_001":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Choice question with a passage: the article panel opens with its label.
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
                    tvPracticeArticleTag.setText("完形填空");
                    svPracticeArticle.setVisibility(View.VISIBLE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Translation: option list hidden, translation panel with its confirm button
                // shown, under its own tag background.
                case "English_b05":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("翻译");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_yellow_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.VISIBLE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                // Writing: only the writing panel is shown, under its own tag background.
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
            // Any isFavorite other than 1 shows the empty star, matching the else branch of
            // clickCollect.
            if (dataBeanList.get(position).getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }
            // The leading spaces indent the first line of the question text.
            tvQuestionDesc.setText("         "+dataBeanList.get(position).getQuestionTitle());
            tvPracticeArticleDesc.setText(dataBeanList.get(position).getQuestionSubject());
            // A null answer list would throw here, so every bean needs one, even an empty one.
            dataBeanAnswerList.addAll(dataBeanList.get(position).getAnswerList());
            // Each row is shown only if its option exists: with 4 options the checks for sizes
            // above 0 to 3 pass and row E is hidden.
            if(dataBeanAnswerList.size() > 0){
                tvAnswerDescA.setText(dataBeanAnswerList.get(0).getAnswerTitle()+"."+dataBeanAnswerList.get(0).getAnswerContent());
                llAnswerA.setVisibility(View.VISIBLE);
            }else{
                llAnswerA.setVisibility(View.GONE);
            }
            if(dataBeanAnswerList.size() > 1){
                tvAnswerDescB.setText(dataBeanAnswerList.get(1).getAnswerTitle()+"."+dataBeanAnswerList.get(1).getAnswerContent());
                llAnswerB.setVisibility(View.VISIBLE);
            }else{
                llAnswerB.setVisibility(View.GONE);
            }
            if(dataBeanAnswerList.size() > 2){
                tvAnswerDescC.setText(dataBeanAnswerList.get(2).getAnswerTitle()+"."+dataBeanAnswerList.get(2).getAnswerContent());
                llAnswerC.setVisibility(View.VISIBLE);
            }else{
                llAnswerC.setVisibility(View.GONE);
            }
            if(dataBeanAnswerList.size() > 3){
                tvAnswerDescD.setText(dataBeanAnswerList.get(3).getAnswerTitle()+"."+dataBeanAnswerList.get(3).getAnswerContent());
                llAnswerD.setVisibility(View.VISIBLE);
            }else{
                llAnswerD.setVisibility(View.GONE);
            }
            if(dataBeanAnswerList.size() > 4){
                tvAnswerDescE.setText(dataBeanAnswerList.get(4).getAnswerTitle()+"."+dataBeanAnswerList.get(4).getAnswerContent());
                llAnswerE.setVisibility(View.VISIBLE);
            }else{
                llAnswerE.setVisibility(View.GONE);
            }

            //判断哪个是正确答案
            for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                // Fills the analysis panel in advance with the correct option, so grading only has
                // to reveal it; when several are marked the last one wins, and when none is marked
                // the panel keeps its earlier text.
                if (dataBeanAnswerList.get(i).getIsRight() == 1) {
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
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        // Layout for this fragment; every id bound with @BindView above must exist in it.
        return R.layout.fragment_collect;
    }
}
