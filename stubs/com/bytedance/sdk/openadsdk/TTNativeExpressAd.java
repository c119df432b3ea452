// Stand-in for the Pangle (bytedance) ad SDK's TTNativeExpressAd (not served by any registry):
// only named as a field type by the app.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
