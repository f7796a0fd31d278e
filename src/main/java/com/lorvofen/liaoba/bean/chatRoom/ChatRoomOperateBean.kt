/*
 * Immutable chat-room operation record pairing a target user's fields with the operator's id and
 * nickname, plus add_time.
 */
package com.lorvofen.liaoba.bean.chatRoom

import androidx.annotation.Keep

@Keep
data class ChatRoomOperateBean(
    val user_id: String? = null,
    val avatar: String? = null,
    val user_no: String? = null,
    val nickname: String? = null,
    val op_id: String? = null,
    val op_nickname: String? = null,
    val add_time: Long = 0L,
)
