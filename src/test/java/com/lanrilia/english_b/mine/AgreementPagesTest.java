/*
 * Opens each agreement screen, checks that its WebView loaded the named HTML file from the app's
 * assets, and that the shared back button finishes it.
 */
package com.lanrilia.english_b.mine;

import android.app.Activity;
import android.webkit.WebView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanrilia.english_b.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy policy and user agreement pages: the shipped text in a WebView, and back. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    private static void check(Activity activity, int webViewId, String asset) {
        WebView web = activity.findViewById(webViewId);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        // Both pages use the same back button id.
        click(activity, R.id.iv_activity_login_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothPagesShowTheirText() {
        check(Robolectric.buildActivity(PrivateFileWebActivity.class).setup().get(),
                R.id.webview_activity_mine_private, "privacy_policy.html");
        check(Robolectric.buildActivity(UserFileWebActivity.class).setup().get(),
                R.id.webview_activity_mine_user_web, "user_agreement.html");
    }
}
