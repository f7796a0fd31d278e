/*
 * Returns the given chat-room list, or a new empty ArrayList when the list is null.
 */
package app.catalog;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public final class ChatRoomListUtil {

    public static final List<ChatRoom> orEmptyChatRooms(List<ChatRoom> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
