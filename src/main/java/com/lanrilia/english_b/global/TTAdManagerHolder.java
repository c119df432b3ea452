package com.lanrilia.english_b.global;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once per process (with the ad app id in AppConstant) and hands out its ad
 * manager, from which the screens create their TTAdNative.
 */
public class TTAdManagerHolder {

    /**
     * Set after the first init and not synchronised, so call init from one thread.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Later calls do nothing, even with another Context.
     */
    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(AppConstant.APP_AD_ID)
                    .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                    .build());
            sInit = true;
        }
    }
}
