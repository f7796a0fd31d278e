package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveMsgUpdateBean {

    @SerializedName("gift_result")
    private String giftResult;

    public String getGiftResult() {
        return giftResult;
    }
}
