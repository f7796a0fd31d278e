/*
 * Draws a two-person banner from a GiftBroadcastMessage. The sender and the accepted partner each
 * get an avatar and a name, and a medal icon and a colored title come from cp_level. A tap opens
 * the sender's couple house. renderContent decides what is drawn, getSvgaSource picks the
 * animation and handleClick decides where a tap leads; none of them keep state of their own.
 */
package app.chatroom.banner

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCoupleLevelUpBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.loadAvatar
import app.util.SpannableUtils
import elrerel.BaseViewHolder2
import app.widget.applyClickEffect

/**
 * 情侣等级升级播报 —— cp_level 1-5 对应 5 种 CP 称号
 */
class CoupleLevelUpBanner(context: Context) :
    BaseViewHolder2<ItemElreRelCoupleLevelUpBinding>(context) {

    /**
     * Any level outside 1 to 5, including 0 and negatives, falls back to the literal "CP" instead
     * of a string resource.
     */
    private fun cpTypeName(level: Int): String = when (level) {
        1 -> AppHelper.getStringById(R.string.love_cp)
        2 -> AppHelper.getStringById(R.string.sweet_cp)
        3 -> AppHelper.getStringById(R.string.loyal_cp)
        4 -> AppHelper.getStringById(R.string.hot_cp)
        5 -> AppHelper.getStringById(R.string.glory_cp)
        else -> "CP"
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.name1.applyClickEffect()
        binding.name2.applyClickEffect()
        requestManager.loadAvatar(data.senderAvatar).into(binding.avatar1)
        requestManager.loadAvatar(data.acceptCpAvatar).into(binding.avatar2)
        binding.name1.text = data.senderName
        binding.name2.text = data.accept_cp_nickname
        binding.iconLevel.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(data.cp_level))
        // For cp_level 3 this yields "Upgrade to " followed by the loyal_cp string in the target
        // color; only the title part is colored.
        val content = SpannableStringBuilder("Upgrade to ")
            .append(
                SpannableUtils.colorText(
                    cpTypeName(data.cp_level),
                    ResourceUtils.getColor2(R.color.broadcast_banner_target_text_color)
                )
            )
        binding.tvContent.text = content
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // Only the layout direction decides the file; RTL layouts get the mirrored asset, whatever
        // the message holds.
        return if (AppHelper.isRtl)
            "svga_source/couple_broadcast_level_up_mirror.svga"
        else
            "svga_source/couple_broadcast_level_up.svga"
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.startCoupleHouse(context, data.senderId)
    }
}
