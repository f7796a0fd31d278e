package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom

/**
 * One page of an activity topic: its banner, the jump target and the rooms taking part.
 */
data class ActivityTopicDetailBean(
    var url: String? = null,
    @SerializedName("avatar_inner") var avatarInner: String? = null,
    @SerializedName("is_apply") var isApply: Boolean = false,
    @SerializedName("jump_type") var jumpType: Int = 0,
    @SerializedName("jump_url") var jumpUrl: String? = null,
    @SerializedName("jump_id") var jumpId: String? = null,
    @SerializedName("room_id") var roomId: String? = null,
    @SerializedName("room_list") var roomList: List<ChatRoom>? = null
)
