/*
 * Binds BroadcastBean posts into load-more list rows. Each row shows the avatar, the nickname with
 * a sex icon, the content, a relative time, a timed VIP medal, the country flag and premium and
 * pin marks. The effective SVIP level from RoomBadgeUtils picks the row background and text
 * colours, and levels above 2 get level-specific drawables. The avatar is registered for child
 * clicks, and the content TextView is set up through ViewClickUtils once per created holder rather
 * than on every bind.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import click.ViewClickUtils

class BroadcastAdapter(context: Context)
    : MBaseLoadMoreQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_broadcast) {
    private val glideManager: RequestManager = GlideHelper.withContext(context)
    init {
        addChildClickViewIds(R.id.user_avatar)
    }
    override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
        ImageLoader3.loadImage(glideManager,item.user_avatar).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.nickname,item.nickname)
        holder.getView<TextView>(R.id.nickname)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(AppHelper.getSexIcon(item.sex),null,null,null)
        holder.setText(R.id.broadcast_content, item.content)
        holder.setText(R.id.create_time,DateUtils.formatTimeAgo(item.create_time))
        // A null medal, presumably when no timed VIP applies, hides the medal view.
        val vipMedal = RoomBadgeUtils.getTimedMedalDrawable(item.vip, item.vip_time)
        if (vipMedal != null) {
            holder.setGone(R.id.vip_medal, false)
            holder.setImageDrawable(R.id.vip_medal, vipMedal)
        } else {
            holder.setGone(R.id.vip_medal, true)
        }

        holder.setVisible(R.id.image_country, true)
        ImageLoader3.loadDefaultImage(glideManager,item.countryUrl).into(holder.getView<ImageView>(R.id.image_country))

        val svipConfig = RoomBadgeUtils.getSvipLevelEffective(item.vip, item.vip_time)
        // The SVIP icon is hidden here first, and shown again below only when s_vip is positive.
        holder.setGone(R.id.svip_icon, true)
        val bgColor: Int
        val textColor: Int
        var nicknameTextColor: Int

        // Levels 0 to 2 share the plain style. Above 2 the content text is white and the nickname
        // and time default to the v6 colour, which only levels 3, 4 and 5 override. For example,
        // level 7 gets the v6 background and colour, and level 12 gets the v10 background with the
        // v6 colour.
        if(svipConfig > 2){
            textColor = R.color.white
            nicknameTextColor = R.color.text_broadcast_v6

            when (svipConfig) {
                3 -> {
                    bgColor = R.drawable.bg_broadcast_content_v3
                    nicknameTextColor = R.color.text_broadcast_v3
                }

                4 -> {
                    bgColor = R.drawable.bg_broadcast_content_v4
                    nicknameTextColor = R.color.text_broadcast_v4
                }

                5 -> {
                    bgColor = R.drawable.bg_broadcast_content_v5
                    nicknameTextColor = R.color.text_broadcast_v5
                }

                6, 7 -> {
                    bgColor = R.drawable.bg_broadcast_content_v6
                }

                8 -> {
                    bgColor = R.drawable.bg_broadcast_content_v8
                }

                9 -> {
                    bgColor = R.drawable.bg_broadcast_content_v9
                }

                else -> {
                    bgColor = R.drawable.bg_broadcast_content_v10
                }
            }
        } else {
            bgColor = R.drawable.bg_broadcast_content
            textColor = R.color.text_normal
            nicknameTextColor = R.color.text_hint

        }
        // s_vip decides whether the icon shows, while the effective level picks its variant, so
        // s_vip > 0 with level 2 or lower shows icon2.
        if (item.s_vip > 0) {
            holder.setGone(R.id.svip_icon, false)
            val iconRes = if (svipConfig > 2) R.drawable.svip_broadcast_icon else R.drawable.svip_broadcast_icon2
            val svipIcon = ResourceUtils.getDrawable(iconRes)
            holder.setImageDrawable(R.id.svip_icon, svipIcon)
        } else{
            holder.setGone(R.id.svip_icon, true)
        }
        holder.setTextColor(
            R.id.broadcast_content,
            ResourceUtils.getColorForContext(BaseApplication.getInstance(), textColor)
        )
        // The creation time uses the same colour as the nickname.
        holder.setTextColor(
            R.id.create_time,
            ResourceUtils.getColorForContext(BaseApplication.getInstance(), nicknameTextColor)
        )
        holder.setTextColor(
            R.id.nickname,
            ResourceUtils.getColorForContext(BaseApplication.getInstance(), nicknameTextColor)
        )
        holder.setVisible(R.id.image_premium, item.isPremium)
        var top = false
        // Only pinned items in the first three adapter positions get the pin mark; a pinned item
        // at position 4 shows none and is not selected.
        if (item.isTop() && holder.adapterPosition < 3) {
            top = true
        }
        holder.setVisible(R.id.image_top, top)
        val contentView = holder.getViewOrNull<View>(R.id.rl_content)
        if (contentView != null) {
            // bgColor holds a drawable resource, and the selected state follows the pin flag so a
            // state-aware background can tell pinned rows apart.
            contentView.setBackgroundResource(bgColor)
            contentView.isSelected = top
        }

    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getViewOrNull<TextView>(R.id.broadcast_content)?.let {
            // This is done at holder creation, so each content view is set up once however often
            // it is rebound.
            ViewClickUtils.setup(it)
        }
        return baseViewHolder
    }
}
