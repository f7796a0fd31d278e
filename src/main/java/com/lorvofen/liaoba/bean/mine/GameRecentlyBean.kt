/*
 * Holds Gson-parsed recently played games: an is_game flag and the game list.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class GameRecentlyBean(
    @SerializedName("is_game")
    val isGame: Int = 0, //是否有游戏
    @SerializedName("game_list")
    val gameList: List<HotGame>? = null, //游戏的信息
) {
}
