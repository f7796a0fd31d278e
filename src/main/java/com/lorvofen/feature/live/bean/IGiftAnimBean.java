package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class IGiftAnimBean {

    @SerializedName("gift_result")
    private String giftResult;

    public String getGiftResult() {
        return giftResult;
    }
}
