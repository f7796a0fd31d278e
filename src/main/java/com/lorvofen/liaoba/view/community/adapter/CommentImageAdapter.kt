/*
 * Shows a comment's image URLs as square thumbnails inside the grid that CommentCommentAdapter
 * attaches to each comment row. The thumbnail edge is fixed once from the screen width, and each
 * URL is requested at that size. Recycled cells clear their Glide request so a late load cannot
 * land in a reused view.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

class CommentImageAdapter(context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {
    private val glideManager: RequestManager = GlideHelper.withContext(context)
    /**
     * Edge length of a cell: (screen width − 46dp) / 3. For example, a 1080px screen at density 3
     * gives (1080 − 138) / 3 = 314px.
     */
    private var itemSize: Int
    private val placeholder: RequestOptions

    init {
        itemSize = (DisplayUtils.getScreenWidth(BaseApplication.getInstance())
                - DisplayUtils.dpToPx(BaseApplication.getInstance(), 46f)) / 3
        placeholder = ImageLoader2.placeholderOptions(R.color.image_preload_color)
    }

    protected override fun convert(holder: BaseViewHolder, item: String) {
        // An empty URL starts no request, so the cell only shows what its layout already provides.
        if (item.isNotEmpty()) {
            glideManager.asDrawable()
                .load(
                    ImageUrls.appendFillSizeWebp(
                        item,
                        itemSize,
                        itemSize
                    )
                )
                .apply(placeholder)
                .into((holder.getView(R.id.post_image) as ImageView))
        }
    }

    /**
     * Clearing the request when the holder is recycled cancels pending loads and frees the bitmap
     * held by this view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val imageView = holder.getView<ImageView>(R.id.post_image)
        if (imageView != null) {
            glideManager.clear(imageView)
        }
    }

    /**
     * The 8dp corner radius is set once per holder, and only when the layout contains the
     * cardView.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val view = holder.getViewOrNull<CardView>(R.id.cardView)
        view?.setRadius(DisplayUtils.dpToPx(8f).toFloat())
        return holder
    }
}
