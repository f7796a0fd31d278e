/*
 * Binds each prize to a cell holding an image and an "xN" count label, then hides both views and
 * reveals them after a delay that grows with the cell's position, so cells appear one after
 * another. A single Glide request manager is built from the constructor context and reused for
 * every cell. revealViews is the delayed step: it makes both views visible and runs the entrance
 * animation on the image.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.catalog.ViewAnimUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class ElreRexPrizesAdapter(context: Context) :
    BaseQuickAdapter<ElreRexGift, BaseViewHolder>(R.layout.item_lucky_prize) {

    /**
     * Shared by both load branches in convert, so the empty-box drawable and remote images get the
     * same options.
     */
    private var placeholderOptions = ImageLoader2.optionsFor(R.color.transparent)
    private var requestManager: RequestManager? = null

    init {
        requestManager = GlideHelper.withContext(context)
    }

    private fun revealViews(image: View?, text: View?) {
        image?.visibility = View.VISIBLE
        text?.visibility = View.VISIBLE
        ViewAnimUtils.animateIn(image)
    }

    override fun convert(holder: BaseViewHolder, item: ElreRexGift) {
        // A null or empty showUrl falls back to the local empty-box drawable. Otherwise the URL is
        // loaded with a 150 square WebP suffix appended.
        if (TextUtils.isEmpty(item.showUrl)) requestManager?.load(R.drawable.lucky_box_empty)
            ?.apply(placeholderOptions)?.into(holder.getView<ImageView>(com.taobao.accs.R.id.image))
        else
            requestManager?.load(ImageUrls.appendFillSquareWebp(item.showUrl, 150))
                ?.apply(placeholderOptions)?.into(holder.getView<ImageView>(com.taobao.accs.R.id.image))
        // A count of 3 shows "x3", and a count of 0 or less leaves the label blank.
        holder.setText(com.taobao.accs.R.id.text, if (item.count > 0) "x${item.count}" else "")

        val tvText: View? = holder.getViewOrNull(com.taobao.accs.R.id.text)
        val ivPrice: View? = holder.getViewOrNull(com.taobao.accs.R.id.image)
        // Both views are hidden on every bind, because recycled holders may still be visible from
        // an earlier reveal.
        ivPrice?.visibility = View.GONE
        tvText?.visibility = View.GONE
        // The delay is 200 ms times (position + 1), so position 0 appears at 200 ms and position 2
        // at 600 ms.
        ivPrice?.postDelayed({ revealViews(ivPrice, tvText) }, 200L * (holder.adapterPosition + 1))
    }
}
