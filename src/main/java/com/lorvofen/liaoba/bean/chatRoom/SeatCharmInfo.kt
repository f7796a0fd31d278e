/*
 * Gson-mapped charm data for one seat, with a private gift-user rank list that supplies topUserId.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

class SeatCharmInfo {
    @SerializedName("charm_value")
    var charmValue: Int = 0
    @SerializedName("seat_number")
    var seatNumber: Int = 0
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("gift_user_rank")
    private var rank:List<String>? = null
    /**
     * Gives an empty string for a null or empty rank list, otherwise its first entry.
     */
    val topUserId: String
        get() = if (rank?.isEmpty() == true) ""
        else rank?.get(0) ?:""

}
