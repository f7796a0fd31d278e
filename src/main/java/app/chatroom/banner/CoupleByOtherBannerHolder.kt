/*
 * Renders a banner for a couple blessed by another user. It shows the couple's two avatars, the
 * sender's avatar, name and ID, the gift image and count, and a CP level icon from
 * cp_level.cpIcon(). Unlike the couple blessing banner, nothing here depends on who sent the gift:
 * the badge color and animation are fixed, and a tap always opens the couple house of acceptId.
 * The message is only read, never modified.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import click.ViewClickUtils
import app.util.DensityUtils
import app.util.DrawableUtils
import app.util.ImageLoader3
import app.util.SpannableUtils
import app.util.appendWidthWebp
import app.util.cpIcon
import app.util.formatString
import app.util.getColor2
import elrerel.BaseViewHolder2
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCoupleBelssByOtherBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R

class CoupleByOtherBannerHolder(context: Context) : BaseViewHolder2<ItemElreRelCoupleBelssByOtherBinding>(context) {

    override fun renderContent(data: GiftBroadcastMessage) {
        ImageLoader3.loadAvatar(requestManager, data.acceptAvatar).into(binding.cpAvatar1)
        ImageLoader3.loadAvatar(requestManager, data.acceptCpAvatar).into(binding.cpAvatar2)
        requestManager.load(appendWidthWebp(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
        requestManager.load(appendWidthWebp(data.gift_url, 100))
            .placeholder(R.color.transparent).into(binding.giftIcon)
        binding.tvNum.text = formatString("x%s", data.gift_number.toString())
        binding.userNo.background = rankBackground()
        ImageLoader3.loadAvatar(requestManager, data.senderAvatar).into(binding.senderAvatar)
        ViewClickUtils.preventDoubleClick(binding.nickname)
        binding.nickname.text = data.senderName
        binding.userNo.text = formatString("ID:%s", data.sender_no)
        // The ID badge is hidden only for rank hints, so an empty sender_no still leaves it
        // visible.
        binding.userNo.visibility = if (data.isRankHint()) View.GONE else View.VISIBLE

        ViewClickUtils.preventDoubleClick(binding.tvContent)
        // 内容
        binding.tvContent.text = SpannableStringBuilder("Send to CP ").append(
            SpannableUtils.colorText(
                data.accept_name,
                getColor2(R.color.broadcast_banner_target_text_color)
            )
        )
        // cp_level affects only this icon; the badge color and the animation ignore it.
        binding.iconCpLevel.setImageDrawable(data.cp_level.cpIcon())
    }

    /**
     * A fixed 8dp rounded badge in "#d5009e", the same color the couple blessing banner uses for
     * level 4.
     */
    private fun rankBackground(): GradientDrawable {
        return DrawableUtils.createRoundedDrawableFromColor(
            DensityUtils.dpToPx(8f),
            "#d5009e"
        )
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return "svga_source/couple_broadcast_bless_by_other.svga"
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.startCoupleHouse(context, data.acceptId)
    }
}
