package com.lorvofen.liaoba.view.chatRoom.core;

import chatroom2.RoomRole;

/** The local user's role in a room as the older room views name it (same levels as {@link RoomRole}). */
public enum ChatRoomRole {
    TOURIST(RoomRole.TOURIST),
    MEMBER(RoomRole.MEMBER),
    ADMIN(RoomRole.ADMIN),
    CREATOR(RoomRole.CREATOR),
    SUPER_ADMIN(RoomRole.SUPER_ADMIN);

    private final RoomRole roomRole;

    ChatRoomRole(RoomRole roomRole) {
        this.roomRole = roomRole;
    }

    public RoomRole toRoomRole() {
        return roomRole;
    }

    public int getLevel() {
        return roomRole.getLevel();
    }

    public static ChatRoomRole fromRoomRole(RoomRole role) {
        for (ChatRoomRole r : values()) {
            if (r.roomRole == role) return r;
        }
        return TOURIST;
    }
}
