/*
 * Fetches the user's error-question list through ExamPresenter and shows one ErrorFragment per row
 * in a ViewPager, with a star icon for collecting the current question and an "n/total" page
 * counter. initView sends the request. returnErrorListInfo replaces dataBeanList and calls
 * initTabTitle1, which builds the pages and attaches a page listener that keeps the icon and
 * counter in step. dataBeanList is shared by the pager, each fragment's arguments, the answer-card
 * dialog and the collect toggle, so a list index is always a page index. The public go* methods
 * let other code move the pager, add to allScore, or change a row's answer-card state.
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
import com.lanrilia.english_b.ui.main.fragment.ErrorFragment;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ErrorActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    /**
     * Page titles, parallel to mNewsFragmentList: entry i of each list comes from row i of
     * dataBeanList.
     */
    List<String> channelNames = new ArrayList<>();
    /**
     * Rows of the latest non-empty list response; the index of a row equals its pager position and
     * its answer-card cell.
     */
    ArrayList<OfficeDataBean> dataBeanList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    private SwitchDialogAdapter questionAdapter;
    /**
     * Running sum of the scores passed to goQuestionAddScore; it starts at 0.
     */
    private int allScore;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_fragment_practice_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_fragment_practice_all_count)
    TextView tvAllCount;
    @BindView(R.id.iv_fragment_practice_collect)
    ImageView ivCollect;

    @Override
    public void initPresenter() {
        // Connects the presenter to this activity as its ExamContract.View and to the model before
        // any request is made.
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true,R.color.white);

        // The request carries only the app code and the current session token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getErrorListInfo(map);

    }
    /**
     * Builds one page per row and installs the page listener. Titles and fragments are appended to
     * the existing lists, which are not cleared here.
     */
    private void initTabTitle1() {
        try {
            if (dataBeanList.size() > 0) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    channelNames.add(dataBeanList.get(i).getRepoName());
                    // Each fragment receives its question id and index as strings, plus the whole
                    // row list so it can read any row.
                    mNewsFragmentList.add(createListFragments(dataBeanList.get(i).getQuestionId() + "", i + "", dataBeanList));
                }
                // The first call creates the adapter, and later calls pass it the updated lists.
                if (null == fragmentAdapter) {
                    fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                } else {
                    fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
                }
                mViewPager.setAdapter(fragmentAdapter);
                mViewPager.setCurrentItem(0);
                fragmentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // An exception while building pages is only printed, and the page listener below is
            // still attached.
            e.printStackTrace();
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                    // The page index selects the row; an isFavorite of 1 shows the filled star,
                    // and any other value shows the empty one.
                    if(dataBeanList.get(arg0).getIsFavorite()==1){
                        ivCollect.setImageResource(R.drawable.icon_switch_star);
                    }else{
                        ivCollect.setImageResource(R.drawable.icon_switch_unstart);
                    }
                    // The counter is 1-based: page 0 of 12 rows shows "1" and "/12".
                    tvThisCount.setText(""+(arg0+1));
                    tvAllCount.setText("/"+dataBeanList.size());
            }
        });
    }

    /**
     * Arguments use the keys questionId, position and dataBeanList; the list goes in as a
     * Parcelable list, so OfficeDataBean must be Parcelable.
     */
    private ErrorFragment createListFragments(String questionId, String position, ArrayList<OfficeDataBean> list) {
        ErrorFragment f = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString("questionId", questionId);
        args.putString("position", position);
        args.putParcelableArrayList("dataBeanList", list);
        // 将dataBeanList设置到Fragment中
        f.setArguments(args);
        return f;
    }

    @OnClick(R.id.iv_fragment_show_popwindow)
    public void clickPopwin() {
        showWrapPopupwindow();
        ToastUitl.showShort("选择题目");
    }
    private void showWrapPopupwindow() {
        // Builds a fresh answer-card dialog on each call, so it reflects the current dataBeanList
        // and page.
        Dialog dialog = DialogUtil.showSwitchQuestionList(this);
        dialog.show();
        ImageView cancelButton = (ImageView) dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvSwitch = (RecyclerView) dialog.findViewById(R.id.rv_dialog_switch);
        // Grid with five columns and one cell per row; the current pager item is passed so the
        // adapter can tell which question is open.
        rvSwitch.setLayoutManager(new GridLayoutManager(this, 5));
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, this, mViewPager.getCurrentItem());
        rvSwitch.setAdapter(questionAdapter);
        // This view is shown in the grid when dataBeanList has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSwitch.getParent(), false);
        questionAdapter.setEmptyView(emptyView);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A cell's position is a pager index, so the pager jumps straight to that question
                // and then closes the dialog.
                goNextPaperQuestion(position);
                if (null != dialog) {
                    dialog.cancel();
                }
            }

        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }

        });

    }

    @OnClick(R.id.iv_fragment_practice_collect)
    public void clickCollect() {
        // With no rows there is nothing to toggle, and get(getCurrentItem()) would throw on the
        // empty list.
        if(dataBeanList.size()==0){//空错题本
            return;
        }
        // The icon and the row's flag change at once, without waiting for the server reply. The
        // request names the current row by its repoId and questionId, together with the app code
        // and the token.
        if(dataBeanList.get(mViewPager.getCurrentItem()).getIsFavorite()==1){//取消收藏
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId",dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
            map.put("questionId",dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getDelCollectRecordInfo(map);
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(0);
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(0);
        }else{//收藏
            ivCollect.setImageResource(R.drawable.icon_switch_star);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId",dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
            map.put("questionId",dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getAddCollectRecordInfo(map);
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(1);
        }

    }
    @Override
    public void returnErrorListInfo(BaseWordListBean baseWordListBean) {
        // An empty response hides the star and leaves any earlier rows in place, because the list
        // is cleared only when new rows arrive.
        if (baseWordListBean.getRows().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(baseWordListBean.getRows());
            initTabTitle1();
            // The header is set here because the pager already starts on page 0, and the listener
            // gets no onPageSelected call for that first page.
            tvThisCount.setText("1");
            tvAllCount.setText("/"+dataBeanList.size());
            if(dataBeanList.size()>0){
                if(dataBeanList.get(0).getIsFavorite()==1){
                    ivCollect.setImageResource(R.drawable.icon_switch_star);
                }else{
                    ivCollect.setImageResource(R.drawable.icon_switch_unstart);
                }
            }
        }else{
            ivCollect.setVisibility(View.GONE);
        }
    }

    /**
     * These contract callbacks have empty bodies in this activity, so results routed to them
     * change nothing here.
     */
    @Override
    public void returnHomeQuestionListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnHomeQuestionUserListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnQuestionHomeTopInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnActiveInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnExamListInfo(BaseWordListBean baseWordListBean) {


    }

    @Override
    public void returnSimulateExamListInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnPracticeListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnSubjectListInfo(BaseWordListBean baseDataListBean) {

    }


    @Override
    public void returnCollectListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnAddCollectRecordInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnDelCollectRecordInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnAddErrorRecordInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnDelErrorRecordInfo(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnAddSubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuerySubjectRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddExamScoreRecordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRankListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnAllRank(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnThisRank(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void returnUpRank(BaseDataListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The presenter's error message is shown to the user as a short toast.
        ToastUitl.showShort(msg);
    }

    //跳转到对应题目位置
    public void goNextPaperQuestion(int position) {
        // The position is a dataBeanList index; ViewPager clamps values outside the adapter's
        // range.
        mViewPager.setCurrentItem(position);
    }
    //增加总得分
    public void goQuestionAddScore(int score){
        // Example: scores of 2 and then 3 raise allScore from 0 to 5.
        allScore+=score;
    }
    //根据每个答题情况刷新答题卡状态
    public void goUpdateQuestionState(int position,int state){
        // position is a dataBeanList index, and state is stored as the answer-card state.
        dataBeanList.get(position).setQuestionLocationState(state);
        // The adapter exists only after the dialog has been opened once. Before that, only the row
        // changes, and the next dialog picks it up from dataBeanList.
        if(null!=questionAdapter){
            questionAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public int getLayoutId() {
        // This layout must contain every id that ErrorActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_error;
    }

}
