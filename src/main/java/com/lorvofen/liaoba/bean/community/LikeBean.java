/*
 * Holds who liked something: the liker's avatar, nickname and sex from the from_ keys, plus a
 * signature, all filled by Gson.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LikeBean {

    @SerializedName("from_avatar")
    private String fromAvatar;
    @SerializedName("from_nickname")
    private String fromNickname;
    private String signature;
    /**
     * Plain int, so an absent from_sex reads as 0.
     */
    @SerializedName("from_sex")
    private int fromSex;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getSignature() {
        return signature;
    }

    public int getFromSex() {
        return fromSex;
    }
}
