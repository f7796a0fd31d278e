package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.catalog.LiveRoomLauncher
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R
import io.reactivex.disposables.CompositeDisposable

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
        enterRoom(context, room.room_id, room.text_room, room.password)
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

    @JvmStatic
    fun handleUserStatus(
        context: Context?, userId: String?, roomId: String?, disposable: CompositeDisposable?,
        callback: (Boolean) -> Unit
    ) {
        if (context == null || roomId.isNullOrEmpty() || roomId == "0") {
            callback(false)
            return
        }
        joinRoom(context, roomId)
        callback(true)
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

    /**
     * Follows (or, with [unfollow], unfollows) a user from a room invitation. There is no follow
     * request in the room layer, so the answer is false until the user API is wired in.
     */
    @JvmStatic
    fun followUser(userId: String?, unfollow: Boolean, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
