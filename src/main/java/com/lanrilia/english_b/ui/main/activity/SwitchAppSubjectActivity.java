/*
 * Offers the same choice between app codes "english2" and "english" as SwitchAppActivity, but
 * returns to the previous screen instead of restarting at SplashActivity. initView marks the
 * current code with the pressed icon. Each click writes the code to AppConstant.APP_CODE and to
 * preferences under "app_code", loads that code's saved token into MyApplication.access_token, and
 * finishes. Screens that read these values when they run, such as the refresh in
 * SwitchAdvOrRubActivity, see the new choice.
 */
package com.lanrilia.english_b.ui.main.activity;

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

public class SwitchAppSubjectActivity extends BaseActivity {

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
        return R.layout.activity_switch_app_subject;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Any code other than "english2" marks option two.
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
        // APP_CODE is "english2" at this point, so the token comes from the "token_english2" key.
        if (AppConstant.APP_CODE.equals("english")) {
            MyApplication.access_token = PreferenceUtils.getString(this, "token", "");
        } else {
            MyApplication.access_token = PreferenceUtils.getString(this, "token_english2", "");
        }
        // Finishes without a result, so the screen underneath must read APP_CODE and the token
        // again to reflect the change.
        finish();
    }

    @OnClick(R.id.ll_activity_switch_app_check_two)
    public void clickTwo() {
        AppConstant.APP_CODE = "english";
        PreferenceUtils.putString(this, "app_code", "english");
        // APP_CODE is "english" here, so the first branch runs and the "token" key is used.
        if (AppConstant.APP_CODE.equals("english")) {
            MyApplication.access_token = PreferenceUtils.getString(this, "token", "");
        } else {
            MyApplication.access_token = PreferenceUtils.getString(this, "token_english2", "");
        }
        finish();
    }
}
