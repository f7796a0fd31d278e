package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The sender of a live room message as sent inside the message's "user" object; read by Gson and
 * written back with Gson when a message is built locally.
 */
public class LiveRoomUser {

    private int vip;
    @SerializedName("vip_time")
    private long vipTime;
    @SerializedName("s_vip")
    private int sVip;
    private String name;
    @SerializedName("user_id")
    private String userId;
    private int role;

    public LiveRoomUser() {
    }

    public LiveRoomUser(String userId) {
        this.userId = userId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
