/*
 * Holds one recommended live room entry from JSON, mapping snake_case keys such as live_picture
 * and online_num onto camelCase fields. Text fields start as empty strings. Each text getter also
 * turns null into an empty string, because a setter or an explicit JSON null can still replace the
 * default, so callers can bind the values without null checks.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

public final class HomeRecommendLiveBean {

    private String avatar = "";
    @SerializedName("country_flag")
    private String countryFlag = "";
    @SerializedName("live_picture")
    private String livePicture = "";
    /**
     * live_type has no initializer and reads as 0 when the key is absent.
     */
    @SerializedName("live_type")
    private int liveType;
    private String nickname = "";
    @SerializedName("online_num")
    private String onlineNum = "";
    @SerializedName("room_id")
    private String roomId = "";
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("user_no")
    private String userNo = "";

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCountryFlag() {
        return countryFlag == null ? "" : countryFlag;
    }

    public String getLivePicture() {
        return livePicture == null ? "" : livePicture;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * The online count is kept as text, not as a number, so any parsing falls to the caller.
     */
    public String getOnlineNum() {
        return onlineNum == null ? "" : onlineNum;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserNo() {
        return userNo == null ? "" : userNo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setLivePicture(String livePicture) {
        this.livePicture = livePicture;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
