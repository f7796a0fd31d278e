/*
 * Shows one seat's live video: either a stream URL played in the bundled video player, or an RTC
 * feed from the shared engine drawn on a SurfaceView, together with a loading overlay and an ID
 * label. bindUid attaches a user and picks the path by whether liveStreamSource is non-empty. On
 * the RTC path, muteVideo drives subscribeVideoStream or unsubscribeVideo, and remote state
 * callbacks do the same. unbindUid, or setting the view GONE, tears everything down. Most methods
 * check uid first (0 means an empty seat), and a non-empty stream source makes the RTC methods
 * return early.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import app.handler.HandlerRegistry
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.ViewVideoLiveViewBinding
import com.lorvofen.starvoice.R
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import permission.ChatContract
import util.DateUtil

class VideoLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ViewVideoLiveViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backs isShowLoading; every write to that property goes through LoadingObserver.afterChange,
     * which shows or hides the overlay.
     */
    private val showLoadingDelegate = LoadingObserver(false, this)

    private var isShowLoading by showLoadingDelegate
    /**
     * 0 means no user is bound. The setter recomputes isLocalUser by comparing text forms, so uid
     * 1234 against user id "1234" marks the seat as local.
     */
    var uid = 0
        set(value) {
            field = value
            isLocalUser = TextUtils.equals(value.toString(), AppHelper.getUserId())
        }
    private var isLocalUser = false
    private var surfaceView: SurfaceView? = null
    private var videoCanvas: VideoCanvas? = null
    var index = 0
    /**
     * An empty or null value reads back as defUseNo, so after unbindUid stores "" the getter
     * returns defUseNo.
     */
    var userNo: String? = ""
        get() = if (TextUtils.isEmpty(field)) defUseNo else field
    var liveStreamSource: String? = ""
    /**
     * The label is refreshed only while a user is bound, because unbindUid clears it.
     */
    var defUseNo = "0"
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            if (uid != 0) binding.userNo.text = "ID:$userNo"
        }


    /**
     * Starts true to match an unbound seat; muteVideo compares against it to skip calls that would
     * change nothing.
     */
    private var videoMuted = true
    /**
     * A change is pushed to the engine at once for a bound user, and the value is also read when
     * subscribeVideoStream builds a new canvas.
     */
    var renderMode = Constants.RENDER_MODE_HIDDEN
        set(value) {
            field = value
            if (uid != 0) {
                if (isLocalUser) getRtcEngine()?.setLocalRenderMode(field, 0)
                else getRtcEngine()?.setRemoteRenderMode(uid, field, 0)
            }
        }
    private val tag: String = "VideoLiveView"

    /**
     * Returns without doing anything if the seat is already bound or newUid is 0, so callers must
     * unbind before binding another user.
     */
    @SuppressLint("SetTextI18n")
    fun bindUid(newUid: Int, newUserNo: String?, newStreamSource: String?) {
        if (uid != 0 || newUid == 0) return
        if (uid != 0) unbindUid()
        uid = newUid
        userNo = newUserNo
        liveStreamSource = newStreamSource
        log("${newUid}_bindUid")
        visibility = View.VISIBLE
        binding.userNo.text = "ID:$userNo"
        binding.startLive.visibility = View.GONE
        // The player is set up in a post so it runs after layout. On the RTC path the hint is
        // shown, and a local user's camera capture is enabled.
        if (hasLiveStream()) {
            binding.videoPlayer.post { showVideoPlayer() }
            if (binding.userNo.visibility == View.GONE) {
                binding.userNo.visibility = View.VISIBLE
            }
        } else {
            showLoadingStatus(if (isVideoUnavailable()) getString(R.string.chat_room_live_mode_video_off_hint) else getString(R.string.chat_room_live_load_hint))
            if (isLocalUser && !hasLiveStream()) {
                getRtcEngine()?.enableLocalVideo(true)
            }
        }
        // muteVideo(false) does the actual subscribing. Example: videoMuted is true and video is
        // enabled, so false != true and it proceeds; a local user then gets subscribeVideoStream,
        // and a remote user is unmuted. If video is disabled, (false || true) == true and it
        // returns.
        muteVideo(false)
    }

    /**
     * The player is released only when the stream path is showing; otherwise the RTC video is
     * muted and its renderer removed.
     */
    fun unbindUid() {
        log("${uid}_unBindUid")
        if (hasLiveStream() && binding.videoPlayer.visibility == View.VISIBLE) {
            binding.videoPlayer.visibility = View.GONE
            binding.videoPlayer.releasePlayer()
        } else {
            if (isLocalUser) {
                getRtcEngine()?.enableLocalVideo(false)
            }
            // Must run before uid is reset, because muteVideo returns early once uid is 0.
            muteVideo(true)
            // Called directly because, for a remote user, muteVideo does not remove the renderer.
            unsubscribeVideo(false)
        }
        uid = 0
        userNo = ""
        liveStreamSource =""
        // Reset to true so the next bindUid's muteVideo(false) is not skipped.
        videoMuted = true
        binding.userNo.text = ""
        binding.userNo.visibility = View.GONE
        binding.tvStatus.text = getString(R.string.chat_room_live_load_hint)
    }

    fun getRtcEngine() = ChatRoomManager.getInstance().getRtcEngine()


    /**
     * Acts only when a canvas exists for a bound uid. The status hint is set only while the view
     * is visible, and isUnBindUid forces the video-off text.
     */
    private fun unsubscribeVideo(isUnBindUid: Boolean) {
        if (hasLiveStream()) return
        log("${uid}_unSubscribeVideoStream")
        if (videoCanvas != null && uid != 0) {
            binding.videoContainer.removeAllViews()
            videoCanvas = null
            surfaceView?.run {
                visibility = View.GONE
                surfaceView = null
            }
            if (visibility == View.VISIBLE) {
                val showOffVideoToast = isVideoUnavailable() || isUnBindUid
                showLoadingStatus(
                    if (showOffVideoToast) getString(R.string.chat_room_live_mode_video_off_hint)
                    else getString(R.string.chat_room_live_load_hint)
                )
            }
        }
    }

    /**
     * resources is accessed null-safely, so the result is a nullable String.
     */
    private fun getString(id: Int) = resources?.getString(id)

    /**
     * True only when room info exists, auth grants live, this seat is empty, and the current
     * user's id (as parsed by DateUtil.parseNumber) matches no liveId in liveMemInfo. For example,
     * user "1001" already listed with liveId 1001 gives false.
     */
    private fun canStartLive(): Boolean {
        ChatRoomManager.getInstance().getRoomInfo()?.also {
            if (it.auth != null && it.auth.isLiveAuth) {
                return if (uid == 0) {
                    val liveMemInfo = ChatRoomManager.getInstance().getRoomInfo()?.liveMemInfo
                        ?: arrayListOf()
                    var canLive = true
                    for (info in liveMemInfo) {
                        if (info.liveId == DateUtil.parseNumber(AppHelper.getUserId())) {
                            canLive = false
                            break
                        }
                    }
                    canLive
                } else {
                    false
                }
            } else return false
        }
        return false
    }


    /**
     * The RTC mute and camera shutdown run before liveStreamSource is set, while hasLiveStream is
     * still false; after the assignment, muteVideo would go to the player instead.
     */
    fun startLiveVideo(streamUid: Int, streamSource: String?) {
        if (!hasLiveStream()) {
            muteVideo(true)
            getRtcEngine()?.enableLocalVideo(false)
        }
        liveStreamSource = streamSource
        binding.videoPlayer.post { onVideoReady() }
        if (binding.userNo.visibility == View.GONE) {
            binding.userNo.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the loading overlay before showing and starting the player.
     */
    private fun onVideoReady() {
        isShowLoading = false
        binding.videoPlayer.visibility = View.VISIBLE
        binding.videoPlayer.setUpPlayer(liveStreamSource, true)
    }

    fun updateStartLive() {
        val canLive = canStartLive()
        // The overlay shows only when no start button is offered and neither an RTC canvas nor a
        // stream is present.
        isShowLoading = !canLive && (videoCanvas == null && !hasLiveStream())
        binding.startLive.visibility = if (canLive) View.VISIBLE else View.GONE
        // Clicking on an empty seat requests audio and camera permissions, and the result goes to
        // onPermissionResult.
        if (canLive) binding.startLive.setOnClickListener {
            if (uid == 0) (context as? Activity)?.also {
                ChatContract(
                    it,
                    null
                ).request(this::onPermissionResult, "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
            }
        }
    }

    /**
     * On a grant, passes this seat's index to the shared handler's onUserKicked, if a handler
     * exists; a denial does nothing.
     */
    private fun onPermissionResult(result: Boolean) {
        if (!result) return
        HandlerRegistry.getSharedTypeOneHandler()?.onUserKicked(index)
    }

    private fun log(msg: String) {
    }

    /**
     * Ignored for stream seats, whose player shows its own content.
     */
    fun showLoadingStatus(status: String?) {
        if (hasLiveStream())
            return
        log("${uid}_onLoading")
        isShowLoading = true
        binding.tvStatus.text = status
    }

    /**
     * Returns for stream seats, unbound seats, video disabled, or a uid not online. A renderer is
     * created only when videoCanvas is null, so repeated state callbacks do not stack views.
     */
    private fun subscribeVideoStream() {
        if (hasLiveStream()) return
        log("${uid}_subscribeVideoStream")
        if (uid == 0 || isVideoUnavailable())
            return
        if (!isUidOnline())
            return
        dismissLoading()
        if (videoCanvas == null) {
            if (binding.userNo.visibility == View.GONE) {
                binding.userNo.visibility = View.VISIBLE
            }
            binding.videoContainer.visibility = View.VISIBLE
            surfaceView?.run {
                visibility = View.GONE
                surfaceView = null
            }
            // If no renderer view is returned, videoCanvas stays null and a later call tries
            // again.
            surfaceView = RtcEngine.CreateRendererView(context)?.also {
                it.setZOrderMediaOverlay(true)
                binding.videoContainer.addView(it)
                videoCanvas = VideoCanvas(
                    it, renderMode, if (isLocalUser) 0 else uid
                )
                getRtcEngine()?.also { engine ->
                    if (isLocalUser) engine.setupLocalVideo(videoCanvas) else engine.setupRemoteVideo(
                        videoCanvas
                    )
                    // Unmutes audio once video is set up; muteAudio leaves a local user's RTC
                    // audio untouched.
                    muteAudio(false)
                }
            }
        }
    }

    /**
     * Online means ChatRoomManager finds this uid in its RTC uid list.
     */
    fun isUidOnline() = ChatRoomManager.getInstance().indexOfAgoraUid(uid) >= 0

    fun hasLiveStream() = !liveStreamSource.isNullOrEmpty()

    fun isVideoUnavailable() = !LiveRoomController.videoEnabled
    fun isVideoBlocked() = ChatRoomManager.getInstance().isSpeakerMuted() || !LiveRoomController.audioEnabled
    fun dismissLoading() {
        log("${uid}_dismissLoading")
        isShowLoading = false
    }

    /**
     * The effective mute is the request OR isVideoBlocked, so muteAudio(false) still mutes while
     * the speaker is muted.
     */
    fun muteAudio(isMuted: Boolean) {
        log("${uid}_muteAudio_isMuted=$isMuted")
        if (uid == 0) {
            return
        }
        if (hasLiveStream()) {
            binding.videoPlayer.muteAudio(isMuted || isVideoBlocked())
            return
        }
        if (!isLocalUser) {
            getRtcEngine()?.muteRemoteAudioStream(uid, isMuted || isVideoBlocked())
        }

    }

    /**
     * Compares the effective target (isMuted or video disabled) with videoMuted and returns when
     * they match. videoMuted then stores the requested isMuted.
     */
    fun muteVideo(isMuted: Boolean) {
        log("${uid}_muteVideo_isMuted=$isMuted" + "_currentMute=$videoMuted")
        if (uid == 0 || (isMuted || isVideoUnavailable()) == videoMuted) return
        videoMuted = isMuted
        if (hasLiveStream()) {
            binding.videoPlayer.muteVideo(videoMuted)
            return
        }
        if (isLocalUser) {
            getRtcEngine()?.muteLocalVideoStream(videoMuted)
            if (videoMuted) {
                unsubscribeVideo(false)
            } else {
                subscribeVideoStream()
            }
        } else {
            getRtcEngine()?.muteRemoteVideoStream(uid, videoMuted)
        }
    }

    /**
     * Ignores stream seats and other uids. State 1 subscribes. Otherwise, reasons 1, 5 and 8 show
     * loading, 2 and 9 dismiss it, 3 and 7 unsubscribe, 4 and 6 subscribe, and any other reason is
     * ignored.
     */
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        if (hasLiveStream())
            return
        if (this.uid != uid) return
        log("${uid}_onRemoteVideoStateChanged_state=$state" + "_reason=$reason")
        if (state == 1) {
            subscribeVideoStream()
            return
        }
            when (reason) {
                1 ->
                    showLoadingStatus(getString(R.string.loading))

                2 ->
                    dismissLoading()

                3 ->
                    unsubscribeVideo(false)

                4
                -> subscribeVideoStream()

                5 ->
                    showLoadingStatus(getString(R.string.loading))

                6 ->
                    subscribeVideoStream()

                7 ->
                    unsubscribeVideo(false)

                8 ->
                    showLoadingStatus(getString(R.string.loading))

                9 ->
                    dismissLoading()
            }

    }

    fun onVideoSwitchStatusChanged() {
        log("${uid}_onVideoSwitchStatusChanged")
        // When video is disabled this mutes; when it is enabled it passes false, which
        // resubscribes.
        muteVideo(isVideoUnavailable())
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE on a bound seat unbinds it; INVISIBLE keeps the user and the streams.
        if ((visibility == View.GONE) && uid != 0) {
            unbindUid()
        }
    }

    /**
     * Unlike onVideoReady, this leaves isShowLoading unchanged.
     */
    private fun showVideoPlayer() {
        binding.videoPlayer.visibility = View.VISIBLE
        binding.videoPlayer.setUpPlayer(liveStreamSource, true)
    }


    /**
     * afterChange runs on every write, so the visibility checks stop a repeated true from
     * restarting the animation. The animation is driven only if ivStatus holds an
     * AnimationDrawable.
     */
    private class LoadingObserver(value: Boolean, private val view: VideoLiveView) :
        ObservableProperty<Boolean>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                if (view.binding.viewLoading.visibility == View.VISIBLE) return
                view.binding.viewLoading.visibility = View.VISIBLE
                (view.binding.ivStatus.drawable as? AnimationDrawable)?.run {
                    start()
                }
            } else {
                if (view.binding.viewLoading.visibility == View.VISIBLE) {
                    view.binding.viewLoading.visibility = View.GONE
                    (view.binding.ivStatus.drawable as? AnimationDrawable)?.run {
                        stop()
                    }
                }
            }
        }

    }
}
