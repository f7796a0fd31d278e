/*
 * Renders game and treasure banners. bindContent fills in missing sender fields, builds a verb
 * plus an optional "xN" count for each message type, and picks a gift icon and an optional game
 * icon. renderContent then shows the avatar, name and ID badge from the updated message. Because
 * bindContent writes the sender fields, giftRes, gift_number and isRankHint into the message, it
 * must run before those are read. Treasure messages (type -2) take their sender, count and
 * rank-hint flag from the nested treasure object and pick their animation by rank.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import click.ViewClickUtils
import app.util.DensityUtils
import app.util.DrawableUtils
import app.util.ImageLoader3
import app.util.SpannableUtils
import app.util.appendWidthWebp
import app.util.formatString
import app.util.getColor2
import util.getDrawable
import elrerel.BaseViewHolder2
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelChatRoomGamesBinding
import com.lorvofen.starvoice.R

class GameBannerHolder(context: Context) : BaseViewHolder2<ItemElreRelChatRoomGamesBinding>(context) {

    /**
     * Ranks 0 and 1 share a color, and any rank outside 0 to 3 falls to "#005ee5". Unlike the gift
     * banner, there is no VIP override.
     */
    private fun rankBackground(rank: Int): Drawable {
        return DrawableUtils.createRoundedDrawableFromColor(
            DensityUtils.dpToPx(8f),
            when (rank) {
                2 -> "#6c00c8"
                3 -> "#ff7200"
                0, 1 -> "#00a63f"
                else -> "#005ee5"
            }
        )
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        ViewClickUtils.preventDoubleClick(binding.nickname)
        // This runs first because it may replace senderName, senderAvatar, sender_no and the
        // rank-hint flag that the lines below read.
        bindContent(binding.tvContent, data)
        ImageLoader3.loadAvatar(requestManager, data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // The badge text and background are set only when the badge will be shown.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint()) {
            binding.userNo.text = formatString("ID:%s", data.sender_no)
            binding.userNo.background = rankBackground(data.rank)
            binding.userNo.visibility = View.VISIBLE
        } else {
            binding.userNo.visibility = View.GONE
        }
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // Treasure animation levels are shifted from rank: rank 3 gives l4, rank 2 gives l3, ranks
        // 0 and 1 give l1, and any other rank gives l2.
        if (data.type == -2) {
            return when(data.rank) {
                3 -> "svga_source/treasure_broadcast_l4.svga"
                2 -> "svga_source/treasure_broadcast_l3.svga"
                0, 1 -> "svga_source/treasure_broadcast_l1.svga"
                else -> "svga_source/treasure_broadcast_l2.svga"
            }
        }
        return super.getSvgaSource(data)
    }

    private fun bindContent(tvContent: TextView, broadcast: GiftBroadcastMessage) {
        val stringBuilder = SpannableStringBuilder()
        // 公共内容
        // 名字，头像，no
        if (TextUtils.isEmpty(broadcast.senderName) && !TextUtils.isEmpty(broadcast.nickname)) {
            broadcast.setSender_name(broadcast.nickname)
        }
        if (TextUtils.isEmpty(broadcast.senderAvatar) && !TextUtils.isEmpty(broadcast.avatar)) {
            broadcast.senderAvatar = broadcast.avatar
        }
        if (TextUtils.isEmpty(broadcast.sender_no) && !TextUtils.isEmpty(broadcast.user_no)) {
            broadcast.sender_no = broadcast.user_no
        }
        // The when yields the drawable id of the game icon, or 0 for none, and appends the leading
        // verb to the text along the way.
        val gameIcon = when(broadcast.type) {
            // 开始抽奖
            14 -> {
                stringBuilder.append("Start ")
                R.drawable.icon_broadcast_banner_game_wheel
            }
            // 抽到礼物
            13 -> {
                stringBuilder.append("Win gift ")
                R.drawable.broadcast_mora
            }
            // 宝藏派送
            -2 -> {
                // Treasure messages overwrite the sender fields unconditionally, including the
                // fallbacks just applied. If treasure is null, these fields receive null and
                // gift_number becomes 0, so no count is shown.
                broadcast.senderAvatar = broadcast.treasure?.senderAvatar
                broadcast.setSender_name(broadcast.treasure?.senderName)
                broadcast.sender_no = broadcast.treasure?.senderNo
                broadcast.giftRes = R.drawable.icon_broadcast_banner_game_treasure
                broadcast.gift_number = broadcast.treasure?.number ?: 0
                broadcast.isRankHint = broadcast.treasure?.rankHint == 1
                stringBuilder.append("Send ")
                    .append(SpannableUtils.colorText("treasure ", getColor2(R.color.broadcast_banner_target_text_color)))
                // Treasure banners show no game icon.
                0
            }
            // 赢得金币
            16,
            17,
            22,
            23 -> {
                // Gold wins show a gold icon and use the gold amount as the count. For example,
                // type 17 with golds 500 reads "Win x500" with the domino game icon.
                broadcast.giftRes = R.drawable.icon_broadcast_banner_golds
                broadcast.gift_number = broadcast.golds
                stringBuilder.append("Win ")
                when(broadcast.type) {
                    16 -> R.drawable.broadcast_ludo
                    17 -> R.drawable.broadcast_domino
                    22 -> R.drawable.broadcast_okey
                    else -> R.drawable.broadcast_dump
                }
            }
            10 -> {
                stringBuilder.append("Win ")
                R.drawable.icon_broadcast_banner_game_pk
            }
            29 -> {
                stringBuilder.append("Gift ")
                R.drawable.icon_broadcast_banner_game_prize
            }
            else -> 0
        }
        // 确保 giftRes 和 gift_url 有一个
        if (broadcast.giftRes != 0) {
            binding.giftIcon.setImageDrawable(getDrawable(broadcast.giftRes))
        } else {
            requestManager.load(appendWidthWebp(broadcast.gift_url, 100))
                .placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
        }
        if (gameIcon != 0) {
            binding.gameIcon.visibility = View.VISIBLE
            binding.gameIcon.setImageDrawable(getDrawable(gameIcon))
        } else {
            binding.gameIcon.visibility = View.GONE
        }
        // A count of zero or less appends nothing. Type 14 with no count reads just "Start ", and
        // an unmatched type with no count leaves the text empty.
        if (broadcast.gift_number > 0) {
            stringBuilder.append(
                SpannableUtils.colorText(
                    String.format("x${broadcast.gift_number}"),
                    getColor2(R.color.broadcast_banner_target_text_color)
                )
            )
        }
        // 内容

        tvContent.text = stringBuilder
    }

}
