package chatroom;

import chatroom2.ChatRoomCallback;

/**
 * The room screen as the room manager knows it: it receives every room event
 * ({@link ChatRoomCallback}). Registered with ChatRoomManager.setRoomListener while the room shows.
 */
public interface RoomListener extends ChatRoomCallback {
}
