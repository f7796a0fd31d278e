/*
 * Renders the crystal broadcast. It first copies sender details from the nested bean onto the
 * message, then draws the crystal icon, a fixed colored "Crystal Boom" line, the sender's avatar
 * and name, and an ID chip whose color follows rank. getSvgaSource also keys off rank, so rank
 * drives both the chip background and the animation, while crystal_level only drives the icon.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCommonBinding
import com.lorvofen.starvoice.R
import app.util.StringFormats
import app.util.SpannableUtils
import app.util.ResourceUtils
import app.util.loadAvatar
import app.util.DisplayUtils
import app.util.DrawableUtils
import elrerel.BaseViewHolder2
import app.widget.applyClickEffect

/**
 * 水晶球播报 —— 带昵称/头像/ID，内容文案为 "Crystal Boom"，按 rank 取 ID 底色与 SVGA
 */
class CrystalBanner(context: Context) : BaseViewHolder2<ItemElreRelCommonBinding>(context) {

    /**
     * Levels 1 to 4 map to their own drawable; 0, negatives and anything above 4 all show the
     * fifth icon.
     */
    private fun crystalIcon(level: Int): Drawable =
        ResourceUtils.getDrawable(
            when (level) {
                1 -> R.drawable.icon_broadcast_banner_crystal1
                2 -> R.drawable.icon_broadcast_banner_crystal2
                3 -> R.drawable.icon_broadcast_banner_crystal3
                4 -> R.drawable.icon_broadcast_banner_crystal4
                else -> R.drawable.icon_broadcast_banner_crystal5
            }
        )

    /**
     * Each call builds a new rounded drawable with an 8dp radius; rank 3 gives #ff7200, and ranks
     * outside 1 to 4 share #ff4800.
     */
    private fun rankBackground(rank: Int): Drawable {
        val colorHex = when (rank) {
            1 -> "#00a63f"
            2 -> "#6c00c8"
            3 -> "#ff7200"
            4 -> "#3f11b1"
            else -> "#ff4800"
        }
        return DrawableUtils.createRoundedDrawableFromColor(DisplayUtils.dpToPx(8f), colorHex)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nickname.applyClickEffect()
        binding.tvContent.applyClickEffect()

        // Without a bean no view below is updated, but the click effects above have already been
        // applied.
        val bean = data.getBean() ?: return
        // The bean values overwrite the message's own fields, so the avatar, name and ID rendered
        // below all come from the bean.
        data.senderAvatar = bean.user_avatar
        data.setSender_name(bean.sender_name)
        data.sender_no = bean.sender_no
        data.isRankHint = bean.isRankHint

        binding.giftIcon.setImageDrawable(crystalIcon(bean.crystal_level))
        binding.tvContent.text = SpannableUtils.colorText(
            "Crystal Boom",
            ResourceUtils.getColor2(R.color.broadcast_banner_target_text_color)
        )
        binding.userNo.background = rankBackground(data.rank)
        requestManager.loadAvatar(data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // The chip is hidden when there is no sender number or when isRankHint is set; otherwise a
        // sender_no of 123 shows as "ID:123".
        if (TextUtils.isEmpty(data.sender_no) || data.isRankHint) {
            binding.userNo.visibility = View.GONE
        } else {
            binding.userNo.text = StringFormats.formatString("ID:%s", data.sender_no)
            binding.userNo.visibility = View.VISIBLE
        }
    }

    /**
     * Ranks outside 1 to 4, including 0, use the l5 crystal asset.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String = when (data.rank) {
        1 -> "svga_source/treasure_broadcast_l1.svga"
        2 -> "svga_source/treasure_broadcast_l3.svga"
        3 -> "svga_source/treasure_broadcast_l4.svga"
        4 -> "svga_source/crystal_broadcast_l4.svga"
        else -> "svga_source/crystal_broadcast_l5.svga"
    }
}
