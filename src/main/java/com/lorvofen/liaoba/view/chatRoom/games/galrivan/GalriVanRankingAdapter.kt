/*
 * Binds one row per ranked user in a load-more list: the rank comes from the row's adapter
 * position, the avatar loads through Glide and the gold value is shown in short form.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.widget.ImageView
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/** Lucky fruit winners ranking: rank number, avatar, nickname and the gold won. */
class GalriVanRankingAdapter :
    MBaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_ranking) {

    override fun convert(holder: BaseViewHolder, item: User) {
        // The rank is the position plus one, so the first row shows 1; this relies on the rows
        // arriving in ranking order.
        holder.setText(R.id.text_rank, "${holder.adapterPosition + 1}")
        val avatar = holder.getView<ImageView>(R.id.user_avatar)
        ImageLoader3.loadAvatar(GlideHelper.with(avatar), item.avatar).into(avatar)
        holder.setText(R.id.user_nick, item.nickname)
        holder.setText(R.id.rank_gold, NumberFormatter.formatShort(item.value))
    }
}
