/*
 * Describes one reward tier of the ElreRex game: its level, the progress values on either side of
 * it, whether it has been claimed, and what it shows. The two progress fields also have setters,
 * so the client can change them after parsing.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ElreRexReward {

    private int level;
    @SerializedName("last_progress")
    private int lastProgress;
    /**
     * Maps the JSON key get and reads as false when that key is absent.
     */
    private boolean get;
    private int type;
    @SerializedName("show_url")
    private String showUrl;
    private int value;
    @SerializedName("next_progress")
    private int nextProgress;

    public int getLevel() {
        return level;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public boolean isGet() {
        return get;
    }

    public int getType() {
        return type;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public int getValue() {
        return value;
    }

    public int getNextProgress() {
        return nextProgress;
    }

    public void setNextProgress(int nextProgress) {
        this.nextProgress = nextProgress;
    }
}
