/*
 * Gson-mapped star tier holding its star count, a status and the tasks under it; both ints are 0
 * when absent.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class StarInfo {
    private int star;
    private int status;
    @SerializedName("task_list")
    private List<TaskInfo> taskList;

    public final int getStar() {
        return this.star;
    }

    public final int getStatus() {
        return this.status;
    }

    public final List<TaskInfo> getTaskList() {
        // A null task list yields a fresh empty list on each call, so callers can iterate without
        // a null check, but additions to it are lost.
        List<TaskInfo> list = this.taskList;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTaskList(List<TaskInfo> list) {
        this.taskList = list;
    }
}
