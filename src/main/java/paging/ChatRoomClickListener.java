package paging;

import android.view.View;

import com.lorvofen.liaoba.bean.ChatRoom;

/**
 * Tap on a room row of a paged room list. The listener itself is handed back as the source, then
 * the row view, its adapter position and the room shown there.
 */
public interface ChatRoomClickListener {
    void onChatRoomClick(ChatRoomClickListener source, View view, int position, ChatRoom room);
}
