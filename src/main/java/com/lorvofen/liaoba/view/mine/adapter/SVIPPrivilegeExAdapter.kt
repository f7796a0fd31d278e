/*
 * Binds extra SVIP prop entries, loading each prop icon through one Glide request manager built
 * from the constructor context and setting the prop name beside it.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class SVIPPrivilegeExAdapter(context: Context) :
    BaseQuickAdapter<SVipInfoBean.ExProps, BaseViewHolder>(R.layout.item_svip_detail_privilege_ex_prop){

    private val requestManager = GlideHelper.withContext(context)
    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.ExProps) {
        requestManager.load(item.propIcon).into(holder.getView<ImageView>(R.id.image_ex_prop))
        holder.setText(R.id.text_ex_prop, item.propName)
    }
}
