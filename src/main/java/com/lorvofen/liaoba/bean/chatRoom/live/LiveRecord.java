/*
 * Describes one user entry in a live session record: identity, sex, wealth, charm and active
 * levels and values, the time they were added, and a type. Gson fills it from snake_case keys.
 * Only the three levels have setters, so the client can change them after parsing.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRecord {

    @SerializedName("user_id")
    private String userId;
    private String nickname;
    private String avatar;
    private int sex;
    @SerializedName("wealth_level")
    private int wealthLevel;
    @SerializedName("charm_level")
    private int charmLevel;
    @SerializedName("active_level")
    private int activeLevel;
    /**
     * The add time as the server's string; nothing here parses it.
     */
    @SerializedName("add_time")
    private String addTime;
    private int type;
    /**
     * The value fields are long, unlike the int levels, so totals above 2147483647 still fit.
     */
    @SerializedName("wealth_value")
    private long wealthValue;
    @SerializedName("charm_value")
    private long charmValue;
    @SerializedName("active_value")
    private long activeValue;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getType() {
        return type;
    }

    public long getWealthValue() {
        return wealthValue;
    }

    public long getCharmValue() {
        return charmValue;
    }

    public long getActiveValue() {
        return activeValue;
    }

    /**
     * Only the levels can be set; the values and all other fields stay as parsed.
     */
    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }
}
