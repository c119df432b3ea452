/*
 * Lists articles from the presenter's office-center request in a RecyclerView and opens the tapped
 * one in WebDetailsActivity. refresh sends the app code, access token and a fixed scene
 * abbreviation; returnOfficeCenterList replaces the shared listData and notifies CollegeAdapter.
 * The load runs from initView and again each time the fragment is shown. Opening an article
 * depends on the token and VIP flags from MyApplication, in the same order as the branches in the
 * click listener.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.WebDetailsActivity;
import com.lanrilia.english_b.ui.main.adapter.CollegeAdapter;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebListFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "WebListFragment";

    @BindView(R.id.rv_fragment_second)
    RecyclerView rvData;

    private String mNewsType;
    private LinearLayoutManager mLinearLayoutManager;
    private CollegeAdapter collegeAdapter;
    /**
     * Given to CollegeAdapter at construction; the item click reads rows from this list by adapter
     * position, so it must stay in step with what the adapter displays.
     */
    List<OfficeDataBean> listData = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_list;
    }

    @Override
    protected void initView() {
        // The adapter must exist before refresh, because returnOfficeCenterList calls
        // collegeAdapter.notifyDataSetChanged.
        initAdapter();
        refresh();
    }

    private void refresh(){
        // Either branch sends the same three parameters, with the scene abbreviation that selects
        // which article list is returned.
        if (AppConstant.APP_CODE.equals("english")) {
            Map<String, Object> listData1 = new HashMap<>();
            listData1.put("appCode", AppConstant.APP_CODE);
            listData1.put("app_sso_token", MyApplication.access_token);
            listData1.put("scenesAbbreviation", "Tzuowen");
            mPresenter.getOfficeCenterList(listData1);
        }else {
            Map<String, Object> listData1 = new HashMap<>();
            listData1.put("appCode", AppConstant.APP_CODE);
            listData1.put("app_sso_token", MyApplication.access_token);
            listData1.put("scenesAbbreviation", "Tzuowen");
            mPresenter.getOfficeCenterList(listData1);
        }




    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(mLinearLayoutManager);
        collegeAdapter = new CollegeAdapter(R.layout.item_history_list, listData, getActivity());
        rvData.setAdapter(collegeAdapter);
        // Inflated against the list's parent without attaching, and shown by the adapter while
        // listData is empty.
        View layout = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvData.getParent(), false);
        collegeAdapter.setEmptyView(layout);
        //设置点击事件
        collegeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Branch order decides access: a non-empty token with VIP opens the article; an
                // empty token opens OtherLoginActivity; otherwise the article opens only when
                // getOpenVip is false, and RechargeVipActivity opens when it is true. The article
                // title and preview URL travel as the extras title and url.
                if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                    intent.putExtra("title", listData.get(position).getArticleTitle());
                    intent.putExtra("url", listData.get(position).getArticlePreview());
                    startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(getActivity(), OtherLoginActivity.class));
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                    intent.putExtra("title", listData.get(position).getArticleTitle());
                    intent.putExtra("url", listData.get(position).getArticlePreview());
                    startActivity(intent);
                } else if (!MyApplication.getVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }

            }
        });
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


    @Override
    public void returnOfficeCenterList(BaseWordListBean answerListBean) {
        // A response whose data is null leaves the current rows in place, while a non-null empty
        // list clears them and brings up the empty view.
        if (answerListBean.getData()!=null){
            listData.clear();
            listData.addAll(answerListBean.getData());
            collegeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean BeanInfo) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean videoFileBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean BeanInfo) {

    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean BeanInfo) {

    }

    @Override
    public void returnImageList(BaseWordListBean answerListBean) {

    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean answerListBean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list whenever the fragment becomes visible again after being hidden.
        if (!hidden) {
            refresh();
        }
    }

}
