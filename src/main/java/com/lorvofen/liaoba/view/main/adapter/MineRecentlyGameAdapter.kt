/*
 * Loads each game's icon into its tile with Glide bound to the image view itself.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class MineRecentlyGameAdapter : BaseQuickAdapter<HotGame, BaseViewHolder>(R.layout.item_game_center_recommend_game) {
    override fun convert(holder: BaseViewHolder, item: HotGame) {
        // The icon is skipped when the layout has no game_avatar view, since getViewOrNull returns
        // null.
        holder.getViewOrNull<ImageView>(R.id.game_avatar)?.apply {
            GlideHelper.withView(this)
                .load(item.icon)
                .into(this)
        }
    }
}
