/*
 * Records the player's last video id, position and playing flag, plus whether an HTML5 player
 * error occurred, so loadPendingVideo can restore the same video at the same second. Only
 * HTML_5_PLAYER errors are kept.
 */
package app.media

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.media.loadOrCueVideo

class YouTubePlayerTracker : AbstractYouTubePlayerListener() {
    private var playerError: PlayerError? = null
    private var videoId: String? = null
    private var isPlaying: Boolean = false
    private var currentSecond: Float = 0f

    // 是否需要自动播放
    private var autoPlay = false

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            this.playerError = error
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Overwritten on each progress callback and used as the restart position.
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.PLAYING -> isPlaying = true
            PlayerState.PAUSED, PlayerState.ENDED -> isPlaying = false
            else -> {} // 忽略其他状态
        }
    }

    // 设置自动播放标志
    fun enableAutoPlay() {
        autoPlay = true
    }

    // 取消自动播放标志
    fun disableAutoPlay() {
        autoPlay = false
    }

    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // Does nothing until a video id has been reported.
        videoId?.let {
            when {
                // A playing video is loaded or cued depending on autoPlay, while a paused or ended
                // one is only cued at its saved second.
                isPlaying && playerError == PlayerError.HTML_5_PLAYER -> {
                    youTubePlayer.loadOrCueVideo(autoPlay, it, currentSecond)
                }
                !isPlaying && playerError == PlayerError.HTML_5_PLAYER -> {
                    youTubePlayer.cueVideo(it, currentSecond)
                }
            }
            // Cleared whichever branch ran, so a second call does nothing until the error recurs.
            playerError = null
        }
    }
}
