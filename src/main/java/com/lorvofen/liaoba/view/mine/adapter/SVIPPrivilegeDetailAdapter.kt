/*
 * Binds a privilege detail row in which every part is optional: the title, up to three images, a
 * text body and a custom layout are each shown only when the item supplies them. Each check sets
 * visibility both ways, so a recycled row never keeps parts that were shown for the previous item.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.ItemSvipPrivilegeDetailBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

class SVIPPrivilegeDetailAdapter :
    BaseDBAdapter<SVipInfoBean.PrivilegeBean, ItemSvipPrivilegeDetailBinding>(
        R.layout.item_svip_privilege_detail
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSvipPrivilegeDetailBinding>,
        item: SVipInfoBean.PrivilegeBean
    ) {
        holder.dataBinding?.apply {
            // A resource id of 0 means no title; the same 0 check hides each of the three images
            // below.
            if (item.desRes != 0) {
                llTitle.visibility = View.VISIBLE
                tvDesc.setText(item.desRes)
            } else {
                llTitle.visibility = View.GONE
            }

            if (item.iconRes != 0) {
                imgContent.setImageDrawable(ResourceUtils.getDrawable(item.iconRes))
                imgContent.visibility = View.VISIBLE
            } else {
                imgContent.visibility = View.GONE
            }

            if (item.iconRes2 != 0) {
                imgContent2.setImageDrawable(ResourceUtils.getDrawable(item.iconRes2))
                imgContent2.visibility = View.VISIBLE
            } else {
                imgContent2.visibility = View.GONE
            }

            if (item.iconRes3 != 0) {
                imgContent3.setImageDrawable(ResourceUtils.getDrawable(item.iconRes3))
                imgContent3.visibility = View.VISIBLE
            } else {
                imgContent3.visibility = View.GONE
            }

            // Null or empty text hides the body view entirely.
            if (TextUtils.isEmpty(item.desCon)) {
                tvDesCon.visibility = View.GONE
            } else {
                tvDesCon.visibility = View.VISIBLE
                tvDesCon.text = item.desCon
            }

            if (item.customLayoutRes > 0) {
                // Clearing first stops a re-bound row from stacking one more custom view on each
                // bind. In the else branch, old children stay inside the now hidden container.
                customViewContainer.removeAllViews()
                customViewContainer.visibility = View.VISIBLE
                // Inflating with a null parent means the layout's root layout_ attributes are not
                // applied, and the container gives the view its default layout params.
                customViewContainer.addView(
                    LayoutInflater.from(customViewContainer.context)
                        .inflate(item.customLayoutRes, null)
                )
            } else {
                customViewContainer.visibility = View.GONE
            }


        }

    }
}
