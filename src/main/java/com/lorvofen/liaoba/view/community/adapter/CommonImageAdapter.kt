/*
 * Displays image URLs in fixed square cells whose size, corner radius and placeholder all come
 * from the constructor. Each cell is sized and rounded once, when its holder is created. Every
 * bind requests the image at imageSize width, with placeholderRes shown while loading and on
 * error.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.lorvofen.starvoice.R
import com.taobao.accs.R.id as ViewIds
import app.util.ImageUrls
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class CommonImageAdapter(
    mContext: Context,
    private val imageSize: Int,
    private val imageRadius: Int,
    private val placeholderRes: Int
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_image) {
    private val glideManager: GlideRequestManager = GlideHelper.withContext(mContext)

    /**
     * Each URL is requested at imageSize width, so the loaded image matches the cell size set in
     * onCreateDefViewHolder.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        glideManager.load(ImageUrls.appendWidthWebp(item, imageSize))
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(holder.getView(ViewIds.image) as ImageView)
    }

    /**
     * Size and radius are applied once per holder, and only if the layout has the image view.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val imageView = holder.getViewOrNull<RoundRectImageView>(ViewIds.image)
        if (imageView != null) {
            // New layout params make the view an imageSize × imageSize square and replace whatever
            // the layout declared.
            imageView.setLayoutParams(ViewGroup.LayoutParams(imageSize, imageSize))
        }
        if (imageView != null) {
            imageView.setImageRadius(imageRadius.toFloat())
        }
        return holder
    }
}
