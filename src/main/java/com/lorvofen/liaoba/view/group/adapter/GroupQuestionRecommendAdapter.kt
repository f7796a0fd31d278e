/*
 * Lists suggested group questions by their text alone.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.starvoice.R

class GroupQuestionRecommendAdapter: BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question_recommend) {

    init {
        // Each row's use button is registered for child clicks, so the host picks a question
        // through the adapter's child click listener.
        addChildClickViewIds(R.id.btn_use)
    }

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        holder.setText(R.id.text_question, item.question)
    }

}
