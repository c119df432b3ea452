/*
 * Shows the privacy policy HTML bundled in the app's assets in a WebView. The page loads once in
 * initView, and the back button closes the screen.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.utils.StatusBarUtil;

/**
 * 隐私政策：shows the privacy policy shipped in assets.
 */
public final class PrivateFileWebActivity extends BaseActivity {

    @Nullable
    @BindView(R.id.webview_activity_mine_private)
    WebView wbPrivate;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        if (wbPrivate != null) {
            wbPrivate.loadUrl("file:///android_asset/privacy_policy.html");
        }
    }
}
