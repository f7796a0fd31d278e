// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): the shared player's mute flag.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Whether the shared player plays without sound. */
    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
