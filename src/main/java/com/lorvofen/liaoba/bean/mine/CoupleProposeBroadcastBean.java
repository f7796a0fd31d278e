/*
 * Pairs a PropItemBean from "prop_info" with a list of SpecialRelationBean from "roll_list", as
 * read by Gson. The accessors store and return these values unchanged, so an absent key gives
 * null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoupleProposeBroadcastBean {
    @SerializedName("prop_info")
    private PropItemBean propInfo;
    @SerializedName("roll_list")
    private List<SpecialRelationBean> rollList;

    public final PropItemBean getPropInfo() {
        return propInfo;
    }

    public final List<SpecialRelationBean> getRollList() {
        return rollList;
    }

    public final void setPropInfo(PropItemBean propItemBean) {
        this.propInfo = propItemBean;
    }

    public final void setRollList(List<SpecialRelationBean> specialRelationBeans) {
        this.rollList = specialRelationBeans;
    }
}
