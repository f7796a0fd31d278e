package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRoomCountInfo {
    /** Length of the finished live in seconds. */
    @SerializedName("live_time")
    private long liveTime;
    /** Viewers counted during the live. */
    @SerializedName("online_num")
    private int onlineNum;
    /** Gifts received during the live. */
    @SerializedName("gift_num")
    private int giftNum;
    /** Value of the gifts received, as the server formats it. */
    @SerializedName("gift_value")
    private String giftValue;

    public long getLiveTime() {
        return liveTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftValue() {
        return giftValue;
    }
}
