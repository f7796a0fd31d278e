/*
 * A message entry with its leave_id and id, the writer's avatar and nickname, create_time, content
 * and a top value. Setters cover id, avatar, nickname, createTime and content but not leaveId or
 * top. Those two keep what Gson parsed, while the rest can be set on an entry built in code.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class BlessMessageBean {

    @SerializedName("leave_id")
    private String leaveId;
    private String id;
    private String avatar;
    private String nickname;
    @SerializedName("create_time")
    private String createTime;
    private String content;
    /**
     * An int, so 0 when the key is absent.
     */
    private int top;

    public String getLeaveId() {
        return leaveId;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getTop() {
        return top;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
