package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/**
 * 多选下注实体
 */
class Bet {

    /**
     * 下注类型
     */
    var type:String="0"

    /**
     * 下注金币
     */
    var gold:String="0"


    /**
     * 开奖 预测金币
     */
    @SerializedName("win_gold")
    var winGold:Long=0

}
