/*
 * Gson-mapped game message that carries the game id, the round number and an optional list of heat
 * entries.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

data class FoodieHandleBean(
    @SerializedName("message_type") val messageType: Int = 0,
    // 游戏id
    @SerializedName("game_id") val gameId: Int = 0,
    // 轮次
    val round: Int = 0,
    //热度信息
    val list: List<FoodieHotBean>? = null,
)
