/*
 * Opens MainActivity on a phone-sized configuration against the test backend, as the splash would
 * start it. It taps through the five bottom tabs and waits for each page's text under fl_root. It
 * checks the update dialog for an optional and a forced newer version. Confirming an optional
 * update must produce the downloaded APK and an install report keyed by the device id.
 */
package com.lanrilia.english_b.launch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.utils.DeviceIdUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

import static com.lanrilia.english_b.Screens.texts;
import static com.lanrilia.english_b.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main shell as the splash opens it, on a phone-sized screen: its five tabs, the update check
 * and the install report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsTest {
    /**
     * Used to advertise an app version and to read reported installs.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.reset();
        MyApplication.isOpenAd = false;
    }

    private MainActivity openMain() {
        // An explicit intent, like the one the splash starts MainActivity with.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** Taps a tab and waits until the shown tab page holds the text. */
    private static void showsAfterTap(MainActivity main, int tab, String text) {
        // Tab pages load asynchronously, so the check waits for text under fl_root, the container
        // of the shown page.
        main.findViewById(tab).performClick();
        View root = main.findViewById(R.id.fl_root);
        waitFor(() -> texts(root).contains(text));
    }

    @Test
    public void eachTabShowsItsContentAndTheSameVersionAsksNoUpdate() {
        // The phone number doubles as the name the Mine tab shows.
        TestBackend.loggedIn("13900000031", "pass31");
        MainActivity main = openMain();
        waitFor(() -> texts(main.findViewById(R.id.rv_fragment_home_hot)).contains("B级考试报名须知"));
        showsAfterTap(main, R.id.rl_main_menu_pk, "学习中心");
        showsAfterTap(main, R.id.rl_main_menu_market, "My Favorite Season");
        showsAfterTap(main, R.id.rl_main_menu_data, "词汇与语法");
        showsAfterTap(main, R.id.rl_main_menu_three, "13900000031");
        showsAfterTap(main, R.id.rl_main_menu_one, "考试大纲");
        // Back on the first tab, the third tab's text is gone, so fl_root holds only the shown
        // page.
        assertFalse(texts(main.findViewById(R.id.fl_root)).contains("My Favorite Season"));

        // The server's version matches the app's here, so no dialog was shown.
        assertNull("no update for the same version", ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersUpdateWhichDownloadsAndInstallIsReported() {
        // The last argument, "0" here and "1" in the forced test, is the only difference between
        // the optional and forced cases.
        server.setAppVersion(2, "1.1.0", "0");
        MainActivity main = openMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View card = dialog.getWindow().getDecorView();
        assertTrue(texts(card).contains("版本号：1.1.0"));
        assertTrue(texts(card).stream().anyMatch(t -> t.startsWith("更新内容：1. 新增模拟考试排行榜")));

        dialog.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
        // Confirming an optional update closes the dialog and starts the download.
        assertFalse(dialog.isShowing());
        // The download lands as appupdate.apk in DCIM under the app's external files directory.
        File apk = new File(main.getExternalFilesDir(null).getAbsolutePath() + "/DCIM", "appupdate.apk");
        waitFor(apk::exists);
        // The install report carries this device's id.
        waitFor(() -> server.installs().contains(DeviceIdUtil.getDeviceId(main)));
    }

    @Test
    public void forcedUpdateKeepsTheDialog() {
        server.setAppVersion(2, "1.1.0", "1");
        openMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // When forced, cancelling only shows a toast and confirming keeps the dialog open.
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请更新后使用~", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
        assertTrue(dialog.isShowing());
    }
}
