/*
 * Binds user labels in two view types taken from each item's type: type 0 rows use
 * item_user_label_sort and are styled by the item's isSelected flag, and type 1 rows use the title
 * layout and only get their text.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

/**
 *  用户标签选择和排序
 * */
class UserLabelSortAdapter(context: Context) :
    BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {

    private var selectedTextColor = Color.parseColor("#9036ff")
    private var normalTextColor = ResourceUtils.getColor2(R.color.text_normal)

    private var selectedBackgroundRes = R.drawable.bg_user_label

    private var normalBackgroundRes = R.drawable.bg_user_label_sort

    init {
        addItemType(0, R.layout.item_user_label_sort)
        addItemType(1, R.layout.item_user_label_sort_title)
    }

    /**
     * The label text is set for every row type before the type switch. Any type other than 0 keeps
     * the layout's own color and background.
     */
    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.label_name, item.labelName)
        when (holder.itemViewType) {
            0 -> {
                // Both branches set the color and background, so a recycled view never keeps the
                // previous item's selected look.
                if (item.isSelected) {
                    holder.setTextColor(R.id.label_name, selectedTextColor)
                    holder.setBackgroundResource(R.id.label_name, selectedBackgroundRes)
                } else {
                    holder.setTextColor(R.id.label_name, normalTextColor)
                    holder.setBackgroundResource(R.id.label_name, normalBackgroundRes)
                }
            }
        }
    }
}
