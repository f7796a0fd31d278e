package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomMqBillboardBean {

    /** Text shown in the room's scrolling billboard. */
    private String value;
    /** 1: hot entry, 2: contribution entry; other values have no icon. */
    private int type;

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
