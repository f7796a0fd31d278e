package com.lorvofen.feature.live

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ScreenUtils

/**
 * 聊天室直播
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
    //当前界面绑定的roomId
    private var mRoomId: String? = null

    //是否是主播角色
    var isBroadcaster = false

    //当观众端连线时，观众端打开摄像头
    private var mConnectVideoOn = false

    //每一个连线麦位上的声音变量保存
    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()

    //每一个连线麦位上的视频变量保存
    private var mConnectLocalVideoMap: HashMap<String, Boolean> = HashMap()

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    var mChatLiveManager: BaseLiveManager? = null

    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    private val screenWidth: Int by lazy {
        ScreenUtils.getScreenWidth(requireContext())
    }

    private val screenHeight: Int by lazy {
        ScreenUtils.getScreenHeight(requireContext())
    }

    private fun removeRtcViewById(
        uid: Int
    ) {
        // The host is matched by the string form of the uid. Removing the host also removes every
        // connect mic window and stops receiving the host's streams.
        if (uid.toString() == mLiveViewModel.getMLiveInfo()?.liveUid) {
            //清理主播画面窗口
            mChatLiveManager?.removeRtcView(
                binding.videoContainer, uid.toString(), false
            )
            //清理主播画面的同时，也要清理连线小窗
            val liveUid: Any = mLiveViewModel.getMLiveInfo()?.mUid ?: 0
            binding.mMicContainer.getMicViewBind(liveUid.toString())?.let {
                closeConnectMic(liveUid.toString())
            }
            binding.mMicContainer.mConnectMicMap.keys.forEach {
                removeConnectMicWindow(it)
            }
            //停止接收该主播的媒体流
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid, true)
            // Only liveMode 2 uses the custom player, which is released together with the host
            // view.
            if (mLiveViewModel.getMLiveInfo()?.liveMode == 2) {
                binding.mCustomVideoPlayerView.isVisible = false
                binding.mCustomVideoPlayerView.release()
            }
        } else {
            removeConnectMicWindow(uid.toString())
        }
    }

    private fun renderBroadcastRtcView(
        uid: Int
    ) {
        mChatLiveManager?.renderRtcView(
            binding.videoContainer, uid.toString(), false
        )?.let {
            it.setZOrderMediaOverlay(false)
            // The view is tagged with the uid so it can be matched back to its stream.
            it.tag = uid
        }
    }

    private fun resetConnectMicView(
        info: LiveInfo?
    ) {
        //清理连线麦位view
        binding.mMicContainer.mConnectMicMap.keys.forEach {
            removeConnectMicWindow(it)
        }
        //没有连线
        if (info?.link_info.isNullOrEmpty()) {
            //重置为当前不在连线中
            mLiveViewModel.getMIsRoomConnecting().value = false
            // Deferred to the main looper, so the split-screen check runs after the current call
            // returns. Split screen closes only when there is neither a link nor a PK.
            mHandler.post {
                //没有连线也没有PK时，关闭分屏
                if (mLiveViewModel.getMIsSplitScreen() && info?.pk_info == null) {
                    splitScreen(false)
                    binding.mMicContainer.splitScreen(false)
                }
            }
            return
        }
        info?.link_info?.let { list ->
            // 重新初始化连线view
            var isFirstToHost = false
            list.forEach {
                if (it.user_id != info.mUid) {
                    //标记房间为连线中
                    mLiveViewModel.getMIsRoomConnecting().value = true
                    //初始化麦位上的用户信息，以便渲染指定用户的头像与名字且开启关闭麦克风状态
                    setConnectMicView(it.seat_info)
                    //初始化连线画面
                    setConnectRtcView(it.user_id)
                    if (!isFirstToHost) {
                        isFirstToHost = true
                        mHandler.post {
                            val linkType =
                                mLiveViewModel.getMLiveInfo()?.live_info?.link_type
                            if (linkType == "2") {
                                val isSplitScreen =
                                    mLiveViewModel.getMIsSplitScreen()
                                if (!isSplitScreen) {
                                    //分屏显示
                                    splitScreen(true)
                                }
                                //连线麦位容器也切换为分屏
                                binding.mMicContainer.splitScreen(true)
                            }
                        }
                    }
                } else {
                    mLiveViewModel.getMIsRoomConnecting().value = false
                    if (!isFirstToHost) {
                        isFirstToHost = true
                        mHandler.post {
                            val isSplitScreen =
                                mLiveViewModel.getMIsSplitScreen()
                            if (isSplitScreen) {
                                //关闭分屏
                                splitScreen(false)
                                binding.mMicContainer.splitScreen(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun resetPkView(
        info: LiveInfo?
    ) {
        val isPking = mLiveViewModel.getMIsRoomPKing().value == true
        if (isPking) {
            // If the current host is on the left side, the opponent is on the right, and the
            // opponent's view is the one removed.
            if (mLiveViewModel.getMCurGaldeToInfo()?.left_info?.userId == mLiveViewModel.getMLiveInfo()?.liveUid) {
                removePkView(
                    mLiveViewModel.getMCurGaldeToInfo()?.right_info?.userId
                )
            } else {
                removePkView(
                    mLiveViewModel.getMCurGaldeToInfo()?.left_info?.userId
                )
            }
        }
        if (info?.pk_info != null) {
            // When a PK was already showing, the old opponent view is removed first and the new PK
            // status is applied 600 ms later. Otherwise it is applied on the next main-loop turn.
            mHandler.postDelayed({
                setPkStatus(info.pk_info, true)
            }, if (isPking) {
                600
            } else {
                0
            })
        } else {
            if (mLiveViewModel.getMIsSplitScreen()) {
                if (info?.link_info.isNullOrEmpty()) {
                    mHandler.post {
                        splitScreen(false)
                    }
                }
            }
        }
    }

    internal fun setBroadcastSoundModeVis(
        isVisible: Boolean
    ) {
        // In liveMode 1 the sound-mode cover is shown when isVisible is false, and the loading
        // view is hidden. Other modes never show it.
        if (mLiveViewModel.getMLiveInfo()?.liveMode == 1) {
            binding.mSoundModeBg.isVisible = !isVisible
            binding.mSoundModeCover.isVisible = !isVisible
            setLoadingViewVis(false)
        } else {
            binding.mSoundModeBg.isVisible = false
            binding.mSoundModeCover.isVisible = false
        }
    }

    private fun setConnectMicView(
        item: LinkUserItem?
    ) {
        if (item != null) {
            // Receiving this user's audio and video resumes before the mic seat view is built. The
            // mute icon starts hidden.
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                item.user_id, false
            )
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                item.user_id, false
            )
            binding.mMicContainer.addConnectMicView(item.user_id.toString())
            binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mIvMinMic?.isVisible =
                false
            binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mTvMicName?.text =
                item.nickname
            binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mIvMicAvatar?.let { view ->
                Glide.with(this@ChatLiveFragment).load(item.avatar).into(view)
            }
            setConnectMicViewVis(item.user_id.toString(), true)
        }
    }

    private fun setConnectMicViewVis(
        uid: String, isVisible: Boolean
    ) {
        binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.isVisible = isVisible
        binding.mMicContainer.getMicViewBind(uid)?.mIvMicAvatar?.isVisible = isVisible
        binding.mMicContainer.getMicViewBind(uid)?.spreadView?.isVisible = isVisible
        // This overrides the line above, so the name of the first connected user stays visible in
        // split screen even while video is on.
        if (mLiveViewModel.getMIsSplitScreen() && uid == binding.mMicContainer.getMFirstConnectUid()) {
            //分屏时第一个连线用户始终显示名字
            binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.isVisible = true
        }
    }

    private fun setConnectRtcView(
        applyUid: String
    ) {
        mChatLiveManager?.renderRtcView(
            binding.mMicContainer.getMicViewBind(applyUid)?.videoMinContainer,
            applyUid,
            false
        )?.let {
            // The small connect window is drawn as a media overlay above the host's full-screen
            // surface, which uses false.
            it.setZOrderMediaOverlay(true)
        }
        // A uid missing from the video map counts as camera off, so the avatar and name are shown
        // instead of video.
        val isEnableVideo: Boolean = mConnectLocalVideoMap[applyUid] == true
        binding.mMicContainer.getMicViewBind(applyUid)?.videoMinContainer?.isVisible =
            isEnableVideo
        setConnectMicViewVis(applyUid, !isEnableVideo)
        if (isEnableVideo) {
            binding.mMicContainer.hideSoundSpreadView(
                applyUid, true
            )
        }
        // A uid missing from the audio map leaves the mic icon as it was.
        mConnectLocalAudioMap[applyUid]?.let {
            binding.mMicContainer.getMicViewBind(applyUid)?.mIvMinMic?.isVisible = !it
        }
    }

    internal fun setHeadSoundIconVis(
        isVisible: Boolean
    ) {
        // The head sound icon appears only in liveMode 2.
        if (mLiveViewModel.getMLiveInfo()?.liveMode == 2) {
            binding.viewLiveCover.mIvSound.isVisible = isVisible
        } else {
            binding.viewLiveCover.mIvSound.isVisible = false
        }
    }

    /**
     * 设置本地视频流开关
     * 主播端，或已打开摄像头的连线观众端
     */
    private fun setIsBroadcastVideo(
        isVisible: Boolean
    ) {
        // Nothing is changed until a room is bound.
        if (mRoomId.isNullOrEmpty()) {
            return
        }
        // true mutes the outgoing stream and disables local capture, and false restores both. The
        // host applies this only in liveMode 1. An audience member applies it only while connected
        // with the camera on.
        if (isBroadcaster) {
            if (mLiveViewModel.getMLiveInfo()?.liveMode == 1) {
                mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isVisible)
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isVisible)
            }
        } else {
            if (mLiveViewModel.getMIsConnecting().value == true && mConnectVideoOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isVisible)
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isVisible)
            }
        }
    }

    private fun setLinkNumTextView() {
        // The count is shown only to the host and only when above zero. The text is updated either
        // way.
        binding.viewLiveCover.mTvConnectNum.isVisible =
            mLiveViewModel.getMConnectNum() > 0 && isBroadcaster

        binding.viewLiveCover.mTvConnectNum.text = mLiveViewModel.getMConnectNum().toString()
    }

    private fun setLoadingViewVis(
        isVisible: Boolean, isWaitIn: Boolean = false
    ) {
        // During a PK the PK loading view is used and the normal one is always hidden. isWaitIn
        // picks "waiting" over "loading".
        if (mLiveViewModel.getMIsRoomPKing().value == true) {
            binding.playerPkLoading.isVisible = isVisible
            binding.playerLoading.isVisible = false
            binding.playerPkStatus.text = getString(
                if (isWaitIn) {
                    R.string.waiting
                } else {
                    R.string.loading
                }
            )
        } else {
            binding.playerPkLoading.isVisible = false
            binding.playerLoading.isVisible = isVisible
            binding.playerStatus.text = getString(
                if (isWaitIn) {
                    R.string.waiting
                } else {
                    R.string.loading
                }
            )
        }
    }
}
