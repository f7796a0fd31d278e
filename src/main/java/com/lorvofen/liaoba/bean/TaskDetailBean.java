/*
 * Maps the task page payload from JSON. The keys jump_url, top_list and task_list land in fields
 * with different Java names. The getters hand back the stored values and references as they are; a
 * key missing from the JSON leaves its field null.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TaskDetailBean {
    /**
     * The JSON key is jump_url even though the field and its accessors are named coupleTask.
     */
    @SerializedName("jump_url")
    private String coupleTask;
    @SerializedName("top_list")
    private List<TaskReceivedBean> receivedList;
    @SerializedName("task_list")
    private List<TaskBean> taskList;

    public final String getCoupleTask() {
        return this.coupleTask;
    }

    public final List<TaskReceivedBean> getReceivedList() {
        return this.receivedList;
    }

    public final List<TaskBean> getTaskList() {
        return this.taskList;
    }

    public final void setCoupleTask(String coupleTask) {
        this.coupleTask = coupleTask;
    }

    public final void setReceivedList(List<TaskReceivedBean> receivedList) {
        this.receivedList = receivedList;
    }

    public final void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }
}
