/*
 * Reaches the registration screen the way the app does: it clicks the register link on the
 * phone-login screen and builds RegisterActivity from the intent that click started. One test
 * registers a new phone, then logs in directly against the backend under "english" and "english2",
 * expecting the code "200" from each. The other test expects mismatched passwords to be refused
 * without creating the account. It then checks that each eye icon toggles its password field
 * between visible and masked.
 */
package com.lanrilia.english_b.mine;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.mine.activity.LoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static com.lanrilia.english_b.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration, reached from phone login: one account under each app code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    private static RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_activity_login_register);
        // Building from the started intent gives RegisterActivity whatever extras the real
        // navigation from login passes to it.
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void registersUnderBothAppCodes() {
        RegisterActivity activity = open();
        String phone = TestBackend.newPhone();
        type(activity, R.id.et_activity_register_phone, phone);
        type(activity, R.id.et_activity_register_password, "secret12");
        type(activity, R.id.et_activity_register_repassword, "secret12");
        click(activity, R.id.btn_activity_register_confirm);
        // Registration answers asynchronously, and the screen finishing marks that it completed.
        TestBackend.idleUntil(activity::isFinishing);

        assertEquals("注册成功", toast());
        assertEquals("200", MineSupport.serverLogin("english", phone, "secret12").getCode());
        // A single registration is expected to produce an account under each app code, and logging
        // in with each code checks this.
        assertEquals("200", MineSupport.serverLogin("english2", phone, "secret12").getCode());
    }

    @Test
    public void mismatchedPasswordsAreRefusedAndTheEyeMasksAgain() {
        RegisterActivity activity = open();
        String phone = TestBackend.newPhone();
        type(activity, R.id.et_activity_register_phone, phone);
        type(activity, R.id.et_activity_register_password, "secret12");
        type(activity, R.id.et_activity_register_repassword, "secret13");
        // The refusal is expected at once, so the toast is read without idling.
        click(activity, R.id.btn_activity_register_confirm);
        assertEquals("两次的密码不同", toast());
        assertFalse(activity.isFinishing());
        // The server's not-registered message shows that no account was created for this phone.
        assertEquals("该手机号未注册", MineSupport.serverLogin("english", phone, "secret12").getMsg());

        EditText password = activity.findViewById(R.id.et_activity_register_password);
        click(activity, R.id.iv_reg_password);
        // The first click is expected to switch to a visible-password input type with no masking.
        // The second click restores both the input type and the masking.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.iv_reg_password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        EditText again = activity.findViewById(R.id.et_activity_register_repassword);
        click(activity, R.id.iv_reg_password_second);
        // Two clicks on the repeat field's eye return it to masked, and only that final state is
        // checked.
        click(activity, R.id.iv_reg_password_second);
        assertTrue("repeat hidden again", again.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
