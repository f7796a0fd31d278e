package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DialogUtils
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.onEach
import network.ApiClient
import scheduler.SchedulerProvider

/**
 * Every way into (and out of) a voice room. All entries end in [enterRoomWithChecks], which leaves
 * another room first, brings the room screen back when it already shows this room, and else starts
 * [ChatRoomActivity] with the room id, password and launch options as extras.
 */
object ChatRoomNavigator {
    const val EXTRA_ROOM_ID = "room_id"
    const val EXTRA_PASSWORD = "password"
    const val EXTRA_DATA = "extra_data"
    const val EXTRA_AUTO_JOIN = "auto_join"
    const val EXTRA_SEAT_INDEX = "seat_index"
    const val EXTRA_CARD_INDEX = "card_index"

    /** Opens a room by id (through LiveRoomLauncher, which settles a running live room first). */
    @JvmStatic
    fun joinRoom(context: Context?, roomId: String?) {
        if (context == null || roomId.isNullOrEmpty()) return
        LiveRoomLauncher.enterRoom(context, roomId, false)
    }

    @JvmStatic
    fun enterRoom(context: Context?, roomId: String?, textRoom: String?, password: String?) {
        enterRoom(context, roomId, textRoom, password, false)
    }

    @JvmStatic
    fun enterRoom(context: Context?, roomId: String?, textRoom: String?, password: String?, autoJoin: Boolean) {
        if (context == null || roomId.isNullOrEmpty()) return
        enterRoomWithChecks(context, roomId, password, "", autoJoin, 0, -1)
    }

    @JvmStatic
    fun enterRoom(context: Context?, room: ChatRoom?) {
        if (room == null) return
        // the owner enters the own locked room without its password
        enterRoom(context, room.room_id, room.text_room, if (room.creater == AppHelper.getUserId()) "" else room.password)
    }

    /**
     * Follows a user into the room they are in (a post's author, a family member ...). [callback]
     * gets true when the room is opened, false when the user is in no room.
     */
    @JvmStatic
    fun enterRoom(
        context: Context?, userId: String?, roomId: String?, disposable: CompositeDisposable?,
        callback: (Boolean) -> Unit
    ) {
        handleUserStatus(context, userId, roomId, disposable, callback)
    }

    /** Asks the server which room the user is in now and opens it; [callback] gets whether it did. */
    @JvmStatic
    fun handleUserStatus(
        context: Context?, userId: String?, roomId: String?, disposable: CompositeDisposable?,
        callback: (Boolean) -> Unit
    ) {
        if (context == null || userId.isNullOrEmpty()) {
            callback(false)
            return
        }
        val request = ApiClient.instance().withLogin(false).client().create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
            .subscribeHttp({ user ->
                val current = user.getRoomId()
                if (current.isEmpty() || current == "0") {
                    callback(false)
                } else {
                    joinRoom(context, current)
                    callback(true)
                }
            }, { callback(false) })
        disposable?.add(request)
    }

    @JvmStatic
    fun enterRoomFromBean(context: Context?, room: ChatRoom?) = enterRoom(context, room)

    @JvmStatic
    fun enterChatRoom(context: Context?, room: ChatRoom?) = enterRoom(context, room)

    @JvmStatic
    fun openVoiceRoom(context: Context?, roomId: String?, textRoom: String?, password: String?) =
        enterRoom(context, roomId, textRoom, password)

    @JvmStatic
    fun navigate(context: Context?, roomId: String?, textRoom: String?, password: String?) =
        enterRoom(context, roomId, textRoom, password)

    @JvmStatic
    fun enterRoomWithPassword(context: Context?, roomId: String?, textRoom: String?, password: String?) =
        enterRoom(context, roomId, textRoom, password)

    /**
     * Opens the room screen for [roomId]. The same room already shown is brought to the front (its
     * launch options are passed again); another joined room is left first.
     */
    @JvmStatic
    fun enterRoomWithChecks(
        context: Context?, roomId: String?, password: String?, extraData: String?,
        autoJoin: Boolean, seatIndex: Int, cardIndex: Int
    ) {
        if (context == null || roomId.isNullOrEmpty()) return
        val manager = ChatRoomManager.getInstance()
        val current = manager.roomId
        if (!password.isNullOrEmpty() && current != roomId && context is Activity) {
            // a locked room (the lists carry its lock in the password field): entered with the typed password
            DialogUtils.showChatRoomPasswordDialog(context) { typed ->
                openRoom(context, roomId, typed, extraData, autoJoin, seatIndex, cardIndex)
            }
            return
        }
        openRoom(context, roomId, password, extraData, autoJoin, seatIndex, cardIndex)
    }

    private fun openRoom(
        context: Context, roomId: String, password: String?, extraData: String?,
        autoJoin: Boolean, seatIndex: Int, cardIndex: Int
    ) {
        val manager = ChatRoomManager.getInstance()
        val current = manager.roomId
        if (!current.isNullOrEmpty() && current != roomId) {
            manager.leaveRoom()
        }
        val intent = Intent(context, ChatRoomActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, roomId)
            putExtra(EXTRA_PASSWORD, password ?: "")
            putExtra(EXTRA_DATA, extraData ?: "")
            putExtra(EXTRA_AUTO_JOIN, autoJoin)
            putExtra(EXTRA_SEAT_INDEX, seatIndex)
            putExtra(EXTRA_CARD_INDEX, cardIndex)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (current == roomId) addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        context.startActivity(intent)
    }

    /** Leaves the current voice room (the room screen is closed with it). */
    @JvmStatic
    fun exitCurrentRoom() {
        ChatRoomManager.getInstance().leaveRoom()
    }

    /**
     * Asks before leaving the current room; [callback] gets the answer. [message] replaces the
     * default question when not empty.
     */
    @JvmStatic
    fun confirmLeaveRoom(activity: Activity?, message: String?, callback: (Boolean) -> Unit) {
        if (activity == null || activity.isFinishing) {
            callback(false)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(if (message.isNullOrEmpty()) activity.getString(R.string.exit_room_hint) else message)
            .setPositiveButton(R.string.sure) { _, _ -> callback(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback(false) }
            .setOnCancelListener { callback(false) }
            .show()
    }

    /** Follows ([follow] true) or unfollows a user from a room invitation; [callback] gets whether the server took it. */
    @JvmStatic
    fun followUser(userId: String?, follow: Boolean, callback: (Boolean) -> Unit) {
        ApiUserImpl.userFollow(userId, follow)
            .flowRequest(onError = { callback(false) })
            .onEach { callback(true) }
            .startIn(SchedulerProvider.mainThread())
    }
}
