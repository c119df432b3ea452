/*
 * Login entry screen. It offers WeChat, QQ and account login, plus links to the user agreement,
 * the privacy policy and password reset. Each of the three login entries first checks the
 * agreement checkbox and only shows a toast if it is unchecked. The WeChat entry sends an
 * authorization request through the WeChat SDK and closes this screen, and no method in this class
 * receives the result. The presenter is wired up, but this screen sends no requests, and every
 * UserContract.View callback except showErrorTip is empty.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OtherLoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;

    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;

    /**
     * The API object is created again on each WeChat tap that passes the checkbox check, and it is
     * null until then.
     */
    private IWXAPI api;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_activity_other_login_wx)
    public void clickLoginWx() {//点击微信登录/注册
        // This consent check is shared by all three login entries. The agreement, privacy and
        // forgot-password links open without it.
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
        } else {

            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            // The app is registered with the same id that was passed to createWXAPI, and this
            // happens before any request is sent.
            api.registerApp("YOUR_WECHAT_APP_ID");

            // If WeChat is not installed, the screen shows a toast and stays open so the user can
            // choose another way to log in.
            if (!api.isWXAppInstalled()) {
                Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                // The scope asks for user-profile authorization. The state string goes out with
                // the request unchanged.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                // The screen closes right after the request is sent, so the user does not come
                // back to it from WeChat.
                finish();
            }
        }
    }

    @OnClick(R.id.ll_activity_other_login_qq)
    public void clickLoginQQ() {//点击QQ登录/注册
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
        } else {
            // After the consent check, QQ login only shows a toast saying it is not available.
            ToastUitl.showShort("暂时未开放QQ登录");
        }
    }

    @OnClick(R.id.ll_activity_other_login)
    public void clickLogin() {//点击登录/注册
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
        } else {
            // LoginActivity starts and this screen finishes, so pressing Back in LoginActivity
            // does not return here.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb(){
        //隐私政策
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb(){
        // Opens the user agreement page. As with the privacy link, this screen stays open
        // underneath.
        startActivity(new Intent(this, UserFileWebActivity.class));
    }



    @OnClick(R.id.tv_activity_login_forget_password)
    public void clickForgetPassword(){//忘记密码
        // This link is not gated by the checkbox and does not close this screen.
        startActivity(new Intent(this,ForgetPasswordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_login;
    }

    @Override
    public void initPresenter() {
        // Wires the presenter to this view and model, although no method here makes a request
        // through it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The white status bar is the only setup needed, because the checkbox and links are bound
        // and handled through annotations.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // This is the only presenter callback that does anything on this screen.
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
