/*
 * Binds each Ludo start member row by avatar drawable and selection mark. A member that is enabled
 * but not selected gets the banned drawable with the mark hidden. Every other member gets the
 * normal drawable with the mark shown.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.graphics.drawable.Drawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoStartMember
import com.lorvofen.starvoice.R

import app.util.ResourceUtils

class LudoStartMemberAdapter : BaseQuickAdapter<LudoStartMember, BaseViewHolder>(R.layout.ludo_start_member_item) {

    /**
     * Both drawables are loaded once when the adapter is built and shared by every row, so binding
     * only swaps references.
     */
    private val normalDrawable: Drawable = ResourceUtils.getDrawable(R.drawable.ludo_member_nor)

    private val bannedDrawable: Drawable = ResourceUtils.getDrawable(R.drawable.ludo_member_ban)


    override fun convert(holder: BaseViewHolder, item: LudoStartMember) {
        // Hidden is passed as true only for enabled, unselected members, so a disabled member
        // still shows the mark.
        if (item.isEnable && !item.isSelect) {
            holder.setImageDrawable(R.id.start_def_avatar, bannedDrawable)
            holder.setGone(R.id.start_select, true)
        } else {
            holder.setImageDrawable(R.id.start_def_avatar, normalDrawable)
            holder.setGone(R.id.start_select, false)
        }
    }


}
