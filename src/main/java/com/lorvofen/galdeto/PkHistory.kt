package com.lorvofen.galdeto

import com.google.gson.annotations.SerializedName

/**
 * One past PK of a room, as the PK history list shows it: the opponent room, who started the PK
 * (creator, a user id), the outcome for this room and when it took place.
 */
data class PkHistory(
    @SerializedName("pk_id") val pkId: String? = null,
    @SerializedName("room_id") val roomId: String? = null,
    @SerializedName("room_name") val roomName: String? = null,
    @SerializedName("room_avatar") val roomAvatar: String? = null,
    val creator: String? = null,
    /** 1 when the opponent room's owner is a friend. */
    @SerializedName("is_friend") val isFriend: Int = 0,
    /** 1 won, 2 lost, anything else a draw. */
    val result: Int = 0,
    /** Start time, seconds since the epoch. */
    @SerializedName("create_time") val createTime: Long = 0,
)
