/*
 * Shows photo URLs in item_friend_photo cells through the RequestManager passed in by the owning
 * adapter. A tap opens AppNavigator's photo gallery at the tapped position with the whole current
 * list. Kotlin runs the two init blocks in declaration order, so the listener left in effect is
 * the one using the constructor context.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.catalog.AppNavigator
import app.util.ImageLoader3
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

class FriendPhotoAdapter(mContext: Context, private val requestManager: RequestManager) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo) {

    private val photoContext : Context = mContext
    init {
        setOnItemClickListener { adapter, view, position -> openPhotoPreviewFromView(adapter, view, position) }
    }

    /**
     * Opens the gallery with the tapped view's own context.
     */
    private fun openPhotoPreviewFromView(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        AppNavigator.openPhotoGallery(
            view.context,
            position,
            view,
            data
        )
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader3.loadImage(requestManager, item).into(holder.getView<ImageView>(R.id.photo))
    }

    private val roundedBackground = GradientDrawable()

    // Registered after the first listener, so this one replaces it
    init {
        setOnItemClickListener { adapter, view, position -> openPhotoPreview(adapter, view, position) }
    }

    /**
     * Passes data, the adapter's current list, so gallery positions match grid positions.
     */
    private fun openPhotoPreview(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        AppNavigator.openPhotoGallery(
            photoContext,
            position,
            view,
            data
        )
    }

}
