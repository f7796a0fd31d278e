/*
 * Edits the user's labels in two row types. Type 0 rows show an existing label name with a delete
 * button that reports child clicks. Type 1 rows show "+ " followed by the custom-label string, as
 * the entry for adding a label.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.starvoice.R
import app.util.StringFormats
import app.util.AppHelper

class MyLabelEditAdapter() :
    BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_my_label_edit1)
        addItemType(1, R.layout.item_my_label_edit2)
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        // The row type comes from each UserLabelBean's item type, which was registered against the
        // two layouts in init.
        if (holder.itemViewType == 1) {
            //自定义标签
            holder.setText(
                R.id.tv_add_label, StringFormats.formatString(
                    "+ %s", AppHelper.getStringById(
                        R.string.user_label_custom
                    )
                )
            )
        } else {
            holder.setText(R.id.tv_label, item.labelName)
        }
    }

}
