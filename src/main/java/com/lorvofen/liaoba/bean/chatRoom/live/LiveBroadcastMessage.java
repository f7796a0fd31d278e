/*
 * Gson-mapped live broadcast message carrying the live id, live number, room id, type, user number
 * and stream source. Most string fields start as "", but roomId has no default and is null when
 * its key is missing.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

public final class LiveBroadcastMessage {
    @SerializedName("live_id")
    private String liveId = "";
    @SerializedName("live_number")
    private int liveNumber;
    /**
     * No default, unlike the other strings, so an absent "room_id" leaves this null.
     */
    @SerializedName("room_id")
    private String roomId;
    private int type;
    @SerializedName("user_no")
    private String userNo = "";
    /**
     * Read from the "live_secret" key, so renaming the field keeps the mapping but changing this
     * key breaks it.
     */
    @SerializedName("live_secret")
    private String streamSource = "";

    public final String getLiveId() {
        return liveId;
    }

    public final int getLiveNumber() {
        return liveNumber;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getStreamSource() {
        return streamSource;
    }

    public final int getType() {
        return type;
    }

    public final String getUserNo() {
        return userNo;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setLiveNumber(int liveNumber) {
        this.liveNumber = liveNumber;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
