package com.lorvofen.liaoba.bean.guild

import com.google.gson.annotations.SerializedName

/**
 * monthIncome stays 0.0 when the JSON has no month_income.
 */
data class GuildTaskBean(
    @SerializedName("month_income")
    var monthIncome: Double = 0.0,
    @SerializedName("jump_url")
    val jumpUrl: String? = null
) {
    // Filled by Gson only; not part of equals/hashCode
    @SerializedName("level_info")
    var levelInfo: Array<Long>?=null
        private set

}
