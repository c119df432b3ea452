// Stand-in for the youth banner 1.x library's BannerConfig (not served by any registry):
// the constants callers pass to Banner.
package com.youth.banner;

public class BannerConfig {
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;
}
