/*
 * Lists supporting members, with a status text in the `other` view whose meaning depends on the
 * mode. The constructor that takes a `SupportLevelInfo` selects level-info mode and stores its
 * seat limit, level name and a reward text. The constructor that takes `editMode` selects default
 * mode, where the text comes from the edit flag and each member's admin and received state.
 * `mode`, `limit` and `editMode` are fixed at construction. Avatars load through one shared Glide
 * request manager with the default avatar as placeholder and error image.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.catalog.NumberFormatter
import app.util.ImageUrls
import app.util.StringFormats
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class ChatRoomSupportListAdapter : BaseAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_LEVEL_INFO = 1
    }

    private var requestManager: RequestManager
    private var mode: Int
    private var editMode: Boolean
    /**
     * Filled only in level-info mode; it stays empty in default mode, where it is never read.
     */
    private var rewardText: String = ""
    private var limit: Int
    private var level: String = ""

    /**
     * Level-info mode: `limit` and `level` come from the level info, and the reward amount is
     * grouped into the reward text once, up front.
     */
    constructor(context: Context, data: List<ChatRoomOnlineMember>, levelInfo: SupportLevelInfo) : super(
        R.layout.item_chat_room_support_member, data
    ) {
        this.requestManager = GlideHelper.withContext(context)
        this.mode = MODE_LEVEL_INFO
        this.limit = levelInfo.limit
        this.level = levelInfo.level
        this.editMode = false
        rewardText = StringFormats.formatResource(
            R.string.mall_cost_number,
            NumberFormatter.formatGrouped(levelInfo.rewardAdmin)
        )
    }

    /**
     * Default mode: `limit` is 0, and the status text comes from `editMode` and each member's
     * fields.
     */
    constructor(context: Context, editMode: Boolean, data: List<ChatRoomOnlineMember>) : super(
        R.layout.item_chat_room_support_member, data
    ) {
        this.requestManager = GlideHelper.withContext(context)
        this.mode = MODE_DEFAULT
        this.limit = 0
        this.editMode = editMode
    }

    override fun convert(holder: BaseViewHolder?, member: ChatRoomOnlineMember?) {
        if (holder == null || member == null) {
            return
        }

        requestManager.load(ImageUrls.appendThumbnail150Webp(member.avatar))
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.name, member.nickname)

        holder.setText(R.id.user_id, StringFormats.formatResource(R.string.user_id_format, member.user_no))

        // The `other` view is made visible on every bind, in both modes.
        holder.setGone(R.id.other, false)

        if (mode == MODE_LEVEL_INFO) {
            // Rows whose position is below `limit` show the reward text, and later rows show the
            // insufficient-seat text with the level. With `limit` 3, positions 0 to 2 show the
            // reward and position 3 onward show the shortfall.
            if (holder.adapterPosition < limit) {
                holder.setText(R.id.other, rewardText)
            } else {
                holder.setText(R.id.other, StringFormats.formatResource(R.string.insufficient_seat, level))
            }
        } else {
            holder.setText(
                R.id.other,
                when {
                    // Edit mode takes priority. Otherwise admins show received or not received
                    // according to `isGet` == 1, and everyone else shows the left text.
                    editMode -> {
                        R.string.state_edit
                    }

                    member.is_admin == 1 -> {
                        if (member.isGet == 1) R.string.received else R.string.not_receive
                    }

                    else -> {
                        R.string.left
                    }
                }
            )
        }
    }
}
