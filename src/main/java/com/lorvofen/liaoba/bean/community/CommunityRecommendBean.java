/*
 * Groups the recommendation lists read from JSON: string lists for gifts and likes, and a list of
 * topics. Each getter returns the stored reference, which is null when its key is absent.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CommunityRecommendBean {

    @SerializedName("gift_list")
    private List<String> giftList;
    private List<TopicBean> hotTopic;
    @SerializedName("like_list")
    private List<String> likeList;

    public final List<String> getGiftList() {
        return giftList;
    }

    public final List<TopicBean> getHotTopic() {
        return hotTopic;
    }

    public final List<String> getLikeList() {
        return likeList;
    }

    public final void setGiftList(List<String> giftList) {
        this.giftList = giftList;
    }

    public final void setHotTopic(List<TopicBean> hotTopic) {
        this.hotTopic = hotTopic;
    }

    public final void setLikeList(List<String> likeList) {
        this.likeList = likeList;
    }
}
