package com.lorvofen.liaoba.bean.news;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class TIMInfoBean {

    /** The IM user signature, encrypted; see CryptoUtils.decryptDefault. */
    @com.google.gson.annotations.SerializedName("user_sign")
    private String userSign;

    public String getUserSign() {
        return userSign;
    }


}
