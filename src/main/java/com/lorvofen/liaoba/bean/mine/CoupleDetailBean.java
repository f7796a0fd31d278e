/*
 * Holds a couple's detail data as Gson reads it: background image strings, a CoupleInfoBean, a
 * jump URL and a list of RingPropBean entries, each under its snake_case key. Getters and setters
 * pass values through unchanged, so a key missing from the JSON leaves its getter returning null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoupleDetailBean {
    @SerializedName("background_list")
    private List<String> backgroundList;
    @SerializedName("cp_info")
    private CoupleInfoBean cpInfo;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("ring_info")
    private List<RingPropBean> ringInfo;

    public final List<String> getBackgroundList() {
        return backgroundList;
    }

    public final CoupleInfoBean getCpInfo() {
        return cpInfo;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final List<RingPropBean> getRingInfo() {
        return ringInfo;
    }

    public final void setBackgroundList(List<String> backgroundList) {
        this.backgroundList = backgroundList;
    }

    public final void setCpInfo(CoupleInfoBean coupleInfoBean) {
        this.cpInfo = coupleInfoBean;
    }

    public final void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final void setRingInfo(List<RingPropBean> ringPropBeans) {
        this.ringInfo = ringPropBeans;
    }
}
