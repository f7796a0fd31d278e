package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRoomListItem {

    private int type;
    @SerializedName("room_id")
    private String roomId;

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
