/*
 * Holds Gson-mapped bet gold, level info, the reached level and a price list, plus a level-index
 * helper.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class LormeNexBean(
    @SerializedName("bet_gold")
    var betGold: Long = 0,

    @SerializedName("level_info")
    val levelInfo: List<Long>? = null,

    @SerializedName("get_level")
    var getLevel: Int = 0,

    @SerializedName("price_list")
    val priceList: List<String>? = null,

    ) {

    /**
     * Clamps getLevel to the last levelInfo index. For example, size 3 with level 5 gives 2. A
     * null or empty list gives -1.
     */
    fun getCurrentLevel(): Int {
        if (!levelInfo.isNullOrEmpty()) {
            return if (getLevel > levelInfo!!.size - 1)
                levelInfo.size - 1
            else
                getLevel
        }
        return -1
    }


}
