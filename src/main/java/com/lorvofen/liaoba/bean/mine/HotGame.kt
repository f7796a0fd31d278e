package com.lorvofen.liaoba.bean.mine

/**
 * description  热门游戏bean
 */
data class HotGame(
    val title: String?,
    val icon: String?,
    val url: String?,
    val level: String?,
    val game_type: Int
) {
    /** Empty game; the fields below are filled by the caller or by Gson. */
    constructor() : this(null, null, null, null, 0)

    /** A built-in game known only by its type. */
    constructor(gameType: Int) : this(null, null, null, null, gameType)

    /** A built-in game of [gameType] with its player count text. */
    constructor(gameType: Int, totalNum: String?) : this(null, null, null, null, gameType) {
        this.totalNum = totalNum
    }

    var gameType: Int = game_type
    var gameName: String? = null
    var gameIconRes: Int = 0
    var bannerUrl: String? = null
    var jumpUrl: String? = null
    var totalNum: String? = null
}
