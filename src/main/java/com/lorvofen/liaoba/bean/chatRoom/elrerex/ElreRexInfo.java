/*
 * Gson-mapped payload for the turntable game, holding the gift list, the prize list, the round
 * records and a nested rank block. None of the lists has a default, so each is null when its key
 * is absent and callers must check before iterating. RankInfo carries the avatar list and a jump
 * URL, and gives indexed avatar access.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

import util.CollectionUtils;

import java.util.List;

public final class ElreRexInfo {
    @SerializedName("gift_list")
    private List<ElreRexGift> giftList;
    private List<ElreRexGift> prize;
    @SerializedName("rank_list")
    private RankInfo rankInfo;
    @SerializedName("round_list")
    private List<ElreRexRecord> roundList;

    /**
     * Rank block read from "rank_list"; the avatar list has no default, but jumpUrl starts as "".
     */
    public static final class RankInfo {
        @SerializedName("avatar_list")
        private List<String> avatarList;
        @SerializedName("jump_url")
        private String jumpUrl = "";

        public final List<String> getAvatarList() {
            return this.avatarList;
        }

        public final String getJumpUrl() {
            return this.jumpUrl;
        }

        /**
         * When the avatar list is null this returns null without a lookup; otherwise the index
         * lookup is handed to CollectionUtils.getOrNull.
         */
        public final String getRankAvatar(int i) {
            List<String> list = this.avatarList;
            if (list != null) {
                return CollectionUtils.getOrNull(list, i);
            }
            return null;
        }

        public final void setAvatarList(List<String> list) {
            this.avatarList = list;
        }

        public final void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    public final List<ElreRexGift> getGiftList() {
        return this.giftList;
    }

    public final List<ElreRexGift> getPrize() {
        return this.prize;
    }

    public final RankInfo getRankInfo() {
        return this.rankInfo;
    }

    public final List<ElreRexRecord> getRoundList() {
        return this.roundList;
    }

    public final void setGiftList(List<ElreRexGift> list) {
        this.giftList = list;
    }

    public final void setPrize(List<ElreRexGift> list) {
        this.prize = list;
    }

    public final void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    public final void setRoundList(List<ElreRexRecord> list) {
        this.roundList = list;
    }
}
