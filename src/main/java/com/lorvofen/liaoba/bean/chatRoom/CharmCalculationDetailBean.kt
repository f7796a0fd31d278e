/*
 * Gson-mapped summary of a charm tally: durations, totals, and the top charm and top contributor
 * users. Null user objects are replaced by fresh User instances on read, the remaining time is
 * formatted through DateUtils, and the header drawable is chosen by user type.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.graphics.drawable.Drawable
import app.util.DateUtils
import app.util.ResourceUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.User
import com.lorvofen.starvoice.R

class CharmCalculationDetailBean {
    //    房间贡献总时长
    @SerializedName("total_time")
    var totalTime: Int = 0

    //    剩余时间
    @SerializedName("remain_time")
    var remainTime: Long = 0

    fun getTime(): String {
        return DateUtils.formatCompactDuration(remainTime)
    }

    //   魅力值最高用户
    @SerializedName("charm_info")
    private var charmInfoRaw: User? = null

    //    贡献最高用户
    @SerializedName("cost_info")
    private var costInfoRaw: User? = null

    @SerializedName("active_title")
    var activeTitle: String = ""

    /**
     * 接口未返回时使用空用户
     */
    fun getCharmInfo(): User {
        return charmInfoRaw ?: User()
    }

    /**
     * Property form of the same null fallback that getCharmInfo uses.
     */
    val costInfo: User get() = costInfoRaw ?: User()

    //    礼物排行榜人数
    @SerializedName("total_users")
    var totalUser: Int = 0

    //    贡献总魅力值
    @SerializedName("active_total_charm")
    var activeTotalCharm: Long = 0

    /**
     * Type 2 picks the female header; any other value, including 0, picks the male one.
     */
    fun getHeader(userType: Int): Drawable {
        return ResourceUtils.getDrawable(
            if (userType == 2) R.drawable.charm_calculation_top_female else
                R.drawable.charm_calculation_top_male
        )
    }
}
