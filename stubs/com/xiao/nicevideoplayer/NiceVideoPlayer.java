// Stand-in for the NiceVideoPlayer library's NiceVideoPlayer (not served by any registry): a
// FrameLayout that holds its controller and keeps the video URL and the play state; it decodes
// and shows no video.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;

    static final int STATE_IDLE = 0;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;

    private String url;
    private int state = STATE_IDLE;
    private View controller;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Which decoder the real player would use; nothing is decoded here. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        // The headers are dropped in this stub, unlike NiceVideoPlayer, which passes them to the
        // media player with the URL.
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Starts "playing" the URL set up, and becomes the manager's current player. */
    public void start() {
        if (state == STATE_IDLE) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
            state = STATE_PLAYING;
        }
    }

    void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    void restart() {
        if (state == STATE_PAUSED) {
            state = STATE_PLAYING;
        }
    }

    public void release() {
        state = STATE_IDLE;
        NiceVideoPlayerManager.instance().forget(this);
    }

    /** Nothing is buffered here. */
    public int getBufferPercentage() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }
}
