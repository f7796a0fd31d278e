/*
 * Renders a gift pack banner. Empty sender fields are first filled from the
 * avatar/nickname/user_no fields. Then it draws the fixed gift pack icon, a "Receive gift" line
 * with the short-formatted gold count, the avatar, the name and a pink ID chip. A tap goes through
 * the base handler unless there is no room but there is a jump URL; in that case a web page opens.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelLuckyGameBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter
import app.util.StringFormats
import app.util.SpannableUtils
import app.util.ResourceUtils
import app.util.loadAvatar
import app.util.DisplayUtils
import app.util.DrawableUtils
import elrerel.BaseViewHolder2
import app.widget.applyClickEffect

/**
 * 礼包播报 —— 头像/昵称/ID + "Receive gift [金币数]"
 * 图标用 icon_broadcast_banner_gift_pack；ID 底色 #D21E4B
 */
class GiftPackBanner(context: Context) :
    BaseViewHolder2<ItemElreRelLuckyGameBinding>(context) {

    /**
     * A new rounded drawable with an 8dp radius is built on each render; its color never depends
     * on the message.
     */
    private fun pinkBackground(): GradientDrawable =
        DrawableUtils.createRoundedDrawableFromColor(DisplayUtils.dpToPx(8f), "#D21E4B")

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nickname.applyClickEffect()

        // 兼容字段：sender_* 为空时用 avatar/nickname/user_no 补齐
        if (!TextUtils.isEmpty(data.avatar) && TextUtils.isEmpty(data.senderAvatar)) {
            data.senderAvatar = data.avatar
        }
        if (!TextUtils.isEmpty(data.nickname) && TextUtils.isEmpty(data.senderName)) {
            data.setSender_name(data.nickname)
        }
        // This check is written in the reverse order of the two above, but the rule is the same:
        // fill only when the sender value is empty and the fallback is not.
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
            data.sender_no = data.user_no
        }
        // This binding type is the same one LuckyGameBanner uses, so the game icon slot is hidden
        // here.
        binding.gameIcon.visibility = View.GONE
        binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_gift_pack))
        binding.tvContent.text = SpannableStringBuilder()
            .append("Receive gift ")
            .append(
                SpannableUtils.colorText(
                    NumberFormatter.formatShort(data.golds.toString()),
                    ResourceUtils.getColor2(R.color.broadcast_banner_target_text_color)
                )
            )

        requestManager.loadAvatar(data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        if (TextUtils.isEmpty(data.sender_no) || data.isRankHint) {
            binding.userNo.visibility = View.GONE
        } else {
            binding.userNo.visibility = View.VISIBLE
            binding.userNo.text = StringFormats.formatString("ID:%s", data.sender_no)
            binding.userNo.background = pinkBackground()
        }
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String = "svga_source/gift_pack_broadcast.svga"

    override fun handleClick(data: GiftBroadcastMessage) {
        // A room id sends the tap to the base handler even when a jump URL exists; the web page
        // opens only when room_id is null or empty and jumpUrl is non-empty.
        if (!data.room_id.isNullOrEmpty() || data.jumpUrl.isNullOrEmpty()) {
            super.handleClick(data)
        } else {
            data.jumpUrl?.let { WebViewActivity.start(context, it) }
        }
    }
}
