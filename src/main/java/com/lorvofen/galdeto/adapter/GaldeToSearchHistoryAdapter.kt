/*
 * Shows recent search strings as rounded chips whose text is set in convert. Each new holder's
 * group_content gets its own GradientDrawable filled with white_alpha_15 and a corner radius of 12
 * passed through getDp. Taps on image_del go to the host's child-click listener, registered in
 * init.
 */
package com.lorvofen.galdeto.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.starvoice.R

class GaldeToSearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_pk_search_history) {

    init {
        addChildClickViewIds(R.id.image_del)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_history, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val bgDrawable = GradientDrawable().apply {
            setColor(ResourceUtils.getColor2(R.color.white_alpha_15))
            cornerRadius = 12f.getDp()
        }
        // With ?. the background is set only when the layout has group_content.
        holder.getViewOrNull<View>(R.id.group_content)
            ?.background = bgDrawable

        return holder
    }
}
