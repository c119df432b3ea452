package com.lanrilia.english_b.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's unique code sent with registration and the install report: the system's
 * ANDROID_ID, or, where there is none, a random id kept in the settings so it stays the same.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored id.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String deviceId = PreferenceUtils.getString(context, "device_id", "");
        if (deviceId.equals("")) {
            // A random id of 32 hex digits, saved at once so later calls return the same value
            // until the app data is cleared.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString(context, "device_id", deviceId);
        }
        return deviceId;
    }
}
