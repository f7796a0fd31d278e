package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class HomeGameRank {

    private String avatar;
    @SerializedName("nick_name")
    private String nickName;
    private int value;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getValue() {
        return value;
    }
}
