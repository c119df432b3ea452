/*
 * Shows the user's favourite questions one per page, with a counter, a star toggle and an
 * answer-card dialog for jumping between pages. initView asks the presenter for the list.
 * returnCollectListInfo copies the rows into dataBeanList, builds one CollectFragment per row and
 * sets the counter and star for the first page. dataBeanList is the shared state: page index,
 * answer-card position and list index all refer to the same row, and the star toggle and
 * goUpdateQuestionState change those rows in place. Of the presenter callbacks, only
 * returnCollectListInfo and showErrorTip do anything.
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
import com.lanrilia.english_b.ui.main.fragment.CollectFragment;
import com.lanrilia.english_b.ui.main.model.ExamModel;
import com.lanrilia.english_b.ui.main.presenter.ExamPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The favourites book: the favourite questions one per ViewPager page, as ErrorActivity shows the
 * wrong ones. Taking the star off sends the delete request; the page stays until the book is
 * opened again.
 */
public class CollectActivity extends BaseActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    /**
     * Tab titles and fragments are built in step; index i of each belongs to row i of
     * dataBeanList.
     */
    List<String> channelNames = new ArrayList<>();
    /**
     * putParcelableArrayList takes an ArrayList, which is why this field has that type; every
     * fragment receives it.
     */
    ArrayList<OfficeDataBean> dataBeanList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    /**
     * Set when the answer card first opens and kept after it closes, so goUpdateQuestionState can
     * refresh it. It is null until then.
     */
    private SwitchDialogAdapter questionAdapter;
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
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // Only the app code and the session token are sent; the reply arrives in
        // returnCollectListInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getCollectListInfo(map);
    }

    private void initTabTitle1() {
        try {
            // Nothing is built for an empty list, but the page listener below is still attached.
            if (dataBeanList.size() > 0) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    channelNames.add(dataBeanList.get(i).getRepoName());
                    // questionId and the index are passed as strings. Each fragment gets the whole
                    // list so it can read its own row by that index.
                    mNewsFragmentList.add(createListFragments(dataBeanList.get(i).getQuestionId() + "", i + "", dataBeanList));
                }
                // The adapter is made once and later given new lists, so the ViewPager keeps a
                // single adapter instance.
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
            // A failure while building pages is only printed, and the screen is left without
            // pages.
            e.printStackTrace();
        }
        // Attached after setCurrentItem(0), so no page-selected event fires for the first page.
        // returnCollectListInfo sets that page's counter and star itself.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The page index is also the row index, which holds because one fragment is made
                // per row.
                if (dataBeanList.get(arg0).getIsFavorite() == 1) {
                    ivCollect.setImageResource(R.drawable.icon_switch_star);
                } else {
                    ivCollect.setImageResource(R.drawable.icon_switch_unstart);
                }
                // The counter is 1-based: selecting index 4 of 12 rows shows "5" and "/12".
                tvThisCount.setText("" + (arg0 + 1));
                tvAllCount.setText("/" + dataBeanList.size());
            }
        });
    }

    private CollectFragment createListFragments(String questionId, String position, ArrayList<OfficeDataBean> list) {
        CollectFragment f = new CollectFragment();
        Bundle args = new Bundle();
        args.putString("questionId", questionId);
        args.putString("position", position);
        args.putParcelableArrayList("dataBeanList", list);
        f.setArguments(args);
        return f;
    }

    @OnClick(R.id.iv_fragment_show_popwindow)
    public void clickPopwin() {
        showWrapPopupwindow();
        ToastUitl.showShort("选择题目");
    }

    /**
     * 答题卡
     */
    private void showWrapPopupwindow() {
        Dialog dialog = DialogUtil.showSwitchQuestionList(this);
        dialog.show();
        ImageView cancelButton = (ImageView) dialog.findViewById(R.id.iv_dialog_switch_cancel);
        RecyclerView rvSwitch = (RecyclerView) dialog.findViewById(R.id.rv_dialog_switch);
        // Five question numbers per grid row.
        rvSwitch.setLayoutManager(new GridLayoutManager(this, 5));
        // A new adapter is made each time the card opens, built on the current dataBeanList and
        // given the current page index.
        questionAdapter = new SwitchDialogAdapter(R.layout.item_dialog_question, dataBeanList, this, mViewPager.getCurrentItem());
        rvSwitch.setAdapter(questionAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSwitch.getParent(), false);
        questionAdapter.setEmptyView(emptyView);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The jump goes through setCurrentItem, so onPageSelected refreshes the counter
                // and the star.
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
        // Guards the get calls below, which would throw on an empty list.
        if (dataBeanList.size() == 0) {//空收藏本
            return;
        }
        // Toggles by the local flag. The icon and flag change at once without waiting for the
        // reply, since returnDelCollectRecordInfo and returnAddCollectRecordInfo do nothing.
        if (dataBeanList.get(mViewPager.getCurrentItem()).getIsFavorite() == 1) {//取消收藏
            ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("repoId", dataBeanList.get(mViewPager.getCurrentItem()).getRepoId());
            // repoId and questionId identify the row on the server; the add branch sends the same
            // pair.
            map.put("questionId", dataBeanList.get(mViewPager.getCurrentItem()).getQuestionId());
            mPresenter.getDelCollectRecordInfo(map);
            dataBeanList.get(mViewPager.getCurrentItem()).setIsFavorite(0);
        } else {//收藏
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
    public void returnCollectListInfo(BaseWordListBean baseWordListBean) {
        // Reads rows, the paged part of the reply. An empty list hides the star, so clickCollect
        // has no visible trigger.
        if (baseWordListBean.getRows().size() > 0) {
            // Cleared before refilling so the indexes restart at 0.
            dataBeanList.clear();
            dataBeanList.addAll(baseWordListBean.getRows());
            initTabTitle1();
            tvThisCount.setText("1");
            tvAllCount.setText("/" + dataBeanList.size());
            if (dataBeanList.get(0).getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_switch_star);
            } else {
                ivCollect.setImageResource(R.drawable.icon_switch_unstart);
            }
        } else {
            ivCollect.setVisibility(View.GONE);
        }
    }

    //跳转到对应题目位置
    public void goNextPaperQuestion(int position) {
        mViewPager.setCurrentItem(position);
    }

    //根据每个答题情况刷新答题卡状态
    public void goUpdateQuestionState(int position, int state) {
        // position is a dataBeanList index; the answer card is refreshed only if it has been
        // opened at least once.
        dataBeanList.get(position).setQuestionLocationState(state);
        if (null != questionAdapter) {
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The remaining ExamContract.View callbacks have no role on this screen and do nothing.
     */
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
     * No loading indicator is shown while the list loads.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors reported by the presenter appear as a short toast.
        ToastUitl.showShort(msg);
    }
}
