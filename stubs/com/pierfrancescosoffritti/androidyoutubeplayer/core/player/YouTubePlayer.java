// Stand-in for the android-youtube-player YouTubePlayer (remote video, not playable here):
// only the load/cue calls the app makes.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);
}
