// Stand-in for the Pangle (bytedance) ad SDK's TTAdConfig (not served by any registry): the
// app's ad account settings given to TTAdSdk.init. No ad is ever served here, so they are not
// kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
