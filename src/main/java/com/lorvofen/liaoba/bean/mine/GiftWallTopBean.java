/*
 * Holds the two users shown at the top of a gift wall. The left side has the id and avatar from
 * sender_id and left_avatar. The right side has those from accept_id and right_avatar.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class GiftWallTopBean {
    @SerializedName("left_avatar")
    private String leftAvatar;
    @SerializedName("sender_id")
    private String leftId;
    @SerializedName("right_avatar")
    private String rightAvatar;
    @SerializedName("accept_id")
    private String rightId;

    public GiftWallTopBean() {
        // All four fields start as "", so when Gson builds this through the no-arg constructor,
        // keys missing from the JSON read back as "" rather than null.
        String string = "";
        this.leftId = string;
        this.rightId = string;
        this.leftAvatar = string;
        this.rightAvatar = string;
    }

    public final String getLeftAvatar() {
        return this.leftAvatar;
    }

    public final String getLeftId() {
        return this.leftId;
    }

    public final String getRightAvatar() {
        return this.rightAvatar;
    }

    public final String getRightId() {
        return this.rightId;
    }

    public final void setLeftAvatar(String string) {
        this.leftAvatar = string;
    }

    public final void setLeftId(String string) {
        this.leftId = string;
    }

    public final void setRightAvatar(String string) {
        this.rightAvatar = string;
    }

    public final void setRightId(String string) {
        this.rightId = string;
    }
}
