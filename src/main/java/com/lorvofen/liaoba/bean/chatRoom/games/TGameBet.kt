/*
 * Holds one user's bet entry, with Gson mapping turn_id, user_id and total_golds to camelCase
 * properties.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

data class TGameBet(
    val golds: Long = 0L,
    val avatar: String? = null,
    @SerializedName("turn_id")
    val turnId: Int = 0,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("total_golds")
    val totalGolds: Long = 0L
) {
    /**
     * Lies outside the constructor, so equals, hashCode and copy ignore it.
     */
    var position = 0
}
