package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weekly reward tiers of the ElreRex game (ascending by level) and the player's progress
 * number this week; filled by Gson.
 */
public class ElreRexRewardInfo {

    @SerializedName("gift_list")
    private List<ElreRexReward> giftList;
    private int number;

    public List<ElreRexReward> getGiftList() {
        return giftList;
    }

    public int getNumber() {
        return number;
    }
}
