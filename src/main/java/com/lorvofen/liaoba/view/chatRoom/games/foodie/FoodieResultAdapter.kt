/*
 * Shows a strip of recent results as food images. Each string item is converted to an int and
 * mapped to an image URL by FoodieFormatter. Only the cell at adapter position 0 shows its tvNew
 * label.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R
import foodie.FoodieFormatter
import glide.ext.GlideHelper

class FoodieResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivResult: ImageView = holder.getView(R.id.ivResult)
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        if (holder.adapterPosition == 0) {
            tvNew.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the label's space, so every cell keeps the same size whether or not
            // it is first.
            tvNew.visibility = View.INVISIBLE
        }
        GlideHelper.withContext(context).load(FoodieFormatter.getFoodImageUrl(item.toInt())).into(ivResult)
    }
}
