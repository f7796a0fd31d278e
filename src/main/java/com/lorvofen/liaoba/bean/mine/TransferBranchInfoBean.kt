/*
 * Describes one user's entry in the transfer list: profile, VIP and level fields, value strings,
 * transfer amounts and totals, and a nested record list, all read from JSON through Gson.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class TransferBranchInfoBean(
    @SerializedName("user_id")
    var userId: String? = "",
    var avatar: String? = "",
    @SerializedName("user_no")
    var userNo: String? = "",
    var sex: Int = 0,
    var nickname: String? = "",
    var vip: Int = 0,
    @SerializedName("vip_time")
    var vipTime: Long = 0,
    @SerializedName("active_value")
    var activeValue: String?,
    @SerializedName("charm_value")
    var charmValue: String?,
    @SerializedName("contribution_value")
    var contributionValue: String?,
    var activeLevel: Int = 0,
    var charmLevel: Int = 0,
    var wealthLevel: Int = 0,
    var credit4: String? = "",
    var credit8: String? = "",
    @SerializedName("transfer_amount")
    var transferAmount: String? = "",
    @SerializedName("record_list")
    var recordList: MutableList<TransferRecord>? = null,
    var number: String? = null,
    var dollar: String? = "0",
    @SerializedName("total_gold")
    var totalGold: String? = "0",
    @SerializedName("transfer_total_gold")
    var transferTotalGold: String? = "0"
)
