/*
 * Runs a practice session that shows one PracticeFragment per question in a ViewPager. initView
 * reads "size" and "repoId" from the intent and asks the presenter for the question list.
 * returnPracticeListInfo stores the result in dataBeanList, builds the pages through
 * initTabTitle1, and sets the counter and star icon for the first question. dataBeanList is the
 * shared state: the page listener, the favorite toggle, the question-picker dialog and
 * goUpdateQuestionState all index it by pager position, so it must be loaded before they use it.
 * The public goNextPaperQuestion, goQuestionAddScore and goUpdateQuestionState methods let other
 * code move pages, add to the score and mark a question's state.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.app.Dialog;
import android.os.Bundle;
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
import com.lanrilia.english_b.ui.main.fragment.PracticeFragment;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PracticeActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View{
	@Override
	public void initPresenter() {
		// Connects the presenter to this view and the model. The requests made in initView and
		// clickCollect go through this presenter.
		mPresenter.setVM(this, mModel);
	}
	@BindView(R.id.viewPager)
	ViewPager mViewPager;
	@BindView(R.id.iv_fragment_practice_collect)
	ImageView ivCollect;
	@BindView(R.id.tv_fragment_practice_this_count)
	TextView tvThisCount;
	@BindView(R.id.tv_fragment_practice_all_count)
	TextView tvAllCount;
	/**
	 * channelNames and mNewsFragmentList run parallel to dataBeanList, so index i holds the title
	 * and the page for question i.
	 */
	List<String> channelNames = new ArrayList<>();
	List<OfficeDataBean> dataBeanList = new ArrayList<>();
	List<Fragment> mNewsFragmentList = new ArrayList<>();
	private BaseFragmentAdapter fragmentAdapter;
	/**
	 * size and repoId come from intent extras and are null if an extra is absent. They are sent
	 * with the list request and copied into every fragment's arguments.
	 */
	private String size;
	private String repoId;
	@OnClick(R.id.iv_activity_back)
	public void clickBack() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_practice;
	}

	@Override
	public void initView() {
		StatusBarUtil.setStatusBarMode(this, true, R.color.white);
		size = getIntent().getStringExtra("size");
		repoId = getIntent().getStringExtra("repoId");
		// The request carries the app code, the session token, the repository id and size as
		// "orderNum"; the reply arrives in returnPracticeListInfo.
		HashMap<String, Object> map = new HashMap<>();
		map.put("appCode", AppConstant.APP_CODE);
		map.put("app_sso_token", MyApplication.access_token);
		map.put("repoIds", repoId);
		map.put("orderNum", size);
		mPresenter.getPracticeListInfo(map);
	}

	/**
	 * 按题目列表为ViewPager创建每道题的页面
	 */
	private void initTabTitle1() {
		// Builds one title and one fragment per loaded question, then points the pager at the
		// first page. Any exception is printed and swallowed, so the listener below is still
		// installed.
		try {
			if (dataBeanList.size() > 0) {
				for (int i = 0; i < dataBeanList.size(); i++) {
					channelNames.add(dataBeanList.get(i).getRepoName());
					// The question id and index are passed as strings. For example, the third
					// question gets position "2".
					mNewsFragmentList.add(createListFragments(dataBeanList.get(i).getQuestionId() + "", i + ""));
				}
				// The adapter is created on the first call only. Later calls hand the same adapter
				// new fragment and title lists.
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
			e.printStackTrace();
		}
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				// A favorite flag of 1 shows the filled star and any other value shows the outline
				// star, matching the convention clickCollect writes.
				if (dataBeanList.get(position).getIsFavorite() == 1) {
					ivCollect.setImageResource(R.drawable.icon_switch_star);
				} else {
					ivCollect.setImageResource(R.drawable.icon_switch_unstart);
				}
				// The addition happens before the string concatenation, so the counter is 1-based:
				// selecting position 4 of 10 shows "5" and "/10".
				tvThisCount.setText(position + 1 + "");
				tvAllCount.setText("/" + dataBeanList.size());
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}
	/**
	 * Each page receives its own question id and index, plus the session's size and repoId,
	 * through its arguments bundle.
	 */
	private PracticeFragment createListFragments(String id, String position) {
		PracticeFragment listFragment = new PracticeFragment();
		Bundle args = new Bundle();
		args.putString("questionId", id);
		args.putString("position", position);
		args.putString("size", size);
		args.putString("repoId", repoId);
		listFragment.setArguments(args);
		return listFragment;
	}

	@OnClick(R.id.iv_fragment_show_popwindow)
	public void clickPopwin() {
		showWrapPopupwindow();
		ToastUitl.showShort("选择题目");
	}

	private SwitchDialogAdapter questionAdapter;
	/**
	 * Opens a dialog that lists every question in a five-column grid. The adapter gets the current
	 * page so it can mark it. A new adapter is created on each opening and kept in questionAdapter
	 * so goUpdateQuestionState can refresh the grid that is showing.
	 */
	private void showWrapPopupwindow() {
		Dialog dialog = DialogUtil.showSwitchQuestionList(PracticeActivity.this);
		dialog.show();
		ImageView ivCancel = dialog.findViewById(R.id.iv_dialog_switch_cancel);
		RecyclerView rvQuestionList = dialog.findViewById(R.id.rv_dialog_switch);
		rvQuestionList.setLayoutManager(new GridLayoutManager(this, 5));
		questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, this,
			mViewPager.getCurrentItem());
		rvQuestionList.setAdapter(questionAdapter);
		// The empty view is inflated against the grid's parent for layout parameters but not
		// attached to it, and the adapter shows it when the list has no items.
		View questionEmptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvQuestionList.getParent(), false);
		questionAdapter.setEmptyView(questionEmptyView);
		questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Tapping a cell jumps the pager to that index, and the page listener then updates
				// the counter and star; the dialog is closed afterwards.
				goNextPaperQuestion(position);
				if (dialog != null) {
					dialog.cancel();
				}
			}
		});
		ivCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
	}

	@OnClick(R.id.iv_fragment_practice_collect)
	public void clickCollect() {
		// Returning early keeps the index lookups below from running on an empty list before the
		// questions arrive.
		if (dataBeanList.size() == 0) {//题目未加载
			return;
		}
		// Toggles the current question's favorite state. The icon and the local flag change at
		// once, without waiting for the server, and the add or delete replies only show a toast.
		// For example, a question with flag 1 gets the outline icon, a delete request, and flag 0.
		if (dataBeanList.get(mViewPager.getCurrentItem()).getIsFavorite() == 1) {
			ivCollect.setImageResource(R.drawable.icon_switch_unstart);
			HashMap<String, Object> map = new HashMap<>();
			map.put("appCode", AppConstant.APP_CODE);
			map.put("app_sso_token", MyApplication.access_token);
			map.put("repoId", dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
			map.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
			mPresenter.getDelCollectRecordInfo(map);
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

	@Override
	public void returnPracticeListInfo(BaseWordListBean bean) {
		// Only a non-empty reply replaces the list, so an empty result leaves any earlier
		// questions and pages as they are.
		if (bean.getData().size() > 0) {
			dataBeanList.clear();
			dataBeanList.addAll(bean.getData());
			initTabTitle1();
			// The pager starts on page 0, so the counter and star are set here for the first
			// question, because onPageSelected does not run for the initial page.
			tvThisCount.setText(1 + "");
			tvAllCount.setText("/" + dataBeanList.size());
			if (dataBeanList.size()>0){
				if (dataBeanList.get(0).getIsFavorite() == 1) {
					ivCollect.setImageResource(R.drawable.icon_switch_star);
				} else {
					ivCollect.setImageResource(R.drawable.icon_switch_unstart);
				}
			}
		}
	}

	@Override
	public void returnAddCollectRecordInfo(BaseDataListBean bean) {
		ToastUitl.showShort(bean.getMsg() + "");
	}

	@Override
	public void returnDelCollectRecordInfo(BaseDataListBean bean) {
		ToastUitl.showShort(bean.getMsg() + "");
	}
	/**
	 * A running score that starts at zero and grows through goQuestionAddScore.
	 */
	private int allScore;
	/**
	 * This and the following return callbacks belong to ExamContract.View and have empty bodies in
	 * this screen.
	 */
	@Override
	public void returnExamListInfo(BaseWordListBean bean) {
	}

	@Override
	public void returnSimulateExamListInfo(BaseWordListBean bean) {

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
	public void returnSubjectListInfo(BaseWordListBean bean) {

	}

	@Override
	public void returnCollectListInfo(BaseWordListBean bean) {

	}

	@Override
	public void returnErrorListInfo(BaseWordListBean bean) {

	}

	@Override
	public void returnAddSubjectRecordInfo(BaseDataListBean bean) {

	}

	@Override
	public void returnQuerySubjectRecordInfo(BaseDataListBean bean) {

	}

	@Override
	public void returnActiveInfo(BaseDataListBean bean) {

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
	public void returnAddErrorRecordInfo(BaseDataListBean bean) {

	}

	@Override
	public void returnDelErrorRecordInfo(BaseDataListBean bean) {

	}

	@Override
	public void returnAddExamScoreRecordInfo(BaseDataListBean bean) {

	}

	@Override
	public void returnRankListInfo(BaseWordListBean bean) {
		
	}

	@Override
	public void showErrorTip(String msg) {
		ToastUitl.showShort(msg);
	}

	@Override
	public void showLoading(String title) {

	}

	@Override
	public void stopLoading() {

	}

	/**
	 * Moves to the given page. ViewPager keeps an out-of-range index within its first and last
	 * page.
	 */
	public void goNextPaperQuestion(int i){
		mViewPager.setCurrentItem(i);
	}
	public void goQuestionAddScore(int score) {
		// Adds the given score to the total as is, so a negative value lowers it.
		allScore += score;
	}

	public void endQuestion() {

	}

	public void goUpdateQuestionState(int position, int state) {
		// position indexes dataBeanList directly, so it must be a loaded question's index. The
		// grid refreshes only if the dialog has been opened at least once.
		dataBeanList.get(position).setQuestionLocationState(state);
		if (questionAdapter != null) {
			questionAdapter.notifyDataSetChanged();
		}
	}
}
