/*
 * Gson-mapped gold pack: a start and end time, a mutable is_get flag, gold amounts, and svipPack
 * filled from the level_golds key.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class GoldPack(
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,
    @SerializedName("is_get")
    var isGet: Int = 0,
    val golds: List<Long> = emptyList(),
    @SerializedName("level_golds")
    var svipPack: List<Long>? = null,
)
