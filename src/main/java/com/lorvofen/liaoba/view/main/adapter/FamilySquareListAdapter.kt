/*
 * Shows family cards. Each row loads the family avatar and the country flag through one shared
 * Glide request manager, then fills in the family name, member count and notice text. convert
 * accepts nullable arguments and skips the row entirely when either one is null.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoadUtils
import app.util.ImageUrls

class FamilySquareListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_square) {

    private val requestManager: RequestManager = GlideHelper.withContext(context)
    override fun convert(holder: BaseViewHolder?, bean: FamilyBean?) {
        // If the holder or the bean is null, the row's views are left exactly as they were.
        if (bean == null || holder == null) return
        // Before loading, the avatar URL is rewritten by appendFillSquareWebp with a size of 150.
        ImageLoadUtils.loadImage(
            requestManager,
            ImageUrls.appendFillSquareWebp(bean.family_avatar, 150)
        )
            .into(holder.getView(R.id.avatar) as ImageView)
        ImageLoadUtils.loadDefaultImage(requestManager, bean.countryFlag)
            .into(holder.getView(R.id.country_flag) as ImageView)

        holder.setText(R.id.name, bean.family_name)
        holder.setText(R.id.mem_num, bean.member_number)
        holder.setText(R.id.notice, bean.family_report)
    }
}
