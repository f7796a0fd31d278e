/*
 * Holds a chat-room message used for pinning, filled either by Gson or from a CustomTextMessage.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage

/**
 * 聊天室的消息实体类，主要用于置顶消息
 */
data class AVChatRoomTopMessageBean(
    @SerializedName("user_id") val id: String? = null,
    @SerializedName("user_no") val no: String? = null,
    @SerializedName("avatar") val url: String? = null,
    @SerializedName("nickname") val nick: String? = null,
    val content: String? = null,
    @SerializedName("msg_seq") val msgId: Long = 0
) {

    /**
     * Strips the V2 sender prefix from the id. When v2TIMMessage is null, the avatar URL becomes
     * "" and the sequence becomes 0.
     */
    constructor(msg: CustomTextMessage) : this(
        TencentImManager.getInstance().removeV2SenderPrefix(msg.sender),
        msg.userNumber,
        msg.v2TIMMessage?.faceUrl ?: "",
        msg.nickName,
        msg.msg,

        msg.v2TIMMessage?.seq ?: 0L
    )
}
