/*
 * A nearby room entry that Gson parses from snake-case keys. mDistance is the only field with a
 * setter, so after parsing its m_distance text can be replaced with a formatted one, while
 * distance keeps its own key and stays as parsed.
 */
package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class NearbyRoomBean {

    @SerializedName("room_id")
    private String roomId;
    @SerializedName("country_url")
    private String countryUrl;
    @SerializedName("room_avatar")
    private String roomAvatar;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("m_distance")
    private String mDistance;
    @SerializedName("online_num")
    private int onlineNum;

    public String getRoomId() {
        return roomId;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getMDistance() {
        return mDistance;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    /** The server's raw distance; the list shows it formatted through setMDistance. */
    private String distance;

    public String getDistance() {
        return distance;
    }

    /**
     * Replaces only mDistance; getDistance keeps returning the parsed distance value.
     */
    public void setMDistance(String mDistance) {
        this.mDistance = mDistance;
    }
}
