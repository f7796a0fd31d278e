/*
 * Holds one weekly activity rank entry, made of a type, a jump link and a list of avatar strings.
 */
package com.lorvofen.liaoba.bean.home

import app.util.AppHelper
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

class WeekActivityRankListBean {
    /**
     * If the JSON has no type, it stays 1 and title gives the week_cp text.
     */
    var type: Int = 1

    @SerializedName("jump_url")
    var jumpUrl: String? = ""

    @SerializedName("list_avatar")
    var listAvatar: List<String>? = null

    // 已知类型使用本地文案，其它类型使用接口返回的标题
    var title: String = ""
        get() {
            // For example, type 3 always gives the constellation series text whatever the server
            // sent, while type 7 falls through to the stored title.
            return when (type) {
                1 -> AppHelper.getStringById(R.string.week_cp)
                2 -> AppHelper.getStringById(R.string.week_pk)
                3 -> AppHelper.getStringById(R.string.constellation_series)
                4 -> AppHelper.getStringById(R.string.month_champion)
                5 -> AppHelper.getStringById(R.string.birthday_star)
                6 -> AppHelper.getStringById(R.string.recharge_star)
                else -> field
            }
        }

    /**
     * Returns "" instead of throwing when the list is null or too short, e.g. a two-item list with
     * index 2 gives "".
     */
    fun getAvatar(index: Int): String {
        return if (listAvatar == null || index >= listAvatar!!.size) {
            ""
        } else {
            listAvatar!![index]
        }
    }
}
