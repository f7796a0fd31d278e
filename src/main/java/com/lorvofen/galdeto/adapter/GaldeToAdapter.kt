/*
 * Binds each running PK in a load-more list to one match row. Both rooms' avatars load through a
 * single request manager. Names and "ID:" labels fall back to empty text when a side or field is
 * null. The two scores are shortened with English formatting, and the larger one decides which
 * frame is highlighted. Both avatars are child-click targets, so a click listener on the adapter
 * can tell from the view id which of the two rooms was tapped.
 */
package com.lorvofen.galdeto.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import java.util.Locale

/**
 * The PK square: running PKs between two rooms, red side (left_info) against blue side
 * (right_info), with both rooms' avatars, names, ids and scores.
 */
class GaldeToAdapter(context: Context) : BaseLoadMoreQuickAdapter<PkInfo, BaseViewHolder>(R.layout.item_room_pk_match) {

    /**
     * Built once from the constructor's context and reused on every bind, so rows do not each
     * create their own request manager.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.image_room_avatar, R.id.image_room_other)
    }

    override fun convert(holder: BaseViewHolder, item: PkInfo) {
        val red = item.redInfo
        val blue = item.blueInfo
        ImageLoader3.loadImage(requestManager, red?.roomAvatar).into(holder.getView<ImageView>(R.id.image_room_avatar))
        ImageLoader3.loadImage(requestManager, blue?.roomAvatar).into(holder.getView<ImageView>(R.id.image_room_other))
        holder.setText(R.id.text_room_name_red, red?.roomName.orEmpty())
        holder.setText(R.id.text_room_name_blue, blue?.roomName.orEmpty())
        // A null side or room number gives an empty label instead of "ID:null"; room number 1234
        // shows as "ID:1234".
        holder.setText(R.id.text_room_id_red, red?.roomNumber?.let { "ID:$it" } ?: "")
        holder.setText(R.id.text_room_id_blue, blue?.roomNumber?.let { "ID:$it" } ?: "")
        // A missing side counts as 0, so the score text and the leader comparison still work with
        // one side absent.
        val redScore = red?.score ?: 0L
        val blueScore = blue?.score ?: 0L
        (holder.getViewOrNull<View>(R.id.text_room_pk_value) as? TextView)?.text =
            "${NumberFormatter.formatShort(redScore, Locale.ENGLISH)} : ${NumberFormatter.formatShort(blueScore, Locale.ENGLISH)}"
        // The leading side's frame is highlighted.
        holder.getViewOrNull<View>(R.id.frame_room_pk_red)?.isSelected = redScore > blueScore
        // Both frames are written on every bind because rows are recycled, which clears a previous
        // row's highlight; on a tie such as 5 : 5 neither frame is selected.
        holder.getViewOrNull<View>(R.id.frame_room_pk_blue)?.isSelected = blueScore > redScore
    }
}
