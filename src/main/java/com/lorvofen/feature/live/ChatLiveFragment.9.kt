package com.lorvofen.feature.live

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.message.MessageBean
import com.lorvofen.feature.live.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

/**
 * @Description 聊天室
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    companion object

    lateinit var mLiveViewModel: LiveViewModel

    private var mRoomId: String? = null

    //房间类型，主播和观众；
    var isBroadcaster: Boolean = false

    private val mChatLiveManager: BaseLiveManager? = null

    private val mHandler = Handler(Looper.getMainLooper())

    lateinit var binding: FragmentRoomChatLiveBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity under the key "LiveViewModel", so every fragment using the same
        // key shares this instance.
        mLiveViewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_room_chat_live, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    // Pk开始
    override fun onChannelMediaRelayStateChanged(state: Int, error: Int) {
        // Engine callbacks can arrive off the main thread, so state changes are posted to the
        // main-looper handler before they touch views or the view model.
        mHandler.post {
            when (state) {
                Constants.RELAY_STATE_RUNNING -> {
                    if (error == Constants.RELAY_OK) {
                        LogUtils.debug("aaa", "Pk开始")
                    }
                }

                Constants.RELAY_STATE_FAILURE -> {
                    if (error == Constants.RELAY_ERROR_SERVER_ERROR_RESPONSE || error == Constants.RELAY_ERROR_SERVER_NO_RESPONSE) {
                        LogUtils.debug("aaa", "PK 失败，正在重试")
                    }

                }

            }
        }
    }

    override fun onChannelMediaRelayEvent(event: Int) {
        mHandler.post {
            LogUtils.debug("aaa", "onChannelMediaRelayEvent:$event")
        }
    }


    private fun initListener() {
        // 关闭直播 退出直播
        binding.viewLiveCover.mIvClose.setOnClickListener {
            showExitDialog()
        }

        binding.viewLiveCover.mSvUserList.bindChildRecycleOtherScrollView(
            binding.viewLiveCover.mRlGiftSend
        )

        binding.viewLiveCover.ivScrollToBottom.setOnClickListener {
            binding.viewLiveCover.mSvUserList.scrollToBottom()
            binding.viewLiveCover.ivScrollToBottom.setVisibility(View.GONE)
        }
    }


    private fun showExitDialog() {
        AlertDialog.Builder(requireActivity())
            .setMessage(
                getString(R.string.str_exit_live_tip1) + "\n" +
                        getString(R.string.str_exit_live_tip2)
            )
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.ensure)) { _, _ ->
                exit()
            }
            .show()
    }


    /**
     * 添加PK对方主播的视图
     */
    private fun addLivePkView(pkUserInfo: PkUserInfo?, pking: Boolean) {

        LogUtils.debug("LIVE_H", "addLivePkView ${pkUserInfo?.roomId}")

        val pkContainer = binding.mLivePkView.binding?.videoMinContainer ?: return

        // 控件初始化
        if (pkContainer.childCount != 0) {
            // Cleared first so the PK container holds at most one renderer.
            pkContainer.removeAllViews()
        }

        // 判断是本地视图还是远端画面
        if ((pkUserInfo?.roomId ?: "") != (mLiveViewModel.mLiveInfo?.room_id ?: "")) {
            // 远端视图
            mChatLiveManager?.setRemoteVideoView(
                pkContainer,
                pkUserInfo?.userId,
                RtcEngine.CreateRendererView(activity),
                true
            )
        }
    }


    fun init() {
        val arguments = arguments
        mRoomId = arguments?.getString("room_id")
        // The room id comes from the "room_id" argument and is passed on even when it is null.
        mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
        initListener()
    }

    // 开始Pking
    private fun startPking(pkInfo: PkInfo, loading: Boolean = false) {
        // The room counts as in PK if either side is this room. mCurGaldeToInfo is kept so
        // onUserOffline can tell PK users from seat users.
        if (pkInfo.left_info?.roomId == mLiveViewModel.mLiveInfo?.room_id) {
            mLiveViewModel.mIsRoomPKing.p(true)
            mLiveViewModel.mCurGaldeToInfo = pkInfo
        } else if (pkInfo.right_info?.roomId == mLiveViewModel.mLiveInfo?.room_id) {
            mLiveViewModel.mIsRoomPKing.p(true)
            mLiveViewModel.mCurGaldeToInfo = pkInfo
        }
        if (isBroadcaster) {
            // The token request always puts this broadcaster's room first and the opponent's room
            // second, so the argument order flips with the side.
            if (pkInfo.left_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.p(true)
                binding.viewLiveCover.mIvPkConnect.setVisibility(View.GONE)
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.getAgoraTokenStr(
                    pkInfo.left_info?.roomId, pkInfo.right_info?.roomId
                )
            } else if (pkInfo.right_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.p(true)
                binding.viewLiveCover.mIvPkConnect.setVisibility(View.GONE)
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.getAgoraTokenStr(
                    pkInfo.right_info?.roomId, pkInfo.left_info?.roomId
                )
            }
            // A pending match involving either PK participant is finished: its wait animation is
            // hidden, the match is cleared and LivePKCloseMatchEvent is posted.
            if (mLiveViewModel.mPkMatchInfo?.left_info?.userId == pkInfo.right_info?.userId || mLiveViewModel.mPkMatchInfo?.left_info?.userId == pkInfo.left_info?.userId) {
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.mPkMatchInfo = null
                EventBus.getDefault().post(LivePKCloseMatchEvent())
            }
        }
        // Matched against liveUid, the room's streamer, not mUid. The opponent is the other side,
        // and the early return keeps it to one view.
        if (pkInfo.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
            addLivePkView(pkInfo.right_info, loading)
            return
        }
        if (pkInfo.right_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
            addLivePkView(pkInfo.left_info, loading)
        }
    }


    override fun onAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        mHandler.post {
            // Volumes are applied only while the cover view is shown.
            if (binding.viewLiveCover.isShown) {
                speakers?.forEach { speakerItem ->
                    mLiveViewModel.getMicIndex(speakerItem.uid).let {
                        binding.mMicContainer.setSeatVolume(it, speakerItem.volume)
                    }
                }
            }
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onJoinChannelSuccess")
        mHandler.post {
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        LogUtils.debug("aaa", "onLeaveChannel")
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogUtils.debug("aaa", "onUserOffline:$uid  reason:$reason")
        mHandler.post {
            val pkInfo = mLiveViewModel.mCurGaldeToInfo
            // Engine uids are Ints while PK user ids are strings, so the uid is compared in its
            // string form.
            if ("$uid" == pkInfo?.left_info?.userId || "$uid" == pkInfo?.right_info?.userId) {
                mLiveViewModel.mIsRoomPKing.p(false)
                mLiveViewModel.mIsMinePKing.p(false)
                binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                mLiveViewModel.mCurGaldeToInfo = null
            } else {
                // A user who is not a PK participant is removed from the main video container.
                mChatLiveManager?.removeRtcView(binding.videoContainer, "$uid", true)
            }
        }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug(
            "aaa",
            "onRemoteAudioStateChanged:uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
    }

    override fun onRemoteVideoStateChanged(
        uid: Int,
        state: Int,
        reason: Int,
        elapsed: Int
    ) {
        LogUtils.debug(
            "aaa",
            "onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
        mHandler.post {
            when (reason) {
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED -> {
                    binding.viewLiveCover.mIvPausePlayVideo.setVisibility(View.GONE)
                    // A uid with a mic index of 0 or more is on a seat and goes to the main
                    // container. Any other uid is shown in the PK container.
                    if (mLiveViewModel.getMicIndex(uid) >= 0) {
                        mChatLiveManager?.setRemoteVideoView(
                            binding.videoContainer,
                            "$uid",
                            RtcEngine.CreateRendererView(activity),
                            false
                        )
                    } else {
                        mChatLiveManager?.setRemoteVideoView(
                            binding.mLivePkView.binding?.videoMinContainer,
                            "$uid",
                            RtcEngine.CreateRendererView(activity),
                            false
                        )
                    }
                }

                Constants.REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY -> {
                    if (mLiveViewModel.getMicIndex(uid) > 0) {
                        mChatLiveManager?.setRemoteVideoView(
                            binding.videoContainer,
                            "$uid",
                            RtcEngine.CreateRendererView(activity),
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa", "onUserEnableLocalVideo:$enabled")
        mHandler.post {
            // Only the user at mic index 0 drives the paused-video icon.
            if (mLiveViewModel.getMicIndex(uid) == 0) {
                binding.viewLiveCover.mIvPausePlayVideo.setVisibility(if (enabled) View.GONE else View.VISIBLE)
            }
        }
    }


    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onFirstRemoteVideoDecoded: $uid")
        mHandler.post {
            val pkContainer = binding.mLivePkView.binding?.videoMinContainer
            // Only an empty PK container is filled, so the first decoded remote video takes it and
            // later ones leave it alone.
            if (pkContainer != null && pkContainer.childCount == 0) {
                //远端用户的身份和用户id
                mChatLiveManager?.setRemoteVideoView(
                    pkContainer,
                    "$uid",
                    RtcEngine.CreateRendererView(activity),
                    false
                )
            }
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onUserJoined:$uid")
        mHandler.post {
        }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa", "onUserEnableVideo:$enabled")

    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa", "onUserMuteVideo:$muted")
        mHandler.post {
            // Same rule as onUserEnableLocalVideo: only mic index 0 toggles the paused icon.
            if (mLiveViewModel.getMicIndex(uid) == 0) {
                binding.viewLiveCover.mIvPausePlayVideo.setVisibility(if (muted) View.VISIBLE else View.GONE)
            }
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa", "onUserMuteAudio:$muted")
        mHandler.post {
            if (muted) {
                // Muting forces the seat volume to 0. Unmuting sets nothing here, and the next
                // volume indication restores it.
                binding.mMicContainer.setSeatVolume(mLiveViewModel.getMicIndex(uid), 0)
            }
        }
    }


    override fun onGiftMessage(bean: IGiftAnimBean?) {
        // The full-screen effect plays only when is_effect is "0". A null is_effect compares
        // unequal, so no effect plays.
        if (mLiveViewModel.mLiveInfo?.live_info?.is_effect.equals("0")) {
            mChatLiveManager?.eventController?.onReceiveGiftMessage(binding.mEffectContainer, bean)
        }
        mChatLiveManager?.eventController?.onReceiveGiftDispatch(binding.viewLiveCover.giftDispatcher, bean)
        try {
            // Centre of the avatar in the title background's parent. For example, bg left 20 +
            // avatar left 10 + width 40 / 2 = 50.
            val left: Float =
                (binding.viewLiveCover.mViewTitleBg.left + binding.viewLiveCover.mIvAvatar.left).toFloat() +
                        binding.viewLiveCover.mIvAvatar.width / 2f
            // Vertical centre plus a 33 offset, e.g. bg top 30 + avatar top 5 + height 40 / 2 =
            // 55, plus dp2sp(33).
            val top: Float =
                (binding.viewLiveCover.mViewTitleBg.top + binding.viewLiveCover.mIvAvatar.top).toFloat() +
                        binding.viewLiveCover.mIvAvatar.height / 2f + ScreenUtils.dp2sp(33f)
            mChatLiveManager?.eventController?.onReceiveGiftOfSeatDispatch(
                binding.mEffectOfSeatContainer,
                left.toInt(),
                top.toInt(),
                bean
            )
        } catch (e: Exception) {
        }
    }


    override fun onNewMessage(msg: MessageBean) {
        binding.viewLiveCover.mScreenView.addNewMessage(msg)
    }



    fun exit() {
        // Ends the live before finishing the activity, passing whether this user is the
        // broadcaster.
        mLiveViewModel.endLive(
            isBroadcaster, mLiveViewModel.mLiveInfo?.room_id, mLiveViewModel.mLiveInfo?.mUid
        )
        activity?.finish()
    }

    /**
     * 释放资源
     */
    fun release() {
        // A null listener means release already ran. Clearing it first makes a second call, such
        // as from onDestroyView after exit, return at once.
        if (mLiveViewModel.getNewMessageListener() == null) {
            return
        }
        mLiveViewModel.setOnNewMessageListener(null)
        // Live mode 2 uses the custom video player, which must be released as well.
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.mCustomVideoPlayerView.release()
        }
        if (isBroadcaster) {
            mChatLiveManager?.stopBroadcast(binding.videoContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveUid, false)
            if ((binding.mLivePkView.binding?.videoMinContainer?.childCount ?: 0) > 0) {
                // The first child's tag is used as the uid for removal, and only when it is a
                // String.
                val o = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag
                if (o is String) {
                    val uid = o
                    mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer, uid, false)
                }
            }
        }
        // The current user's own seat is removed with "0" and true. Every other seat is removed
        // with its uid and false.
        for (uid in binding.mMicContainer.mConnectMicMap.keys) {
            if (uid == mLiveViewModel.mLiveInfo?.mUid) {
                mChatLiveManager?.removeRtcView(
                    binding.mMicContainer.mConnectMicMap[uid]?.videoMinContainer,
                    "0",
                    true
                )
            } else {
                mChatLiveManager?.removeRtcView(
                    binding.mMicContainer.mConnectMicMap[uid]?.videoMinContainer, uid, false
                )
            }
        }
        // The handler is unregistered before the channel is left.
        mChatLiveManager?.removeHandler(this)
        mChatLiveManager?.leaveChannel()

        // Drops every callback still queued on the handler, so nothing posted by an engine
        // callback runs against the binding after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding and its containers are still usable.
        release()
        super.onDestroyView()
    }
}
