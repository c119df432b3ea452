/*
 * Tests the course files screen. open waits until the list has more than one item. For a VIP user,
 * a row tap downloads that course's file under Download in the app's external files directory and
 * starts a share chooser whose URI uses the app's FileProvider authority. The file is named after
 * the row title with the server file's extension, including a four-letter one. Without a login a
 * tap starts OtherLoginActivity, and without VIP it starts RechargeVipActivity.
 */
package com.lanrilia.english_b.office;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.main.activity.SubjectFileActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine's banner opens the course files: a tap downloads the course's file and shares it, behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class SubjectFileActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Write permission is granted before each test, as the download writes to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private SubjectFileActivity open() {
        SubjectFileActivity activity = Robolectric.buildActivity(SubjectFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubjectFileActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_subject_file);
        // At least two rows must load; the VIP test also uses row 3.
        TestBackend.idleUntil(() -> Office.count(list) > 1);
        return activity;
    }

    @Test
    public void vipDownloadsACourseFileAndSharesIt() {
        TestBackend.vip();
        SubjectFileActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_activity_subject_file);
        // The row title is read before the click, because the saved file is named after it.
        String course = ((TextView) Office.row(list, 0).findViewById(R.id.tv_item_more_word_title)).getText().toString();
        Office.row(list, 0).performClick();

        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanrilia.english_b.fileprovider", uri.getAuthority());
        // Unlike the other screens, the file lands in the app-specific external files directory,
        // not the public one.
        File saved = new File(activity.getExternalFilesDir(null), "Download/" + course + ".pdf");
        assertTrue(saved.length() > 0);

        // A four-letter extension is kept whole.
        String word = ((TextView) Office.row(list, 3).findViewById(R.id.tv_item_more_word_title)).getText().toString();
        // The first chooser was already taken by getNextStartedActivity, so the poll below waits
        // for a new one.
        Office.row(list, 3).performClick();
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The extension is ".docx" in full, not cut to three letters.
        assertTrue(new File(activity.getExternalFilesDir(null), "Download/" + word + ".docx").length() > 0);
    }

    @Test
    public void aStrangerIsSentToLoginAndANonVipToRecharge() {
        SubjectFileActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_activity_subject_file);
        // After reset no one is logged in, so the tap goes to login.
        Office.row(list, 0).performClick();
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestBackend.loggedIn();
        Office.row(list, 0).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
