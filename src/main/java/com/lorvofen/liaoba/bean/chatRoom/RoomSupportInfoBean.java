/*
 * Carries a room's support status as parsed from JSON, with @SerializedName mapping server keys to
 * fields. getMemberRole combines the creator id, the is_admin flag and the poor_user list with the
 * signed-in user's id to decide the caller's role. The list getters replace missing lists with
 * empty ones, so callers can iterate without null checks.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.catalog.NumberFormatter;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Describe: 房间支持度信息
 */
public class RoomSupportInfoBean {
    @SerializedName("is_admin")
    private int isAdmin;

    @SerializedName("creater")
    private String creator;

    /**
     * 支持度房间等级的最高人数
     */
    @SerializedName("max_number")
    private int maxNum;


    @SerializedName("is_edit")
    private int isEdit;

    @SerializedName("is_get")
    private int isGet;

    private List<ChatRoomOnlineMember> poor_user;

    private double this_week_cost;
    private double week_cost;

    @SerializedName("level_info")
    private List<SupportLevelInfo> levelInfo;

    @SerializedName("week_reward_info")
    private List<SupportRewardInfo> rewardInfo;

    /**
     * 是否支持了当前房间
     */
    private int poor = 0;

    /**
     * Returns a new empty list when the field is null, so items added to that result are not kept
     * in the bean; the same holds for getPoor_user and getRewardInfo.
     */
    public List<SupportLevelInfo> getLevelInfo() {
        return levelInfo == null ? new ArrayList<>() : levelInfo;
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * 1：房主，2：管理员，3：普通成员
     */
    public int getMemberRole() {
        // Role 1 is checked first: if the current user id equals creator, the user is the owner,
        // whatever is_admin says.
        if (TextUtils.equals(AppHelper.getUserId(), creator)) {
            return 1;
        }
        // Role 2 needs is_admin equal to 1 and also a matching admin entry in poor_user. Entries
        // with is_admin 0 are skipped, so a user listed only as an ordinary member still falls
        // through to 3.
        if (isAdmin == 1) {
            String uid = AppHelper.getUserId();
            for (ChatRoomOnlineMember buffer : getPoor_user()) {
                if (buffer.is_admin == 0) continue;
                if (TextUtils.equals(buffer.getUser_id(), uid)) {
                    return 2;
                }
            }
        }
        return 3;
    }

    public List<ChatRoomOnlineMember> getPoor_user() {
        return poor_user == null ? new ArrayList<>() : poor_user;
    }

    public List<SupportRewardInfo> getRewardInfo() {
        return rewardInfo == null ? new ArrayList<>() : rewardInfo;
    }

    /**
     * Returns this_week_cost as text formatted by NumberFormatter with an English locale;
     * getThis_week_cost returns the raw number.
     */
    public String getThisWeekCost() {
        return NumberFormatter.formatShort(this_week_cost, Locale.ENGLISH);
    }

    public double getThis_week_cost() {
        return this_week_cost;
    }

    public String getWeekCost() {
        return NumberFormatter.formatShort(week_cost, Locale.ENGLISH);
    }

    public double getWeek_cost() {
        return week_cost;
    }

    public boolean isEdit() {
        return isEdit == 1;
    }

    public boolean isGet() {
        return isGet == 1;
    }

    public boolean isSupport() {
        return poor == 1;
    }

    public void setPoor_user(List<ChatRoomOnlineMember> poor_user) {
        this.poor_user = poor_user;
    }

    /**
     * Maps the boolean to poor as 1 or 0, the value that isSupport compares with 1.
     */
    public void setSupport(boolean support) {
        if (support) {
            this.poor = 1;
        } else {
            this.poor = 0;
        }
    }


    public void setWeek_cost(double week_cost) {
        this.week_cost = week_cost;
    }
}
