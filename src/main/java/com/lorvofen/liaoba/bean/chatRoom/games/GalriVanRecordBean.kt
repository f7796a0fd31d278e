/*
 * Holds one round's record for a multi-type list adapter; Gson reads snake_case keys into
 * camelCase properties.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class GalriVanRecordBean: MultiItemEntity {
    var list: List<Bet>? = null
    var winGold: Long = 0
    @SerializedName("turn_id")
    var turnId: String = ""
    var round: String = ""
    @SerializedName("win_type")
    var winType: String = ""
    @SerializedName("create_time")
    var createTime: String = ""

    override val itemType: Int get() {
        // Four or more bets give type 1; three, none or a null list give 0.
        return if ((list?.size ?: 0) > 3) 1 else 0
    }
}
