// Stand-in for the android-youtube-player YouTubePlayerView (remote video, not playable here):
// a plain dark frame in the player's place.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context) { super(context); setBackgroundColor(Color.BLACK); }

    public YouTubePlayerView(Context context, AttributeSet attrs) { super(context, attrs); setBackgroundColor(Color.BLACK); }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
