package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomStatisticsBean {

    /** Page of the request this result answers; set by the view model, not sent by the server. */
    private transient int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Active users of the period. */
    @SerializedName("active_value")
    private long activeValue;
    /** Skill points of the period. */
    @SerializedName("skill_value")
    private long skillValue;
    /** Gift points of the period. */
    @SerializedName("gift_value")
    private long giftValue;
    /** One page of admins with their values. */
    @SerializedName("admin_list")
    private List<ChatRoomOnlineMember> adminList;

    public long getActiveValue() {
        return activeValue;
    }

    public long getSkillValue() {
        return skillValue;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public List<ChatRoomOnlineMember> getAdminList() {
        return adminList;
    }
}
