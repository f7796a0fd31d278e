/*
 * Gson maps snake_case JSON keys onto camelCase fields through @SerializedName, including a nested
 * PostListBean and a string list; the getters return the stored objects.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.community.PostListBean;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RecentStatusBean {

    @SerializedName("con_rank")
    private String conRank;
    @SerializedName("charm_rank")
    private String charmRank;
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("post_info")
    private PostListBean postInfo;
    /**
     * Without an annotation the JSON key must be spelled album; the field is null when the JSON
     * lacks it.
     */
    private List<String> album;

    public String getConRank() {
        return conRank;
    }

    public String getCharmRank() {
        return charmRank;
    }

    public String getActivityId() {
        return activityId;
    }

    public PostListBean getPostInfo() {
        return postInfo;
    }

    public List<String> getAlbum() {
        return album;
    }
}
