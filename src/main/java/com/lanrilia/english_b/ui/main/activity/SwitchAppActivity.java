/*
 * Lets the user pick one of two app codes, "english2" or "english", and restarts at SplashActivity
 * under the chosen code. initView marks the current choice by giving the matching icon the pressed
 * drawable. Each click stores the code in AppConstant.APP_CODE and in preferences under
 * "app_code", loads the token kept for that code into MyApplication.access_token, then starts
 * SplashActivity with no transition animation. The two handlers differ only in the code they set.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;

public class SwitchAppActivity extends BaseActivity {

    @BindView(R.id.ll_activity_switch_app_check_one)
    LinearLayout llOne;
    @BindView(R.id.ll_activity_switch_app_check_two)
    LinearLayout llTwo;

    @BindView(R.id.iv_activity_switch_app_check_one)
    ImageView ivOne;
    @BindView(R.id.iv_activity_switch_app_check_two)
    ImageView ivTwo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_app;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // Any APP_CODE other than "english2" marks option two, so "english" and any unknown code
        // look the same.
        if (AppConstant.APP_CODE.equals("english2")) {
            ivOne.setBackgroundResource(R.drawable.icon_app_press);
            ivTwo.setBackgroundResource(R.drawable.icon_app_unpress);
        } else {
            ivOne.setBackgroundResource(R.drawable.icon_app_unpress);
            ivTwo.setBackgroundResource(R.drawable.icon_app_press);
        }
    }

    @OnClick(R.id.ll_activity_switch_app_check_one)
    public void clickOne() {
        AppConstant.APP_CODE = "english2";
        PreferenceUtils.putString(this, "app_code", "english2");
        // APP_CODE was set to "english2" just above, so this takes the else branch and reads the
        // token stored under "token_english2", with "" as the default passed.
        if (AppConstant.APP_CODE.equals("english")) {
            MyApplication.access_token = PreferenceUtils.getString(this, "token", "");
        } else {
            MyApplication.access_token = PreferenceUtils.getString(this, "token_english2", "");
        }
        // This method does not call finish, so this screen stays below SplashActivity on the back
        // stack. The catch starts SplashActivity again without the transition override.
        try {
            Intent loginIntent = new Intent(this, SplashActivity.class);
            startActivity(loginIntent);
            overridePendingTransition(0,0);
        } catch (Exception e) {
            Intent loginIntent = new Intent(this, SplashActivity.class);
            startActivity(loginIntent);
        }
    }

    @OnClick(R.id.ll_activity_switch_app_check_two)
    public void clickTwo() {
        AppConstant.APP_CODE = "english";
        PreferenceUtils.putString(this, "app_code", "english");
        // APP_CODE was just set to "english", so the first branch runs and the token comes from
        // the "token" key.
        if (AppConstant.APP_CODE.equals("english")) {
            MyApplication.access_token = PreferenceUtils.getString(this, "token", "");
        } else {
            MyApplication.access_token = PreferenceUtils.getString(this, "token_english2", "");
        }
        try {
            Intent loginIntent = new Intent(this, SplashActivity.class);
            startActivity(loginIntent);
            overridePendingTransition(0,0);
        } catch (Exception e) {
            Intent loginIntent = new Intent(this, SplashActivity.class);
            startActivity(loginIntent);
        }
    }

}
