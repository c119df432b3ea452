// Stand-in for the Pangle (bytedance) ad SDK's TTAdSdk (not served by any registry): the SDK's
// entry point. There is nothing to set up; its ad manager never fills an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
