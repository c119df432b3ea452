/*
 * Shows the VIP purchase screen. On each start it asks the presenter for the user's profile, the
 * recharge plans and the member benefits, and the presenter's replies fill the header, three plan
 * cards and a four-column benefits grid. Tapping a card stores that plan's id in carType and its
 * price in tvPrice, and the pay-method rows set payStyle. The confirm button sends the token,
 * channel, app code and plan id to the WeChat or Alipay order request, and the matching callback
 * passes the signed order to that SDK on a background thread. Login state is shared through
 * MyApplication.access_token and the "token" preference, and the login row can clear both.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值VIP/续费VIP
 */
public class RechargeVipActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_recharge_name)
    TextView tvUsername;

    @BindView(R.id.tv_activity_recharge_date)
    TextView tvDeadline;

    @BindView(R.id.tv_activity_recharge_state)
    TextView tvState;

    @BindView(R.id.tv_activity_recharge_price)
    TextView tvPrice;

    @BindView(R.id.ll_activity_recharge_money_one)
    LinearLayout llMoneyOne;

    @BindView(R.id.tv_activity_recharge_money_one)
    TextView tvMoneyOne;

    @BindView(R.id.tv_activity_recharge_money_one_tip)
    TextView tvMoneyOneTip;

    @BindView(R.id.tv_activity_recharge_money_one_title)
    TextView tvMoneyOneTitle;

    @BindView(R.id.tv_activity_recharge_money_one_delete)
    TextView tvMoneyOneDelete;

    @BindView(R.id.ll_activity_recharge_money_two)
    LinearLayout llMoneyTwo;

    @BindView(R.id.tv_activity_recharge_money_two)
    TextView tvMoneyTwo;

    @BindView(R.id.tv_activity_recharge_money_two_tip)
    TextView tvMoneyTwoTip;

    @BindView(R.id.tv_activity_recharge_money_two_title)
    TextView tvMoneyTwoTitle;

    @BindView(R.id.tv_activity_recharge_money_two_delete)
    TextView tvMoneyTwoDelete;

    @BindView(R.id.ll_activity_recharge_money_three)
    LinearLayout llMoneyThree;

    @BindView(R.id.tv_activity_recharge_money_three)
    TextView tvMoneyThree;

    @BindView(R.id.tv_activity_recharge_money_three_tip)
    TextView tvMoneyThreeTip;

    @BindView(R.id.tv_activity_recharge_money_three_title)
    TextView tvMoneyThreeTitle;

    @BindView(R.id.tv_activity_recharge_money_three_delete)
    TextView tvMoneyThreeDelete;

    @BindView(R.id.iv_pay_select_wx)
    ImageView ivSelectWX;

    @BindView(R.id.iv_pay_select_ali)
    ImageView ivSelectAli;

    @BindView(R.id.ll_mine_pay_ali)
    LinearLayout llAliPay;

    @BindView(R.id.ll_mine_pay_wx)
    LinearLayout llWxPay;

    @BindView(R.id.rv_recharge_tips)
    RecyclerView rvTips;

    @BindView(R.id.btn_activity_recharge_buy_confirm)
    TextView tvDescConfirm;

    /**
     * Benefit entries shown by mAdapterIntroduction. returnVipJurisdictionInfo changes this list
     * in place and then calls notifyDataSetChanged.
     */
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    /**
     * Plans in server order. Indices 0, 1 and 2 feed cards one, two and three, so the card click
     * handlers need at least three entries here.
     */
    private List<OfficeDataBean> datasVip = new ArrayList<>();
    private VipInfoIntroductionAdapter mAdapterIntroduction;

    /**
     * Sent as "planId" in both pay requests. It is set to the first plan's id when plans load, and
     * to the tapped card's plan id after that.
     */
    private int carType;//会员类型，对应类型id
    private String payStyle = "wx";//"wx"-微信支付；"ali"-支付宝
    /**
     * While false, returnVipJurisdictionInfo cuts the benefit list down to its first four entries.
     */
    private boolean moreTips = false;
    private String memberType;//会员类型
    private String strMap;
    private String userName;//用户名
    private boolean isEnd = true;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The username label doubles as the login flag. If it reads "立即登录" (log in now), the login
     * screen opens; any other text means a user is shown, so a logout confirmation dialog opens
     * instead.
     */
    @OnClick(2131231147)
    public void clickLogin() {
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(OtherLoginActivity.class);
            MyApplication.access_token = "";
        } else {
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
            dialogOutLogin.show();
            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    // Logout clears the token in memory and in the "token" preference, plus
                    // "token_english2" when APP_CODE is not "english". Resetting the label to
                    // "立即登录" makes the next tap open the login screen.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvDeadline.setText("已是会员？登录尊享会员权益");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    if (!AppConstant.APP_CODE.equals("english")) {
                        PreferenceUtils.putString(MyApplication.context, "token_english2", "");
                    }
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    @OnClick(R.id.btn_activity_recharge_buy_confirm)
    public void clickMoneyConfirm() {
        // "-" in the price label means no plan is selected. It is replaced by the first plan's
        // price once returnPayMealsInfo receives three or more plans.
        if (tvPrice.getText().toString().equals("-")) {
            ToastUitl.showShort("需要选择一个套餐");
        } else {
            //微信支付：先从服务器返回签名订单信息，然后调起微信支付
            if (payStyle.equals("wx")) {

                try {
                    // The channel comes from the manifest meta-data key "UMENG_CHANNEL". If it is
                    // null, no request is sent. Any exception here is caught with no message, so
                    // the tap just ends.
                    ApplicationInfo appInfo = this.getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channel != null) {
                        HashMap<String, Object> body = new HashMap<>();
                        // The token is read from the "token" preference. The plan id is the
                        // current carType. The reply arrives in returnPayForWxInfo.
                        body.put("app_sso_token", PreferenceUtils.getString(this, "token", ""));
                        body.put("devName", "Paper");
                        body.put("channelAbbreviation", channel);     //-渠道标记
                        body.put("appCode", AppConstant.APP_CODE_VIP);                //-判定哪款产品充值
                        body.put("planId", carType);              //vip类型id
                        mPresenter.getPayForWxInfo(body);
                    }

                } catch (Exception e) {
                }
            } else if (payStyle.equals("ali")) {
                // Same body as the WeChat branch, but it goes to the Alipay order request, whose
                // reply arrives in returnPayForAliInfo.
                try {
                    ApplicationInfo appInfo = this.getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channel != null) {
                        HashMap<String, Object> body = new HashMap<>();
                        body.put("app_sso_token", PreferenceUtils.getString(this, "token", ""));
                        body.put("devName", "Paper");
                        body.put("channelAbbreviation", channel);     //-渠道标记
                        body.put("appCode", AppConstant.APP_CODE_VIP);                //-判定哪款产品充值
                        body.put("planId", carType);          //vip类型id
                        mPresenter.getPayForAliInfo(body);
                    }

                } catch (Exception e) {
                }
            }
        }
    }

    @OnClick(R.id.ll_activity_recharge_money_one)
    public void clickMoneyOne() {
        // Reads a fixed index of datasVip. The selected card gets the "pree" background and the
        // other two get white, so only one card looks selected.
        carType = datasVip.get(0).getPlanId();
        tvPrice.setText("" + datasVip.get(0).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
    }

    @OnClick(R.id.ll_activity_recharge_money_two)
    public void clickMoneyTwo() {
        // Same as card one, using index 1 of datasVip.
        carType = datasVip.get(1).getPlanId();
        tvPrice.setText("" + datasVip.get(1).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
    }

    @OnClick(R.id.ll_activity_recharge_money_three)
    public void clickMoneyThree() {
        // Same as card one, using index 2 of datasVip.
        carType = datasVip.get(2).getPlanId();
        tvPrice.setText("" + datasVip.get(2).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
    }

    @OnClick(R.id.ll_mine_pay_wx)
    public void clickWxPay() {
        // clickMoneyConfirm reads payStyle. The default "wx" means WeChat is used until the Alipay
        // row is tapped.
        payStyle = "wx";
        ivSelectWX.setImageResource(R.drawable.icon_history_select);
        ivSelectAli.setImageResource(R.drawable.icon_history_unselect);
    }

    @OnClick(R.id.ll_mine_pay_ali)
    public void clickWxAli() {
        // Marks the Alipay icon as selected and the WeChat icon as not selected, the mirror of
        // clickWxPay.
        payStyle = "ali";
        ivSelectAli.setImageResource(R.drawable.icon_history_select);
        ivSelectWX.setImageResource(R.drawable.icon_history_unselect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter, so each mPresenter request answers
        // through the matching return* method below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Strikes through the three proposed-price labels once at setup. Paint.setFlags replaces
        // the whole flag set of each label's paint.
        tvMoneyOneDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyTwoDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyThreeDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        initAdapter();
    }

    private void initAdapter() {
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // Four columns with vertical scrolling turned off, and nested scrolling disabled above.
        // The grid lays out all its items inside the page, so four benefits fill one row.
        rvTips.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter is built over datasIntroduction, the list the benefit callback edits.
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);

    }

    @Override
    public void onStart() {
        // Runs on every return to this screen, for example after the login screen closes, so the
        // header and plans reload with any new token.
        super.onStart();
        //先判断token是否为空。token不为空：直接使用token刷新页面；token为空-判断缓存，缓存不为空-直接使用缓存
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                // With no token anywhere, refresh still loads plans and benefits, and the header
                // shows the logged-out text.
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvDeadline.setText("已是会员？登录尊享会员权益");
            }
        }
    }

    private void refresh() {
        // Sends three requests one after another without waiting. Each reply goes to its own
        // return* callback and updates only its own views. The profile request reads the token
        // from the preference, while the plan request uses MyApplication.access_token.
        strMap = "";
        //1.获取用户信息
        HashMap<String, Object> body = new HashMap<>();
        body.put("app_sso_token", PreferenceUtils.getString(this, "token", ""));
        mPresenter.getUserInformationInfo(body);
        //2.获取充值套餐
        HashMap<String, Object> body1 = new HashMap<>();
        body1.put("appCode", AppConstant.APP_CODE_VIP);
        body1.put("app_sso_token", MyApplication.access_token);
        mPresenter.getPayMealsInfo(body1);
        //3.获取权益介绍
        HashMap<String, Object> body2 = new HashMap<>();
        body2.put("appCode", AppConstant.APP_CODE_VIP);
        mPresenter.getVipJurisdictionInfo(body2);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnPayMealsInfo(final BaseWordListBean data) {
        // Cards are filled only when at least three plans arrive. With fewer plans, datasVip and
        // the cards keep their earlier state, so tvPrice can stay "-". Example: plans A, B, C, D
        // fill cards with A, B and C, keep all four in datasVip, and preselect A's id and price.
        // Card one is not re-highlighted here.
        if (data.getData().size() >= 3) {
            datasVip.clear();
            datasVip.addAll(data.getData());
            tvMoneyOne.setText(data.getData().get(0).getActualPrice());
            tvPrice.setText(data.getData().get(0).getActualPrice());
            tvMoneyOneDelete.setText("¥ " + data.getData().get(0).getProposedPrice());
            tvMoneyOneTip.setText(data.getData().get(0).getPlanDescription());
            tvMoneyOneTitle.setText(data.getData().get(0).getPlanName());
            tvMoneyTwo.setText(data.getData().get(1).getActualPrice());
            tvMoneyTwoDelete.setText("¥ " + data.getData().get(1).getProposedPrice());
            tvMoneyTwoTip.setText(data.getData().get(1).getPlanDescription());
            tvMoneyTwoTitle.setText(data.getData().get(1).getPlanName());
            tvMoneyThree.setText(data.getData().get(2).getActualPrice());
            tvMoneyThreeDelete.setText("¥ " + data.getData().get(2).getProposedPrice());
            tvMoneyThreeTip.setText(data.getData().get(2).getPlanDescription());
            tvMoneyThreeTitle.setText(data.getData().get(2).getPlanName());
            carType = datasVip.get(0).getPlanId();
            tvPrice.setText("" + datasVip.get(0).getActualPrice());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // A non-null phone number is taken as a logged-in profile, so the expiry line is shown
        // with it.
        if (data.getData().getPhonenumber() != null) {
            tvUsername.setText(data.getData().getPhonenumber());
            userName = "" + data.getData().getPhonenumber();
            tvDeadline.setText("VIP到期时间:" + data.getData().getVipExpirationTime());
        }
        if (data.getData().getMemberType() != null) {
            memberType = data.getData().getMemberType();
        }
        // The name shown is the non-empty phone number, else the non-empty userName, else the
        // phone number as it is, which may be empty or null.
        if (data.getData().getPhonenumber() != null && !data.getData().getPhonenumber().equals("")) {
            tvUsername.setText(data.getData().getPhonenumber());
        } else if (data.getData().getUserName() != null && !data.getData().getUserName().equals("")) {
            tvUsername.setText(data.getData().getUserName());
        } else {
            tvUsername.setText(data.getData().getPhonenumber());
        }
        // The button wording comes from MyApplication.getVip(), not from this reply: "立即续费"
        // (renew) for a VIP and "立即开通" (open) otherwise.
        if (MyApplication.getVip()) {
            tvState.setText("立即续费");
            tvDescConfirm.setText("立即续费");
        } else {
            tvState.setText("立即开通");
            tvDescConfirm.setText("立即开通");
        }
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {
        // The server list replaces the old one. It falls back to four built-in benefits when the
        // list is empty, or when it has a single entry whose content is null or empty.
        if (data.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(data.getData());
            //服务器未返回权益时使用默认权益
            if (datasIntroduction.size() == 0) {
                OfficeDataBean m1 = new OfficeDataBean();
                m1.setContent("去广告");
                OfficeDataBean m2 = new OfficeDataBean();
                m2.setContent("专属客服");
                OfficeDataBean m3 = new OfficeDataBean();
                m3.setContent("全功能随意用");
                OfficeDataBean m4 = new OfficeDataBean();
                m4.setContent("功能持续更新");
                datasIntroduction.add(m1);
                datasIntroduction.add(m2);
                datasIntroduction.add(m3);
                datasIntroduction.add(m4);
            } else if (datasIntroduction.size() == 1 && (datasIntroduction.get(0).getContent() == null || datasIntroduction.get(0).getContent().equals(""))) {
                datasIntroduction.clear();
                OfficeDataBean m1 = new OfficeDataBean();
                m1.setContent("去广告");
                OfficeDataBean m2 = new OfficeDataBean();
                m2.setContent("专属客服");
                OfficeDataBean m3 = new OfficeDataBean();
                m3.setContent("全功能随意用");
                OfficeDataBean m4 = new OfficeDataBean();
                m4.setContent("功能持续更新");
                datasIntroduction.add(m1);
                datasIntroduction.add(m2);
                datasIntroduction.add(m3);
                datasIntroduction.add(m4);
            }
            mAdapterIntroduction.notifyDataSetChanged();
        }
        //未展开时只显示前4项权益
        if (!moreTips) {
            if (datasIntroduction.size() == 8) {
                datasIntroduction.remove(7);
                datasIntroduction.remove(6);
                datasIntroduction.remove(5);
                datasIntroduction.remove(4);
            } else if (datasIntroduction.size() == 7) {
                datasIntroduction.remove(6);
                datasIntroduction.remove(5);
                datasIntroduction.remove(4);
            } else if (datasIntroduction.size() == 6) {
                datasIntroduction.remove(5);
                datasIntroduction.remove(4);
            } else if (datasIntroduction.size() == 5) {
                datasIntroduction.remove(4);
            }
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayCountdownInfo(final BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForAliInfo(final BaseDataListBean data) {
        // Code "200" plus a non-empty payBody starts Alipay. payV2 blocks until the user finishes,
        // so it runs on a new thread. Its second argument, true, lets the SDK show its own loading
        // UI.
        if (data != null && data.getCode().equals("200")) {
            //传入订单消息payBody
            if (data.getData().getPayBody() != null && !data.getData().getPayBody().equals("")) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(RechargeVipActivity.this);
                        final Map<String, String> result = alipay.payV2(data.getData().getPayBody(), true);
                        if (RechargeVipActivity.this != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The result map is read on the UI thread so the toast and
                                    // finish run there. Status "9000" sets MyApplication.isVip to
                                    // 1 and closes the screen. Any other status is logged under
                                    // "pay_ali_result" and shown in the failure toast.
                                    String aliResult = "" + result.get("resultStatus").trim();
                                    if (aliResult.equals("9000")) {
                                        ToastUitl.showLong("支付成功");
                                        MyApplication.isVip = 1;
                                        finish();
                                    } else {
                                        Log.e("pay_ali_result", "" + result.get("resultStatus").trim());
                                        ToastUitl.showLong("支付失败" + result.get("resultStatus").trim());
                                    }
                                }
                            });
                        }
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                // A successful reply with no payBody starts no payment. Only a server-error toast
                // is shown.
                ToastUitl.showLong("获取服务器信息错误");
            }
        } else {
            ToastUitl.showShort("" + data.getMsg());
        }
    }

    @Override
    public void returnPayForWxInfo(final BaseDataListBean data) {
        if (data != null && data.getCode().equals("200")) {
            // The IWXAPI is created and registered with the server's appid before the request is
            // sent, and the PayReq below uses that same appid.
            final IWXAPI api = WXAPIFactory.createWXAPI(this, data.getData().getAppid());
            api.registerApp(data.getData().getAppid());
            //用服务器返回的签名订单信息调起微信支付
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // Every field except packageValue is copied from the server-signed order.
                    // packageValue is the fixed "Sign=WXPay". sendReq hands the order to WeChat,
                    // and this method does not receive the payment outcome.
                    PayReq req = new PayReq();
                    req.appId = data.getData().getAppid();
                    req.partnerId = data.getData().getPartnerid();
                    req.prepayId = data.getData().getPrepayid();
                    req.nonceStr = data.getData().getNoncestr();
                    req.timeStamp = data.getData().getTimestamp();
                    req.packageValue = "Sign=WXPay";
                    req.sign = data.getData().getSign();
                    api.sendReq(req);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // A reply without code "200" only shows the server's message in a long toast.
            ToastUitl.showLong(data.getMsg());
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }
}
