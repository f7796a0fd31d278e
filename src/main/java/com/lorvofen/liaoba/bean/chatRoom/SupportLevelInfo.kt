/*
 * Gson-mapped support tier holding owner and admin rewards, a member limit and counters; each
 * field keeps its default when its key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

data class SupportLevelInfo(
    @SerializedName("support_level")
    var level: String = "-",
    @SerializedName("owner_gold") // 房主奖励
    var rewardOwner: Double = 0.0,
    @SerializedName("admin_gold") // 管理员奖励
    var rewardAdmin: Double = 0.0,
    @SerializedName("number")
    var limit: Int = 0,
    @SerializedName("level")
    var levelId: Int = 0,
    var onlineNum: Int = 0,
    val hot: Int =0,
    val cost: Long =0,
    var rewardTrophy: Long =0
)
