/*
 * Runs a one-to-one video call screen for both the calling and the called side, driving an RTC
 * engine, a countdown of allowed call time and gift effects. The companion launchers set a shared
 * in-call flag and pass the peer and optional channel data, and an empty token makes the screen
 * act as caller. Permission checks lead to beginCall and initRtcEngine. Presenter replies and
 * EventBus call-status events lead to joinChannel. Every end path goes through finish, which
 * reports the end status to a caller's parent and releases the engine once. RTC callbacks arrive
 * off the main thread and are posted back with runOnUiThread.
 */
package com.lorvofen.liaoba.view.videochat.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chatroom.GiftDispatcherAdapter
import bf.RoomEventCallback
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityVideoChatBinding
import com.lorvofen.liaoba.model.friend.VideoChatLogic
import com.lorvofen.liaoba.presenter.friend.impl.VideoChatPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.starvoice.R
import dialog.menu.UserActionMenu
import app.notification.CryptoUtils
import app.notification.NotificationHelper
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.ImageUrls
import app.util.StringFormats
import ii.CallStatusEvent
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import app.chatroom.gift.ChatRoomGiftDialog
import org.greenrobot.eventbus.ThreadMode
import util.DateUtil
import toast.ToastUtils
import imagetransform.RoundedCornerTransform as RoundedCornersTransform
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Serves as the activity, as the RTC event handler added to workerThread's registry in
 * initRtcEngine, and as the VideoChatContract view that the presenter answers.
 */
class VideoChatActivity : ModelVBActivity<ActivityVideoChatBinding, VideoChatLogic, VideoChatPresenterImp>(), RoomEventCallback, VideoChatContract.View {
    /**
     * Holds whichever video sits in the remote slot; placeCanvas moves canvases between this
     * container and localViewContainer, so it can hold the local preview.
     */
    private var remoteViewContainer: RelativeLayout? = null
    private var remoteCanvas: VideoCanvas? = null
    private var remoteSurfaceView: SurfaceView? = null
    private var localSurfaceView: SurfaceView? = null
    private var localViewContainer: RelativeLayout? = null
    private var localCanvas: VideoCanvas? = null
    /**
     * Created once by startCountdown and disposed in releaseRtc.
     */
    private var countdownDisposable: io.reactivex.disposables.Disposable? = null
    private var remainingTime = 60 // 默认 60 秒
    /**
     * Grows only on ticks where remainingTime was still positive; finish reports it to a caller's
     * parent as the call length.
     */
    private var elapsedSeconds = 0 // 已通话总时长（秒）
    /**
     * Cleared by setRemainingTime so the warning can fire again after time is added;
     * isTimeRemindShown is never cleared, so the dialog appears at most once per screen.
     */
    private var isCountdownWarningShown = false
    private lateinit var mAnimManager: BigEffectAnimManager
    private var isTimeRemindShown = false
    private var isCallConnected = false  // 是否已接通
    private var isEngineStarted = false  // 是否已初始化 RTC 引擎
    private var isCallReleased = false   // 是否已释放资源
    private var targetId: String = ""
    private var channelName: String = ""
    private var userName: String = ""
    private var userAvatar: String = ""
    private var channelToken: String = ""
    private var isCaller = false  // 是否是主动呼叫方
    /**
     * Raised to 2 by showConnectedUi once connected; the EventBus and button handlers may
     * overwrite it before finish reports it.
     */
    private var callEndStatus: Int = 0  //通话结束状态 0无 1拒绝 2挂断 3不应答

    /**
     * Built on the first gift tap and reused afterwards.
     */
    private var userCardDialog: ChatRoomGiftDialog? = null

    /**
     * With the default 60 seconds, the warning starts after 45 ticks, when remainingTime reaches
     * 15.
     */
    private val warnThreshold = 15 // 倒计时警告阈值
    /**
     * Written on the UI thread and read on the RTC callback thread in onNetworkQuality.
     */
    private var lastNetworkCheckTime: Long = 0 // 上次检查网络的时间戳（秒）
    /**
     * Carries the delayed permission check after leaving a live room; finish clears it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var giftDispatcher: GiftDispatcherAdapter? = GiftDispatcherAdapter(this, 5)

    /**
     * 启动倒计时提醒动画（时间紧张时）
     */
    private fun startTimeRemindAnimation(remaining: Int) {
        // Fires once per warning window, only while 1 to 15 seconds are left; reaching 0 does not
        // start it.
        if (!isCountdownWarningShown && remaining <= warnThreshold && remaining > 0) {
            isCountdownWarningShown = true

            if (!isTimeRemindShown) {
                showCallTimeDialog()
                isTimeRemindShown = true
            }

            viewBinding.viewLight.visibility = View.VISIBLE

            // 呼吸光效
            val lightAnimation = AnimationUtils.loadAnimation(
                this,
                R.anim.anim_video_time_remind
            ).apply {
                // The breathing light loops until releaseRtc or setRemainingTime clears it.
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            viewBinding.viewLight.startAnimation(lightAnimation)

            // 水晶抖动
            viewBinding.iconTime.clearAnimation()
            val shakeAnim = AnimationUtils.loadAnimation(
                BaseApplication.getInstance(),
                R.anim.anim_crystal_shake
            ).apply {
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
                // On top of the infinite repeat, LoopAnimationListener resets and restarts the
                // shake whenever it ends.
                setAnimationListener(LoopAnimationListener())
            }
            viewBinding.iconTime.startAnimation(shakeAnim)
        }
    }

    /**
     * 将画布视图从父容器移除
     *
     * @param videoCanvas VideoCanvas
     * @return 返回原父容器
     */
    private fun detachCanvas(videoCanvas: VideoCanvas?): ViewGroup? {
        // Returns null when the canvas is null or its view has no parent; placeCanvas uses that
        // null to skip the canvas.
        var viewGroup: ViewGroup? = null
        if (videoCanvas != null) {
            val view = videoCanvas.view
            if (view.parent != null) {
                viewGroup = view.parent as ViewGroup
                viewGroup.removeView(view)
            }
        }
        return viewGroup
    }

    /**
     * 设置本地视图
     */
    private fun setupLocalCanvas() {
        // A previous local surface is hidden before the reference moves to a fresh renderer view.
        if (localSurfaceView != null) {
            localSurfaceView!!.visibility = View.GONE
            localSurfaceView = null
        }
        localSurfaceView = RtcEngine.CreateRendererView(baseContext)
        if (localSurfaceView != null) {
            // Media overlay draws this surface above the other video surface while both are shown.
            localSurfaceView!!.setZOrderMediaOverlay(true)
            localViewContainer?.addView(localSurfaceView)
            // Uid 0 binds the canvas to the local user's own camera.
            localCanvas = VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
            rtcEngine?.setupLocalVideo(localCanvas)
        }
    }

    /**
     * 设置远程视图
     *
     * @param uid uid
     */
    private fun setupRemoteCanvas(uid: Int) {
        // Normally targets remoteViewContainer. If the local canvas sits there after a swap, the
        // remote video goes into localViewContainer instead and is drawn as an overlay.
        var viewGroup = remoteViewContainer
        if (viewGroup != null && localCanvas != null) {
            if (viewGroup.indexOfChild(localCanvas!!.view) > -1) {
                viewGroup = localViewContainer
            }
        }
        // Built only once, so later onUserJoined calls leave the existing remote canvas in place.
        if (remoteCanvas == null) {
            if (remoteSurfaceView != null) {
                remoteSurfaceView!!.visibility = View.GONE
                remoteSurfaceView = null
            }
            remoteSurfaceView = RtcEngine.CreateRendererView(baseContext)
            if (remoteSurfaceView != null) {
                remoteSurfaceView!!.setZOrderMediaOverlay(viewGroup === localViewContainer)
                viewGroup?.addView(remoteSurfaceView)
                remoteCanvas =
                    VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
                rtcEngine?.setupRemoteVideo(remoteCanvas)
                // Unmutes audio and video pulling for this uid, so the peer is heard and seen.
                rtcEngine?.muteRemoteAudioStream(uid, false) //允许拉取该音频流
                rtcEngine?.muteRemoteVideoStream(uid, false) //允许拉取该视频流
            }
        }
    }

    /**
     * A one-button notice about the call-time limit, shown by the warning and by tapping the time
     * background.
     */
    private fun showCallTimeDialog() {
        DialogUtils.showCancelableConfirm(
            this,
            getString(R.string.sure),
            getString(R.string.video_call_time_hint),
            false
        ) { }
    }

    /**
     * Shows the starting value at once, then ticks every second on the main thread. The null check
     * stops joinChannel, which can run from both acceptCall and the status-1 event, from creating
     * a second timer.
     */
    private fun startCountdown() {
        viewBinding.tvTime.text = DateUtils.formatClock(remainingTime.toLong())
        if (countdownDisposable == null) {
            countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // At 0 the interval keeps running but changes nothing, so both counters stay
                    // frozen until setRemainingTime adds time.
                    if (remainingTime <= 0) return@subscribe
                    remainingTime--
                    startTimeRemindAnimation(remainingTime)
                    elapsedSeconds++
                    viewBinding.tvTime.text = DateUtils.formatClock(remainingTime.toLong())
                }
        }
    }

    /**
     * Swaps the two videos, since each canvas moves to the other container; calling it twice
     * restores the layout.
     */
    private fun refreshCanvases() {
        placeCanvas(localCanvas)
        placeCanvas(remoteCanvas)
    }

    /**
     * A canvas in localViewContainer moves to remoteViewContainer with overlay off, and one in
     * remoteViewContainer moves the other way with overlay on, so the video moved into the local
     * slot draws on top. Example: right after initRtcEngine only the local canvas exists, so it
     * moves into the remote container.
     */
    private fun placeCanvas(videoCanvas: VideoCanvas?) {
        if (videoCanvas != null) {
            val parentGroup = detachCanvas(videoCanvas)
            if (parentGroup == null) return
            when (parentGroup) {
                localViewContainer -> {
                    val surfaceView = videoCanvas.view
                    if (surfaceView is SurfaceView) surfaceView.setZOrderMediaOverlay(false)
                    remoteViewContainer?.addView(videoCanvas.view)
                }
                remoteViewContainer -> {
                    val surfaceView = videoCanvas.view
                    if (surfaceView is SurfaceView) surfaceView.setZOrderMediaOverlay(true)
                    localViewContainer?.addView(videoCanvas.view)
                }
                else -> Unit
            }
        }
    }

    /**
     * Replaces the countdown value rather than adding to it; non-positive values are ignored and
     * leave the running countdown unchanged.
     */
    private fun setRemainingTime(seconds: Int) {
        if (seconds <= 0) return

        remainingTime = seconds
        viewBinding.tvTime.text = DateUtils.formatClock(remainingTime.toLong())

        // 重置并重新应用动画状态
        isCountdownWarningShown = false

        // Example: a gift setting 120 seconds stops both animations, and ticking back down to 15
        // restarts them through startCountdown.
        if (remainingTime > warnThreshold) {
            // 时间充足，停止所有动画
            viewBinding.viewLight.clearAnimation()
            viewBinding.viewLight.visibility = View.GONE
            viewBinding.iconTime.clearAnimation()
            return
        }
        // Already within the threshold, so the light and shake restart at once, but the dialog
        // does not reappear once shown.
        startTimeRemindAnimation(remainingTime)
    }

    /**
     * The three listed codes wait for the user to dismiss a dialog before closing; every other
     * code shows a toast and closes at once.
     */
    override fun error(errorCode: Int, errorMsg: String?) {
        if (errorCode == 523 || errorCode == 592 || errorCode == 593) {
            DialogUtils.showConfirmWithDismissResult(
                this,
                getString(R.string.sure),
                errorMsg
            ) {
                finish()
            }
        } else {
            ToastUtils.showMessage(this, errorMsg)
            finish()
        }
    }

    /**
     * Requests both permissions together even when only one is missing, and returns false so the
     * flow continues in onRequestPermissionsResult.
     */
    private fun requestPermissionIfMissing(permission: String): Boolean {
        if (!hasPermission(permission)) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID)
            return false
        }
        return true
    }

    /**
     * The callback gets true only when both permissions were already held and the call has begun.
     * When a request dialog is raised the callback is not called, and onRequestPermissionsResult
     * finishes the flow.
     */
    private fun checkPermissionThen(callback: ((granted: Boolean) -> Unit)? = null) {
        if (LiveRoomLauncher.isInRoom()) {
            DialogUtils.showConfirmWithDismissResult(
                this,
                getString(R.string.sure),
                getString(R.string.chat_room_enter_hint)
            ) { confirm ->
                if (confirm) {
                    LiveRoomLauncher.leaveCurrentRoom()
                    // Waits 1000 ms after leaving the live room before touching the engine; finish
                    // removes this pending task if the screen closes first.
                    mainHandler.postDelayed({
                        // && short-circuits, so a missing audio permission raises one request and
                        // the camera check is skipped.
                        if (requestPermissionIfMissing(REQUESTED_PERMISSIONS[0]) &&
                            requestPermissionIfMissing(REQUESTED_PERMISSIONS[1])
                        ) {
                            beginCall()
                            callback?.invoke(true)
                        }
                    }, 1000)
                } else {
                    callback?.invoke(false)
                    // Declining keeps a callee on screen, where the accept handler cancels through
                    // the callback; a caller closes.
                    if (isCaller) {
                        finish()
                    }
                }
            }
        } else {
            if (requestPermissionIfMissing(REQUESTED_PERMISSIONS[0]) &&
                requestPermissionIfMissing(REQUESTED_PERMISSIONS[1])
            ) {
                beginCall()
                callback?.invoke(true)
            }
        }
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun releaseRtc() {
        // Guarded so it runs at most once, and does nothing if the engine was never set up, as for
        // a callee who never accepted.
        if (isCallReleased || !isEngineStarted) return  // 已释放 或 从未启动，直接返回
        isCallReleased = true
        // The views leave their containers before the engine drops its canvas bindings.
        detachCanvas(localCanvas)
        localCanvas = null
        detachCanvas(remoteCanvas)
        remoteCanvas = null
        val engine = rtcEngine
        engine?.apply {
            setupLocalVideo(null)
            setupRemoteVideo(null)
            if (isEngineStarted) {
                Log.d(
                    "VideoChatActivity__",
                    "stopPreview_" + stopPreview()
                )
            }
            enableLocalVideo(false)
        }
        // Leaves the channel and unregisters, so no more RTC callbacks reach this finished screen.
        workerThread?.leaveChannel(channelName)
        workerThread?.eventRegistry?.removeHandler(this)
        localSurfaceView?.apply { visibility = View.GONE }.also { localSurfaceView = null }
        remoteSurfaceView?.apply { visibility = View.GONE }.also { remoteSurfaceView = null }
        // The apply-also chain disposes the countdown if it is still active and clears the
        // reference either way.
        countdownDisposable?.apply { if (!isDisposed) dispose() }.also { countdownDisposable = null }
        viewBinding.viewLight.clearAnimation()
        viewBinding.viewLight.visibility = View.GONE
        viewBinding.iconTime.clearAnimation()
        // Video is disabled last, after the channel is left.
        engine?.disableVideo()
    }

    /**
     * Idempotent; the first call sets the end status to 2, so a later end counts as a hang-up
     * after connection.
     */
    private fun showConnectedUi() {
        if (isCallConnected) return
        callEndStatus = 2
        isCallConnected = true
        // Swaps the waiting panel for the in-call controls.
        viewBinding.rlUserInfo.visibility = View.GONE
        viewBinding.flLocalView.visibility = View.VISIBLE
        viewBinding.btnCancelCall.visibility = View.GONE
        viewBinding.btnAcceptCall.visibility = View.GONE
        viewBinding.addBlack.visibility = View.VISIBLE
        viewBinding.leave.visibility = View.VISIBLE
        viewBinding.gift.visibility = View.VISIBLE
    }

    private fun bindCallerInfo() {
        // Loads a thumbnail avatar into the info panel, while the full image below fills the
        // background with rounded corners.
        com.bumptech.glide.Glide.with(this).load(ImageUrls.appendThumbnail150Webp(userAvatar))
            .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
            .into(viewBinding.userAvatar)
        viewBinding.userName.text = userName
        // A caller waits with no accept button, and a callee sees the accept button and a
        // different hint.
        if (isCaller) {
            viewBinding.btnAcceptCall.visibility = View.GONE
            viewBinding.tvUserDes.setText(R.string.video_call_wait_hint)
        } else {
            viewBinding.btnAcceptCall.visibility = View.VISIBLE
            viewBinding.tvUserDes.setText(R.string.video_call_wait_hint2)
        }

        com.bumptech.glide.Glide.with(this).load(userAvatar).apply(
            com.bumptech.glide.request.RequestOptions.bitmapTransform(
                RoundedCornersTransform(100)
            )
        )
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(viewBinding.defBgAvatar)
    }

    /**
     * Prepares the engine for both sides, but only the caller asks the presenter to place the
     * call; a callee's accept goes through acceptCall instead.
     */
    private fun beginCall() {
        initRtcEngine()
        if (isCaller) {
            mPresenter?.startCall(targetId)
        }
    }

    /**
     * Runs once per screen; the flag also tells releaseRtc there is something to release.
     */
    private fun initRtcEngine() {
        if (isEngineStarted) return
        isEngineStarted = true
        rtcEngine?.apply {
            enableVideo()
            enableLocalAudio(true)
            enableLocalVideo(true)
            setDefaultMuteAllRemoteAudioStreams(false)
            adjustRecordingSignalVolume(100)
            // The broadcaster role lets this user publish both camera and microphone.
            setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            // Reports speaker volumes every 1200 ms with smoothing 3, with local voice detection
            // off.
            enableAudioVolumeIndication(1200, 3, false)
            setParameters("{\"che.audio.SL.outStereo\":false}")
            setAudioProfile(2, 1)
            setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            val beautyOptions = BeautyOptions() //设置美颜效果
            beautyOptions.lighteningContrastLevel =
                Constants.LIGHTENING_CONTRAST_NORMAL //亮度对比度
            beautyOptions.lighteningLevel = 0.5f //美白程度
            beautyOptions.rednessLevel = 0.5f //红润度
            beautyOptions.smoothnessLevel = 0.5f //磨皮度
            beautyOptions.sharpnessLevel = 0.3f //锐化度
            setBeautyEffectOptions(true, beautyOptions)
        }
        // Registered before the preview, so engine events reach onUserJoined and the other
        // callbacks here.
        workerThread?.eventRegistry?.addHandler(this)
        // setupLocalCanvas places the preview in localViewContainer, then refreshCanvases moves it
        // into remoteViewContainer, where it stays until onUserJoined swaps it back.
        setupLocalCanvas()
        refreshCanvases()
        rtcEngine?.startPreview()
        // Hides the default background views once the local preview is set up.
        viewBinding.defBgViews.visibility = View.GONE
    }

    /**
     * Stops the preview started by initRtcEngine before joining.
     */
    private fun joinChannel(channelName: String, channelToken: String) {
        if (isEngineStarted) {
            Log.d(
                "VideoChatActivity__",
                "stopPreview_" + rtcEngine?.stopPreview()
            )
        }
        engineConfig?.let {
            // Joins under the current user's id parsed to an int, with the stored token passed
            // through CryptoUtils.decryptFixedKey.
            it.uid = StringFormats.parseIntSafe(AppHelper.getUserId())
            workerThread?.joinChannel(
                channelName, it.uid,
                CryptoUtils.decryptFixedKey(channelToken)
            )
        }
        // Starts the countdown and in-call UI here, without waiting for onJoinChannelSuccess.
        startCountdown()
        showConnectedUi()
    }

    /**
     * Used by onConnectionLost to end the call through the presenter.
     */
    private fun cancelOnClickFlow() {
        mPresenter?.cancelCall(channelName)
    }

    /**
     * Pending delayed tasks and the EventBus subscription go first, so no late event or permission
     * step acts on the closing screen. The result is set before super.finish so it reaches the
     * parent. The engine and gift dispatcher are released afterwards.
     */
    override fun finish() {
        mainHandler.removeCallbacksAndMessages(null)
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        if (isCaller) {
            val data = Intent()
            // Example: a caller who hung up after 42 counted seconds returns status 2 and time 42.
            data.putExtra("status", callEndStatus)
            data.putExtra("time", elapsedSeconds.toLong())
            setResult(Activity.RESULT_OK, data)
        }
        super.finish()
        releaseRtc()
        // Clears the shared flag, so startFromActivity or startFromFragment can open a new call.
        isInCall = false
        giftDispatcher?.release()
        giftDispatcher = null
    }

    override fun onBackPressed() {
        // Back is ignored while the shared in-call flag is set, so the call must be ended with the
        // on-screen buttons.
        if (isInCall) return
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQ_ID) {
            // Every result must be granted, so a single denial takes the refusal branch.
            var allGranted = true
            for (result in grantResults) {
                allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
            }
            if (!allGranted) {
                // A caller just closes, while a callee cancels the call through the presenter
                // instead.
                if (isCaller) {
                    finish()
                } else {
                    mPresenter?.cancelCall(channelName)
                }
            } else {
                // Follows the same success path as checkPermissionThen's callback, and a callee
                // also disables accept and accepts.
                beginCall()
                if (!isCaller) {
                    viewBinding.btnAcceptCall.isEnabled = false
                    mPresenter?.acceptCall(channelName)
                }
            }
        }
    }

    /**
     * Stores the channel and token from the presenter; joinChannel and every cancel use them
     * later.
     */
    override fun onCallChannelInfo(channelName: String, token: String) {
        this.channelName = channelName
        channelToken = token
    }

    /**
     * EventBus delivers this on the main thread; it is ignored once the screen is finishing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStatus(event: CallStatusEvent) {
        if (isFinishing) return
        // Lets events pass while no channel is known yet, as for a caller launched without one, or
        // when they match this call's channel.
        if (channelName.isEmpty() || channelName == event.data.channelId) {
            when (event.data.status) {
                1 -> {
                    // A caller without a channel adopts the event's channel and token only when
                    // the event names this user as inviter.
                    if (isCaller && TextUtils.isEmpty(channelName) && event.data.inviterInfo != null) {
                        if (event.data.inviterInfo!!.userId == AppHelper.getUserId()) {
                            channelName = event.data.channelId
                            channelToken = event.data.userToken
                        }
                    }
                    // Sets the remaining time before joining, so startCountdown displays the
                    // server value instead of the default 60.
                    setRemainingTime(StringFormats.parseIntSafe(event.data.remainTime))
                    joinChannel(channelName, channelToken)
                }
                2 -> {
                    // A caller keeps an earlier status, such as 1 from its own cancel or 2 once
                    // connected, and marks 3 only if none was set; a callee records 1.
                    if (isCaller) {
                        if (callEndStatus == 0) {
                            callEndStatus = 3
                        }
                    } else {
                        callEndStatus = 1
                    }
                    finish()
                }
                3 -> {
                    // Closes only when no time is left, and records status 1 if the call never
                    // connected.
                    if (StringFormats.parseIntSafe(event.data.remainTime) <= 0) {
                        if (!isCallConnected) callEndStatus = 1
                        finish()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
    }

    /**
     * Action 1 shows the blocked notice and ends the call.
     */
    override fun action(action: Int) {
        if (action == 1) {
            ToastUtils.showRes(
                this,
                R.string.add_black_list_success
            )
            mPresenter?.cancelCall(channelName)
        }
    }

    /**
     * joinChannel starts the countdown with the current value, then setRemainingTime replaces it
     * with the server's remaining time.
     */
    override fun acceptCall(data: VideoChatInfoBean) {
        joinChannel(channelName, channelToken)
        setRemainingTime(StringFormats.parseIntSafe(data.remainTime))
    }

    override fun cancelCall() {
        // A caller still waiting records 1; otherwise the status already set stays.
        if (isCaller && !isCallConnected) {
            callEndStatus = 1
        }
        finish()
    }

    override fun onEvent() {
        viewBinding.btnCancelCall.setOnClickListener {
            // With no channel yet there is nothing to cancel through the presenter, so the screen
            // just closes.
            if (TextUtils.isEmpty(channelName)) {
                finish()
                return@setOnClickListener
            }
            if (isCaller) {
                callEndStatus = 1
            }
            mPresenter?.cancelCall(channelName)
        }
        // Accept runs the live-room and permission checks first; declining to leave a live room
        // cancels the call.
        viewBinding.btnAcceptCall.setOnClickListener { btn ->
            checkPermissionThen { granted ->
                if (granted) {
                    // Disabled to stop repeat accepts; showErrorWithStatus re-enables it on
                    // failure.
                    btn.isEnabled = false
                    mPresenter?.acceptCall(channelName)
                } else {
                    mPresenter?.cancelCall(channelName)
                }
            }
        }
        viewBinding.addBlack.setOnClickListener {
            UserActionMenu(this).showMultiChoice({ _, _ ->
                mPresenter?.block(targetId)
            }, R.string.add_black_list)
        }
        viewBinding.leave.setOnClickListener {
            DialogUtils.showSimpleConfirm(
                this,
                getString(R.string.video_call_leave_hint)
            ) {
                callEndStatus = 2
                mPresenter?.cancelCall(channelName)
            }
        }
        viewBinding.viewTimeBg.setOnClickListener {
            showCallTimeDialog()
        }

        // Tapping the local slot swaps the two videos.
        localViewContainer?.setOnClickListener {
            refreshCanvases()
        }

        viewBinding.gift.play("svga_source/chat_room_gift_svga_vip_8.svga")
        viewBinding.gift.bindLifecycle(lifecycle)
        viewBinding.gift.setOnClickListener {
            // Created on the first tap with the channel name current at that time, and reused
            // afterwards.
            if (userCardDialog == null) userCardDialog = ChatRoomGiftDialog(
                this,
                1,
                AppHelper.getUserRegion(),
                channelName
            ).also { it.viewModel.roomId = channelName } // the call's id, sent with the gift as its room_id
            // Each tap selects the call peer as the gift receiver.
            userCardDialog?.updateSelectedUser(
                ChatRoomUser(
                    targetId,
                    userName,
                    userAvatar
                )
            )
        }
    }

    /**
     * The RTC layer calls this off the UI thread, so the cancel is posted to the UI thread.
     */
    override fun onConnectionLost() {
        runOnUiThread { cancelOnClickFlow() }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Each queued big effect plays into the effect container when the manager calls back.
        mAnimManager = BigEffectAnimManager(this) {
            val container = viewBinding.mEffectContainer
            mAnimManager.play(container)
        }
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // Set here as well as by the launchers, so the back press is blocked from the start.
        isInCall = true
        // FLAG_SECURE keeps the call out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        targetId = intent?.getStringExtra("targetId") ?: ""
        channelName = intent?.getStringExtra("channel_name") ?: ""
        channelToken = intent?.getStringExtra("channel_token") ?: ""
        userName = intent.getStringExtra("user_name") ?: ""
        userAvatar = intent.getStringExtra("user_avatar") ?: ""
        // An empty or absent token marks the caller; a callee is launched with the channel's
        // token.
        isCaller = TextUtils.isEmpty(channelToken)
        remoteViewContainer = viewBinding.remoteVideoViewContainer
        localViewContainer = viewBinding.localVideoViewContainer
        bindCallerInfo()
        if (isCaller) {
            checkPermissionThen()
        } else {
            // A callee sets up the engine and preview early only when no live room is open and
            // both permissions are already held; otherwise it waits for the accept tap.
            if (!LiveRoomLauncher.isInRoom() && hasPermission(
                    REQUESTED_PERMISSIONS[0]
                ) && hasPermission(REQUESTED_PERMISSIONS[1])
            ) {
                initRtcEngine()
            }
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        ToastUtils.log("VideoChatActivity__", "onJoinChannelSuccess")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            // When the peer joins, the screen is marked connected, the local preview swaps back
            // into localViewContainer, and the remote video is added to remoteViewContainer.
            showConnectedUi()
            refreshCanvases()
            setupRemoteCanvas(uid)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            // Only the call peer leaving ends the call; other uids are ignored.
            if (uid != DateUtil.parseInt(targetId)) return@runOnUiThread
            mPresenter?.cancelCall(channelName)
            ToastUtils.log("VideoChatActivity__", "onUserOffline_" + uid)
        }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onConnectionInterrupted() {
    }

    override fun onRequestToken() {
    }

    override fun onFirstRemoteVideoFrame(uid: Int, elapsed: Int) {
    }

    override fun onLeaveChannel(rtcStats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onAudioRouteChanged(routing: Int) {
    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Alerts only when either direction reports bad, very bad or down (4 to 6), and at most once every 10 seconds.
        if (txQuality !in 4..6 && rxQuality !in 4..6) return
        if (DateUtils.currentSeconds() - lastNetworkCheckTime <= 10) return
        runOnUiThread {
            // Stamped for any bad report, even one whose uid matches neither branch, so such
            // reports also hold off the next toast.
            lastNetworkCheckTime = DateUtils.currentSeconds()
            val uidText = uid.toString()
            // Uid 0 is the local user's own link, and the peer is matched by comparing the uid
            // text to targetId.
            if (uidText == "0") {
                ToastUtils.showRes(
                    this,
                    R.string.network_quality_bad
                )
            } else if (uidText == targetId) {
                ToastUtils.showRes(
                    this,
                    R.string.network_quality_other_bad
                )
            }
        }
    }

    override fun onRemoteVideoStateChanged(
        uid: Int, state: Int, reason: Int,
        elapsed: Int
    ) {
    }

    override fun onAudioVolumeIndication(
        audioVolumeInfos: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
    }

    override fun showErrorWithStatus(failedStr: String?) {
        ToastUtils.showMessage(this, failedStr)
        // Lets the user tap accept again after the presenter reports a failure.
        viewBinding.btnAcceptCall.isEnabled = true
    }

    //送礼
    fun onGiftReceived(effect: GiftGiveResult) {
        runOnUiThread {
            // Skips gifts while paused or when their room_id is not this call's channel.
            if (isPaused || channelName != effect.room_id) return@runOnUiThread
            giftDispatcher?.onGiftReceived(effect)
            if (!TextUtils.isEmpty(effect.effect_url)) {
                mAnimManager.enqueue(
                    BigEffect(
                        effectPath = effect.effect_url, dynamicSender = effect.dynamicAvatar1,
                        dynamicReceiver = effect.dynamicAvatar2, dynamicContent = effect.dynamic_text
                    ), true
                )
            }
            // A positive remaintime in the gift result replaces the countdown through
            // setRemainingTime.
            if (effect.remaintime > 0) {
                setRemainingTime(effect.remaintime)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attached to the dispatcher view on every resume, and paused again in onPause.
        giftDispatcher?.attach(
            this,
            viewBinding.giftDispatcher
        )
    }

    override fun onPause() {
        super.onPause()
        giftDispatcher?.pause()
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    /**
     * Returns null so no toolbar is shown, and keeps the screen on for the whole call.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false) //隐藏悬浮按钮
        setIsShowBroadcast(false)
        //开启屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return null
    }

    companion object {
        private const val PERMISSION_REQ_ID = 22

        private val REQUESTED_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        /**
         * Shared across instances; the launchers and onInitView set it, and only finish clears it.
         */
        private var isInCall = false

        fun isInCall(): Boolean {
            return isInCall
        }

        fun setInCall(inCall: Boolean) {
            isInCall = inCall
        }

        fun startFromActivity(
            context: Activity,
            targetId: String?,
            userName: String?,
            userAvatar: String?,
            channelName: String?,
            token: String?
        ) {
            // Refuses to open a second call or a call to oneself; the flag is set before
            // launching, so a repeat tap is rejected.
            if (isInCall() || AppHelper.getUserId() == targetId) return
            setInCall(true)
            val application = BaseApplication.getInstance()
            // Clears any pending notification before the call screen opens.
            NotificationHelper.cancelNotification(application)
            val intent = Intent(context, VideoChatActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("channel_name", channelName)
            intent.putExtra("channel_token", token)
            intent.putExtra("user_name", userName)
            intent.putExtra("user_avatar", userAvatar)
            // Started for a result, so the parent receives the status and time set in finish.
            context.startActivityForResult(intent, 4097)
        }

        /**
         * Works like startFromActivity; the empty-string defaults for channel and token make the
         * opened screen the caller.
         */
        fun startFromFragment(
            context: Fragment,
            targetId: String?,
            userName: String? = "",
            userAvatar: String? = "",
            channelName: String? = "",
            token: String? = ""
        ) {
            if (isInCall() || AppHelper.getUserId() == targetId) return
            setInCall(true)
            val application = BaseApplication.getInstance()
            NotificationHelper.cancelNotification(application)
            val intent = Intent(context.requireContext(), VideoChatActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("channel_name", channelName)
            intent.putExtra("channel_token", token)
            intent.putExtra("user_name", userName)
            intent.putExtra("user_avatar", userAvatar)
            context.startActivityForResult(intent, 4097)
        }
    }
}
