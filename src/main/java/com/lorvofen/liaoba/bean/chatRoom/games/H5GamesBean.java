package com.lorvofen.liaoba.bean.chatRoom.games;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class H5GamesBean implements MultiItemEntity {

    @SerializedName("theme_color")
    private String themeColor;
    private double rate;
    private String url;
    @SerializedName("game_id")
    private String gameId;
    private transient int itemType;
    private String icon;
    @SerializedName("red_dot")
    private String redDot;
    @SerializedName("style_type")
    private int styleType;

    public String getThemeColor() {
        return themeColor;
    }

    public double getRate() {
        return rate;
    }

    public String getUrl() {
        return url;
    }

    public String getGameId() {
        return gameId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getIcon() {
        return icon;
    }

    public String getRedDot() {
        return redDot;
    }

    public int getStyleType() {
        return styleType;
    }
}
