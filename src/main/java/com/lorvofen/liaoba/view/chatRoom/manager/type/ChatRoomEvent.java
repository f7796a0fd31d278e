package com.lorvofen.liaoba.view.chatRoom.manager.type;

/** Room tool actions that views ask the room screen to carry out (posted as ChatRoomToolEvent). */
public enum ChatRoomEvent {
    /** Open the PK (room battle) panel. */
    PK,
    /** Accept a PK invitation (the event carries the invitation's BroadcastBean). */
    PK_ACCEPT,
    /** Open the turntable game. */
    TURNTABLE
}
