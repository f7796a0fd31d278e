/*
 * Binds group list rows with avatar, name, member count and introduction. Subclasses can reuse it,
 * and load-more stays off unless the constructor turns it on.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader2

open class GroupListAdapter(context: Context, enableLoadMore: Boolean = false) :
    BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group) {

    private val requestManager = GlideHelper.withContext(context)
    /**
     * These options are built once and shared by every row, so each bind reuses the same
     * default-avatar placeholder.
     */
    private val requestOptions = ImageLoader2.createDefaultOptions(R.drawable.default_avatar)

    init {
        loadMoreModule.isEnableLoadMore = enableLoadMore
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        // If the holder or the bean arrives null, the row is left unbound.
        if (holder == null || bean == null) return
        requestManager.load(bean.groupAvatar).apply(requestOptions).into(holder.getView<ImageView>(R.id.img_group_avatar))
        holder.setText(R.id.text_group_name, bean.name)
        holder.setText(R.id.text_group_member_amount, bean.memberAmount.toString())
        holder.setText(R.id.text_group_introduction, bean.introduction)
    }
}
