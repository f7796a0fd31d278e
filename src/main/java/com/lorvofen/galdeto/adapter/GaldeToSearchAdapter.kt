/*
 * Renders each ChatRoom as a PK recommendation row with avatar, name, online count, on-mic count,
 * friend tag and an invite button. The button's look follows the room's online and invite flags.
 * Taps on the button reach the host through the child-click registration made in init, so the
 * adapter only draws state and the host decides what a tap does. For view types other than 2, each
 * holder's Lottie online animation is recolored and set to loop once, at creation, rather than on
 * every bind.
 */
package com.lorvofen.galdeto.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import click.ViewClickUtils

/**
 * 房间pk适配器
 */
class GaldeToSearchAdapter : BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_room_pk_recommend) {

    init {
        // Without this registration, setOnItemChildClickListener on this adapter would get no taps
        // from btn_invite.
        addChildClickViewIds(R.id.btn_invite)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        val requestManager = GlideHelper.withContext(context)
        ImageLoader3.loadImage(
            requestManager, item.room_avatar
        ).into(holder.getView<ImageView>(R.id.image_avatar))

        val btnInvite = holder.getViewOrNull<TextView>(R.id.btn_invite)
        // getViewOrNull lets a layout without the button bind without failing.
        if (btnInvite != null) {
            // Every branch sets background, enabled state and text, because holders are recycled;
            // a holder reused from an offline row would otherwise keep its null background and
            // disabled state.
            if (item.isOnline) {
                btnInvite.background = ResourceUtils.getDrawable(R.drawable.drawable_button_room_pk_invite)
                btnInvite.isEnabled = true
                if (item.isInvite) {
                    btnInvite.isSelected = true
                    btnInvite.setText(R.string.inviting)
                } else {
                    btnInvite.isSelected = false
                    btnInvite.setText(R.string.pk)
                }
            } else {
                // A disabled view fires no click listener, so offline rooms cannot be invited.
                btnInvite.background = null
                btnInvite.isEnabled = false
                btnInvite.setText(R.string.offline)
            }
        }

        // The friend tag shows only when isFriend is exactly 1; seat_num is inserted as text into
        // the on_mic_number_format resource.
        holder.setVisible(R.id.text_friend_tag, item.isFriend == 1)
            .setText(R.id.text_name, item.room_name)
            .setText(R.id.text_room_online, item.online_num.toString())
            .setText(R.id.text_room_on_mic, StringFormats.formatResource(R.string.on_mic_number_format, item.seat_num.toString()))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType != 2) {
            // Each ?.let receives the previous setLayerColor return value, so the chain stops at
            // the first null, and apply sets repeatCount on the last value returned.
            holder.getViewOrNull<LottieAnimationView>(R.id.lottie_room_online)?.let {
                ViewClickUtils.setLayerColor(it, "Rectangle 1111", R.color.theme_color)
            }?.let {
                ViewClickUtils.setLayerColor(it, "Rectangle 1113", R.color.theme_color)
            }?.let {
                ViewClickUtils.setLayerColor(it, "Rectangle 1114", R.color.theme_color)
            }?.apply {
                repeatCount = LottieDrawable.INFINITE
            }
        }
        return holder
    }
}
