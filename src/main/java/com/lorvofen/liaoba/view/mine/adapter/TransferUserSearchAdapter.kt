/*
 * Binds each recent transfer recipient to a list row. Avatars load through one Glide request
 * manager built from the adapter's context, null text fields print as empty or zero, and an SVIP
 * badge shows only for a level that indexes a known icon.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import glide.ext.GlideHelper

/**
 * Users who recently received transfers, offered as recipients: avatar, name, number, gender,
 * SVIP badge and the total they received.
 */
class TransferUserSearchAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_user_search) {

    private val imageLoader: RequestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        imageLoader.load(ImageUrls.appendCircleAvatarWebp(item.avatar))
            .into(holder.getView<CircleImageView>(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname ?: "")
        holder.setText(R.id.user_no, "ID:${item.user_no ?: ""}")
        // sex arrives as a string; a missing or non-numeric value becomes 0 before the gender
        // image is chosen.
        ImageLoader3.setDefaultImage(holder.getView(R.id.icon_sex), item.sex?.toIntOrNull() ?: 0)
        val svip = holder.getView<ImageView>(R.id.icon_svip)
        val icons = RoomBadgeUtils.svipBadgeIcons
        // Level 0, negative levels and levels past the icon table hide the badge; e.g. with 5
        // icons, levels 1 to 4 show icons[level] and level 5 hides it. Setting GONE also clears a
        // badge left on a reused row.
        if (item.svip_level in 1 until icons.size) {
            svip.setImageResource(icons[item.svip_level])
            svip.visibility = View.VISIBLE
        } else {
            svip.visibility = View.GONE
        }
        holder.setText(R.id.tv_recharge_sum, "$${item.totalDollar ?: "0"}")
    }
}
