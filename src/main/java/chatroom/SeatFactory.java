package chatroom;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds seat lists for room layouts that keep their own seats (the PK room's opponent side).
 */
public final class SeatFactory {

    private SeatFactory() {
    }

    /**
     * count empty seats, positions 0 to count - 1; a new mutable list on every call.
     */
    public static List<ChatRoomMember> getChatRoomMember(int count) {
        List<ChatRoomMember> seats = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            seats.add(new ChatRoomMember(i));
        }
        return seats;
    }
}
