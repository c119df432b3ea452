/*
 * Robolectric tests of the essay tab's article list in MainActivity, each starting from a reset
 * backend and a cleared opening-ad flag. For a VIP, a tap on the first article starts
 * WebDetailsActivity. The screen built from that exact intent must show its title extra and load
 * its url extra in the WebView. For a guest the same tap starts OtherLoginActivity, and once the
 * test backend has a non-VIP login it starts RechargeVipActivity.
 */
package com.lanrilia.english_b.office;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.activity.WebDetailsActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The essay tab's article list opens an article, behind the tab's login/VIP gate: its title and its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebDetailsActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // The flag is static app state, so it is cleared before every test to keep a value left by
        // another test from changing how MainActivity starts.
        MyApplication.isOpenAd = false;
    }

    /** The main shell as the splash opens it, on the essay tab once its articles are there. */
    private static RecyclerView essayTab(MainActivity main) {
        // The market menu entry switches the shell to the tab holding rv_fragment_second. Its list
        // fills asynchronously, so the wait needs both the view to exist and its adapter to hold
        // at least one item, or row 0 would not be there to tap.
        main.findViewById(R.id.rl_main_menu_market).performClick();
        TestBackend.idleUntil(() -> main.findViewById(R.id.rv_fragment_second) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv_fragment_second)).getAdapter()).getData().size() > 0);
        return main.findViewById(R.id.rv_fragment_second);
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void vipOpensAnArticleWithItsTitleAndPage() {
        TestBackend.vip();
        MainActivity main = openMain();
        Office.row(essayTab(main), 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The detail screen is built from the very intent the list started, so the title and url
        // checked below come from that intent's extras.
        WebDetailsActivity activity = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webview_activity_web_details)).getLastLoadedUrl());
        // Runs what is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStrangerIsSentToLoginAndANonVipToRecharge() {
        MainActivity main = openMain();
        RecyclerView list = essayTab(main);
        Office.row(list, 0).performClick();
        // getNextStartedActivity takes the oldest recorded start off the queue, so the later check
        // sees only the start caused by the second tap.
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The login takes effect while the same shell stays open, and the gate is checked again on
        // the next tap of the same row.
        TestBackend.loggedIn();
        Office.row(list, 0).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
