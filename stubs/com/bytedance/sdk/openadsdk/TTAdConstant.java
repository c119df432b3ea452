// Stand-in for the Pangle (bytedance) ad SDK's TTAdConstant (not served by any registry): the
// constants callers pass to it.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
