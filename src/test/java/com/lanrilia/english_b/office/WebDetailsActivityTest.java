package com.lanrilia.english_b.office;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.WebDetailsActivity;
import com.lanrilia.english_b.ui.main.model.OfficeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's article list opens an article: its title and its page from the server. */
@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {

    @Before
    public void setUp() {
        Office.loggedOut();
    }

    @Test
    public void articleTitleAndPageAreShown() throws Exception {
        // Home's article request (HomeFragment.refresh for the english app).
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        params.put("scenesAbbreviation", "rdzx");
        final BaseWordListBean[] articles = new BaseWordListBean[1];
        new OfficeModel().getOfficeCenterList(params).subscribe(bean -> articles[0] = bean);
        TestBackend.idleUntil(() -> articles[0] != null);
        OfficeDataBean article = articles[0].getData().get(0);

        // The intent HomeFragment's article list builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class);
        intent.putExtra("title", article.getArticleTitle());
        intent.putExtra("url", article.getArticlePreview());
        WebDetailsActivity activity = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();

        assertEquals(article.getArticleTitle(), ((TextView) activity.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
        WebView page = activity.findViewById(R.id.webview_activity_web_details);
        assertEquals(article.getArticlePreview(), shadowOf(page).getLastLoadedUrl());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(article.getArticlePreview()).build()).execute()) {
            assertTrue(response.body().string().contains(article.getArticleTitle()));
        }
    }
}
