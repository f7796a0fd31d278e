package com.lorvofen.galdeto

import com.google.gson.annotations.SerializedName

/** The prize a room PK hands out (socket message): the gift/prop won and how many. */
class GaldeToPrize {
    @SerializedName("gift_name")
    var giftName: String? = null

    @SerializedName("number")
    var number: Int = 0

    @SerializedName("prop_url")
    var propUrl: String? = null
}
