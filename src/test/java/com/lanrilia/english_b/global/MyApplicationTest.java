package com.lanrilia.english_b.global;

import android.database.sqlite.SQLiteDatabase;

import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * App start: MyApplication (as the manifest names it) picks the app code and its token from the
 * stored settings, starts the crash and analytics SDKs fully only once privacy consent is stored,
 * and opens the database.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startReadsSettingsStartsSdksAfterConsentAndOpensDatabase() {
        // The cast holds only while the manifest names MyApplication as the application class.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // A process start with no consent yet: the english code and its "token" key.
        MyApplication.openAppFirst = true;
        // Both products' tokens are stored, so the assertions show which key onCreate reads.
        PreferenceUtils.putString(app, "token", "token-english");
        PreferenceUtils.putString(app, "token_english2", "token-english2");
        // onCreate is called again on the same object to stand for a process start.
        app.onCreate();
        assertEquals("english", AppConstant.APP_CODE);
        assertEquals("token-english", MyApplication.access_token);
        assertTrue("SDKs wait for consent", MyApplication.openAppFirst);
        SQLiteDatabase db = (SQLiteDatabase) app.getDaoSession().getDatabase().getRawDatabase();
        assertTrue(db.isOpen());
        assertTrue(app.getDatabasePath("aserbao.db").exists());

        // The next start after english2 was chosen and consent given.
        PreferenceUtils.putString(app, "app_code", "english2");
        // With consent stored, the next onCreate starts the SDKs and clears openAppFirst.
        PreferenceUtils.putBoolean(app, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
        app.onCreate();
        assertEquals("english2", AppConstant.APP_CODE);
        assertEquals("token-english2", MyApplication.access_token);
        assertFalse("SDKs started after consent", MyApplication.openAppFirst);
    }
}
