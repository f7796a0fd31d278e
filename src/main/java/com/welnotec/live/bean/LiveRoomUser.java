package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRoomUser {

    private int vip;
    @SerializedName("vip_time")
    private String vipTime;
    @SerializedName("s_vip")
    private int sVip;
    private String name;
    @SerializedName("user_id")
    private String userId;
    private String role;

    public int getVip() {
        return vip;
    }

    public String getVipTime() {
        return vipTime;
    }

    public int getSVip() {
        return sVip;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getRole() {
        return role;
    }
}
