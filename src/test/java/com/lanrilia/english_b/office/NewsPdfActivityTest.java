/*
 * Tests the PDF guide screen, opened with the same extras as the home guide tile. The title comes
 * from the "title" extra. A VIP user's tap on the download icon saves the bundled asset under
 * DCIM, shows a toast and starts a share chooser whose file URI uses the app's FileProvider
 * authority. Without a login the tap leads to OtherLoginActivity, and without VIP to
 * RechargeVipActivity. setUp resets the backend and grants write permission to external storage
 * before each test.
 */
package com.lanrilia.english_b.office;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.main.activity.NewsPdfActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's guide tiles: a bundled PDF guide is shown, and saved and shared behind the login/VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class NewsPdfActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance so the save step can write to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The intent HomeFragment.clickOne builds for the english app. */
    private NewsPdfActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPdfActivity.class);
        // The name of a file in the app's assets; the test opens that same asset to compare with
        // the saved copy.
        intent.putExtra("pdf_url", "fuxizhinan.pdf");
        intent.putExtra("title", "复习指南");
        return Robolectric.buildActivity(NewsPdfActivity.class, intent).setup().get();
    }

    @Test
    public void guideIsShownFromTheAssets() {
        NewsPdfActivity activity = open();
        assertEquals("复习指南", ((TextView) activity.findViewById(R.id.tv_activity_new_pdf_title)).getText().toString());
    }

    @Test
    public void vipSavesTheGuideToDcimAndSharesIt() throws Exception {
        TestBackend.vip();
        NewsPdfActivity activity = open();
        // One tap both saves the guide and shares it.
        activity.findViewById(R.id.iv_activity_pdf_down).performClick();

        // The save finishes off the click, so the test waits until the chooser has been started.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is exposed through the app's FileProvider authority.
        assertEquals("com.lanrilia.english_b.fileprovider", uri.getAuthority());
        // Expected save location: DCIM under external storage, keeping the asset's file name.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/fuxizhinan.pdf");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功："));
        try (InputStream in = activity.getAssets().open("fuxizhinan.pdf")) {
            // The buffer is sized from the saved file; one read must fill it, and those bytes must
            // equal the saved file's bytes.
            byte[] asset = new byte[(int) saved.length()];
            assertEquals(asset.length, in.read(asset));
            assertTrue(java.util.Arrays.equals(asset, Files.readAllBytes(saved.toPath())));
        }
    }

    @Test
    public void gateSendsStrangersToLoginAndNonVipToRecharge() {
        NewsPdfActivity activity = open();
        activity.findViewById(R.id.iv_activity_pdf_down).performClick();
        // The gate acts on the click itself, so the login screen is already started when the click
        // returns.
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // The same screen, now logged in but not VIP, must send the user to recharge.
        TestBackend.loggedIn();
        activity.findViewById(R.id.iv_activity_pdf_down).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
