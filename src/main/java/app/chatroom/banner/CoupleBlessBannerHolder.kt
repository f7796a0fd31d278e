/*
 * Renders a couple blessing banner with the two partners' avatars, the gift and ring images, the
 * gift count and the sender's ID badge. Badge color and animation come from cp_level, and the
 * click target from room_id. renderContent may swap the accept and accept-CP fields on the message
 * itself. handleClick later reads acceptId from that same object, so the couple house it opens
 * follows the swapped value.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import click.ViewClickUtils
import app.util.DensityUtils
import app.util.DrawableUtils
import app.util.ImageLoader3
import app.util.SpannableUtils
import app.util.appendWidthWebp
import app.util.formatString
import app.util.getColor2
import elrerel.BaseViewHolder2
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCoupleBlessBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R

class CoupleBlessBannerHolder(context: Context) : BaseViewHolder2<ItemElreRelCoupleBlessBinding>(context) {

    override fun renderContent(data: GiftBroadcastMessage) {
        // When the sender is one of the couple, the id and avatar pairs of accept and accept-CP
        // are exchanged, while accept_name is left alone. Because the swap writes into data,
        // rendering the same object a second time swaps the pair back.
        if (data.senderId == data.acceptId || data.senderId == data.acceptCpId) {
            // 对方送->对cp送
            val acceptCpId = data.acceptCpId
            val acceptId = data.acceptId
            val acceptCpAvatar = data.acceptCpAvatar
            val acceptAvatar = data.acceptAvatar
            data.acceptId = acceptCpId
            data.acceptAvatar = acceptCpAvatar
            data.acceptCpId = acceptId
            data.acceptCpAvatar = acceptAvatar
        }
        ImageLoader3.loadAvatar(requestManager, data.acceptAvatar).into(binding.userAvatar1)
        ImageLoader3.loadAvatar(requestManager, data.acceptCpAvatar).into(binding.userAvatar2)
        requestManager.load(appendWidthWebp(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
        requestManager.load(appendWidthWebp(data.propShow, 100))
            .placeholder(R.color.transparent).into(binding.coupleRing)
        binding.tvNum.text = formatString("x%s", data.gift_number.toString())
        // The badge color comes from cp_level, not from rank.
        binding.userNo.background = rankBackground(data.cp_level)
        ViewClickUtils.preventDoubleClick(binding.nickname)
        binding.nickname.text = data.senderName
        binding.userNo.text = formatString("ID:%s", data.sender_no)
        // Here the ID badge is hidden only for rank hints, so it stays visible even when sender_no
        // is empty.
        binding.userNo.visibility = if (data.isRankHint()) View.GONE else View.VISIBLE

        ViewClickUtils.preventDoubleClick(binding.tvContent)
        // 内容
        binding.tvContent.text = SpannableStringBuilder("Send to CP ").append(
            SpannableUtils.colorText(
                data.accept_name,
                getColor2(R.color.broadcast_banner_target_text_color)
            )
        )
    }

    /**
     * Levels 0 and 1 share a color, and any level outside 0 to 4 uses "#eb2b2b".
     */
    private fun rankBackground(rank: Int): GradientDrawable {
        return DrawableUtils.createRoundedDrawableFromColor(
            DensityUtils.dpToPx(8f),
            when (rank) {
                4 -> "#d5009e"
                3 -> "#ff6e00"
                2 -> "#f02c68"
                0, 1 -> "#3e75f1"
                else -> "#eb2b2b"
            }
        )
    }

    /**
     * Levels 0 and 1 share the l1 animation. Any value outside 0 to 4, such as 5 or a negative
     * level, gets l5.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return when (data.cp_level) {
            4 -> "svga_source/couple_broadcast_l4.svga"
            3 -> "svga_source/couple_broadcast_l3.svga"
            2 -> "svga_source/couple_broadcast_l2.svga"
            1, 0 -> "svga_source/couple_broadcast_l1.svga"
            else -> "svga_source/couple_broadcast_l5.svga"
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        val roomId = data.room_id
        // An empty room_id or "0" sends the tap to the couple house of acceptId. Any other id uses
        // the base click handling.
        if (TextUtils.isEmpty(roomId) || TextUtils.equals(roomId, "0")) {
            CoupleHouseActivity.startCoupleHouse(context, data.acceptId)
        } else {
            super.handleClick(data)
        }
    }
}
