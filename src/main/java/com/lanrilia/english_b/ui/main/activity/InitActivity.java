/*
 * Acts as the launch gate. On a first run it shows a consent dialog whose two bracketed titles
 * open the user-agreement and privacy pages, and it asks the presenter for the app's pay and ad
 * settings only after the user confirms; on later runs it asks straight away. Consent is kept as a
 * boolean in preferences. A successful reply writes ad IDs and a VIP flag into static fields
 * shared through AppConstant and MyApplication. Both the reply and the error callback end in
 * enterSplashActivity, which picks the next screen from MyApplication.openAppFirst.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.global.TTAdManagerHolder;
import com.lanrilia.english_b.ui.main.contract.SplashContract;
import com.lanrilia.english_b.ui.main.model.SplashModel;
import com.lanrilia.english_b.ui.main.presenter.SplashPresenter;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.english_b.utils.AppUtils;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.HashMap;

public class InitActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    /**
     * Besides returning the layout, this switches the window to fullscreen and drops the window's
     * background drawable, so only the layout's own background is drawn.
     */
    @Override
    public int getLayoutId() {
        //设置该界面为全屏模式
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_init;
    }

    @Override
    public void initPresenter() {
        // The getPayStatusInfo calls in initView go through mPresenter, so they rely on this link
        // to the view and model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvName.setText("Copyright © 2021 英语B级");
        tvCenterName.setText("英语B级");

        try {
            // The flag defaults to false, so a fresh install or cleared app data shows the consent
            // dialog; only the confirm button sets it to true.
            boolean firstPrivate = PreferenceUtils.getBoolean(MyApplication. context, "frist_enter_main_private_agree", false);
            if (!firstPrivate) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();

                TextView tv_dialog_main_first_tip_desc = (TextView) dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tv_dialog_main_first_tip_cancel = (TextView) dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tv_dialog_main_first_tip_confirm = (TextView) dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

                // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use
                // the one-argument form. Both render the same markup, where br tags give line
                // breaks and the font tags colour the two titles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_dialog_main_first_tip_desc.setText(Html.fromHtml(
                            "用户协议与隐私政策<br><br>\n" +
                                    " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                                    "  用户隐私政策主要包含以下内容：<br><br>\n" +
                                    "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                                    "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                                    " <font color=\'#13B36E\'>《用户协议》</font><br><br>" +
                                    " <font color=\'#13B36E\'>《隐私政策》</font><br><br>"
                            , Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_dialog_main_first_tip_desc.setText(Html.fromHtml(
                            "用户协议与隐私政策<br><br>\n" +
                                    " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                                    "  用户隐私政策主要包含以下内容：<br><br>\n" +
                                    "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                                    "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                                    " <font color=\'#13B36E\'>《用户协议》</font><br><br>" +
                                    " <font color=\'#13B36E\'>《隐私政策》</font><br><br>"
                    ));
                }

                // Offsets come from the rendered plain text, not the HTML source, so the tags do
                // not shift them. Each title, 《用户协议》 and 《隐私政策》, is 6 characters including its
                // brackets, hence end = start + 6; a title starting at index 300 gets a span
                // covering 300 to 305.
                int key_word1_start = tv_dialog_main_first_tip_desc.getText().toString().indexOf("《用户协议》", 0);
                int key_word2_start = tv_dialog_main_first_tip_desc.getText().toString().indexOf("《隐私政策》", 0);

                // Because this is built from toString(), the colour spans produced by the font
                // tags are not carried over; the ClickableSpans below draw the titles in the
                // default link style instead.
                SpannableString ss1 = new SpannableString(tv_dialog_main_first_tip_desc.getText().toString());
                ss1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(InitActivity.this, UserFileWebActivity.class);
                        startActivity(intent);
                    }
                }, key_word1_start, key_word1_start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(InitActivity.this, PrivateFileWebActivity.class);
                        startActivity(intent);
                    }
                }, key_word2_start, key_word2_start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_dialog_main_first_tip_desc.setText(ss1);
                // Without LinkMovementMethod the TextView ignores touches on ClickableSpan ranges,
                // and the two titles would not open their pages.
                tv_dialog_main_first_tip_desc.setMovementMethod(LinkMovementMethod.getInstance());

                tv_dialog_main_first_tip_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining closes this screen without saving consent, so the dialog
                        // appears again on the next launch.
                        if (dialogPrivate != null) dialogPrivate.cancel();
                        finish();
                    }
                });
                tv_dialog_main_first_tip_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Consent is saved before the request is sent, so the dialog is not shown
                        // again even if the pay-status request then fails.
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        if (dialogPrivate != null) dialogPrivate.cancel();
                        // This is the same request as the non-first-run branch: the app code, a
                        // fixed channel abbreviation and the installed version code.
                        HashMap<String, Object> requestMap = new HashMap<>();
                        requestMap.put("appCode", AppConstant.APP_CODE);
                        requestMap.put("channelAbbreviation", "xiaomi");
                        requestMap.put("appVersionCode", AppUtils.getAppVersionCode());
                        mPresenter.getPayStatusInfo(requestMap);
                    }
                });
            } else {
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("appCode", AppConstant.APP_CODE);
                requestMap.put("channelAbbreviation", "xiaomi");
                requestMap.put("appVersionCode", AppUtils.getAppVersionCode());
                mPresenter.getPayStatusInfo(requestMap);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Any result for request code 1 moves on to the next screen, whatever was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                enterSplashActivity();
                break;
        }
    }

    private void requestSDcard() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                enterSplashActivity();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                enterSplashActivity();
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, false, null);
    }


    /**
     * If openAppFirst is false this opens SplashActivity; if it is true, SwitchAppActivity.
     * overridePendingTransition(0, 0) suppresses the transition animation, and the catch starts
     * the same target without that override. This activity is not finished here.
     */
    private void enterSplashActivity() {
        if (!MyApplication.openAppFirst) {
            try {
                Intent intent = new Intent(InitActivity.this, SplashActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } catch (Exception e) {
                //异常了直接跳转
                Intent intent = new Intent(InitActivity.this, SplashActivity.class);
                startActivity(intent);
            }
        } else {
            try {
                Intent intent = new Intent(InitActivity.this, SwitchAppActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } catch (Exception e) {
                Intent intent = new Intent(InitActivity.this, SwitchAppActivity.class);
                startActivity(intent);
            }

        }
    }


    /**
     * ----------------------------请求数据回调-------------------------------------
     */

    @Override
    public void showErrorTip(String msg) {
        // A failed request still leads on to the next screen, leaving the ad IDs and openVip as
        // they were.
        enterSplashActivity();
    }

    /**
     * This screen only calls getPayStatusInfo, so the other data callbacks and the loading hooks
     * have nothing to do.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        // The ad IDs are updated and persisted, and TTAdManagerHolder is initialised, only when
        // the response code is "200".
        if (bean.getCode().equals("200")) {
            AppConstant.APP_AD_ID = bean.getData().getAppAdvertisingId();
            AppConstant.APP_AD_SPLASH_ID = bean.getData().getAppAdvertisingOpeningScreenId();
            // The empty-string concatenation stores each ID as text, whatever the getter's type.
            PreferenceUtils.putString(MyApplication.context, "APP_AD_ID", "" + bean.getData().getAppAdvertisingId());
            PreferenceUtils.putString(MyApplication.context, "APP_AD_SPLASH_ID", "" + bean.getData().getAppAdvertisingOpeningScreenId());

            //初始化穿山甲
            TTAdManagerHolder.init(this);
        }

        // The pay switch is read whatever the response code: "0" sets openVip to 0, and any other
        // value sets it to 1.
        if (bean.getData().getPaySwitch().equals("0")) {
            MyApplication.openVip = 0;

        } else {
            MyApplication.openVip = 1;
        }
        enterSplashActivity();
    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean response) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
