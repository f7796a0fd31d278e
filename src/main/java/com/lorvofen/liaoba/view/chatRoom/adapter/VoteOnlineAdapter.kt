/*
 * Lists online chat-room members so one can be voted for. A full bind loads the avatar thumbnail,
 * colours the nickname by VIP status, and shows the on-seat marker, the level icons, the sex icon,
 * the auth badge, the VIP medal and a checkbox holding the item's vote state. Clicks on the btn
 * view reach the adapter's child-click listener. When a change is posted with payload 1, the
 * payload overload updates only the checkbox and leaves the rest of the row alone.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import util.appendThumbnail150Webp
import app.util.buildRequestOptions
import app.util.dpToPx
import app.util.getDrawableById
import app.util.getTimedMedalDrawable
import app.util.getVipColorByTime
import app.util.parseIntSafe
import app.util.showActiveLevel
import app.util.showCharmLevel
import app.util.showWealthLevel
import com.bumptech.glide.request.RequestOptions

class VoteOnlineAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online_list_new) {

    private val requestManager: RequestManager = GlideHelper.with(context)
    /**
     * Avatar requests are sized for a 42dp view and use the circular default avatar.
     */
    private val requestOptions: RequestOptions = buildRequestOptions(dpToPx(42f), R.drawable.default_avatar_circle)

    init {
        // Registered so taps on btn go to the child-click listener rather than counting as a plain
        // item click.
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder?, item: ChatRoomOnlineMember?) {
        // Both parameters are nullable here; if either is missing, nothing is bound.
        if (holder == null || item == null) return
        requestManager.load(item.avatar.appendThumbnail150Webp())
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.nickname, item.nickname)
        holder.setTextColor(
            R.id.nickname,
            getVipColorByTime(item.vip, item.vip_time, R.color.white)
        )
        // Set in both branches so a recycled row drops a seat marker left from an earlier member.
        holder.getView<View>(R.id.chat_room_is_seat).setVisibility(
            if (item.on_seat) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // Each level view is looked up with getViewOrNull, so a layout without it skips that icon
        // instead of failing.
        holder.getViewOrNull<ImageView>(R.id.chat_room_wealth)?.let {
            showWealthLevel(it, item.contribution_value)
        }
        holder.getViewOrNull<ImageView>(R.id.chat_room_charm)?.let {
            showCharmLevel(it, item.charm_value)
        }
        holder.getViewOrNull<ImageView>(R.id.chat_room_active)?.let {
            showActiveLevel(it, item.active_value)
        }

        // Sex is parsed as an integer: 1 picks the boy icon, 2 the girl icon, and any other result
        // picks the unknown icon.
        when (item.sex.parseIntSafe()) {
            1 -> holder.setImageDrawable(R.id.image_sex, getDrawableById(R.drawable.icon_boy))
            2 -> holder.setImageDrawable(R.id.image_sex, getDrawableById(R.drawable.icon_girl))
            else -> holder.setImageDrawable(R.id.image_sex, getDrawableById(R.drawable.icon_sex_unknow))
        }
        // levelResource is used as a drawable id. Zero or below hides the badge, which also clears
        // a badge left on a recycled row.
        if (item.levelResource > 0) {
            holder.getView<View>(R.id.chat_room_auth_type).setVisibility(View.VISIBLE)
            holder.setImageResource(R.id.chat_room_auth_type, item.levelResource)
        } else {
            holder.getView<View>(R.id.chat_room_auth_type).setVisibility(View.GONE)
        }
        holder.setImageDrawable(
            R.id.vip_medal,
            getTimedMedalDrawable(item.vip, item.vip_time)
        )
        // The checkbox and btn are made visible on every full bind. Only the checked state changes
        // from item to item.
        val checkbox: CheckBox= holder.getView(com.taobao.accs.R.id.checkbox)
        checkbox.visibility=View.VISIBLE
        checkbox.isChecked=item.isVote
        holder.getView<View>(R.id.btn).setVisibility(View.VISIBLE)
    }

    /**
     * Any other payload value leaves the row unchanged here.
     */
    override fun convert(holder: BaseViewHolder?, item: ChatRoomOnlineMember?, payloads: List<Any>) {
        if (holder == null || item == null) return
        // Payload 1 refreshes only the vote checkbox
        if (payloads[0] == 1) {
            val checkbox: CheckBox= holder.getView(com.taobao.accs.R.id.checkbox)
            checkbox.isChecked=item.isVote
        }
    }
}
