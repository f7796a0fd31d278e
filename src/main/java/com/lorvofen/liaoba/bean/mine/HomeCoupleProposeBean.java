/*
 * Gathers couple data as Gson reads it: couple info, a top entry, a bless entry, a square list of
 * bless entries and an is_special flag. The accessors store and return values unchanged. An absent
 * key leaves its getter returning null, or 0 for the flag.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeCoupleProposeBean {
    @SerializedName("bless_info")
    private HomeBlessCoupleBean blessInfo;
    @SerializedName("cp_info")
    private HomeCoupleInfoBean cpInfo;
    @SerializedName("is_special")
    private int isSpecial;
    @SerializedName("square_list")
    private List<HomeBlessCoupleBean> squareList;
    @SerializedName("top_info")
    private HomeCoupleTopBean topInfo;

    public final HomeBlessCoupleBean getBlessInfo() {
        return blessInfo;
    }

    public final HomeCoupleInfoBean getCpInfo() {
        return cpInfo;
    }

    public final List<HomeBlessCoupleBean> getSquareList() {
        return squareList;
    }

    public final HomeCoupleTopBean getTopInfo() {
        return topInfo;
    }

    /**
     * Returns the raw int from "is_special"; the class never turns it into a boolean.
     */
    public final int isSpecial() {
        return isSpecial;
    }

    public final void setBlessInfo(HomeBlessCoupleBean blessCoupleBean) {
        this.blessInfo = blessCoupleBean;
    }

    public final void setCpInfo(HomeCoupleInfoBean homeCoupleInfoBean) {
        this.cpInfo = homeCoupleInfoBean;
    }

    public final void setSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public final void setSquareList(List<HomeBlessCoupleBean> list) {
        this.squareList = list;
    }

    public final void setTopInfo(HomeCoupleTopBean homeCoupleTopBean) {
        this.topInfo = homeCoupleTopBean;
    }
}
