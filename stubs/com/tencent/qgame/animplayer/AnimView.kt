// Stand-in for VAP's AnimView (library not served): a plain, empty FrameLayout where the VAP
// video would play; no video is decoded. startPlay checks that the file or asset can be opened:
// if not, the listener gets onFailed; if so, onVideoStart, and, unless the loop count is endless
// (Int.MAX_VALUE), onVideoComplete right after, as at the end of playback. The resource fetcher
// and scale type are kept but not used.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import animinterface.VideoAnimListener
import animutil.VideoScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var loop = 1
    private var listener: VideoAnimListener? = null
    private var fetchResource: Any? = null
    private var scaleType = VideoScaleType.FIT_XY
    private var running = false

    fun setLoop(playLoop: Int) { loop = playLoop }

    /** The supplier of dynamic images and texts; any of the callers' fetcher types is accepted. */
    fun setFetchResource(fetchResource: Any?) { this.fetchResource = fetchResource }

    fun setScaleType(type: VideoScaleType) { scaleType = type }

    fun setAnimListener(listener: VideoAnimListener?) { this.listener = listener }

    fun isRunning(): Boolean = running

    fun startPlay(file: File) {
        play(file.isFile && file.canRead())
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val readable = try {
            assetManager.open(assetsPath).close(); true
        } catch (e: Exception) {
            false
        }
        play(readable)
    }

    fun stopPlay() {
        handler.removeCallbacksAndMessages(null)
        if (running) {
            running = false
            listener?.onVideoDestroy()
        }
    }

    private fun play(readable: Boolean) {
        handler.removeCallbacksAndMessages(null)
        if (!readable) {
            running = false
            handler.post { listener?.onFailed(ERROR_FILE_NOT_READABLE, "file not readable") }
            return
        }
        running = true
        handler.post {
            listener?.onVideoStart()
            if (loop != Int.MAX_VALUE) {
                running = false
                listener?.onVideoComplete()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }

    companion object {
        const val ERROR_FILE_NOT_READABLE = 10001
    }
}
