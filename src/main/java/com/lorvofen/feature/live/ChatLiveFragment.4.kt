package com.lorvofen.feature.live

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.ChatLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler

/**
 * Hosts the live room screen. It receives engine callbacks as an EventHandler and is told about
 * new chat messages as an OnNewMessageListener.
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    val mLiveViewModel by viewModels<LiveViewModel>()

    lateinit var binding: FragmentRoomChatLiveBinding

    /**
     * 主播身份
     */
    private var isBroadcaster: Boolean = false

    /**
     * This is never null as initialised, yet every use goes through ?.
     */
    private val mChatLiveManager: BaseLiveManager? = ChatLiveManager()

    private fun initListener() {

        binding.viewLiveCover.mBtnShare.setOnClickListener {
            val liveShareDialog = LiveShareDialog(object : LiveShareDialog.Callback {
                override fun onShareClick() {
                    println("aaa")
                }
            })
            liveShareDialog.show(childFragmentManager, "LiveShareDialog")
        }
        /*活动入口*/
        binding.viewLiveCover.mLayActivity.setOnClickListener {
            // The activity entry only reacts when readClickTime(500) returns true.
            if (readClickTime(500)) {
                mChatLiveManager?.eventController?.clickActivity()
            }
        }

        binding.mLcChatList.setOnNewMessageListener(this)
        binding.viewLiveCover.mInputMessage.setOnClickListener {
            // The mute check runs first, so a muted admin still gets the mute tip.
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(requireContext().applicationContext, getText(R.string.mute_broadcast_tips), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val screen = mLiveViewModel.mLiveInfo?.live_info?.screen
            // Screen "0" blocks ordinary viewers from typing. Admins, super admins and the
            // broadcaster role pass. A null screen never blocks.
            if (screen == "0" && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin() && mLiveViewModel.mLiveInfo?.clientRole != Constants.CLIENT_ROLE_BROADCASTER) {
                Toast.makeText(requireContext().applicationContext, getText(R.string.chat_room_screen_text_mute_tip), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.requestFocusable()
        }
        binding.viewLiveCover.mBtnConnectMic.setOnClickListener {
            mChatLiveManager?.eventController?.clickConnect()
        }
        binding.viewLiveCover.mBtnInputMessage.setOnClickListener {
            mChatLiveManager?.eventController?.clickMessage()
        }
        binding.viewLiveCover.mBtnGift.setOnClickListener {
            mChatLiveManager?.eventController?.clickGift()
        }
        binding.viewLiveCover.mBtnMemberList.setOnClickListener {
            mChatLiveManager?.eventController?.clickMemberList()
        }
        binding.viewLiveCover.mBtnSrcange.setOnClickListener {
            binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
            binding.viewLiveCover.mCslView.restoreWithAnim()
        }
        /*触摸时收起输入框*/
        binding.rootView.setOnTouchListener { view, event ->
            if (binding.mFlInputView.isVisible) {
                binding.mFlInputView.visibility = View.GONE
                binding.inputView.clearFocusable()
            }
            // Returning false leaves the touch unconsumed, so child views still receive it after
            // the input is hidden.
            false
        }

        /*半屏 退出半屏*/
        binding.viewLiveCover.mBtnHalfExit.setOnClickListener {
            val act = this.requireActivity()
            if (act is ChatRoomActivity) {
                ContextHelper.toMain(
                    this@ChatLiveFragment.requireContext().applicationContext,
                    null
                )
            }
        }

        // 商城
        binding.viewLiveCover.mBtnShop.setOnClickListener {
            // With no callback or a null shop URL, the click does nothing.
            val url = ChatRoomInject.mCallback?.getShopUrl() ?: return@setOnClickListener
            ChatRoomInject.mCallback?.navToShopWithUrl(url)
        }

        // 分屏时打开主播的工具弹窗（PK中除外）
        binding.viewLiveCover.mCslView.setOnClickListener {
            // The tools dialog opens only in split screen and not during PK. A null PK state
            // counts as not in PK.
            if (!mLiveViewModel.mIsSplitScreen || mLiveViewModel.mIsRoomPKing.value == true) {
                return@setOnClickListener
            }
            showLiveToolDialog(mLiveViewModel.mLiveInfo?.mUid)
        }

        // 举报弹窗
        binding.viewLiveCover.mBtnLiveTools.setOnClickListener {

            // The dialog receives the current flags as values. Each callback updates both the
            // engine and the view model, so the next dialog reflects the change.
            val liveToolsDialog = LiveToolsDialog(
                isBroadcaster,
                mLiveViewModel.mHighClassifyOff,
                mLiveViewModel.mMicOn,
                mLiveViewModel.mCameraOn,
                object : LiveToolsDialog.Callback {
                    override fun onReport() {
                        ContextHelper.navReportContent()
                    }
                    // Turning video on also clears mHighClassifyOff. Turning it off leaves that
                    // flag unchanged.
                    override fun onMuteVideoOn() {
                        mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(false)
                        mLiveViewModel.mCameraOn = true
                        mLiveViewModel.mHighClassifyOff = false
                    }
                    override fun onMuteVideoOff() {
                        mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(true)
                        mLiveViewModel.mCameraOn = false
                    }
                    override fun onMuteVoiceOn() {
                        mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
                        mLiveViewModel.mMicOn = true
                    }
                    override fun onMuteVoiceOff() {
                        mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
                        mLiveViewModel.mMicOn = false
                    }
                })
            liveToolsDialog.show(childFragmentManager, "LiveToolsDialog")
        }

        // PK
        binding.viewLiveCover.mLayPk.setOnClickListener {
            // Only the broadcaster may start a PK from here.
            if (!isBroadcaster) {
                return@setOnClickListener
            }
            // 点击 PK
            mChatLiveManager?.eventController?.clickPk(mLiveViewModel.mLiveInfo?.room_id)
        }

        // 邀请 PK
        binding.viewLiveCover.mBtnPkApplyAgree.setOnClickListener {
            mChatLiveManager?.eventController?.clickPkAccept(mLiveViewModel.mLiveInfo?.room_id)
        }

        // 消息列表：点击查看用户详情
        binding.mLcChatList.setOnUserClickListener { item, _ ->
            mChatLiveManager?.eventController?.showUserDetail(item.userId)
        }

        // 消息列表：@该用户
        binding.mLcChatList.setOnAtUserListener { item, _ ->
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.addAtUser(item.userId, item.nick)
            binding.inputView.requestFocusable()
        }

        // 按用户id查看用户详情
        binding.mLcChatList.setOnUserIdClickListener { it ->
            mChatLiveManager?.eventController?.showUserDetail(it)
        }

        binding.faceContharactorFgm.setFacePanelListener(object :
            NewFaceFragment.OnFacePanelListener {
            override fun onBtnBackClick() {
                binding.faceContharactorFgm.visibility = View.GONE
                binding.faceContharactorBtTv.isSelected = false
                binding.bottomTabRv.visibility = View.VISIBLE
            }

            override fun onFacePanelHeight(height: Int) {
            }

        })

    }

    /**
     * The role is set before config and join. The handler is added before joinChannel, so
     * callbacks raised by the join reach this fragment.
     */
    private fun initLiveStreaming() {

        mChatLiveManager?.setClientRole(isBroadcaster)

        mChatLiveManager?.initConfig(requireContext())

        mChatLiveManager?.initBeauty(mLiveViewModel.beautyConfig)

        mChatLiveManager?.addHandler(this)

        mChatLiveManager?.joinChannel(
            mLiveViewModel.mLiveInfo?.agoratoken_new,
            mLiveViewModel.mLiveInfo?.text_room,
            mLiveViewModel.mLiveInfo?.mUid
        )

        if (isBroadcaster) {
            if (mLiveViewModel.mCameraOn) {
                // liveMode == 1 is the same value setLoadingViewVis treats as audio mode. With the
                // camera off, false is always passed.
                mChatLiveManager?.startBroadcast(
                    binding.videoContainer,
                    mLiveViewModel.mLiveInfo?.liveMode == 1
                )
            } else {
                mChatLiveManager?.startBroadcast(binding.videoContainer, false)
            }

            //开麦  默认
            if (mLiveViewModel.mMicOn) {
                mChatLiveManager?.mRtcEngine?.let {
                    it.muteLocalAudioStream(false)
                }
            } else {
                mChatLiveManager?.mRtcEngine?.let {
                    it.muteLocalAudioStream(true)
                }
            }

        } else {

            // 接收远程音频
            mChatLiveManager?.mRtcEngine?.let {
                // A null or non-numeric liveUid falls back to uid 0.
                it.muteRemoteAudioStream(
                    mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                    false
                )
            }

            // 接收远程视频
            mChatLiveManager?.mRtcEngine?.let {
                it.muteRemoteVideoStream(
                    mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                    false
                )
            }
        }
    }

    /**
     * PK对手uid
     */
    private fun getOpponentPkUid(): String? {
        // If the host is the top-level side, the opponent is the low-level side, and otherwise the
        // top-level side. Example: liveUid "100", top "100", low "200" gives "200". With no PK
        // result this returns null.
        return if (mLiveViewModel.mLiveInfo?.liveUid == mLiveViewModel.mPkResult?.top_level_user?.channel_name) {
            mLiveViewModel.mPkResult?.low_level_user?.channel_name
        } else {
            mLiveViewModel.mPkResult?.top_level_user?.channel_name
        }

    }

    /**
     * onAudioVolumeIndication
     */
    override fun onAudioVolumeIndication(t: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?) {
        // Engine callbacks may arrive off the main thread, so view work is posted to the UI
        // thread. If the fragment is detached (activity is null), the report is dropped.
        super.onAudioVolumeIndication(t)
        activity?.runOnUiThread {
            t?.let {
                for (data in it) {
                    // A uid of 0 means the local user in the engine's volume report. Any other uid
                    // is a remote user.
                    if (data?.uid == 0) { // 本地
                        if (!isBroadcaster) { // 游客
                            // A viewer's own ripple is only updated while their avatar is visible
                            // in the mic container, that is, while they are on mic.
                            if (binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMicAvatar?.isVisible == true) {
                                // A volume above 5 shows the ripple, and 5 or less hides it. For
                                // example, a volume of 6 shows it and 5 hides it.
                                if (data.volume > 5) {
                                    binding.mMicContainer.showSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                                } else {
                                    binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                                }
                            }
                        }

                        if (binding.mSoundModeBg.isVisible && isBroadcaster) {
                            if (data.volume > 5) {
                                binding.mSoundSpreadView.show()
                            } else {
                                binding.mSoundSpreadView.dismiss()
                            }
                        }
                    } else { // 远程
                        if (mLiveViewModel.mIsRoomPKing.value == true) { // pk中
                            if (binding.mLivePkView.isVisible && binding.mLivePkView.getBinding()?.mIvMicAvatar?.isVisible == true) {
                                // During PK, only the opponent's volume drives the PK view. Other
                                // remote speakers are ignored there.
                                if (data?.uid?.toString() == getOpponentPkUid()) {
                                    if ((data?.volume ?: 0) > 5) {
                                        binding.mLivePkView.showSoundSpreadView(data?.uid?.toString())
                                    } else {
                                        binding.mLivePkView.hideSoundSpreadView(data?.uid?.toString())
                                    }
                                }

                            }
                        } else {
                            if (binding.mMicContainer.getMicViewBind(data?.uid?.toString())?.mIvMicAvatar?.isVisible == true) {
                                if ((data?.volume ?: 0) > 5) {
                                    binding.mMicContainer.showSoundSpreadView(data?.uid?.toString())
                                } else {
                                    binding.mMicContainer.hideSoundSpreadView(data?.uid?.toString())
                                }
                            }
                        }

                        // The sound-mode ripple follows the host's remote stream here. For the
                        // broadcaster's own stream it is driven by the local branch above.
                        if (binding.mSoundModeBg.isVisible) {
                            if (data?.uid?.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                                if ((data?.volume ?: 0) > 5) {
                                    binding.mSoundSpreadView.show()
                                } else {
                                    binding.mSoundSpreadView.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onFirstRemoteVideoDecoded
     */
    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)

        // This runs on the callback thread, before the UI work is posted.
        if (mLiveViewModel.mSecondImRegisterTag) {
            mLiveViewModel.leaveChatRoom()
        }

        activity?.runOnUiThread {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                // Only one host view is kept. An empty container is rendered directly, otherwise
                // the previous view is removed first.
                if (binding.videoContainer.childCount <= 0) { // 触发新渲染
                    LogUtils.debug("aaa", "childCount <= 0 renderBroadcastRtcView : $uid")
                    renderBroadcastRtcView(uid)
                } else { // 移除上次渲染的View 触发新渲染
                    removePreAndRenderNewRtcView(uid)
                }
                // The loading indicator is hidden only when the host's first frame arrives.
                setLoadingViewVis(false)

            } else { // 连麦 / pk
                // 关闭loading
                if (mLiveViewModel.mIsRoomPKing.value == true) { // pk中
                    binding.mLivePkView.getBinding()?.playerMinLoading?.visibility = View.GONE
                } else {
                    binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                        View.GONE
                }
            }
        }
    }

    override fun onChannelMediaRelayStateChanged(
        state: Int,
        code: Int
    ) {
        super.onChannelMediaRelayStateChanged(state, code)
        activity?.runOnUiThread {
            // States other than connecting and failure are ignored. Both handled cases only log.
            when (state) {
                IRtcEngineEventHandler.ChannelMediaRelayState.RELAY_STATE_CONNECTING -> {
                    LogUtils.debug("aaa", "channel media Relay connecting...")
                }

                IRtcEngineEventHandler.ChannelMediaRelayState.RELAY_STATE_FAILURE -> {
                    LogUtils.debug(
                        "aaa",
                        "state: $state channel media Relay failed at error code: $code"
                    )
                }
            }
        }
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        super.onChannelMediaRelayEvent(code)
        activity?.runOnUiThread {
            when (code) {
                IRtcEngineEventHandler.ChannelMediaRelayEvent.RELAY_EVENT_NETWORK_DISCONNECTED -> {
                    LogUtils.debug("aaa", "onChannelMediaRelayEvent RELAY_EVENT_NETWORK_DISCONNECTED")
                }

                IRtcEngineEventHandler.ChannelMediaRelayEvent.RELAY_EVENT_NETWORK_CONNECTED -> {
                    LogUtils.debug("aaa", "onChannelMediaRelayEvent RELAY_EVENT_NETWORK_CONNECTED")
                }
            }
        }
    }

    /**
     * liveMode == 1 selects the audio-mode indicator. The default is evaluated again on each call.
     */
    private fun setLoadingViewVis(show: Boolean, isAudioMode: Boolean = mLiveViewModel.mLiveInfo?.liveMode == 1) {
        if (isAudioMode) { // 音频直播
            binding.playerLoading.visibility =
                if (show) View.VISIBLE else View.GONE
        } else { // 视频直播
            binding.playerMinLoading.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }

}
