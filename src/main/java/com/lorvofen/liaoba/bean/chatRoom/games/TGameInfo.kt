/*
 * Describes a game's type, URL and total gold plus its top bettors as TGameBet entries, read by
 * Gson from snake_case JSON keys.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

data class TGameInfo(
    @SerializedName("game_type")
    val gameType: Int = 0,
    @SerializedName("game_url")
    val gameUrl: String = "",
    @SerializedName("total_golds")
    var totalGolds: Long = 0,
    @SerializedName("game_top_list")
    val gameTopList: List<TGameBet>? = null
)
