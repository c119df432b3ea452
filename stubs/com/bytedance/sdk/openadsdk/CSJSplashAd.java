// Stand-in for the Pangle (bytedance) ad SDK's CSJSplashAd (not served by any registry): a loaded
// splash ad. None is ever loaded here.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);
}
