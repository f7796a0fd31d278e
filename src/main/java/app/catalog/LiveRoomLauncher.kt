/*
 * Opens voice rooms and live houses, asking the user first when an open room would clash with the
 * one being entered. Room state is read from the ChatRoomManager and LiveHouseManager singletons.
 * On confirmation, launch leaves the clashing room through a dialog callback before starting the
 * new one. Voice rooms start through ChatRoomNavigator with the values carried in LaunchOptions;
 * live houses start ChatLiveActivity with the room id.
 */
package app.catalog

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R
import com.welnotec.live.ChatLiveActivity
import chatroom2.ChatRoomManager
import app.notification.ChatRoomNavigator
import sb.ActivityTracker
import toast.ToastUtils
import app.ui.CommonControllerHost
import app.util.AppHelper
import app.util.DialogUtils

/**
 * 功能：语音房/直播间 启动与管理
 * Class LiveRoomLauncher
 *
 */
object LiveRoomLauncher {
    enum class RoomType(private val code: Int) { VOICE_ROOM(0), LIVE_HOUSE(1), UN_KNOW(-1) }

    /**
     * Mutable options for a launch, and the with methods return the same instance for chaining.
     * The defaults, cardIndex -1 and seatIndex 0, are the same values enterRoom passes.
     */
    class LaunchOptions(val type: RoomType) {
        var extraData: String? = null
        var autoJoin: Boolean = false
        var seatIndex: Int = 0
        var cardIndex: Int = -1

        fun withExtraData(extraData: String?): LaunchOptions {
            this.extraData = extraData
            return this
        }

        fun withAutoJoin(autoJoin: Boolean): LaunchOptions {
            this.autoJoin = autoJoin
            return this
        }
    }
    /** 是否存在语音房 */
    fun isVoiceRoomActive(): Boolean {
        val roomId = ChatRoomManager.getInstance().roomId
        return !roomId.isNullOrEmpty()
    }

    /** 是否存在直播间 */
    fun isLiveHouseActive(): Boolean {
        val liveId = LiveHouseManager.mInstance.liveId
        return !liveId.isNullOrEmpty()
    }

    /** 存在语音房或直播间 */
    fun isInRoom(): Boolean {
        return isVoiceRoomActive() || isLiveHouseActive()
    }

    /** 当前房间ID */
    fun currentRoomId(): String? {
        // A voice room wins when both kinds are active, and with neither an empty string is
        // returned rather than null.
        return if (isVoiceRoomActive()) ChatRoomManager.getInstance().roomId
        else if (isLiveHouseActive()) LiveHouseManager.mInstance.liveId
        else ""
    }

    /** 离开当前存在房间 */
    fun leaveCurrentRoom() {
        // Each leave step checks its own active state first, so it does nothing for a room that is
        // not open.
        leaveVoiceRoom()
        leaveLiveHouse()
    }

    /** isLiveRoom false (the default) enters a voice room, true a live house. */
    fun enterRoom(context: Context, roomId: String?, isLiveRoom: Boolean = false) = enterRoomWithOptions(
        context,
        roomId,
        autoJoin = isLiveRoom,
        positionIndex = -1,
        seatNumber = 0
    )

    /**
     * Here autoJoin only picks the room type, with true meaning a live house. The built options
     * keep autoJoin false and extraData null; only the card and seat indices are copied in.
     */
    fun enterRoomWithOptions(
        context: Context,
        roomId: String?,
        autoJoin: Boolean,
        positionIndex: Int = -1,
        seatNumber: Int = 0
    ) {
        val type = if (autoJoin) RoomType.LIVE_HOUSE else RoomType.VOICE_ROOM
        val options = LaunchOptions(type)
            .apply {
                cardIndex = positionIndex; seatIndex = seatNumber
            }
        launch(context, roomId, options)
    }

    /** 启动房间 (内部处理冲突自动弹提示框) */
    fun launch(
        context: Context, roomId: String?, options: LaunchOptions = LaunchOptions(RoomType.VOICE_ROOM)
    ) {
        // A null or empty id does nothing.
        if(roomId == null || roomId.isEmpty()) return
        when (options.type) {
            RoomType.VOICE_ROOM -> {
                // Entering a voice room asks only when a live house is open; an already open voice
                // room does not trigger the dialog here.
                val isLiveRoomEnter = confirmBeforeEnter(
                    context,
                    isLiveHouseActive()
                ) {
                    leaveLiveHouse()
                    startVoiceRoom(context, roomId, options)
                }
                if (!isLiveRoomEnter) {
                    // 直接启动语音房
                    startVoiceRoom(context, roomId, options)
                }
            }

            RoomType.LIVE_HOUSE -> {
                // A live house asks whenever any room is open, and on confirmation leaves both
                // kinds before starting.
                val isVoiceRoomEnter = confirmBeforeEnter(context, isInRoom()) {
                    leaveCurrentRoom()
                    startLiveActivity(context, roomId)
                }
                if (!isVoiceRoomEnter) {
                    // 直接启动直播间
                    startLiveActivity(context, roomId)
                }
            }

            // Reached only with options built explicitly as UN_KNOW, since enterRoomWithOptions
            // produces only the other two types.
            RoomType.UN_KNOW -> {
                ToastUtils.show(context, R.string.update_version)
            }
        }
    }

    /**
     * Returns run at once, before the user answers, so callers know the dialog has taken over and
     * must not start the room themselves. The action runs only from the dialog's callback.
     */
    fun confirmBeforeEnter(context: Context, run: Boolean, action: (() -> Unit)?) : Boolean {
        if (run) {
            DialogUtils.showInputDialog(
                context, AppHelper.getStringById(R.string.chat_room_enter_hint)
            ) {
                action?.invoke()
            }
        }
        return run
    }

    private fun leaveVoiceRoom() {
        if (isVoiceRoomActive()) {
            // When the room listener is the room activity, it is finished. The top activity's
            // controller is also asked to leave, unless the top activity is itself a
            // ChatRoomActivity. The manager then leaves the room in every case.
            val roomCallback = ChatRoomManager.getInstance().roomListenerValue
            if (roomCallback is ChatRoomActivity) {
                roomCallback.finish()
                if (ActivityTracker.getInstance()
                        .topActivity !is ChatRoomActivity
                ) (ActivityTracker.getInstance()
                    .topActivity as? CommonControllerHost)?.commonController?.leaveRoom()
            } else {
                (ActivityTracker.getInstance()
                    .topActivity as? CommonControllerHost)?.commonController?.leaveRoom()
            }
            ChatRoomManager.getInstance().leaveRoom()
        }
    }

    private fun leaveLiveHouse() {
        if (isLiveHouseActive()) {
            val callback = LiveHouseManager.mInstance.liveHouseView
            // Only a ChatLiveActivity view is exited; with any other view this does nothing and
            // the live id stays set.
            if (callback is ChatLiveActivity) {
                callback.exit()
            }
        }
    }

    fun startVoiceRoom(
        context: Context,
        roomId: String?,
        options: LaunchOptions = LaunchOptions(RoomType.VOICE_ROOM)
    ) {
        ChatRoomNavigator.enterRoomWithChecks(
            context,
            roomId,
            "",
            options.extraData,
            options.autoJoin,
            options.seatIndex,
            options.cardIndex
        )
    }

    fun startLiveActivity(context: Context, roomId: String?) {
        val intent = Intent(context, ChatLiveActivity::class.java)
        // The id is passed as the room_id string extra.
        intent.putExtra("room_id", roomId)
        ContextCompat.startActivity(context, intent, null)
    }
}
