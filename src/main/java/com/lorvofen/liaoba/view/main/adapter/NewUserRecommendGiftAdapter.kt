/*
 * Binds a Gift row: the thumbnail is loaded with Glide into the image view, showing the gift
 * placeholder until it arrives, and the price is written into the gold text.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class NewUserRecommendGiftAdapter(context: Context) : BaseAdapter<Gift, BaseViewHolder>(R.layout.item_new_user_recommend_gift) {

    /**
     * Created once per adapter from the constructor's context and shared by every row.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    override fun convert(holder: BaseViewHolder, item: Gift) {
        requestManager
            .load(item.thumb)
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.gold, item.price)
    }
}
