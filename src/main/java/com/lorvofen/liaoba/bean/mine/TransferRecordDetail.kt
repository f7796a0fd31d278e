/*
 * Holds one agent-relationship transfer record response that Gson parses: inviter info, a
 * protection flag, the record list, and monthly totals kept as strings.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * 代理关系 转分红获取邀请人记录
 */
class TransferRecordDetail {
    @SerializedName("agent_info")
    var agentInfo: AgentInfo? = null

    @SerializedName("is_protect")
    private var protect: Int = 0

    /** The server sends is_protect as 1 (protected) or 0. */
    val isProtected: Boolean
        get() = protect == 1

    var list: List<TransferRecord>? = null

    @SerializedName("month_number")
    var number: String = ""

    @SerializedName("month_total")
    var totalAmount: String = ""

    @SerializedName("recharge_total")
    var rechargeTotal: String = ""

    @SerializedName("month_hundred_one")
    var greaterThan100: String? = "0"

    @SerializedName("month_hundred_find")
    var greaterThan500: String? = "0"
    /**
     * Gives the same result as isProtected; any value other than 1, including the default 0,
     * counts as not protected.
     */
    fun isProtectedFlag(): Boolean {
        return protect == 1
    }
}
