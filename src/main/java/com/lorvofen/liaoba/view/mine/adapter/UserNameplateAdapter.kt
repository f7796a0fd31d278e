/*
 * Shows nameplates whose SVGA image width is fixed by size type or derived from the SVGA's own
 * aspect ratio. When an item's drawable is not ready, convert asks the host to load it through the
 * listener set with setLoadListener. Once the item's svgaDrawable reports ready on a later bind,
 * convert shows it and starts the animation.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.databinding.ItemUserNameplateBinding
import com.lorvofen.starvoice.R
import app.math.MathUtils
import app.util.DensityUtils

/**
 * 用户铭牌列表：按 sizeType 对应的宽高比（宽 : 50）或 SVGA 原始宽高比计算展示宽度
 */
class UserNameplateAdapter : BaseQuickAdapter<NameplateLoadData, BaseDataBindingHolder<ItemUserNameplateBinding>>(
    R.layout.item_user_nameplate
) {

    /**
     * 通知上层下载和解析 SVGA 资源，参数为 position 和 nameplate
     */
    private var loadListener: ((position: Int, nameplate: NameplateLoadData) -> Unit)? = null


    /**
     * A base unit of 24dp in pixels. Size types scale it, and the SVGA path uses it as the height
     * that the aspect ratio is applied to.
     */
    private val unitPx = DensityUtils.dpToPx(24f)

    private val maxSvgaWidth = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(28f)

    private val maxSvgaHeight = DensityUtils.dpToPx(73f)

    /**
     * Returns a pixel width of 10 units times n/50, rounded by adding 0.5 before truncating. With
     * unitPx 72, type 1 gives 10*72*33/50 = 475.2, so 475, and type 5 gives 604.8, so 605. Types
     * outside 1 to 5 return 0, so convert falls back to the SVGA aspect.
     */
    private fun calcSizeDp(sizeType: Int): Int {
        return when (sizeType) {
            1 -> (10f * unitPx * 33 / 50 + 0.5f).toInt()

            2 -> (10f * unitPx * 21 / 50 + 0.5f).toInt()

            3 -> (10f * unitPx * 18 / 50 + 0.5f).toInt()
            4 -> (10f * unitPx * 15 / 50 + 0.5f).toInt()

            5 -> (10f * unitPx * 42 / 50 + 0.5f).toInt()

            else -> 0
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserNameplateBinding>,
        item: NameplateLoadData
    ) {
        val binding = holder.dataBinding ?: return
        // Stops any animation and drops any drawable left on a recycled view before rebinding.
        binding.svgaImage.clearAnimation()
        binding.svgaImage.setImageDrawable(null)

        // 有类型尺寸时按类型宽度展示，否则按 SVGA 宽高比计算宽度并限制范围
        val w = calcSizeDp(item.sizeType)
        if (w > 0) {
            binding.svgaImage.layoutParams.width = w
            binding.svgaImage.requestLayout()
        } else if (item.svgaWidth > 0 && item.svgaHeight > 0) {
            // The width is unitPx times the SVGA width over its height, rounded, then passed
            // through MathUtils.atMost with maxSvgaWidth and MathUtils.atLeast with maxSvgaHeight.
            // For example, unitPx 72 and a 300x100 SVGA give 216 before those bounds.
            binding.svgaImage.layoutParams.width = MathUtils.atLeast(
                MathUtils.atMost(
                    (unitPx * (item.svgaWidth.toFloat() / item.svgaHeight) + 0.5f).toInt(),
                    maxSvgaWidth
                ), maxSvgaHeight
            )
            binding.svgaImage.requestLayout()
        }

        // A ready drawable is shown and started. Otherwise isLoading is set before the listener is
        // called, so later binds of the same item do not request it again; nothing in this adapter
        // clears that flag.
        if (item.svgaDrawable?.isReady() == true) {
            binding.svgaImage.setImageDrawable(item.svgaDrawable)
            binding.svgaImage.startAnimation()
        } else if (!item.isLoading) {
            // 通知上层开始下载和解析
            item.isLoading = true
            loadListener?.invoke(holder.adapterPosition, item)
        }
    }

    fun setLoadListener(listener: ((position: Int, nameplate: NameplateLoadData) -> Unit)?) {
        loadListener = listener
    }
}
