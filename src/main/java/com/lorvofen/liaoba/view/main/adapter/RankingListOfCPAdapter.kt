/*
 * Binds one couple entry of a loadable ranking list: each row shows two users' avatars, their
 * names colored by VIP state, the pair's value and a 1-based rank, with crown icons on the first
 * three rows. The two avatar views are registered as child-click views, so taps on them reach the
 * base adapter's child-click listener. Both the crown and the rank number come from the holder's
 * adapter position.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class RankingListOfCPAdapter(context: Context) : BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder>(R.layout.item_ranking_list_cp3) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.user_avatar_1,R.id.user_avatar_2)
    }

    override fun convert(holder: BaseViewHolder, bean: RankingCPBean?) {
        if (holder != null && bean != null) {
            val pos = holder.adapterPosition
            // Positions 0, 1 and 2 put the top_1, top_2 and top_3 crown on both heads. The else
            // branch hides them, so a recycled row that once showed a crown does not keep it.
            when (pos) {
                0 -> {
                    //设置皇冠头像
                    holder.setVisible(R.id.user_head_1, true)
                    holder.setVisible(R.id.user_head_2, true)
                    holder.setImageDrawable(R.id.user_head_1, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_1))
                    holder.setImageDrawable(R.id.user_head_2, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_1))
                }
                1 -> {
                    holder.setVisible(R.id.user_head_1, true)
                    holder.setVisible(R.id.user_head_2, true)
                    holder.setImageDrawable(R.id.user_head_1, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_2))
                    holder.setImageDrawable(R.id.user_head_2, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_2))
                }
                2 -> {
                    holder.setVisible(R.id.user_head_1, true)
                    holder.setVisible(R.id.user_head_2, true)
                    holder.setImageDrawable(R.id.user_head_1, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_3))
                    holder.setImageDrawable(R.id.user_head_2, ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_3))
                }
                else -> {
                    holder.setVisible(R.id.user_head_1, false)
                    holder.setVisible(R.id.user_head_2, false)
                }
            }
            // Both avatars are requested as 150-size WebP thumbnail URLs built by ImageUrls from
            // the raw avatar fields; no placeholder is applied here.
            requestManager
                .load(ImageUrls.appendThumbnail150Webp(bean.avatar))
                .into(holder.getView<ImageView>(R.id.user_avatar_1))
            requestManager
                .load(ImageUrls.appendThumbnail150Webp(bean.accepter_avatar))
                .into(holder.getView<ImageView>(R.id.user_avatar_2))
            holder.setText(R.id.user_name_1, bean.nickname)
            holder.setText(R.id.user_name_2, bean.accepter_nickname)
            // Each name's color comes from that user's own vip and vip_time, with R.color.white
            // passed as the last argument to getVipColorByTime.
            holder.setTextColor(R.id.user_name_1, RoomBadgeUtils.getVipColorByTime(bean.vip, bean.vip_time, R.color.white))
            holder.setTextColor(R.id.user_name_2, RoomBadgeUtils.getVipColorByTime(bean.accepter_vip, bean.accepter_vip_time, R.color.white))
            holder.setText(R.id.tv_value, bean.value)
            // Shown rank is position + 1, so the first row reads 1 and the fourth row, which has
            // no crown, reads 4.
            holder.setText(R.id.text_rank,(holder.adapterPosition+1).toString())
        }
    }




}
