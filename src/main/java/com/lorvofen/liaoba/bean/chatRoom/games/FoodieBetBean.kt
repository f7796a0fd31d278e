package com.lorvofen.liaoba.bean.chatRoom.games

// 下注实体
data class FoodieBetBean(
    var type: String = "",
    var gold: Int = 0,
    var rate: Int = 5,
    var hasBet: Boolean = false
)
