/*
 * Shows the membership screen: the user's phone number, when their membership expires, and a
 * four-column grid of membership benefits, with two tap targets that open the recharge screen.
 * initView first attaches the grid adapter, then asks the presenter for the user profile (sent
 * with the global access token) and for the benefit list (sent with the app code). The presenter
 * answers through the UserContract.View callbacks, and only returnUserInformationInfo,
 * returnVipJurisdictionInfo and showErrorTip do anything here. A profile reply also writes the
 * membership flag into the app-wide MyApplication.isVip.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyVipInfoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_my_vip_username)
    TextView tvName;
    @BindView(R.id.tv_my_vip_date)
    TextView tvDate;
    @BindView(R.id.rv_my_vip_recharge_tips)
    RecyclerView rvTips;


    /**
     * This is the same list instance given to the adapter. returnVipJurisdictionInfo changes it in
     * place with clear and addAll and then notifies the adapter. Assigning a new list to this
     * field would stop the grid from seeing updates.
     */
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    private VipInfoIntroductionAdapter mAdapterIntroduction;

    /**
     * Copies MyApplication.isVip for this screen. It is 1 when the profile's memberFlag is 1,
     * otherwise 0, and stays 0 until a reply with code "200" arrives.
     */
    private int isVip;
    /**
     * Keeps the last non-null member type. A later reply with a null type leaves the earlier value
     * in place.
     */
    private String memberType;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The row and the button inside it both open the recharge screen, so a tap on either one has
     * the same effect.
     */
    @OnClick({R.id.ll_my_vip_recharge_one, R.id.btn_my_vip_recharge_one})
    public void clickRecharge() {//充值VIP
        Intent intent = new Intent(this, RechargeVipActivity.class);
        startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. The two requests in initView go
        // through mPresenter, and their replies come back to the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color._333333);


        // The adapter is attached before any request goes out, so the list that a reply fills is
        // already bound to the grid.
        initAdapter();

        HashMap<String, Object> params = new HashMap<String, Object>();
        // The profile request carries the token stored in MyApplication. A reply with code "500"
        // clears that token.
        params.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(params);
        //会员权限
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        params1.put("appCode", AppConstant.APP_CODE);
        // The benefit list depends only on the app code, not on who is logged in.
        mPresenter.getVipJurisdictionInfo(params1);


    }


    private void initAdapter() {
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // The grid has four columns, and both vertical scrolling and nested scrolling are off, so
        // it never scrolls by itself. For example, the four default benefits fill exactly one row.
        rvTips.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter keeps the list it is given, so later changes to datasIntroduction show up
        // after a notify call.
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);
    }


    /**
     * Neither request shows a progress indicator, because both loading hooks are empty.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from either request appear as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Code "500" clears the global token, so later requests carry an empty one, and the labels
        // keep whatever they showed before. Any code other than "500" or "200" is ignored.
        if (bean.getCode().equals("500")) {//未登录
            MyApplication.access_token = "";
        } else if (bean.getCode().equals("200")) {//查询成功
            // Each field is checked for null separately, so a reply that is missing one value
            // still updates the others.
            if (bean.getData().getPhonenumber() != null) {
                tvName.setText(bean.getData().getPhonenumber() + "");
            }
            if (bean.getData().getVipExpirationTime() != null) {
                // The expiry value is shown as returned, after a fixed label.
                tvDate.setText("会员有效期至：" + bean.getData().getVipExpirationTime());
            }
            // Any memberFlag other than 1 (0 or 2, for example) counts as not a member. The global
            // flag is overwritten in both cases.
            if (bean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
            if (bean.getData().getMemberType() != null) {
                memberType = bean.getData().getMemberType();
            }

        }
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {
        // A null data list leaves the current grid as it is. Otherwise the contents are replaced
        // completely.
        if (bean.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(bean.getData());

            // An empty list, or a single item with null or empty content, is replaced by the four
            // default benefits.
            if (datasIntroduction.size() == 0) {
                // Example: a reply of [] becomes four default items here.
                OfficeDataBean bean1 = new OfficeDataBean();
                bean1.setContent("去广告");
                OfficeDataBean bean2 = new OfficeDataBean();
                bean2.setContent("专属客服");
                OfficeDataBean bean3 = new OfficeDataBean();
                bean3.setContent("全功能随意用");
                OfficeDataBean bean4 = new OfficeDataBean();
                bean4.setContent("功能持续更新");
                datasIntroduction.add(bean1);
                datasIntroduction.add(bean2);
                datasIntroduction.add(bean3);
                datasIntroduction.add(bean4);
            } else if (datasIntroduction.size() == 1 && (datasIntroduction.get(0).getContent() == null || datasIntroduction.get(0).getContent().equals(""))) {
                datasIntroduction.clear();
                OfficeDataBean bean1 = new OfficeDataBean();
                bean1.setContent("去广告");
                OfficeDataBean bean2 = new OfficeDataBean();
                bean2.setContent("专属客服");
                OfficeDataBean bean3 = new OfficeDataBean();
                bean3.setContent("全功能随意用");
                OfficeDataBean bean4 = new OfficeDataBean();
                bean4.setContent("功能持续更新");
                datasIntroduction.add(bean1);
                datasIntroduction.add(bean2);
                datasIntroduction.add(bean3);
                datasIntroduction.add(bean4);
            }


            // A full refresh is used because the whole list may have been swapped for different
            // items.
            mAdapterIntroduction.notifyDataSetChanged();

        }


    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {

    }
}
