package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * 转钻石汇总记录
 */
data class TransferPremiumRecordDetail(
    @SerializedName("week_total")
    var weekTotal: String?,
    @SerializedName("last_week_total")
    var lastWeekTotal: String?,
    var credit7: String?,
    @SerializedName("premium_list")
    var premiumList: List<TransferPremiumRecord>?,
)
