package com.lorvofen.galdeto.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.galdeto.PkHistory
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the room's PK history: opponent room avatar and name, friend tag, outcome and time. A
 * tap on the avatar reaches the dialog's child-click listener (it opens the PK creator's profile).
 */
class GaldeToHistoryAdapter : BaseLoadMoreQuickAdapter<PkHistory, BaseViewHolder>(R.layout.item_room_pk_history) {

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

    init {
        addChildClickViewIds(R.id.image_room_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: PkHistory) {
        ImageLoader3.loadImage(GlideHelper.withContext(context), item.roomAvatar)
            .into(holder.getView<ImageView>(R.id.image_room_avatar))
        holder.setText(R.id.text_room_name, item.roomName.orEmpty())
        holder.setVisible(R.id.text_friend_tag, item.isFriend == 1)
        // Won / lost / draw is shown by the status view's state: selected for a win, activated
        // for a loss, neither for a draw.
        holder.getViewOrNull<View>(R.id.text_room_pk_status)?.let {
            it.isSelected = item.result == 1
            it.isActivated = item.result == 2
        }
        (holder.getViewOrNull<View>(R.id.text_room_pk_time) as? TextView)?.text =
            if (item.createTime > 0) timeFormat.format(Date(item.createTime * 1000L)) else ""
    }
}
