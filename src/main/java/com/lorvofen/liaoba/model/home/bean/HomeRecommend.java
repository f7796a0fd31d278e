package com.lorvofen.liaoba.model.home.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class HomeRecommend {

    private List<ChatRoom> roll_list;
    private List<Banner> ad_list;
    @SerializedName("banner_updated")
    private boolean bannerUpdated;
    @SerializedName("activity_list")
    private List<ActivityBean> activityList;
    private List<ChatRoom> room_list;
    private List<com.lorvofen.liaoba.bean.OperationBean> pop_list;
    private List<com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> week_list;
    private List<ChatRoom> rank_room;

    public List<ChatRoom> getRoll_list() {
        return roll_list;
    }

    public List<Banner> getAd_list() {
        return ad_list;
    }

    public boolean isBannerUpdated() {
        return bannerUpdated;
    }

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public List<ChatRoom> getRoom_list() {
        return room_list;
    }

    public void setRoom_list(List<ChatRoom> room_list) {
        this.room_list = room_list;
    }

    /** Weekly activity ranking shown in the activity centre. */
    public List<com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> getWeek_list() {
        return week_list;
    }

    /** Rooms of the last hour's popularity ranking. */
    public List<ChatRoom> getRank_room() {
        return rank_room;
    }

    public List<com.lorvofen.liaoba.bean.OperationBean> getPop_list() {
        return pop_list;
    }

    /** Set on the client when the banner list differs from the cached one. */
    public transient boolean isBannerUpdated;
}
