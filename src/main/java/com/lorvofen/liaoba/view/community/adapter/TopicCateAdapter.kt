/*
 * Binds topic category chips and tracks a single selected chip. A full bind sets the name and the
 * style, while selectItem moves the selection and sends payload 1 so only the background and text
 * color are repainted. The selected flag lives on each TopicCateBean, and selectedPosition
 * remembers which item to clear on the next selection.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.starvoice.R

class TopicCateAdapter : BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_type) {
    /**
     * Starts at 0, so the first selectItem call clears the selected flag of item 0 whether or not
     * it was set.
     */
    private var selectedPosition = 0

    private val normalTextColor = Color.parseColor("#85919e")
    private val selectedTextColor = Color.parseColor("#8829fe")

    /**
     * Returns a new drawable on every call, so no two rows share one background instance.
     */
    private fun createNormalBackground(): Drawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.cornerRadius = DisplayUtils.dpToPx(13f).toFloat()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(Color.parseColor("#f5f6fa"))
        return shapeDrawable
    }

    private fun createSelectedBackground(): Drawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.cornerRadius = DisplayUtils.dpToPx(13f).toFloat()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(Color.parseColor("#f5edff"))
        return shapeDrawable
    }

    /**
     * The style is read from item.selected, not from selectedPosition, so the bean flag decides
     * how a row looks.
     */
    override fun convert(holder: BaseViewHolder, item: TopicCateBean) {
        val bagePos = holder.getViewOrNull<TextView>(R.id.text_topic_type)
        bagePos?.let {
            bagePos.text = item.getCateName()
            if (item.selected) {
                bagePos.background = createSelectedBackground()
                bagePos.setTextColor(selectedTextColor)
            } else {
                bagePos.background = createNormalBackground()
                bagePos.setTextColor(normalTextColor)
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: TopicCateBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payload 1, the value sent by selectItem, restyles the chip; any other payload
        // leaves the text and style untouched.
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            val bagePos = holder.getViewOrNull<TextView>(R.id.text_topic_type)
            bagePos?.let {
                if (item.selected) {
                    bagePos.background = createSelectedBackground()
                    bagePos.setTextColor(selectedTextColor)
                } else {
                    bagePos.background = createNormalBackground()
                    bagePos.setTextColor(normalTextColor)
                }
            }
        }
    }

    /**
     * Example: with item 0 selected, selectItem(3) clears item 0, sets item 3, notifies both rows
     * with payload 1, stores 3 and returns item 3. If the position equals the current one, the
     * flag is cleared and then set again, so the item stays selected.
     */
    fun selectItem(position: Int): TopicCateBean {
        getItem(selectedPosition).selected = false
        val bean = getItem(position)
        bean.selected = true
        notifyItemChanged(selectedPosition, 1)
        notifyItemChanged(position, 1)
        selectedPosition = position
        return bean
    }
}
