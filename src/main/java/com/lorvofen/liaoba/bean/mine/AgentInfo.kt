/*
 * Carries an agent's profile and earnings for today, this week and last week, in dollars and
 * golds. Amounts are strings that default to "0".
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps those defaults for any key the JSON leaves out.
 */
data class AgentInfo(
    var nickname: String? = null,
    var sex: Int = 0,
    var avatar: String? = null,
    var credit4: String = "0",

    @SerializedName("user_id")
    var userId: String? = null, // 用户id

    @SerializedName("user_no")
    var userNo: String? = null, // 会员编号

    @SerializedName("country_flag")
    var countryFlag: String? = null, // 国家国旗

    @SerializedName("day_dollar")
    var dayDollar: String? = "0",

    @SerializedName("day_golds")
    var dayGolds: String? = "0",

    @SerializedName("this_week_dollar")
    var thisWeekDollar: String? = "0",

    @SerializedName("this_week_golds")
    var thisWeekGolds: String? = "0",

    @SerializedName("last_week_dollar")
    var lastWeekDollar: String? = "0",

    @SerializedName("last_week_golds")
    var lastWeekGolds: String? = "0"
)
