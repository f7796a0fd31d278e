/*
 * Shows a list of drawable resource ids as rows of item_chat_room_lucky_fruit_rule, with one image
 * per row.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import app.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R

class GalriVanRuleAdapter :
    BaseAdapter<Int, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_rule) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        bindImage(helper, item)
    }

    /**
     * Resolves the resource id to a drawable and sets it on the row's image view.
     */
    protected fun bindImage(helper: BaseViewHolder, resId: Int) {
        helper.setImageDrawable(R.id.image, ResourceUtils.getDrawable(resId))
    }
}
