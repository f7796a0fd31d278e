/*
 * Shows a paged leaderboard of HomeGameRank rows with avatar, nickname and grouped value. The init
 * block turns on the empty and loading views and supplies a dark empty layout inflated from the
 * constructor context. Each row's rank comes from its adapter position: the first three rows get
 * medal icons and the rest get a number. Avatars load through the circular avatar helper using one
 * Glide manager shared by all rows.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import glide.ext.GlideHelper

class FoodieRankingAdapter(context: Context) : MBaseLoadMoreQuickAdapter<HomeGameRank, BaseViewHolder>(R.layout.item_chat_room_foodie_ranking) {

    private val requestManager = GlideHelper.withContext(context)

    init {
        isShowEmptyView = true
        isShowLoadingView = true
        defEmptyView = EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root
    }

    override fun convert(holder: BaseViewHolder, item: HomeGameRank) {
        val tvRank = holder.getView<TextView>(R.id.tvRank)
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        val civAvatar = holder.getView<CircleImageView>(R.id.civAvatar)
        val tvNickName = holder.getView<TextView>(R.id.tvNickName)
        val tvGold = holder.getView<TextView>(R.id.tvGold)

        // Every branch sets the visibility of both the icon and the number, because a recycled
        // holder may have shown the other one.
        when (holder.adapterPosition) {
            0 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_1)
                tvRank.visibility = View.GONE
            }

            1 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_2)
                tvRank.visibility = View.GONE
            }

            2 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_3)
                tvRank.visibility = View.GONE
            }

            else -> {
                tvRank.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                // The shown rank is the position plus one, so position 3 displays "4".
                tvRank.text = "${holder.adapterPosition + 1}"
            }
        }
        val builder = ImageLoader3.loadAvatarCircle(requestManager, item.avatar)
        builder.into(civAvatar)
        tvNickName.text = item.nickName
        // The value is shown with digit grouping.
        tvGold.text = NumberFormatter.formatGrouped(item.value)
    }

}
