package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

/**
 * A user recommended on the home "mine" tab; tapping joins the room the user is in.
 */
data class HomeRecommendUser(
    @SerializedName("room_id") var roomId: String? = null,
    var avatar: String? = null,
    var sex: Int = 0
)
