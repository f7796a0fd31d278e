package com.lorvofen.feature.live

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.message.input.MessageInput
import com.lorvofen.feature.live.view.ConnectMicView
import com.lorvofen.feature.live.view.LivePKView

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    lateinit var mLiveViewModel: LiveViewModel
    val mChatLiveManager: BaseLiveManager? = null
    var isBroadcaster = false
    private var mRoomId: String? = null
    private val topScale = 0f


    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mLiveViewModel.setOnNewMessageListener(this)

        mLiveViewModel.roomLiveInfoData.observe(viewLifecycleOwner) {
            // An empty liveUid means the room has no live session, so the end-of-live view opens
            // and none of the player, mode or cover setup below runs.
            if (it?.liveUid.isNullOrEmpty()) {
                mChatLiveManager?.getEventController()
                    ?.toEndLiveView(it?.live_info?.creater, mRoomId)
                return@observe
            }
            // Re-read on every room-info emission so the close, PK-wait and settings handlers use
            // the current role.
            isBroadcaster = mChatLiveManager?.isBroadcaster() ?: false
            resetConnectMicView(it)
            resetPkView(it)
            initLiveStreaming()
            setUpLiveModeView()
            setUpCoverView()

            // 发送进入聊天室的消息
            val textMessage = TextMessageBean()
            textMessage.hintName = true
            // Uses the room's own report text as the entry notice and falls back to the generic
            // hint when it is null or empty.
            textMessage.content = if (it?.live_info?.room_report.isNullOrEmpty()) {
                getString(R.string.chat_room_hint_enter_room)
            } else {
                it?.live_info?.room_report ?:getString(R.string.chat_room_hint_enter_room)
            }

            mLiveViewModel.newMessageListener?.onNewMessage(textMessage)

            // A screen value of "0" marks text chat as muted, so a system tip follows the entry
            // notice. onSubmit checks the same value before sending.
            if(it?.live_info?.screen == "0"){
                val mutedTextMessage = TextMessageBean()
                mutedTextMessage.hintName = true
                mutedTextMessage.content =getString(R.string.chat_room_screen_mute_on_system_tip)
                mLiveViewModel.newMessageListener?.onNewMessage(mutedTextMessage)
            }
            initActivitiesBanner(it?.activity_info)

            mLiveViewModel.getUnReadMessageCountChanged()
        }

        mLiveViewModel.roomLiveStreamChange.observe(viewLifecycleOwner) {
            // Stream changes for any other liveUid are ignored. An empty or null URL sets liveMode
            // 1, and any other URL sets liveMode 2.
            if (it.second == mLiveViewModel.mLiveInfo?.liveUid) {
                mLiveViewModel.mLiveInfo?.live_info?.stream_url = it.first as String?
                mLiveViewModel.mLiveInfo?.liveMode = if ((it.first as String?).isNullOrEmpty()) 1 else 2
                setUpLiveModeView()
            }
        }

        mLiveViewModel.roomLiveConnectData.observe(viewLifecycleOwner) {
            // Connect events carry their own room id, and only those for the room shown here are
            // handled.
            if (it?.info?.room_id != mLiveViewModel.getLiveInfo()?.room_id) {
                return@observe
            }
            LiveUtils.showMsg(binding.root.context, it?.content, R.mipmap.view_apply_success)
            such(it)
        }

        mLiveViewModel.roomLiveEndData.observe(viewLifecycleOwner) {
            // Value 2 opens the end view directly. Every other value shows the live-ended toast
            // first.
            if (it == 2) {
                mChatLiveManager?.getEventController()
                    ?.toEndLiveView(mLiveViewModel.getLiveInfo()?.live_info?.creater, mRoomId)
            } else {
                Toast.makeText(
                    requireContext().applicationContext,
                    com.lorvofen.feature.live.R.string.base_live_tips_live_end,
                    Toast.LENGTH_SHORT
                ).show()
                mChatLiveManager?.getEventController()?.toEndLiveView(
                    mLiveViewModel.getLiveInfo()?.live_info?.creater,
                    mRoomId
                )
            }
        }

        mLiveViewModel.roomLiveStartData.observe(viewLifecycleOwner) {
            val info = it.info
            if (info?.room_id != mLiveViewModel.getLiveInfo()?.room_id) {
                return@observe
            }
            // Type 0 shows the view with this room's player URL and no popup. Other types show the
            // event content and pass the event's room_id.
            if (it.type == 0) {
                mLiveViewModel.mLiveInfo?.live_player_url?.let { it1 ->
                    mChatLiveManager?.getEventController()?.getSuchLiveVisibleView()
                        ?.show(it1, info.room_id)
                }
                return@observe
            }
            LiveUtils.showMsg(binding.root.context, it.content, R.mipmap.view_apply_success)

            mChatLiveManager?.getEventController()?.getSuchLiveVisibleView()
                ?.show(it.room_id, info?.room_id)
        }

        mLiveViewModel.roomLivePushConnectData.observe(viewLifecycleOwner) {
            var showMsg = false
            // The payload's string form is matched against this room's id, and nothing happens for
            // other rooms.
            if (it.toString() == mLiveViewModel.getLiveInfo()?.room_id) {
                showMsg = true
            }
            if (showMsg) {
                LiveUtils.showMsg(
                    binding.root.context,
                    getString(com.lorvofen.feature.live.R.string.live_apply_success_tip),
                    R.mipmap.view_apply_success
                )
                mChatLiveManager?.getEventController()?.getSuchLiveVisibleView()
                    ?.show(it.toString(), mLiveViewModel.getLiveInfo()?.room_id)
            }
        }

        mLiveViewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            if (it.second == mLiveViewModel.getRoomId()) {
                binding.viewLiveCover.setStateFollowStatus(it.first as Int)
            }
        }

        mLiveViewModel.roomLiveRankListData.observe(viewLifecycleOwner) {
            binding.viewLiveCover.mCheckLiveDialog.setLiveRankListData(it)
        }

        mLiveViewModel.roomLiveOnlineNumChange.observe(viewLifecycleOwner) {
            // The cover shows the count shortened by getKMMultiple, while the rank dialog receives
            // the unshortened number.
            binding.viewLiveCover.mTvLiveNum.text = FormatConversionUtil.getKMMultiple(it!!.toInt())
            binding.viewLiveCover.mCheckLiveDialog
                .setLiveOnlineNum(it.toString())
        }

        mLiveViewModel.roomLiveScreenChange.observe(viewLifecycleOwner) {
            if (it.second == mLiveViewModel.mLiveInfo?.room_id) {
                // A first value of 1 turns split screen on, and any other value turns it off.
                splitScreen(it.first as Int==1)
            }
        }

        mLiveViewModel.roomReConnectState.observe(viewLifecycleOwner) {
            // True restarts playback with live_play_url. False only shows a toast, and playback is
            // left as it is.
            if (it) {
                mLiveViewModel.mLiveInfo?.live_play_url?.let {it1 ->
                    binding.mLivePlayerView.startPlay(it1)
                }
            } else {
                Toast.makeText(
                    requireContext(), "rtmp disconnect and try to reconnect",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        mLiveViewModel.liveMsgCountData.observe(viewLifecycleOwner) {
        }

        mLiveViewModel.roomLivePkInfoData.observe(viewLifecycleOwner) { item ->
            if (!TextUtils.isEmpty(mLiveViewModel.getLiveInfo()?.room_id)) {
                if (TextUtils.equals(
                        item!!.inviteInitiator,
                        mLiveViewModel.getLiveInfo()?.room_id
                    )
                ) {
                    //Host initiated a request to other host
                    binding.mLivePkView.linkWaiting(item)
                    binding.viewLiveCover.setPkWaitVisible(true)
                } else if (TextUtils.equals(
                        item.opponentId,
                        mLiveViewModel.getLiveInfo()?.room_id
                    )
                ) {
                    //For the invited host, show invite confirmation
                    if (item.pkMixStreamId.isNullOrEmpty()) {
                        binding.mLivePkView.linkInviting(item)
                    } else {
                        binding.mLivePkView.startLinkPking(item)
                        binding.viewLiveCover.setPkWaitVisible(false)
                        setUpLiveModeView()
                    }
                }
            }
        }


        mLiveViewModel.roomLivePkSupportUserData.observe(viewLifecycleOwner) { item ->
            item?.let { pkSupportUser ->
                val currentUserId = mLiveViewModel.getLiveInfo()?.room_id
                var topAvatar: String? = null
                var topSupportCount: Int? = null
                var bottomAvatar: String? = null
                var bottomSupportCount: Int? = null

                // The current room's side always goes on top. If neither id matches, all four
                // values stay null and are passed as null.
                if (pkSupportUser.creater_id == currentUserId) {
                    topAvatar = pkSupportUser.creater_head
                    topSupportCount = pkSupportUser.creater_support_count
                    bottomAvatar = pkSupportUser.accept_head
                    bottomSupportCount = pkSupportUser.accept_support_count
                } else if (pkSupportUser.accept_id == currentUserId) {
                    topAvatar = pkSupportUser.accept_head
                    topSupportCount = pkSupportUser.accept_support_count
                    bottomAvatar = pkSupportUser.creater_head
                    bottomSupportCount = pkSupportUser.creater_support_count
                }

                // The argument order is bottom pair first, then top pair.
                binding.mLivePkView.updatePkSupportAvatar(
                    bottomAvatar,
                    bottomSupportCount,
                    topAvatar,
                    topSupportCount
                )
            }
        }


        mLiveViewModel.agoraTokenLiveData.observe(viewLifecycleOwner) {
            it?.let { pair ->
                val agoraParams = pair.second
                // Pair first 1 joins the PK channel and 0 joins the normal channel, and other
                // values are ignored. room_id is used as the numeric uid, so it must parse as an
                // Int, and a null id becomes 0.
                when (pair.first) {
                    1 -> {
                        agoraParams?.let { params ->
                            mChatLiveManager?.joinPkChannel(
                                params.agora_channel_name ?: "",
                                params.agora_channel_token ?: "",
                                mLiveViewModel.getLiveInfo()?.room_id?.toInt() ?: 0
                            )
                        }
                    }

                    0 -> {
                        agoraParams?.let { params ->
                            mChatLiveManager?.joinChannel(
                                params.agora_channel_name ?: "",
                                params.agora_channel_token ?: "",
                                mLiveViewModel.getLiveInfo()?.room_id?.toInt() ?: 0
                            )
                        }
                    }
                }

            }
        }

        mLiveViewModel.gameList2.observe(viewLifecycleOwner) { gameList ->
            val gameWebUrlList = gameList.map { "https://api-${it.url}-web.games.example" }
            binding.viewLiveCover.updateFlashingIcon(gameWebUrlList, mLiveViewModel.getLiveInfo()?.club_id ?: "")

        }


        binding.viewLiveCover.mIvClose.setOnClickListener {
            // 判断横竖屏  当前屏幕为横屏时，应该切回竖屏
            if (mLiveViewModel.mLiveInfo?.screenMode()!!) {
                splitScreen(true)
                mLiveViewModel.setLiveRoom("5", "1", mLiveViewModel.mLiveInfo?.room_id)
                return@setOnClickListener
            }
            mChatLiveManager?.getEventController()
                ?.showCloseDialog(isBroadcaster, mLiveViewModel.isPking())
        }


        binding.viewLiveCover.mIvChat.setOnClickListener {
            setEdittextFocus(true)
            // Opening the chat input clears the unread counter.
            mLiveViewModel.unReadMessageCount.value = 0
        }

        binding.viewLiveCover.mIvConnect.setOnClickListener {
            showLiveToolDialog(mLiveViewModel.currentUserId)
        }


        binding.viewLiveCover.mIvMsg.setOnClickListener {
            navigateTo(Routes.uiMessagesList)
        }

        binding.viewLiveCover.mSvgaGift.setOnClickListener {
            showHideGiftView(true)
            giftView.show()
        }

        binding.viewLiveCover.mTvLiveNum.setOnClickListener {
            binding.viewLiveCover.mCheckLiveDialog.updateList()
        }
        binding.viewLiveCover.mLlScreenExit.setOnClickListener {
            splitScreen(false)
            mLiveViewModel.setLiveRoom("5", "2", mLiveViewModel.mLiveInfo?.room_id)
        }
        binding.mFlInputView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                setEdittextFocus(false)
                showHideGiftView(false)
            }
            false
        }
        binding.inputView.setInputListener(object : MessageInput.InputListener {
            override fun onSubmit(input: CharSequence, atUsers: List<AtUser>?): Boolean {
                // Returning false reports the message as not sent.
                if (mLiveViewModel.muteStatus.value == true) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.mute_broadcast_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                // Admins, super admins and clientRole 1 may still send while text chat is muted.
                if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0" && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()&&mLiveViewModel.mLiveInfo?.clientRole != 1) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_screen_text_mute_tip),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                mChatLiveManager?.getEventController()
                    ?.clickSendMsg(mLiveViewModel.buildTextMessage(input, atUsers))
                return true
            }

            override fun onAtListener() {
            }
        })
        binding.viewLiveCover.mIvShare.setOnClickListener {
            mChatLiveManager?.getEventController()?.clickShare()
        }

        binding.viewLiveCover.mIvPkConnect.setOnClickListener {
            // Only the room creator can start a PK. Everyone else gets a tip.
            if (mLiveViewModel.currentUserId == mLiveViewModel.getLiveInfo()?.creater) {
                mChatLiveManager?.getEventController()
                    ?.clickPkConnect(mLiveViewModel.getLiveInfo()?.room_id)
            } else {
                LiveUtils.showMsg(
                    binding.root.context,
                    getString(R.string.host_pk_only_tip),
                    R.mipmap.view_apply_success
                )
            }
        }

        binding.viewLiveCover.mPkWaitSvga.setOnClickListener {
            mChatLiveManager?.getEventController()
                ?.clickPkWait(mLiveViewModel.getLiveInfo()?.room_id, isBroadcaster)
        }

        binding.viewLiveCover.mIvSetting.setOnClickListener {
            mChatLiveManager?.getEventController()
                ?.clickLiveSet(requireActivity(), mLiveViewModel.getLiveInfo(), isBroadcaster)
        }
        binding.mMicContainer.setOnMicClickListener(mLiveViewModel,object : ConnectMicView.MicClickListener{
            override fun onMicAvatarClick(creator: String?) {
                // 主播头像
                showLiveToolDialog(creator,true)
            }

            override fun onMicClick(creator: String?) {
                showLiveToolDialog(creator)
            }

            override fun onScreenChange(screenMode: Boolean) {
                mLiveViewModel.setLiveRoom("5",if (screenMode)"2" else "1", mLiveViewModel.mLiveInfo?.room_id)
               splitScreen(screenMode)
            }

        })

        binding.viewLiveCover.mScreenView.setOnItemClickListener { item, position ->
            if (item.userId != "video" && item.userId != "line") {
                if (item.sendType == 2)  //分享的用户
                    mChatLiveManager?.getEventController()?.showUserDetail(item.userId)
                else
                    showLiveToolDialog(item.userId)
            }
        }
        binding.viewLiveCover.mScreenView.setOnItemLongClickListener { item, position ->
            if (item.sendType != 2 && item.userId != "video" && item.userId != "line")
                showUserAuthDialog(item.userId, item.user_data?.screen, item.user_data?.text)
        }
        binding.viewLiveCover.mScreenView.setOnMessageMentionClickListener { liveId ->
            showHostClubDialog(liveId)
        }

        // set key-touch event area
        // 设置拒接横屏时宽度和顶部margin
        binding.mClickCoverBg.layoutParams =
            (binding.mClickCoverBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // topScale is 0, so topMargin is 0. Width is half the screen width and height
                // equals the screen width. For example, a 1080 px wide screen gives 540 × 1080.
                topMargin = (screenHeight * topScale).toInt()
                width = screenWidth / 2
                height = screenWidth
            }
        binding.mClickCoverBg.setOnClickListener {
            // A tap opens the input only while no opponent tip message is set.
            if (TextUtils.isEmpty(opponentTipMessage)) {
                setEdittextFocus(true)
            }
        }
        // setOnClickListener makes the view clickable, so this line must come after it to keep the
        // cover non-clickable until something enables it.
        binding.mClickCoverBg.isClickable = false

        binding.mLivePkView.setOnOpponentScreenClickListener(object :
            LivePKView.OpponentScreenClickListener {
            override fun onScreenClick(liveId: String?) {
                // Taps on the opponent's screen do nothing outside a PK.
                if (mLiveViewModel.isPking()) {
                    mChatLiveManager?.getEventController()?.showUserDetail(opponentPkUid)
                }
            }
        })
    }
}
