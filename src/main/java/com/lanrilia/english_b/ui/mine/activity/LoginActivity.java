/*
 * Phone-and-password login screen: clickLogin checks both fields, builds the request map and
 * passes it to the UserPresenter, whose reply comes back through returnLoginInfo. On a "200" reply
 * the token goes into MyApplication.access_token and the preferences, and the screen closes. Any
 * other reply, or a failed request, only shows a toast and leaves the user here to try again.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 手机号登录：phone and password; a link opens registration.
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_login_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_login_password)
    EditText etPassword;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_login_register)
    public void clickRegister() {//去注册
        // Registration opens on top without finishing this screen, so backing out of it returns
        // here.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {
        // Both values are trimmed before the empty check, so a field holding only spaces counts as
        // empty and no request is sent.
        if (etPhone.getText().toString().trim().equals("") || etPassword.getText().toString().trim().equals("")) {
            ToastUitl.showShort("必须输入选项不可以为空");
        } else {
            // The server reads the keys appCode, phonenumber and password, and each value is the
            // trimmed text. A password typed as " abc1 " is sent as "abc1".
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("phonenumber", etPhone.getText().toString().trim());
            map.put("password", etPassword.getText().toString().trim());
            mPresenter.getLoginInfo(map);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Hands this activity and mModel to the presenter's setVM. The presenter's get calls rely
        // on this pairing to reach the model and to call back into the return methods here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    /**
     * Stores the token where the app reads it back: "token" always, and "token_english2" too when
     * the current app code is not "english" (MyApplication and the app switchers read that key).
     * The phone number goes under "username".
     */
    @Override
    public void returnLoginInfo(BaseDataListBean bean) {
        // Only code "200" counts as success; any other code shows the server's msg and keeps the
        // entered text for another try.
        if (bean.getCode().equals("200")) {
            String token = bean.getData().getToken();
            MyApplication.access_token = token;
            PreferenceUtils.putString(MyApplication.context, "token", token);
            if (!AppConstant.APP_CODE.equals("english")) {
                PreferenceUtils.putString(MyApplication.context, "token_english2", token);
            }
            // The phone number is read from the field again when the reply arrives, not taken from
            // the request map.
            PreferenceUtils.putString(MyApplication.context, "username", etPhone.getText().toString().trim());
            ToastUitl.showShort("登录成功");
            finish();
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
    }

    /**
     * Left empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * UserContract.View requires every callback, and this screen only sends the login request, so
     * the rest stay empty.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {

    }
}
