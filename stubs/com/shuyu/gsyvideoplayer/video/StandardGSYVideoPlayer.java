// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): the standard
// player; everything it needs is in the GSYBaseVideoPlayer stand-in.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
}
