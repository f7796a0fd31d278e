package com.lorvofen.liaoba.bean.discovery

/**
 * One entry of the rank marquee on the country room list: the rank's title and up to three
 * avatar URLs. The chat room rank (isLeft) shows room avatars, so isRoom follows isLeft.
 */
data class CountryMarqueeRankBean(
    val rank_name: String?,
    val list: List<String>?,
    val isLeft: Boolean = false,
    val isRoom: Boolean = isLeft
)
