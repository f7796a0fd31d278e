/*
 * Binds invite-list members into rows that show the name, an avatar thumbnail and a creator badge
 * for the member whose userId equals creatorId. Sizing that depends on gameType is applied once,
 * when each view holder is created. The per-row content is set in convert.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.view.ViewGroup
import android.widget.TextView
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.ImageUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.request.RequestOptions
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class GamesInviteMembersAdapter protected constructor() :
    BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.item_chat_room_game_invite_member) {
    /**
     * Lazy, so the adapter's context is first read at the first bind and not at construction.
     */
    private val requestManager: GlideRequestManager by lazy { GlideHelper.withContext(context) }
    private val requestOptions: RequestOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)
    private var gameType = 0
    private var borderWidth = 0
    private var creatorId: String? = null

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        val imgView: CircleImageView = holder.getView(R.id.join_mem_avatar)
        holder.setText(R.id.user_name, item.nickName)
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions).into(imgView)
        // Every row gets the same border width, read from borderWidth at bind time.
        imgView.borderWidth = borderWidth
        // The badge appears only on an exact userId match. Every other row hides it, so a recycled
        // row loses an old badge.
        if (creatorId == item.userId) {
            holder.setGone(R.id.role_icon, false)
            holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_creator))
        } else {
            holder.setGone(R.id.role_icon, true)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val imgView = holder.getViewOrNull<CircleImageView>(R.id.join_mem_avatar)
        if (null != imgView) {
            imgView.borderColor = imgView.borderColor
            // Game type 5 shrinks the avatar to 35dp square and the name to 10sp at 49dp wide.
            // Because this runs at holder creation, a later change to gameType affects only
            // holders created afterwards.
            if (gameType == 5) {
                val layoutParams = imgView.layoutParams
                layoutParams.height = DisplayUtils.dpToPx(35f)
                layoutParams.width = DisplayUtils.dpToPx(35f)
                imgView.layoutParams = layoutParams
                val name = holder.getViewOrNull<TextView>(R.id.user_name)
                if (null != name) {
                    name.textSize = 10f
                    name.width = DisplayUtils.dpToPx(49f)
                }
            }
        }
        return holder
    }
}
