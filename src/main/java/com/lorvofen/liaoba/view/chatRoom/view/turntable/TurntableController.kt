/*
 * Drives a chat room's turntable dialog and a separate wheel-game result view. For each open
 * request it shows whichever of the two is already running, and otherwise it shows the start
 * dialog or the tools picker. It registers itself with HandlerRegistry when built and receives
 * TurntableListener callbacks. Each callback returns early if the hosting Activity is destroyed or
 * finishing, and otherwise does its work on the main-looper TurntableHandler. The dialog is given
 * that same handler, and messages 7, 8 and 9 sent to it pause the wheel, announce a winner or play
 * a gift effect. Every instance must end with release().
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.turntable.ChatRoomToolsDialog
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableWinController
import com.lorvofen.starvoice.R
import app.handler.HandlerRegistry
import toast.ToastUtils
import app.chatroom.turntable.TurntableListener
import app.chatroom.turntable.TurntableStartDialog
import app.util.AppHelper
import java.lang.ref.WeakReference
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import network.ApiClient

/**
 * 大转盘管理类
 * 负责管理转盘当前状态
 * 以及恢复转盘游戏状态
 */
class TurntableController(private val context: Context) : TurntableListener {

    /**
     * Created lazily by ensureDialog and shared with TurntableHandler, which reaches it through
     * the controller; release() clears it, so the next use builds a fresh dialog.
     */
    private var turntableDialog: ChatRoomTurntableDialog? = null
    private var gameDialog: TurntableStartDialog? = null
    private val handler = TurntableHandler(this)
    /**
     * Held weakly, so the picker may be collected between uses; openPicker then builds and shows a
     * new one.
     */
    private var pickerRef: WeakReference<ChatRoomToolsDialog>? = null
    private var wheelGame: TurntableWinController? = null
    /**
     * Hands the new dialog the controller's handler, so messages it posts are handled by
     * TurntableHandler below.
     */
    private fun ensureDialog() {
        if (turntableDialog == null) {
            turntableDialog = ChatRoomTurntableDialog(context).also {
                it.setHandler(handler)
            }
        }
    }

    /**
     * Built on first use and never cleared; release() only hides its result.
     */
    private fun getWheelGame(): TurntableWinController {
        if (wheelGame == null) {
            wheelGame = TurntableWinController(context)
        }
        return wheelGame!!
    }

    /**
     * Registration happens at construction, so release() has to unregister this instance or the
     * registry keeps referring to it.
     */
    init {
        HandlerRegistry.getSharedInstance().register(this)
    }

    companion object {
        /** A wheel this user created, edited, started or cancelled: the room's info is read again and its wheel shown (none left: it closes). */
        @JvmStatic
        fun reloadWheel() {
            // Fetches the current room's details and, on success, copies wheel_info into the
            // cached room (skipped if roomInfo is null) before forwarding it to the registry's
            // type-three handler; a missing wheel_info becomes an empty WheelGameInfo.
            ApiClient.instance().retrofit().create(ChatRoomApi::class.java)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(ChatRoomManager.getInstance().roomId))
                .compose(SchedulerTransformer())
                .subscribe(object : CallbackObserver<ChatRoom>(null) {
                    override fun onSuccess(room: ChatRoom) {
                        ChatRoomManager.getInstance().roomInfo?.wheel_info = room.wheel_info
                        HandlerRegistry.getSharedInstance().getTypeThreeHandler()?.showWheelInfo(room.wheel_info ?: WheelGameInfo())
                    }

                    // Failures are ignored, so the cached wheel info and the view stay as they
                    // were.
                    override fun onError(e: ResponseThrowable?) {}
                })
        }
    }

    private fun isActivityAlive(): Boolean {
        // A context that is not an Activity always counts as alive.
        return context !is Activity || (!context.isDestroyed && !context.isFinishing)
    }

    /**
     * canOpen(1) may show a running game instead and return false. Owners and admins then get the
     * reused start dialog. Other users only see the turntable dialog while it is rotating, and a
     * toast otherwise.
     */
    fun openTurntable() {
        if (canOpen(1)) {
            if (ChatRoomManager.getInstance().isRoomOwner || ChatRoomManager.getInstance().isAdmin) {
                if (gameDialog == null) {
                    gameDialog = TurntableStartDialog(context)
                }
                gameDialog?.show()

            } else {
                val room = ChatRoomManager.getInstance().roomInfo
                if (room == null || !room.isTurntableRotating) {
                    ToastUtils.show(context, R.string.turntable_null)
                    return
                }
                ensureDialog()
                turntableDialog?.show()
            }
        }
    }

    fun openPicker(mode: Int) {
        if (canOpen(mode)) {
            if (pickerRef?.get() == null) {
                pickerRef = WeakReference(ChatRoomToolsDialog(context))
            }
            pickerRef?.get()?.show()
        }
    }

    /**
     * Builds a two-bit status: 1 for a running turntable, 2 for a started wheel game. Example:
     * both running gives 3, where mode 1 shows the turntable, mode 2 shows the wheel, and any
     * other mode returns true. With nothing running, an ongoing PK blocks with a toast. Every
     * branch that shows a game returns false.
     */
    fun canOpen(mode: Int): Boolean {
        var status = 0
        if (ChatRoomManager.getInstance().isTurntableRunning) {
            status += 1
        }
        // getRoomInfo() is read only while in a room, so isInRoom has to be checked first.
        if (ChatRoomManager.getInstance().isInRoom && ChatRoomManager.getInstance()
                .getRoomInfo().isWheelGameStarted
        ) {
            status += 2
        }
        when (status) {
            0 -> {
                if (ChatRoomManager.getInstance().isPkInProgress) {
                    ToastUtils.show(context, R.string.game_in_progressing_hint)
                    return false
                }
                return true
            }

            1 -> {
                ensureDialog()
                turntableDialog?.show()
                return false
            }

            2 -> {
                getWheelGame().show()
                return false
            }

            else -> {
                if (mode == 1) {
                    ensureDialog()
                    turntableDialog?.show()
                    return false
                } else if (mode == 2) {
                    getWheelGame().show()
                    return false
                }
                return true
            }
        }
    }


    /**
     * Acts only if the dialog already exists; a winner reported before any dialog was built is
     * dropped. The liveness check runs at call time, not when the posted block runs.
     */
    override fun onTurntableWinner(user: ChatRoomUser) {
        if (!isActivityAlive()) return

        handler.post {
            if (turntableDialog != null) {
                turntableDialog?.onUserJoined(user)
                if (!turntableDialog!!.isShowing) {
                    turntableDialog?.show()
                }
            }
        }
    }

    /**
     * Resets the dialog before adding the operation's user, so it starts a fresh round. The user
     * is added only when it has a non-empty id.
     */
    override fun onTurntableOperation(operationMessage: ChatRoomTurntableOperationMessage) {
        if (!isActivityAlive()) return

        handler.post {
            ensureDialog()
            turntableDialog?.apply {
                resetTurntable()
                if (operationMessage.user != null && operationMessage.user.id.isNotEmpty()) {
                    onUserJoined(operationMessage.user)
                }
                if (!isShowing) {
                    show()
                }
                showGiftInfo(operationMessage.gift)
            }
        }
    }

    /**
     * Does nothing, toast included, when no dialog has been built.
     */
    override fun onTurntableCancelled() {
        if (!isActivityAlive()) return

        handler.post {
            turntableDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
                resetTurntable()
                ToastUtils.show(this@TurntableController.context, R.string.turntable_cancel_hint2)
            }
        }
    }

    override fun showWheelInfo(info: WheelGameInfo) {
        if (!isActivityAlive()) return

        handler.post {
            getWheelGame().showResult(info)
        }
    }

    override fun onTurntableFinished() {
        if (!isActivityAlive()) return

        handler.post {
            turntableDialog?.restoreState()
        }
    }

    /**
     * 恢复转盘、轮盘的状态
     */
    fun restoreState(chatRoom: ChatRoom, refresh: Boolean) {
        // Refreshing is optional. restoreState runs only for a rotating turntable, not one still
        // in its joining phase. The wheel is checked separately, so both can be shown.
        if (chatRoom.isTurntableRotatingOrJoining) {
            ensureDialog()
            if (refresh) {
                turntableDialog?.refreshTurntable()
            }
            turntableDialog?.show()
            if (chatRoom.isTurntableRotating) {
                turntableDialog?.restoreState()
            }
        }
        if (chatRoom.isWheelGameStarted) {
            val gameInfo = chatRoom.wheel_info
            getWheelGame().showResult(gameInfo)
        }
    }

    /**
     * A null token removes every pending callback and message. The start dialog is dropped without
     * being dismissed, and pickerRef is left as it is.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        HandlerRegistry.getSharedInstance().unregister(this)

        turntableDialog?.let {
            it.release()
            it.unbindPresenter()
        }
        turntableDialog = null
        gameDialog = null
        wheelGame?.hideResult()
    }

    /**
     * 转盘 消息处理
     */
    class TurntableHandler(controller: TurntableController) : Handler(Looper.getMainLooper()) {

        /**
         * Held weakly so that queued messages do not keep the controller alive.
         */
        private var controllerRef = WeakReference(controller)

        override fun handleMessage(msg: Message) {
            // Once the controller has been collected, messages are dropped.
            val controller = controllerRef.get() ?: return

            when (msg.what) {
                7 -> {
                    //暂停转盘
                    controller.turntableDialog?.pauseTurntable()
                }

                8 -> {
                    //某个用户中奖了
                    val user = msg.obj as? ChatRoomUser
                    if (user != null) {
                        controller.turntableDialog?.notifyWin(user)
                    }
                }

                // The next round starts automatically only if turn_auto_next is on, the user's
                // role is admin or creator, a turntable gift is set, and the context is a
                // ChatRoomActivity with a presenter. The gift effect plays in every case.
                9 -> {
                    //显示中奖的礼物特效
                    val user = msg.obj as? ChatRoomUser
                    if (user != null) {
                        //显示礼物特效,需要判断是否开启了自动下一轮游戏
                        if (AppHelper.getBoolean("turn_auto_next", false)
                            && (ChatRoomManager.getInstance().roleLevel == RoomRole.ADMIN.level
                                    || ChatRoomManager.getInstance().roleLevel == RoomRole.CREATOR.level)
                            && ChatRoomManager.getInstance().turntableGift != null
                        ) {
                            (controller.context as? ChatRoomActivity)?.presenter?.let {
                                // 自动开始下一轮转动
                                val autoJoin =
                                    AppHelper.getBoolean("turn_auto_join", false)
                                it.autoStartTheTurnGame(
                                    ChatRoomManager.getInstance().roomId,
                                    autoJoin,
                                    ChatRoomManager.getInstance().turntableGift
                                )
                            }
                        }
                        controller.turntableDialog?.showGiftEffect(user)
                    }
                }
            }
        }
    }
}
