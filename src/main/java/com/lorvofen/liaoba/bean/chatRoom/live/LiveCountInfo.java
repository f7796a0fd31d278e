/*
 * Summarizes one live session: its duration as sent, the online viewer count, the gift count and
 * the gift value. Gson maps each field from the snake_case key in its annotation.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveCountInfo {

    /**
     * Kept as the raw string the server sends.
     */
    @SerializedName("live_time")
    private String liveTime;
    @SerializedName("online_num")
    private int onlineNum;
    @SerializedName("gift_num")
    private int giftNum;
    @SerializedName("gift_value")
    private int giftValue;

    public String getLiveTime() {
        return liveTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftValue() {
        return giftValue;
    }
}
