/*
 * One family trend entry: the acting user's id, avatar, nickname and sex, a type and content text,
 * a time, and the room, group, family and jump_url targets it can link to. Gson fills it, and the
 * class offers getters only.
 */
package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FamilyTrendBean {

    private String avatar;
    private String nickname;
    private int sex;
    /**
     * An int with no value table here; a missing key reads as 0.
     */
    private int type;
    private String content;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("add_time")
    private String addTime;
    /**
     * A string, unlike the int sex and type fields, so callers read it as text.
     */
    private String role;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("family_id")
    private String familyId;
    @SerializedName("user_id")
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getRole() {
        return role;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getUserId() {
        return userId;
    }
}
