package com.lanrilia.english_b.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Random;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the Mine-area tests: a clean logged-out start, a logged-in user, clicks. */
final class MineSupport {
    private static final Random RANDOM = new Random();

    private MineSupport() {
    }

    /** Starts the backend and resets the statics a previous test may have left behind. */
    static BackendServer reset() {
        BackendServer backend = TestBackend.start();
        backend.setPaySwitch("1");
        MyApplication.access_token = "";
        MyApplication.isVip = 0;
        MyApplication.openVip = 1;
        AppConstant.APP_CODE = "english";
        return backend;
    }

    static String newPhone() {
        return String.format("139%08d", RANDOM.nextInt(100000000));
    }

    /** A registered user, logged in as the login screen leaves it; returns the token. */
    static String loggedIn(BackendServer backend, String phone, String password) {
        String token = backend.createUser(AppConstant.APP_CODE, phone, password);
        MyApplication.access_token = token;
        PreferenceUtils.putString(MyApplication.context, "token", token);
        PreferenceUtils.putString(MyApplication.context, "username", phone);
        return token;
    }

    /** Clicks and lets the main looper run (ButterKnife's listeners re-arm there). */
    static void click(View view) {
        assertTrue("clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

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
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent.getComponent().getClassName();
    }

    static void assertStarted(Activity activity, Class<?> expected) {
        assertEquals(expected.getName(), started(activity));
    }

    /** Confirms the logout / cancel-account dialog that is showing. */
    static void confirmDialog() {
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
        return Api.getDefault(1).getLoginInfo(Api.getCacheControl(), map).toBlocking().first();
    }

    /** The user's profile straight from the backend. */
    static BaseDataListBean.DataBean serverProfile(String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", token);
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), map).toBlocking().first().getData();
    }
}
