/*
 * Renders an SVIP online notice. The avatar, nickname and ID come straight from
 * avatar/nickname/user_no, with no sender-field fallback. The ID chip color and the SVGA file both
 * follow s_vip, and the text embeds the raw level. A tap opens the user's detail page only when
 * user_id is set.
 */
package app.chatroom.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelSvipOnlineBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import app.util.AppHelper
import app.util.StringFormats
import app.util.loadAvatar
import app.util.DisplayUtils
import app.util.DrawableUtils
import elrerel.BaseViewHolder2
import app.widget.applyClickEffect

/**
 * SVIP上线播报 —— 带用户头像/昵称/ID，按 s_vip 等级取 ID 底色与 SVGA，
 * 文案 "Honourable SVIP{n} is online"
 */
class SvipOnlineBanner(context: Context) :
    BaseViewHolder2<ItemElreRelSvipOnlineBinding>(context) {

    /**
     * Only levels 7 and 8 have their own colors; every other value gets #000000, including 9 to
     * 12, which do have their own animations.
     */
    private fun svipBackground(vipLevel: Int): Drawable {
        val colorHex = when (vipLevel) {
            7 -> "#424062"
            8 -> "#C8221E"
            else -> "#000000"
        }
        return DrawableUtils.createRoundedDrawableFromColor(DisplayUtils.dpToPx(8f), colorHex)
    }

    @SuppressLint("SetTextI18n")
    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nickname.applyClickEffect()
        binding.tvContent.applyClickEffect()

        requestManager.loadAvatar(data.avatar).into(binding.userAvatar)
        binding.userNo.background = svipBackground(data.s_vip)
        binding.nickname.text = data.nickname
        if (TextUtils.isEmpty(data.user_no) || data.isRankHint) {
            binding.userNo.visibility = View.GONE
        } else {
            binding.userNo.text = StringFormats.formatString("ID:%s", data.user_no)
            binding.userNo.visibility = View.VISIBLE
        }
        // For s_vip 9 this reads "Honourable SVIP9 is online"; SetTextI18n is suppressed for this
        // concatenated literal.
        binding.tvContent.text = "Honourable SVIP" + data.s_vip + " is online"
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // Levels 7 to 11 map to their own file, and every other value uses the level 12 file.
        // Under RTL the name gets an _rtl suffix, so RTL level 8 gives
        // svga_source/svip_online_banner_notice_8_rtl.svga.
        return if (AppHelper.isRtl) {
            "svga_source/" + when (data.s_vip) {
                7 -> "svip_online_banner_notice_7_rtl"
                8 -> "svip_online_banner_notice_8_rtl"
                9 -> "svip_online_banner_notice_9_rtl"
                10 -> "svip_online_banner_notice_10_rtl"
                11 -> "svip_online_banner_notice_11_rtl"
                else -> "svip_online_banner_notice_12_rtl"
            } + ".svga"
        } else {
            "svga_source/" + when (data.s_vip) {
                7 -> "svip_online_banner_notice_7"
                8 -> "svip_online_banner_notice_8"
                9 -> "svip_online_banner_notice_9"
                10 -> "svip_online_banner_notice_10"
                11 -> "svip_online_banner_notice_11"
                else -> "svip_online_banner_notice_12"
            } + ".svga"
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // A null or empty user_id makes the tap do nothing.
        if (!data.user_id.isNullOrEmpty()) UserDetailActivity.start(context, data.user_id)
    }
}
