package app.media

import eb.d_2
import eb.e_2
import eb.f_2
import fb.a_2

class YouTubePlayerTracker : a_2() {
    private var playerError: d_2? = null
    private var videoId: String? = null
    private var isPlaying: Boolean = false
    private var currentSecond: Float = 0f

    // 是否需要自动播放
    private var autoPlay = false

    /**
     * Only the HTML_5_PLAYER error is recorded; other errors neither set nor clear it.
     */
    override fun a(youTubePlayer: f_2, error: d_2) {
        if (error == d_2.HTML_5_PLAYER) {
            this.playerError = error
        }
    }

    /**
     * Last reported second becomes the resume position in loadPendingVideo.
     */
    override fun b(youTubePlayer: f_2, second: Float) {
        currentSecond = second
    }

    override fun d(youTubePlayer: f_2, videoId: String) {
        this.videoId = videoId
    }

    /**
     * Other states keep the previous isPlaying value.
     */
    override fun h(youTubePlayer: f_2, state: e_2) {
        when (state) {
            e_2.PLAYING -> isPlaying = true
            e_2.PAUSED, e_2.ENDED -> isPlaying = false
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

    /**
     * Does nothing without a reported videoId; otherwise clears the error, so each recorded error
     * triggers at most one reload.
     */
    fun loadPendingVideo(youTubePlayer: f_2) {
        videoId?.let {
            when {
                isPlaying && playerError == d_2.HTML_5_PLAYER -> {
                    // While playing, autoPlay picks the call; when paused, c is always used.
                    youTubePlayer.loadOrCueVideo(autoPlay, it, currentSecond)
                }
                !isPlaying && playerError == d_2.HTML_5_PLAYER -> {
                    youTubePlayer.c(it, currentSecond)
                }
            }
            playerError = null
        }
    }
}
