/*
 * Binds a User row for the new-user recommendation list. Each bind loads the avatar and the
 * country flag through one Glide RequestManager made from the given context, writes the nickname
 * with a sex drawable, and shifts the avatar's top margin according to the row's position.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppHelper
import app.util.DensityUtils
import app.util.loadAvatar
import app.util.loadDefaultImage
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class NewUserRecommendAdapter(context: Context) : BaseAdapter<User, BaseViewHolder>(R.layout.item_new_user_recommend) {

    private val requestManager: RequestManager = GlideHelper.withContext(context)
    /**
     * Default avatar top margin in pixels, computed once; convert uses it unchanged for every
     * position except 1.
     */
    private val avatarTopMargin: Int = DensityUtils.dpToPx(50f)

    override fun convert(holder: BaseViewHolder, item: User) {
        (holder.getView<View>(R.id.avatar).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Position 1 gets a smaller margin: if avatarTopMargin is 150, it becomes 10 + 15 = 25
            // px. Every other row is reset to the full value, so a recycled holder never keeps the
            // reduced margin.
            if (holder.bindingAdapterPosition == 1) {
                topMargin = 10 + avatarTopMargin/10
            } else {
                topMargin = avatarTopMargin
            }
        }

        requestManager
            .loadAvatar(item.getAvatar())
            .into(holder.getView<ImageView>(R.id.avatar))

        requestManager
            .loadDefaultImage(item.countryFlag)
            .into(holder.getView<ImageView>(R.id.country_flag))

        holder.setText(R.id.name, item.getNickname())
        AppHelper.setSexDrawable(holder.getView<TextView>(R.id.name), item.sex)
    }
}
