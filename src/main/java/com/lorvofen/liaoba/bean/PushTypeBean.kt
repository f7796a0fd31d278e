/*
 * Carries the fields of a push payload, mapped from JSON keys such as room_id, post_id and
 * TIM_uid.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description:
 *
 * @File:        PushTypeBean
 */
class PushTypeBean {
    var type = 0

    /**
     * Transient fields are skipped by Gson by default, so chatType keeps its value of 0 unless
     * code sets it.
     */
    @Transient
    var chatType = 0

    var url: String = ""

    @SerializedName("room_id")
    var roomId: String = ""

    @SerializedName("post_id")
    var postId: Int = 0

    var targetId: String = ""

    @SerializedName("TIM_uid")
    var TimUid: String = ""

    @SerializedName("text_room")
    var textRoom: String = ""
}
