/*
 * Shows users in an order appeal admin list through data binding. Each row holds a Glide-loaded
 * avatar and a formatted user number, and tapping the avatar opens that user's detail screen.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.databinding.ItemOrderAppealAdminUserBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.util.ImageLoader3
import app.util.StringFormats
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class OrderAppealAdminUserAdapter(context: Context) :
    BaseDBAdapter<User, ItemOrderAppealAdminUserBinding>(R.layout.item_order_appeal_admin_user) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.image_avatar)
        // Tapping an avatar opens UserDetailActivity for that row's userId. Because the listener
        // is set inside the adapter, a caller that sets its own item child click listener replaces
        // it.
        setOnItemChildClickListener { _, view, position ->
            val user = getItem(position)
            UserDetailActivity.start(view.context, user.userId)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderAppealAdminUserBinding>,
        item: User
    ) {
        val dataBinding = holder.dataBinding
        // When the holder has no binding, the row is left unbound.
        if (dataBinding != null) {
            ImageLoader3.loadImage(requestManager, item.avatar)
                .into(dataBinding.imageAvatar)
            dataBinding.textId.text = StringFormats.formatResource(
                R.string.user_id_format,
                item.userNo
            )
        }
    }
}
