/*
 * Walks the forgotten-password flow from the login chooser against the test backend. A code is
 * requested and the 60-second resend countdown is watched. Then the new password is set and the
 * user is logged out. Finally the test checks that the server accepts only the new password.
 */
package com.lanrilia.english_b.mine;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.ForgetPasswordActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.text;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static com.lanrilia.english_b.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password, from the login chooser: verify code, 60 s countdown, new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void codeCountdownAndPasswordChange() {
        String phone = TestBackend.newPhone();
        // A user with a known old password must exist for the change to apply to.
        TestBackend.loggedIn(phone, "oldpass1");
        OtherLoginActivity chooser = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        click(chooser, R.id.tv_activity_login_forget_password);
        // The forgot screen is built from the intent the chooser's link started, so any extras it
        // sets carry over.
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();

        type(activity, R.id.et_activity_forget_phone, phone);
        click(activity, R.id.btn_activity_forget_get_verify_code);
        // The send request is asynchronous; the toast marks its reply.
        TestBackend.idleUntil(() -> toast() != null);
        assertEquals("验证码已发送", toast());
        // The code is read from the backend instead of an SMS.
        String code = TestBackend.start().verifyCode(phone);
        // During the countdown the button shows the seconds left and ignores taps.
        assertTrue(text(activity, R.id.btn_activity_forget_get_verify_code).matches("重新获取\\d+秒"));
        assertFalse(activity.findViewById(R.id.btn_activity_forget_get_verify_code).isClickable());
        // 61 seconds of main-looper time run the whole 60-second countdown, which restores the
        // label and the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(activity, R.id.btn_activity_forget_get_verify_code));
        assertTrue(activity.findViewById(R.id.btn_activity_forget_get_verify_code).isClickable());

        type(activity, R.id.et_activity_forget_verify_code, code);
        type(activity, R.id.et_activity_forget_password, "newpass1");
        EditText password = activity.findViewById(R.id.et_activity_forget_password);
        // Two taps toggle the password visible and back, leaving it masked.
        click(activity, R.id.iv_reg_password);
        click(activity, R.id.iv_reg_password);
        assertTrue("hidden again", password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Without the agreement box checked, confirm is refused with a toast.
        click(activity, R.id.btn_activity_forget_confirm);
        assertEquals("请勾选同意相关隐私政策和用户协议", toast());
        ((CheckBox) activity.findViewById(R.id.cb_activity_login)).setChecked(true);
        click(activity, R.id.btn_activity_forget_confirm);
        TestBackend.idleUntil(activity::isFinishing);

        assertEquals("修改密码成功 请重新登陆", toast());
        // Success logs the user out: the token is emptied in memory and in the stored "token"
        // setting.
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        // Logging in with the new password returns code 200, while the old one is now rejected.
        assertEquals("200", MineSupport.serverLogin("english", phone, "newpass1").getCode());
        assertEquals("密码错误", MineSupport.serverLogin("english", phone, "oldpass1").getMsg());
    }
}
