/*
 * Fills each row of a load-more list of families with the avatar, country flag, member count, name
 * and description, plus an apply button whose state follows is_apply.
 */
package com.lorvofen.liaoba.view.guild.adapter

import android.widget.ImageView
import app.util.ImageLoader3
import app.util.ImageUrls
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class GuildRecommendAdapter :
    MBaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_guild_recommend) {

    init {
        isShowLoadingView = false

        // Taps on these two views go to the adapter's child click listener instead of the item
        // click listener.
        addChildClickViewIds(
            R.id.btn_apply,
            R.id.image_guild_avatar
        )
    }

    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        ImageLoader3.loadWithPlaceholder(
            GlideHelper.with(context),
            ImageUrls.appendFillSquareWebp(item.family_avatar, 150),
        ).into(holder.getView<ImageView>(R.id.image_guild_avatar))

        ImageLoader3.loadDefaultImage(GlideHelper.with(context), item.countryFlag)
            .into(holder.getView<ImageView>(R.id.image_guild_flag))

        // Shown as current over maximum, so 12 and 50 give 12/50.
        holder.setText(R.id.text_guild_number, "${item.member_number}/${item.maxMemNum}")

        holder.setText(R.id.text_guild_desc, item.family_report)
        holder.setText(R.id.text_guild_name, item.family_name)
        // The button is enabled and shows the join label only when is_apply is 0; any other value
        // disables it and shows the applied label.
        holder.setEnabled(R.id.btn_apply, item.is_apply == 0)

        holder.setText(
            R.id.btn_apply,
            if (item.is_apply == 0)
                R.string.family_apply_join
            else
                R.string.applied
        )
    }
}
