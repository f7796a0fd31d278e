/*
 * Shows a two-button alert titled with the room name; only the positive button enters the room,
 * and the negative one just closes the dialog.
 */
package gf

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.notification.ChatRoomNavigator
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.starvoice.R

/**
 * Asks whether to enter [chatRoom]; confirming enters it through ChatRoomNavigator.
 */
class RoomEnterDialog(private val activity: Activity, private val chatRoom: ChatRoom) {

    /**
     * Each call builds and shows a new dialog on activity.
     */
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(chatRoom.room_name)
            .setMessage(R.string.chat_room_enter_hint)
            .setPositiveButton(R.string.sure) { _, _ -> ChatRoomNavigator.enterRoom(activity, chatRoom) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
