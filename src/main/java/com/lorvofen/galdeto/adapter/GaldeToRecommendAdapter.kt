/*
 * Binds the rows of the PK invitation list according to their item type. Title rows only set their
 * string resource. Room rows load the avatar, set the invite button's state from the online and
 * pending-invite flags, and fill in the name, the online count and the mic count. Taps on the
 * invite button reach the adapter's child-click listener. A partial refresh with payload 1 binds
 * the row again after its invite state changes.
 */
package com.lorvofen.galdeto.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.galdeto.GaldeToRecommendDetail
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * The PK invitation list: section titles (itemType 2) and rooms (0) / friends' rooms (1) with an
 * invite button (child click on btn_invite).
 */
class GaldeToRecommendAdapter : BaseMultiItemQuickAdapter<GaldeToRecommendDetail, BaseViewHolder>() {

    init {
        // Types 0 and 1 share one layout, and binding treats them alike except for the friend tag
        // below.
        addItemType(0, R.layout.item_room_pk_recommend)
        addItemType(1, R.layout.item_room_pk_recommend)
        addItemType(2, R.layout.item_room_pk_recommend_title)
        addChildClickViewIds(R.id.btn_invite)
    }

    override fun convert(holder: BaseViewHolder, item: GaldeToRecommendDetail) {
        // Title rows return before any room view is touched, because their layout is a different
        // one; when titleRes is 0, the title keeps whatever text the recycled view last showed.
        if (item.itemType == 2) {
            if (item.titleRes != 0) holder.setText(R.id.title, item.titleRes)
            return
        }
        ImageLoader3.loadImage(GlideHelper.withContext(context), item.roomAvatar)
            .into(holder.getView<ImageView>(R.id.image_avatar))
        holder.getViewOrNull<TextView>(R.id.btn_invite)?.let { btnInvite ->
            // Same states as the search list: online rooms can be invited (or show "inviting"),
            // offline rooms are disabled.
            if (item.isOnline == 1) {
                btnInvite.background = ResourceUtils.getDrawable(R.drawable.drawable_button_room_pk_invite)
                btnInvite.isEnabled = true
                // Selected marks a pending invite: an online row with isInvite 1 shows the
                // selected look and "inviting", and with isInvite 0 it shows "pk".
                btnInvite.isSelected = item.isInvite == 1
                btnInvite.setText(if (item.isInvite == 1) R.string.inviting else R.string.pk)
            } else {
                // Without a background and disabled, the button of an offline row receives no
                // clicks, so no child-click event fires for that row.
                btnInvite.background = null
                btnInvite.isEnabled = false
                btnInvite.setText(R.string.offline)
            }
        }
        // The tag shows when either the type or the flag marks a friend; for example, a type-0 row
        // with isFriend 1 still shows it.
        holder.setVisible(R.id.text_friend_tag, item.itemType == 1 || item.isFriend == 1)
            .setText(R.id.text_name, item.roomName)
            .setText(R.id.text_room_online, item.onlineNum.toString())
            .setText(R.id.text_room_on_mic, StringFormats.formatResource(R.string.on_mic_number_format, item.seatNum.toString()))
    }

    // Payload 1 (an invite's result) binds the row again.
    override fun convert(holder: BaseViewHolder, item: GaldeToRecommendDetail, payloads: List<Any>) {
        // Only an Int 1 matches here; any other payload, including a Long 1L, leaves the row as it
        // is.
        if (1 in payloads) convert(holder, item)
    }
}
