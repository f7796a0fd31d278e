/*
 * Describes one gift category entry for a list adapter that shows more than one item type.
 */
package com.lorvofen.liaoba.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GiftType(val showOrder:Boolean = false,
               val typeName:Int =0,
               var orderType:Int =0,
               var type:Int)  :  MultiItemEntity
{
    // The view type is 1 when showOrder is true and 0 otherwise.
    override val itemType: Int
        get() = if(showOrder) 1 else 0
}
