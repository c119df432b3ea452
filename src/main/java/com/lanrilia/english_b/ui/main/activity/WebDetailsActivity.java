/*
 * Shows one web page under a title bar: the caller's intent supplies the title text in "title" and
 * the address to load in "url", and the back icon closes the screen. Everything is set up once in
 * initView, and the screen has no presenter, so initPresenter stays empty.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.utils.StatusBarUtil;

/**
 * 文章详情：标题和文章页面（extras "title" 和 "url"）
 */
public class WebDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        TextView tvTitle = findViewById(R.id.tv_activity_web_details_tile);
        WebView wbDetails = findViewById(R.id.webview_activity_web_details);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when the extra is absent, and setText(null) leaves the title
        // blank.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Links inside the article open in this page rather than in a browser.
        wbDetails.setWebViewClient(new WebViewClient());
        // The page load starts only after the WebViewClient is set, so the first page and every
        // link followed from it stay inside this view.
        wbDetails.loadUrl(getIntent().getStringExtra("url"));
    }
}
