package com.lorvofen.galdeto

import com.google.gson.annotations.SerializedName

/** Rooms to invite to a PK: the rooms of friends and other recommended rooms. */
class GaldeToRecommend {
    @SerializedName("friend_list")
    var friendList: MutableList<GaldeToRecommendDetail>? = null

    @SerializedName("room_list")
    var roomList: MutableList<GaldeToRecommendDetail>? = null
}
