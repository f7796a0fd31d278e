/*
 * Shows up to three avatars from a list of URL strings. Each URL is loaded as a 150 webp thumbnail
 * with a default-avatar placeholder into a square view sized once at holder creation.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls

class HomeOnlineAvatarListAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_online_avatar) {
    /**
     * Created on the first convert call, so the adapter's context is read only when items are
     * bound.
     */
    private val requestManager: GlideRequestManager by lazy { GlideHelper.withContext(context) }
    private val requestOptions: RequestOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)
    /**
     * 48dp is converted to pixels once, when the adapter is built, and used for both width and
     * height.
     */
    private var avatarSize = DisplayUtils.dpToPx(48.0f)
    override fun convert(holder: BaseViewHolder, s: String) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(s))
            .apply(requestOptions)
            .into(holder.getView<View>(R.id.item_avatar) as ImageView)
    }

    /**
     * Caps what is shown without trimming the data: 5 URLs show 3, and 2 URLs show 2.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() > 3) {
            3
        } else {
            super.getItemCount()
        }
    }

    /**
     * Resizing happens here once per holder, so convert only has to load the image.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val avatar = baseViewHolder.getView<ImageView>(R.id.item_avatar)
        val params = avatar.layoutParams
        params.height = avatarSize
        params.width = avatarSize
        avatar.layoutParams = params
        return baseViewHolder
    }
}
