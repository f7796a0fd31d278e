package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class InviterInfoBean {

    @SerializedName("bind_info")
    private InviterInfoBean.User bindInfo;
    private String nickname;
    @SerializedName("user_no")
    private String userNo;
    private String country;
    private String avatar;
    @SerializedName("user_id")
    private String userId;
    private boolean show;
    @SerializedName("country_info")
    private String countryInfo;

    public InviterInfoBean.User getBindInfo() {
        return bindInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getCountry() {
        return country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShow() {
        return show;
    }

    public String getCountryInfo() {
        return countryInfo;
    }

    public static class User implements java.io.Serializable {
    }
}
