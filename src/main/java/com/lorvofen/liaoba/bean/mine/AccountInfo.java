/*
 * Carries a user's two balances, VIP expiry and several server flags, which Gson maps from
 * snake_case JSON keys. Most is-prefixed getters return the raw int flags as received. Only
 * isAristocracyOrSVip and isSettleBills turn this state into a boolean.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import app.util.RoomBadgeUtils;

public final class AccountInfo {
    private double credit1;
    private double credit2;

    @SerializedName("is_apply")
    private int isApply;
    @SerializedName("ban_number")
    private int isBanRecently;
    @SerializedName("change_password_number")
    private int isChangePasswordRecently;
    @SerializedName("is_family")
    private int isFamily;
    @SerializedName("is_room")
    private int isRoom;
    @SerializedName("is_svip")
    private int isSVip;
    /**
     * Compared with RoomBadgeUtils.getServerTime(), so it has to be in the same time unit as that
     * value for the comparison to mean anything.
     */
    @SerializedName("vip_time")
    private long vipTime;

    public final double getCredit1() {
        return credit1;
    }

    public final double getCredit2() {
        return credit2;
    }

    public final long getVipTime() {
        return vipTime;
    }

    public final int isApply() {
        return isApply;
    }

    public final boolean isAristocracyOrSVip() {
        // True while vipTime lies after the current server time. It is also true, whatever the
        // time, when isSVip is exactly 1. An expired vipTime with isSVip 0 gives false.
        return vipTime > RoomBadgeUtils.getServerTime() || isSVip == 1;
    }

    public final int isBanRecently() {
        return isBanRecently;
    }

    public final int isChangePasswordRecently() {
        return isChangePasswordRecently;
    }

    public final int isFamily() {
        return isFamily;
    }

    public final int isRoom() {
        return isRoom;
    }

    public final int isSVip() {
        return isSVip;
    }

    public final boolean isSettleBills() {
        // Both balances must be below 10: credit1 9.5 with credit2 0 gives true, while credit1 10
        // gives false whatever credit2 is.
        return credit1 < 10 && credit2 < 10;
    }

    public final void setApply(int apply) {
        isApply = apply;
    }

    public final void setBanRecently(int banRecently) {
        isBanRecently = banRecently;
    }

    public final void setChangePasswordRecently(int changePasswordRecently) {
        isChangePasswordRecently = changePasswordRecently;
    }

    public final void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public final void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public final void setFamily(int family) {
        isFamily = family;
    }

    public final void setRoom(int room) {
        isRoom = room;
    }

    public final void setSVip(int SVip) {
        isSVip = SVip;
    }

    public final void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }
}
