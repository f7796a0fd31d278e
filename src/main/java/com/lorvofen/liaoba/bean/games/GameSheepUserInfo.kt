package com.lorvofen.liaoba.bean.games

/**
 * One player of a sheep match as shown on the match and result screens. state: 0 idle,
 * 1 matched, 2 waiting for a rematch answer. isWin is set once the game has ended.
 */
data class GameSheepUserInfo(
    val userId: String? = null,
    val userNo: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val sex: Int = 0,
    var state: Int = 0,
    val countryFlag: String? = null,
    val winNum: Int = 0
) {
    var isWin: Boolean = false

    /** The player's win count as shown next to the avatar. */
    val sourceNumber: String
        get() = winNum.toString()
}
