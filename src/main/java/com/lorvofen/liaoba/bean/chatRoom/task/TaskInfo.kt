/*
 * Holds one chat-room task as Gson reads it from JSON keys such as task_id and have_number.
 * Progress is a completed count measured against a target count. The task name that callers see
 * depends on taskId. Ids 1 through 9 are replaced by a localized string resource, and any other id
 * falls back to the name taken from the JSON.
 */
package com.lorvofen.liaoba.bean.chatRoom.task

import app.util.AppHelper
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

class TaskInfo {
    /**
     * 任务id
     */
    @SerializedName("task_id")
    var taskId: Int = 0
        get() = field
    /**
     * 任务名
     */
    @SerializedName("task_name")
    var taskName = ""
        get() {
            // The getter reads taskId on every call and ignores the stored name for ids 1–9, so
            // assigning taskName changes nothing for them. For example, taskId 4 always yields the
            // text of chat_room_task_type_4, while taskId 12 yields whatever was parsed or set.
            // Changing taskId later changes the name returned.
            when (taskId) {
                1 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_1)
                }
                2 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_2)
                }
                3 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_3)
                }
                4 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_4)
                }
                5 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_5)
                }
                6 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_6)
                }
                7 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_7)
                }
                8 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_8)
                }
                9 -> {
                    return AppHelper.getStringById(R.string.chat_room_task_type_9)
                }
                else->{
                    return field
                }
            }
        }

    /**
     * 任务链接
     */
    @SerializedName("reward_url")
    var taskUrl = ""

    /**
     * 已完成数量
     */
    @SerializedName("have_number")
    var finishNumber = 0

    /**
     * 完成任务目标数量
     */
    @SerializedName("total_number")
    var totalNumber = 0
}
