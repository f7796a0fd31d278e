package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/** A winner of a GalriVan round as listed in the result: who, and the gold won (as sent). */
data class GalriVanUserInfo(
    @SerializedName("user_id")
    var userId: String? = null,
    var avatar: String? = null,
    @SerializedName("nickname")
    var nickName: String? = null,
    @SerializedName("win_gold")
    var winGold: String? = null
)
