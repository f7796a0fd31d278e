package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;
import com.lorvofen.liaoba.bean.guild.GuildTaskBean;

import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-filled detail of one family. The public fields are read directly and have no null defaults.
 */
public class FamilyDetailBean {
    private FamilyBean family_info;     // Details of the family
    private List<User> member_list;     // Group member list
    private List<User> charm_list;      // Charm value ranking
    private com.lorvofen.liaoba.bean.User team_info;                    // Team Details
    private int family_number;          // Number of family members
    private int identity;               // Identity

    @SerializedName("activity_info")
    public ActivityInfo activityInfo;   // The latest activity information of group chat
    @SerializedName("task_info")
    public GuildTaskBean taskInfo;        // Group chat assignment
    @SerializedName("trend_info")
    public List<FamilyTrendBean> trendInfo; // Most recent trends of group chat
    @SerializedName("group_info")
    public GroupBean groupInfo;

    public FamilyBean getFamily_info() {
        return family_info;
    }

    /**
     * When family_info is present, its member_number string decides the count and the
     * family_number field is ignored. family_number is used only when family_info is absent.
     */
    public int getFamily_number() {
        if (family_info != null) return StringFormats.parseIntSafe(family_info.getMember_number());
        return family_number;
    }

    public int getIdentity() {
        return identity;
    }

    /**
     * A null list yields a new empty list on each call; additions to it are not stored here.
     */
    public List<User> getMember_list() {
        return member_list == null ? new ArrayList<>() : member_list;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
