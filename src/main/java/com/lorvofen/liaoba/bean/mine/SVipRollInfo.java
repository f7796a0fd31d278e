/*
 * One user entry from the server with nickname, numeric level, avatar, prop_show and user_id; Gson
 * fills it and only getters are exposed.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class SVipRollInfo {

    private String nickname;
    /**
     * Parsed as an int, so a missing key gives 0.
     */
    private int level;
    private String avatar;
    @SerializedName("prop_show")
    private String propShow;
    @SerializedName("user_id")
    private String userId;

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPropShow() {
        return propShow;
    }

    public String getUserId() {
        return userId;
    }
}
