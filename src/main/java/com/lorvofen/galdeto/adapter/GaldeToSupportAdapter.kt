/*
 * Lists PK supporters in a load-more list with rank, avatar, nickname and a score formatted with
 * the "#.##" pattern, which is built once per adapter. The rank depends only on
 * bindingAdapterPosition. Positions 0 to 2 show a medal drawable in image_rank, and later
 * positions show a number in text_rank. The score and gold icon are made visible and svga_gift is
 * hidden once per holder at creation, so convert never touches them.
 */
package com.lorvofen.galdeto.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import app.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.galdeto.PKSupporter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class GaldeToSupportAdapter(context: Context) : MBaseLoadMoreQuickAdapter<PKSupporter, BaseViewHolder>(
    R.layout.item_room_pk_support
) {

    private val decimalFormat = NumberFormatter.createFormat("#.##", null)
    /**
     * One Glide request manager, taken from the constructor's context, serves every row's avatar
     * load.
     */
    private val requestManager = GlideHelper.withContext(context)

    init {
        isShowEmptyView = false
    }

    override fun convert(holder: BaseViewHolder, item: PKSupporter) {
        // The rank text is the binding position plus one and is visible only from position 3 onward.
        holder.setText(R.id.text_support_name, item.nickname)
            .setText(R.id.text_rank, (holder.bindingAdapterPosition + 1).toString())
            .setText(R.id.text_support_score, NumberFormatter.formatWith(decimalFormat, item.supportPoint))
        ImageLoader3.loadImageWithDefault(
            requestManager, item.avatar
        ).into(holder.getView<ImageView>(R.id.image_support_avatar))

        // Position 0 maps to rank_1, 1 to rank_2 and 2 to rank_3; any later position yields null,
        // which clears a medal left behind by a recycled holder.
        val drawableId: Drawable? = when (holder.bindingAdapterPosition) {
            0 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
            1 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
            2 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
            else -> null
        }
        holder.setImageDrawable(R.id.image_rank, drawableId)

        // The cutoff of 3 matches the three medal cases above, so a visible image_rank always has
        // a drawable; for example, position 4 hides the image and shows "5".
        val showIcon = holder.bindingAdapterPosition < 3
        holder.setVisible(R.id.image_rank, showIcon)
        holder.setVisible(R.id.text_rank, !showIcon)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.setVisible(R.id.text_support_score, true)
        holder.setVisible(R.id.image_gold, true)
        holder.setVisible(R.id.svga_gift, false)

        return holder
    }
}
