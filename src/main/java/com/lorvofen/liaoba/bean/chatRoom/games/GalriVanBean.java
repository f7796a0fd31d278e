package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GalriVanBean implements LuckyBaseGridView.GridItem {

    @SerializedName("m_id")
    private String mId;
    private int rate;
    @SerializedName("text_color")
    private String textColor;
    /** Gold the user has bet on this target in the current round. */
    private long gold;

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /** The target id that bets and results refer to; never null. */
    @Override
    public String getId() {
        return mId == null ? "" : mId;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }
}
