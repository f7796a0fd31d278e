/*
 * Carries one game round's state as Gson parses it: times, round and result ids, the player's
 * gold, past results, per-user results and bet lists, with JSON keys such as turn_id read into
 * gameId and win_type into resultId.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson uses, leaving
 * absent keys at these defaults.
 */
data class GalriVanGameInfo(
    var type: Int = 0,
    var round: String? = "",
    @SerializedName("turn_id")
    var gameId: String? = "",
    @SerializedName("win_type")
    var resultId: String? = "",
    @SerializedName("start_time")
    var startTime: Long = 0L,
    @SerializedName("end_time")
    var endTime: Long = 0L,
    @SerializedName("create_time")
    var createTime: Long = 0L,
    @SerializedName("now_time")
    var nowTime: Long = 0L,
    var credit: Double = 0.0,
    @SerializedName("win_day")
    var winToday: String = "",

    @SerializedName("history_result")
    var resultList: List<String>? = null,

    @SerializedName("my_gold")
    var myGold: Long = 0L,
    @SerializedName("list")
    var resultUserList: List<GalriVanUserInfo>? = null,
    @SerializedName("bet_info")
    var betInfo: List<GalriVanBetBean>? = null,
    @SerializedName("bet_rate")
    var betRate: List<GalriVanBetBean>? = null,
    var credit1:Double = 0.0,
    @SerializedName("last_total_gold")
    var lastTotalGold:Double = 0.0,
    @SerializedName("bet_coin")
    val betCoin:Long = 0L,
    @SerializedName("limit_coin")
    val limitCoin:Long = 0L
)
