/*
 * Lists the users who sent gifts: nickname, a sex icon, a "×count" label, the avatar and the gift
 * image. Avatar taps reach the host as child clicks.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import glide.ext.GlideHelper

class GiftDetailAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<GiftDetailBean, BaseViewHolder>(R.layout.item_post_gift_detail) {
    private val glideManager: RequestManager = GlideHelper.withContext(context)

    init {
        // Only the avatar is reported as a child click, typically so the host can open that user.
        addChildClickViewIds(R.id.avatar)

    }


    override fun convert(holder: BaseViewHolder, item: GiftDetailBean) {
        holder.setText(R.id.nickname, item.nickname)
        val sex = item.sex
        // A sex of 1 shows the boy icon, 2 the girl icon, and any other value the unknown icon.
        val drawable = ResourceUtils.getDrawable(if (sex == 1) R.drawable.icon_boy else if (sex == 2) R.drawable.icon_girl else R.drawable.icon_sex_unknow)
        holder.setImageDrawable(R.id.sex, drawable)
        holder.setText(R.id.gift_num, "×" + item.giftNum)

        ImageLoader3.loadAvatarImage(glideManager,item.avatar)
            .into(holder.getView(R.id.avatar) as ImageView)
        // The gift image is requested as a 150px square WebP.
        ImageLoader3.loadGiftImage(glideManager,ImageUrls.appendFillSquareWebp(item.gift, 150))
            .into(holder.getView(R.id.gift) as ImageView)

    }



}
