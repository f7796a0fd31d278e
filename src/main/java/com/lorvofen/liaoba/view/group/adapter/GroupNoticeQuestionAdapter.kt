/*
 * Shows each question-and-answer pair inside a group notice. The item layout is bound once per
 * holder, and convert reads that binding back to set the title and answer.
 */
package com.lorvofen.liaoba.view.group.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListQuestionBinding
import com.lorvofen.starvoice.R

class GroupNoticeQuestionAdapter :
    BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_notice_list_question) {

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        // A holder with no attached binding is left unfilled.
        val binding: ItemGroupNoticeListQuestionBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            binding.title.text = item.question
            binding.answer.text = item.answer
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attach the binding to the item view so convert can look it up later
        DataBindingUtil.bind<ItemGroupNoticeListQuestionBinding>(viewHolder.itemView)
    }

}
