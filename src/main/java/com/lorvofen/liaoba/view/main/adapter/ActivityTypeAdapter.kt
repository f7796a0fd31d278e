/*
 * Shows each ActivityTypeBean as a selectable topic row that displays only its name.
 */
package com.lorvofen.liaoba.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityTypeBean
import com.lorvofen.starvoice.R

class ActivityTypeAdapter: BaseQuickAdapter<ActivityTypeBean, BaseViewHolder>(R.layout.item_activity_topic_select) {
    override fun convert(holder: BaseViewHolder, item: ActivityTypeBean) {
        holder.setText(R.id.text_column_name, item.name)
    }

}
