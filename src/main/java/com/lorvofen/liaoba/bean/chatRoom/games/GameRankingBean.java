package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameRankingBean {

    private String avatar;
    private String nickname;
    private int value;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getValue() {
        return value;
    }

    /** Id of the ranked user; opens their profile. */
    @SerializedName("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
