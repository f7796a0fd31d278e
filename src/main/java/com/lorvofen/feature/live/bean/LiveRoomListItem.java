package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRoomListItem {

    /** "2" is the user's own live house; other values are public live rooms. */
    private String type;
    private String live_title;
    /** "1" while the room is busy (someone is already live in it). */
    private String status;
    @SerializedName("room_id")
    private String roomId;

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLive_title() {
        return live_title;
    }

    public String getStatus() {
        return status;
    }
}
