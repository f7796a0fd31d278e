/*
 * Renders a gift broadcast banner. renderContent builds the "Send <receiver> gift xN" line, the
 * sender avatar and name, and the ID badge. getSvgaSource picks the banner animation, and
 * handleClick decides where a tap goes. The badge background and the animation both depend on the
 * level from vip.toVip(vip_time), but with different thresholds, so VIP 6 gets a VIP badge color
 * yet no VIP animation. Type 32 is the only case that rewrites the message before the text is
 * bound.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import click.ViewClickUtils
import app.util.DrawableUtils
import app.util.ImageLoader3
import app.util.SpannableUtils
import app.util.appendWidthWebp
import app.util.formatString
import app.util.getColor2
import app.util.getStringRes
import app.util.toVip
import elrerel.BaseViewHolder2
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCommonBinding
import com.lorvofen.starvoice.R
import app.catalog.LiveRoomLauncher

class CommonBannerHolder(context: Context) : BaseViewHolder2<ItemElreRelCommonBinding>(context) {

    override fun renderContent(data: GiftBroadcastMessage) {
        ViewClickUtils.preventDoubleClick(binding.nickname)
        ViewClickUtils.preventDoubleClick(binding.tvContent)
        when(data.type) {
            // For type 32 the receiver name is replaced before bindGiftText reads it. giftType 1
            // and 2 swap in the localized all_mic or all_online strings, and other values keep the
            // server name. The new name is written into data itself.
            32 -> {
                data.receiver_name = when(data.giftType) {
                    1 -> getStringRes(R.string.all_mic)
                    2 -> getStringRes(R.string.all_online)
                    else -> data.receiver_name
                }
                // Type 32 passes a fixed rank of 4, which below VIP 6 falls to the default
                // "#005ee5" color in rankBackground.
                binding.userNo.background = rankBackground(4, data.vip.toVip(data.vip_time))
                bindGiftText(data)
            }
            // Types 1, 55 and every other type bind the text and then the badge from the message's
            // own rank, all in the same way.
            1 -> {
                bindGiftText(data)
                binding.userNo.background = rankBackground(data.rank, data.vip.toVip(data.vip_time))
            }
            55 -> {
                bindGiftText(data)
                binding.userNo.background = rankBackground(data.rank, data.vip.toVip(data.vip_time))
            }
            else -> {
                bindGiftText(data)
                binding.userNo.background = rankBackground(data.rank, data.vip.toVip(data.vip_time))
            }
        }
        ImageLoader3.loadAvatar(requestManager, data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // The ID badge is shown only when there is a sender number and the message is not a rank
        // hint. Otherwise it is GONE, so the background set above is not seen.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint()) {
            binding.userNo.text = formatString("ID:%s", data.sender_no)
            binding.userNo.visibility = View.VISIBLE
        } else {
            binding.userNo.visibility = View.GONE
        }
    }

    /**
     * The thresholds run from highest down, so the first match wins. For example, VIP 8 fails >9
     * and >8 and returns the vip8 asset. Type -1 skips the VIP assets entirely.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        if (data.type != -1) {
            if (data.vip.toVip(data.vip_time) > 9) return "svga_source/gift_broadcast_vip10.svga"
            if (data.vip.toVip(data.vip_time) > 8) return "svga_source/gift_broadcast_vip9.svga"
            if (data.vip.toVip(data.vip_time) > 7) return "svga_source/gift_broadcast_vip8.svga"
            if (data.vip.toVip(data.vip_time) > 6) return "svga_source/gift_broadcast_vip7.svga"
        }
        // A type 32 message reaches this check only at VIP 6 or lower, and then gets the all-guest
        // animation. Everything else uses the base holder's choice.
        if (data.type == 32) {
            return "svga_source/gift_broadcast_all_guest.svga"
        }
        return super.getSvgaSource(data)
    }

    // 绑定 Send 接收者 gift xN 文本和礼物图标
    private fun bindGiftText(broadcast: GiftBroadcastMessage) {
        // The receiver name and the count share one target color, and the rest of the sentence
        // keeps the view's default color.
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("Send ")
            .append(SpannableUtils.colorText(
                broadcast.receiver_name,
                getColor2(R.color.broadcast_banner_target_text_color)
            ))
            .append(" gift ")
            .append(SpannableUtils.colorText(
                String.format("x${broadcast.gift_number}"),
                getColor2(R.color.broadcast_banner_target_text_color)
            ))

        binding.tvContent.text = stringBuilder

        // The gift image is requested through appendWidthWebp with width 100, and the placeholder
        // shows until it loads.
        requestManager.load(appendWidthWebp(broadcast.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
    }

    /**
     * VIP level takes precedence over rank: any level of 6 or above picks a VIP color, and only
     * below 6 does rank decide. Ranks 0 and 1 share a color, and any rank outside 0 to 3 falls to
     * "#005ee5". Corners are 8dp.
     */
    private fun rankBackground(rank: Int, vipLevel: Int): Drawable {
        return DrawableUtils.createRoundedDrawableFromColor(
            8.getDp(),
            when {
                vipLevel > 9 -> "#66000000"
                vipLevel > 8 -> "#0e0731"
                vipLevel > 7 -> "#653200"
                vipLevel >= 6 -> "#940000"
                else -> {
                    when (rank) {
                        2 -> "#6c00c8"
                        3 -> "#ff7200"
                        0, 1 -> "#00a63f"
                        else -> "#005ee5"
                    }
                }
            }
        )
    }

    /**
     * Messages flagged isLive == 1 open the room as a live house with autoJoin on. All others use
     * the base holder's click handling.
     */
    override fun handleClick(data: GiftBroadcastMessage) {
        if (data.isLive == 1) {
            LiveRoomLauncher.launch(
                context,
                data.room_id,
                LiveRoomLauncher.LaunchOptions(LiveRoomLauncher.RoomType.LIVE_HOUSE).apply { autoJoin = true }
            )
        } else super.handleClick(data)
    }
}
