/*
 * Gson-mapped game result: a total gold count defaulting to zero and an optional top-bet list.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

data class TGameResult (
    @SerializedName("total_golds") val totalGolds: Long = 0,
    @SerializedName("game_top_list") val gameTopList: List<TGameBet>?=null
)
