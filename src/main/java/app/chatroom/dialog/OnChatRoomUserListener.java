/*
 * Callback that receives a chat room operation with the user and seat it concerns.
 */
package app.chatroom.dialog;

import app.chatroom2.ChatRoomOperation;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public interface OnChatRoomUserListener {
    void onUserAction(ChatRoomOperation action, ChatRoomUser user, int seat);
}
