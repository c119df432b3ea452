package com.lanrilia.english_b.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version code, compared with the server's latest version in the update check.
 */
public class MyUtils {

    public static int getPackageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0 when this package cannot be looked up, which is below any real
            // version code.
            return 0;
        }
    }
}
