/*
 * Wraps a video player layout in a frame that follows a lifecycle. setUpPlayer loads a URL and
 * records in start and paused whether playback is wanted. setPaused, muteVideo and the resume
 * event use those flags to decide when to restart, and pause events pause the player. While
 * attached, the view animates its status drawable and observes the lifecycle of the room listener
 * when that listener is a LifecycleOwner. Detaching stops both. releasePlayer clears start, so
 * later resumes do nothing until setUpPlayer runs again.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.databinding.ViewRoomCustomVideoPlayerBinding
import chatroom2.ChatRoomManager
import app.video.VideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager

class RoomVideoPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

  private val binding = ViewRoomCustomVideoPlayerBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )
  /**
   * start is true once a URL has been set up and false after releasePlayer; no play call happens
   * while it is false.
   */
  private var start = false
  /**
   * Holds the caller's pause choice and stops ON_RESUME from restarting playback.
   */
  private var paused = false

  init {
    binding.videoPlayer.run {
      setLoadingView(binding.playerViewLoading)
    }
  }

  fun setPlayerVisible(show: Boolean) {
  }

  fun setPaused(pause: Boolean) {
    paused = pause
    if (pause) {
      binding.videoPlayer.onVideoPause()
    } else if (start && isAttachedToWindow) {
      binding.videoPlayer.startPlayLogic()
    }
  }

  fun releasePlayer() {
    start = false
    VideoManager.releaseVideo()
    binding.videoPlayer.release()
  }

  /** Plays the stream with or without sound. */
  fun muteAudio(mute: Boolean) {
    GSYVideoManager.instance().isNeedMute = mute
  }

  /** A muted video is paused and an unmuted one plays again, as with setPaused. */
  fun muteVideo(mute: Boolean) = setPaused(mute)

  fun setUpPlayer(url: String?, play: Boolean) {
    if (!TextUtils.isEmpty(url)) {
      binding.videoPlayer.run {
        paused = !play
        backButton.visibility = View.GONE
        fullscreenButton.visibility = View.GONE
        
        start = true
        setUp(url, false, "")
        if (isAttachedToWindow && play) {
          startPlayLogic()
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    (binding.playerIvStatus.drawable as? AnimationDrawable)?.start()

    (ChatRoomManager.getInstance().roomListenerValue as? LifecycleOwner)?.lifecycle?.addObserver(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    (binding.playerIvStatus.drawable as? AnimationDrawable)?.stop()

    (ChatRoomManager.getInstance().roomListenerValue as? LifecycleOwner)?.lifecycle?.removeObserver(this)

    binding.videoPlayer.setVideoAllCallBack(null)
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_CREATE -> {

      }
      Lifecycle.Event.ON_START -> {

      }
      Lifecycle.Event.ON_RESUME -> {
        if (start && isAttachedToWindow && !paused) {
          binding.videoPlayer.startPlayLogic()
        }
      }
      Lifecycle.Event.ON_PAUSE -> {
        binding.videoPlayer.onVideoPause()
      }
      Lifecycle.Event.ON_STOP -> {

      }
      Lifecycle.Event.ON_DESTROY -> {
        VideoManager.releaseVideo()
      }
      Lifecycle.Event.ON_ANY -> {
      }
    }
  }
}
