package app.media

import eb.f_2

/**
 * Both branches receive the same id and start second; only autoPlay chooses between d and c.
 */
fun f_2.loadOrCueVideo(autoPlay: Boolean, videoId: String, second: Float) {
    if (autoPlay) {
        this.d(videoId, second)
    } else {
        this.c(videoId, second)
    }
}
