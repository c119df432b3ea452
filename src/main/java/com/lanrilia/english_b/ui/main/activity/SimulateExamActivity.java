/*
 * Runs a timed mock exam. initView requests the paper through the presenter and starts a 90 minute
 * countdown. returnSimulateExamListInfo keeps the paper both as six sections and as one flat
 * question list, then builds one ExamFragment page per question. The public go* methods let other
 * code move the pager, add to the running score and store a question's state, which also refreshes
 * the matching grid in the section navigator dialog. Flat page indexes and section lists are tied
 * by the fixed offsets 0, 5, 15, 20, 25 and 31. Every way out of the exam ends in a result dialog
 * that adds 20 to the score, grades it against 60 and posts it before the screen closes.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.bean.QuestionInfoList;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.SwitchExamAdapter;
import com.lanrilia.english_b.ui.main.contract.ExamContract;
import com.lanrilia.english_b.ui.main.fragment.ExamFragment;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * des:模拟考试页面
 */

public class SimulateExamActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    //页面
    public void goNextPaperQuestion(int position) {
        // Position is the flat question index, the same index the pager pages use, so each
        // navigator grid adds its section offset before calling here.
        mViewPager.setCurrentItem(position);
    }

    //更新分数
    public void goQuestionAddScore(int score) {
        // Adds without looking at the question's stored state; goUpdateQuestionScoreState is the
        // variant that checks the state first.
        allScore += score;
    }


    //更新选择状态
    public void goUpdateQuestionState(int position, int state) {
        // Turns a flat index into a section and an index within it, assuming sections of 5, 10, 5,
        // 5 and 6 questions and a last section holding the rest; for example position 17 lands in
        // section 2 at index 17 - 15 = 2.
        if (position < 5) {
            dataBeanListQuestion.get(0).getQuestionInfoList().get(position).setQuestionLocationState(state);

            // The section adapters are null until the navigator dialog has been opened, because
            // showWrapPopupwindow creates them, so the refresh is skipped before then.
            if (questionAdapter != null) {
                questionAdapter.notifyDataSetChanged();
            }

        } else if (position >= 5 && position < 15) {
            dataBeanListQuestion.get(1).getQuestionInfoList().get(position - 5).setQuestionLocationState(state);

            if (questionAdapterTwo != null) {
                questionAdapterTwo.notifyDataSetChanged();
            }

        } else if (position >= 15 && position < 20) {
            dataBeanListQuestion.get(2).getQuestionInfoList().get(position - 15).setQuestionLocationState(state);

            if (questionAdapterThree != null) {
                questionAdapterThree.notifyDataSetChanged();
            }

        } else if (position >= 20 && position < 25) {
            dataBeanListQuestion.get(3).getQuestionInfoList().get(position - 20).setQuestionLocationState(state);

            if (questionAdapterFour != null) {
                questionAdapterFour.notifyDataSetChanged();
            }

        } else if (position >= 25 && position < 31) {
            dataBeanListQuestion.get(4).getQuestionInfoList().get(position - 25).setQuestionLocationState(state);

            if (questionAdapterFive != null) {
                questionAdapterFive.notifyDataSetChanged();
            }
        } else if (position >= 31) {
            // Every position from 31 up goes to the sixth section, so position must stay below the
            // total question count or the list lookup throws.
            dataBeanListQuestion.get(5).getQuestionInfoList().get(position - 31).setQuestionLocationState(state);

            if (questionAdapterSix != null) {
                questionAdapterSix.notifyDataSetChanged();
            }
        }
    }

    //根据答题状态的变化更新分数
    public void goUpdateQuestionScoreState(int position, int state, int score) {
        // Compares the new state with the state still stored on the flat list, so it must run
        // before that state is overwritten; if it ran after, the stored and new values would match
        // and no branch would fire. A move from 0 or 2 to 1 adds the score, a move from 1 to 2
        // takes it back, and any other move leaves allScore alone. For example, 0 to 1 with score
        // 2 adds 2, and a later 1 to 2 subtracts the same 2.
        if (dataBeanList.get(position).getQuestionLocationState() == 0 && state == 1) {
            allScore += score;

        } else if (dataBeanList.get(position).getQuestionLocationState() == 2 && state == 1) {
            allScore += score;

        } else if (dataBeanList.get(position).getQuestionLocationState() == 1 && state == 2) {
            allScore -= score;
        }
    }

    @BindView(R.id.tv_fragment_simulate_exam_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_simulate_exam_all_count)
    TextView tvAllCount;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_fragment_simulate_exam_time)
    TextView tvTime;

    @BindView(R.id.iv_fragment_simulate_exam_collect)
    ImageView ivCollect;

    /**
     * Raw total of the answered questions; the 20 point bonus is added only when the result is
     * shown and posted.
     */
    private int allScore;

    List<String> channelNames = new ArrayList<>();
    /**
     * Flat list of every question across all sections, in section order. It holds the same objects
     * as the section lists, so a state set through one list shows in the other.
     */
    List<QuestionInfoList> dataBeanList = new ArrayList<>();
    /**
     * The six sections as they arrive from the server; showWrapPopupwindow needs all six before it
     * opens.
     */
    List<OfficeDataBean> dataBeanListQuestion = new ArrayList<>();
    /**
     * Pager fragments, one per question, paired by index with channelNames and dataBeanList.
     */
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;

    /**
     * Remaining time from the latest tick. The result dialog subtracts it from 90 minutes to show
     * the time used, and it stays 0 until the first tick.
     */
    private long millisUntilFinishedAll;

    /**
     * 90 * 60 * 1000 = 5,400,000 ms of exam time, ticking once a second to refresh the clock text.
     */
    private CountDownTimer timer = new CountDownTimer(90 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            millisUntilFinishedAll = millisUntilFinished;
            tvTime.setText(TimeUtil.millisToTimeStr(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // When time runs out the result dialog opens directly, without the end-exam
            // confirmation.
            showEndQuestionDialog();
        }
    };

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simulate_exam;
    }

    @OnClick(R.id.rl_title_bar_back)
    public void clickBack() {
        // The title bar back button asks for confirmation through the same end-exam dialog instead
        // of leaving.
        clickNextQuestion();
    }

    @OnClick(R.id.tv_fragment_simulate_exam_end_exam)
    public void clickNextQuestion() {
        // Confirms ending the exam. The two cancel controls close this dialog only while time
        // remains; the confirm control opens the result dialog.
        Dialog dialogEnd = DialogUtil.showExamEndDialog(this);
        dialogEnd.show();
        ImageView ivCancel = dialogEnd.findViewById(R.id.iv_dialog_main_first_like_tip_cancel);
        TextView tvCancel = dialogEnd.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
        TextView tvConfirm = dialogEnd.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Time is judged by the clock text, which only onTick writes; once it reads
                // 00:00:00 the dialog cannot be dismissed, so the user has to submit.
                if (tvTime.getText().toString().equals("00:00:00")) {
                    ToastUitl.showShort("没有时间了，请提交试卷");
                } else {
                    if (dialogEnd != null) {
                        dialogEnd.cancel();
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvTime.getText().toString().equals("00:00:00")) {
                    ToastUitl.showShort("没有时间了，请提交试卷");
                } else {
                    if (dialogEnd != null) {
                        dialogEnd.cancel();
                    }
                }
            }
        });
        // Closes the confirmation first, then builds the result dialog, which also stops the
        // timer.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogEnd != null) {
                    dialogEnd.cancel();
                }
                showEndQuestionDialog();
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The paper request carries only the app code and the session token held on MyApplication.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getSimulateExamListInfo(map);

        // The countdown starts as soon as the request is issued, not when the paper arrives.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }


    /**
     * 初始化第一个方式下的标题
     */
    private void initTabTitle1() {
        try {
            // Appends one title and one fragment per flat question without clearing the lists
            // first, so they stay aligned with dataBeanList only when they start out empty.
            if (dataBeanList.size() > 0) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    channelNames.add(dataBeanList.get(i).getRepoName());
                    mNewsFragmentList.add(createListFragments(dataBeanList.get(i).getQuestionId() + "", i + ""));
                }

                //附加FragmentPagerAdapter
                if (fragmentAdapter == null) {
                    // The adapter is created once; on later calls the existing adapter is given
                    // the new lists instead.
                    fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                } else {
                    fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                }

                mViewPager.setAdapter(fragmentAdapter);

                //默认显示第0页
                mViewPager.setCurrentItem(0);

                fragmentAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any exception here is printed and swallowed, and the page listener below is still
            // attached.
            e.printStackTrace();

        }

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager index is used directly as an index into dataBeanList, which works
                // because pages were built in flat list order; it refreshes the star and the
                // "n/total" counter.
                if (dataBeanList.get(position).getIsFavorite() == 1) {
                    ivCollect.setImageResource(R.drawable.icon_switch_star);
                } else {
                    ivCollect.setImageResource(R.drawable.icon_switch_unstart);
                }
                tvThisCount.setText((position + 1) + "");
                tvAllCount.setText("/" + dataBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 根据传入的参数不同，创建出不同的fragment
     */
    private ExamFragment createListFragments(String questionId, String position) {
        // Question id and flat index are both passed as strings in the fragment's arguments.
        ExamFragment questionFragment = new ExamFragment();

        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        bundle.putString("position", position);

        questionFragment.setArguments(bundle);
        return questionFragment;
    }

    @OnClick(R.id.tv_fragment_simulate_exam_popwin)
    public void clickPopwin() {
        showWrapPopupwindow();
    }

    private SwitchExamAdapter questionAdapter;
    private SwitchExamAdapter questionAdapterTwo;
    private SwitchExamAdapter questionAdapterThree;
    private SwitchExamAdapter questionAdapterFour;
    private SwitchExamAdapter questionAdapterFive;
    private SwitchExamAdapter questionAdapterSix;

    /**
     * Shows the question navigator, with one 5 column grid per exam section. Until the paper has
     * its six sections it does nothing.
     */
    private void showWrapPopupwindow() {
        // Fewer than six sections means the paper has not loaded yet, and every grid below reads
        // sections 0 to 5 by fixed index.
        if (dataBeanListQuestion.size() < 6) {//试卷未加载
            return;
        }
        Dialog dialog = DialogUtil.showExamQuestionList(this);
        dialog.show();
        ImageView ivCancel = dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvSwitch = dialog.findViewById(R.id.rv_dialog_switch);
        RecyclerView rvSwitchTwo = dialog.findViewById(R.id.rv_dialog_switch_two);
        RecyclerView rvSwitchThree = dialog.findViewById(R.id.rv_dialog_switch_three);
        RecyclerView rvSwitchFour = dialog.findViewById(R.id.rv_dialog_switch_four);
        RecyclerView rvSwitchFive = dialog.findViewById(R.id.rv_dialog_switch_five);
        RecyclerView rvSwitchSix = dialog.findViewById(R.id.rv_dialog_switch_six);

        rvSwitch.setNestedScrollingEnabled(false);
        // Five columns, with vertical scrolling turned off so the grid lays out all its items
        // instead of scrolling on its own.
        rvSwitch.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter is kept in a field so goUpdateQuestionState can refresh it, and it is handed
        // the current pager page.
        questionAdapter = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(0).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitch.setAdapter(questionAdapter);
        getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSwitch.getParent(), false);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first section starts at flat index 0, so the grid position needs no offset.
                goNextPaperQuestion(position);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        rvSwitchTwo.setNestedScrollingEnabled(false);
        rvSwitchTwo.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        questionAdapterTwo = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(1).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitchTwo.setAdapter(questionAdapterTwo);
        questionAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section two starts at flat index 5, so the fifth item here, position 4, opens
                // page 9.
                goNextPaperQuestion(position + 5);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        // Each later setOnClickListener call on ivCancel replaces this one with the same close
        // action.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });


        rvSwitchThree.setNestedScrollingEnabled(false);
        rvSwitchThree.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        questionAdapterThree = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(2).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitchThree.setAdapter(questionAdapterThree);
        questionAdapterThree.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section three starts at flat index 15.
                goNextPaperQuestion(position + 15);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        rvSwitchFour.setNestedScrollingEnabled(false);
        rvSwitchFour.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        questionAdapterFour = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(3).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitchFour.setAdapter(questionAdapterFour);
        questionAdapterFour.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section four starts at flat index 20.
                goNextPaperQuestion(position + 20);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        rvSwitchFive.setNestedScrollingEnabled(false);
        rvSwitchFive.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        questionAdapterFive = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(4).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitchFive.setAdapter(questionAdapterFive);
        questionAdapterFive.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section five starts at flat index 25.
                goNextPaperQuestion(position + 25);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });


        rvSwitchSix.setNestedScrollingEnabled(false);
        rvSwitchSix.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        questionAdapterSix = new SwitchExamAdapter(R.layout.item_dialog_question, dataBeanListQuestion.get(5).getQuestionInfoList(), this, mViewPager.getCurrentItem());
        rvSwitchSix.setAdapter(questionAdapterSix);
        questionAdapterSix.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section six starts at flat index 31.
                goNextPaperQuestion(position + 31);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

    }

    @OnClick(R.id.tv_fragment_simulate_exam_collect)
    public void clickCollect() {
        // Before the paper loads there is no current question to mark.
        if (dataBeanList.size() == 0) {//试卷未加载
            return;
        }
        // Toggles the favourite flag on the current question. The icon and the local flag change
        // at once and the add or delete request goes out, without waiting for the server's reply.
        if (dataBeanList.get(mViewPager.getCurrentItem()).getIsFavorite() == 1) {
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId", dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
            map.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getDelCollectRecordInfo(map);
            // Updating the local flag keeps onPageSelected showing the right star when the user
            // comes back to this page.
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(0);

        } else {
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId", dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
            map.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getAddCollectRecordInfo(map);

            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(1);
        }
    }


    private void showEndQuestionDialog() {
        // Stopping the timer freezes the time used and keeps onFinish from opening a second result
        // dialog.
        timer.cancel();
        Dialog dialogEnd = DialogUtil.showExamResultDialog(this);
        dialogEnd.show();
        ImageView ivCancel = dialogEnd.findViewById(R.id.iv_dialog_main_first_like_tip_cancel);
        TextView tvCancel = dialogEnd.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
        TextView tvConfirm = dialogEnd.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);
        TextView tvResult = dialogEnd.findViewById(R.id.tv_dialog_end_exam_result);
        TextView tvScore = dialogEnd.findViewById(R.id.tv_dialog_end_exam_result_score);
        TextView tvUseTime = dialogEnd.findViewById(R.id.tv_dialog_end_exam_result_time);

        // The shown score is allScore + 20, graded against 60; for example allScore 35 gives 55
        // and fails, while 40 gives exactly 60 and passes.
        if ((allScore + 20) < 60) {
            tvResult.setText("很遗憾，考试不合格！");
            tvResult.setTextColor(Color.parseColor("#F1272D"));

        } else {
            tvResult.setText("恭喜你，考试合格！");
            tvResult.setTextColor(Color.parseColor("#13B36E"));
        }
        tvScore.setText("得分：" + (allScore + 20) + "分");
        // Time used is 5,400,000 ms minus the last remaining value; with 3,600,000 ms left it
        // shows 1,800,000 ms, i.e. 30 minutes.
        tvUseTime.setText("用时：" + TimeUtil.millisToTimeStr((long) (90 * 60 * 1000) - millisUntilFinishedAll));

        // Every control in this dialog posts the score, including the 20 bonus, before the screen
        // closes.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogEnd != null) {
                    dialogEnd.cancel();
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("app_sso_token", MyApplication.access_token);
                map.put("score", allScore + 20);
                mPresenter.getAddExamScoreRecordInfo(map);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogEnd != null) {
                    dialogEnd.cancel();
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("app_sso_token", MyApplication.access_token);
                map.put("score", allScore + 20);
                mPresenter.getAddExamScoreRecordInfo(map);
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogEnd != null) {
                    dialogEnd.cancel();
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("app_sso_token", MyApplication.access_token);
                map.put("score", allScore + 20);
                mPresenter.getAddExamScoreRecordInfo(map);

                // Confirm opens a new instance of this activity, which loads a paper and starts a
                // fresh countdown, and then finishes this one.
                startActivity(new Intent(SimulateExamActivity.this, SimulateExamActivity.class));
                finish();
            }
        });
    }


    @Override
    public void returnExamListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean bean) {
        // Shows the server's message; the icon and local flag were already changed in
        // clickCollect.
        ToastUitl.showShort(bean.getMsg() + "");
    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean bean) {
        ToastUitl.showShort(bean.getMsg() + "");
    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean bean) {
        // An empty response leaves the current paper and pages untouched.
        if (bean.getData().size() > 0) {
            dataBeanListQuestion.clear();
            dataBeanList.clear();
            dataBeanListQuestion.addAll(bean.getData());
            for (int i = 0; i < bean.getData().size(); i++) {
                // Sections are flattened in order, so a flat index equals the section offset plus
                // the index inside the section, matching the offsets used by the go* and navigator
                // code.
                dataBeanList.addAll(bean.getData().get(i).getQuestionInfoList());
            }
            initTabTitle1();
            // The counter is reset to the first page because initTabTitle1 selects page 0, which
            // may not fire onPageSelected.
            tvThisCount.setText("1");
            tvAllCount.setText("/" + dataBeanList.size());
        }
    }

    @Override
    public void returnCollectListInfo(BaseWordListBean bean) {

    }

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
    public void returnActiveInfo(BaseDataListBean bean) {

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

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean bean) {

    }

    public void endQuestion() {
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are shown only as a short toast; the exam state is left as it was.
        ToastUitl.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // The system back press also goes through the end-exam confirmation, so the exam is never
        // left without it.
        clickNextQuestion();
    }
}
