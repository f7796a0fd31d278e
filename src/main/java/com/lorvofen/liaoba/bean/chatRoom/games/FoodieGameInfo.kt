package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

// 信息
data class FoodieGameInfo(
    @SerializedName("bet_info")
    var betInfo: MutableList<FoodieBetBean>? = null,
    @SerializedName("bet_rate")
    var betChoice: MutableList<FoodieBetBean>? = null,
    var credit1: Double = 0.0,
    @SerializedName("end_time")
    var endTime: Long = 0,
    @SerializedName("game_id")
    var gameId: String? = "",
    @SerializedName("history_result")
    var resultList: MutableList<String>? = null,
    @SerializedName("now_time")
    var nowTime: Long = 0,
    var round: String? = "", // 多少局
    @SerializedName("start_time")
    var startTime: Long = 0, // 开始时间
    var status: Int = 0, // 状态
    @SerializedName("win_type")
    var winType: Int = 0, // 压中部分
    @SerializedName("win_day")
    var winToday: String = "",
    var url:String?="",
    @SerializedName("last_total_gold")
    var lastTotalGold:Double=0.0
)
