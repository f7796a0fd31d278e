package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RecentStatusBean {

    @SerializedName("con_rank")
    private int conRank;
    @SerializedName("charm_rank")
    private int charmRank;
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("post_info")
    private String postInfo;
    private String album;

    public int getConRank() {
        return conRank;
    }

    public int getCharmRank() {
        return charmRank;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getPostInfo() {
        return postInfo;
    }

    public String getAlbum() {
        return album;
    }
}
