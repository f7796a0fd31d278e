/*
 * Holds one couple profile filled by Gson: both partners' ids, avatars and names, cp level and
 * sign data, and several counter strings. The counter getters shorten long values through
 * NumberFormatter. createTimeFormat combines createtime with the server time from RoomBadgeUtils
 * to give a day count.
 */
package com.lorvofen.liaoba.bean.mine

import app.catalog.NumberFormatter
import app.util.RoomBadgeUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale

class CoupleInfoBean {
    @SerializedName("user_id")
    var userId: String? = null
    var avatar: String? = null
    var nickname: String? = null

    @SerializedName("bless_value")
    var blessValue: String? = null
        get() = if (field?.length ?: 0 >= 9) {
            NumberFormatter.formatShort(field, Locale.ENGLISH)
        } else {
            field
        }

    @SerializedName("comment_value")
    var commentValue: String? = null
        get() = if (field?.length ?: 0 >= 9) {
            NumberFormatter.formatShort(field, Locale.ENGLISH)
        } else {
            field
        }

    @SerializedName("cp_level_end_time")
    var cpEndTime: Long = 0

    @SerializedName("visit_number")
    var visitorsValue = 0

    @SerializedName("cp_level")
    var cpLevel = 0
    var value: String? = null
        get() = if (field?.length ?: 0 >= 9) {
            NumberFormatter.formatShort(field, Locale.ENGLISH)
        } else {
            field
        }

    @SerializedName("is_message")
    var isMessage = 0

    @SerializedName("background_url")
    var backgroundUrl: String? = null
    var svga: String? = null

    @SerializedName("accepter_id")
    var acceptId: String? = null

    @SerializedName("accepter_avatar")
    var acceptAvatar: String? = null

    @SerializedName("accepter_nickname")
    var acceptNickname: String? = null

    @SerializedName("accepter_country")
    var acceptCountry: String? = null

    @SerializedName("accepter_no")
    var acceptNo: String? = null

    @SerializedName("accepter_sex")
    var acceptSex: String? = null

    @SerializedName("createtime")
    var createTime: String? = null
        get() = field ?: ""

    @SerializedName("cp_sign_status")
    var cpSignStatus: Int = 0

    @SerializedName("cp_love")
    var cpLove: String? = null
        get() = if (field?.length ?: 0 >= 9) {
            NumberFormatter.formatShort(field, Locale.ENGLISH)
        } else {
            field
        }

    @SerializedName("cp_sign_number")
    var cpSignNumber: Int = 0

    // Days since creation, counting the first day; 0 on bad data
    val createTimeFormat:Int
        get() {
            var days = 0
            try {
                val serverTime = RoomBadgeUtils.getServerTime()
                // An empty or non-numeric createtime makes toLong throw, and the catch leaves days
                // at 0. A creation time at or after the server time also gives 0.
                val time = serverTime-(createTime?:"").toLong()
                if (time > 0) {
                    // The difference is treated as seconds. 90000 gives 1 whole day, plus 1, so 2.
                    // 3600 gives 0 plus 1, so 1.
                    days = (time / (24 * 60 * 60) + 1).toInt()
                }
            } catch (e: Exception) {

            }
            return days
        }
}
