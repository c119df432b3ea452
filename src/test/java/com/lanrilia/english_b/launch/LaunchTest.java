/*
 * Follows the launcher path under Robolectric. launch() resolves the manifest's launcher activity,
 * so the tests follow whatever the manifest names. On a first run the consent dialog appears;
 * agreeing stores the consent flag and moves through the product chooser, splash and home screen.
 * Declining finishes the app and leaves the flag unset. laterRun stores consent, product and
 * token, then reruns app.onCreate, so a later launch skips the dialog. Screens.follow steps from
 * each screen to the activity it started.
 */
package com.lanrilia.english_b.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.InitActivity;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.activity.SplashActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAppActivity;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

import static com.lanrilia.english_b.Screens.follow;
import static com.lanrilia.english_b.Screens.peekStarted;
import static com.lanrilia.english_b.Screens.texts;
import static com.lanrilia.english_b.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path from the launcher: privacy consent, product choice, splash and on to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Preference key of the stored consent flag, read back after the dialog's buttons.
     */
    private static final String CONSENT = "frist_enter_main_private_agree";

    /**
     * Kept so tests can create users, grant VIP and turn on ads on the backend.
     */
    private BackendServer server;
    private MyApplication app;

    @Before
    public void setUp() {
        server = TestBackend.reset();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // A fresh process (earlier tests leave their statics), behind the pay gate.
        MyApplication.openAppFirst = true;
        MyApplication.isOpenAd = false;
    }

    /** Starts what the launcher starts: the manifest's MAIN/LAUNCHER activity. */
    private Activity launch() throws ClassNotFoundException {
        // An app without a launcher activity would get null here and fail on the next line.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher entry isn't an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The earlier run stored consent and a product; the process starts again. */
    private void laterRun(String appCode, String tokenKey, String token) {
        // Settings must be stored before onCreate, which reads them as a new process would.
        PreferenceUtils.putBoolean(app, CONSENT, true);
        PreferenceUtils.putString(app, "app_code", appCode);
        PreferenceUtils.putString(app, tokenKey, token);
        // Calling onCreate again lets the application pick up the stored code and token.
        app.onCreate();
    }

    @Test
    public void firstRunAgreeChoosesProductAndOpensHome() throws Exception {
        Activity init = launch();
        assertTrue(init instanceof InitActivity);
        // The consent dialog is the newest dialog InitActivity showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agreeing closes the dialog and stores consent as true.
        dialog.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getBoolean(app, CONSENT, false));

        SwitchAppActivity chooser = follow(SwitchAppActivity.class);
        // These values come from the server during this step; the ad id is only compared as text.
        assertEquals("the server's pay switch keeps the gate on", 1, MyApplication.openVip);
        assertEquals("5000001", AppConstant.APP_AD_ID);
        // Option one picks english2, both in stored settings and in the live AppConstant.
        chooser.findViewById(R.id.ll_activity_switch_app_check_one).performClick();
        assertEquals("english2", PreferenceUtils.getString(app, "app_code", ""));
        assertEquals("english2", AppConstant.APP_CODE);

        SplashActivity splash = follow(SplashActivity.class);
        assertTrue(texts(splash.getWindow().getDecorView()).contains("Copyright © 2021 英语B级"));
        MainActivity main = follow(MainActivity.class);
        // The splash finishes once it starts MainActivity, so back doesn't return to it.
        assertTrue(splash.isFinishing());
        assertFalse("ads are off", MyApplication.getAdOpen());
        // The home tab's hot list loads asynchronously, so the test waits for an announcement
        // title to appear.
        waitFor(() -> texts(main.findViewById(R.id.rv_fragment_home_hot)).contains("题库更新公告"));
        assertTrue(texts(main.findViewById(R.id.fl_root)).contains("交际用语"));
    }

    @Test
    public void declineClosesTheAppAndTheLinksOpenTheTerms() throws Exception {
        Activity init = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView desc = dialog.findViewById(R.id.tv_dialog_main_first_tip_desc);
        Spanned text = (Spanned) desc.getText();
        // The description holds two clickable spans in order: the user agreement, then the privacy
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(desc);
        assertEquals(UserFileWebActivity.class.getName(),
                shadowOf(init).getNextStartedActivity().getComponent().getClassName());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[1].onClick(desc);
        assertEquals(PrivateFileWebActivity.class.getName(),
                shadowOf(init).getNextStartedActivity().getComponent().getClassName());

        // Cancelling closes the dialog, finishes InitActivity and starts nothing else.
        dialog.findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(init.isFinishing());
        // Two seconds of main-looper time let any delayed start run before checking that none
        // happened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(peekStarted());
        assertFalse(PreferenceUtils.getBoolean(app, CONSENT, false));
    }

    @Test
    public void laterRunGoesStraightToSplashWhichFetchesVipState() throws Exception {
        // A VIP user whose token is stored under the "token" key that the english product uses.
        String token = server.createUser("english", "13900000021", "pass21");
        server.makeVip(token);
        laterRun("english", "token", token);

        launch();
        assertNull("no consent dialog", ShadowDialog.getLatestDialog());
        follow(SplashActivity.class);
        // The splash fetches VIP state; the test waits for it before expecting the home screen.
        waitFor(() -> MyApplication.getVip());
        follow(MainActivity.class);
    }

    @Test
    public void splashWithAdsOnGoesOnWhenNoAdCame() {
        // Ads switched on with no token; the splash must still reach MainActivity when no ad
        // arrives.
        server.setAdvertisingSwitch("1");
        laterRun("english", "token", "");

        // Built straight from an intent, skipping the launcher and consent steps.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class)).setup().get();
        follow(MainActivity.class);
        assertTrue("ads are on", MyApplication.getAdOpen());
        assertTrue(splash.isFinishing());
    }
}
