/*
 * Shows one question from a question bank and grades the option the user taps. initView reads
 * position and repoId from the fragment arguments, then asks the presenter for the bank.
 * returnSubjectListInfo stores every question in dataBeanList, copies the options of the question
 * at position into dataBeanAnswerList, and sets the layout from the question's repo code. Option
 * taps mark the icons, lock all five, and report the outcome through reverseHttpRight or
 * reverseHttpError. Those update the bean, tell AnswerDetailsActivity, and post records. The
 * activity's visible callback stores isVisible, which either reveals the right option and analysis
 * or resets the page to unanswered, both at once and again when the list arrives.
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
import com.lanrilia.english_b.ui.main.activity.AnswerDetailsActivity;
import com.lanrilia.english_b.ui.main.adapter.SwitchDialogAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Option index i in dataBeanAnswerList maps to slot A to E (0 to 4) in every loop and switch
 * below. Each slot has an icon (ivAnswerX), a row (llAnswerX) and a text (tvAnswerDescX). An index
 * of 5 or more falls through every switch and is never shown.
 */
public class AnswerTabFragment extends BaseFragment<ExamPresenter, ExamModel> implements ExamContract.View, AnswerDetailsActivity.CallBackListener {
    public static final String TAG = "AnswerTabFragment";
    @BindView(R.id.tv_fragment_answer_tab_all_count)
    TextView tvAllCount;//总题
    @BindView(R.id.tv_fragment_answer_tab_this_count)
    TextView tvThisCount;//本次进度
    @BindView(R.id.iv_fragment_answer_tab_collect)
    ImageView ivCollect;//收藏答案
    @BindView(R.id.tv_fragment_answer_tab_answer_result)
    TextView tvResult;//回答结果
    @BindView(R.id.sv_fragment_answer_tab)
    ScrollView svPractice;//答案布局
    @BindView(R.id.sv_fragment_answer_tab_artice)
    ScrollView svPracticeArticle;//文章布局
    @BindView(R.id.ll_fragment_answer_tab_switch)
    LinearLayout llAnswerSwitch;//选择
    @BindView(R.id.tv_fragment_answer_tab_question_type)
    TextView tvQuestionType;//试题类型
    @BindView(R.id.tv_fragment_answer_tab_question_desc)
    TextView tvQuestionDesc;//试题描述
    @BindView(R.id.tv_fragment_answer_tab_article_title)
    TextView tvPracticeArticleTag;//文章描述  类型标签
    @BindView(R.id.tv_fragment_answer_tab_article_desc)
    TextView tvPracticeArticleDesc;//文章描述
    @BindView(R.id.iv_fragment_answer_tab_answer_a)
    ImageView ivAnswerA;//答案题目
    @BindView(R.id.iv_fragment_answer_tab_answer_b)
    ImageView ivAnswerB;//答案题目
    @BindView(R.id.iv_fragment_answer_tab_answer_c)
    ImageView ivAnswerC;//答案题目
    @BindView(R.id.iv_fragment_answer_tab_answer_d)
    ImageView ivAnswerD;//答案题目
    @BindView(R.id.iv_fragment_answer_tab_answer_e)
    ImageView ivAnswerE;//答案题目
    @BindView(R.id.ll_fragment_answer_tab_answer_a)
    LinearLayout llAnswerA;//答案题目
    @BindView(R.id.ll_fragment_answer_tab_answer_b)
    LinearLayout llAnswerB;//答案题目
    @BindView(R.id.ll_fragment_answer_tab_answer_c)
    LinearLayout llAnswerC;//答案题目
    @BindView(R.id.ll_fragment_answer_tab_answer_d)
    LinearLayout llAnswerD;//答案题目
    @BindView(R.id.ll_fragment_answer_tab_answer_e)
    LinearLayout llAnswerE;//答案题目
    @BindView(R.id.tv_fragment_answer_tab_answer_a_desc)
    TextView tvAnswerDescA;//答案描述
    @BindView(R.id.tv_fragment_answer_tab_answer_b_desc)
    TextView tvAnswerDescB;//答案描述
    @BindView(R.id.tv_fragment_answer_tab_answer_c_desc)
    TextView tvAnswerDescC;//答案描述
    @BindView(R.id.tv_fragment_answer_tab_answer_d_desc)
    TextView tvAnswerDescD;//答案描述
    @BindView(R.id.tv_fragment_answer_tab_answer_e_desc)
    TextView tvAnswerDescE;//答案描述
    @BindView(R.id.ll_fragment_answer_tab_answer_desc)
    LinearLayout llAnswerDesc;//答案解析总控制
    @BindView(R.id.tv_fragment_answer_tab_answer_right)
    TextView tvRight;//正确答案
    @BindView(R.id.tv_fragment_answer_tab_answer_right_desc)
    TextView tvRightDesc;//正确答案的解释
    /**
     * Shown instead of the option block only for repo code English_b05; returnSubjectListInfo
     * hides it for all other codes it handles.
     */
    @BindView(R.id.ll_fragment_answer_tab_trans)
    LinearLayout llAnswerTrans;
    /**
     * Shown instead of the option block only for repo code English_b06; hidden for the other five
     * codes handled in returnSubjectListInfo.
     */
    @BindView(R.id.ll_fragment_answer_tab_write)
    LinearLayout llAnswerWrite;

    /**
     * Holds every row of the single page the presenter returns, in server order, so an index here
     * equals the position argument and a grid-cell index in the jump dialog. The beans are changed
     * in place: isFavorite by clickCollect, and the location state by reverseHttpRight and
     * reverseHttpError.
     */
    List<OfficeDataBean> dataBeanList = new ArrayList<>();//试题集合
    /**
     * Options of the question at position only, copied from that bean in returnSubjectListInfo. It
     * stays empty until the list arrives, so option taps before then skip grading but still lock
     * the icons.
     */
    List<AnswerListBase> dataBeanAnswerList = new ArrayList<>();//答案集合
    /**
     * Written only by visible(); returnSubjectListInfo reads it to decide whether the freshly
     * loaded question starts revealed or unanswered.
     */
    private boolean isVisible;//是否显示答案解析
    private String questionId;//当前题目的ID
    private String repoId;//当前题库ID
    /**
     * Parsed from a string argument. If parsing fails, initView returns before requesting data,
     * and this stays 0 with dataBeanList empty.
     */
    private int position;//当前考题位置
    /**
     * Assigned only in showWrapPopupwindow, so it stays null until that dialog is built;
     * reverseHttpRight and reverseHttpError refresh it only when set.
     */
    private SwitchDialogAdapter questionAdapter;
    private boolean first = true;

    @Override
    public void initPresenter() {
        // Binds this fragment as the view so presenter replies, such as returnSubjectListInfo,
        // land on this instance.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // getArguments() must be set with these string keys; calling getString on a null Bundle
        // throws before anything is requested.
        questionId = getArguments().getString("questionId");
        String positionStr = getArguments().getString("position");
        repoId = getArguments().getString("repoId");
        // A missing or non-numeric position makes parseInt throw; the toast is shown and no
        // request is made, so the page keeps its layout defaults.
        try {
            position = Integer.parseInt(positionStr);
        } catch (Exception e) {
            ToastUitl.showShort("获取题目ID失败");
            return;
        }
        // One request with pageNum 1 and pageSize 800 is meant to carry the whole bank. position
        // must be less than the number of rows this single page returns, or the get(position)
        // calls in returnSubjectListInfo throw.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        params.put("repoId", repoId);
        params.put("pageSize", 800);
        params.put("pageNum", 1);
        // The reply is handled in returnSubjectListInfo; nothing else on this page is filled until
        // then.
        mPresenter.getSubjectListInfo(params);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_answer_tab;
    }

    /**
     * Shared by the translation and essay layouts, which have no options to pick. Each tap flips
     * the analysis between shown and hidden; the question is reported as answered correctly once.
     */
    @OnClick({2131231632, 2131231633})
    public void clickWriteNext() {
        // Sets a fixed green label instead of a right or wrong verdict, since no option is picked
        // on this path.
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));
        // Disabling the icons makes any later option tap return at its isEnabled check, so the
        // question cannot also be graded as a choice.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        // Each tap toggles the analysis. Tapping twice hides it again, but the report below only
        // happens once the state is no longer 1.
        if (llAnswerDesc.getVisibility() == View.GONE) {
            llAnswerDesc.setVisibility(View.VISIBLE);
        } else {
            llAnswerDesc.setVisibility(View.GONE);
        }
        // The scroll is posted, not run at once, so it runs after the layout pass that the
        // visibility change triggers; scrolling now would use the old content height.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        // State 1 is written by reverseHttpRight and 2 by reverseHttpError. Any state other than
        // 1, including a question marked wrong earlier, is reported as right here, and from then
        // on taps only toggle.
        if (dataBeanList.get(position).getQuestionLocationState() != 1) {
            reverseHttpRight(position);
        }
    }

    /**
     * Reveals the right answer without grading: the right option gets the big check, and its title
     * and analysis fill the answer block. No record is posted and no location state changes.
     */
    @OnClick(2131231167)
    public void clickAnswerVisible() {
        tvResult.setText("查看解析");
        tvResult.setTextColor(Color.parseColor("#13B36E"));
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        // Every option flagged isRight == 1 is marked. If several are flagged, tvRight and
        // tvRightDesc end up with the last one, because each match overwrites them.
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                switch (i) {
                    case 0://A
                        ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        // Concatenating with "" makes a String for setText; a null analysis is
                        // shown as the four letters null.
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                        break;
                    case 1://B
                        ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                        break;
                    case 2://C
                        ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                        break;
                    case 3://D
                        ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                        break;
                    case 4://E
                        ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                        tvRight.setText(dataBeanAnswerList.get(i).getAnswerTitle());
                        tvRightDesc.setText(dataBeanAnswerList.get(i).getAnswerAnalysis() + "");
                        break;
                }
            }
        }
        // The block toggles rather than always opening, so a second tap hides the analysis while
        // the big check marks stay.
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
     * Example: with 20 questions and position 19, 19 + 1 == 20, so the toast is shown. With
     * position 5, the activity is asked for index 6. Before the list loads, size is 0 and the
     * equality never holds, so the activity is still asked to move.
     */
    @OnClick(2131231629)
    public void clickNext() {
        //下一问
        if ((position + 1) == dataBeanList.size()) {
            ToastUitl.showShort("已经是最后一题了");
        } else {
            ((AnswerDetailsActivity) getActivity()).goNextPaperQuestion(position + 1);
        }

    }

    /**
     * 点击A
     */
    @OnClick({2131231074, 2131231618})
    public void clickAnswerA() {
        // Once answered the icons are disabled, and a tap on the option text must not grade again.
        if (!ivAnswerA.isEnabled()) return;
        // Option A exists only when at least one option was loaded; with an empty list, grading is
        // skipped but the icons are still locked below.
        if (dataBeanAnswerList.size() > 0) {
            // Opened unconditionally here, unlike the toggles in clickWriteNext and
            // clickAnswerVisible, so grading always leaves the analysis visible.
            llAnswerDesc.setVisibility(View.VISIBLE);
            // Clearing the other four icons removes any big check left by visible(true) or
            // clickAnswerVisible, so only marks from this grading remain.
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // The picked option is compared only on its own isRight flag. A right pick gets the
            // small check icon, while right options revealed after a wrong pick get the big one.
            if (dataBeanAnswerList.get(0).getIsRight() == 1) {
                ivAnswerA.setImageResource(R.drawable.icon_switch_right);
                tvResult.setText("答案正确");
                tvResult.setTextColor(Color.parseColor("#13B36E"));
                reverseHttpRight(position);
            } else {
                tvResult.setText("回答错误");
                // The report runs before the icon changes; it flags the bean as state 2, notifies
                // the activity and sends two requests.
                reverseHttpError(position);
                tvResult.setTextColor(Color.parseColor("#F1272D"));
                ivAnswerA.setImageResource(R.drawable.icon_switch_error);
                // After a wrong pick, every option flagged right gets the big check so the user
                // sees the answer. Slot A keeps its error icon, because it is the slot that was
                // picked.
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        if (i == 0) {

                        } else {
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
        }
        // All five icons are locked after any tap, including one that skipped grading because no
        // options were loaded, so the question can be graded only once until visible(false) or a
        // reload re-enables them.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        // Posted for the same reason as in clickWriteNext: the analysis block has just been shown
        // and must be laid out before scrolling to the bottom.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Marks the current bean as answered right (state 1), tells AnswerDetailsActivity the new
     * state for this position, refreshes the jump grid if it exists, and then posts a subject
     * record. The parameter shadows the field, and every caller passes the field.
     */
    private void reverseHttpRight(int position) {
        // 上报答对状态
        dataBeanList.get(position).setQuestionLocationState(1);
        ((AnswerDetailsActivity) getActivity()).goUpdateQuestionState(position, 1);
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
        HashMap<String, Object> answerParams = new HashMap<>();
        answerParams.put("appCode", AppConstant.APP_CODE);
        answerParams.put("app_sso_token", MyApplication.access_token);
        // Concatenating with "" sends repoId as a String whatever type the bean returns; it is
        // taken from the bean, not from the fragment's repoId argument.
        answerParams.put("repoId", dataBeanList.get(position).getRepoId() + "");
        answerParams.put("questionId", dataBeanList.get(position).getQuestionId());
        answerParams.put("questionOrder", dataBeanList.get(position).getQuestionOrder());
        // answerTitle is the title of the option flagged right, not of the tapped one. The flags
        // are read from dataBeanAnswerList and the titles from the bean's own list; both come from
        // the same getAnswerList, so the indexes line up. With several right options, put
        // overwrites the key and the last one is sent.
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                answerParams.put("answerTitle", dataBeanList.get(position).getAnswerList().get(i).getAnswerTitle());
            }
        }
        // returnAddSubjectRecordInfo has an empty body, so the reply is not checked and the state
        // set above stays even if the request fails.
        mPresenter.getAddSubjectRecordInfo(answerParams);
    }


    /**
     * Three steps in order: an error record keyed by repo and question only, then state 2 on the
     * bean and in the activity, then the same subject record that reverseHttpRight sends.
     */
    private void reverseHttpError(int position) {
        //试题错误记录
        HashMap<String, Object> mapError = new HashMap<>();
        mapError.put("appCode", AppConstant.APP_CODE);
        mapError.put("app_sso_token", MyApplication.access_token);
        mapError.put("repoId", dataBeanList.get(position).getRepoId() + "");
        mapError.put("questionId", dataBeanList.get(position).getQuestionId());
        // This request carries no answer; the subject record below carries answerTitle, set from
        // the right option as in reverseHttpRight.
        mPresenter.getAddErrorRecordInfo(mapError);
        // 上报错误
        dataBeanList.get(position).setQuestionLocationState(2);
        ((AnswerDetailsActivity) getActivity()).goUpdateQuestionState(position, 2);
        // The grid adapter holds dataBeanList, so refreshing it after the bean change shows the
        // new state in the jump dialog if it has been opened.
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
        //添加记录
        HashMap<String, Object> answerParams = new HashMap<>();
        answerParams.put("appCode", AppConstant.APP_CODE);
        answerParams.put("app_sso_token", MyApplication.access_token);
        answerParams.put("repoId", dataBeanList.get(position).getRepoId() + "");
        answerParams.put("questionId", dataBeanList.get(position).getQuestionId());
        answerParams.put("questionOrder", dataBeanList.get(position).getQuestionOrder());
        for (int i = 0; i < dataBeanAnswerList.size(); i++) {
            if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                answerParams.put("answerTitle", dataBeanList.get(position).getAnswerList().get(i).getAnswerTitle());
            }
        }
        mPresenter.getAddSubjectRecordInfo(answerParams);
    }

    /**
     * 点击B
     */
    @OnClick({2131231075, 2131231619})
    public void clickAnswerB() {
        // Icons are also disabled by visible(true), so while the analysis is revealed a tap here
        // does nothing.
        if (!ivAnswerB.isEnabled()) return;
        // B needs at least two loaded options. Example: with one option, size is 1, grading is
        // skipped, and the icons are still locked below.
        if (dataBeanAnswerList.size() > 1) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            // Index 1 is B. A right pick reports state 1; otherwise the error path runs and the
            // right option is revealed.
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
                        // Case 1 is empty because B is the picked slot and already shows the error
                        // icon.
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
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
        // Locked whether or not grading ran, just as in clickAnswerA.
        ivAnswerA.setEnabled(false);
        ivAnswerB.setEnabled(false);
        ivAnswerC.setEnabled(false);
        ivAnswerD.setEnabled(false);
        ivAnswerE.setEnabled(false);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 点击C
     */
    @OnClick({2131231076, 2131231620})
    public void clickAnswerC() {
        // Same early return as in the other option handlers; disabled icons mean the question was
        // already answered or revealed.
        if (!ivAnswerC.isEnabled()) return;
        // C needs at least three options; a two-option question hides row C in
        // returnSubjectListInfo.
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
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1:
                                ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            // Empty because C is the picked slot and keeps its error icon.
                            case 2:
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
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 点击D
     */
    @OnClick({2131231077, 2131231621})
    public void clickAnswerD() {
        // Returns at once if the icons were disabled by an earlier answer or by visible(true).
        if (!ivAnswerD.isEnabled()) return;
        // D needs at least four options; with three, grading is skipped and the icons are still
        // locked.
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
                            // Empty because D is the picked slot and keeps its error icon.
                            case 3:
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
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 点击E
     */
    @OnClick({2131231078, 2131231622})
    public void clickAnswerE() {
        // Returns at once if the icons were disabled by an earlier answer or by visible(true).
        if (!ivAnswerE.isEnabled()) return;
        // E is the fifth option and needs five loaded options; the option loops never reach a
        // sixth slot.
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
                            // Empty because E is the picked slot and keeps its error icon.
                            case 4:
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
            @Override
            public void run() {
                svPractice.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 点击收藏
     */
    @OnClick(R.id.iv_fragment_answer_tab_collect)
    public void clickCollect() {
        // Before the list arrives there is no bean to flag, so the tap does nothing.
        if (dataBeanList.size() == 0) {
            return;
        }
        // The star icon and isFavorite on the bean change right away, before the server replies;
        // returnAddCollectRecordInfo and returnDelCollectRecordInfo do nothing with the result.
        if (dataBeanList.get(position).getIsFavorite() == 1) {//当前为可取消的状态
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> collectParamsDelete = new HashMap<>();
            collectParamsDelete.put("appCode", AppConstant.APP_CODE);
            collectParamsDelete.put("app_sso_token", MyApplication.access_token);
            // The repoIds key is filled from the fragment's repoId argument, while questionId
            // comes from the bean at position.
            collectParamsDelete.put("repoIds", "" + repoId);
            collectParamsDelete.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getDelCollectRecordInfo(collectParamsDelete);
            dataBeanList.get(position).setIsFavorite(0);
        } else {//可收藏的状态
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> collectParams = new HashMap<>();
            collectParams.put("appCode", AppConstant.APP_CODE);
            collectParams.put("app_sso_token", MyApplication.access_token);
            collectParams.put("repoIds", "" + repoId);
            collectParams.put("questionId", dataBeanList.get(position).getQuestionId());
            mPresenter.getAddCollectRecordInfo(collectParams);
            dataBeanList.get(position).setIsFavorite(1);
        }
    }


    /**
     * 题目跳转
     */
    private void showWrapPopupwindow() {
        // The dialog is shown before its views are looked up, so findViewById runs on the dialog's
        // own content view.
        final Dialog dialog = DialogUtil.showSwitchQuestionList(getActivity());
        dialog.show();
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvQuestion = (RecyclerView) dialog.findViewById(R.id.rv_dialog_switch);
        // Five cells per row; a 23-question bank gives five rows, the last with three cells.
        rvQuestion.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Keeping the adapter in the field lets reverseHttpRight and reverseHttpError refresh the
        // grid after a state change. The current position is passed in, and the adapter holds
        // dataBeanList itself.
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, getActivity(), position);
        rvQuestion.setAdapter(questionAdapter);
        // Inflated against the RecyclerView's parent for layout params without attaching (false);
        // the adapter shows it when dataBeanList is empty.
        View view = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvQuestion.getParent(), false);
        questionAdapter.setEmptyView(view);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到指定题目
                ((AnswerDetailsActivity) getActivity()).goNextPaperQuestion(position);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        //关闭弹窗
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel dismisses the dialog; questionAdapter keeps pointing at the old adapter
                // until the dialog is built again.
                dialog.cancel();
            }
        });

    }


    /**
     * showLoading and stopLoading have empty bodies, so no progress indicator is shown while the
     * bank loads.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The only error feedback on this page: the presenter's message is shown as a short toast.
        ToastUitl.showShort(msg);
    }

    /**
     * This and the other empty callbacks below discard whatever they receive; of the presenter
     * replies, only returnSubjectListInfo and showErrorTip change anything on this page.
     */
    @Override
    public void returnCollectListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean data) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnErrorListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAllRank(BaseWordListBean dataBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean dataBean) {

    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnExamListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnThisRank(BaseDataListBean dataBean) {

    }

    @Override
    public void returnActiveInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean data) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean data) {
        // An empty page changes nothing, and both lists keep their previous content.
        if (data.getRows().size() > 0) {
            // Both lists are cleared first so a repeated reply replaces the data instead of
            // appending to it.
            dataBeanList.clear();
            dataBeanAnswerList.clear();
            dataBeanList.addAll(data.getRows());
            // The counter is 1-based: position 4 in a 30-question bank shows "5" and "/30".
            tvThisCount.setText((position + 1) + "");
            tvAllCount.setText("/" + dataBeanList.size());
            // Each repo code selects which blocks are visible. A code outside these six leaves
            // every block as it was, and switching on a null string would throw.
            switch (dataBeanList.get(position).getRepoCode()) {
                // English_001 and English_b03 show the option block without the article pane.
                case "English_001":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b02":
                    // English_b02 and English_b04 show the article pane above the options,
                    // labelled by tvPracticeArticleTag.
                    tvPracticeArticleTag.setText("阅读理解");
                    svPracticeArticle.setVisibility(View.VISIBLE);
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
                case "English_b03":
                    svPracticeArticle.setVisibility(View.GONE);
                    tvQuestionType.setText("选择");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_green_10);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.VISIBLE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b05":
                    svPracticeArticle.setVisibility(View.GONE);
                    // Translation: the option block is hidden and the translation block is shown,
                    // with a yellow type badge.
                    tvQuestionType.setText("翻译");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_yellow_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.VISIBLE);
                    llAnswerWrite.setVisibility(View.GONE);
                    break;
                case "English_b06":
                    svPracticeArticle.setVisibility(View.GONE);
                    // Essay: only the write block is shown under the question, with a blue type
                    // badge.
                    tvQuestionType.setText("作文");
                    tvQuestionType.setBackgroundResource(R.drawable.bg_export_blue_5);
                    svPractice.setVisibility(View.VISIBLE);
                    llAnswerSwitch.setVisibility(View.GONE);
                    llAnswerTrans.setVisibility(View.GONE);
                    llAnswerWrite.setVisibility(View.VISIBLE);
                    break;
            }
            // Only a flag of exactly 1 shows the filled star, which matches the test in
            // clickCollect.
            if (dataBeanList.get(position).getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }
            // The leading spaces indent the first line of the question text.
            tvQuestionDesc.setText("         " + dataBeanList.get(position).getQuestionTitle() + "");
            tvPracticeArticleDesc.setText(dataBeanList.get(position).getQuestionSubject());
            // From here on, dataBeanAnswerList is indexed like this bean's answer list, which
            // reverseHttpRight and reverseHttpError rely on.
            dataBeanAnswerList.addAll(dataBeanList.get(position).getAnswerList());
            // 是否显示答案解析

            if (isVisible) {
                llAnswerDesc.setVisibility(View.VISIBLE);
                ivAnswerA.setEnabled(false);
                ivAnswerB.setEnabled(false);
                ivAnswerC.setEnabled(false);
                ivAnswerD.setEnabled(false);
                ivAnswerE.setEnabled(false);
                for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                    if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                        switch (i) {
                            case 0:
                                ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                                break;
                            case 1://B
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
            } else {
                // Nothing here reads getQuestionLocationState, so a question answered earlier
                // comes back unlocked with blank icons.
                llAnswerDesc.setVisibility(View.GONE);
                ivAnswerA.setEnabled(true);
                ivAnswerB.setEnabled(true);
                ivAnswerC.setEnabled(true);
                ivAnswerD.setEnabled(true);
                ivAnswerE.setEnabled(true);
                ivAnswerA.setImageResource(R.drawable.icon_switch_null);
                ivAnswerB.setImageResource(R.drawable.icon_switch_null);
                ivAnswerC.setImageResource(R.drawable.icon_switch_null);
                ivAnswerD.setImageResource(R.drawable.icon_switch_null);
                ivAnswerE.setImageResource(R.drawable.icon_switch_null);
            }

            // Each row reads title "." content, for example "A.apple". Rows beyond the option
            // count are hidden, so three options leave D and E gone.
            if (dataBeanAnswerList.size() > 0) {
                tvAnswerDescA.setText(dataBeanAnswerList.get(0).getAnswerTitle() + "." + dataBeanAnswerList.get(0).getAnswerContent() + "");
                llAnswerA.setVisibility(View.VISIBLE);
            } else {
                llAnswerA.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 1) {
                tvAnswerDescB.setText(dataBeanAnswerList.get(1).getAnswerTitle() + "." + dataBeanAnswerList.get(1).getAnswerContent() + "");
                llAnswerB.setVisibility(View.VISIBLE);
            } else {
                llAnswerB.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 2) {
                tvAnswerDescC.setText(dataBeanAnswerList.get(2).getAnswerTitle() + "." + dataBeanAnswerList.get(2).getAnswerContent() + "");
                llAnswerC.setVisibility(View.VISIBLE);
            } else {
                llAnswerC.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 3) {
                tvAnswerDescD.setText(dataBeanAnswerList.get(3).getAnswerTitle() + "." + dataBeanAnswerList.get(3).getAnswerContent() + "");
                llAnswerD.setVisibility(View.VISIBLE);
            } else {
                llAnswerD.setVisibility(View.GONE);
            }
            if (dataBeanAnswerList.size() > 4) {
                tvAnswerDescE.setText(dataBeanAnswerList.get(4).getAnswerTitle() + "." + dataBeanAnswerList.get(4).getAnswerContent() + "");
                llAnswerE.setVisibility(View.VISIBLE);
            } else {
                llAnswerE.setVisibility(View.GONE);
            }
            // The right answer and its analysis are filled in advance, so option taps only need to
            // open llAnswerDesc. If several options are flagged right, the last one is shown.
            for (int j = 0; j < dataBeanAnswerList.size(); j++) {
                if (dataBeanAnswerList.get(j).getIsRight() == 1) {
                    switch (j) {
                        case 0://A
                            tvRight.setText(dataBeanAnswerList.get(j).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(j).getAnswerAnalysis() + "");
                            break;
                        case 1://B
                            tvRight.setText(dataBeanAnswerList.get(j).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(j).getAnswerAnalysis() + "");
                            break;
                        case 2://C
                            tvRight.setText(dataBeanAnswerList.get(j).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(j).getAnswerAnalysis() + "");
                            break;
                        case 3://D
                            tvRight.setText(dataBeanAnswerList.get(j).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(j).getAnswerAnalysis() + "");
                            break;
                        case 4://E
                            tvRight.setText(dataBeanAnswerList.get(j).getAnswerTitle());
                            tvRightDesc.setText(dataBeanAnswerList.get(j).getAnswerAnalysis() + "");
                            break;
                    }
                }
            }
        }
    }


    /**
     * Called through AnswerDetailsActivity.CallBackListener. It can run before or after this page
     * loads, so the flag is stored before any view work.
     */
    @Override
    public void visible(boolean isVisible) {
        this.isVisible = isVisible;
        // A page the pager has not created yet has no views; its list response applies the flag.
        if (llAnswerDesc == null) return;
        // Revealing locks the icons and gives every right option the big check; the analysis text
        // was already filled by returnSubjectListInfo.
        if (isVisible) {
            llAnswerDesc.setVisibility(View.VISIBLE);
            ivAnswerA.setEnabled(false);
            ivAnswerB.setEnabled(false);
            ivAnswerC.setEnabled(false);
            ivAnswerD.setEnabled(false);
            ivAnswerE.setEnabled(false);
            for (int i = 0; i < dataBeanAnswerList.size(); i++) {
                if (dataBeanAnswerList.get(i).getIsRight() == 1) {
                    switch (i) {
                        case 0://A
                            ivAnswerA.setImageResource(R.drawable.icon_switch_right_big);
                            break;
                        case 1://B
                            ivAnswerB.setImageResource(R.drawable.icon_switch_right_big);
                            break;
                        case 2://C
                            ivAnswerC.setImageResource(R.drawable.icon_switch_right_big);
                            break;
                        case 3://D
                            ivAnswerD.setImageResource(R.drawable.icon_switch_right_big);
                            break;
                        case 4://E
                            ivAnswerE.setImageResource(R.drawable.icon_switch_right_big);
                            break;
                    }
                }
            }
        } else {
            // Hiding unlocks all five icons and clears them, so the question can be answered
            // again. tvResult keeps whatever verdict text an earlier tap set.
            llAnswerDesc.setVisibility(View.GONE);
            ivAnswerA.setEnabled(true);
            ivAnswerB.setEnabled(true);
            ivAnswerC.setEnabled(true);
            ivAnswerD.setEnabled(true);
            ivAnswerE.setEnabled(true);
            ivAnswerA.setImageResource(R.drawable.icon_switch_null);
            ivAnswerB.setImageResource(R.drawable.icon_switch_null);
            ivAnswerC.setImageResource(R.drawable.icon_switch_null);
            ivAnswerD.setImageResource(R.drawable.icon_switch_null);
            ivAnswerE.setImageResource(R.drawable.icon_switch_null);
        }
    }


}
