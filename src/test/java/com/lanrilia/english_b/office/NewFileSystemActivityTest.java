/*
 * Tests the download tile on NewFileSystemActivity. As a VIP user, a tap copies an address that
 * starts with the backend base URL plus "files/pc/" to the clipboard. Without a login, a tap
 * starts OtherLoginActivity, and a logged-in user without VIP is sent to RechargeVipActivity.
 * Every test starts after TestBackend.reset, and open builds the activity from a plain intent.
 */
package com.lanrilia.english_b.office;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.main.activity.NewFileSystemActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The question tab's download tile: the PC download address from the server goes to the clipboard, behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class NewFileSystemActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    private NewFileSystemActivity open() {
        return Robolectric.buildActivity(NewFileSystemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFileSystemActivity.class)).setup().get();
    }

    @Test
    public void vipCopiesTheDownloadAddress() {
        TestBackend.vip();
        NewFileSystemActivity activity = open();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        View copy = activity.findViewById(R.id.tv_new_file_down_system);
        // A tap before the address has arrived copies nothing yet; the person taps again.
        TestBackend.idleUntil(() -> {
            copy.performClick();
            ClipData clip = clipboard.getPrimaryClip();
            return clip != null && clip.getItemAt(0).getText() != null;
        });
        String address = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // TestBackend.start is called here only to read the backend's base URL for the expected
        // prefix.
        assertTrue(address, address.startsWith(TestBackend.start().getBaseUrl() + "files/pc/"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStrangerIsSentToLoginAndANonVipToRecharge() {
        NewFileSystemActivity activity = open();
        activity.findViewById(R.id.tv_new_file_down_system).performClick();
        // The gate acts on the click itself, so the started login screen can be read at once, with
        // no polling.
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // The same activity instance is reused; the second tap sees the logged-in session and goes
        // to recharge instead.
        TestBackend.loggedIn();
        activity.findViewById(R.id.tv_new_file_down_system).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
