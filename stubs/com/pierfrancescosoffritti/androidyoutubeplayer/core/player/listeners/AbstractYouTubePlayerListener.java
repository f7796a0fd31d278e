// Stand-in for the android-youtube-player AbstractYouTubePlayerListener: empty callbacks to override.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Only four callbacks; the library's class also declares onReady, among others.
 */
public abstract class AbstractYouTubePlayerListener {
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {}

    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {}

    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {}

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {}
}
