package com.lorvofen.feature.live.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RankUser {
    private String user_id;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }
}
