/*
 * Gson-mapped record summary: day and week profit totals defaulting to zero, plus an optional
 * record list.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex

import com.google.gson.annotations.SerializedName

data class ElreRexRecordInfo(
    @SerializedName("day_profit") var dayProfit: Long = 0,
    @SerializedName("week_profit") var weekProfit: Long = 0,
    var list: List<ElreRexRecord>? = null
)
