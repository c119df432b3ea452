/*
 * Drives the phone-login screen under Robolectric against a test backend that is reset before each
 * test. Each test types credentials into the screen's fields, clicks confirm and idles until the
 * outcome shows. It then checks the static fields on MyApplication, the stored preferences and,
 * through a direct call, the server's own record. One test logs in and expects the token under
 * both the plain key and the key suffixed with the app code. The other expects a wrong password to
 * leave every token empty and the screen open, and then the register link to start registration.
 */
package com.lanrilia.english_b.mine;

import android.content.Context;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.LoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RegisterActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.lanrilia.english_b.mine.MineSupport.assertStarted;
import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static com.lanrilia.english_b.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Phone login (as OtherLoginActivity starts it): token and phone stored where the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Replaced by TestBackend.reset() before every test, so users created in one test are not seen
     * by another.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.reset();
    }

    @Test
    public void loginStoresTokenUnderTheKeysOfTheAppCode() {
        // The user is created under this same code below, and the test expects the stored key to
        // be "token_" followed by it, which is the "token_english2" read further down.
        AppConstant.APP_CODE = "english2";
        String phone = TestBackend.newPhone();
        backend.createUser("english2", phone, "secret12");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.et_activity_login_phone, phone);
        type(activity, R.id.et_activity_login_password, "secret12");
        click(activity, R.id.btn_activity_login_confirm);
        // The login answer arrives asynchronously, and the activity finishing marks that the
        // success path ran. Without this wait, the assertions below would read state before the
        // answer is in.
        TestBackend.idleUntil(activity::isFinishing);

        Context context = MyApplication.context;
        String token = MyApplication.access_token;
        assertFalse(token.isEmpty());
        assertEquals(token, PreferenceUtils.getString(context, "token", ""));
        assertEquals(token, PreferenceUtils.getString(context, "token_english2", ""));
        assertEquals(phone, PreferenceUtils.getString(context, "username", ""));
        // A direct server call confirms that the stored token belongs to the phone that was typed.
        assertEquals(phone, MineSupport.serverProfile(token).getPhonenumber());
        assertEquals("登录成功", toast());
    }

    @Test
    public void wrongPasswordStaysLoggedOutAndRegisterLinkOpens() {
        String phone = TestBackend.newPhone();
        // The account exists under "english", so a refusal is meant to come from the password
        // rather than from an unknown user.
        backend.createUser("english", phone, "secret12");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.et_activity_login_phone, phone);
        type(activity, R.id.et_activity_login_password, "wrong123");
        click(activity, R.id.btn_activity_login_confirm);
        // The test waits for the toast rather than for finishing, because a failed login is
        // expected to keep the screen open.
        TestBackend.idleUntil(() -> "密码错误".equals(toast()));
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        assertFalse(activity.isFinishing());

        // The register link is exercised on the same screen that is still open after the failed
        // attempt.
        click(activity, R.id.tv_activity_login_register);
        assertStarted(activity, RegisterActivity.class);
    }
}
