// Stand-in for the NiceVideoPlayer library's TxVideoPlayerController (not served by any registry):
// the player's overlay, here a cover image and a title.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView mImage;
    private final TextView mTitle;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The video length in milliseconds (the library's spelling); nothing shows it here. */
    public void setLenght(long length) {
    }

    /** The cover image view. */
    public ImageView imageView() {
        return mImage;
    }
}
