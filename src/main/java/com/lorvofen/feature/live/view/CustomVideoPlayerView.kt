/*
 * Wraps a video player that has a loading view and an animated status icon. Playback waits for
 * three things: a non-empty source set through setSource, a view attached to a window, and the
 * mute flag being off. muteVideo, lifecycle events (once the view is registered as an observer)
 * and setSource each check these before starting. Release and ON_DESTROY free the shared
 * VideoManager. release also clears the setup flag, so a later resume will not restart playback.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.video.VideoManager
import com.lorvofen.feature.live.databinding.ViewCustomVideoPlayerBinding

class CustomVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val binding = ViewCustomVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True only between setSource with a non-empty url and release.
     */
    private var mIsSetUp = false
    private var isMuted = false

    init {
        binding.videoPlayer.setLoadingView(binding.playerViewLoading)
    }

    fun muteVideo(mute: Boolean) {
        isMuted = mute
        if (mute) {
            // Pausing on mute happens whatever the setup state.
            binding.videoPlayer.onVideoPause()
        } else {
            if (mIsSetUp && isAttachedToWindow) {
                binding.videoPlayer.startPlayLogic()
            }
        }
    }

    fun muteAudio(mute: Boolean) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 开始动画
        (binding.playerIvStatus.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止动画
        (binding.playerIvStatus.drawable as? AnimationDrawable)?.stop()
        // Drops the player's callbacks once the view leaves the window.
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (mIsSetUp && isAttachedToWindow && !isMuted) {
                    binding.videoPlayer.startPlayLogic()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                binding.videoPlayer.onVideoPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Releases the shared VideoManager, not only this view's player.
                VideoManager.releaseVideo()
            }
            else -> {}
        }
    }

    fun release() {
        mIsSetUp = false
        VideoManager.releaseVideo()
        binding.videoPlayer.release()
    }

    fun setSource(url: String?, isMuted: Boolean = false) {
        // A null or empty url leaves the current source and flags unchanged.
        if (!TextUtils.isEmpty(url)) {
            binding.videoPlayer.let {
                this.isMuted = isMuted.not()
                it.backButton.isGone = true
                it.fullscreenButton.isGone = true

                // Set before setUp so that later mute or resume calls know a source exists.
                mIsSetUp = true
                it.setUp(url, false, "")
                if (it.isAttachedToWindow && isMuted) {
                    it.startPlayLogic()
                }
            }
        }
    }
}
