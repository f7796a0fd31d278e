// Stand-in for GSYVideoPlayer's OrientationUtils (library not served): turns the player's activity
// between portrait and landscape on request. There is no sensor listener.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private int screenType = 0;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /** 0 while portrait, 1 while landscape. */
    public int getScreenType() { return screenType; }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        if (activity == null) return;
        screenType = screenType == 0 ? 1 : 0;
        activity.setRequestedOrientation(screenType == 0
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait; returns the delay (ms) before the layout can be restored. */
    public int backToProtVideo() {
        if (screenType == 0 || activity == null) return 0;
        screenType = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isEnable() { return enable; }

    public void releaseListener() { activity = null; }
}
