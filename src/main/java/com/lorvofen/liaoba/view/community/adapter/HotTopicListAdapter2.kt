/*
 * Shows topic titles with an icon and a delete button, switching look on each item's isSelect
 * flag. The delete button is registered for child clicks, so taps on it reach the adapter's
 * child-click listener.
 */
package com.lorvofen.liaoba.view.community.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.starvoice.R
import util.ResUtils

class HotTopicListAdapter2 : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_hot_topic_create) {

    init {
        addChildClickViewIds(R.id.topic_del)
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.getView<AppCompatTextView>(R.id.topic_title).apply {
            text = item.title
        }
        // Only selected topics show the delete button. They also get a blue icon and the
        // topic_normal color, while unselected ones get a gray icon and text_normal3.
        holder.setGone(R.id.topic_del, !item.isSelect)
        if (item.isSelect) {
            holder.setTextColor(R.id.topic_title, ResUtils.color(R.color.topic_normal))
                .setImageDrawable(R.id.topic_icon, ResUtils.drawable(R.drawable.icon_topic_blue))
        } else {
            holder.setTextColor(R.id.topic_title, ResUtils.color(R.color.text_normal3))
                .setImageDrawable(R.id.topic_icon, ResUtils.drawable(R.drawable.icon_topic_gray))
        }
    }
}
