package com.lorvofen.galdeto

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A row of the PK recommendation list: a room (itemType 0), a friend's room (1) or a section title
 * (2, with [titleRes]).
 */
class GaldeToRecommendDetail : MultiItemEntity {
    @Transient
    override var itemType: Int = 0

    /** String resource of a title row. */
    @Transient
    var titleRes: Int = 0

    @SerializedName("room_id")
    var roomId: String? = null

    @SerializedName("room_name")
    var roomName: String? = null

    @SerializedName("room_avatar")
    var roomAvatar: String? = null

    @SerializedName("online_num")
    var onlineNum: Int = 0

    @SerializedName("seat_num")
    var seatNum: Int = 0

    /** 1 when the room is online (it can be invited). */
    @SerializedName("is_online")
    var isOnline: Int = 1

    /** 1 when the room's owner is a friend. */
    @SerializedName("is_friend")
    var isFriend: Int = 0

    /** 1 while an invitation to this room is pending. */
    @SerializedName("is_invite")
    var isInvite: Int = 0
}
