/*
 * Renders a room PK banner with the user's avatar, name, ID and the win_pk string. It builds the
 * SVGA path directly from rank, with an rl_ prefix under RTL.
 */
package app.chatroom.banner

import android.content.Context
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelGaldeToBinding
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.StringFormats
import app.util.loadAvatar
import elrerel.BaseViewHolder2
import app.widget.applyClickEffect

/**
 * 房间PK播报 —— 带昵称/ID/头像，内容取 win_pk 文案，按 rank 拼接 svga 路径
 */
class GaldeToBanner(context: Context) : BaseViewHolder2<ItemElreRelGaldeToBinding>(context) {

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nickname.applyClickEffect()
        binding.nickname.text = data.nickname
        binding.userNo.text = StringFormats.formatString("ID:%s", data.user_no)
        requestManager.loadAvatar(data.avatar).into(binding.userAvatar)
        binding.tvContent.setText(R.string.win_pk)
        // Here only isRankHint hides the ID chip; the value of user_no plays no part in its
        // visibility.
        binding.userNo.visibility = if (data.isRankHint) View.GONE else View.VISIBLE
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        val prefix = if (AppHelper.isRtl) "rl_" else ""
        // Rank 2 under RTL gives svga_source/rl_broadcast_banner_room_pk_level2.svga; rank is
        // inserted as-is, with no range check.
        return "svga_source/${prefix}broadcast_banner_room_pk_level${data.rank}.svga"
    }
}
