package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomDetailBean {

    @SerializedName("group_id")
    private String groupId;
    @SerializedName("message_count")
    private int messageCount;
    @SerializedName("group_title")
    private String groupTitle;
    @SerializedName("group_avatar")
    private String groupAvatar;
    @SerializedName("skill_record")
    private String skillRecord;
    @SerializedName("message_top_info")
    private String messageTopInfo;

    public String getGroupId() {
        return groupId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getSkillRecord() {
        return skillRecord;
    }

    public String getMessageTopInfo() {
        return messageTopInfo;
    }
}
