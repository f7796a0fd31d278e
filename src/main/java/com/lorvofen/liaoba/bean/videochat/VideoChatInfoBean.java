package com.lorvofen.liaoba.bean.videochat;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class VideoChatInfoBean {

    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("user_token")
    private String userToken;
    @SerializedName("inviter_info")
    private String inviterInfo;
    @SerializedName("target_token")
    private String targetToken;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("remain_time")
    private String remainTime;

    public String getChannelId() {
        return channelId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getInviterInfo() {
        return inviterInfo;
    }

    public String getTargetToken() {
        return targetToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRemainTime() {
        return remainTime;
    }
}
