/*
 * Shows a paged list of nameplate or honor-medal props, each with a name and an SVGA animation,
 * through data binding. The binding is attached once per holder at creation, and convert looks it
 * up again by item view. A ring without a loaded drawable is cleared and reported through
 * propSvgaListener with the item's data index. onViewAttachedToWindow resumes any animation that
 * is already present.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.databinding.ItemNameplateHonorMedalListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

class NameplateHonorMedalAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_nameplate_honor_medal_list) {


    private var propSvgaListener: ((Int, PropItemBean) -> Unit)? = null
    /**
     * The binding is created here once per view holder, so convert only needs getBinding and does
     * not inflate again.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemNameplateHonorMedalListBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        val binding = DataBindingUtil.getBinding<ItemNameplateHonorMedalListBinding>(
            holder.itemView
        )
        // If no binding is attached, the row is left exactly as it was.
        if (binding != null) {
            binding.name.text = item.prop_name
            if (item.svga.isNullOrEmpty()) {
                // Stops with clearing and removes the drawable, so a recycled row does not keep
                // another prop's animation.
                binding.svga.stopAnimation(true)
                binding.svga.setImageDrawable(null)
            } else {
                if (item.svgaDrawable != null) {
                    binding.svga.setImageDrawable(item.svgaDrawable)
                    binding.svga.startAnimation()
                } else {
                    binding.svga.stopAnimation(true)
                    binding.svga.setImageDrawable(null)
                    // Subtracting headerLayoutCount turns the holder position into an index in the
                    // data list; with one header, the row at adapter position 3 reports index 2.
                    propSvgaListener?.invoke(holder.adapterPosition - headerLayoutCount, item)
                }
            }
        }
    }

    fun setPropSvgaListener(l: ((Int, PropItemBean) -> Unit)?) {
        this.propSvgaListener = l
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder?) {
        super.onViewAttachedToWindow(holder)
        if (holder != null) {
            val viewOrNull = holder.getViewOrNull<SVGAImageView>(R.id.svga)
            // Only restarts when a drawable is present, so rows still waiting on the listener stay
            // blank instead of starting an empty animation.
            if(viewOrNull!= null && viewOrNull.getDrawable() != null){
                viewOrNull.startAnimation()
            }
        }
    }
}
