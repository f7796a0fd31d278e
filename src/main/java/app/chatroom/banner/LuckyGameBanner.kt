/*
 * Renders a lucky game win banner. renderContent fills empty sender fields from the
 * avatar/nickname/user_no fallbacks and picks a game icon by message type: a remote image for type
 * 57, a bundled drawable for a fixed set of others. It then shows a "Win x<golds>" line and an ID
 * chip colored by rank. rank also picks one of three SVGA files, and enterRoom turns two message
 * types into explicit game types before opening the room.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelLuckyGameBinding
import com.lorvofen.starvoice.R
import app.catalog.LiveRoomLauncher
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
 * 幸运游戏播报（绿/蓝/紫 三档）—— 带游戏图标 + "Win xN"，
 * 按 rank 0-1/2/其它 分别取 绿/蓝/紫底色，游戏图标按 type 映射
 */
class LuckyGameBanner(context: Context) :
    BaseViewHolder2<ItemElreRelLuckyGameBinding>(context) {

    /**
     * Ranks 0 and 1 share #00451a, rank 2 gets #00337d, and every other rank, negatives included,
     * gets #4e0091; a new 8dp-rounded drawable is built on each call.
     */
    private fun gameBackground(rank: Int): GradientDrawable {
        val colorHex = when (rank) {
            0, 1 -> "#00451a"
            2 -> "#00337d"
            else -> "#4e0091"
        }
        return DrawableUtils.createRoundedDrawableFromColor(DisplayUtils.dpToPx(8f), colorHex)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nickname.applyClickEffect()

        // 兼容字段：sender_* 为空时用 avatar/nickname/user_no 补齐
        if (!TextUtils.isEmpty(data.avatar) && TextUtils.isEmpty(data.senderAvatar)) {
            data.senderAvatar = data.avatar
        }
        if (!TextUtils.isEmpty(data.nickname) && TextUtils.isEmpty(data.senderName)) {
            data.setSender_name(data.nickname)
        }
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
            data.sender_no = data.user_no
        }
        // Type 57 loads gameIconUrl through the request manager, with the generic game icon as
        // placeholder; every other type uses a bundled drawable or none.
        if (data.type == 57) {
            requestManager
                .load(data.gameIconUrl)
                .placeholder(R.drawable.chat_room_icon_game)
                .into(binding.gameIcon)
        } else {
            // Types other than 39, 40, 41, 42, 44, 46 and 49 set a null drawable, which clears any
            // icon left from an earlier binding.
            binding.gameIcon.setImageDrawable(
                when (data.type) {
                    //fruit
                    39 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_fruit)
                    }

                    40 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_foodie)
                    }

                    //wheel
                    41 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_luckywheel)
                    }

                    //box
                    42 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_elrerex)
                    }

                    44 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_slot)
                    }

                    //candy
                    46 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_candy)
                    }

                    49 -> {
                        ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_greedy)
                    }

                    else -> {
                        null
                    }
                }
            )
        }
        binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_golds))
        // With golds of 1500 the line reads "Win x" plus whatever NumberFormatter.formatShort
        // returns for "1500"; only the x-prefixed amount is colored.
        binding.tvContent.text = SpannableStringBuilder()
            .append("Win ")
            .append(
                SpannableUtils.colorText(
                    "x${NumberFormatter.formatShort(data.golds.toString())}",
                    ResourceUtils.getColor2(R.color.broadcast_banner_target_text_color)
                )
            )

        requestManager.loadAvatar(data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // No sender number, or isRankHint set, hides the chip; the rank color is applied only when
        // the chip is shown.
        if (TextUtils.isEmpty(data.sender_no) || data.isRankHint) {
            binding.userNo.visibility = View.GONE
        } else {
            binding.userNo.visibility = View.VISIBLE
            binding.userNo.text = StringFormats.formatString("ID:%s", data.sender_no)
            binding.userNo.background = gameBackground(data.rank)
        }
    }

    override fun enterRoom(data: GiftBroadcastMessage) {
        // Type 39 becomes game type 200 and type 41 becomes 6; every other type passes the
        // message's own gameType. The room is entered with a false flag and the message's gameId.
        val gameType = if (data.type == 39) 200 else if (data.type == 41) 6 else data.gameType
        LiveRoomLauncher.enterRoomWithOptions(context, data.room_id, false, gameType, data.gameId)
    }

    /**
     * This uses the same three-tier split as gameBackground (0 to 1, 2, everything else), so a
     * rank's chip color and its animation always come from the same tier.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String = when (data.rank) {
        0, 1 -> "svga_source/lucky_game_broadcast_l1.svga"
        2 -> "svga_source/lucky_game_broadcast_l2.svga"
        else -> "svga_source/lucky_game_broadcast_l3.svga"
    }
}
