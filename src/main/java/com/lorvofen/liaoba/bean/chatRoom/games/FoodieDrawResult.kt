/*
 * Holds a finished round's result, filled by Gson from snake_case keys; its no-argument copy keeps
 * winType, gameId and list while both gold fields stay zero.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

// 结束
data class FoodieDrawResult(
    @SerializedName("win_type")
    var winType: Int = 0,
    @SerializedName("win_gold")
    var winGold: Int = 0,
    @SerializedName("bet_gold")
    var betGold: Int = 0,
    @SerializedName("game_id")
    var gameId: String? = "",
    var list: MutableList<FoodieDraw3User>? = null
) {

    // 副本只带中奖类型、游戏ID和列表，金币字段取默认值
    fun copy(): FoodieDrawResult {
        val result = FoodieDrawResult()
        result.winType = winType
        result.gameId = gameId
        // The same list object is shared, so changes through either result show in both.
        result.list = list
        return result
    }
}
