/*
 * Runs a live-room screen that holds one container and swaps three fragments in it: a
 * preview/select screen, the live room (ChatLiveFragment, built with the live manager through a
 * custom fragment factory) and an end-of-live recommendation screen. onCreate gets three view
 * models under fixed keys, reads the gather counters, wires every LiveData observer in
 * initListener, then shows either the preview screen or the live room depending on the "room_id"
 * extra. The view models pass state to each other through these observers, for example connection
 * state, broadcaster id and link count. User actions arrive through the EventController and
 * LiveHouseView callbacks, which open dialogs, activities and fragments. Cleanup is split:
 * finish() releases the live fragment, the house manager and the UI controller, and onDestroy()
 * releases the event bus, music, result launchers, gift dialog and gift dispatchers.
 */
package com.welnotec.live

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.feature.live.ChatLiveFragment
import com.lorvofen.feature.live.ChatLivePreviewSelectFragment
import com.lorvofen.feature.live.LiveEndRecommendFragment
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.callback.LiveHouseView
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.IChatLiveCallBack
import com.lorvofen.feature.live.manager.LiveConfig
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityRoomLivePreviewBinding
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity
import com.lorvofen.starvoice.R
import com.welnotec.live.activity.LiveAnnounceActivity
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveMsgUpdateBean
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.message.TextMessage
import com.welnotec.live.view.ChatLiveRoomListActivity
import com.welnotec.live.view.LiveGameToolsDialog
import com.welnotec.live.view.LivePkResultDialog
import com.welnotec.live.view.LiveSupporterRankingDialog
import com.welnotec.live.view.RoomLiveApplyListDialog
import com.welnotec.live.view.RoomLiveMemberDialog
import com.welnotec.live.view.RoomLivePkAcceptDialog
import com.welnotec.live.view.RoomLivePkListDialog
import com.welnotec.live.view.RoomLiveUserDialog
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.chatroom.dialog.ConversationDialog
import util.DateUtil
import chatroom.games.H5GameDialogFragment
import app.chatroom.GiftDispatcherAdapter
import app.chatroom.SeatGiftDispatcherAdapter
import app.chatroom.gift.ChatRoomGiftDialog
import guild.GuildNoticeEvent
import bean.interaction.InteractionStats
import io.agora.rtc.RtcEngine
import app.catalog.LiveRoomLauncher
import music.LiveHouseMusicController
import news.model.NewsEventSystem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.util.AppHelper
import app.util.DateUtils
import util.ExpiringStore
import app.util.RoomBadgeUtils
import app.util.StringFormats

/**
 * Acts as both the EventController and the LiveHouseView for the live feature, so the fragments
 * and LiveHouseManager call back into this activity for navigation, dialogs and gift animations.
 */
class ChatLiveActivity : BaseRootActivity(), EventController, LiveHouseView {

    /**
     * Created only when onMusicOpen runs and released in onDestroy; each call to onMusicOpen
     * replaces the reference with a new controller.
     */
    private var mLiveHouseMusicController: LiveHouseMusicController? = null
    /**
     * Built lazily on the first user tap and then reused, so the broadcaster-type flag passed at
     * construction stays fixed for the life of the activity.
     */
    private var userDialog: RoomLiveUserDialog? = null
    /**
     * Built lazily by clickGift for the current room id; toEndLiveView clears it so the next room
     * gets a new dialog bound to its own id.
     */
    private var giftDialog: ChatRoomGiftDialog? = null
    /**
     * The group and user share launchers are registered in initListener during onCreate, and
     * registerForActivityResult must run before the activity is started; both are unregistered in
     * onDestroy.
     */
    private var chooseGroup: ActivityResultLauncher<Intent>? = null
    private var chooseUser: ActivityResultLauncher<Intent>? = null
    /**
     * Both gift dispatchers are created on the first gift event and attached to the container
     * given at that moment; onDestroy releases them and sets them back to null.
     */
    private var giftDispatcher: GiftDispatcherAdapter? = null
    private var giftOfSeatDispatcher: SeatGiftDispatcherAdapter? = null
    /**
     * Created on the first big-effect gift; its playback callback always plays into the container
     * captured at that first call.
     */
    private var mAnimManager: BigEffectAnimManager? = null
    private var commonController: CommonUiEventController? = null

    /**
     * Set in onCreate; the live-manager callback below returns this field, so the manager must not
     * ask for the view model before onCreate has assigned it, or the lateinit access throws.
     */
    lateinit var mLiveViewModel: ChatLiveViewModel
    lateinit var roomLivePkViewModel: RoomLivePkViewModel
    lateinit var memberViewModel: RoomLiveMemberViewModel
    /**
     * Resolved once at construction for the current engine name; the `!!` makes construction fail
     * at once if LiveConfig returns no manager for that engine.
     */
    private val mLiveManager: BaseLiveManager = LiveConfig.getActuallyLiveManager(
        LiveConfig.currentEnginName,
        object : IChatLiveCallBack {
            override fun getEventController(): EventController {
                return this@ChatLiveActivity
            }

            override fun getLiveViewModel(): LiveViewModel {
                return mLiveViewModel
            }

            // The RTC engine comes from the application-wide app manager, so every live manager
            // shares the one engine instance instead of creating its own.
            override fun getRtcEngin(): RtcEngine {
                return BaseApplication.getInstance().getAppManager().getRtcEngine()
            }
        }
    )!!

    /**
     * The binding is inflated only to get its root view; no reference to the binding is kept, so
     * views are reached through the fragments instead.
     */
    override fun getContentView(): View? {
        return ActivityRoomLivePreviewBinding.inflate(layoutInflater).root
    }

    private var mProgress: SVProgressHUD? = null

    /**
     * Returning null tells the base activity to show no common toolbar on this screen.
     */
    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ChatLiveFragment needs the live manager, so it is created through a custom factory
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(
                classLoader: ClassLoader,
                className: String
            ): Fragment {
                val clazz: Class<out Fragment?> =
                    loadFragmentClass(classLoader, className)
                // Only ChatLiveFragment needs the constructor argument; on recreation the fragment
                // manager rebuilds it here with the current mLiveManager.
                if (clazz == ChatLiveFragment::class.java) {
                    return ChatLiveFragment(mLiveManager)
                }
                // Every other fragment class goes through the default no-argument path.
                return super.instantiate(classLoader, className)
            }
        }
        // The factory has to be set before super.onCreate, because that call restores saved
        // fragments and would otherwise try a no-argument constructor on ChatLiveFragment.
        super.onCreate(savedInstanceState)
        // Registration is paired with the isRegistered check in onDestroy; the four @Subscribe
        // handlers below only run while the activity is registered.
        EventBus.getDefault().register(this)
        // Hands this activity to the shared LiveHouseManager singleton as its view; finish() calls
        // release() on the same manager.
        LiveHouseManager.mInstance.liveHouseView = this

        // Toggle state is cleared and the floating entry is disabled before the finish receiver is
        // registered; finish() calls release() on the same controller.
        val controller = CommonUiEventController(this)
        controller.toggleState = null
        controller.floatEnabled = false
        controller.registerFinishReceiver()
        commonController = controller

        // The progress HUD is made once and shown or hidden only by the isLoading observer.
        if (mProgress == null) {
            mProgress = SVProgressHUD(this)
        }
        // Keeps the display on for the whole time the activity window is shown, so a running live
        // is not interrupted by the screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Explicit keys give each view model a fixed slot in this activity's store, so dialogs and
        // fragments that ask with the same key get the same instance.
        mLiveViewModel = ViewModelProvider(this).get("LiveViewModel", ChatLiveViewModel::class.java)
        roomLivePkViewModel =
            ViewModelProvider(this).get("RoomLivePkViewModel", RoomLivePkViewModel::class.java)
        memberViewModel = ViewModelProvider(this).get(
            "RoomLiveMemberViewModel",
            RoomLiveMemberViewModel::class.java
        )
        // Must run after mLiveViewModel is assigned, because it writes the gather counters into
        // it.
        getGatherNum()
        // Observers and result launchers are registered before any fragment is added, so the first
        // loading or error event from the fragment is not missed.
        initListener()

        // A null or empty room id opens the preview/select screen to start a new live; any other
        // value goes straight into that room.
        val roomId = intent.getStringExtra("room_id")
        if (roomId.isNullOrEmpty()) {
            supportFragmentManager.beginTransaction().replace(
                R.id.mContainer,
                ChatLivePreviewSelectFragment(
                    mLiveManager
                )
            ).commit()
        } else {
            startChatLiveFragment(roomId)
        }
    }

    /**
     * Each call builds and shows a new controller; onDestroy only releases the last one stored.
     */
    override fun onMusicOpen() {
        mLiveHouseMusicController = LiveHouseMusicController(this).also {
            it.show()
        }
    }

    /**
     * Overlays are cleared first; the live fragment then handles back itself, and the default back
     * action (closing the activity) runs only while the end-recommend fragment is present. On the
     * preview screen alone, back does nothing.
     */
    override fun onBackPressed() {
        commonController?.clearOverlays()
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.onBackPressed()
            } else if (it is LiveEndRecommendFragment) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Everything released here is owned by the activity; fragment and house-manager release
     * happens earlier in finish().
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mLiveHouseMusicController?.release()
        chooseUser?.unregister()
        chooseGroup?.unregister()
        giftDialog?.dismissImmediately()
        giftDispatcher?.release()
        giftDispatcher = null
        giftOfSeatDispatcher?.release()
        giftOfSeatDispatcher = null
    }

    /**
     * Worked example: with a fan target of 10 and a count of 3, gatherNum gets 10 and gatherCount
     * gets 7; with a count of 12 the remainder is clamped to 0. The local named gatherNum is
     * stored into gatherCount, and the reverse.
     */
    private fun getGatherNum() {
        val gatherFan = AppHelper.getInt("room_live_to_gather_fan_num", 0)
        val gatherNum =
            (gatherFan - AppHelper.getInt("room_live_to_gather_fan_count", 0)).coerceAtLeast(0)
        mLiveViewModel.gatherNum = gatherFan
        mLiveViewModel.gatherCount = gatherNum
    }

    private fun initListener() {
        // The socket is started before the observers below are attached.
        mLiveViewModel.initSocket()
        // Handles the friend picker result; -1 is Activity.RESULT_OK, and any other result code or
        // a missing intent is ignored.
        chooseUser =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == -1) {
                    val intent: Intent? = result.data
                    if (intent != null) {
                        val userIds: ArrayList<String>? =
                            intent.getStringArrayListExtra("uids")
                        // An empty or missing "uids" list ends the handler without touching the
                        // daily counter.
                        if (!userIds.isNullOrEmpty()) {
                            val shareFriends =
                                ExpiringStore.getInstance().getInt(
                                    "chat_live_room_share_friends", 0
                                )
                            // Daily cap of 30 friend shares: a stored count already at 30 is
                            // rejected before any share is tried.
                            if (shareFriends >= 30) {
                                ToastUtils.showMessage(
                                    this, StringFormats.formatResource(
                                        R.string.chat_room_live_share_limit,
                                        30
                                    )
                                )
                                return@registerForActivityResult
                            }
                            // seconds left until the next midnight in UTC+8
                            val expire =
                                (3600 * 24).toLong() - (System.currentTimeMillis() / 1000 + 3600 * 8) % (3600 * 24)
                            // Worked example: 25 already shared plus 6 picked gives 31 and is
                            // rejected whole; 5 picked gives 30 and is sent, and the next attempt
                            // is then stopped by the first check.
                            val to = shareFriends + userIds.size
                            if (to > 30) {
                                ToastUtils.showMessage(
                                    this, StringFormats.formatResource(
                                        R.string.chat_room_live_share_limit,
                                        30
                                    )
                                )
                                return@registerForActivityResult
                            }
                            // The counter and its expiry are written only in the success callback,
                            // so a failed share does not use up the daily quota.
                            mLiveViewModel.shareC2C(
                                userIds
                            ) {
                                ToastUtils.showMessageRes(this, R.string.share_success)
                                mLiveViewModel.sendToIM(1)
                                // Each successful share resets the expiry to the seconds left
                                // until the next UTC+8 midnight; for example at 23:00 UTC+8, (now
                                // + 28800) % 86400 is 82800, so the count expires in 3600 seconds.
                                ExpiringStore.getInstance().putInt(
                                    "chat_live_room_share_friends", to,
                                    expire.toInt()
                                )
                            }
                        }
                    }
                }
            }

        // Same flow as the friend share, but with its own counter key, so friends and groups each
        // get their own cap of 30 per day.
        chooseGroup =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == -1) {
                    val intent: Intent? = result.data
                    if (intent != null) {
                        // A missing list returns at once; an empty list falls through the
                        // isNotEmpty check and also does nothing.
                        val userIds: ArrayList<Parcelable> =
                            intent.getParcelableArrayListExtra("group_list_selected")
                                ?: return@registerForActivityResult
                        if (userIds.isNotEmpty()) {
                            val shareFriends =
                                ExpiringStore.getInstance().getInt(
                                    "chat_live_room_share_group", 0
                                )
                            if (shareFriends >= 30) {
                                ToastUtils.showMessage(
                                    this, StringFormats.formatResource(
                                        R.string.chat_room_live_share_limit,
                                        30
                                    )
                                )
                                return@registerForActivityResult
                            }
                            // seconds left until the next midnight in UTC+8
                            val expire =
                                (3600 * 24).toLong() - (System.currentTimeMillis() / 1000 + 3600 * 8) % (3600 * 24)
                            val to = shareFriends + userIds.size
                            if (to > 30) {
                                ToastUtils.showMessage(
                                    this, StringFormats.formatResource(
                                        R.string.chat_room_live_share_limit,
                                        30
                                    )
                                )
                                return@registerForActivityResult
                            }
                            // The size check above counts every returned parcelable, but only
                            // GroupBean items are sent to shareGroup.
                            mLiveViewModel.shareGroup(
                                userIds.filterIsInstance<com.lorvofen.liaoba.bean.group.GroupBean>()
                            ) {
                                ToastUtils.showMessageRes(this, R.string.share_success)
                                // The friend and group paths report different codes to sendToIM (1
                                // and 3), so the two share types are told apart.
                                mLiveViewModel.sendToIM(3)
                                ExpiringStore.getInstance().putInt(
                                    "chat_live_room_share_group", to,
                                    expire.toInt()
                                )
                            }
                        }
                    }
                }
            }

        // The isShowing checks keep repeated true or false values from showing the HUD twice or
        // dismissing one that is already hidden.
        mLiveViewModel.isLoading
            .observe(this) { isShow: Boolean ->
                if (isShow) {
                    if (mProgress?.isShowing == false) {
                        mProgress?.showWithStatus(getString(R.string.loading))
                    }
                } else {
                    if (mProgress?.isShowing == true) {
                        mProgress?.dismiss()
                    }
                }
            }

        // Being kicked out ends the live for the current user without the end flag, using the room
        // id from the current live info, then closes the screen.
        mLiveViewModel.isKickOut.observe(
            this,
            Observer {
                val liveInfo = mLiveViewModel.mLiveInfo
                mLiveViewModel.endLive(
                    false,
                    liveInfo?.room_id,
                    AppHelper.getUserId()
                )
                finish()
            }
        )

        // Copies connection state from the live view model to the member view model; this and the
        // next few observers keep the two in step.
        mLiveViewModel.mIsConnecting.observe(
            this,
            Observer {
                memberViewModel.isConnecting.setValue(it)
            }
        )

        // The screen closes first, then the reason is shown as a toast.
        mLiveViewModel.joinRoomError.observe(
            this,
            Observer {
                finish()
                // Code 452 carries a timestamp in data, formatted as the end of the account ban;
                // every other code shows the server message as it is.
                if (it.code == 452) {
                    ToastUtils.showMessage(
                        this, StringFormats.formatResource(
                            R.string.account_ban_time,
                            DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                        )
                    )
                } else {
                    ToastUtils.showMessage(this, it.getMsg())
                }
            }
        )

        // The current broadcaster id is mirrored to the member view model.
        mLiveViewModel.mIsLivingUser.observe(
            this,
            Observer {
                memberViewModel.broadcasterId.setValue(it)
            }
        )

        // The `!!` means a null user posted to clickUser throws here.
        memberViewModel.clickUser.observe(
            this,
            Observer {
                showUserDetail(it!!)
            }
        )

        memberViewModel.clickGift.observe(
            this,
            Observer {
                clickGift()
            }
        )

        memberViewModel.getOnErrorAction().observe(
            this,
            Observer {
                ToastUtils.showMessage(
                    this,
                    it
                )
            }
        )

        roomLivePkViewModel.getOnErrorAction().observe(
            this,
            Observer {
                ToastUtils.showMessage(
                    this,
                    it
                )
            }
        )

        // The link count is both stored on the live view model and re-posted to the push-connect
        // LiveData for whatever observes it.
        memberViewModel.linkNum.observe(
            this,
            Observer {
                mLiveViewModel.mConnectNum = it
                mLiveViewModel.roomLivePushConnectData.setValue(it)
            }
        )

        // The pair is (user id, state); a second value of 1 sends a follow message, any other
        // value an unfollow, and the whole pair is then forwarded.
        memberViewModel.userFollow.observe(
            this,
            Observer {
                mLiveViewModel.sendFollowMessage(it.first, it.second == 1)
                mLiveViewModel.roomLiveFocusData.postValue(it)
            }
        )

        mLiveViewModel.roomClickUserDetailData.observe(
            this,
            Observer {
                clickUserDetail(it)
            }
        )

        // Lets the view model start another room inside this same activity by replacing the
        // fragment.
        mLiveViewModel.startNewLiveData.observe(
            this,
            Observer {
                startChatLiveFragment(it)
            }
        )

        // Unlike startNewLiveData, this leaves the current room through LiveRoomLauncher and
        // enters the new one with the launcher's own flow; the PK list dialogs post here.
        mLiveViewModel.jumpNewLiveData.observe(
            this,
            Observer {
                LiveRoomLauncher.leaveCurrentRoom()
                LiveRoomLauncher.enterRoom(this, it, true)
            }
        )

    }

    /**
     * Live fragments are released before super.finish; the house manager and the UI controller are
     * released right after, so any call path that finishes the activity goes through this cleanup.
     */
    override fun finish() {
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.release()
            }
        }
        super.finish()
        LiveHouseManager.mInstance.release()
        commonController?.release()
    }

    /**
     * Only asks the live fragment to exit; with no live fragment shown this does nothing.
     */
    fun exit() {
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.exit()
            }
        }
    }


    /**
     * Shows the loading HUD and sets the member room id before the fragment is built; the fragment
     * is created by class through the factory, so it gets mLiveManager and reads room_id from its
     * arguments.
     */
    private fun startChatLiveFragment(roomId: String?) {
        mLiveViewModel.isLoading.setValue(true)
        memberViewModel.roomId.setValue(roomId)
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            ChatLiveFragment::class.java,
            Bundle().apply { putString("room_id", roomId) }
        ).commit()
    }

    private fun clickUserDetail(uid: String?) {
        UserDetailActivity.start(this, uid)
    }

    /**
     * Reloads the gather counters, then shows the preview screen with the extra true flag.
     */
    private fun switchStreamLive() {
        getGatherNum()
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            ChatLivePreviewSelectFragment(
                mLiveManager,
                true
            )
        ).commit()
    }

    /**
     * Users without an id, or a room with no live info yet, are ignored.
     */
    private fun showUserDetail(user: LiveUserBean) {
        if (user.userId.isEmpty()) return
        val liveInfo = mLiveViewModel.mLiveInfo
        val roomInfo = liveInfo?.live_info ?: return
        // A live_info type of 2 is passed as the dialog flag only when the dialog is first
        // created.
        if (userDialog == null) {
            userDialog = RoomLiveUserDialog(this, DateUtil.parseInt(roomInfo.type) == 2)
        }

        userDialog?.show(user, mLiveViewModel.mCurGaldeToInfo)
    }

    /**
     * The list screen is opened before finish(), so the full live cleanup runs while leaving.
     */
    override fun clickLiveRoomList() {
        startActivity(Intent(this, ChatLiveRoomListActivity::class.java))
        finish()
    }

    /**
     * The list type is checked only through its first element; an empty list or a first item of
     * another type returns without showing anything.
     */
    override fun clickGame() {
        val gameList = mLiveViewModel.gameList.value as List<*>?
        if (gameList.isNullOrEmpty()) return
        if (gameList?.get(0) !is H5GamesBean) return
        val dialog = LiveGameToolsDialog.newInstance(gameList as List<H5GamesBean>)
        dialog.click = {
            H5GameDialogFragment.newInstance(it)
                .show(supportFragmentManager, H5GameDialogFragment::class.java.simpleName)
        }
        dialog.show(supportFragmentManager, LiveGameToolsDialog::class.java.simpleName)
    }

    /**
     * Text and mentions come from the bean; a null content gives an empty string and a null
     * mention list gives an empty list.
     */
    override fun clickSendMsg(msg: TextMessageBean) {
        val textMessage = TextMessage()
        textMessage.text = msg.getContent()?.toString() ?: ""
        textMessage.mention = msg.mention ?: emptyList()
        // Without live info the sender role defaults to 1.
        textMessage.role = mLiveViewModel.mLiveInfo?.user_type ?: 1
        textMessage.vip = RoomBadgeUtils.getNobleLevelEffective()
        textMessage.vipTime = RoomBadgeUtils.getNobleLevelTime()
        textMessage.superVip = RoomBadgeUtils.getSvipLevel()
        textMessage.userId = AppHelper.getUserId()
        textMessage.nick = AppHelper.getUserName()
        textMessage.sex = AppHelper.getUserSex()
        textMessage.userNo = AppHelper.getUserNo()
        mLiveViewModel.sendMessage(textMessage)
    }

    /**
     * The announcement screen gets the room id and the current report text, and either may be null
     * when no live info is loaded.
     */
    override fun clickAnnounce() {
        startActivity(Intent(this, LiveAnnounceActivity::class.java).apply {
            putExtra("roomId", mLiveViewModel.mLiveInfo?.room_id)
            putExtra(
                "announce",
                mLiveViewModel.mLiveInfo?.live_info?.room_report
            )
        })
    }

    /**
     * Share type 1 with the room id as liveId opens the recent-room share screen.
     */
    override fun clickShareRoom() {
        startActivity(Intent(this, HomeRoomRecentActivity::class.java).apply {
            putExtra("shareType", 1)
            putExtra("liveId", mLiveViewModel.mLiveInfo?.room_id)
        })
    }

    /**
     * The same member dialog serves both lists, and the flag picks the block list.
     */
    override fun clickMemberList() {
        RoomLiveMemberDialog(this, false).show()
    }

    override fun clickBlockList() {
        RoomLiveMemberDialog(this, true).show()
    }

    /**
     * The callback allows a connect action only when no PK is running and the current user is not
     * the left side of the PK match; otherwise it shows the PK tip and answers false.
     */
    override fun clickConnect() {
        RoomLiveApplyListDialog(this) {
            if (mLiveViewModel.isPking().not()
                && (mLiveViewModel.mPkMatchInfo?.left_info?.userId != AppHelper.getUserId())
            ) {
                return@RoomLiveApplyListDialog true
            }

            ToastUtil.toastShortMessage(getString(R.string.room_live_pking_tips))
            return@RoomLiveApplyListDialog false
        }.show()
    }

    /**
     * isPkMatching is true only when the current user is on the left side of the PK match info; a
     * null room id from the dialog is dropped instead of being posted.
     */
    override fun clickPk(userId: String) {
        roomLivePkViewModel.isPkMatching
            .setValue(mLiveViewModel.mPkMatchInfo?.left_info?.userId == AppHelper.getUserId())
        RoomLivePkListDialog(
            this, userId,
            { roomId ->
                mLiveViewModel.jumpNewLiveData
                    .postValue(roomId ?: return@RoomLivePkListDialog)
            }) {
            // A PK is refused while the room is connecting or in live-stream mode, and each case
            // shows its own toast.
            if (mLiveViewModel.mIsRoomConnecting
                    .value == true
            ) {
                ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
                return@RoomLivePkListDialog false
            } else if (mLiveViewModel.isLiveStreamMode()) {
                ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                return@RoomLivePkListDialog false
            }
            return@RoomLivePkListDialog true
        }.show()
    }

    /**
     * When the current user is the left side of the PK match, this opens the same PK list as
     * clickPk, with matching forced to true.
     */
    override fun clickPkAccept(userId: String) {
        if (mLiveViewModel.mPkMatchInfo?.left_info?.userId == AppHelper.getUserId()) {
            roomLivePkViewModel.isPkMatching
                .setValue(true)
            RoomLivePkListDialog(
                this, userId,
                { roomId ->
                    mLiveViewModel.jumpNewLiveData
                        .postValue(roomId ?: return@RoomLivePkListDialog)
                }) {
                if (mLiveViewModel.mIsRoomConnecting
                        .value == true
                ) {
                    ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
                    return@RoomLivePkListDialog false
                } else if (mLiveViewModel.isLiveStreamMode()) {
                    ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                    return@RoomLivePkListDialog false
                }
                return@RoomLivePkListDialog true
            }.show()
        } else {
            // Otherwise the accept dialog is shown with the left side's info and the same
            // connecting and stream-mode checks.
            RoomLivePkAcceptDialog(
                this, userId, mLiveViewModel.mPkMatchInfo?.left_info,
                {
                    if (mLiveViewModel.mIsRoomConnecting
                            .value == true
                    ) {
                        ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
                        return@RoomLivePkAcceptDialog false
                    } else if (mLiveViewModel.isLiveStreamMode()) {
                        ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                        return@RoomLivePkAcceptDialog false
                    }
                    return@RoomLivePkAcceptDialog true
                }).show()
        }

    }

    override fun clickAgreeLive() {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_POLICY_LIVING(), "")
    }

    /**
     * Nothing opens when the current guide info is null.
     */
    override fun clickSupportRank(fromPayPk: Boolean) {
        mLiveViewModel.mCurGaldeToInfo?.let {
            LiveSupporterRankingDialog(this, fromPayPk, it).show()
        }
    }

    /**
     * A null PK result shows no dialog; the ids and counts are passed on as they are, so they may
     * be null.
     */
    override fun clickPkResult(
        result: PkInfo?,
        left_pk_id: String?,
        leftCount: String?,
        rightCount: String?
    ) {
        result?.let {
            LivePkResultDialog(this, it, left_pk_id, leftCount, rightCount).show()
        }
    }

    override fun clickStartLive(roomId: String?) {
        startChatLiveFragment(roomId)
    }

    override fun switchStream() {
        switchStreamLive()
    }

    /**
     * Each opening of a web page from the room also logs the activity-entrance analytics event.
     */
    override fun toWebView(url: String?) {
        WebViewActivity.startWithShare(this, url, true)
        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Activity_Entrance_Click", null)
    }

    /**
     * The choice of launcher picks which of the two result handlers in initListener runs, and so
     * which daily share counter is used.
     */
    override fun clickShare(group: Boolean) {
        if (!group) {
            chooseUser?.launch(Intent(this, ChoseUserActivity::class.java))
        } else {
            chooseGroup?.launch(Intent(this, MyGroupActivity::class.java).apply {
                putExtra("group_list_search_operation", true)
            })
        }
    }

    /**
     * Without live info nothing happens; the selected user is set to the room's creator on every
     * call.
     */
    override fun clickGift() {
        val liveInfo = mLiveViewModel.mLiveInfo
        val roomInfo = liveInfo?.live_info ?: return
        // The dialog is built once per room id; a missing room id leaves it null and the update
        // below does nothing.
        if (giftDialog == null) {
            val roomLiveInfo = mLiveViewModel.mLiveInfo ?: return
            val roomId = roomLiveInfo.room_id ?: return
            giftDialog = ChatRoomGiftDialog(this, 7, roomId, roomId)
            giftDialog?.viewModel?.roomId = roomId
        }
        giftDialog?.updateSelectedUser(
            ChatRoomUser(
                roomInfo.creater,
                roomInfo.nickname,
                roomInfo.avatar
            )
        )
    }

    /**
     * Skipped while finishing, so no dialog is attached to a closing fragment manager.
     */
    override fun clickMessage() {
        if (isFinishing) return
        ConversationDialog().show(
            supportFragmentManager,
            ConversationDialog::class.java.simpleName
        )
    }

    /**
     * A null url is ignored.
     */
    override fun clickLiveCenter(url: String?) {
        if (url == null) return
        WebViewActivity.start(this, url)
    }

    /**
     * All four event handlers do the same thing: they refresh the unread message count on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGuildNotice(message: GuildNoticeEvent) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(news: NewsEventSystem) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePostNotice(stats: InteractionStats) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(bean: LiveMsgUpdateBean) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    /**
     * Only GiftAnimBean results with a non-empty effect url are queued; the `return` inside `let`
     * leaves the whole method.
     */
    override fun onReceiveGiftMessage(container: ViewGroup, bean: IGiftAnimBean?) {
        if (mAnimManager == null) {
            mAnimManager = BigEffectAnimManager(
                this
            ) {
                mAnimManager?.play(container)
            }
        }

        if (bean is GiftAnimBean) {
            bean.getGiftResult()?.let { msg ->
                if (msg.getEffect_url().isNullOrEmpty()) return

                // Each queued effect has id 0 and no extra data, and takes the avatars and text
                // from the gift result.
                mAnimManager?.enqueue(
                    BigEffect(
                        0,
                        msg.getEffect_url(), msg.getDynamicAvatar1(),
                        msg.getDynamicAvatar2(), msg.getDynamic_text(), null, false
                    ),
                    true
                )
            }

        }
    }

    /**
     * Every GiftAnimBean with a result goes to the dispatcher; other bean types are ignored.
     */
    override fun onReceiveGiftDispatch(container: ViewGroup, bean: IGiftAnimBean?) {
        if (null == giftDispatcher) {
            giftDispatcher =
                GiftDispatcherAdapter(this, 5)
                    .also {
                        it.attach(this, container)
                    }
        }

        if (bean is GiftAnimBean) {
            bean.getGiftResult()
                ?.let { giftDispatcher?.onGiftReceived(it) }
        }
    }

    /**
     * The seat dispatcher is built once and attached to the first container it gets.
     */
    override fun onReceiveGiftOfSeatDispatch(
        container: ViewGroup,
        targetX: Int,
        targetY: Int,
        bean: IGiftAnimBean?
    ) {
        if (null == giftOfSeatDispatcher) {
            giftOfSeatDispatcher =
                SeatGiftDispatcherAdapter(this, 10)
                    .also {
                        it.attach(this, container)
                    }
        }

        if (bean is GiftAnimBean) {
            bean.getGiftResult()?.let {
                // Gifts with an effect url are skipped here, since onReceiveGiftMessage plays
                // those as big effects; only plain gifts fly to the seat at targetX and targetY.
                if (it.getEffect_url().isNullOrEmpty().not()) return
                it.setTargetX(targetX)
                it.setTargetY(targetY)
                giftOfSeatDispatcher?.dispatchGift(it)
            }
        }
    }

    /**
     * A null id becomes an empty string, which the private overload then ignores.
     */
    override fun showUserDetail(userId: String?) {
        val userBean = LiveUserBean()
        userBean.userId = userId ?: ""
        showUserDetail(userBean)
    }

    /**
     * The gift dialog is cleared so the next room builds a new one, and the end screen gets the
     * creator and room id as arguments.
     */
    override fun toEndLiveView(roomCreatorId: String, roomId: String) {
        giftDialog = null
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            LiveEndRecommendFragment::class.java,
            Bundle().apply {
                putString("UID", roomCreatorId)
                putString("ROOMID", roomId)
            }
        ).commit()
    }

    /**
     * A live that became visible in the current room (started again or reconnected) is shown by
     * reloading the room; events for another room are left alone.
     */
    override fun getSuchLiveVisibleView(): com.lorvofen.feature.live.callback.LiveVisibleView =
        com.lorvofen.feature.live.callback.LiveVisibleView { _, roomId ->
            if (!isFinishing && roomId != null && roomId == mLiveViewModel.mLiveInfo?.room_id) {
                // Reloading goes through the normal start path, so the loading HUD shows again and
                // the member room id is set again.
                startChatLiveFragment(roomId)
            }
        }

    /** The broadcaster confirms before the live (and a running PK) ends; everyone else leaves at once. */
    override fun showCloseDialog(isBroadcaster: Boolean, isPking: Boolean) {
        if (!isBroadcaster) {
            exit()
            return
        }
        // During a PK the pking tip is put above the normal exit text on a separate line.
        val title = if (isPking) getString(R.string.room_live_pking_tips) + "\n" +
                getString(R.string.chat_room_live_public_live_exit)
        else getString(R.string.chat_room_live_public_live_exit)
        com.lorvofen.feature.live.dialog.LiveConfirmDialog(
            title,
            object : com.lorvofen.feature.live.dialog.LiveConfirmDialog.LiveRoomConfirmListener {
                override fun onConfirm() {
                    exit()
                }
            }
        ).show(supportFragmentManager, "LiveCloseDialog")
    }

    /** Opens the page of the room's first activity that has a jump url. */
    override fun clickActivity() {
        // A missing room id is passed to the jump url builder as an empty string; if no activity
        // has a jump url, nothing opens.
        val roomId = mLiveViewModel.mLiveInfo?.room_id ?: ""
        val activity = mLiveViewModel.mLiveInfo?.activity_info
            ?.firstOrNull { !it.jump_url.isNullOrEmpty() } ?: return
        toWebView(activity.getRealJumpUrl(roomId))
    }

    /** Asks the viewer to follow the host; on confirm the host is followed. */
    override fun showAddFocusDialog(info: com.lorvofen.feature.live.bean.LiveInfo?) {
        // Without a host id no dialog is shown; the id is captured now, so confirming later still
        // follows the same host.
        val hostId = info?.liveUid ?: return
        com.lorvofen.feature.live.dialog.LiveConfirmDialog(
            getString(R.string.room_live_follow_broadcaster_tips),
            object : com.lorvofen.feature.live.dialog.LiveConfirmDialog.LiveRoomConfirmListener {
                override fun onConfirm() {
                    mLiveViewModel.focusLiveUser(hostId)
                }
            }
        ).show(supportFragmentManager, "LiveFocusDialog")
    }
}
