/*
 * Gson-mapped charm-tally record with two transient fields for client-side rank tracking:
 * shouldUpdateRank stores the top user id, and upSeatUpdateRank saves a seat position only for
 * that stored id.
 */
package com.lorvofen.liaoba.bean.chatRoom

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CharmCalculationBean {
    var id = ""

    //   视频ID
    var video_id = ""

    //    视频链接
    var video_url = ""

    //     是否正在直播
    var live = ""

    var type = 0

    var vip = 0

    //       房间ID
    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("active_id")
    var activeId = ""

    @SerializedName("total_time")
    private var totalTimeText: String = ""
    /**
     * Non-numeric text such as "" or "12.5" parses to 0 instead of throwing.
     */
    val totalTime get() = try { totalTimeText.toInt() } catch (e: NumberFormatException) { 0 }

    @SerializedName("nickname")
    var nickname = ""

    @Transient
    var topUserId = ""

    @Transient
    var seatPosition = -1

    /**
     * With no stored top user, any non-empty id counts as a change; an empty id returns false and
     * leaves the state untouched.
     */
    fun shouldUpdateRank(userId: String): Boolean {
        val shouldUpdate = topUserId.let {
            if (it.isEmpty()) userId.any()
            else topUserId != userId
        }
        if (shouldUpdate) {
            topUserId = userId
        }
        return shouldUpdate
    }

    fun upSeatUpdateRank(seatPosition: Int, userId: String): Boolean {
        if (userId == topUserId) {
            this.seatPosition = seatPosition
            return true
        }
        return false
    }

    //        用户ID
    var sender = ""

    var sender_avatar = ""

    var content = ""

    var nameplate = ""

    var current_time = 0
}
