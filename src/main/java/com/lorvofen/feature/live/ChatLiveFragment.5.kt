package com.lorvofen.feature.live

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.VideoCanvas
import java.util.HashMap

/**
 * Fragment that turns RTC engine callbacks into changes on the live, co-host mic and PK views.
 * Every handler that touches views posts its work through runOnUiThread.
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
    lateinit var binding: FragmentRoomChatLiveBinding

    var isBroadcaster = false

    var mChatLiveManager: BaseLiveManager? = null
    private val topScale = 0.20f

    private var mOriginHeight = 0
    private var mOriginWidth = 0
    private var mConnectMicOff = false
    private var mConnectVideoOn = false
    /**
     * Maps keyed by uid string: the last local-video flag and the last audio-mute flag per
     * co-host. onUserOffline drops a uid from these two maps, but not from mEnableVideoMap.
     */
    private var mConnectLocalVideoMap: HashMap<String, Boolean> = HashMap()
    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()
    private var mEnableVideoMap: HashMap<String, Boolean> = HashMap()


    /**
     * 广播远端头像和音频状态变化
     */
    private fun muteRemoteStreamStatus(uid: Int, isMuteAudio: Boolean?, isMuteVideo: Boolean?) {
        // The uid is sent as its decimal string. A null flag means that state is not part of this
        // broadcast.
        val muteUidInfo = MuteUidInfo(uid.toString(), isMuteAudio = isMuteAudio, isMuteVideo = isMuteVideo)
        mChatLiveManager?.broadMuteUidInfo(muteUidInfo)
    }


    /**
     * 恢复房主视图的原始尺寸和位置
     */
    private fun recoverSplitBroadcastView(recoverView: View) {
        // Width and height are animated separately over 500 ms toward mOriginWidth and
        // mOriginHeight. While those are still 0 the view shrinks to zero size.
        val animator = ValueAnimator.ofInt(recoverView.width, mOriginWidth)
        animator.duration = 500
        animator.addUpdateListener {
            val width = animator.animatedValue as Int
            // layoutParams is assigned back rather than only changed in place, so each animation
            // frame requests a new layout.
            recoverView.layoutParams = recoverView.layoutParams?.apply {
                this.width = width
            }
        }
        animator.start()

        val animatorHeight = ValueAnimator.ofInt(recoverView.height, mOriginHeight)
        animatorHeight.duration = 500
        animatorHeight.addUpdateListener {
            val height = animatorHeight.animatedValue as Int
            recoverView.layoutParams = recoverView.layoutParams?.apply {
                this.height = height
            }
        }
        animatorHeight.start()

        //视图往上移动
        val translationY: ObjectAnimator = ObjectAnimator.ofFloat(
            recoverView,
            "translationY",
            topScale * getScreenHeight(),
            0f
        )
        translationY.duration = 500L //设置动画时间为500毫秒
        translationY.start() //启动动画
    }

    private fun renderBroadcasterRtcView(minContainer: ViewGroup?, view: View?) {
        // The container ends up holding only the given view. When minContainer is null, neither
        // branch does anything.
        if (minContainer?.childCount == 0) {
            minContainer.addView(view)
        } else {
            minContainer?.removeAllViews()
            minContainer?.addView(view)
        }
    }

    private fun removeConnectMicWindow(uid: String?) {
        // For the room's own uid (mLiveInfo.mUid), the connection flags are reset and the manager
        // stops the mic connection. Any other uid only loses its render view and has its remote
        // streams muted.
        if (uid == mLiveViewModel.mLiveInfo?.mUid) {
            mLiveViewModel.mIsConnecting.value = false
            mConnectMicOff = false
            mConnectVideoOn = false
            mChatLiveManager?.stopConnectMic(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer)
        } else {
            mChatLiveManager?.removeRtcView(
                binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer,
                uid,
                false
            )
            // A null or non-numeric uid falls back to 0 as the uid passed to the engine.
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid?.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid?.toIntOrNull() ?: 0, true)
        }
        binding.mMicContainer.removeConnectMicView(uid)
    }

    /**
     * 移除 pk 视图
     */
    private fun removePkView(opponentPkUid: String?) {
        // A null opponent uid means there is no PK view to remove.
        opponentPkUid ?: return
        mChatLiveManager?.removeRtcView(binding.mLivePkView, opponentPkUid, false)
        mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(opponentPkUid.toIntOrNull() ?: 0, true)
        mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(opponentPkUid.toIntOrNull() ?: 0, true)
        splitPkScreen(false)
        binding.mLivePkCoverView.endPk()
        mLiveViewModel.mIsRoomPKing.value = false
        mLiveViewModel.mCurGaldeToInfo = null
        // Only the broadcaster stops the channel media relay and gets the PK controls back. The
        // waiting animation returns only while mPkMatchInfo is still set.
        if (isBroadcaster) {
            mChatLiveManager?.mRtcEngine?.stopChannelMediaRelay()
            binding.viewLiveCover.mIvPkConnect.visibility = View.VISIBLE
            mLiveViewModel.mIsMinePKing.value = false
            if (mLiveViewModel.mPkMatchInfo != null) {
                binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
            }
        }
        binding.viewLiveCover.mScreenView.recoverScreenHeight()
    }

    override fun onWarning(p0: Int) {

    }

    override fun onError(p0: Int) {
        runOnUiThread {
            // Only ERR_FAILED shows the dialog, and the activity finishes from the dialog
            // callback. Other error codes are ignored.
            if (p0 == Constants.ERR_FAILED) {
                showWarningDialog(getString(R.string.error_other_retry_live)) {
                    activity?.finish()
                }
            }
        }
    }

    override fun provideRtcEngineEventHandler(): IRtcEngineEventHandler {
        return object : IRtcEngineEventHandler() {
            override fun onWarning(warn: Int) {
                this@ChatLiveFragment.onWarning(warn)
            }

            override fun onError(err: Int) {
                this@ChatLiveFragment.onError(err)
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                runOnUiThread {
                    // An audience member seeing its own uid join in liveMode 1 gets the net-break
                    // view until the host's video arrives. The host uid joining in liveMode 2
                    // clears the loading view.
                    if (uid.toString() == mLiveViewModel.mLiveInfo?.mUid && !isBroadcaster
                        && mLiveViewModel.mLiveInfo?.liveMode == 1
                    ) {
                        setLoadingViewVis(true, true)
                    } else if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid
                        && mLiveViewModel.mLiveInfo?.liveMode == 2
                    ) {
                        setLoadingViewVis(false)
                    }
                }
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                LogUtils.debug("aaa", "onUserOffline: $uid  ${reason}")
                runOnUiThread {
                    // The host leaving shows the net-break view. The per-uid flags are cleared for
                    // every uid.
                    if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                        setLoadingViewVis(true, true)
                    }
                    mConnectLocalVideoMap.remove(uid.toString())
                    mConnectLocalAudioMap.remove(uid.toString())
                }
            }

            override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
                runOnUiThread {
                    activity?.runOnUiThread {
                        if (uid == mLiveViewModel.mBroadcastUid?.toIntOrNull()) {
                            binding.mSoundModeBg.visibility = View.GONE
                            binding.mClSoundVoice.visibility = View.VISIBLE
                            removePreAndRenderNewRtcView(uid)
                            setLoadingViewVis(false, false)
                            muteRemoteStreamStatus(uid, isMuteAudio = null, isMuteVideo = false)
                        }

                        // During a room PK, each first decoded remote video rebuilds the PK view.
                        // removePkView clears the PK flags and the split layout, so
                        // splitPkScreen(true) is applied again only after the new RenderView is
                        // added.
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            removePkView(getOpponentPkUid())
                            val renderView = RenderView(binding.mLivePkView, uid, width, height, false)
                            binding.mLivePkView.addView(renderView)
                            splitPkScreen(true)
                            renderPkRtcView(renderView)
                        }
                    }
                }
            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                runOnUiThread {
                    LogUtils.debug("aaa", "onFirstRemoteVideoFrame :  ${uid}")
                    if (uid == mLiveViewModel.mBroadcastUid?.toIntOrNull()) {
                        removePreAndRenderNewRtcView(uid)
                    }

                    // While connecting and not in a mine-PK, only the stored connect opponent is
                    // rendered. In a mine-PK, every uid is rendered. When not connecting, only
                    // uids already present in mConnectMicMap are rendered.
                    if (mLiveViewModel.mIsConnecting.value == true) {
                        if (mLiveViewModel.mIsMinePKing.value != true) {
                            //当前房间正在连麦
                            if (mLiveViewModel.mConnectUserInfo?.mConnectOpponentUid == uid.toString()) {
                                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility = View.GONE
                                binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                            }
                        } else {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        }
                    } else {//当前房间未连麦
                        if (mLiveViewModel.mIsMinePKing.value != true && binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        }
                    }

                    // Both branches render the same way. The PK flag does not change the outcome
                    // here.
                    if (uid == mLiveViewModel.mAcceptUserInfo?.mConnectOpponentUid?.toIntOrNull()) {
                        if (mLiveViewModel.mIsMinePKing.value == true) {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        } else {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        }
                    }

                    // The origin room's uid renders into the left PK view, and the other room's
                    // uid into the right.
                    if (mLiveViewModel.mCurGaldeToInfo != null) {
                        if (uid.toString() == mLiveViewModel.mCurGaldeToInfo?.mOriginPkRoomInfo?.uid) {
                            renderPkRtcView(binding.mLivePkCoverView.mLeftView)
                        }

                        if (uid.toString() == mLiveViewModel.mCurGaldeToInfo?.mOtherPkRoomInfo?.uid) {
                            renderPkRtcView(binding.mLivePkCoverView.mRightView)
                        }
                    }
                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                LogUtils.debug("aaa", "onUserJoined:$uid ")
                runOnUiThread {
                    if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid
                        && mLiveViewModel.mLiveInfo?.liveMode == 2
                    ) {
                        setLoadingViewVis(false)
                        setHeadSoundIconVis(true)
                    }
                }
            }

            override fun onRemoteVideoStateChanged(
                uid: Int,
                state: Int,
                reason: Int,
                elapsed: Int,
            ) {
                LogUtils.debug("aaa", "onRemoteVideoStateChanged:$uid $state")
                runOnUiThread {
                    when (state) {
                        // The first group of state codes shows loading and the second hides it.
                        // Any other code leaves every view as it is.
                        1, 8, 10 -> {
                            // 远端视频中断，显示加载状态
                            if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString()
                                && binding.mSoundModeBg.visibility != View.VISIBLE
                            ) {
                                setLoadingViewVis(true)
                            }
                            if (mLiveViewModel.mIsRoomPKing.value == true && getOpponentPkUid() == uid.toString()) {
                                binding.mLivePkView.binding?.playerMinLoading?.visibility = View.VISIBLE
                            } else if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility = View.VISIBLE
                            }
                        }
                        2, 4, 6, 9 -> {
                            // 远端视频恢复，隐藏加载状态
                            if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString()) {
                                setLoadingViewVis(false)
                            }
                            // During PK, recovery hides the PK loading view for any uid, not only
                            // the opponent.
                            if (mLiveViewModel.mIsRoomPKing.value == true) {
                                binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                            } else if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

            }

            override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            }

            override fun onLocalUserRegistered(uid: Int, userAccount: String?) {

            }

            override fun onRemoteAudioStateChanged(
                uid: Int,
                state: Int,
                reason: Int,
                elapsed: Int,
            ) {
            }

            override fun onAudioRouteChanged(routing: Int) {
                LogUtils.debug("aaa", "onAudioRouteChanged : ${routing}")
            }

            override fun onLastmileQuality(quality: Int) {
                if (context == null) return
            }

            override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
                runOnUiThread {
                    result ?: return@runOnUiThread
                    // The uplink counts as bad when jitter is above 30 or loss is above 10. For
                    // example, jitter 25 with 12 loss is shown as bad. The color falls back to 0
                    // when detached.
                    if (result.uplinkReport.voiceJitter > 30 || result.uplinkReport.packetLossRate > 10) {
                        binding.mNetIcon.setImageResource(R.drawable.live_ic_net_bad)
                        binding.mTvNet.text = activity?.getString(R.string.net_bad)
                        binding.mTvNet.setTextColor(activity?.getColor(R.color.appYellow) ?: 0)
                    } else {
                        binding.mNetIcon.setImageResource(R.drawable.live_ic_net_good)
                        binding.mTvNet.text = activity?.getString(R.string.net_good)
                        binding.mTvNet.setTextColor(activity?.getColor(R.color.appGreen) ?: 0)
                    }
                }
            }

            override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
                runOnUiThread {
                    // The broadcaster's received bytes drive the header timer. Every other uid is
                    // routed to the mic container under its string form.
                    when (stats?.uid) {
                        mLiveViewModel.mBroadcastUid?.toIntOrNull() -> {
                            binding.viewLiveCover.mTvTime.performDialNoTime(stats?.receivedBytes)
                        }
                        else -> {
                            binding.mMicContainer.updateDialTime(stats?.uid.toString(), stats?.receivedBytes)
                        }
                    }
                }
            }

            override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
                LogUtils.debug("aaa", "onUserEnableLocalVideo:$uid  $enabled")
                runOnUiThread {
                    // Non-host uids update either the PK view or their mic slot, and are recorded
                    // in mConnectLocalVideoMap. The host uid switches the sound-mode layout
                    // instead. mEnableVideoMap records every uid.
                    if (uid.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            setPkVideoEnable(enabled, uid)
                        } else {
                            binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.visibility =
                                if (enabled) View.VISIBLE else View.GONE
                            val childCount =
                                binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.childCount ?: 0
                            // Only the container's first child is toggled, and only if it is a
                            // SurfaceView.
                            if (childCount > 0) {
                                val surfaceView =
                                    binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.get(0) as? SurfaceView
                                surfaceView?.visibility = if (enabled) View.VISIBLE else View.GONE
                            }
                            setConnectMicViewVis(uid.toString(), !enabled)
                            if (enabled) {
                                binding.mMicContainer.hideSoundSpreadView(uid.toString(), true)
                            }
                        }
                        mConnectLocalVideoMap[uid.toString()] = enabled
                    } else {
                        setBroadcastSoundModeVis(enabled)
                    }
                    mEnableVideoMap[uid.toString()] = enabled
                }
            }

            override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
                LogUtils.debug("aaa", "onUserEnableVideo: $uid  $enabled")

            }

            override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                LogUtils.debug("aaa", "onUserMuteAudio: $uid  $muted  ${System.currentTimeMillis()}")
                runOnUiThread {
                    // A non-host's muted flag shows the mic-off icon and is stored per uid. For
                    // the host, setHeadSoundIconVis receives the negated flag.
                    if (uid.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            binding.mLivePkView.binding?.mIvMinMic?.visibility =
                                if (muted) View.VISIBLE else View.GONE
                        } else {
                            binding.mMicContainer.getMicViewBind(uid.toString())?.mIvMinMic?.visibility =
                                if (muted) View.VISIBLE else View.GONE
                        }
                        mConnectLocalAudioMap[uid.toString()] = muted
                    } else {
                        setHeadSoundIconVis(!muted)
                    }
                }
            }

            override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                runOnUiThread {
                    if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                        setLoadingViewVis(muted)
                    } else if (mLiveViewModel.mIsRoomPKing.value == true) {
                        setPkVideoEnable(!muted, uid)
                    } else {
                        binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {

            }
        }
    }

    /**
     * true shows the split PK layout and false the non-split one. Each branch resets the visible
     * round label to "PK 00:00".
     */
    private fun splitPkScreen(isBroadcaster: Boolean) {
        if (isBroadcaster) {
            binding.mTvRound.visibility = View.VISIBLE
            binding.mIvSplitTop.visibility = View.VISIBLE
            binding.mIvSplitBottom.visibility = View.VISIBLE
            binding.mIvRoomInfoPk.visibility = View.VISIBLE
            binding.viewPkGift.gone()
            binding.mTvRound2.gone()
            binding.mTvRound .text = "PK 00:00"
        } else {
            binding.mTvRound.visibility = View.GONE
            binding.mIvSplitTop.visibility = View.GONE
            binding.mIvSplitBottom.visibility = View.GONE
            binding.mIvRoomInfoPk.visibility = View.GONE
            binding.viewPkGift.visible()
            binding.mTvRound.gone()
            binding.mTvRound2.visible()
            binding.mTvRound2.text = "PK 00:00"
        }
    }

    /**
     * pk 状态下，远端断流，直接显示loading状态
     */
    private fun setPkVideoEnable(enable: Boolean, uid: Int) {
        // The flag is inverted here, so setMinVideoEnable receives true when video is off.
        binding.mLivePkView.setMinVideoEnable(!enable, uid)
    }

    private fun removePreAndRenderNewRtcView(uid: Int) {
        // The current uid is read from the tag of the container's first child, set in
        // renderBroadcastRtcView. No child or a non-Int tag gives 0. A matching uid re-renders
        // nothing, so repeated callbacks do not create new SurfaceViews.
        val preRtcView = binding.videoContainer.getChildAt(0)?.tag as? Int ?: 0
        LogUtils.debug("aaa", "preRtcView  : ${preRtcView} , $uid")
        if (preRtcView != uid) {
            LogUtils.debug("aaa", "preUid != uid renderBroadcastRtcView : ${uid}")
            mChatLiveManager?.removeRtcView(binding.videoContainer, preRtcView.toString(), preRtcView == 0)
            renderBroadcastRtcView(uid)
        }
    }

    private fun renderBroadcastRtcView(uid: Int) {
        // uid 0 is never rendered.
        if (uid == 0) return

        val surfaceView = mChatLiveManager?.mRtcEngine?.let { io.agora.rtc.RtcEngine.CreateRendererView(activity) }.apply {
            // The surface is placed above other surfaces in the same window.
            this?.setZOrderMediaOverlay(true)
        }
        renderBroadcasterRtcView(binding.videoContainer, surfaceView)
        // 设置远端视图
        mChatLiveManager?.mRtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid))
        // The tag is what removePreAndRenderNewRtcView compares against on the next callback.
        surfaceView?.tag = uid
    }


    private fun renderPkRtcView(surfaceView: SurfaceView) {
        // 设置远端视图
        mChatLiveManager?.mRtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, surfaceView.tag as Int))
    }

    /**
     * If the first key in mRemoteViewMaps is the broadcaster, the opponent is the accepted user's
     * connect opponent. Otherwise it is the broadcaster. An empty map yields a null key.
     */
    private fun getOpponentPkUid() = when (mChatLiveManager?.mRemoteViewMaps?.keys?.firstOrNull()) {
        mLiveViewModel.mBroadcastUid -> mLiveViewModel.mAcceptUserInfo?.mConnectOpponentUid
        else -> mLiveViewModel.mBroadcastUid
    }


    private fun setConnectMicViewVis(opponentUid: String?, isMuteVideo: Boolean) {
        // The stored connect opponent uses slot 1 and any other uid uses slot 2. The loading and
        // tend views always belong to slot 1.
        val mVideoContainer = if (opponentUid == mLiveViewModel.mConnectUserInfo?.mConnectOpponentUid) {
            binding.viewLiveCover.mConnect1Layout.videoMinContainer
        } else {
            binding.viewLiveCover.mConnect2Layout.videoMinContainer
        }
        mVideoContainer.visibility = if (isMuteVideo) View.GONE else View.VISIBLE
        binding.viewLiveCover.mConnect1Layout.playerLoading.visibility = if (isMuteVideo) View.VISIBLE else View.GONE
        binding.viewLiveCover.mConnect1Layout.tvTend.visibility = if (isMuteVideo) View.GONE else View.VISIBLE
    }

    private fun setBroadcastSoundModeVis(enable: Boolean) {
        // The sound timer is refreshed from TrtcLiveManager.mTime before the layout switches.
        binding.mTvSoundTime.performDialNoTime(TrtcLiveManager.mTime.toLong(), true)
        binding.mSoundModeBg.visibility = if (enable) View.GONE else View.VISIBLE
        binding.mClSoundVoice.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun setHeadSoundIconVis(isMuteAudio: Boolean) {
        binding.mTvSoundTime.performDialNoTime(TrtcLiveManager.mTime.toLong(), true)
        binding.cvHeadIconMuted.visibility = if (isMuteAudio) View.VISIBLE else View.GONE
        binding.iconDial.visibility = if (isMuteAudio) View.GONE else View.VISIBLE
        binding.mTvSoundTime.visibility = if (isMuteAudio) View.GONE else View.VISIBLE
    }

    /**
     * 设置loadingView显隐状态
     *
     * @param isMuteVideo 是否禁用了视频流
     * @param isNetBreak  是否网络中断
     */
    private fun setLoadingViewVis(isMuteVideo: Boolean, isNetBreak: Boolean = false) {
        // isNetBreak overrides isMuteVideo. mBreakTips is changed only in this branch.
        if (isNetBreak) {
            binding.mNetBreakLayout.visibility = View.VISIBLE
            binding.mBreakTips.visibility = View.VISIBLE
            binding.playerLoading2.visibility = View.GONE
            binding.mTvMuteStream.visibility = View.GONE
        } else {
            if (binding.mNetBreakLayout.visibility == View.VISIBLE) {
                binding.mNetBreakLayout.visibility = View.GONE
                binding.playerLoading2.visibility = View.VISIBLE
            }
            // Final state: muted video shows mNetBreakLayout and the mute text. Otherwise only the
            // spinner shows.
            binding.mNetBreakLayout.visibility =
                if (isMuteVideo) View.VISIBLE else View.GONE
            binding.playerLoading2.visibility =
                if (isMuteVideo) View.GONE else View.VISIBLE
            binding.mTvMuteStream.visibility =
                if (isMuteVideo) View.VISIBLE else View.GONE
        }
    }
}
