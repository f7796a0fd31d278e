package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.starvoice.R

/**
 * The labels shown on a user's profile, one chip per label.
 */
class UserLabelAdapter : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_user_label) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.label_name, item.labelName ?: "")
    }
}
