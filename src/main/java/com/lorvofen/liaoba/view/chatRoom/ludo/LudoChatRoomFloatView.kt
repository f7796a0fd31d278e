/*
 * A small floating view that shows up to two game player avatars over a game-specific background
 * icon. setGameType picks the icon pair from LudoIcons. updateAvatars fills the avatar slots and
 * switches to the alternate icon once any player is present. bindViews must run first, because the
 * avatar views are lateinit.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.ImageLoader2
import chatroom.games.LudoIcons
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

/**
 * 聊天室中展示游戏玩家头像的浮动小窗口
 */
class LudoChatRoomFloatView : ChatRoomBaseFloatView {
    private var bgIcon: ImageView? = null
    private lateinit var avatar1: CircleImageView
    private lateinit var avatar2: CircleImageView
    private val defaultOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.ludo_chat_room_float_df)
    private val borderWidth = DisplayUtils.dpToPx(1f)
    private var iconRes = R.drawable.chat_room_ludo_icon
    private var altIconRes = R.drawable.chat_room_ludo_icon2

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun bindViews(view: View?) {
        if (view != null) {
            avatar1 = view.findViewById(R.id.avatar1)
            avatar2 = view.findViewById(R.id.avatar2)
            bgIcon = view.findViewById(R.id.bg_icon)
        }
    }


    /**
     * Hides the view for a null or empty list. Slots are filled in order; a mode below 1 allows
     * one slot, otherwise two. For example, mode 0 with players A and B gives the first slot A's
     * avatar and leaves the second empty; iconIndex is 0, so the alternate icon shows, and the
     * second avatar gets no border.
     */
    fun updateAvatars(mode: Int, members: List<Player>?) {
        if (members.isNullOrEmpty()) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE
        val players: MutableList<String> = mutableListOf("", "")
        var iconIndex = -1
        for ((index, client) in members.withIndex()) {
            if (mode < 1 && index > 0) break
            if (index > 1) break
            // A player with an empty userId ends the scan, so any later players are ignored even
            // if they have ids.
            if (client.userId.isEmpty()) break
            players[index] = client.avatar
            iconIndex = index
        }
        bgIcon?.setImageDrawable(if (iconIndex < 0) ResourceUtils.getDrawable(iconRes) else ResourceUtils.getDrawable(
            altIconRes
        ))

        avatar1.visibility = VISIBLE
        avatar2.visibility = VISIBLE
        avatar1.borderWidth = borderWidth
        // The second avatar's border is drawn only when that slot holds an avatar.
        avatar2.borderWidth = if (TextUtils.isEmpty(players[1])) 0 else borderWidth

        GlideHelper.with(context).load(players[0]).apply(defaultOptions).into(avatar1)
        GlideHelper.with(context).load(players[1]).apply(defaultOptions).into(avatar2)
    }

    fun setGameType(type: Int) {
        // Only type 2 recolours the first avatar's border. The background goes back to the normal
        // icon until the next updateAvatars call.
        if (type == 2) {
            avatar1.borderColor = Color.parseColor("#45A562")
        }
        iconRes = LudoIcons.getIconRes(type)
        altIconRes = LudoIcons.getAltIconRes(type)
        bgIcon?.setImageDrawable(ResourceUtils.getDrawable(iconRes))
    }

    override fun getCustomViewLayoutId(): Int {
        return R.layout.ludo_chat_room_float
    }
}
