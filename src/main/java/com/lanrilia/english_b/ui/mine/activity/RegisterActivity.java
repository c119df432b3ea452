/*
 * Registration screen: takes a phone number and a password typed twice, checks that the two
 * passwords match, and sends them with the install channel and device id to the presenter. The
 * presenter answers through the UserContract.View callbacks. Only returnRegisterVerifyInfo,
 * returnRegisterInfo and showErrorTip act; the rest are empty. A successful first registration
 * triggers a second one under another app code, using the same form values, before the screen
 * closes. The code_app field, shared by clickRegister and returnRegisterInfo, records which of the
 * two registrations the next success belongs to.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.DeviceIdUtil;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Describe: 注册
 */
public class RegisterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_activity_register_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_register_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_register_password)
    EditText tvPassword;
    @BindView(R.id.et_activity_register_repassword)
    EditText tvRePassword;
    @BindView(R.id.iv_reg_password)
    ImageView ivPassword;
    @BindView(R.id.iv_reg_password_second)
    ImageView ivRePassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;
    private String strMap;

    /**
     * Starts empty and keeps the last non-null data string from returnRegisterVerifyInfo.
     */
    private String verifyCode = "";

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseListBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataListBean) {
        // A response with null data leaves the earlier value in place.
        if (baseDataListBean.getData() != null) {
            verifyCode = baseDataListBean.getData();
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataListBean) {

    }

    /**
     * Whether the first password field shows plain text. It starts false, so the first tap reveals
     * the text.
     */
    boolean passwordVisible = false;
    /**
     * Same flag for the repeat-password field, toggled independently of the first.
     */
    boolean rePassword = false;

    @OnClick(R.id.iv_reg_password)
    public void clickIvPassword() {
        // Trace: with passwordVisible false, a tap shows the invisible icon, switches to
        // visible-password input and sets the flag true. The next tap goes to the else branch and
        // masks the field again.
        if (!passwordVisible) {
            ivPassword.setImageResource(R.drawable.icon_invisible_password);
            // Each variation needs the text class with it, or hiding does not mask the characters.
            tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordVisible = true;
        } else {
            passwordVisible = false;
            // Returning to TYPE_TEXT_VARIATION_PASSWORD masks the characters again and restores
            // the visible icon.
            tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPassword.setImageResource(R.drawable.icon_visible_password);
        }
    }

    @OnClick(R.id.iv_reg_password_second)
    public void clickIvPasswordSecond() {
        // Mirrors clickIvPassword for the second field, using the rePassword flag.
        if (!rePassword) {
            ivRePassword.setImageResource(R.drawable.icon_invisible_password);
            tvRePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            rePassword = true;
        } else {
            rePassword = false;
            tvRePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivRePassword.setImageResource(R.drawable.icon_visible_password);
        }
    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {
        // Success is the code string "200"; any other code only shows the server message.
        if (baseDataListBean.getCode().equals("200")) {
            // Trace: the first "200" arrives with code_app "english", so code_app becomes
            // "english2" and a second registration is sent. When that request's "200" arrives, the
            // else branch shows the message and closes the screen.
            if (code_app.equals("english")) {
                code_app = "english2";
                try {
                    // GET_META_DATA is needed for metaData to be filled in; without it, the
                    // channel lookup has nothing to read.
                    ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) return;
                    // If the manifest has no UMENG_CHANNEL entry, channelName is null and no
                    // second request is sent.
                    String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channelName != null) {
                        strMap = "";
                        HashMap<String, Object> map = new HashMap<>(7);
                        map.put("appCode", AppConstant.APP_CODE_TWO);
                        map.put("channelAbbreviation",channelName);
                        map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                        map.put("phonenumber", tvPhone.getText().toString().trim());
                        map.put("password", tvPassword.getText().toString().trim());
                        map.put("repassword", tvRePassword.getText().toString().trim());

                        // The response comes back through returnRegisterInfo again. By then
                        // code_app is "english2", so it ends the flow.
                        mPresenter.getRegisterInfo(map);

                    }
                } catch (Exception e) {
                    strMap = "";
                    HashMap<String, Object> map = new HashMap<>(5);
                    map.put("appCode", AppConstant.APP_CODE_TWO);
                    map.put("channelAbbreviation","");
                    map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                    map.put("phonenumber", tvPhone.getText().toString().trim());
                    map.put("password", tvPassword.getText().toString().trim());
                    map.put("repassword", tvRePassword.getText().toString().trim());

                    mPresenter.getRegisterInfo(map);
                }
            } else {
                // The second successful registration shows the server's message and closes the
                // screen.
                ToastUitl.showShort(baseDataListBean.getMsg());
                finish();
            }
        } else {
            // On failure the screen stays open and code_app keeps its value. So if the second
            // request fails, a later tap on register sends APP_CODE_VIP, and that success closes
            // the screen without another follow-up.
            ToastUitl.showShort(baseDataListBean.getMsg());

        }
    }

    @OnClick(R.id.tv_activity_register_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_register_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    //  获取注册版本标示号
    private String code_app = "english";

    /**
     * Sends the first registration under APP_CODE_VIP. The request carries the channel from
     * manifest meta-data, the device id, and the trimmed phone and password fields.
     */
    @OnClick(R.id.btn_activity_register_confirm)
    public void clickRegister() {
        // Both fields are trimmed in this comparison, as they are before they are sent.
        if (!tvPassword.getText().toString().trim().equals(tvRePassword.getText().toString().trim())) {
            // When the passwords differ, only this toast appears and no request is sent.
            ToastUitl.showShort("两次的密码不同");
        } else {
            try {
                ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo == null) return;
                String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                // A null channel sends nothing and shows nothing; the tap has no visible effect.
                if (channelName != null) {
                    strMap = "";
                    HashMap<String, Object> map = new HashMap<>(7);

                    map.put("appCode", AppConstant.APP_CODE_VIP);
                    map.put("channelAbbreviation",channelName);
                    map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                    map.put("phonenumber", tvPhone.getText().toString().trim());
                    map.put("password", tvPassword.getText().toString().trim());
                    map.put("repassword", tvRePassword.getText().toString().trim());

                    mPresenter.getRegisterInfo(map);

                }
            } catch (Exception e) {
                strMap = "";
                HashMap<String, Object> map = new HashMap<>(5);
                map.put("appCode", AppConstant.APP_CODE_VIP);
                map.put("channelAbbreviation","");
                map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                map.put("phonenumber", tvPhone.getText().toString().trim());
                map.put("password", tvPassword.getText().toString().trim());
                map.put("repassword", tvRePassword.getText().toString().trim());

                mPresenter.getRegisterInfo(map);
            }
        }
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean baseDataListBean) {

    }

    /**
     * Gives the presenter this view and the model, so the presenter's results reach the callbacks
     * above.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Sets the status bar mode with main_color for this screen.
        StatusBarUtil.setStatusBarMode(RegisterActivity.this, true, R.color.main_color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Request errors reported by the presenter appear as a short toast. showLoading and
     * stopLoading do nothing, so no progress indicator is shown.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @OnClick(R.id.iv_activity_register_back)
    public void back() {
        finish();
    }
}
