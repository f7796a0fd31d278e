package com.lorvofen.feature.live

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveChangeInfo
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.format
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    private var isBroadcaster: Boolean = false

    private var mRoomId: String? = null

    private var mChatLiveManager: BaseLiveManager? = null

    private var mConnectLocalVideoMap = HashMap<String, Boolean>()

    private var mConnectLocalAudioMap = HashMap<String, Boolean>()

    private fun initListenerLambda15(fragment: ChatLiveFragment, item: LinkUserItem): Unit {
        if (item.isConnect) {
            // The split flag is cleared before the mic view is built, so each new connection
            // starts with the flag in single-screen state.
            fragment.mLiveViewModel.mIsSplitScreen = false
            fragment.setConnectMicView(item)
            // Ids are compared as strings, and only a match with the local user starts publishing
            // into that user's mic view.
            if (item.user_id.toString() == fragment.mLiveViewModel.mLiveInfo?.mUid) {
                fragment.mLiveViewModel.mIsConnecting.p(true)
                fragment.mChatLiveManager?.startConnectMic(fragment.binding.mMicContainer.getMicViewBind(item.user_id.toString())?.videoMinContainer)
            } else {
                fragment.setConnectRtcView(item.user_id.toString())
            }
            fragment.mLiveViewModel.mIsRoomConnecting.p(true)
        } else {
            fragment.mLiveViewModel.mIsRoomConnecting.p(false)
            // The finish toast reaches only the disconnected user and the broadcaster.
            if (item.user_id.toString() == fragment.mLiveViewModel.mLiveInfo?.mUid || fragment.isBroadcaster) {
                Toast.makeText(
                    fragment.requireContext().applicationContext,
                    fragment.getText(R.string.chat_room_live_public_connect_finish_tips),
                    Toast.LENGTH_SHORT
                ).show()
            }
            if (fragment.mLiveViewModel.mIsSplitScreen) {
                //结束连麦把双屏变为单屏
                fragment.splitScreen(false)
                fragment.binding.mMicContainer.splitScreen(false)
            }
            // Per-user entries are dropped so a later reconnect of the same id starts without the
            // previous local video and audio flags.
            fragment.mConnectLocalVideoMap.remove(item.user_id.toString())
            fragment.mConnectLocalAudioMap.remove(item.user_id.toString())
            fragment.removeConnectMicWindow(item.user_id.toString())
        }
    }

    private fun initListenerLambda16(fragment: ChatLiveFragment, integer: Int): Unit {
        // An empty id marks that no one is live before the host's RTC view is removed.
        fragment.mLiveViewModel.mIsLivingUser.p("")
        fragment.removeRtcViewById(integer)
        fragment.setLoadingViewVis(
            default = true,
            isFollow = true
        )//默认显示封面，并且默认出现follow图标
        // 房主结束直播
        fragment.mChatLiveManager?.eventController?.toEndLiveView(
            fragment.mLiveViewModel.mLiveInfo?.liveUid,
            fragment.mRoomId
        )
    }

    /**
     * The update applies only when the message's room_id matches the current room, and fields are
     * rewritten only when the host actually changed.
     */
    private fun initListenerLambda18(fragment: ChatLiveFragment, info: LiveChangeInfo): Unit {
        fragment.setLoadingViewVis(
            default = false
        )
        fragment.mLiveViewModel.mIsLivingUser.p(info.user_id.toString())
        //说明此次是主播切换的消息
        if (fragment.mLiveViewModel.mLiveInfo != null && fragment.mLiveViewModel.mLiveInfo?.room_id == info.room_id) {
            if (fragment.mLiveViewModel.mLiveInfo?.liveUid != info.user_id.toString()) {
                //拉取最新详情
                fragment.mLiveViewModel.mLiveInfo?.apply {
                    text_room = info.text_room
                    live_info?.creater = info.user_id.toString()
                    live_info?.avatar = info.avatar
                    live_info?.nickname = info.nickname
                    live_info?.user_no = info.user_no
                    live_info?.stream_url = info.stream_url
                    live_info?.type = info.type.toString()
                    live_info?.status = "1"
                    liveUid = info.user_id.toString()
                    is_follow = 1
                    // A null or empty stream_url selects RTC mode (1), and any non-empty URL
                    // selects RTMP mode (2).
                    liveMode = if (info.stream_url.isNullOrEmpty()) {
                        1//Rtc
                    } else {
                        2//Rtmp
                    }
                    // This is 1 when the new host is the local user, otherwise 2.
                    clientRole = if (info.user_id.toString() == mUid) 1 else 2
                }
                fragment.mLiveViewModel.getLiveUserInfo(info.user_id.toString(), info.room_id)
                //设置UI
                fragment.setUpLiveModeView()
                //设置封面view
                fragment.setUpCoverView()
                //销毁上一个live需要reSize或销毁,然后重新render自己的直播视图
                fragment.removePreAndRenderNewRtcView(info.user_id)
            }
            //RTC 在String和整数转换的时候会进行安全处理
            fragment.mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                fragment.mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
            // Both mute calls read liveUid after the block above, so they target the new host.
            // They also run when the host is unchanged. A non-numeric liveUid becomes uid 0.
            fragment.mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                fragment.mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
        }
    }

    private fun initListenerLambda19(fragment: ChatLiveFragment, integer: Int): Unit {
        fragment.setLinkNumTextView()
    }

    private fun initListenerLambda20(fragment: ChatLiveFragment, pair: Pair<*, *>): Unit {
        // Follow changes for anyone other than the current host are ignored. pair.second must be
        // numeric, and 1 means followed.
        if (fragment.mLiveViewModel.mLiveInfo?.liveUid == pair.first) {
            fragment.binding.viewLiveCover.mIvFocus.visibility =
                if (fragment.isBroadcaster || (pair.second as Number).toInt() == 1) {
                    //先判断主播是否是自己，在判断用户是否关注，如果关注不显示follow
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    private fun initListenerLambda21(fragment: ChatLiveFragment, list: ArrayList<RankUser>): Unit {
        fragment.setTopRankView(list)
    }

    private fun initListenerLambda22(fragment: ChatLiveFragment, integer: Int): Unit {
        fragment.binding.viewLiveCover.mTvLiveNum.text = integer.toString()
    }

    /**
     * pair.first selects the room setting that changed: 1 chat mute, 2 room notice, 3 gift
     * effects, 4 screen height, 5 screen mode. Any other value is ignored, and each branch reads
     * pair.second as a nullable String.
     */
    private fun initListenerLambda28(fragment: ChatLiveFragment, pair: Pair<*, *>): Unit {
        // For chat mute, "0" means muting is switched on, so the toast and the system tip both use
        // the mute-on wording.
        if (pair.first as Int == 1) {
            //是否禁言
            fragment.mLiveViewModel.mLiveInfo?.live_info?.screen = pair.second as String?
            if (pair.second == "0") {
                Toast.makeText(
                    fragment.requireContext().applicationContext,
                    fragment.getText(R.string.chat_room_screen_text_mute_on),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = fragment.getString(R.string.chat_room_screen_mute_on_system_tip)
                })
            } else {
                fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = fragment.getString(R.string.chat_room_screen_mute_off_system_tip)
                })
            }
        } else if ((pair.first as Int) == 2) {
            fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = (pair.second as String?) ?: ""
            })
            fragment.mLiveViewModel.mLiveInfo?.live_info?.room_report = (pair.second as String?)
        } else if (pair.first as Int == 3) {
            fragment.mLiveViewModel.mLiveInfo?.live_info?.is_effect = (pair.second as String?)
            fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = fragment.requireContext().format(
                    R.string.chat_room_live_gift_effect,
                    if (pair.second == "0") {
                        fragment.getString(R.string.on)
                    } else {
                        fragment.getString(R.string.off)
                    }
                ) ?: ""
            })
        } else if (pair.first as Int == 4) {
            fragment.mLiveViewModel.mLiveInfo?.live_info?.high = (pair.second as String?)
            // A null or non-numeric height falls back to 1. For example, "0" gives 0, "2" gives 2
            // and "abc" gives 1. The message text maps "0" to high, "1" to medium and everything
            // else to low.
            fragment.binding.viewLiveCover.mScreenView.setScreenHeight((pair.second as String?)?.toIntOrNull() ?: 1)
            fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = fragment.requireContext().format(
                    R.string.chat_room_live_screen_height,
                    when (pair.second as String?) {
                        "0" -> {
                            fragment.getString(R.string.live_dialog_setting_screen_high)
                        }
                        "1" -> {
                            fragment.getString(R.string.live_dialog_setting_screen_medium)
                        }
                        else -> {
                            fragment.getString(R.string.live_dialog_setting_screen_low)
                        }
                    }
                ) ?: ""
            })
        } else if (pair.first as Int == 5) {
            // Only "2" means split screen. The mIsSplitScreen checks make a repeated value a no-op
            // instead of splitting or merging twice.
            if (pair.second == "2") {
                if (!fragment.mLiveViewModel.mIsSplitScreen) {
                    //2表示双屏
                    fragment.splitScreen(true)
                    fragment.binding.mMicContainer.splitScreen(true)
                }
            } else if (fragment.mLiveViewModel.mIsSplitScreen) {
                //双屏变单屏
                fragment.splitScreen(false)
                fragment.binding.mMicContainer.splitScreen(false)
            }
        }
    }

    private fun initListenerLambda29(fragment: ChatLiveFragment, b: Boolean): Unit {
        if (b) {
            fragment.mLiveViewModel.joinAndGetRoomLiveInfo(fragment.mRoomId)
        } else {
            // On leaving, the video player is released only in RTMP mode (liveMode 2).
            if (fragment.mLiveViewModel.mLiveInfo?.liveMode == 2) {
                fragment.binding.mCustomVideoPlayerView.release()
            }
        }
    }

    private fun initListenerLambda30(fragment: ChatLiveFragment, b: Boolean): Unit {
        fragment.binding.viewLiveCover.mIvMsg.setImageResource(if (b) R.drawable.ic_live_message_unread else R.drawable.ic_live_message)
    }

    private fun initListenerLambda31(fragment: ChatLiveFragment, info: PkInfo): Unit {
        fragment.setPkStatus(info)
    }

    private fun initListenerLambda32(fragment: ChatLiveFragment, user: PkSupportUser): Unit {
        // Support updates arriving outside a PK are dropped. f() is compared with true because it
        // may be null.
        if (fragment.mLiveViewModel.mIsRoomPKing.f() == true) {
            fragment.binding.mLivePkCoverView.updatePkCoverData(
                fragment.mLiveViewModel.mLiveInfo?.room_id,
                user
            )
        }
    }

    /**
     * pair.first describes the source channel and pair.second the destination. Each is a map read
     * by the "text_room" and "agoratoken_new" keys.
     */
    private fun initListenerLambda33(fragment: ChatLiveFragment, pair: Pair<*, *>): Unit {
        // Relays the media stream from the source channel to the destination channel
        val info = ChannelMediaInfo(
            (pair.first as Map<*, *>)["text_room"] as String?,
            (pair.first as Map<*, *>)["agoratoken_new"] as String?,
            0
        )

        val config = ChannelMediaRelayConfiguration().apply {
            setSrcChannelInfo(info)
        }

        // The destination entry carries the local user's mUid, or 0 when it is missing or not
        // numeric. The source entry always uses 0.
        val info2 = ChannelMediaInfo(
            (pair.second as Map<*, *>)["text_room"] as String?,
            (pair.second as Map<*, *>)["agoratoken_new"] as String?,
            fragment.mLiveViewModel.mLiveInfo?.mUid?.toIntOrNull() ?: 0
        )
        config.setDestChannelInfo((pair.second as Map<*, *>)["text_room"] as String?, info2)

        val res =
            fragment.mChatLiveManager?.mRtcEngine?.startChannelMediaRelay(config)
        // The relay result is only logged here.
        LogUtils.debug("aaa", "code=$res")
    }

    private fun initListenerLambda35(fragment: ChatLiveFragment, list: List<*>?): Unit {
        // Only the list's non-emptiness matters, and its items are not read. A null or empty list
        // leaves the game entry unchanged.
        if (!list.isNullOrEmpty()) {
            fragment.binding.viewLiveCover.mGameList.visibility = View.VISIBLE
            fragment.binding.viewLiveCover.mGameList.setOnClickListener {
                fragment.mChatLiveManager?.eventController?.clickGame()
            }
        }
    }

    private fun initListenerLambda36(fragment: ChatLiveFragment, view: View) {
        fragment.showExitDialog()
    }
}
