/*
 * Binds gift ranking rows: avatar with a default placeholder, country flag, nickname and a rank
 * badge. The badge comes from the row's adapter position, not from the item. The flag view is
 * hidden when the item has no flag or when SvipPrivileges.canUseRankHint allows a rank hint for
 * the item's svip and rank_hint.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import noble.privilege.SvipPrivileges
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ResourceUtils
import app.util.loadImage
import app.util.loadWithPlaceholder

class MineGiftRankAdapter : BaseQuickAdapter<Rankings, BaseViewHolder>(R.layout.item_mine_gift_rank) {
    override fun convert(holder: BaseViewHolder, item: Rankings) {
        // header
        GlideHelper.withContext(context).loadWithPlaceholder(item.mineAvatar, R.drawable.icon_mine_gift_rank_default)
            .into(holder.getView<ImageView>(R.id.avatar))

        // country icon
        GlideHelper.withContext(context).loadImage(item.countryFlag).into(holder.getView<ImageView>(R.id.country_flag))

        holder.setText(R.id.nickname, item.nickname)
        // Position 0 shows the first-place badge and position 1 the second; every later position
        // shows the third-place badge, so a fourth row also looks third.
        holder.setImageDrawable(R.id.rank, ResourceUtils.getDrawableFor(context, when (holder.adapterPosition) {
            0 -> R.drawable.icon_mine_gift_rank_top1
            1 -> R.drawable.icon_mine_gift_rank_top2
            else -> R.drawable.icon_mine_gift_rank_top3
        }))

        // show / hide country flag
        holder.setGone(R.id.country_flag, item.countryFlag.isNullOrEmpty() || SvipPrivileges.canUseRankHint(item.svip, item.rank_hint))
    }
}
