/*
 * Binds special-relationship slots, picking one of three layouts by item type. Type 2 always shows
 * the partner's level, time and nickname on its own background. Type 3 shows either an empty pit
 * slot with an add icon or a filled slot with details. Every other type shows a locked slot with a
 * lock icon and no avatar. Each branch sets the visibility of the status icon and the three detail
 * views, so a recycled row never carries state from another type.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.ImageLoader3 as ImageLoader
import app.util.StringFormats

class SpecialFriendAdapter(context: Context) :
    BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(R.layout.item_special_friend) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    /**
     * The enabled and disabled states map to the same color, so the avatar stroke looks the same
     * whatever the view's enabled state.
     */
    private val strokeColors = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ), intArrayOf(
            Color.parseColor("#DAEEFF"),
            Color.parseColor("#DAEEFF")
        )
    )

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        when (item.type) {
            2 -> {
                // Type 2 hides the status icon and always shows level, time and nickname; the
                // avatar is loaded without a placeholder.
                holder.setVisible(R.id.image_status, false)
                    .setVisible(R.id.user_friend_level, true)
                    .setVisible(R.id.special_relation_time, true)
                    .setVisible(R.id.user_friend_name, true)
                    .setBackgroundResource(R.id.rl_item, R.drawable.ic_bosom_friend_bg_1)
                    .setText(R.id.user_friend_level, item.getLevel())
                    .setText(
                        R.id.special_relation_time,
                        StringFormats.formatResource(
                            R.string.special_couple_time,
                            item.getCreateTimeFormat()
                        )
                    )
                    .setText(R.id.user_friend_name, item.otherNickname)
                    .setTextColor(R.id.text_special_type, Color.parseColor("#5B0870"))
                    .setText(R.id.text_special_type, item.getTypeName())
                ImageLoader.loadImage(requestManager, item.otherAvatar).into(holder.getView<ImageView>(R.id.user_avatar))
            }

            3 -> {
                // isPit decides between two looks. An empty slot shows only the add icon and a
                // blank type label; a filled slot shows level, time and nickname. The texts are
                // still set in both cases and only hidden for a pit, and the avatar load runs
                // either way.
                holder.setVisible(R.id.image_status, item.isPit)
                    .setVisible(R.id.user_friend_level, !item.isPit)
                    .setVisible(R.id.special_relation_time, !item.isPit)
                    .setVisible(R.id.user_friend_name, !item.isPit)
                    .setImageResource(R.id.image_status, R.drawable.icon_special_relationship_add)
                    .setBackgroundResource(R.id.rl_item, R.drawable.ic_close_friend_bg_1)
                    .setText(R.id.user_friend_level, item.getLevel())
                    .setText(R.id.user_friend_name, item.otherNickname)
                    .setText(
                        R.id.special_relation_time,
                        StringFormats.formatResource(
                            R.string.special_couple_time,
                            item.getCreateTimeFormat()
                        )
                    )
                    .setTextColor(R.id.text_special_type, Color.parseColor("#084470"))
                    .setText(R.id.text_special_type, if (item.isPit) "" else AppHelper.getStringById(item.getTypeName()))
                val avatarView = holder.getView<ShapeableImageView>(R.id.user_avatar)
                // The transparent placeholder leaves the avatar blank until the image arrives,
                // rather than showing a recycled row's picture.
                ImageLoader.loadDrawableWithPlaceholder(
                    requestManager,
                    item.otherAvatar,
                    R.color.transparent
                ).into(avatarView)
                avatarView.setStrokeColor(strokeColors)
            }

            else -> {
                holder.setVisible(R.id.image_status, true)
                    .setVisible(R.id.user_friend_level, false)
                    .setVisible(R.id.special_relation_time, false)
                    .setVisible(R.id.user_friend_name, false)
                    .setImageResource(R.id.image_status, R.drawable.icon_special_relationship_lock)
                    .setBackgroundResource(R.id.rl_item, R.drawable.ic_close_friend_bg_1)
                    .setText(R.id.text_special_type, "")
                val lockedAvatarView = holder.getView<ShapeableImageView>(R.id.user_avatar)
                // Cancelling first keeps a pending load, started for the previous item bound to
                // this view, from finishing into a locked slot. The drawable is then set to null
                // so the slot shows no picture.
                requestManager.clear(lockedAvatarView)
                lockedAvatarView.setImageDrawable(null)
                lockedAvatarView.setStrokeColor(strokeColors)
            }

        }
    }
}
