/*
 * Shows the gift slots of a wheel game. A slot with a gift URL shows a 50-wide webp image and an
 * "x" count. An empty slot shows a hint and hides the image. A delete button, registered for child
 * clicks, appears from the third row onward.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.appendWidthWebp

class WheelsGamesGiftEditAdapter(context: Context) :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_gift) {

    private val requestManager: RequestManager = GlideHelper.with(context)

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // This covers both null and empty URLs. The count text is cleared so a recycled row keeps
        // no old number.
        if (TextUtils.isEmpty(item.giftUrl)) {
            holder.setVisible(R.id.tv_hint, true)
            holder.setText(R.id.gift_num, "")
            holder.setGone(R.id.gift_img, true)
        } else {
            holder.setVisible(R.id.tv_hint, false)
            holder.setGone(R.id.gift_img, false)
            requestManager
                .load(item.giftUrl.appendWidthWebp(50))
                .into(holder.getView<ImageView>(R.id.gift_img))

            // For example, a giftNum of 5 shows "x5".
            holder.setText(R.id.gift_num, "x" + item.giftNum)
        }
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
    }
}
