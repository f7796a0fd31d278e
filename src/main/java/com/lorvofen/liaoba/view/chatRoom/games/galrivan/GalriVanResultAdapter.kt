package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

/** History of round results (target ids), newest first; the newest carries the "new" tag. */
class GalriVanResultAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_result) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setImageDrawable(R.id.image, GalriVanGameDialog.getResultDrawable(item))
        holder.getView<View>(R.id.is_new).visibility =
            if (holder.adapterPosition == 0) View.VISIBLE else View.INVISIBLE
    }
}
