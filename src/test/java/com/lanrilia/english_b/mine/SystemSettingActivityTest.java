/*
 * Builds the settings screen first without a login and then with one. It checks the version text,
 * and that the logout and cancel-account buttons are hidden when there is no token. Logout is
 * expected to clear the token in memory and in preferences, including the key suffixed with the
 * active app code, while the account stays on the server. Cancelling the account goes through the
 * same confirm dialog but is expected to delete the account on the server. A later direct login
 * for that phone therefore gets the not-registered message.
 */
package com.lanrilia.english_b.mine;

import android.view.View;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.confirmDialog;
import static com.lanrilia.english_b.mine.MineSupport.text;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;

/** Settings (Mine's entry): version, logout, account cancellation on the server. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void versionShownAndLogoutIsLocal() {
        // This screen is built before any loggedIn call, so it sees no token.
        SystemSettingActivity loggedOut = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("1.0.0", text(loggedOut, R.id.tv_fragment_mine_version));
        assertEquals(View.GONE, loggedOut.findViewById(R.id.btn_activity_set_out_login).getVisibility());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.btn_activity_set_delete_user).getVisibility());

        String phone = TestBackend.newPhone();
        String token = TestBackend.loggedIn(phone, "secret12");
        // A new activity is built after login, so the screen is created with the token present.
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_activity_set_out_login).getVisibility());
        click(activity, R.id.btn_activity_set_out_login);
        confirmDialog();
        assertEquals("退出成功", toast());
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        // The server profile still answers for the old token, which shows that logout made no
        // server request.
        assertEquals("no server call", phone, MineSupport.serverProfile(token).getPhonenumber());
    }

    @Test
    public void logoutUnderTheSecondAppCodeClearsItsKey() {
        AppConstant.APP_CODE = "english2";
        try {
            String token = TestBackend.loggedIn();
            // The token is planted under the suffixed key so the logout has something to clear;
            // the finally block returns APP_CODE to "english" for other tests.
            PreferenceUtils.putString(MyApplication.context, "token_english2", token);
            SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            click(activity, R.id.btn_activity_set_out_login);
            confirmDialog();
            assertEquals("", PreferenceUtils.getString(MyApplication.context, "token_english2", ""));
        } finally {
            AppConstant.APP_CODE = "english";
        }
    }

    @Test
    public void cancelAccountDeletesItOnTheServer() {
        String phone = TestBackend.newPhone();
        TestBackend.loggedIn(phone, "secret12");
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(activity, R.id.btn_activity_set_delete_user);
        confirmDialog();
        // Cancellation waits on a server answer, and the screen finishing marks that it is done.
        TestBackend.idleUntil(activity::isFinishing);

        assertEquals("账号已注销", toast());
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        // A direct login after cancelling gets the not-registered message, which shows the account
        // was removed on the server.
        assertEquals("该手机号未注册", MineSupport.serverLogin("english", phone, "secret12").getMsg());
    }
}
