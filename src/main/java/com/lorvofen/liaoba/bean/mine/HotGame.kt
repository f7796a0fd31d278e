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
)
