/*
 * Wraps a couple ranking reply: cp_info is a single RankingsCoupleBean entry kept apart from the
 * rank_list rows, and either field is null when its key is missing.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RankingsCoupleDataBean {

    @SerializedName("cp_info")
    private RankingsCoupleBean cpInfo;
    @SerializedName("rank_list")
    private List<RankingsCoupleBean> rankList;

    public RankingsCoupleBean getCpInfo() {
        return cpInfo;
    }

    public List<RankingsCoupleBean> getRankList() {
        return rankList;
    }

    public void setCpInfo(RankingsCoupleBean cpInfo) {
        this.cpInfo = cpInfo;
    }

    public void setRankList(List<RankingsCoupleBean> rankList) {
        this.rankList = rankList;
    }
}
