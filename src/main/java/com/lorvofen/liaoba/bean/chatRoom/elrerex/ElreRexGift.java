/*
 * Gson-mapped gift entry that also serves as a turntable prize item. getId, getImage and getValue
 * give the prize interface the id, show URL and price, turning null strings into empty ones, while
 * the plain getters return raw field values.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView;

public final class ElreRexGift implements TurnTableMainCommonView.PrizeItem {
    /**
     * Transient, so Gson neither reads nor writes it; it stays 0 unless setCount is called.
     */
    private transient int count;
    private int price;
    private int type;
    @SerializedName("id")
    private String propId = "";
    private String number = "";
    @SerializedName("show_url")
    private String showUrl = "";

    public final int getCount() {
        return this.count;
    }

    @Override
    public String getId() {
        // The field starts as "" but setPropId can store null, so null is mapped back to "" here.
        String propId = this.propId;
        return propId == null ? "" : propId;
    }

    @Override
    public String getImage() {
        String showUrl = this.showUrl;
        return showUrl == null ? "" : showUrl;
    }

    public final String getNumber() {
        return this.number;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getPropId() {
        return this.propId;
    }

    public final String getShowUrl() {
        return this.showUrl;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int getValue() {
        return this.price;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setPropId(String propId) {
        this.propId = propId;
    }

    public final void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
