/*
 * Password-reset screen: the user enters a phone number, a verification code and a new password,
 * and must tick the agreement checkbox. Getting a code sends the phone number to the presenter; a
 * "200" reply starts a 60-second countdown that keeps the code button disabled. Confirm sends the
 * form, and a "200" reply clears the saved login token and closes the screen. The countdown is
 * cancelled in onDestroy so it cannot fire after the screen is gone.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ForgetPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View{

    @BindView(R.id.btn_activity_forget_get_verify_code)
    TextView btnGetVerifyCode;
    @BindView(R.id.et_activity_forget_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_forget_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_activity_forget_password)
    EditText etPassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;
    @BindView(R.id.iv_reg_password)
    ImageView ivPassword;

    /**
     * True while etPassword shows plain text; only clickIvPassword changes it.
     */
    boolean passwordVisible = false;
    private String strMap;
    /**
     * Runs 60000 ms with a tick every 1000 ms. Each tick shows the remaining whole seconds, so
     * 59400 ms left gives 59400 / 1000 = 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Re-applied on every tick, so the button stays unclickable for the whole countdown.
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            btnGetVerifyCode.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is clickable again and returns to its active
            // colour.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.indicator_blue));
            btnGetVerifyCode.setText("重新获取");
        }
    };

    @OnClick(R.id.iv_activity_forget_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_activity_forget_private_web)
    public void clickPrivateWeb(){
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_forget_user_web)
    public void clickUserWeb(){
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    @OnClick(R.id.iv_reg_password)
    public void clickIvPassword(){
        // Switches between visible and masked text, swapping the eye icon and the flag together so
        // they stay in step.
        if(!passwordVisible){
            ivPassword.setImageResource(R.drawable.icon_invisible_password);
            // setInputType replaces the whole type, so the text class and the password variation
            // are given together.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordVisible = true;
        }else {
            passwordVisible = false;
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPassword.setImageResource(R.drawable.icon_visible_password);
        }
    }

    @OnClick(R.id.btn_activity_forget_confirm)
    public void clickConfirm(){
        // The agreement check comes first, so nothing is sent while the box is unticked.
        if(!cbLogin.isChecked()){
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        // When any of the three fields is empty, only a toast is shown and no request is made.
        if(etPhone.getText().toString().equals("") || etPassword.getText().toString().equals("") || etVerifyCode.getText().toString().equals("")){
            ToastUitl.showShort("必须输入选项不可以为空");
        }else {

            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone",etPhone.getText().toString().trim());
            map.put("password",etPassword.getText().toString().trim());
            // The screen has one password field, so the same value also fills the confirmation
            // entry.
            map.put("rePassword",etPassword.getText().toString().trim());
            // The code is sent as typed, without the trim applied to the phone number and
            // password.
            map.put("code",etVerifyCode.getText().toString());
            mPresenter.getChangePasswordInfo(map);
        }
    }

    @OnClick(R.id.btn_activity_forget_get_verify_code)
    public void clickGetVerifyCode(){
        // The phone number is not checked here; the server's reply decides whether the countdown
        // starts.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone",etPhone.getText().toString().trim());
        mPresenter.getRegisterVerifyInfo(map);
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.main_color);
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean userBean) {

    }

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
        if(userBean.getCode().equals("200")) {
            // The countdown starts only after a successful reply, so a failed request leaves the
            // button clickable for another try.
            timer.start();
            ToastUitl.showShort("验证码已发送");
        }else
        {
            ToastUitl.showShort("获取失败");
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean userBean) {
        if(userBean.getCode().equals("200")){
            ToastUitl.showShort("修改密码成功 请重新登陆");
            // Clears the token both in memory and in stored preferences, so the user must log in
            // again.
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            // Builds whose APP_CODE is not "english" also keep a "token_english2" entry, which is
            // cleared as well.
            if (!AppConstant.APP_CODE.equals("english")) {
                PreferenceUtils.putString(MyApplication.context, "token_english2", "");
            }
            finish();
        }else{
            ToastUitl.showShort("修改失败");
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are shown as a short toast with the message passed in.
        ToastUitl.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no pending tick updates the button after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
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

    @Override
    public void returnContactInfo(BaseDataListBean userBean) {

    }
}
