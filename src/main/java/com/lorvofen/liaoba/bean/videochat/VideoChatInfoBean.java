/*
 * Server data for a video chat: channel, tokens for both sides, room details, time left and a
 * status code, with the inviter as a nested object; Gson maps each snake_case key through
 * @SerializedName.
 */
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
    private Inviter inviterInfo;
    @SerializedName("target_token")
    private String targetToken;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_name")
    private String roomName;
    /**
     * Kept as the string the server sends; no parsing to a number happens here.
     */
    @SerializedName("remain_time")
    private String remainTime;
    /** Call state: 1 connected, 2 ended, 3 time update. */
    @SerializedName("status")
    private int status;

    public String getChannelId() {
        return channelId;
    }

    public String getUserToken() {
        return userToken;
    }

    public Inviter getInviterInfo() {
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

    /**
     * An int, so a message without status reads as 0, which is none of the documented states.
     */
    public int getStatus() {
        return status;
    }

    /** The user who sent the invitation. */
    public static class Inviter {
        /**
         * Each key is named explicitly even where it matches the field, so renaming these fields
         * keeps the mapping.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
