/*
 * Lists group members for an @ mention picker, showing avatar, member number, name in the group
 * and a sex icon after the name. One special row stands for everyone in the group: it gets the
 * group share icon, no member number and no sex icon. Both branches set the same views, so a
 * recycled row never carries state from the other kind of row.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader2
import util.appendThumbnail150Webp
import util.getDrawable

class GroupMemberInAtAdapter(context: Context) : BaseLoadMoreQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_select) {

    private val requestManager = Glide.with(context)
    private val requestOptions = ImageLoader2.createAvatarOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder?, bean: GroupMemberBean?) {
        if (holder == null || bean == null) return
        val tvName: TextView? = holder.getViewOrNull(R.id.text_member_name)
        // Sex 1 maps to the boy icon, 2 to the girl icon, and any other value, such as 0, to the
        // unknown icon. The icon is computed for every row but only used for ordinary members.
        val sexDrawable = when (bean.sex) {
            1 -> getDrawable(R.drawable.icon_boy)
            2 -> getDrawable(R.drawable.icon_girl)
            else -> getDrawable(R.drawable.icon_sex_unknow)
        }
        holder.setText(R.id.text_member_id, bean.userNo)
        holder.setText(R.id.text_member_name, bean.nameInGroup)
        // "@all" entry of the IM SDK
        if (bean.conversationId == "__kImSDK_MesssageAtALL__") {
            holder.setImageDrawable(R.id.image_member_avatar, getDrawable(R.drawable.icon_group_share))
            holder.setGone(R.id.text_member_id, true)
            tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            requestManager.load(bean.avatar.appendThumbnail150Webp()).apply(requestOptions).into(holder.getView<ImageView>(R.id.image_member_avatar))
            holder.setGone(R.id.text_member_id, false)
            tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, sexDrawable, null)
        }
    }
}
