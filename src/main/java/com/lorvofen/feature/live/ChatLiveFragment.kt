/*
 * Runs the screen of one live room: the host's video or stream, the mic-seat (connect) windows,
 * the PK split and cover, the chat input and gift effects. onCreateView takes the activity-scoped
 * LiveViewModel and inflates the binding, and onViewCreated calls init, which asks for the room
 * info and wires the observers and clicks. When room info arrives, the seat and PK views are
 * reset, initLiveStreaming joins the RTC channel and the cover is filled. Engine callbacks, from
 * the EventHandler overrides and from provideRtcEngineEventHandler, move to the main thread and
 * update the views using the per-uid video and audio maps. release, called from onDestroyView,
 * tears all of it down.
 */
package com.lorvofen.feature.live

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveRoomActivity
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ApplicationObserver
import com.lorvofen.feature.live.view.LiveScreenHeightView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.message.input.MessageInput
import com.lorvofen.feature.live.view.ConnectMicView
import com.lorvofen.feature.live.view.LivePKView
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveChangeInfo
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.utils.format
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.SurfaceView
import androidx.core.view.get
import io.agora.rtc.video.VideoCanvas
import java.util.HashMap
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.utils.ScreenUtils
import android.os.Build
import com.lorvofen.feature.live.view.ClearScreenLayout
import com.lorvofen.feature.live.view.LivePkCoverView
import android.view.Gravity
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveConnectMicDialog
import kotlin.math.max
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.feature.live.message.MessageBean
import org.greenrobot.eventbus.EventBus
import io.agora.rtc.RtcEngine

/**
 * Receives the live manager from its creator. Every engine and event call on it goes through ?.,
 * so a null manager turns those calls into no-ops while the views still work. As EventHandler it
 * gets engine events once initLiveStreaming registers it with addHandler. As OnNewMessageListener
 * it gets chat messages for the screen view.
 */
class ChatLiveFragment(
        val mChatLiveManager: BaseLiveManager?
) : Fragment(), EventHandler, OnNewMessageListener {

    /**
     * Set in onCreateView from the activity's ViewModelProvider under the key "LiveViewModel", so
     * it is shared with anything else the activity keys the same way. Reading it earlier throws
     * because it is lateinit.
     */
    lateinit var mLiveViewModel: LiveViewModel
    /**
     * False until the first room info arrives. The roomLiveInfoData observer sets it from the
     * manager before the seat, PK, streaming and cover setup read it, and it falls back to false
     * when there is no manager.
     */
    internal var isBroadcaster = false

    /**
     * Taken from the "room_id" argument in init, the same text as ROOM_ID. It is passed back when
     * leaving for the end view and when rejoining.
     */
    private var mRoomId: String? = null

    private var mAppObserver: Observer<Boolean>? = null
    internal var mLiveScreenHeightView: LiveScreenHeightView? = null

    /**
     * Main-thread handler for the posted and delayed UI steps. release clears every pending
     * callback on it, including the 500 ms PK cover setup and the delayed setPkStatus.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Per remote uid, whether the user last reported local video as enabled. It is written in
     * onUserEnableLocalVideo and dropped when the user goes offline or leaves the seat.
     * setConnectRtcView and setPkRtcView read a missing entry as false, so a new window shows the
     * avatar until video is reported.
     */
    private var mConnectLocalVideoMap: HashMap<String, Boolean> = HashMap()
    /**
     * Holds the same flag as the map above, but it is written for every uid, the host included.
     * setUpCoverView reads the host's entry for sound mode, and splitScreen(false) reads the first
     * seat's entry for its name label.
     */
    private var mEnableVideoMap = HashMap<String, Boolean>()
    /**
     * Per remote non-host uid, the last muted flag from onUserMuteAudio, where true means muted.
     * It is read when a seat or PK window is rebuilt, and by setUpCoverView for the host's head
     * icon.
     */
    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()
    /**
     * Size the host's views had before a split. It is captured in splitScreen(true) and used as
     * the target of recoverSplitBroadcastView, and both values stay 0 until the first split.
     */
    private var mOriginWidth = 0
    private var mOriginHeight = 0

    /**
     * Computed once, on first read, from the default display. It needs an attached activity,
     * because requireActivity throws otherwise, and it keeps that value afterwards.
     */
    private val screenWidth: Int by lazy {
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.widthPixels
    }

    private val screenHeight: Int by lazy {
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.heightPixels
    }

    lateinit var binding: FragmentRoomChatLiveBinding
    /**
     * Share of the screen height left above the split and PK area. On a 2400-pixel-tall screen the
     * top is (2400 * 0.17).toInt() = 408 pixels.
     */
    private val topScale = 0.17f
    /**
     * This user's own seat camera, toggled by the connect-mic dialog. closeConnectMic, and
     * removeConnectMicWindow for this user, reset it together with mConnectMicOff.
     * setIsBroadcastVideo acts for a connected audience member only while it is true.
     */
    private var mConnectVideoOn: Boolean = false

    private var mConnectMicOff: Boolean = false
    private var mApplicationObserver = ApplicationObserver()

    companion object {
        const val TAG = "ChatLiveFragment"
        const val ROOM_ID = "room_id"
    }

    /**
     * Shows the PK opponent given in info. It unmutes the opponent's streams, shows and labels the
     * PK view and renders its video, then switches the PK decorations on in a posted step. After
     * 500 ms it lays out the cover and starts the result or countdown from the view model's
     * current PK info. A null info does nothing, and showResult is passed through to the cover.
     */
    private fun addLivePkView(info: PkUserInfo?, showResult: Boolean = false) {
        if (info != null) {
            //        主播和观众都需要设置成可见
//        观众要看到本人/别人主播画面，主播要看到本人/人画面需要设置
            mChatLiveManager?.run {
                // A null or non-numeric userId becomes uid 0.
                mRtcEngine?.muteRemoteAudioStream(info.userId?.run { toIntOrNull() } ?: 0, false)
            }
            mChatLiveManager?.run {
                mRtcEngine?.muteRemoteVideoStream(info.userId?.run { toIntOrNull() } ?: 0, false)
            }
            binding.mLivePkView.visibility = View.VISIBLE

            // From here userId must be non-null: the !! throws otherwise, after the two streams
            // above were already unmuted.
            binding.mLivePkView.addPkView(info.userId!!)

            binding.mLivePkView.binding?.mIvMinMic?.visibility = View.GONE

            binding.mLivePkView.binding?.mTvMicName?.text = info.nickname
            binding.mLivePkView.binding?.mIvMicAvatar?.let { Glide.with(this).load(info.avatar).into(it) }
            setPKViewVis(info.userId, true)
            setPkRtcView(info.userId)
            // Posted, so the switch runs on a later main-loop turn, after the view made visible
            // above.
            mHandler.post {
                splitPkScreen(true)
            }
            mHandler.postDelayed({
                // Example on a 1080 x 2400 screen: screenTop = 408 and screenBottom = 1080 + 408 =
                // 1488, a square of screen width below the top band. The chat screen view then
                // keeps only the space from 1488 down to its own bottom.
                val screenTop = (screenHeight * topScale).toInt()
                val screenBottom = screenWidth + screenTop
                binding.mLivePkCoverView.setPkCoverView(
                        pkMarginTop = screenTop,
                        pkStatusHeight = screenBottom
                )
                binding.viewLiveCover.mScreenView.setCustomScreenHeight(
                        binding.viewLiveCover.mScreenView.bottom - screenBottom
                )
                // Status 2 replays the result with the winner and total time, and status 1 starts
                // the countdown. Any other status, or no PK info, only initialises the cover data
                // below.
                if (mLiveViewModel.mCurGaldeToInfo != null && mLiveViewModel.mCurGaldeToInfo?.status == 2) {
                    binding.mLivePkCoverView.setResultData(
                            mLiveViewModel.mLiveInfo?.liveUid,
                            mLiveViewModel.mCurGaldeToInfo?.winner,
                            mLiveViewModel.mCurGaldeToInfo?.total_time ?: 0,
                            showResult
                    )
                } else if (mLiveViewModel.mCurGaldeToInfo != null && mLiveViewModel.mCurGaldeToInfo?.status == 1) {
                    binding.mLivePkCoverView.startPkCountTimeDown(
                            mLiveViewModel.mCurGaldeToInfo?.total_time ?: 0,
                            showResult
                    )
                }
                binding.mLivePkCoverView.initPkCoverData(
                        mLiveViewModel.mLiveInfo?.room_id,
                        mLiveViewModel.mCurGaldeToInfo
                )
            }, 500)
        }
    }

    /**
     * Ends the seat connection for uid on this user's behalf. It clears the own-seat flags, asks
     * the view model to disconnect (own uid, other uid, room), removes the seat window and shows
     * the finish toast. It is used by the dialog's hang-up and when the host's view is removed.
     */
    private fun closeConnectMic(uid: String) {
        mConnectMicOff = false
        mConnectVideoOn = false
        mLiveViewModel.disconnectMic(
                uid = mLiveViewModel.mLiveInfo?.mUid,
                otherId = uid,
                roomId = mLiveViewModel.mLiveInfo?.room_id
        )
        removeConnectMicWindow(uid)
        Toast.makeText(
                requireContext().applicationContext,
                getText(R.string.chat_room_live_public_connect_finish_tips),
                Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Picks the side of the current PK that is not this room's host. With left userId "100", right
     * "200" and liveUid "100" it returns "200"; with liveUid "200" it returns "100". Without PK
     * info it returns null.
     */
    private fun getOpponentPkUid(): String? {

        return if (mLiveViewModel.mCurGaldeToInfo?.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
            mLiveViewModel.mCurGaldeToInfo?.right_info?.userId
        } else {
            mLiveViewModel.mCurGaldeToInfo?.left_info?.userId
        }
    }

    /**
     * Fills the activity banner from the non-empty show_url values and loops it. Clicks open the
     * item's jump_url in the web view with this room id. An empty list hides the banner, but a
     * list with no usable URL returns before touching it, so the banner keeps its previous
     * visibility.
     */
    private fun initActivitiesBanner(list: List<LiveRoomActivity>?) {
        if (list.isNullOrEmpty()) {
            binding.viewLiveCover.actBanner.visibility = View.GONE
            return
        }

        val urlList = ArrayList<String>()
        list.forEach {
            val show_url = it.show_url
            if (!show_url.isNullOrEmpty()) {
                urlList.add(show_url)
            }
        }
        if (urlList.size == 0) {
            return
        }
        binding.viewLiveCover.actBanner.visibility = View.VISIBLE
        // Advances every 4000 ms, and the lifecycle observer lets the banner follow this
        // fragment's lifecycle.
        binding.viewLiveCover.actBanner.setLoopTime(4000)
        binding.viewLiveCover.actBanner.addBannerLifecycleObserver(this)
                .setAdapter(
                        object : BannerImageAdapter<String>(urlList) {
                            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                                Glide.with(this@ChatLiveFragment).load(data).into(holder.imageView)
                            }
                        }
                ).setOnBannerListener { data, position ->
                    if (!list[position].jump_url.isNullOrEmpty()) {
                        mChatLiveManager?.eventController?.toWebView(
                                list[position].getRealJumpUrl(mLiveViewModel.mLiveInfo?.room_id ?: "")
                        )
                    }
                }.start()
    }

    /**
     * Binds every LiveData observer to viewLifecycleOwner, so each stops when the view is
     * destroyed and receives the latest value once it is active. Then it sets the cover, input,
     * seat and PK click listeners. Several branches hand their value to the initListenerLambda
     * helpers below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Routes view-model chat messages to onNewMessage. release later sets this back to null
        // and uses that null to tell that it already ran.
        mLiveViewModel.setOnNewMessageListener(this)

        mLiveViewModel.roomLiveInfoData.observe(viewLifecycleOwner) {
            // No host uid means the room is not live, so the screen goes to the end view and skips
            // all setup.
            if (it?.liveUid.isNullOrEmpty()) {
                mChatLiveManager?.eventController
                    ?.toEndLiveView(it?.live_info?.creater, mRoomId)
                return@observe
            }
            // isBroadcaster is set first because the reset, streaming and cover steps after it all
            // read it. The PK reset runs before the channel join and schedules its own work on the
            // handler.
            isBroadcaster = mChatLiveManager?.isBroadcaster() ?: false
            resetConnectMicView(it)
            resetPkView(it)
            initLiveStreaming()
            setUpLiveModeView()
            setUpCoverView()

            // 发送进入聊天室的消息
            val textMessage = TextMessageBean()
            textMessage.hintName = true
            // The room report, when set, replaces the default enter-room text.
            textMessage.content = if (it?.live_info?.room_report.isNullOrEmpty()) {
                getString(R.string.chat_room_hint_enter_room)
            } else {
                it?.live_info?.room_report ?:getString(R.string.chat_room_hint_enter_room)
            }

            mLiveViewModel.newMessageListener?.onNewMessage(textMessage)

            // screen "0" is the chat-muted state that onSubmit and the input button check, so a
            // second system line announces it.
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
            // Applies only to the current host; the pair is (stream URL, uid). An empty URL
            // switches the room to mode 1 (RTC) and any other URL to mode 2 (stream player), and
            // setUpLiveModeView swaps the containers.
            if (it?.second == mLiveViewModel.mLiveInfo?.liveUid) {
                mLiveViewModel.mLiveInfo?.live_info?.stream_url = it?.first as String?
                mLiveViewModel.mLiveInfo?.liveMode = if ((it?.first as String?).isNullOrEmpty()) 1 else 2
                setUpLiveModeView()
            }
        }

        mLiveViewModel.roomLiveConnectData.observe(viewLifecycleOwner) {
            // Connect events for another room are ignored. For this room the message is shown and
            // initListenerLambda15 opens or closes the seat.
            if (it?.info?.room_id != mLiveViewModel.mLiveInfo?.room_id) {
                return@observe
            }
            LiveUtils.showMsg(binding.root.context, it?.content, R.mipmap.view_apply_success)
            initListenerLambda15(this, it!!)
        }

        mLiveViewModel.roomLiveEndData.observe(viewLifecycleOwner) {
            // Both branches go to the end view, but only a value other than 2 first shows the
            // live-ended toast.
            if (it == 2) {
                mChatLiveManager?.eventController
                    ?.toEndLiveView(mLiveViewModel.mLiveInfo?.live_info?.creater, mRoomId)
            } else {
                Toast.makeText(
                    requireContext().applicationContext,
                    com.lorvofen.feature.live.R.string.base_live_tips_live_end,
                    Toast.LENGTH_SHORT
                ).show()
                mChatLiveManager?.eventController?.toEndLiveView(
                    mLiveViewModel.mLiveInfo?.live_info?.creater,
                    mRoomId
                )
            }
        }

        mLiveViewModel.roomLiveStartData.observe(viewLifecycleOwner) {
            // Events for another room are ignored. Type 0 shows this room's own stream URL in the
            // live-visible view. Other types show the message and pass the event's room_id
            // instead.
            val info = it.info
            if (info?.room_id != mLiveViewModel.mLiveInfo?.room_id) {
                return@observe
            }
            if (it.type == 0) {
                mLiveViewModel.mLiveInfo?.live_info?.stream_url?.let { it1 ->
                    mChatLiveManager?.eventController?.getSuchLiveVisibleView()
                        ?.show(it1, info.room_id)
                }
                return@observe
            }
            LiveUtils.showMsg(binding.root.context, it.content, R.mipmap.view_apply_success)

            mChatLiveManager?.eventController?.getSuchLiveVisibleView()
                ?.show(it.room_id, info?.room_id)
        }

        mLiveViewModel.roomLivePushConnectData.observe(viewLifecycleOwner) {
            var showMsg = false
            // The value is compared as text with this room's id, and only a match shows the tip
            // and the live-visible view.
            if (it.toString() == mLiveViewModel.mLiveInfo?.room_id) {
                showMsg = true
            }
            if (showMsg) {
                LiveUtils.showMsg(
                    binding.root.context,
                    getString(com.lorvofen.feature.live.R.string.live_apply_success_tip),
                    R.mipmap.view_apply_success
                )
                mChatLiveManager?.eventController?.getSuchLiveVisibleView()
                    ?.show(it.toString(), mLiveViewModel.mLiveInfo?.room_id)
            }
        }

        mLiveViewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            // the pair is (uid, followed)
            initListenerLambda20(this, it)
        }

        mLiveViewModel.roomLiveRankListData.observe(viewLifecycleOwner) {
            setTopRankView(it)
        }

        mLiveViewModel.roomLiveOnlineNumChange.observe(viewLifecycleOwner) {
            // Shows the count shortened by getKMMultiple, then stores it back into the room info.
            // A null value throws at !!.
            binding.viewLiveCover.mTvLiveNum.text = FormatConversionUtil.getKMMultiple(it!!.toInt())
            mLiveViewModel.mLiveInfo
                ?.online_num = it
        }

        mLiveViewModel.roomLiveScreenChange.observe(viewLifecycleOwner) {
            // The pair is (mode, room id): mode 1 splits the screen and any other mode restores a
            // single screen. Events for other rooms are ignored.
            if (it.second == mLiveViewModel.mLiveInfo?.room_id) {
                splitScreen(it.first as Int==1)
            }
        }

        mLiveViewModel.roomReConnectState.observe(viewLifecycleOwner) {
            // true restarts the stream player on the saved URL. false only tells the user that a
            // reconnect is under way.
            if (it) {
                mLiveViewModel.mLiveInfo?.live_info?.stream_url?.let {it1 ->
                    binding.mCustomVideoPlayerView.setSource(it1)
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
            if (!TextUtils.isEmpty(mLiveViewModel.mLiveInfo?.room_id)) {
                if (TextUtils.equals(
                        item!!.inviteInitiator,
                        mLiveViewModel.mLiveInfo?.room_id
                    )
                ) {
                    //Host initiated a request to other host
                    binding.mLivePkView.linkWaiting(item)
                    binding.viewLiveCover.setPkWaitVisible(true)
                } else if (TextUtils.equals(
                        item.opponentId,
                        mLiveViewModel.mLiveInfo?.room_id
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
            // the PK's state (matching, started, ended) goes to its status handler
            initListenerLambda31(this, item!!)
        }


        // Puts this room's side on top. If creater_id is this room, top takes the creator's avatar
        // and count and bottom takes the acceptor's; if accept_id matches instead, the two swap.
        // If neither matches, all four values stay null. The same object then updates the score
        // while the room is in PK.
        mLiveViewModel.roomLivePkSupportUserData.observe(viewLifecycleOwner) { item ->
            item?.let { pkSupportUser ->
                val currentUserId = mLiveViewModel.mLiveInfo?.room_id
                var topAvatar: String? = null
                var topSupportCount: Int? = null
                var bottomAvatar: String? = null
                var bottomSupportCount: Int? = null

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

                binding.mLivePkCoverView.updatePkSupportAvatar(
                    bottomAvatar,
                    bottomSupportCount,
                    topAvatar,
                    topSupportCount
                )
                // the side's score on the PK board
                initListenerLambda32(this, pkSupportUser)
            }
        }


        mLiveViewModel.agoraTokenLiveData.observe(viewLifecycleOwner) {
            it?.let { pair ->
                val agoraParams = pair.second
                // While this user is in a PK, the token pair joins the PK channel as (text_room,
                // token, numeric room id). Otherwise it rejoins the normal channel with the token
                // first and the room id as text. Each room_id.toInt() throws NumberFormatException
                // on a non-numeric id, and a missing key becomes an empty string.
                when (if (mLiveViewModel.mIsMinePKing.value == true) 1 else 0) {
                    1 -> {
                        agoraParams?.let { params ->
                            mChatLiveManager?.joinPkChannel(
                                params["text_room"] ?: "",
                                params["agoratoken_new"] ?: "",
                                mLiveViewModel.mLiveInfo?.room_id?.toInt() ?: 0
                            )
                        }
                    }

                    0 -> {
                        agoraParams?.let { params ->
                            mChatLiveManager?.joinChannel(
                                params["agoratoken_new"] ?: "",
                                params["text_room"] ?: "",
                                (mLiveViewModel.mLiveInfo?.room_id?.toInt() ?: 0).toString()
                            )
                        }
                    }
                }

            }
        }

        // Keeps only the H5 game beans and turns each url field into a web URL for the flashing
        // icon, together with the club id. It then shows the game button when the list is not
        // empty.
        mLiveViewModel.gameList.observe(viewLifecycleOwner) { gameList ->
            val gameWebUrlList = gameList.filterIsInstance<com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean>().map { "https://api-${it.url}-web.games.example" }
            binding.viewLiveCover.updateFlashingIcon(gameWebUrlList, mLiveViewModel.mLiveInfo?.club_id ?: "")
            initListenerLambda35(this, gameList)

        }


        binding.viewLiveCover.mIvClose.setOnClickListener {
            // 判断横竖屏  当前屏幕为横屏时，应该切回竖屏
            if (mLiveViewModel.mIsSplitScreen) {
                // In split mode the close button first restores a single screen and reports
                // setting "5" with value "1", the same pair initListenerLambda28 reads back. Only
                // outside split mode does it open the close dialog, passing whether this user
                // hosts and whether a PK is running.
                splitScreen(false)
                mLiveViewModel.setLiveRoom("5", "1", mLiveViewModel.mLiveInfo?.room_id)
                return@setOnClickListener
            }
            mChatLiveManager?.eventController
                ?.showCloseDialog(isBroadcaster, mLiveViewModel.isPking())
        }


        // Opens the input and clears the unread-message flag.
        binding.viewLiveCover.mIvChat.setOnClickListener {
            setEdittextFocus(true)
            mLiveViewModel.liveMsgCountData.value = false
        }

        binding.viewLiveCover.mIvConnect.setOnClickListener {
            // With no current user id the click does nothing.
            showLiveToolDialog(mLiveViewModel.currentUserId ?: return@setOnClickListener)
        }


        binding.viewLiveCover.mIvMsg.setOnClickListener {
            mChatLiveManager?.eventController?.clickMessage()
        }

        binding.viewLiveCover.mSvgaGift.setOnClickListener {
            showHideGiftView(true)
            mChatLiveManager?.eventController?.clickGift()
        }

        binding.viewLiveCover.mTvLiveNum.setOnClickListener {
            mChatLiveManager?.eventController?.clickMemberList()
        }
        binding.viewLiveCover.mLlScreenExit.setOnClickListener {
            splitScreen(false)
            mLiveViewModel.setLiveRoom("5", "1", mLiveViewModel.mLiveInfo?.room_id)
        }
        // A touch that starts on the input layer closes the input and hides the gift banners.
        // Returning false lets the touch go on to the views below.
        binding.mFlInputView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                setEdittextFocus(false)
                showHideGiftView(false)
            }
            false
        }
        binding.inputView.setInputListener(object : MessageInput.InputListener {
            override fun onSubmit(input: CharSequence, atUsers: List<AtUser>?): Boolean {
                // The checks run in order. A muted user cannot send. Then a chat-muted room
                // (screen "0") blocks anyone who is not admin, super admin or clientRole 1, the
                // role initListenerLambda18 gives to the host. Blocked input returns false without
                // sending.
                if (mLiveViewModel.muteStatus.value == true) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.mute_broadcast_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0" && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()&&mLiveViewModel.mLiveInfo?.clientRole != 1) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_screen_text_mute_tip),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                // The view model builds the accepted text together with its @ mentions, and the
                // event controller sends it.
                mChatLiveManager?.eventController
                    ?.clickSendMsg(mLiveViewModel.buildTextMessage(input, atUsers))
                return true
            }

            override fun onAtListener() {
            }
        })
        binding.viewLiveCover.mIvShare.setOnClickListener {
            mChatLiveManager?.eventController?.clickShare(false)
        }

        binding.viewLiveCover.mIvPkConnect.setOnClickListener {
            // Only the room creator may start a PK; others get a tip.
            if (mLiveViewModel.currentUserId == mLiveViewModel.mLiveInfo?.live_info?.creater) {
                mChatLiveManager?.eventController
                    ?.clickPk(mLiveViewModel.mLiveInfo?.room_id)
            } else {
                LiveUtils.showMsg(
                    binding.root.context,
                    getString(R.string.host_pk_only_tip),
                    R.mipmap.view_apply_success
                )
            }
        }

        binding.viewLiveCover.mPkWaitSvga.setOnClickListener {
            mChatLiveManager?.eventController
                ?.clickPkAccept(mLiveViewModel.mLiveInfo?.room_id)
        }

        binding.viewLiveCover.mIvSetting.setOnClickListener {
            // Opens the settings through a tool listener bound to this fragment.
            ChatLiveToolListener(this@ChatLiveFragment)
                .onSetting()
        }
        binding.mMicContainer.setOnMicClickListener(mLiveViewModel,object : ConnectMicView.MicClickListener{
            // The seat avatar passes enableVideo = true, which makes showLiveToolDialog open user
            // details for the host instead of the seat dialog.
            override fun onMicAvatarClick(creator: String) {
                // 主播头像
                showLiveToolDialog(creator,true)
            }

            override fun onMicClick(creator: String) {
                showLiveToolDialog(creator)
            }

            override fun onScreenChange(screenMode: Boolean) {
                // Reports the new mode ("2" split, "1" single) before the animation starts.
                mLiveViewModel.setLiveRoom("5",if (screenMode)"2" else "1", mLiveViewModel.mLiveInfo?.room_id)
               splitScreen(screenMode)
            }

        })

        binding.viewLiveCover.mScreenView.setOnItemClickListener { item, position ->
            if (item.userId != "video" && item.userId != "line") {
                if (item.sendType == 2)  //分享的用户
                    mChatLiveManager?.eventController?.showUserDetail(item.userId)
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
                // Sizes the half-width tap area. On 1080 x 2400 it is 540 wide and 1080 tall,
                // starting 408 down.
                topMargin = (screenHeight * topScale).toInt()
                width = screenWidth / 2
                height = screenWidth
            }
        binding.mClickCoverBg.setOnClickListener {
            if (TextUtils.isEmpty(opponentTipMessage)) {
                setEdittextFocus(true)
            }
        }
        // Stays off until splitScreen(true) turns it on; splitScreen(false) turns it off again.
        binding.mClickCoverBg.isClickable = false

        binding.mLivePkView.setOnOpponentScreenClickListener(object :
            LivePKView.OpponentScreenClickListener {
            override fun onScreenClick(liveId: String) {
                // A tap on the opponent only opens details while a PK is running; the uid comes
                // from getOpponentPkUid.
                if (mLiveViewModel.isPking()) {
                    mChatLiveManager?.eventController?.showUserDetail(getOpponentPkUid())
                }
            }
        })
    }

    // Variant from ChatLiveFragment.4.kt (same signature, different body); kept under another name.
    // init() runs it after initListener(): it wires the cover's bottom controls and the chat list.
    private fun initListenerVariant4() {

        // The dialog's listener calls are delegated to a ChatLiveShareListener bound to this
        // fragment.
        binding.viewLiveCover.mBtnShare.setOnClickListener {
            val liveShareDialog = LiveShareDialog(object : LiveShareDialog.LiveShareListener by ChatLiveShareListener(this@ChatLiveFragment) {
                fun onShareClick() {
                    println("aaa")
                }
            })
            liveShareDialog.show(childFragmentManager, "LiveShareDialog")
        }
        /*活动入口*/
        binding.viewLiveCover.mLayActivity.setOnClickListener {
            // Ignores taps that come less than 500 ms after the last accepted one.
            if (readClickTime(500)) {
                mChatLiveManager?.eventController?.clickActivity()
            }
        }

        // Messages from the chat list also land in onNewMessage, which adds them to the screen
        // view.
        binding.mLcChatList.setOnNewMessageListener(this)
        binding.viewLiveCover.mInputMessage.setOnClickListener {
            // Applies the same gates as onSubmit, checked here before the input opens. The host
            // test compares clientRole with the engine's broadcaster role constant.
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(requireContext().applicationContext, getText(R.string.mute_broadcast_tips), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val screen = mLiveViewModel.mLiveInfo?.live_info?.screen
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
            // Hides the exit bar and animates the cleared cover back.
            binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
            binding.viewLiveCover.mCslView.restoreWithAnim()
        }
        /*触摸时收起输入框*/
        binding.mRootView.setOnTouchListener { view, event ->
            if (binding.mFlInputView.isVisible) {
                binding.mFlInputView.visibility = View.GONE
                binding.inputView.clearFocusable()
            }
            false
        }

        /*半屏 退出半屏*/
        binding.viewLiveCover.mBtnHalfExit.setOnClickListener {
            val act = this.requireActivity()
            // Acts only inside ChatRoomActivity, where it leaves for the main screen.
            if (act is ChatRoomActivity) {
                ContextHelper.toMain(
                    this@ChatLiveFragment.requireContext().applicationContext,
                    null
                )
            }
        }

        // 商城
        binding.viewLiveCover.mBtnShop.setOnClickListener {
            // Without a shop URL from the injected callback there is no navigation.
            val url = ChatRoomInject.mCallback?.getShopUrl() ?: return@setOnClickListener
            ChatRoomInject.mCallback?.navToShopWithUrl(url)
        }

        // 分屏时打开主播的工具弹窗（PK中除外）
        binding.viewLiveCover.mCslView.setOnClickListener {
            // A tap on the cover opens the tool dialog for this user only in split mode without a
            // PK.
            if (!mLiveViewModel.mIsSplitScreen || mLiveViewModel.mIsRoomPKing.value == true) {
                return@setOnClickListener
            }
            showLiveToolDialog(mLiveViewModel.mLiveInfo?.mUid ?: return@setOnClickListener)
        }

        // 举报弹窗
        binding.viewLiveCover.mBtnLiveTools.setOnClickListener {

            // Passes in the current broadcaster flag and the view model's classification, mic and
            // camera flags. The extra functions toggle the engine's local streams and store the
            // new state back in the view model, which initLiveStreaming reads on the next join.
            val liveToolsDialog = LiveToolsDialog(
                isBroadcaster,
                mLiveViewModel.mHighClassifyOff,
                mLiveViewModel.mMicOn,
                mLiveViewModel.mCameraOn,
                object : LiveToolsDialog.LiveToolListener by ChatLiveToolListener(this@ChatLiveFragment) {
                    fun onReport() {
                        ContextHelper.navReportContent()
                    }
                    fun onMuteVideoOn() {
                        // Turning the camera back on also clears mHighClassifyOff.
                        mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(false)
                        mLiveViewModel.mCameraOn = true
                        mLiveViewModel.mHighClassifyOff = false
                    }
                    fun onMuteVideoOff() {
                        mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(true)
                        mLiveViewModel.mCameraOn = false
                    }
                    fun onMuteVoiceOn() {
                        mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
                        mLiveViewModel.mMicOn = true
                    }
                    fun onMuteVoiceOff() {
                        mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
                        mLiveViewModel.mMicOn = false
                    }
                })
            liveToolsDialog.show(childFragmentManager, "LiveToolsDialog")
        }

        // PK
        binding.viewLiveCover.mLayPk.setOnClickListener {
            // Taps from the audience are ignored.
            if (!isBroadcaster) {
                return@setOnClickListener
            }
            // 点击 PK
            mChatLiveManager?.eventController?.clickPk(mLiveViewModel.mLiveInfo?.room_id)
        }

        // 邀请 PK
        binding.viewLiveCover.mBtnPkApplyAgree.setOnClickListener {
            // Accepts a pending PK invitation for this room.
            mChatLiveManager?.eventController?.clickPkAccept(mLiveViewModel.mLiveInfo?.room_id)
        }

        // 消息列表：点击查看用户详情
        binding.mLcChatList.setOnUserClickListener { item, _ ->
            mChatLiveManager?.eventController?.showUserDetail(item.userId)
        }

        // 消息列表：@该用户
        binding.mLcChatList.setOnAtUserListener { item, _ ->
            binding.mFlInputView.visibility = View.VISIBLE
            // Adds the sender as an @ mention and focuses the input made visible just before.
            binding.inputView.addAtUser(item.userId, item.nick)
            binding.inputView.requestFocusable()
        }

        // 按用户id查看用户详情
        binding.mLcChatList.setOnUserIdClickListener { it ->
            mChatLiveManager?.eventController?.showUserDetail(it)
        }

        // Back on the face panel hides the panel, deselects its tab button and brings the bottom
        // tabs back.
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

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    private fun initListenerVariant9() {
        // 关闭直播 退出直播
        binding.viewLiveCover.mIvClose.setOnClickListener {
            // Sets mIvClose to open the exit dialog. Run after initListener, this replaces the
            // split-aware close listener set there.
            showExitDialog()
        }

        binding.viewLiveCover.mSvUserList.bindChildRecycleOtherScrollView(
            binding.viewLiveCover.mRlGiftSend
        )

        // Jumps to the last message and hides the jump button.
        binding.viewLiveCover.ivScrollToBottom.setOnClickListener {
            binding.viewLiveCover.mSvUserList.scrollToBottom()
            binding.viewLiveCover.ivScrollToBottom.setVisibility(View.GONE)
        }
    }

    /**
     * Opens or closes one seat. On connect, the split flag is cleared without animating and the
     * seat view is built. The connecting user's video then goes either into this user's own seat,
     * which starts the local mic connection, or into a remote render. On disconnect, the finish
     * toast shows only to that user or the host, a split screen is restored, the user's stream
     * flags are dropped and the window is removed.
     */
    private fun initListenerLambda15(fragment: ChatLiveFragment, item: LinkUserItem): Unit {
        if (item.isConnect) {
            fragment.mLiveViewModel.mIsSplitScreen = false
            fragment.setConnectMicView(item)
            if (item.user_id.toString() == fragment.mLiveViewModel.mLiveInfo?.mUid) {
                fragment.mLiveViewModel.mIsConnecting.setValue(true)
                fragment.mChatLiveManager?.startConnectMic(fragment.binding.mMicContainer.getMicViewBind(item.user_id.toString())?.videoMinContainer)
            } else {
                fragment.setConnectRtcView(item.user_id.toString())
            }
            fragment.mLiveViewModel.mIsRoomConnecting.setValue(true)
        } else {
            fragment.mLiveViewModel.mIsRoomConnecting.setValue(false)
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
            fragment.mConnectLocalVideoMap.remove(item.user_id.toString())
            fragment.mConnectLocalAudioMap.remove(item.user_id.toString())
            fragment.removeConnectMicWindow(item.user_id.toString())
        }
    }

    /**
     * The host stopped: the living user is cleared, their views are removed, the cover shows with
     * the waiting text and the screen moves to the end view.
     */
    private fun initListenerLambda16(fragment: ChatLiveFragment, integer: Int): Unit {
        fragment.mLiveViewModel.mIsLivingUser.setValue("")
        fragment.removeRtcViewById(integer)
        fragment.setLoadingViewVis(
            isVisible = true,
            isWaitIn = true
        )//默认显示封面，并且默认出现follow图标
        // 房主结束直播
        fragment.mChatLiveManager?.eventController?.toEndLiveView(
            fragment.mLiveViewModel.mLiveInfo?.liveUid,
            fragment.mRoomId
        )
    }

    /**
     * Handles a host change within this room. The loader hides and the new user is recorded as
     * living. If the uid differs from the current host, the room info is rewritten from the event:
     * mode 1 for an empty stream_url, else 2, and clientRole 1 only when this user is the new
     * host. Details are then refetched, the views rebuilt and the render swapped. In every
     * same-room case the host's streams are unmuted.
     */
    private fun initListenerLambda18(fragment: ChatLiveFragment, info: LiveChangeInfo): Unit {
        fragment.setLoadingViewVis(
            isVisible = false
        )
        fragment.mLiveViewModel.mIsLivingUser.setValue(info.user_id.toString())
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
                    // is_follow 1 keeps the follow icon hidden in setUpCoverView.
                    is_follow = 1
                    liveMode = if (info.stream_url.isNullOrEmpty()) {
                        1//Rtc
                    } else {
                        2//Rtmp
                    }
                    clientRole = if (info.user_id.toString() == mUid) 1 else 2
                }
                fragment.mLiveViewModel.getLiveUserInfo(info.user_id.toString(), info.room_id)
                //设置UI
                fragment.setUpLiveModeView()
                //设置封面view
                fragment.setUpCoverView()
                //销毁上一个live需要reSize或销毁,然后重新render自己的直播视图
                fragment.removePreAndRenderNewRtcView(info.user_id.toInt())
            }
            //RTC 在String和整数转换的时候会进行安全处理
            fragment.mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                fragment.mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
            fragment.mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                fragment.mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
        }
    }

    private fun initListenerLambda19(fragment: ChatLiveFragment, integer: Int): Unit {
        fragment.setLinkNumTextView()
    }

    /**
     * Only the current host's entry counts. The follow icon hides for the host themselves or when
     * followed is 1.
     */
    private fun initListenerLambda20(fragment: ChatLiveFragment, pair: Pair<*, *>): Unit {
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
     * Applies a room setting given as (type, value): 1 chat mute (value "0" mutes), 2 room report,
     * 3 gift effects (value "0" is on), 4 chat height ("0" high, "1" medium, others low), 5 screen
     * mode ("2" split). Types 1 to 4 store the value in the room info and post a system line. Type
     * 5 animates only when the split state really changes.
     */
    private fun initListenerLambda28(fragment: ChatLiveFragment, pair: Pair<*, *>): Unit {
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
                content = format(fragment.requireContext(),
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
            // A missing or non-numeric height falls back to 1, the same as "1".
            fragment.binding.viewLiveCover.mScreenView.setScreenHeight((pair.second as String?)?.toIntOrNull() ?: 1)
            fragment.mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = format(fragment.requireContext(),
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

    /**
     * true rejoins the room and refetches its info. false releases the stream player, and only in
     * mode 2.
     */
    private fun initListenerLambda29(fragment: ChatLiveFragment, b: Boolean): Unit {
        if (b) {
            fragment.mLiveViewModel.joinAndGetRoomLiveInfo(fragment.mRoomId)
        } else {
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

    /**
     * Updates the PK score only while the room is in PK.
     */
    private fun initListenerLambda32(fragment: ChatLiveFragment, user: PkSupportUser): Unit {
        if (fragment.mLiveViewModel.mIsRoomPKing.value == true) {
            fragment.binding.mLivePkCoverView.updatePkCoverData(
                fragment.mLiveViewModel.mLiveInfo?.room_id,
                user
            )
        }
    }

    /**
     * The source comes from pair.first with uid 0, and the destination from pair.second with this
     * user's uid (0 if missing or non-numeric). Each is keyed by text_room and agoratoken_new, and
     * the engine's return code is only logged.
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

        val info2 = ChannelMediaInfo(
            (pair.second as Map<*, *>)["text_room"] as String?,
            (pair.second as Map<*, *>)["agoratoken_new"] as String?,
            fragment.mLiveViewModel.mLiveInfo?.mUid?.toIntOrNull() ?: 0
        )
        config.setDestChannelInfo((pair.second as Map<*, *>)["text_room"] as String?, info2)

        val res =
            fragment.mChatLiveManager?.mRtcEngine?.startChannelMediaRelay(config)
        LogUtils.debug("aaa", "code=$res")
    }

    /**
     * A non-empty list shows the game button and wires it; an empty or null list leaves the button
     * as it was.
     */
    private fun initListenerLambda35(fragment: ChatLiveFragment, list: List<*>?): Unit {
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

    /**
     * Joins and starts the room's RTC side in a fixed order: role, engine config, beauty, this
     * fragment as handler, then the channel join with the room's token, channel and own uid. A
     * host then starts the broadcast into videoContainer and sets the local mic. An audience
     * member instead unmutes the host's streams. getBeautyConfig() must not be null, because the
     * !! throws otherwise.
     */
    private fun initLiveStreaming() {

        mChatLiveManager?.setClientRole(isBroadcaster)

        mChatLiveManager?.initConfig(requireContext())

        mChatLiveManager?.initBeauty(mLiveViewModel.getBeautyConfig()!!)

        mChatLiveManager?.addHandler(this)

        mChatLiveManager?.joinChannel(
            mLiveViewModel.mLiveInfo?.agoratoken_new,
            mLiveViewModel.mLiveInfo?.text_room,
            mLiveViewModel.mLiveInfo?.mUid
        )

        if (isBroadcaster) {
            if (mLiveViewModel.mCameraOn) {
                // The second flag is true only with the camera on in mode 1; with the camera off
                // it is always false.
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

    // Variant from ChatLiveFragment.4.kt (same signature, different body); kept under another name.
    /**
     * PK对手uid
     */
    private fun getOpponentPkUidVariant4(): String? {
        // Takes the opponent from the PK result. If this room's host is the top-level user's
        // channel_name, the low-level user is the opponent; otherwise the top-level user is.
        return if (mLiveViewModel.mLiveInfo?.liveUid == mLiveViewModel.mPkResult?.top_level_user?.channel_name) {
            mLiveViewModel.mPkResult?.low_level_user?.channel_name
        } else {
            mLiveViewModel.mPkResult?.top_level_user?.channel_name
        }

    }

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    private fun getOpponentPkUidVariant5() = when (mChatLiveManager?.mRemoteViewMaps?.keys?.firstOrNull()) {
        // Looks at the first key of the manager's remote view map. If it is the broadcaster uid,
        // the opponent is the accepted user's connect uid; for any other key it is the broadcaster
        // uid.
        mLiveViewModel.mBroadcastUid -> mLiveViewModel.mAcceptUserInfo?.mConnectOpponentUid
        else -> mLiveViewModel.mBroadcastUid
    }

    /**
     * onAudioVolumeIndication
     */
    override fun onAudioVolumeIndication(t: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?) {
        // Shows speaking rings from volume reports on the main thread; a detached fragment skips
        // this. uid 0 is this device, and it drives an audience member's own seat ring and the
        // host's sound-mode ring. Other uids drive the PK opponent's ring during a PK, their own
        // seat ring otherwise, and the host's ring in sound mode. A volume above 5 shows a ring
        // and 5 or less hides it, so 6 shows and 5 hides.
        super.onAudioVolumeIndication(t)
        activity?.runOnUiThread {
            t?.let {
                for (data in it) {
                    if (data?.uid == 0) { // 本地
                        if (!isBroadcaster) { // 游客
                            if (binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMicAvatar?.isVisible == true) {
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
                            if (binding.mLivePkView.isVisible && binding.mLivePkView.binding?.mIvMicAvatar?.isVisible == true) {
                                if (data?.uid?.toString() == getOpponentPkUid()) {
                                    if ((data?.volume ?: 0) > 5) {
                                        binding.mLivePkView.showSoundSpreadView(data?.uid.toString())
                                    } else {
                                        binding.mLivePkView.hideSoundSpreadView(data?.uid.toString())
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
        // The first decoded host video is rendered into videoContainer, fresh when the container
        // is empty or by swapping out the old render, and the loader hides. Other uids only lose
        // their PK or seat loader. If mSecondImRegisterTag is set, the chat room is left first.
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)

        if (mLiveViewModel.mSecondImRegisterTag) {
            mLiveViewModel.leaveChatRoom()
        }

        activity?.runOnUiThread {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                if (binding.videoContainer.childCount <= 0) { // 触发新渲染
                    LogUtils.debug("aaa", "childCount <= 0 renderBroadcastRtcView : $uid")
                    renderBroadcastRtcView(uid)
                } else { // 移除上次渲染的View 触发新渲染
                    removePreAndRenderNewRtcView(uid)
                }
                setLoadingViewVis(false)

            } else { // 连麦 / pk
                // 关闭loading
                if (mLiveViewModel.mIsRoomPKing.value == true) { // pk中
                    binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                } else {
                    binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                        View.GONE
                }
            }
        }
    }

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    fun onFirstRemoteVideoDecodedVariant9(uid: Int, width: Int, height: Int, elapsed: Int) {
        // Renders the uid into the PK container only while it is still empty, so repeated decodes
        // keep the first render.
        LogUtils.debug("aaa", "onFirstRemoteVideoDecoded: $uid")
        mHandler.post {
            val pkContainer = binding.mLivePkView.binding?.videoMinContainer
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

    /**
     * Only logs relay progress: the connecting and failure states are written with the error code,
     * and other states are ignored.
     */
    override fun onChannelMediaRelayStateChanged(
        state: Int,
        code: Int
    ) {
        super.onChannelMediaRelayStateChanged(state, code)
        activity?.runOnUiThread {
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

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    // Pk开始
    fun onChannelMediaRelayStateChangedVariant9(state: Int, error: Int) {
        // Logs a running relay with no error and failures caused by a server error or no server
        // response. Other states and codes pass silently.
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

    /**
     * Logs network loss and recovery of the relay; other events are ignored.
     */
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

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    fun onChannelMediaRelayEventVariant9(event: Int) {
        // Only logs the event code.
        mHandler.post {
            LogUtils.debug("aaa", "onChannelMediaRelayEvent:$event")
        }
    }

    /**
     * Shows or hides the host loader. During PK it uses the PK loader and its text and hides the
     * normal loader; otherwise it does the reverse. isWaitIn switches the text from loading to
     * waiting, so (true, true) outside a PK shows playerLoading with the waiting text.
     */
    private fun setLoadingViewVis(
        isVisible: Boolean, isWaitIn: Boolean = false
    ) {
        if (mLiveViewModel.mIsRoomPKing.value == true) {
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

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    /**
     * 设置loadingView显隐状态
     *
     * @param isMuteVideo 是否禁用了视频流
     * @param isNetBreak  是否网络中断
     */
    private fun setLoadingViewVisVariant5(isMuteVideo: Boolean, isNetBreak: Boolean = false) {
        // Network loss wins: it shows the break layout and hides both loading and the muted-stream
        // text. Otherwise a muted video shows the break layout with the muted text and no loader,
        // and live video hides both and shows the loader.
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
            binding.mNetBreakLayout.visibility =
                if (isMuteVideo) View.VISIBLE else View.GONE
            binding.playerLoading2.visibility =
                if (isMuteVideo) View.GONE else View.VISIBLE
            binding.mTvMuteStream.visibility =
                if (isMuteVideo) View.VISIBLE else View.GONE
        }
    }

    // Variant from ChatLiveFragment.4.kt (same signature, different body); kept under another name.
    private fun setLoadingViewVisVariant4(show: Boolean, isAudioMode: Boolean = mLiveViewModel.mLiveInfo?.liveMode == 1) {
        // Audio mode defaults from liveMode 1 and uses the full loader; video mode uses the small
        // one.
        if (isAudioMode) { // 音频直播
            binding.playerLoading.visibility =
                if (show) View.VISIBLE else View.GONE
        } else { // 视频直播
            binding.playerMinLoading.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 广播远端头像和音频状态变化
     */
    private fun muteRemoteStreamStatus(uid: Int, isMuteAudio: Boolean?, isMuteVideo: Boolean?) {
        // Wraps one uid's audio and video mute flags, nulls included, and hands them to the
        // manager to broadcast.
        val muteUidInfo = MuteUidInfo(uid.toString(), isMuteAudio = isMuteAudio, isMuteVideo = isMuteVideo)
        mChatLiveManager?.broadMuteUidInfo(muteUidInfo)
    }

    /**
     * 恢复房主视图的原始尺寸和位置
     */
    private fun recoverSplitBroadcastView(recoverView: View) {
        // Animates the view back to mOriginWidth x mOriginHeight and from the split offset
        // (topScale * screenHeight) back to no offset, with three 500 ms animators started
        // together. On 1080 x 2400 the view slides up from 408 to 0. The layout params are
        // reassigned on each frame so the view lays out again.
        val animator = ValueAnimator.ofInt(recoverView.width, mOriginWidth)
        animator.duration = 500
        animator.addUpdateListener {
            val width = animator.animatedValue as Int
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
            topScale * screenHeight,
            0f
        )
        translationY.duration = 500L //设置动画时间为500毫秒
        translationY.start() //启动动画
    }

    /**
     * Leaves the container holding only view. An empty container just gets the view, and a filled
     * one is cleared first. A null container does nothing.
     */
    private fun renderBroadcasterRtcView(minContainer: ViewGroup?, view: View?) {
        if (minContainer?.childCount == 0) {
            minContainer.addView(view)
        } else {
            minContainer?.removeAllViews()
            minContainer?.addView(view)
        }
    }

    /**
     * For this user's own seat, the connecting flags reset and the manager stops the local mic
     * connection. For anyone else, their render is removed and their streams are muted. The seat
     * view is removed in either case.
     */
    private fun removeConnectMicWindow(uid: String?) {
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
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid?.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid?.toIntOrNull() ?: 0, true)
        }
        binding.mMicContainer.removeConnectMicView(uid)
    }

    /**
     * 移除 pk 视图
     */
    private fun removePkView(opponentPkUid: String?) {
        // Ends the PK display for the opponent uid: the render is removed, the streams muted, the
        // PK decorations switched off, the cover ended and the PK state cleared. A host also stops
        // the media relay, shows the PK button again and clears its own PK flag. It shows the wait
        // icon again if a match is still pending. A null uid does nothing.
        opponentPkUid ?: return
        mChatLiveManager?.removeRtcView(binding.mLivePkView, opponentPkUid, false)
        mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(opponentPkUid.toIntOrNull() ?: 0, true)
        mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(opponentPkUid.toIntOrNull() ?: 0, true)
        splitPkScreen(false)
        binding.mLivePkCoverView.endPk()
        mLiveViewModel.mIsRoomPKing.value = false
        mLiveViewModel.mCurGaldeToInfo = null
        if (isBroadcaster) {
            mChatLiveManager?.mRtcEngine?.stopChannelMediaRelay()
            binding.viewLiveCover.mIvPkConnect.visibility = View.VISIBLE
            mLiveViewModel.mIsMinePKing.value = false
            if (mLiveViewModel.mPkMatchInfo != null) {
                binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
            }
        }
        // Gives the chat list back the height taken in addLivePkView.
        binding.viewLiveCover.mScreenView.recoverScreenHeight()
    }

    override fun onWarning(p0: Int) {

    }

    /**
     * Only ERR_FAILED is handled, with a warning dialog whose confirm closes the activity; other
     * codes are ignored.
     */
    override fun onError(p0: Int) {
        activity?.runOnUiThread {
            if (p0 == Constants.ERR_FAILED) {
                showWarningDialog(getString(R.string.error_other_retry_live)) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Builds a new engine handler that forwards warnings and errors to this fragment. Most of its
     * other reactions run on the main thread through the activity and are skipped when no activity
     * is attached. It works alongside the EventHandler overrides further down, which post through
     * mHandler instead.
     */
    override fun provideRtcEngineEventHandler(): IRtcEngineEventHandler {
        return object : IRtcEngineEventHandler() {
            override fun onWarning(warn: Int) {
                this@ChatLiveFragment.onWarning(warn)
            }

            override fun onError(err: Int) {
                this@ChatLiveFragment.onError(err)
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                activity?.runOnUiThread {
                    // An audience member's own join in mode 1 shows the waiting loader. A join
                    // reported with the host's uid in mode 2 hides the loader.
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
                activity?.runOnUiThread {
                    // The host leaving shows the waiting loader. Any uid's stored stream flags are
                    // dropped.
                    if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                        setLoadingViewVis(true, true)
                    }
                    mConnectLocalVideoMap.remove(uid.toString())
                    mConnectLocalAudioMap.remove(uid.toString())
                }
            }

            override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
                activity?.runOnUiThread {
                    activity?.runOnUiThread {
                        // The host, matched by mBroadcastUid, gets its sound-mode background
                        // hidden, the voice layout shown, its render swapped in and the loader
                        // hidden. A not-video-muted state is then broadcast for it.
                        if (uid == mLiveViewModel.mBroadcastUid?.toIntOrNull()) {
                            binding.mSoundModeBg.visibility = View.GONE
                            binding.mClSoundVoice.visibility = View.VISIBLE
                            removePreAndRenderNewRtcView(uid)
                            setLoadingViewVis(false, false)
                            muteRemoteStreamStatus(uid, isMuteAudio = null, isMuteVideo = false)
                        }

                        // During a room PK, each first decoded remote video rebuilds the PK view.
                        // The opponent's previous render view is removed first, and
                        // splitPkScreen(true) is applied after the new RenderView is added.
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            getOpponentPkUid()?.let { mChatLiveManager?.removeRtcView(binding.mLivePkView, it, false) }
                            val renderView = RenderView(binding.mLivePkView, uid, width, height, false)
                            binding.mLivePkView.addView(renderView)
                            splitPkScreen(true)
                            renderPkRtcView(renderView)
                        }
                    }
                }
            }

            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                activity?.runOnUiThread {
                    LogUtils.debug("aaa", "onFirstRemoteVideoFrame :  ${uid}")
                    // A frame from the host swaps the host render if the uid changed.
                    if (uid == mLiveViewModel.mBroadcastUid?.toIntOrNull()) {
                        removePreAndRenderNewRtcView(uid)
                    }

                    // Seat rendering depends on the state. While connecting and outside this
                    // host's own PK (mIsMinePKing), only the connect opponent is rendered, with
                    // its loader hidden; during this host's own PK, any uid is rendered. When not
                    // connecting, a uid already in the seat map is rendered unless this host is in
                    // its own PK.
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

                    if (uid == mLiveViewModel.mAcceptUserInfo?.mConnectOpponentUid?.toIntOrNull()) {
                        if (mLiveViewModel.mIsMinePKing.value == true) {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        } else {
                            binding.mMicContainer.renderConnectRtcView(uid, this@ChatLiveFragment)
                        }
                    }

                    // With PK info, the origin room's uid renders into the cover's left view and
                    // the other room's uid into the right view.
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
                activity?.runOnUiThread {
                    // The host joining in mode 2 hides the loader and shows the head sound icon.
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
                activity?.runOnUiThread {
                    // State codes are grouped by the two lists below, and every other code is
                    // ignored. In the first group the host loader shows unless sound mode is on,
                    // and that uid's PK or seat loader shows. In the second group the host loader
                    // hides; during PK the PK loader hides for any uid, otherwise that seat's
                    // loader hides.
                    when (state) {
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
                activity?.runOnUiThread {
                    result ?: return@runOnUiThread
                    // Uplink voice jitter above 30 or packet loss above 10 marks the network bad.
                    // Jitter 20 with loss 12 is bad, and jitter 20 with loss 10 is good. A null
                    // result is ignored.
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
                activity?.runOnUiThread {
                    // The host's stats feed the cover's time dial and everyone else's feed their
                    // seat dial, both from received bytes.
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
                activity?.runOnUiThread {
                    // For a non-host uid, the video state is stored and shown on the PK window
                    // during a PK, or on the seat window otherwise. Container and surface hide and
                    // the avatar shows when video is off. For the host it switches sound mode.
                    // Every uid is recorded in mEnableVideoMap.
                    if (uid.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            setPkVideoEnable(enabled, uid)
                        } else {
                            binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.visibility =
                                if (enabled) View.VISIBLE else View.GONE
                            val childCount =
                                binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.childCount ?: 0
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
                activity?.runOnUiThread {
                    // A non-host mute shows the mic-off icon on the PK or seat window and is
                    // stored. The host's mute hides the head sound icon.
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
                activity?.runOnUiThread {
                    // The host's video mute shows the loader. In a PK, another uid's mute toggles
                    // the PK window; otherwise the seat loader follows the mute.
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
     * The parameter shadows the field of the same name; only the argument is read. true shows the
     * round timer, split lines and PK room info, hides the PK gift bar and the second timer, and
     * resets the timer to "PK 00:00". false hides them and uses the second timer instead.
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

    // Variant from ChatLiveFragment.8.kt (same signature, different body); kept under another name.
    /**
     * 分屏pk动画播放
     */
    private fun splitPkScreenVariant8(byUser: Boolean) {
        // Does the same split as splitScreen, but for the PK view. true makes the PK view
        // MATCH_PARENT (-1) high, saves videoContainer's size and animates the three host views.
        // false makes it WRAP_CONTENT (-2) and animates the host views back.
        mLiveViewModel.mIsSplitScreen = byUser
        if (byUser) {
            binding.mLivePkView.layoutParams.height = -1
            mOriginWidth = binding.videoContainer.width
            mOriginHeight = binding.videoContainer.height
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
        } else {
            binding.mLivePkView.layoutParams?.height = -2
            binding.mLivePkView.splitScreen(false)
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)
        }
        binding.mLivePkView.splitScreen(byUser)
        binding.mLivePkView.fitsSystemWindows = !byUser
    }

    /**
     * Shows or hides the PK video container and its first SurfaceView child. The avatar and name
     * show when video is off, and the ring hides when video is on.
     */
    private fun setPkVideoEnable(isEnable: Boolean, userId: Int) {
        binding.mLivePkView.binding?.videoMinContainer?.setVisibility(if (isEnable) View.VISIBLE else View.GONE)
        val childCount = binding.mLivePkView.binding?.videoMinContainer?.getChildCount() ?: 0
        if (childCount > 0) {
            (binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0) as? SurfaceView)
                ?.setVisibility(if (isEnable) View.VISIBLE else View.GONE)
        }
        setPKViewVis(userId.toString(), !isEnable)
        if (isEnable) {
            binding.mLivePkView.hideSoundSpreadView(userId.toString(), true)
        }
    }

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    /**
     * pk 状态下，远端断流，直接显示loading状态
     */
    private fun setPkVideoEnableVariant5(enable: Boolean, uid: Int) {
        // Passes the inverted flag on to the PK view.
        binding.mLivePkView.setMinVideoEnable(!enable, uid)
    }

    /**
     * Reads the current render's uid from the first child's Int tag, or 0 for no child or another
     * tag type. Only a different uid swaps. With 1001 shown and 1002 incoming, 1001's render is
     * removed, flagged local when the tag was 0, and 1002 is rendered. With 1002 already shown
     * nothing happens.
     */
    private fun removePreAndRenderNewRtcView(uid: Int) {
        val preRtcView = binding.videoContainer.getChildAt(0)?.tag as? Int ?: 0
        LogUtils.debug("aaa", "preRtcView  : ${preRtcView} , $uid")
        if (preRtcView != uid) {
            LogUtils.debug("aaa", "preUid != uid renderBroadcastRtcView : ${uid}")
            mChatLiveManager?.removeRtcView(binding.videoContainer, preRtcView.toString(), preRtcView == 0)
            renderBroadcastRtcView(uid)
        }
    }

    /**
     * Stores the uid as an Int tag so removePreAndRenderNewRtcView can find it. It also keeps the
     * surface out of the media overlay layer, so the seat and PK surfaces, set as overlays, stay
     * above it.
     */
    private fun renderBroadcastRtcView(
        uid: Int
    ) {
        mChatLiveManager?.renderRtcView(
            binding.videoContainer, uid.toString(), false
        )?.let {
            it.setZOrderMediaOverlay(false)
            it.tag = uid
        }
    }

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    private fun renderBroadcastRtcViewVariant5(uid: Int) {
        // uid 0 renders nothing. The renderer is created only when the engine exists. It replaces
        // the container's content, fits the uid's video into it and carries the uid as its tag.
        if (uid == 0) return

        val surfaceView = mChatLiveManager?.mRtcEngine?.let { io.agora.rtc.RtcEngine.CreateRendererView(activity) }.apply {
            this?.setZOrderMediaOverlay(true)
        }
        renderBroadcasterRtcView(binding.videoContainer, surfaceView)
        // 设置远端视图
        mChatLiveManager?.mRtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid))
        surfaceView?.tag = uid
    }

    /**
     * The surface's tag must be the Int uid, because the cast throws otherwise. The video is
     * fitted into the surface.
     */
    private fun renderPkRtcView(surfaceView: SurfaceView) {
        // 设置远端视图
        mChatLiveManager?.mRtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, surfaceView.tag as Int))
    }

    /**
     * Marks the nullable overload for the JVM; calls with a non-null String resolve to the String
     * overload below instead. It picks the first or second connect layout by whether the uid is
     * the connect opponent, and hides that layout's video when muted.
     */
    @JvmName("setConnectMicViewVisByOpponent")
    private fun setConnectMicViewVis(opponentUid: String?, isMuteVideo: Boolean) {
        val mVideoContainer = if (opponentUid == mLiveViewModel.mConnectUserInfo?.mConnectOpponentUid) {
            binding.viewLiveCover.mConnect1Layout.videoMinContainer
        } else {
            binding.viewLiveCover.mConnect2Layout.videoMinContainer
        }
        mVideoContainer.visibility = if (isMuteVideo) View.GONE else View.VISIBLE
        binding.viewLiveCover.mConnect1Layout.playerLoading.visibility = if (isMuteVideo) View.VISIBLE else View.GONE
        binding.viewLiveCover.mConnect1Layout.tvTend.visibility = if (isMuteVideo) View.GONE else View.VISIBLE
    }

    /**
     * In mode 1 the sound-mode background and cover show when video is off, and the loader hides.
     * In mode 2 both stay hidden.
     */
    internal fun setBroadcastSoundModeVis(
        isVisible: Boolean
    ) {
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.mSoundModeBg.isVisible = !isVisible
            binding.mSoundModeCover.isVisible = !isVisible
            setLoadingViewVis(false)
        } else {
            binding.mSoundModeBg.isVisible = false
            binding.mSoundModeCover.isVisible = false
        }
    }

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    private fun setBroadcastSoundModeVisVariant5(enable: Boolean) {
        // Refreshes the audio timer from TrtcLiveManager.mTime. It then shows the voice layout
        // when video is enabled and the sound background when it is not.
        binding.mTvSoundTime.performDialNoTime(TrtcLiveManager.mTime.toLong(), true)
        binding.mSoundModeBg.visibility = if (enable) View.GONE else View.VISIBLE
        binding.mClSoundVoice.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * The head sound icon can only show in mode 2.
     */
    internal fun setHeadSoundIconVis(
        isVisible: Boolean
    ) {
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.viewLiveCover.mIvSound.isVisible = isVisible
        } else {
            binding.viewLiveCover.mIvSound.isVisible = false
        }
    }

    // Variant from ChatLiveFragment.5.kt (same signature, different body); kept under another name.
    private fun setHeadSoundIconVisVariant5(isMuteAudio: Boolean) {
        // Refreshes the timer. A muted host shows the muted head and hides the dial icon and time.
        binding.mTvSoundTime.performDialNoTime(TrtcLiveManager.mTime.toLong(), true)
        binding.cvHeadIconMuted.visibility = if (isMuteAudio) View.VISIBLE else View.GONE
        binding.iconDial.visibility = if (isMuteAudio) View.GONE else View.VISIBLE
        binding.mTvSoundTime.visibility = if (isMuteAudio) View.GONE else View.VISIBLE
    }

    /**
     * For the host's uid, the main render is removed and this user's own seat is closed if
     * present. Every seat window is then removed, the host's streams are muted, and the mode-2
     * player is hidden and released. Any other uid only loses its seat window.
     */
    private fun removeRtcViewById(
        uid: Int
    ) {
        if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
            //清理主播画面窗口
            mChatLiveManager?.removeRtcView(
                binding.videoContainer, uid.toString(), false
            )
            //清理主播画面的同时，也要清理连线小窗
            val liveUid: Any = mLiveViewModel.mLiveInfo?.mUid ?: 0
            binding.mMicContainer.getMicViewBind(liveUid.toString())?.let {
                closeConnectMic(liveUid.toString())
            }
            binding.mMicContainer.mConnectMicMap.keys.forEach {
                removeConnectMicWindow(it)
            }
            //停止接收该主播的媒体流
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid, true)
            if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                binding.mCustomVideoPlayerView.isVisible = false
                binding.mCustomVideoPlayerView.release()
            }
        } else {
            removeConnectMicWindow(uid.toString())
        }
    }

    /**
     * Rebuilds the seat windows from the room info after clearing all existing ones. With no
     * link_info, the room is marked not connecting and a posted step restores a single screen if
     * the screen is split and no PK exists. Otherwise each entry for another user marks the room
     * connecting and gets a seat and a render, while an entry for this user marks it not
     * connecting, so the last entry decides the flag. Only the first entry posts a layout step: a
     * split for link_type "2", or an unsplit for this user's own entry.
     */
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
            mLiveViewModel.mIsRoomConnecting.value = false
            mHandler.post {
                //没有连线也没有PK时，关闭分屏
                if (mLiveViewModel.mIsSplitScreen && info?.pk_info == null) {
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
                    mLiveViewModel.mIsRoomConnecting.value = true
                    //初始化麦位上的用户信息，以便渲染指定用户的头像与名字且开启关闭麦克风状态
                    setConnectMicView(it.seat_info)
                    //初始化连线画面
                    setConnectRtcView(it.user_id)
                    if (!isFirstToHost) {
                        isFirstToHost = true
                        mHandler.post {
                            val linkType =
                                mLiveViewModel.mLiveInfo?.live_info?.link_type
                            if (linkType == "2") {
                                val isSplitScreen =
                                    mLiveViewModel.mIsSplitScreen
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
                    mLiveViewModel.mIsRoomConnecting.value = false
                    if (!isFirstToHost) {
                        isFirstToHost = true
                        mHandler.post {
                            val isSplitScreen =
                                mLiveViewModel.mIsSplitScreen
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

    /**
     * Clears any running PK display, then replays the room's pk_info through setPkStatus with
     * hasResult true. The replay comes after 600 ms if a PK was being shown, and with no delay,
     * though still posted, otherwise. Without pk_info, a split screen is restored when there is
     * also no link.
     */
    private fun resetPkView(
        info: LiveInfo?
    ) {
        val isPking = mLiveViewModel.mIsRoomPKing.value == true
        if (isPking) {
            if (mLiveViewModel.mCurGaldeToInfo?.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
                removePkView(
                    mLiveViewModel.mCurGaldeToInfo?.right_info?.userId
                )
            } else {
                removePkView(
                    mLiveViewModel.mCurGaldeToInfo?.left_info?.userId
                )
            }
        }
        if (info?.pk_info != null) {
            mHandler.postDelayed({
                setPkStatus(info.pk_info, true)
            }, if (isPking) {
                600
            } else {
                0
            })
        } else {
            if (mLiveViewModel.mIsSplitScreen) {
                if (info?.link_info.isNullOrEmpty()) {
                    mHandler.post {
                        splitScreen(false)
                    }
                }
            }
        }
    }

    /**
     * Builds a seat for item: it unmutes the user's streams and adds the seat view with the mic
     * icon hidden and the name and avatar set. The avatar shows until the video state is known. A
     * null item does nothing.
     */
    private fun setConnectMicView(
        item: LinkUserItem?
    ) {
        if (item != null) {
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                item.user_id.toInt(), false
            )
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                item.user_id.toInt(), false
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

    /**
     * Shows or hides the seat's name, avatar and ring together. In split mode the first seat's
     * name stays visible.
     */
    private fun setConnectMicViewVis(
        uid: String, isVisible: Boolean
    ) {
        binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.isVisible = isVisible
        binding.mMicContainer.getMicViewBind(uid)?.mIvMicAvatar?.isVisible = isVisible
        binding.mMicContainer.getMicViewBind(uid)?.spreadView?.isVisible = isVisible
        if (mLiveViewModel.mIsSplitScreen && uid == binding.mMicContainer.mFirstConnectUid) {
            //分屏时第一个连线用户始终显示名字
            binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.isVisible = true
        }
    }

    /**
     * Renders the seat user's video as a media overlay above the host's surface, then sets the
     * seat from the stored flags. With no video entry the video is hidden and the avatar shown.
     * The mic icon is set only once a mute flag is stored.
     */
    private fun setConnectRtcView(
        applyUid: String
    ) {
        mChatLiveManager?.renderRtcView(
            binding.mMicContainer.getMicViewBind(applyUid)?.videoMinContainer,
            applyUid,
            false
        )?.let {
            it.setZOrderMediaOverlay(true)
        }
        val isEnableVideo: Boolean = mConnectLocalVideoMap[applyUid] == true
        binding.mMicContainer.getMicViewBind(applyUid)?.videoMinContainer?.isVisible =
            isEnableVideo
        setConnectMicViewVis(applyUid, !isEnableVideo)
        if (isEnableVideo) {
            binding.mMicContainer.hideSoundSpreadView(
                applyUid, true
            )
        }
        mConnectLocalAudioMap[applyUid]?.let {
            binding.mMicContainer.getMicViewBind(applyUid)?.mIvMinMic?.isVisible = !it
        }
    }

    /**
     * 设置本地视频流开关
     * 主播端，或已打开摄像头的连线观众端
     */
    private fun setIsBroadcastVideo(
        isVisible: Boolean
    ) {
        // Does nothing before a room id is known. A host acts only in mode 1, and an audience
        // member only while connected with the seat camera on. true mutes and disables local
        // video; false unmutes and enables it.
        if (mRoomId.isNullOrEmpty()) {
            return
        }
        if (isBroadcaster) {
            if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
                mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isVisible)
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isVisible)
            }
        } else {
            if (mLiveViewModel.mIsConnecting.value == true && mConnectVideoOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isVisible)
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isVisible)
            }
        }
    }

    /**
     * The connect count shows only to the host, and only when it is above 0.
     */
    private fun setLinkNumTextView() {
        binding.viewLiveCover.mTvConnectNum.isVisible =
            mLiveViewModel.mConnectNum > 0 && isBroadcaster

        binding.viewLiveCover.mTvConnectNum.text = mLiveViewModel.mConnectNum.toString()
    }

    /**
     * Shows or hides the PK window's name, avatar and ring together. The last line leaves the name
     * visible in both cases.
     */
    private fun setPKViewVis(userId: String?, vis: Boolean) {
        binding.mLivePkView.binding?.mTvMicName?.visibility = if (vis) View.VISIBLE else View.GONE
        binding.mLivePkView.binding?.mIvMicAvatar?.visibility = if (vis) View.VISIBLE else View.GONE
        binding.mLivePkView.binding?.spreadView?.visibility = if (vis) View.VISIBLE else View.GONE
        binding.mLivePkView.binding?.mTvMicName?.visibility = View.VISIBLE
    }

    /**
     * Renders the PK user as an overlay tagged with the String uid, which release reads back. It
     * then restores the video, avatar and mic-icon state from the stored flags.
     */
    private fun setPkRtcView(userId: String) {
        mChatLiveManager?.renderRtcView(binding.mLivePkView.binding?.videoMinContainer, userId, false)
            ?.apply {
                setZOrderMediaOverlay(true)
                tag = userId
            }
        val enableVideo = mConnectLocalVideoMap[userId] == true
        binding.mLivePkView.binding?.videoMinContainer?.setVisibility(if (enableVideo) View.VISIBLE else View.GONE)
        setPKViewVis(userId, !enableVideo)
        if (enableVideo) {
            binding.mLivePkView.hideSoundSpreadView(userId, true)
        }

        (mConnectLocalAudioMap[userId])?.let {
            binding.mLivePkView.binding?.mIvMinMic?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * PK控制
     */
    private fun setPkStatus(bean: PkInfo?, hasResult: Boolean = false) {
        // Dispatches a PK state and ignores null. hasResult marks a replay from resetPkView: for
        // status 1 it is passed to the cover as showResult, and for status 2 it rebuilds the PK
        // view instead of only setting the result. Status 2 also registers the cover's end
        // callbacks. When the timer ends the opponent's view is removed, and a tap on the result
        // reports the winner and both scores.
        if (bean == null) return

        when (bean.status) {
            0 -> { // 0：PK匹配中
                mLiveViewModel.mPkMatchInfo = bean
                if (isBroadcaster && mLiveViewModel.mIsMinePKing.value != true) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
                }
            }

            1 -> { //1：PK成功，开始pk  左右
                startPking(bean, hasResult)
            }

            2 -> { //2：pk结束中
                if (hasResult) { //结果已经缓存未传递的情况
                    startPking(bean, true)
                } else {
                    binding.mLivePkCoverView.setResultData(
                        mLiveViewModel.mLiveInfo?.liveUid,
                        bean.winner,
                        bean.total_time,
                        false
                    )
                }
                binding.mLivePkCoverView.setStatus2TimeFinishListener(object :
                    LivePkCoverView.Status2TimeFinishListener {
                    override fun onFinish() {
                        removePkView(getOpponentPkUid())
                    }

                    override fun onResult() {
                        mChatLiveManager?.eventController?.clickPkResult(
                            mLiveViewModel.mCurGaldeToInfo,
                            bean.winner,
                            bean.left_score,
                            bean.right_score
                        )
                    }

                })
            }

            3 -> { //3：pk取消
                // A cancel clears the wait icon only when it comes from the pending match's left
                // user. It clears the match itself only for this room.
                if (bean.user_id == mLiveViewModel.mPkMatchInfo?.left_info?.userId) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE
                    if (bean.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                        mLiveViewModel.mPkMatchInfo = null
                    }
                }
            }

            4 -> { //4：pk结束
                // Only an end for this room removes the view, using the event's user_id as the
                // opponent uid.
                if (bean.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                    removePkView(bean.user_id)
                }
            }
        }
    }

    /**
     * Hides the three top-rank heads, then shows one head per list entry with its avatar and a
     * detail click. Entries after the third are ignored, and a null or empty list leaves all three
     * hidden.
     */
    private fun setTopRankView(rankList: ArrayList<RankUser>?) {
        binding.viewLiveCover.mIvHead1.visibility = View.GONE
        binding.viewLiveCover.mIvHead2.visibility = View.GONE
        binding.viewLiveCover.mIvHead3.visibility = View.GONE
        rankList?.forEachIndexed { index, rankUser ->
            when (index) {
                0 -> {
                    binding.viewLiveCover.mIvHead1.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead1)
                    binding.viewLiveCover.mIvHead1.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                1 -> {
                    binding.viewLiveCover.mIvHead2.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead2)
                    binding.viewLiveCover.mIvHead2.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                2 -> {
                    binding.viewLiveCover.mIvHead3.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead3)
                    binding.viewLiveCover.mIvHead3.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
            }
        }
    }

    /**
     * Fills the cover from the room info and returns at once when there is none.
     */
    private fun setUpCoverView() {
        val liveInfo = mLiveViewModel.mLiveInfo ?: return

        binding.viewLiveCover.mTvRoomName.text = liveInfo.live_info?.nickname
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.viewLiveCover.mTvRoomName.setFallbackLineSpacing(false)
        }
        // Copies the link count into the view model before setLinkNumTextView reads it.
        mLiveViewModel.mConnectNum = liveInfo.link_number
        setLinkNumTextView()
        binding.viewLiveCover.mTvRoomId.text = "ID:${liveInfo.live_info?.user_no}"
        Glide.with(binding.viewLiveCover.mIvAvatar.context).load(liveInfo.live_info?.avatar)
            .into(binding.viewLiveCover.mIvAvatar)
        binding.viewLiveCover.mIvAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(liveInfo.live_info?.creater)
        }

        Glide.with(binding.mIvSoundAvatar.context).load(liveInfo.live_info?.avatar)
            .into(binding.mIvSoundAvatar)
        // The sound ring starts and stops at half of 57 dp, converted by ScreenUtils.
        val radius = ScreenUtils.dp2px(57F) / 2
        binding.mSoundSpreadView.setRadius(radius)
        binding.mSoundSpreadView.setMaxRadius(radius)

        // Follow shows only to an audience member who does not already follow and is not the room
        // creator.
        binding.viewLiveCover.mIvFocus.visibility = if (
            !isBroadcaster && liveInfo.is_follow != 1 && liveInfo.mUid != liveInfo.live_info?.creater
        ) View.VISIBLE else View.GONE
        binding.viewLiveCover.mIvFocus.setOnClickListener {
            mChatLiveManager?.eventController?.showAddFocusDialog(mLiveViewModel.mLiveInfo)
        }
        binding.viewLiveCover.mScreenView.setScreenHeight(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)

        //设置按钮
        binding.viewLiveCover.mIvSetting.visibility = if (isBroadcaster || mLiveViewModel.isSuperAdmin()) View.VISIBLE else View.GONE
        binding.viewLiveCover.mIvPkConnect.visibility = if (isBroadcaster) View.VISIBLE else View.GONE

        // For a host, the head sound icon follows the host's own mic flag. For others it follows
        // the stored mute flag of the host uid, or false when none is stored.
        var connected = if (isBroadcaster) mLiveViewModel.mMicOn
        else mConnectLocalAudioMap[liveInfo.liveUid] ?: false
        setHeadSoundIconVis(connected)
        binding.mLivePkCoverView.binding.mLlLeftAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(mLiveViewModel.mLiveInfo?.liveUid)
        }
        binding.mLivePkCoverView.binding.mLlRightAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(mLiveViewModel.mLiveInfo?.mPKWinnerUid ?: "")
        }

        // For a host, sound mode follows the host's camera flag. For others it follows the stored
        // video flag of the host uid, or false when unknown, which shows the sound background in
        // mode 1.
        val cameraOn = if (isBroadcaster) mLiveViewModel.mCameraOn
        else mEnableVideoMap[liveInfo.liveUid] ?: false
        setBroadcastSoundModeVis(cameraOn)

        setTopRankView(liveInfo.rank_list)
        // Only the audience gets the swipe-to-clear cover; the exit bar shows while the cover is
        // cleared.
        if (!isBroadcaster) {
            binding.viewLiveCover.mCslView.addClearViews(binding.viewLiveCover.mCoverRoot)
            binding.viewLiveCover.mCslView.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
                override fun onCleared() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.VISIBLE
                }

                override fun onRestored() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
                }
            })
        }

        // Any type other than "2", including none, shows the live-house icon.
        if (mLiveViewModel.mLiveInfo?.live_info?.type != "2") {
            binding.viewLiveCover.mIvLiveHouse.visibility = View.VISIBLE
        } else {
            binding.viewLiveCover.mIvLiveHouse.visibility = View.GONE
        }

        if (!mLiveViewModel.mLiveInfo?.live_info?.agencyName.isNullOrEmpty()) {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mTvLiveAgencyName.text = mLiveViewModel.mLiveInfo?.live_info?.agencyName
        } else {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.GONE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.GONE
        }
    }

    /**
     * Mode 1 shows the RTC container and releases the player. Every other value, null included,
     * shows the stream player with the saved URL.
     */
    private fun setUpLiveModeView() {
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.videoContainer.isVisible = true
            binding.mCustomVideoPlayerView.isVisible = false
            binding.mCustomVideoPlayerView.release()
        } else {
            binding.videoContainer.isVisible = false
            binding.mCustomVideoPlayerView.isVisible = true
            binding.mCustomVideoPlayerView.setSource(mLiveViewModel.mLiveInfo?.live_info?.stream_url, true)
        }
    }

    /**
     * A host confirms before exiting; an audience member exits at once.
     */
    private fun showExitDialog() {
        if (isBroadcaster) {
            LiveConfirmDialog(
                getString(R.string.chat_room_live_public_live_exit),
                object : LiveConfirmDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        exit()
                    }
                },
            ).show(childFragmentManager, "LiveConfirmDialog")
        } else {
            exit()
        }
    }

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    private fun showExitDialogVariant9() {
        // Asks with a two-line message, and only the positive button exits.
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
     * Opens the seat dialog only for this user's own seat, or for a host on any seat when
     * enableVideo is false. An audience tap on someone else, and a host's tap on a seat avatar, go
     * to user details. For example, an audience member tapping their own seat gets the dialog, and
     * tapping another seat gets details. The dialog's callbacks change this user's seat camera,
     * mic, camera side and split, or hang up.
     */
    private fun showLiveToolDialog(uid: String, enableVideo: Boolean = false) {
        if (!isBroadcaster && uid != mLiveViewModel.mLiveInfo?.mUid) {
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        if (isBroadcaster && enableVideo) {
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        LiveConnectMicDialog(
            isBroadcaster,
            mConnectVideoOn,
            mConnectMicOff,
            mLiveViewModel.mIsSplitScreen,
            mLiveViewModel.isLiveStreamMode(),
            object : LiveConnectMicDialog.LiveToolListener {
                override fun switchToVideo() {
                    // Turns the own camera on and renders the local preview (uid "0", local flag)
                    // into this uid's seat, and the avatar hides.
                    mConnectVideoOn = true
                    mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                    mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                    setConnectMicViewVis(uid, !mConnectVideoOn)
                }

                override fun switchToVoice() {
                    mConnectVideoOn = false
                    mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                    mChatLiveManager?.removeRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                    setConnectMicViewVis(uid, !mConnectVideoOn)
                }

                override fun switchMic() {
                    // Toggles the own mic: the mic-off icon follows the flag, the ring hides while
                    // muted and the engine mutes to match.
                    mConnectMicOff = !mConnectMicOff
                    binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMinMic?.isVisible = mConnectMicOff
                    if (mConnectMicOff) {
                        binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid, true)
                    }
                    mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(mConnectMicOff)
                }

                override fun switchCamera() {
                    mChatLiveManager?.mRtcEngine?.switchCamera()
                    mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
                }

                override fun changeDisplay() {
                    // Flips the split state, animates both containers and reports "2" or "1" under
                    // setting "5".
                    val isSplitScreen = !mLiveViewModel.mIsSplitScreen
                    splitScreen(isSplitScreen)
                    binding.mMicContainer.splitScreen(isSplitScreen)
                    mLiveViewModel.setLiveRoom("5", if (isSplitScreen) "2" else "1", mLiveViewModel.mLiveInfo?.room_id)
                }

                override fun handUp() {
                    closeConnectMic(uid)
                }
            },
        ).show(childFragmentManager, "LiveConnectMicDialog")
    }

    /**
     * These cover click handlers open details for the creator, follow the host, and open or close
     * the support rank.
     */
    private fun onCoverUserDetailClick(liveInfo: LiveInfo, view: View) {
        mChatLiveManager?.eventController?.showUserDetail(liveInfo.live_info?.creater)
    }

    private fun onCoverFocusClick(view: View) {
        mLiveViewModel.focusLiveUser(mLiveViewModel.mLiveInfo?.liveUid)
    }

    private fun onCoverSupportRankClick(view: View) {
        mChatLiveManager?.eventController?.clickSupportRank(true)
    }

    private fun onCoverSupportRankCancelClick(view: View) {
        mChatLiveManager?.eventController?.clickSupportRank(false)
    }

    /**
     * Animates a host view from the saved size to half the screen width by one full screen width,
     * moving it down by the top band. On 1080 x 2400 the result is 540 x 1080 at 408. The
     * animation starts from mOriginWidth and mOriginHeight, not from the view's current size.
     */
    private fun splitBroadcastView(view: View) {
        // 创建一个从初始宽度到结束宽度的整数类型的属性动画
        val widthAnimator = ValueAnimator.ofInt(mOriginWidth, screenWidth / 2)
        widthAnimator.duration = 500 // 设置动画持续时间
        widthAnimator.addUpdateListener { updateViewWidth(view, it) }
        widthAnimator.start()

        val heightAnimator = ValueAnimator.ofInt(mOriginHeight, screenWidth)
        heightAnimator.duration = 500 // 设置动画持续时间
        heightAnimator.addUpdateListener { updateViewHeight(view, it) }
        heightAnimator.start()

        val transY = ObjectAnimator.ofFloat(view, "translationY", 0f, screenHeight * topScale)
        transY.duration = 500
        transY.start()
    }

    /**
     * Reassigning the layout params makes the view lay out again at the new size.
     */
    private fun updateViewWidth(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // 更新View的宽度
        val layoutParams = view.layoutParams
        layoutParams?.width = animatedValue
        view.layoutParams = layoutParams
    }

    private fun updateViewHeight(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // 更新View的高度
        val layoutParams = view.layoutParams
        layoutParams?.height = animatedValue
        view.layoutParams = layoutParams
    }

    /**
     * 分屏动画播放
     */
    private fun splitScreen(byUser: Boolean) {
        // Enters (true) or leaves (false) split mode and records the state in mIsSplitScreen.
        // Entering saves the larger of the RTC and player sizes as the restore size and animates
        // the three host views. It then inserts an SVGA divider, tagged with its asset name, right
        // after the mic container and brings the cover to the front. Leaving animates back,
        // removes that child only if it carries the tag, and brings the mic container forward.
        mLiveViewModel.mIsSplitScreen = byUser
        if (byUser) {
            binding.mMicContainer.layoutParams?.height = -1
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isVisible = true
            binding.mClickCoverBg.isClickable = true
            mOriginWidth = max(
                binding.videoContainer.width,
                binding.mCustomVideoPlayerView.width,
            )
            mOriginHeight = max(
                binding.videoContainer.height,
                binding.mCustomVideoPlayerView.height,
            )
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
            val index = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            val svgaImage = SVGAImageView(requireContext()).apply {
                tag = "live_split_svga.svga"
            }
            SVGAParser.shareParser().decodeFromAssets("live_split_svga.svga", SplitScreenParseCallback(svgaImage))
            val svgaWidth = ScreenUtils.dp2px(46f)
            val svgaHeight = ScreenUtils.dp2px(22f)
            val lp = FrameLayout.LayoutParams(svgaWidth, svgaHeight).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = (screenHeight * topScale).toInt()
            }
            binding.mFlScreenView.addView(svgaImage, index + 1, lp)
            binding.mFlScreenView.bringChildToFront(binding.viewLiveCover.mCslView)
            binding.mMicContainer.fitsSystemWindows = false
        } else {
            binding.mMicContainer.layoutParams?.height = -2
            // The first seat's name stays only when that seat has no video; an unknown state
            // counts as no video.
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isVisible = !(mEnableVideoMap[binding.mMicContainer.mFirstConnectUid] ?: false)
            binding.mClickCoverBg.isClickable = false
            // recover the withWidth and height
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)
            val index = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            (binding.mFlScreenView.getChildAt(index + 1) as? SVGAImageView)?.let {
                if (it.tag == "live_split_svga.svga") {
                    binding.mFlScreenView.removeView(it)
                }
            }
            binding.mFlScreenView.bringChildToFront(binding.mMicContainer)
            binding.mMicContainer.fitsSystemWindows = true
        }
    }

    /**
     * Takes the view model from the activity under the key "LiveViewModel" and inflates the
     * data-binding layout without attaching it. The rest of the setup waits for onViewCreated,
     * where viewLifecycleOwner exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // The engine reports the seconds since joining the live's channel; the audio-live timer reads them.
        TrtcLiveManager.mTime = stats?.totalDuration ?: return
        // Posted to the main thread to update the timer text.
        mHandler.post { binding.mTvSoundTime.performDialNoTime(TrtcLiveManager.mTime.toLong(), true) }
    }

    // Variant from ChatLiveFragment.9.kt (same signature, different body); kept under another name.
    /**
     * 添加PK对方主播的视图
     */
    private fun addLivePkViewVariant9(pkUserInfo: PkUserInfo?, pking: Boolean) {

        LogUtils.debug("LIVE_H", "addLivePkView ${pkUserInfo?.roomId}")

        // Needs the PK container and returns when there is none. The container is cleared, and a
        // remote renderer is added only when the PK user belongs to another room, so this room's
        // own side leaves the container empty.
        val pkContainer = binding.mLivePkView.binding?.videoMinContainer ?: return

        // 控件初始化
        if (pkContainer.childCount != 0) {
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

    /**
     * Reads the room id, asks for the room info, then wires the listeners. The observers are added
     * after the request, but LiveData hands each of them the latest value once it becomes active.
     */
    fun init() {
        val arguments = arguments
        mRoomId = arguments?.getString("room_id")
        mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
        initListener()
        initListenerVariant4()
    }

    // 开始Pking
    private fun startPking(pkInfo: PkInfo, loading: Boolean = false) {
        // The room counts as in PK if either side is this room. mCurGaldeToInfo is kept so
        // onUserOffline can tell PK users from seat users.
        if (pkInfo.left_info?.roomId == mLiveViewModel.mLiveInfo?.room_id) {
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurGaldeToInfo = pkInfo
        } else if (pkInfo.right_info?.roomId == mLiveViewModel.mLiveInfo?.room_id) {
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurGaldeToInfo = pkInfo
        }
        // A host taking part in the PK marks its own PK, hides the PK buttons and requests a token
        // with its own room first and the other room second; a null room id throws at !!. A
        // pending match with either PK user is closed, and LivePKCloseMatchEvent tells the
        // listeners.
        if (isBroadcaster) {
            if (pkInfo.left_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.setValue(true)
                binding.viewLiveCover.mIvPkConnect.setVisibility(View.GONE)
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.getAgoraTokenStr(
                    pkInfo.left_info?.roomId!!, pkInfo.right_info?.roomId!!
                )
            } else if (pkInfo.right_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.setValue(true)
                binding.viewLiveCover.mIvPkConnect.setVisibility(View.GONE)
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.getAgoraTokenStr(
                    pkInfo.right_info?.roomId!!, pkInfo.left_info?.roomId!!
                )
            }
            if (mLiveViewModel.mPkMatchInfo?.left_info?.userId == pkInfo.right_info?.userId || mLiveViewModel.mPkMatchInfo?.left_info?.userId == pkInfo.left_info?.userId) {
                binding.viewLiveCover.mPkWaitSvga.setVisibility(View.GONE)
                mLiveViewModel.mPkMatchInfo = null
                EventBus.getDefault().post(LivePKCloseMatchEvent())
            }
        }
        // The view shows whichever side is not the host. With the host on the left it shows the
        // right side, and with the host on the right it shows the left. A PK without the host
        // shows nothing.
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
        // Seat volumes update only while the cover is on screen; each speaker's level goes to the
        // seat index the view model reports.
        mHandler.post {
            if (binding.viewLiveCover.root.isShown) {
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
        // A uid from the current PK clears both PK flags, the PK render and the PK info. Any other
        // uid only has its render removed from videoContainer.
        mHandler.post {
            val pkInfo = mLiveViewModel.mCurGaldeToInfo
            if ("$uid" == pkInfo?.left_info?.userId || "$uid" == pkInfo?.right_info?.userId) {
                mLiveViewModel.mIsRoomPKing.setValue(false)
                mLiveViewModel.mIsMinePKing.setValue(false)
                binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                mLiveViewModel.mCurGaldeToInfo = null
            } else {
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
        // Reacts by reason. A remote unmute hides the pause icon and renders the uid into
        // videoContainer when it has a seat index of 0 or more, otherwise into the PK container.
        // Network recovery renders seat users only.
        mHandler.post {
            when (reason) {
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED -> {
                    binding.viewLiveCover.mIvPausePlayVideo.setVisibility(View.GONE)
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
                    if (mLiveViewModel.getMicIndex(uid) >= 0) {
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
            // Only the seat at index 0 drives the pause icon: hidden with video on, shown with it
            // off.
            if (mLiveViewModel.getMicIndex(uid) == 0) {
                binding.viewLiveCover.mIvPausePlayVideo.setVisibility(if (enabled) View.GONE else View.VISIBLE)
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
            if (mLiveViewModel.getMicIndex(uid) == 0) {
                binding.viewLiveCover.mIvPausePlayVideo.setVisibility(if (muted) View.VISIBLE else View.GONE)
            }
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa", "onUserMuteAudio:$muted")
        mHandler.post {
            // A mute drops that seat's volume to 0, and an unmute waits for the next volume
            // report.
            if (muted) {
                binding.mMicContainer.setSeatVolume(mLiveViewModel.getMicIndex(uid), 0)
            }
        }
    }

    override fun onGiftMessage(bean: IGiftAnimBean?) {
        // Full-screen effects play only when is_effect is "0", the value announced as on, while
        // banners always dispatch. The seat animation starts at the host avatar's centre. With the
        // title bar at left 0, the avatar at left 24 and 96 wide, x = 0 + 24 + 48 = 72, and y adds
        // 33 converted by dp2sp. Exceptions in this step are dropped.
        if (mLiveViewModel.mLiveInfo?.live_info?.is_effect.equals("0")) {
            mChatLiveManager?.eventController?.onReceiveGiftMessage(binding.mEffectContainer, bean)
        }
        mChatLiveManager?.eventController?.onReceiveGiftDispatch(binding.viewLiveCover.giftDispatcher, bean)
        try {
            val left: Float =
                (binding.viewLiveCover.mViewTitleBg.left + binding.viewLiveCover.mIvAvatar.left).toFloat() +
                        binding.viewLiveCover.mIvAvatar.width / 2f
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

    /**
     * Ends the live with the host flag, room and own uid, then finishes the activity.
     */
    fun exit() {
        mLiveViewModel.endLive(
            isBroadcaster, mLiveViewModel.mLiveInfo?.room_id, mLiveViewModel.mLiveInfo?.mUid
        )
        activity?.finish()
    }

    /**
     * 释放资源
     */
    fun release() {
        // A null listener means release already ran, so a second call returns at once. The
        // teardown runs in this order: unregister messages and free the stream player. Then stop
        // the broadcast, or remove the host and PK renders, where the PK tag is the String uid set
        // in setPkRtcView. Then remove every seat render, this user's own seat as local "0". Last,
        // detach from engine events, leave the channel and drop pending handler work.
        if (mLiveViewModel.newMessageListener == null) {
            return
        }
        mLiveViewModel.setOnNewMessageListener(null)
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.mCustomVideoPlayerView.release()
        }
        if (isBroadcaster) {
            mChatLiveManager?.stopBroadcast(binding.videoContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveUid, false)
            if ((binding.mLivePkView.binding?.videoMinContainer?.childCount ?: 0) > 0) {
                val o = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag
                if (o is String) {
                    val uid = o
                    mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer, uid, false)
                }
            }
        }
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
        mChatLiveManager?.removeHandler(this)
        mChatLiveManager?.leaveChannel()

        mHandler.removeCallbacksAndMessages(null)
    }

    fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Runs release before super so the binding's views still exist while they are torn down.
     */
    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }

    /**
     * Opens (true) or closes (false) the chat input: the input layer is shown and focused, or
     * hidden with its focus cleared.
     */
    private fun setEdittextFocus(focus: Boolean) {
        if (focus) {
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.requestFocusable()
        } else {
            binding.mFlInputView.visibility = View.GONE
            binding.inputView.clearFocusable()
        }
    }

    /** Shows [message] in a confirm dialog; [action] runs when the user confirms. */
    private fun showWarningDialog(message: String, action: () -> Unit) {
        LiveConfirmDialog(message, object : LiveConfirmDialog.LiveRoomConfirmListener {
            override fun onConfirm() {
                action()
            }
        }).show(childFragmentManager, "LiveWarningDialog")
    }

    /** Tip shown over the opponent's half during a PK; while it is set, taps there do not open the input. */
    private var opponentTipMessage: String? = null

    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastClickTime = 0L

    /**
     * Click throttle: true when at least [interval] ms passed since the last accepted click (which
     * this call then records), false for a click that comes too soon.
     */
    private fun readClickTime(interval: Long): Boolean {
        // Example with interval 500: after a click accepted at 1000, a click at 1300 gives 300 <
        // 500 and is refused. A click at 1600 passes and becomes the new mark.
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) return false
        lastClickTime = now
        return true
    }

    /** Shows (true) or hides (false) the gift banners over the live while the chat input is used. */
    private fun showHideGiftView(show: Boolean) {
        binding.viewLiveCover.giftDispatcher.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens the tools for a chat message's sender, where the sender's chat rights ([screen], [text])
     * are managed.
     */
    private fun showUserAuthDialog(userId: String, screen: String?, text: String?) {
        showLiveToolDialog(userId)
    }

    /** A mentioned host or club id in a message: opens that user's details. */
    private fun showHostClubDialog(liveId: String) {
        mChatLiveManager?.eventController?.showUserDetail(liveId)
    }
}
