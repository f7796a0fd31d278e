/*
 * Binds home activity cards with the online count, subscription number and title, a status label
 * holding the remaining time, and a banner image. The banner is loaded through requestManager with
 * bannerOptions. Both are lateinit, so they must be assigned before the first convert call, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.starvoice.R
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions

class HomeActivityAdapter protected constructor() :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(0) {

    private lateinit var requestManager: GlideRequestManager
    private lateinit var bannerOptions: RequestOptions

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.room_active, item.online_number)
        holder.setText(R.id.activity_subscription, item.number.toString())
        holder.setText(R.id.activity_title, item.title)
        // Status 1 keeps activity_status visible, and any other value hides it. Its text is set
        // either way.
        holder.setGone(R.id.activity_status, item.status != 1)
        holder.setText(R.id.activity_status, item.remainingTime)
        requestManager
            .load(item.url)
            .apply(bannerOptions)
            .into(holder.getView(R.id.activity_banner) as ImageView)
    }
}
