package com.lanrilia.english_b.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.lanrilia.english_b.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the Mine-area tests: typing, reading, the started screen, the dialog, the server's view. */
final class MineSupport {
    private MineSupport() {
    }

    /**
     * The view must be a TextView (EditText is one) or the cast throws. The text is set at once,
     * without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class of the activity the screen started last (fails when none). */
    static String started(Activity activity) {
        // Reading the next started intent removes it, so each call checks exactly one start. It
        // returns null when nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent.getComponent().getClassName();
    }

    static void assertStarted(Activity activity, Class<?> expected) {
        assertEquals(expected.getName(), started(activity));
    }

    /** Confirms the logout / cancel-account dialog that is showing. */
    static void confirmDialog() {
        // The logout and cancel-account dialogs share this confirm button id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
    }

    /** Phone login straight against the backend, as a check of what the server now holds. */
    static BaseDataListBean serverLogin(String appCode, String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", appCode);
        map.put("phonenumber", phone);
        map.put("password", password);
        // toBlocking().first() waits on the test thread for the single answer, so no idling is
        // needed here.
        return Api.getDefault(1).getLoginInfo(Api.getCacheControl(), map).toBlocking().first();
    }

    /** The user's profile straight from the backend. */
    static BaseDataListBean.DataBean serverProfile(String token) {
        HashMap<String, Object> map = new HashMap<>();
        // The server looks the profile up by the token under "app_sso_token", which shows what the
        // server now holds for that token.
        map.put("app_sso_token", token);
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), map).toBlocking().first().getData();
    }
}
