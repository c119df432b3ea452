package com.lanrilia.english_b.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanrilia.english_b.global.MyApplication;

/**
 * The installed app's version, as the manifest declares it; sent with requests and shown in the
 * settings.
 */
public class AppUtils {

    /**
     * Returns -1 when the package info can't be read.
     */
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Returns an empty string when the package info can't be read.
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks for no extra sections; the version fields are always filled.
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
