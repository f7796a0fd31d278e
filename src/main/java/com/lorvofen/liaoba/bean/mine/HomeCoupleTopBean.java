/*
 * Carries the data for a two-person header: an id and an avatar for a left user and a right user,
 * a jump URL, a prop display value and an animation file name, filled by Gson from the snake_case
 * keys in the annotations. Each field starts as an empty string, so a key missing from the JSON
 * leaves "" rather than null. The setters store whatever they receive, null included.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class HomeCoupleTopBean {
    @SerializedName("left_id")
    private String leftId = "";
    @SerializedName("right_id")
    private String rightId = "";
    @SerializedName("left_avatar")
    private String leftAvatar = "";
    @SerializedName("right_avatar")
    private String rightAvatar = "";
    @SerializedName("jump_url")
    private String jumpUrl = "";
    @SerializedName("prop_show")
    private String propShow = "";
    /**
     * With no annotation, Gson reads this field from a JSON key spelled exactly "svga".
     */
    private String svga = "";

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final String getLeftAvatar() {
        return leftAvatar;
    }

    public final String getLeftId() {
        return leftId;
    }

    public final String getPropShow() {
        return propShow;
    }

    public final String getRightAvatar() {
        return rightAvatar;
    }

    public final String getRightId() {
        return rightId;
    }

    public final String getSvga() {
        return svga;
    }

    public final void setJumpUrl(String str) {
        this.jumpUrl = str;
    }

    public final void setLeftAvatar(String str) {
        this.leftAvatar = str;
    }

    public final void setLeftId(String str) {
        this.leftId = str;
    }

    public final void setPropShow(String str) {
        this.propShow = str;
    }

    public final void setRightAvatar(String str) {
        this.rightAvatar = str;
    }

    public final void setRightId(String str) {
        this.rightId = str;
    }

    public final void setSvga(String str) {
        this.svga = str;
    }
}
