/*
 * Contact screen that shows a wxQr image fetched from the server. initView asks the presenter for
 * contact info under the VIP app code. The presenter answers through returnContactInfo, which
 * loads the image address into ivWx with Glide. That contact request is the only one this screen
 * makes, so the other UserContract.View callbacks do nothing here.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

public class ContactActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.iv_activity_contact_wx)
    ImageView ivWx;

    /**
     * fitCenter scales the whole image to fit inside the view without cropping, unlike the
     * centreCrop used for pager images.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which it needs before getContactInfo can
        // deliver a result back here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the app code, which picks whose contact details come back.
        map.put("appCode", AppConstant.APP_CODE_VIP);
        mPresenter.getContactInfo(map);
    }

    @Override
    public void returnContactInfo(BaseDataListBean userBean) {
        // When the reply has no wxQr address, nothing is loaded and ivWx keeps whatever the layout
        // gave it.
        if (userBean.getData().getWxQr() != null) {
            Glide.with(MyApplication.context)
                    .load(userBean.getData().getWxQr())
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(ivWx);
        }
    }

    /**
     * No loading indicator is shown while the request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Server or network errors reach the user only as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    /**
     * This and the callbacks that follow are required by UserContract.View and are left empty on
     * this screen.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean userBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean userBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean userBean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean userBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean userBean) {

    }
}
