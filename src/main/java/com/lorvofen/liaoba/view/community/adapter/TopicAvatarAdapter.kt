/*
 * Shows a topic's admin avatars and appends one fixed host label as a footer. The label is built
 * in code once, at construction, from the context passed in. Each bound row only loads its avatar
 * through a request manager obtained once from that same context.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicAdminBean
import com.lorvofen.starvoice.R

class TopicAvatarAdapter(context: Context, data: List<TopicAdminBean>) : BaseQuickAdapter<TopicAdminBean, BaseViewHolder>(R.layout.item_topic_admin_avatar, data) {
    private val requestManager = ImageLoader2.requestManager(context)

    init {
        val d = context.resources.displayMetrics.density
        val shapeDrawable = GradientDrawable().apply {
            // A radius far larger than the 10dp tag height fully rounds both ends, giving a pill
            // shape.
            cornerRadius = 200f
            setColor(ResourceUtils.getColor2(R.color.topic_admin_host))
        }

        val hostTag = TextView(context).apply {
            // Height is 10dp converted with the screen density, so density 3 gives 30px; the width
            // wraps the text.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (d * 10).toInt()).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            setText(R.string.host)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
            (d * 5).toInt().let {
                setPadding(it, 0, it, 0)
            }
            background = shapeDrawable
        }

        // Index -1 appends the tag after any existing footers, and the footer container is laid
        // out horizontally.
        addFooterView(hostTag, -1, LinearLayout.HORIZONTAL)
    }

    override fun convert(holder: BaseViewHolder, item: TopicAdminBean) {
        requestManager
                .load(ImageUrls.appendThumbnail150Webp(item.avatar))
                .into((holder.getView<ImageView>(R.id.avatar)))
    }
}
