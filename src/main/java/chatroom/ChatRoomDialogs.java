/*
 * Creates a ChatRoomMenuDialog for the given operations, attaches the item listener and shows it,
 * all in one static call.
 */
package chatroom;

import android.content.Context;

import app.chatroom.dialog.ChatRoomMenuDialog;
import app.chatroom2.ChatRoomOperation;

public class ChatRoomDialogs {
    public static void showDialog(Context context, ChatRoomMenuDialog.MenuItemListener callback, ChatRoomOperation... operations) {
        ChatRoomMenuDialog dialog = new ChatRoomMenuDialog(context);
        dialog.setMenuItems(operations);
        dialog.setItemListener(callback);
        dialog.show();
    }


}
