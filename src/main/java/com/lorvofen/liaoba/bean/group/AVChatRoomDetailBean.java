package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

/**
 * A group chat room's details: title, avatar, introduction, the viewer's role (2 admin), prop
 * prices, the viewer's chat limit and mute / joke times (seconds left), the pinned message, the last skill record and the gift wall; filled by Gson.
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
    private SkillRecordBean skillRecord;
    @SerializedName("message_top_info")
    private AVChatRoomTopMessageBean messageTopInfo;
    private int role;
    @SerializedName("group_introduce")
    private String groupIntroduce;
    @SerializedName("upgrade_gold")
    private int upgradeGold;
    @SerializedName("attack_gold")
    private int attackGold;
    @SerializedName("rescue_gold")
    private int rescueGold;
    @SerializedName("top_gold")
    private int topGold;
    @SerializedName("bubble_url")
    private String bubbleUrl;
    @SerializedName("gift_info")
    private AVChatRoomGiftWallBean giftInfo;
    @SerializedName("chat_limit")
    private int chatLimit;
    @SerializedName("mute_time")
    private long muteTime;
    @SerializedName("mute_name")
    private String muteName;
    @SerializedName("joke_time")
    private long jokeTime;
    @SerializedName("admin_mute_time")
    private long adminMuteTime;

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

    public SkillRecordBean getSkillRecord() {
        return skillRecord;
    }

    public AVChatRoomTopMessageBean getMessageTopInfo() {
        return messageTopInfo;
    }

    public int getRole() {
        return role;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public int getUpgradeGold() {
        return upgradeGold;
    }

    public int getAttackGold() {
        return attackGold;
    }

    public int getRescueGold() {
        return rescueGold;
    }

    public int getTopGold() {
        return topGold;
    }

    /** How many times the group was pinned to the top of the list. */
    @SerializedName("top_number")
    private String topNumber;
    /** 1 while the group is pinned to the top of the list. */
    @SerializedName("is_top")
    private int isTop;

    public String getTopNumber() {
        return topNumber;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public AVChatRoomGiftWallBean getGiftInfo() {
        return giftInfo;
    }

    public int getChatLimit() {
        return chatLimit;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public String getMuteName() {
        return muteName;
    }

    public long getJokeTime() {
        return jokeTime;
    }

    public long getAdminMuteTime() {
        return adminMuteTime;
    }
}
