/*
 * Bet chip option: where the amount sits in the list, its gold value and whether it is selected.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

data class FoodieJettonBean(
    //金额下标
    var index: Int,
    //金额
    var gold: Int = 0,
    //是否选择
    var isSelect: Boolean = false
)
