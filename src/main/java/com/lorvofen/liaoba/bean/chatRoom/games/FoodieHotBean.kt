/*
 * Gson-mapped heat entry for one unit type; only the flames count reads a snake_case JSON key.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

data class FoodieHotBean(
    //热度单位
    var type: Int = 0,
    //热度数量
    var hot: Int = 0,
    //印记数量
    @SerializedName("flames_number") var flamesNumber: Int = 0,
)
