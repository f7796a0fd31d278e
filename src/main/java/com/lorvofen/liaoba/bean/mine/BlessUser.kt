/*
 * Holds one user entry of a bless record, filled by Gson from JSON keys. Some string getters turn
 * null into empty text, and userId picks whichever of the send or buy id is present.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class BlessUser {
    @SerializedName("charm_value")
    var charmValue = 0.0

    @SerializedName("s_vip")
    var sVip = 0
    var vip = 0
    var sex = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0

    @SerializedName("active_value")
    var activeValue = 0.0

    @SerializedName("contribution_value")
    var wealthValue = 0.0

    @SerializedName("country_flag")
    var flag: String? = null

    @SerializedName("createtime")
    var createTime: Long = 0

    @SerializedName("send_id")
    var sendId: String? = null

    @SerializedName("buy_id")
    var buyId: String? = null

    @SerializedName("user_no")
    var userNo: String? = null
    /**
     * Gson writes fields directly, so the stored value may be null, but this getter never returns
     * null.
     */
    var number: String? = null
        get() = field ?: ""

    var nickname: String? = null
        get() = field ?: ""

    var thumb: String? = null
    var avatar: String? = null
        get() = field ?: ""

    var value: String? = null
        get() = field ?: ""

    // Prefers sendId, then buyId, else the stored value
    val userId: String = ""
        get() = if (!sendId.isNullOrEmpty()) {
            // The !! cannot fail: isNullOrEmpty being false means sendId is not null.
            sendId!!
        }else if (!buyId.isNullOrEmpty()) {
            buyId!!
        } else {
            field
        }
}
