/*
 * Describes one gift sender in a gift detail list: nickname, sex, gift count, avatar, gift and
 * user id. Gson reads each from a key matching its field name or its annotation.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GiftDetailBean {

    private String nickname;
    private int sex;
    /**
     * A missing gift_num reads as 0.
     */
    @SerializedName("gift_num")
    private int giftNum;
    private String avatar;
    private String gift;
    @SerializedName("user_id")
    private String userId;

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGift() {
        return gift;
    }

    public String getUserId() {
        return userId;
    }
}
