package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/**
 * 预测赢家
 */
data class FoodieDraw3User(
    @SerializedName("user_id")
    var userId:String="",

    /**
     * 金币
     */
    var gold:Double=0.0,

    /**
     * 昵称
     */
    var nickname:String="",

    /**
     * 用户编号
     */
    @SerializedName("user_no")
    var userNo:String="",

    /**
     * 头像
     */
    var avatar:String=""


)
