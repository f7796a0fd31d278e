/*
 * Shows a game's seat list in a chat room. Rows with an empty userId are open seats drawn with the
 * game's join icon, and filled rows show the player with a role badge. The gameType given to the
 * constructor picks the icon and colours, which onCreateDefViewHolder applies to each new holder.
 * convert chooses the badge from creatorId, the current user and room ownership. setCreatorId
 * records who the creator is and whether the current user is the host, but it does not refresh
 * rows that are already bound.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import chatroom2.ChatRoomManager
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

/**
 * 聊天室中Ludo玩家头像列表条目组件
 */

class LudoJoinMemberAdapter : BaseQuickAdapter<Player, BaseViewHolder> {
    private lateinit var requestManager: RequestManager
    private lateinit var requestOptions: RequestOptions
    /**
     * True when the current user is the creator; only setCreatorId sets it.
     */
    private var isSelfHost = false
    private var joinIconRes = R.drawable.ludo_member_join
    private var borderColor = Color.parseColor("#b2c9ff")
    private var textColor = Color.parseColor("#b2c9ff")
    private var gameType = 1
    private val borderWidth = DisplayUtils.dpToPx(1.75f)
    private var creatorId: String = ""

    /**
     * Colours and icon are chosen here, before any holder exists, so onCreateDefViewHolder picks
     * them up. Clicks on role_icon are routed to the adapter's child click listener.
     */
    constructor(context: Context, gameType: Int) : super(R.layout.ludo_join_member_item){
        requestManager = GlideHelper.with(context)
        requestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
        addChildClickViewIds(R.id.role_icon)
        this.gameType = gameType
        applyGameType(gameType)
    }

    /**
     * Without a gameType, the fields keep their initial values, which match game type 1.
     */
    constructor(context: Context) : super(R.layout.ludo_join_member_item){
        requestManager = GlideHelper.with(context)
        requestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
        addChildClickViewIds(R.id.role_icon)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val imgView = holder.getViewOrNull<CircleImageView>(R.id.join_mem_avatar)
        if (null != imgView) {
            imgView.borderColor = borderColor
        }
        holder.setTextColor(R.id.user_name, textColor)
        return holder
    }

    private fun applyGameType(gameType: Int) {
        // Types other than 1, 2, 3 and 11 leave the previous values in place.
        when (gameType) {
            1 -> {
                joinIconRes = R.drawable.ludo_member_join
                borderColor = Color.parseColor("#b2c9ff")
                textColor = Color.parseColor("#b2c9ff")
            }
            2 -> {
                joinIconRes = R.drawable.domino_member_join
                borderColor = Color.parseColor("#A5F4D9")
                textColor = Color.parseColor("#9EEBD1")
            }
            3 -> {
                joinIconRes = R.drawable.okey_member_join
                borderColor = Color.parseColor("#A8C2FF")
                textColor = Color.parseColor("#A8C2FF")
            }
            11 -> {
                joinIconRes = R.drawable.duck_member_join
                borderColor = Color.parseColor("#A8CAFF")
                textColor = Color.parseColor("#A7CCFF")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        val imgView: CircleImageView = holder.getView(R.id.join_mem_avatar)
        // An empty userId marks an open seat: no name, the join icon in place of an avatar, no
        // border and no badge.
        if (TextUtils.isEmpty(item.userId)) {
            holder.setText(R.id.user_name, "")
            requestManager.load(joinIconRes).apply(requestOptions).into(imgView)
            imgView.borderWidth = 0
            holder.setGone(R.id.role_icon, true)
        } else {
            holder.setText(R.id.user_name, item.nickname)
            requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions).into(imgView)
            imgView.borderWidth = borderWidth

            if (creatorId == item.userId){
                holder.setGone(R.id.role_icon, false)
                holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_creator))
            } else if (isSelfHost || ChatRoomManager.getInstance().isRoomOwner) {
                if (AppHelper.getUserId() != item.userId) {
                    holder.setGone(R.id.role_icon, false)
                    holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_kill))
                } else {
                    holder.setGone(R.id.role_icon, true)
                }
            } else {
                holder.setGone(R.id.role_icon, true)
            }
        }
    }

    /**
     * Linear scan that compares each row's userId with the current user's.
     */
    fun containsSelf(): Boolean {
        for (client in this.data) {
            if (AppHelper.getUserId() == client.userId) {
                return true
            }
        }
        return false
    }


    /**
     * Counts filled seats only. For example, userIds A, empty, B, empty give 2.
     */
    fun getJoinedCount(): Int {
        var count = 0
        for (client in this.data) {
            if (!TextUtils.isEmpty(client.userId)) {
                count += 1
            }
        }
        return  count
    }

    fun setCreatorId(creatorId: String){
        this.creatorId = creatorId
        this.isSelfHost = creatorId == AppHelper.getUserId()
    }
}
