/*
 * Links a unit's board position and type to its on-screen view and to optional bet data.
 */
package com.lorvofen.liaoba.bean.chatRoom.games

import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView
import foodie.FoodieFormatter

data class FoodieItem(
    //单位位置
    var position: Int,
    //单位type
    var type: Int,
    //单位view
    var view: FoodieItemView,
    //下注信息
    var betBean: FoodieBetBean? = null
) {
    /**
     * The icon follows type: the URL comes from passing type to FoodieFormatter.
     */
    fun getIcon(): String {
        return FoodieFormatter.getFoodImageUrl(type)
    }
}
