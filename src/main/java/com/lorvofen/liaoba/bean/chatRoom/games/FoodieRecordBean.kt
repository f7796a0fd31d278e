/*
 * Gson-mapped record of one past round, shown by a multi-type list adapter that picks the row
 * layout from the bet count.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class FoodieRecordBean(
    @SerializedName("turn_id")
    var turnId: String = "",
    // 轮次
    var round: String = "",
    // 赢单
    @SerializedName("win_type")
    var winType: String = "",
    // 游戏时间
    @SerializedName("create_time")
    var createTime: String = "",
    var list: MutableList<Bet>? = null,
) : MultiItemEntity {
    /**
     * A null list counts as zero bets, so 4 bets give type 1 while 3 or fewer give type 0.
     */
    override val itemType: Int get() {
        // 多于3条下注时使用另一种布局
        return if ((this.list?.size ?: 0) > 3) 1 else 0
    }

}
