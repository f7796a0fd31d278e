/*
 * Lists share targets, showing each CommonShareBean's name text and an icon resolved from its
 * drawable field.
 */
package com.lorvofen.liaoba.view.common.adapter

import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.starvoice.R

class SharePlatformAdapter : BaseQuickAdapter<CommonShareBean, BaseViewHolder>(R.layout.item_comment_share_platform) {

    override fun convert(holder: BaseViewHolder, item: CommonShareBean) {

        holder.setText(R.id.share_platform_name, item.string)
        // item.drawable is a resource id that ResourceUtils turns into a Drawable.
        holder.setImageDrawable(R.id.share_platform_icon, ResourceUtils.getDrawable(item.drawable));

    }

}
