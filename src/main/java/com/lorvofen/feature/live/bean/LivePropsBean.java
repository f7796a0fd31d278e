package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields every live room prop (gift) shares, as the server sends them: the id, the pictures and
 * the badge flags. Subclasses say which id is the gift id and what the price is.
 */
public abstract class LivePropsBean implements Serializable {

    private String id;

    /** Picture shown in lists. */
    private String thumb;

    /** Animation file (.svga or .mp4). */
    private String svga;

    @SerializedName("big_effect")
    private int bigEffect;

    @SerializedName("is_fist")
    private int fist;

    @SerializedName("is_music")
    private int music;

    /** 1 for a CP gift, 2 or 3 for a friend gift, 0 otherwise. */
    @SerializedName("is_special")
    private int special;

    /** SVIP level needed to send the gift; 0 when there is none. */
    @SerializedName("svip_level")
    private int svipLevel;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSvga() {
        return svga;
    }

    public boolean isBigEffect() {
        return bigEffect > 0;
    }

    public boolean isFist() {
        return fist == 1;
    }

    public boolean isMusic() {
        return music == 1;
    }

    public int getIsSpecial() {
        return special;
    }

    public int getSVIPLevel() {
        return svipLevel;
    }

    public abstract String getGiftId();

    public abstract double getPropPrice();
}
