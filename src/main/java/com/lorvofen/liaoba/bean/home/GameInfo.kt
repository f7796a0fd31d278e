package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.User

/**
 * One game section of the home game list. [itemType] is set on the client (0 red packets,
 * 1 wheel, 2 drum, 3 ludo, 4 domino, 5 okey, 6 mora).
 */
class GameInfo : MultiItemEntity {
    override var itemType: Int = 0

    @SerializedName("room_list")
    var roomList: MutableList<Room>? = null

    @SerializedName("rank_list")
    var rankList: List<User>? = null

    @SerializedName("total_player")
    var totalPlayer: Int = 0
}
