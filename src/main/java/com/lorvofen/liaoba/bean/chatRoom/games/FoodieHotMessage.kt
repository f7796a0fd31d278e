package com.lorvofen.liaoba.bean.chatRoom.games

/**
 * 热度数据
 */
data class FoodieHotMessage(
    //热度分组
    var list: MutableList<FoodieHotBean>? = null,
)
