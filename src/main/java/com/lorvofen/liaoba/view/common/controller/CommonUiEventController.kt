/*
 * Hosts chat-room overlays on top of any AppCompatActivity: a floating room window, gift and
 * treasure banners, invite and gather dialogs, a low-credit tips dialog and a finish-on-broadcast
 * hook. It observes the activity's lifecycle from construction. ON_RESUME clears the paused flag,
 * registers the credit receiver and schedules the float; ON_PAUSE undoes these; ON_DESTROY calls
 * release. Most show methods ignore events while paused and run their UI work through
 * runOnUiThread. registerFinishReceiver must run before the float is shown, because it creates the
 * FloatManager that showFloat dereferences with !!.
 */
package com.lorvofen.liaoba.view.common.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.chatroom.dialog.GameInviteDialog
import app.chatroom.dialog.GatherReceiveDialog
import app.chatroom.dialog.TipsDialog
import app.catalog.AppNavigator
import app.util.AppHelper
import app.util.DisplayUtils
import gf.RoomEnterDialog
import elrerel.ElreRelView
import app.dialog2.CommonTipsDialog
import ng.FloatManager
import floatview.FloatViewListener
import toast.ToastUtils
import app.chatroom.pk.PkInviteDialog
import galdeto.dialog.GaldeToInviteDialog
import chatroom2.ChatRoomCallback
import chatroom2.ChatRoomManager
import chatroom2.GiftBroadcastManager
import base.ToggleState
import callback.ResultCallback

class CommonUiEventController(val activity: AppCompatActivity) : LifecycleEventObserver {
    /**
     * When set, a selected state suppresses gather dialogs, and an enabled state suppresses PK,
     * game and GaldeTo invites.
     */
    var toggleState: ToggleState? = null
    /**
     * View whose message queue runs showFloatRunnable; while it is null, scheduleShowFloat does
     * nothing.
     */
    var anchorView: View? = null
    var finishReceiverEnabled = false
    private var floatManager: FloatManager? = null
    /**
     * Set to 10 by registerFinishReceiver. Hiding in onPause, clearOverlays and resetStatus, and
     * the kick handling, are all skipped when it equals 12.
     */
    private var status: Int = 0
    private var finishReceiver: BroadcastReceiver? = null
    private var tipsDialog: TipsDialog? = null
    private var bannerView: ElreRelView? = null
    var floatEnabled = true
    var dialogsAllowed = true
    /**
     * Starts true, so events arriving before the first ON_RESUME are dropped by the methods that
     * check it.
     */
    private var paused = true
    /**
     * A single shared instance, so hideFloat can cancel a showFloat that is still queued on
     * anchorView.
     */
    private val showFloatRunnable = Runnable { showFloat() }

    init {
        observeLifecycle(activity)
    }

    /*
     * Screen options for the room overlays this controller hosts: whether they may offer their
     * settings entry, the microphone control, and the title bar. The host screen sets them once
     * in its setup; the values are kept here for the overlays to read.
     */
    private var settingsVisible = true
    private var voiceControlVisible = true
    private var titleBarVisible = true

    fun setSettingsVisible(visible: Boolean) {
        settingsVisible = visible
    }

    fun setVoiceControlVisible(visible: Boolean) {
        voiceControlVisible = visible
    }

    fun setTitleBarVisible(visible: Boolean) {
        titleBarVisible = visible
    }

    /**
     * Hides the float unless status is 12.
     */
    fun resetStatus() {
        hideFloatIfIdle()
    }

    /**
     * Looks up the tag that showGaldeToInvite gives its dialog, so it dismisses the invite from
     * that sender; it does nothing while paused or if no DialogFragment has that tag.
     */
    fun dismissInvite(senderId: String) {
        activity.runOnUiThread {
            if (!paused && !activity.isDestroyed) {
                val dialog = activity.supportFragmentManager
                    .findFragmentByTag("invite_$senderId")
                if (dialog is DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Always resets the float state, but registers the receiver only when finishReceiverEnabled is
     * true and none is held yet. This keeps the statusFlag increment to one per controller,
     * matched by the decrement in release.
     */
    fun registerFinishReceiver() {
        setupFloatLayout()
        floatManager = FloatManager()
        status = 10
        if (!finishReceiverEnabled || finishReceiver != null) return
        ChatRoomManager.getInstance().statusFlag++
        finishReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Skips a second finish when the activity is already finishing.
                if (activity.isFinishing) return
                activity.finish()
                ToastUtils.log("chat_room_finish")
            }
        }
        ContextCompat.registerReceiver(
            activity,
            finishReceiver,
            IntentFilter("chat_room_finish"),
            "com.lorvofen.starvoice.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null,
            4,
        )
        ToastUtils.log("register_chat_room_finish")
    }

    /**
     * Builds a type -1 banner message with rank taken from crystal_level. It is queued on the
     * caller's thread and only drawn on the UI thread, and the whole call is skipped unless
     * gift-broadcast notices and dialogs are both enabled.
     */
    fun showCrystalGift(crystalStruct: CrystalMessageStructBean) {
        if (paused) return
        if (AppHelper.isGiftBroadcastNoticeEnabled() && dialogsAllowed) {
            val message = GiftBroadcastMessage()
            message.type = -1
            message.rank = crystalStruct.crystal_level
            message.bean = crystalStruct
            message.room_id = crystalStruct.room_id
            message.text_room = crystalStruct.text_room
            GiftBroadcastManager.instance.setVisible(true)
            GiftBroadcastManager.instance.enqueue(message, 1)
            activity.runOnUiThread {
                if (activity.isDestroyed) return@runOnUiThread
                showBannerView()
            }
        }
    }

    /**
     * Reverses registerFinishReceiver's statusFlag increment only when a receiver was created. An
     * IllegalArgumentException from unregistering, which Android raises for a receiver that is not
     * registered, is swallowed.
     */
    fun release() {
        if (finishReceiverEnabled && finishReceiver != null) {
            ChatRoomManager.getInstance().statusFlag--
            try {
                activity.unregisterReceiver(finishReceiver)
                ToastUtils.log("unregister_chat_room_finish")
            } catch (ignored: IllegalArgumentException) {
            }
        }
        toggleState = null
    }

    /**
     * Hides the float, subject to the same status 12 exception as resetStatus, and dismisses any
     * held tips dialog.
     */
    fun clearOverlays() {
        hideFloatIfIdle()
        dismissTips()
    }

    /**
     * Finishes the room screen only when the room listener is a ChatRoomActivity, then leaves the
     * room and hides the float.
     */
    fun leaveRoom() {
        (ChatRoomManager.getInstance().getRoomListenerValue() as? ChatRoomActivity)?.finish()
        ChatRoomManager.getInstance().leaveRoom()
        hideFloat()
    }

    /** A recommended room (a gather message of type 11) is offered like any gather message. */
    fun showRecommendRoom(message: GatherBroadcastMessage) {
        showGatherMessage(message)
    }

    /**
     * Skips the dialog while paused, after destruction, when dialogs are off, or while toggleState
     * is selected. Nothing is shown if newInstance returns null.
     */
    fun showGatherMessage(message: GatherBroadcastMessage) {
        activity.runOnUiThread {
            if (paused || activity.isDestroyed || !dialogsAllowed) return@runOnUiThread
            if (toggleState != null && toggleState!!.isSelected()) return@runOnUiThread
            GatherReceiveDialog.newInstance(message)?.apply {
                showAllowingStateLoss(this@CommonUiEventController.activity.supportFragmentManager)
            }
        }
    }

    /**
     * Unlike showCrystalGift and showTreasure, both enqueueing and drawing the banner happen on
     * the UI thread, behind the same guards.
     */
    fun showGiftMessage(
        message: GiftBroadcastMessage,
        giftType: Int,
    ) {
        activity.runOnUiThread {
            if (!dialogsAllowed || paused || activity.isDestroyed) return@runOnUiThread
            GiftBroadcastManager.instance.setVisible(true)
            GiftBroadcastManager.instance.enqueue(message, giftType)
            showBannerView()
        }
    }

    /**
     * Unregistering can throw IllegalArgumentException if ON_RESUME never registered
     * creditReceiver, hence the catch.
     */
    fun onPause() {
        paused = true
        try {
            activity.unregisterReceiver(creditReceiver)
        } catch (ignored: IllegalArgumentException) {
        }
        // When status is not 12, both branches end with the float hidden. hideFloat also removes a
        // showFloat still pending from onResume.
        if (status != 12) {
            if (!canShowFloat()) {
                if (floatManager?.isShowing() == true) {
                    hideFloat()
                }
            } else {
                hideFloat()
            }
        }
        bannerView?.dismiss()
    }

    /**
     * Checks isFinishing where the sibling invite methods check isDestroyed.
     */
    fun showPkInvite(info: BroadcastBean) {
        activity.runOnUiThread {
            if (paused || activity.isFinishing || !dialogsAllowed) return@runOnUiThread
            if (toggleState != null && toggleState!!.isEnabled()) return@runOnUiThread
            PkInviteDialog(activity).showInvite(info)
        }
    }

    fun showGameInvite(data: GameInviteMessageBean) {
        activity.runOnUiThread {
            if (paused || activity.isDestroyed || !dialogsAllowed) return@runOnUiThread
            if (toggleState != null && toggleState!!.isEnabled()) return@runOnUiThread
            GameInviteDialog(activity).showInvite(data)
        }
    }

    /**
     * The tag built from sendId lets dismissInvite find and close this dialog later.
     */
    fun showGaldeToInvite(data: PkInfo) {
        activity.runOnUiThread {
            if (paused || activity.isDestroyed || !dialogsAllowed) return@runOnUiThread
            if (toggleState != null && toggleState!!.isEnabled()) return@runOnUiThread
            GaldeToInviteDialog.newInstance(data).apply {
                showAllowingStateLoss(this@CommonUiEventController.activity.supportFragmentManager, "invite_${data.sendId}")
            }
        }
    }

    /**
     * Registration here is paired with the unregister in onPause.
     */
    fun onResume() {
        paused = false
        ContextCompat.registerReceiver(
            activity,
            creditReceiver,
            IntentFilter("credit_is_running_low"),
            "com.lorvofen.starvoice.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null,
            4,
        )
        scheduleShowFloat()
        // An idle queue drops the banner, so the next showBannerView builds a new ElreRelView;
        // otherwise the pending banners are shown again.
        if (GiftBroadcastManager.instance.isIdle()) {
            bannerView = null
        } else {
            showBannerView()
        }
    }

    fun onStart() {
    }

    fun onStop() {
    }

    /**
     * Only treasures of type 2 produce a banner, as a type -2 message carrying the treasure's rank
     * and room fields; other types are ignored.
     */
    fun showTreasure(treasure: TreasureBean) {
        if (paused) return
        if (treasure.type == 2) {
            if (!AppHelper.isGiftBroadcastNoticeEnabled() || !dialogsAllowed) return
            val message = GiftBroadcastMessage()
            message.type = -2
            message.treasure = treasure
            message.rank = treasure.rank
            message.room_id = treasure.roomId
            message.text_room = treasure.textRoom
            GiftBroadcastManager.instance.setVisible(true)
            GiftBroadcastManager.instance.enqueue(message, 1)
            activity.runOnUiThread {
                if (activity.isDestroyed) return@runOnUiThread
                showBannerView()
            }
        }
    }

    /**
     * No paused or dialogsAllowed check applies here. The call screen starts only when AppHelper
     * reports the channel is not busy and inviter info is present.
     */
    fun showVideoChatInvite(info: VideoChatInfoBean) {
        activity.runOnUiThread {
            val inviter = info.inviterInfo
            if (!AppHelper.isVideoChatBusy(info.channelId, info.targetToken) && inviter != null) {
                VideoChatActivity.startFromActivity(
                    activity,
                    inviter.userId,
                    inviter.nickname,
                    inviter.avatar,
                    info.channelId,
                    info.targetToken,
                )
            }
        }
    }

    /**
     * Events are forwarded to the matching handlers: ON_CREATE and ON_ANY are ignored, and
     * ON_DESTROY triggers release.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_START -> {
                onStart()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }

            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_ANY -> {
            }

            Lifecycle.Event.ON_STOP -> {
                onStop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
        }
    }

    private val creditReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent?,
            ) {
                if (intent != null) {
                    // A missing extra reads as 411. Only 621 selects the bean hint and passes true
                    // to openAccountDetailOfType, so 621 gives the bean hint and true, while 411
                    // or any other code gives the generic hint and false.
                    val errorCode = intent.getIntExtra("error_code", 411)
                    if (activity.isFinishing || activity.isDestroyed) return
                    // An existing fragment with this tag means a low-credit dialog is already up,
                    // so a repeated broadcast adds no second one.
                    if (activity.supportFragmentManager.findFragmentByTag("CREDIT_IS_LOW") != null) {
                        return
                    }
                    val msg =
                        if (errorCode ==
                            621
                        ) {
                            context.getString(
                                R.string.mine_credit_bean_is_running_hint,
                            )
                        } else {
                            context.getString(R.string.mine_credit_is_running_hint)
                        }
                    CommonTipsDialog.create(msg, true, true)?.let {
                        it.callback = ResultCallback { button ->
                            AppNavigator.openAccountDetailOfType(context, errorCode == 621)
                        }
                        it.show(activity.supportFragmentManager, "CREDIT_IS_LOW")
                    }
                }
            }
        }

    fun showRoomEnterDialog(chatRoom: ChatRoom) {
        activity.runOnUiThread {
            if (paused || activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            val dialog = RoomEnterDialog(activity, chatRoom)
            dialog.show()
        }
    }

    /**
     * Does nothing when status is 12 or the float may not be shown. Otherwise a kick shows a
     * toast, using the admin string when killSeconds is 5 and the other string for any other
     * value, and the float is hidden with or without a kick.
     */
    fun showKickMessage(
        isKick: Boolean,
        killSeconds: Int,
    ) {
        if (status == 12 || !canShowFloat()) return
        if (isKick) {
            val resId =
                if (killSeconds ==
                    5
                ) {
                    R.string.chat_room_operation_kill_out_of_room_by_admin
                } else {
                    R.string.chat_room_operation_kill_out_of_room_is_killed
                }
            ToastUtils.show(BaseApplication.getInstance(), resId)
        }
        hideFloat()
    }

    /**
     * Hides first so any earlier float view is taken down before a new one is shown. The listener
     * is attached after show, against the view that show produced.
     */
    private fun showFloat() {
        hideFloat()
        floatManager!!.show(activity, status)
        setupFloatListener()
    }

    /**
     * Posting defers showFloat to the anchor's message queue rather than running it inside
     * onResume.
     */
    private fun scheduleShowFloat() {
        if (anchorView == null || !canShowFloat()) return
        anchorView?.post(showFloatRunnable)
    }

    /**
     * Reuses one ElreRelView until onResume finds the banner queue idle and clears it.
     */
    private fun showBannerView() {
        if (!dialogsAllowed) return
        if (bannerView == null) {
            bannerView = ElreRelView(activity)
        }
        bannerView!!.show()
    }

    /**
     * Does nothing when no role manager value is held; otherwise it opens that value's room.
     */
    private fun enterCurrentRoom() {
        val info = ChatRoomManager.getInstance().getRoleManagerValue()
        if (info != null) {
            ChatRoomNavigator
                .enterRoom(
                    activity,
                    info.getRoomId(),
                    info.getRoomName(),
                    "",
                    false,
                )
        }
    }

    /**
     * Close asks for confirmation before leaveRoom, and a tap re-enters the current room; drag
     * events are ignored. No listener is attached if the manager has no float view.
     */
    private fun setupFloatListener() {
        floatManager!!.getFloatView()?.setFloatViewListener(
            object : FloatViewListener {
                override fun onCloseClick() {
                    ChatRoomNavigator.confirmLeaveRoom(activity, "") { confirmed ->
                        if (confirmed) leaveRoom()
                    }
                }

                override fun onClick() {
                    enterCurrentRoom()
                }

                override fun onDragEnd() {
                }

                override fun onDragStart() {
                }
            },
        )
    }

    private fun observeLifecycle(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(this)
    }

    /**
     * Both calls are skipped when no tips dialog is held; the callback is cleared before dismiss.
     */
    private fun dismissTips() {
        tipsDialog?.setCallback(null)
        tipsDialog?.dismiss()
    }

    /**
     * Cancels a pending scheduled show as well as hiding a float that is already up, so a queued
     * showFloat cannot bring it back afterwards.
     */
    fun hideFloat() {
        anchorView?.removeCallbacks(showFloatRunnable)
        floatManager?.hide()
    }

    private fun hideFloatIfIdle() {
        if (status != 12) {
            hideFloat()
        }
    }

    private fun setupFloatLayout() {
        val params = WindowManager.LayoutParams(-2, -2, 2, 40, -3)
        val width = DisplayUtils.getScreenWidth()
        val offset = width - width / 5
        val bottom = DisplayUtils.getDisplayHeight(activity) - 200
        val size = width / 6
        params.x = offset
        params.y = bottom - size
        params.width = size
        params.height = size
        params.gravity = 8388659
    }

    /**
     * Requires the float to be enabled and room info to be present, and excludes any activity that
     * implements ChatRoomCallback.
     */
    private fun canShowFloat(): Boolean = floatEnabled && ChatRoomManager.getInstance().getRoomInfo() != null && activity !is ChatRoomCallback
}
