package com.lanrilia.english_b;

import android.os.Looper;

import com.lanrilia.english_b.api.Api;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test support: starts the backend replacement (stubs/backend) once per JVM (per Robolectric
 * sandbox, whose class loader holds its own copy of this class) and points Api at it; waits for
 * answers by idling the main looper.
 */
public class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Api.BASE_URL = server.getBaseUrl();
        return server;
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted while waiting", e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 10 s");
        }
    }
}
