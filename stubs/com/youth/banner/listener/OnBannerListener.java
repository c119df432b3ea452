// Stand-in for the youth banner 1.x library's OnBannerListener (not served by any registry):
// told the position of the image a user taps.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
