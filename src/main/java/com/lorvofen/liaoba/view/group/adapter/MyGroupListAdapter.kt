/*
 * Lists the groups the user joined, each with name, avatar and a checkbox. The checkable flag is
 * fixed at construction and decides two things: whether the check views are made visible when
 * holders are created, and whether btn_check clicks are reported. Selection lives in each
 * GroupBean's isSelected. A partial refresh with payload 1 re-applies only the checkbox instead of
 * rebinding the whole row.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * 描述 我加入的小组列表适配器
 */
class MyGroupListAdapter constructor(context: Context, private val checkable: Boolean) :
    BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_my_group) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    /**
     * The placeholder options are built once and shared by every avatar load.
     */
    private val defaultAvatar: RequestOptions = ImageLoader2.createPlaceholderOptions(R.drawable.default_avatar)

    init {
        setLimitItemCount(10)
        if (checkable) {
            addChildClickViewIds(R.id.btn_check)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (checkable) {
            // getViewOrNull keeps a layout without these views from throwing. Visibility is set
            // once per holder and convert never resets it, so recycled holders keep it.
            holder.getViewOrNull<CheckBox>(R.id.check)?.visibility = View.VISIBLE
            holder.getViewOrNull<TextView>(R.id.btn_check)?.visibility = View.VISIBLE
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        if (holder == null || bean == null) return
        holder.setText(R.id.text_group_title, bean.name)
        requestManager.load(bean.groupAvatar).apply(defaultAvatar).into(holder.getView<ImageView>(R.id.img_group_avatar))
        // The checkbox is set from the bean on every full bind, so a recycled row never keeps the
        // previous item's tick.
        holder.getView<CheckBox>(R.id.check).isChecked = bean.isSelected
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?, payloads: List<Any>) {
        super.convert(holder, bean, payloads)
        if (payloads.isNotEmpty() && holder != null && bean != null) {
            // Only the first payload is checked, and only the value 1 acts. For example,
            // notifyItemChanged(pos, 1) updates just the checkbox, while any other payload changes
            // nothing here.
            if (payloads[0] == 1) { // 数据勾选刷新
                holder.getView<CheckBox>(R.id.check).isChecked = bean.isSelected
            }
        }
    }

}
