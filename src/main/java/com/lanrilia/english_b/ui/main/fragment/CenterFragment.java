/*
 * Shows the fragment_center layout, which holds four RecyclerViews bound by Butter Knife, and
 * serves as the view side of the office contract. initPresenter connects the presenter to this
 * fragment and to the model. Among the contract callbacks here, showErrorTip is the one with a
 * visible effect: it shows the message as a short toast.
 */
package com.lanrilia.english_b.ui.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;

public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements
    OfficeContract.View {
    public static final String TAG = "CenterFragment";

    /**
     * Bound by Butter Knife to these layout ids.
     */
    @BindView(R.id.rv_fragment_home_one)
    RecyclerView rvOne;
    @BindView(R.id.rv_fragment_home_two)
    RecyclerView rvTwo;
    @BindView(R.id.rv_fragment_home_three)
    RecyclerView rvThree;
    @BindView(R.id.rv_fragment_home_four)
    RecyclerView rvFour;

    private String type = "rumen";
    /**
     * skipMemoryCache(false) keeps Glide's memory cache in use for any load that applies these
     * options.
     */
    RequestOptions options=new RequestOptions()
        .skipMemoryCache(false)
        .dontAnimate()
        .centerCrop()
        .fitCenter();



    /**
     * The layout inflated for this fragment. It must contain the four RecyclerView ids bound
     * above.
     */
    @Override protected int getLayoutResource() {
        return R.layout.fragment_center;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this fragment as its view and mModel as its model, so the presenter
        // can reach both. mPresenter and mModel are not declared here and come from BaseFragment.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
    }




    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override public void showLoading(String title) {

    }

    @Override public void stopLoading() {

    }

    @Override public void showErrorTip(String msg) {
        // Surfaces the message as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override public void returnOfficeList(BaseWordListBean data) {

    }

    @Override public void returnImageList(BaseWordListBean data) {

    }

    @Override public void returnOfficeBottomList(BaseWordListBean data) {

    }

    @Override public void returnOfficeCenterList(BaseWordListBean data) {

    }

    @Override public void returnPhotoTextList(BaseWordListBean data) {

    }

    @Override public void returnUpFileMap(BaseDataListBean data) {

    }

    @Override public void returnPutHistoryInfo(BaseDataStringBean data) {

    }

    @Override public void returnAddPlayRecordInfo(BaseDataStringBean data) {

    }

    @Override public void returnHistoryListInfo(BaseWordListBean data) {

    }

    @Override public void returnDeleteHistoryInfo(BaseDataStringBean data) {

    }


    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
}
