/*
 * Models one record mapped from JSON: a type code, the other party's id and number, days, a dollar
 * string and a creation time.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class TransferPremiumRecord(
    var type: Int,
    @SerializedName("other_id")
    var otherId: String?,
    @SerializedName("other_no")
    var otherNo: String?,
    var days: Int,
    var dollar: String?,
    @SerializedName("create_time")
    var createTime: Long
)
