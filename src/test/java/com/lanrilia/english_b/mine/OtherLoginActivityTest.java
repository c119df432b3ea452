/*
 * Walks a single login-chooser screen through both states of its agreement checkbox. With the box
 * clear, the WeChat and phone-login entries start nothing, while the policy, user-agreement and
 * forgot-password links still start their screens. Once the box is ticked, the WeChat entry
 * reports that the client is missing and the QQ entry shows a notice. Phone login then starts
 * LoginActivity and finishes the chooser. Only one activity is built, so each step sees the state
 * left by the steps before it.
 */
package com.lanrilia.english_b.mine;

import android.widget.CheckBox;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.mine.activity.ForgetPasswordActivity;
import com.lanrilia.english_b.ui.mine.activity.LoginActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanrilia.english_b.mine.MineSupport.assertStarted;
import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login chooser: agreement box, WeChat (no WeChat on this host), QQ notice, phone login, links. */
@RunWith(RobolectricTestRunner.class)
public class OtherLoginActivityTest {

    @Before
    public void setUp() {
        // Only the reset is needed here; no backend handle is kept, because this test seeds no
        // data.
        TestBackend.reset();
    }

    @Test
    public void loginsNeedTheAgreementLinksDoNot() {
        OtherLoginActivity activity = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();

        click(activity, R.id.ll_activity_other_login_wx);
        assertEquals("请勾选同意相关隐私政策和用户协议", toast());
        click(activity, R.id.ll_activity_other_login);
        // Asserting an empty queue also shows that the earlier WeChat click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.tv_activity_login_private_web);
        assertStarted(activity, PrivateFileWebActivity.class);
        click(activity, R.id.tv_activity_login_user_web);
        assertStarted(activity, UserFileWebActivity.class);
        click(activity, R.id.tv_activity_login_forget_password);
        assertStarted(activity, ForgetPasswordActivity.class);

        ((CheckBox) activity.findViewById(R.id.cb_activity_login)).setChecked(true);
        click(activity, R.id.ll_activity_other_login_wx);
        assertEquals("您的设备未安装微信客户端", toast());
        // When WeChat is missing, the screen is expected to stay open, unlike the phone-login path
        // below.
        assertFalse(activity.isFinishing());
        click(activity, R.id.ll_activity_other_login_qq);
        assertEquals("暂时未开放QQ登录", toast());
        click(activity, R.id.ll_activity_other_login);
        assertStarted(activity, LoginActivity.class);
        // Phone login both starts LoginActivity and closes the chooser.
        assertTrue(activity.isFinishing());
    }
}
