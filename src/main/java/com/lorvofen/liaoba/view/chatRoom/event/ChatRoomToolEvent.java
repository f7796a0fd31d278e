package com.lorvofen.liaoba.view.chatRoom.event;

import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;

/** An EventBus event: a room tool action for the room screen, with optional data. */
public class ChatRoomToolEvent {
    private final ChatRoomEvent event;
    private Object data;

    public ChatRoomToolEvent(ChatRoomEvent event) {
        this.event = event;
    }

    public ChatRoomEvent getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }

    /** Attaches the action's data and returns this event (for posting in one expression). */
    public ChatRoomToolEvent setData(Object data) {
        this.data = data;
        return this;
    }
}
