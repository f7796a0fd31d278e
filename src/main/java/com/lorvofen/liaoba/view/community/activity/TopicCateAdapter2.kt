/*
 * Binds each topic category to a radio button row, showing the category name and checking the
 * button when the category's selected flag is set.
 */
package com.lorvofen.liaoba.view.community.activity

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.starvoice.R

/**
 * Adapter for selecting a topic category
 */
internal class TopicCateAdapter2(data: MutableList<TopicCateBean>) :
    BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_type_select, data) {

    override fun convert(holder: BaseViewHolder, item: TopicCateBean) {
        holder.run {
            setText(R.id.radio, item.getCateName())
            // The check state comes only from the bean, so changing the selection means updating
            // selected and rebinding the rows.
            getView<RadioButton>(R.id.radio).isChecked = item.selected
        }
    }
}
