/*
 * Holds Gson-mapped gold and dollar totals, kept as nullable strings defaulting to "0", plus a
 * nullable list of per-user entries.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class TransferBranchBean(
    @SerializedName("total_gold")
    var totalGold: String? = "0",
    @SerializedName("total_dollar")
    var totalDollar: String? = "0",
    @SerializedName("transfer_total_gold")
    var transferTotalGold: String? = "0",
    var list: MutableList<TransferBranchInfoBean>? = null
)
