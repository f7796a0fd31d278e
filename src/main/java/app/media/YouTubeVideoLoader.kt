/*
 * Starts playback at the given second when autoPlay is true, otherwise only cues the video there.
 */
package app.media

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(autoPlay: Boolean, videoId: String, second: Float) {
    if (autoPlay) {
        this.loadVideo(videoId, second)
    } else {
        this.cueVideo(videoId, second)
    }
}
