/*
 * Holds one seated player's data, read by Gson under the snake_case keys named in SerializedName.
 * Escape and managed state each arrive in two alternative flags, which isEscaped and isManaged
 * combine. clear and cloneContent reset or copy the profile, seat and score fields in place.
 */
package com.lorvofen.game.bean

import com.google.gson.annotations.SerializedName

data class Player(
        @SerializedName("user_id") var userId: String = "",
        var avatar: String = "",
        var nickname: String = "",
        @SerializedName("seat_index") var seatIndex: Int = -1,
        var score: Int = 0,
        var golds: Int = 0,
        @SerializedName("drum_tag") var drumTag: Int = 0,
        var escaped: Int = 0,
        var managed: Int = 0,
        @SerializedName("base64_nickname") var base64Nickname: CharSequence? = "",
        // 兼容ludo玩家
        @SerializedName("user_status") var isLudoRunaway: Int = 0,  // 0 正常参与游戏 1 逃跑
        @SerializedName("is_auto") var isAuto: Int = 0,
        // 玩家是否逃跑 0 否 1 是
        @SerializedName("is_escaped") var isEscape: Int = 0,
        // 玩家是否托管 0 否 1 是
        @SerializedName("is_managed") var isManage: Int = 0,
        var rank: Int = 0,  // 名次
        @SerializedName("is_win") var isWin: Int = 0, // 是否获胜 0-否 1-胜利
) {
    /**
     * Only the value 1 counts, and the plain escaped field is not read here, so escaped = 1 alone
     * gives false.
     */
    fun isEscaped() = isLudoRunaway == 1 || isEscape == 1
    fun isManaged() = isAuto == 1 || isManage == 1 // 任一字段为1则认为是托管
    fun clear() {
        userId = ""
        avatar = ""
        nickname = ""
        seatIndex = -1
        score = 0
        golds = 0
        drumTag = 0
        escaped = 0
        managed = 0
    }

    /**
     * Copies the same nine fields that clear resets, so the flags, rank, isWin and base64Nickname
     * keep their own values.
     */
    fun cloneContent(bean: Player) {
        userId = bean.userId
        avatar = bean.avatar
        nickname = bean.nickname
        seatIndex = bean.seatIndex
        score = bean.score
        golds = bean.golds
        drumTag = bean.drumTag
        escaped = bean.escaped
        managed = bean.managed
    }
}
