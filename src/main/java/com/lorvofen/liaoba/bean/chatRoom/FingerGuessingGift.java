package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FingerGuessingGift {

    private transient boolean select;
    private String id;
    private int number;
    private String thumb;
    @SerializedName("total_gold")
    private int totalGold;
    private String photo;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getThumb() {
        return thumb;
    }

    /** The gold the gift is worth, as the gift list shows it. */
    public String getTotalGold() {
        return String.valueOf(totalGold);
    }

    public String getPhoto() {
        return photo;
    }
}
