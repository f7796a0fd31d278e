package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameMessageBean {

    @SerializedName("forfeit_gold")
    private int forfeitGold;
    @SerializedName("black_time")
    private String blackTime;

    public int getForfeitGold() {
        return forfeitGold;
    }

    public String getBlackTime() {
        return blackTime;
    }
}
