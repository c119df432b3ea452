/*
 * Opens the main shell on its Mine tab through Screens.openMineTab. Before that, each test sets up
 * the state the tab should react to in the backend: login token, VIP flag and pay switch. Outcomes
 * are read back from views, from Robolectric's latest dialog and toast, from the started-activity
 * intent and from static fields on MyApplication. The activity controller is kept so that a test
 * can cycle the lifecycle and make the tab reload. The one test that changes AppConstant.APP_CODE
 * restores it in a finally block, so later tests run with the default code.
 */
package com.lanrilia.english_b.mine;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.Screens;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.activity.RankActivity;
import com.lanrilia.english_b.ui.main.activity.SubjectFileActivity;
import com.lanrilia.english_b.ui.mine.activity.ContactActivity;
import com.lanrilia.english_b.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.QuestionActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

import static com.lanrilia.english_b.mine.MineSupport.assertStarted;
import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.confirmDialog;
import static com.lanrilia.english_b.mine.MineSupport.text;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab of the main shell: profile and VIP state, pay switch, gate, banner, logout, entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private BackendServer backend;
    /**
     * Reassigned on every openMine call. Lifecycle calls such as pause/stop/restart/resume
     * therefore reach the most recently opened MainActivity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.reset();
    }

    /** The main shell as the splash opens it, on the Mine tab, its answers in. */
    private MainActivity openMine() {
        // Each call builds a new MainActivity. An earlier controller is dropped, so only the
        // newest activity can be driven through its lifecycle.
        controller = Screens.openMineTab();
        return controller.get();
    }

    @Test
    public void vipProfileFromServerAndThePaySwitch() {
        String phone = TestBackend.newPhone();
        // makeVip takes the token that loggedIn returns. The account is therefore both logged in
        // on the device and a member on the server before the tab loads.
        backend.makeVip(TestBackend.loggedIn(phone, "secret12"));
        // With the switch at "0", the test expects the VIP entry to be hidden and the guest tag to
        // be shown, even for a member.
        backend.setPaySwitch("0");
        MainActivity main = openMine();
        assertEquals(phone, text(main, R.id.tv_fragment_mine_username));
        // Only the start of the text is fixed, because the date after it comes from the server.
        assertTrue(text(main, R.id.tv_fragment_mine_desc).startsWith("会员到期时间：20"));
        assertEquals(1, MyApplication.isVip);
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_private_vip).getVisibility());
        assertEquals("游客", text(main, R.id.tv_fragment_mine_tag_bg));

        backend.setPaySwitch("1");
        // Cycling the lifecycle makes the tab ask for the pay switch again. The wait is on
        // MyApplication.openVip, the static value expected to flip once the new answer is in.
        controller.pause().stop().restart().resume();
        TestBackend.idleUntil(() -> MyApplication.openVip == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mine_private_vip).getVisibility());
        assertEquals("VIP会员", text(main, R.id.tv_fragment_mine_tag_bg));
    }

    @Test
    public void noTokenGoesToLoginNonVipWhileSellingGoesToRecharge() {
        // No loggedIn call has been made here, so the tab opens without a token.
        MainActivity guest = openMine();
        assertEquals("立即登录", text(guest, R.id.tv_fragment_mine_username));
        assertEquals("感谢您的使用", text(guest, R.id.tv_fragment_mine_desc));
        // Without a token, the VIP entry is expected to lead to the login chooser rather than to
        // recharge.
        click(guest, R.id.rl_mine_private_vip);
        assertStarted(guest, OtherLoginActivity.class);

        String phone = TestBackend.newPhone();
        TestBackend.loggedIn(phone, "secret12");
        // A second MainActivity is built after logging in, so the tab reads the new token when it
        // is created.
        MainActivity main = openMine();
        assertEquals(phone, text(main, R.id.tv_fragment_mine_username));
        assertEquals("游客", text(main, R.id.tv_fragment_mine_tag_bg));
        assertEquals(0, MyApplication.isVip);
        // For a logged-in non-member, the same entry is expected to open the recharge screen.
        click(main, R.id.rl_mine_private_vip);
        assertStarted(main, RechargeVipActivity.class);
    }

    @Test
    public void bannerOpensCourseFilesAndTheQrDialogWhoseImageSaves() {
        TestBackend.loggedIn();
        // The pay switch is asked for after the profile answer, so by then the QR address is in.
        MainActivity main = openMine();
        Banner banner = main.findViewById(R.id.banner);
        // Banner items are picked by child position, so changing their order changes which item
        // each click hits.
        click(banner.getChildAt(0));
        assertStarted(main, SubjectFileActivity.class);

        click(banner.getChildAt(1));
        // The second banner item is expected to show a dialog rather than start an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mine_qrcode);
        // The QR image loads asynchronously. A long press before the drawable is a bitmap would
        // have no image to save.
        TestBackend.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        qr.performLongClick();
        TestBackend.idleUntil(() -> "保存成功".equals(toast()));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        // The image is expected in an "app" folder under the public Pictures directory; any file
        // there counts as saved.
        assertTrue(dir.list().length > 0);
    }

    @Test
    public void aQrImageThatCannotBeWrittenIsNotReportedSaved() throws IOException {
        TestBackend.loggedIn();
        MainActivity main = openMine();
        click(((Banner) main.findViewById(R.id.banner)).getChildAt(1));
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mine_qrcode);
        TestBackend.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The image folder leads to /proc, where no file can be made.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        // Only the parent folder is created, so that the "app" entry itself can be made as the
        // symbolic link on the next line.
        dir.getParentFile().mkdirs();
        // Because every write through this link fails, the only outcome the test can wait for is
        // the failure toast.
        Files.createSymbolicLink(dir.toPath(), Paths.get("/proc"));
        qr.performLongClick();
        TestBackend.idleUntil(() -> "保存失败，请重试".equals(toast()));
    }

    @Test
    public void logoutThenTheHeadOpensLogin() {
        String phone = TestBackend.newPhone();
        TestBackend.loggedIn(phone, "secret12");
        MainActivity main = openMine();
        assertEquals(phone, text(main, R.id.tv_fragment_mine_username));

        // The code is switched only after the tab is open, so the logout below runs under
        // "english2" and must clear the stale value planted on the next line.
        AppConstant.APP_CODE = "english2";
        PreferenceUtils.putString(MyApplication.context, "token_english2", "stale");
        try {
            click(main, R.id.tv_fragment_mine_username);
            // Clicking the username while logged in brings up the logout dialog, and confirmDialog
            // presses its confirm button.
            confirmDialog();
        } finally {
            // This runs even if the click or the dialog assertion throws, so the next tests still
            // see "english".
            AppConstant.APP_CODE = "english";
        }
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token_english2", ""));
        assertEquals("退出成功", toast());
        assertEquals("立即登录", text(main, R.id.tv_fragment_mine_username));
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        // After logout, the head image is expected to open the login chooser instead of the
        // profile.
        click(main, R.id.iv_plus_fragment_mine_head_logo);
        assertStarted(main, OtherLoginActivity.class);
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = openMine();
        // Each row pairs a clickable view id with the activity its click must start.
        // getNextStartedActivity takes intents off Robolectric's queue one at a time, so each
        // check sees only the intent from its own click.
        Object[][] entries = {
                {R.id.ll_mine_private_history, HistoryMineActivity.class},
                {R.id.ll_mine_private_collect, CollectActivity.class},
                {R.id.ll_fragment_mine_system, SystemSettingActivity.class},
                {R.id.ll_mine_recommend, QuestionActivity.class},
                {R.id.ll_mine_contact_qrcode, ContactActivity.class},
                {R.id.ll_fragment_mine_error, ErrorActivity.class},
                {R.id.ll_fragment_mine_rank, RankActivity.class},
                {R.id.ll_mine_private_web, PrivateFileWebActivity.class},
                {R.id.ll_mine_user_web, UserFileWebActivity.class},
        };
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            assertStarted(main, (Class<?>) entry[1]);
        }
    }
}
