/*
 * Holds a prop's detail as read by Gson: the hit rate as a percent string, the limit and use
 * counts, the hold time, and the info for both sides. serviceTime is @Transient, so Gson skips it
 * and only callers set it.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.text.ParseException

/**
 * 道具详情的封装类
 */
class AVChatRoomPropsDetailBean {

    @SerializedName("hit_rate")
    var hitRate: String = ""

    @SerializedName("limit_number")
    var limitNumber: Int = 0

    @SerializedName("use_number")
    var useNumber: Int = 0

    @SerializedName("hold_time")
    var holdTime: Int = 0

    @SerializedName("my_fun_info")
    var mineInfo: AVChatRoomPropsUserBean? = null

    @SerializedName("other_fun_info")
    var otherInfo: AVChatRoomPropsUserBean? = null

    @Transient
    var serviceTime: Long = 0

    /**
     * 命中率低于50%或无法解析时返回 true
     */
    fun lowHitRate(): Boolean {
        // The percent parser divides by 100 in the default locale, so "45%" parses to 0.45 and
        // returns true. The empty default cannot be parsed and lands in the catch.
        return try {
            (NumberFormat.getPercentInstance()
                .parse(hitRate)
                ?.toDouble() ?: 0.0) < 0.5
        } catch (e: ParseException) {
            true
        }
    }

}
