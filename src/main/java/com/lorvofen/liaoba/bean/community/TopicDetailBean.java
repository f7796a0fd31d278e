/*
 * Holds the posts and topics of a topic detail response as lists read from post_info and
 * topic_info. Unlike TopicListBean, the getters here return null when a key is missing.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopicDetailBean {

    @SerializedName("post_info")
    private List<PostListBean> postInfo;
    @SerializedName("topic_info")
    private List<TopicBean> topicInfo;

    public final List<PostListBean> getPostInfo() {
        return postInfo;
    }

    public final List<TopicBean> getTopicInfo() {
        return topicInfo;
    }

    public final void setPostInfo(List<PostListBean> postInfo) {
        this.postInfo = postInfo;
    }

    public final void setTopicInfo(List<TopicBean> topicInfo) {
        this.topicInfo = topicInfo;
    }
}
