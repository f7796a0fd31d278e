/*
 * Carries four integer counters read from JSON. Each getter and setter passes its field through
 * unchanged, and a missing key leaves the value at 0.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

public final class CommunityInfo {

    /**
     * Kept as an int rather than a boolean, so isCreate() returns the raw number and callers
     * compare it themselves.
     */
    @SerializedName("is_create")
    private int isCreate;
    /**
     * The JSON key total_host_post_number lands in totalHot, which getTotalHot() reads.
     */
    @SerializedName("total_host_post_number")
    private int totalHot;
    @SerializedName("total_comment")
    private int totalComment;
    @SerializedName("total_like")
    private int totalLike;

    public final int getTotalComment() {
        return totalComment;
    }

    public final int getTotalHot() {
        return totalHot;
    }

    public final int getTotalLike() {
        return totalLike;
    }

    public final int isCreate() {
        return isCreate;
    }

    public final void setCreate(int isCreate) {
        this.isCreate = isCreate;
    }

    public final void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public final void setTotalHot(int totalHot) {
        this.totalHot = totalHot;
    }

    public final void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }
}
