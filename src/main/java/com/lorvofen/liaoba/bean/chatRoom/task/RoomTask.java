/*
 * Gson-mapped task info holding the star count read from "yesterday_star", which is 0 when absent.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

public final class RoomTask {
    @SerializedName("yesterday_star")
    private int yStar;

    public final int getYStar() {
        return this.yStar;
    }

    public final void setYStar(int yStar) {
        this.yStar = yStar;
    }
}
