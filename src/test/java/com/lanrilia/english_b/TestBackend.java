package com.lanrilia.english_b;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test support: starts the backend replacement (stubs/backend) once per JVM (per Robolectric
 * sandbox, whose class loader holds its own copy of this class) and points Api at it; waits for
 * answers by idling the main looper; the user a test begins with.
 */
public class TestBackend {
    /**
     * Started once per sandbox and kept for the rest of it; every later start() only re-points
     * Api.BASE_URL.
     */
    private static BackendServer server;
    private static int phones;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Set on every call, not only the first, so each test begins pointed at this sandbox's
        // server.
        Api.BASE_URL = server.getBaseUrl();
        return server;
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep each make the 10 s budget. Idling comes before the check
        // so that callbacks already queued run first.
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back before failing, so the runner still sees it.
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted while waiting", e);
            }
        }
        // A last idle and check after the final sleep, so a reply that arrived during it still
        // counts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 10 s");
        }
    }

    /**
     * Starts the backend and resets what an earlier test may have left: english app, the server's
     * switches as seeded (pay switch on, ads off, no newer version), the statics behind the gate
     * (openVip 1, isVip 0), nobody logged in. FileProvider keeps the storage roots of the first
     * test in a static cache, while each test gets new folders: the cache is emptied.
     */
    public static BackendServer reset() {
        BackendServer backend = start();
        backend.setPaySwitch("1");
        backend.setAdvertisingSwitch("0");
        backend.setAppVersion(1, "1.0.0", "0");
        try {
            // Fails the test if the field cannot be reached, rather than letting later tests keep
            // the first test's storage roots.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppConstant.APP_CODE = "english";
        MyApplication.openVip = 1;
        MyApplication.isVip = 0;
        // Clears both the in-memory token and the stored one, so no screen finds a user from an
        // earlier test.
        MyApplication.access_token = "";
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", "");
        return backend;
    }

    /** A phone number no user of this backend has yet. */
    public static synchronized String newPhone() {
        // "1391" followed by the counter padded to seven digits: 0 gives "13910000000" and 5 gives
        // "13910000005". Synchronized so two callers never get the same number. The counter lives
        // as long as the server does, once per sandbox.
        return String.format("1391%07d", phones++);
    }

    /** A registered user, logged in as the login screen leaves it; returns the token. */
    public static String loggedIn(String phone, String password) {
        // Registers under the current APP_CODE, so reset() has to run first for the user to belong
        // to the english app.
        String token = start().createUser(AppConstant.APP_CODE, phone, password);
        MyApplication.access_token = token;
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "username", phone);
        return token;
    }

    /** A new user, logged in; returns the token. */
    public static String loggedIn() {
        return loggedIn(newPhone(), "secret12");
    }

    /**
     * A logged-in user the backend made VIP; the app learns it from its own profile request, which
     * the Mine tab of the main shell sends (the pay switch stays as the server gives it).
     */
    public static String vip() {
        String token = loggedIn();
        start().makeVip(token);
        // The VIP flag reaches MyApplication.isVip only through the profile request, so the test
        // waits on that static rather than on the server.
        Screens.openMineTab();
        idleUntil(() -> MyApplication.isVip == 1);
        return token;
    }
}
