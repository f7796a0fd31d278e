/*
 * Gson-mapped room task payload pairing a list of StarInfo tiers with a RoomTask block read from
 * "task_info".
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class RoomTaskBean {
    @SerializedName("room_task_list")
    private List<StarInfo> roomTaskList;
    @SerializedName("task_info")
    private RoomTask yStar;

    public final List<StarInfo> getRoomTaskList() {
        // A null list yields a new empty list on each call, so items added to that list are not
        // kept.
        List<StarInfo> list = this.roomTaskList;
        return list == null ? new ArrayList<>() : list;
    }

    public final RoomTask getYStar() {
        return this.yStar;
    }

    public final void setRoomTaskList(List<StarInfo> list) {
        this.roomTaskList = list;
    }

    public final void setYStar(RoomTask roomTask) {
        this.yStar = roomTask;
    }
}
