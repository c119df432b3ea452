// Stand-in for the Pangle (bytedance) ad SDK's TTAdManager (not served by any registry): makes
// the ad loaders. Every load reports through the listener's failure callback that no ad is
// available, so callers go on as they do when an ad fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                // The failure is reported before loadSplashAd returns, and the timeout is ignored;
                // the real SDK loads over the network and calls back later.
                listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        };
    }
}
