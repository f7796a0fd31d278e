package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

/**
 * Rooms of one game: the rolling top rooms and the full list.
 */
class GameMainBean {
    @SerializedName("roll_list")
    var rollList: List<GameRoomBean>? = null

    @SerializedName("game_list")
    var gameList: List<GameRoomBean>? = null
}
