/*
 * Shows a post's image URLs in rounded cards. Glide loads each URL with a rounded placeholder and
 * clears it when the row is recycled. displayMode is read only while creating holders, and mode 2
 * makes each card fill its parent and sets the image ratio to 0. The other modes keep the sizes
 * the layout inflates with.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import util.ImageOptionsUtils
import com.lorvofen.feature.live.utils.ScreenUtils

class PostImageAdapter(context: Context, private var displayMode: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {
    private val glideManager: RequestManager
    private val requestOptions: RequestOptions
    private var imageSize: Int

    init {
        // Screen width minus 27dp, times 3/4. On a 1080px screen with 27dp at 81px, that is
        // (1080-81)*3/4, about 749. The value is not read elsewhere in this adapter.
        imageSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context,27F)) * 3/4
        glideManager = GlideHelper.withContext(context)
        // A 2dp corner radius with image_preload_color shown while loading.
        requestOptions = ImageOptionsUtils.roundedPlaceholderOptions(ScreenUtils.dp2px(context,2F),R.color.image_preload_color)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        glideManager.asDrawable().load(item).apply(requestOptions).into(holder.getView<ImageView>(R.id.post_image))
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val imageView = holder.getView<ImageView>(R.id.post_image)
        imageView?.let {
            // Clearing the request stops an unfinished load from landing in a reused view and
            // frees its bitmap.
            glideManager.clear(imageView)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val cardView = holder.getView<CardView>(R.id.cardView)
        if (displayMode==2){
            val layoutParams = cardView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams = layoutParams
        }
        // The 8dp card radius applies in every mode, on top of the 2dp rounding in the request
        // options.
        cardView.radius = ScreenUtils.dpToPxFloat(8F)
        val imageView = holder.getView<RatioImageView>(R.id.post_image)
        // Center-crop fills the card even when the picture's shape differs from it.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (displayMode==2){
            imageView.setRatio(0F)
        }
        return holder
    }

}
