/*
 * Holds a match result: a room id plus lists of room and user candidates, with JSON keys bound
 * through @SerializedName. roomId starts as "", while either list stays null when its key is
 * absent.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchInfoBean {
    @SerializedName("room_id")
    private String roomId = "";

    @SerializedName("room_list")
    private List<MatchListInfoBean> roomList;

    @SerializedName("user_list")
    private List<MatchListInfoBean> userList;

    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(String str) {
        roomId = str;
    }

    public final List<MatchListInfoBean> getRoomList() {
        return roomList;
    }

    public final void setRoomList(List<MatchListInfoBean> list) {
        roomList = list;
    }

    public final List<MatchListInfoBean> getUserList() {
        return userList;
    }

    public final void setUserList(List<MatchListInfoBean> list) {
        userList = list;
    }
}
