/*
 * Lists the privileges unlocked by level for one of three level kinds. loadPrivileges picks the
 * kind and convert binds each row. Each row shows an icon drawable, a title string resource and an
 * "LV" line built from the item's limit.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

class UserLevelPrivilegeAdapter :
    BaseQuickAdapter<LevelPrivilegeBean, BaseViewHolder>(R.layout.item_user_level_privilege) {

    override fun convert(holder: BaseViewHolder, item: LevelPrivilegeBean) {
        holder.setImageDrawable(R.id.privilege_icon, ResourceUtils.getDrawable(item.iconRes))
        holder.setText(R.id.privilege_title, item.name)
        // Renders the required level as "LV " followed by the limit, so a limit of 7 shows "LV 7".
        // Entries built without a fourth argument show whatever default the bean gives limit.
        holder.setText(R.id.privilege_level, "LV ${item.limit}")
    }

    /**
     * Replaces the whole list on each call, so switching type never mixes privileges of two kinds.
     * Type 1 gives six entries, type 2 gives four and any other value gives eight. Within each
     * list, the given limits rise from top to bottom.
     */
    fun loadPrivileges(type: Int) {
        val privileges = when (type) {
            1 -> listOf(
                LevelPrivilegeBean(R.drawable.icon_level_tag, R.string.user_level_privilege_1, R.string.user_level_privilege_desc_1),
                LevelPrivilegeBean(R.drawable.icon_level_picture, R.string.user_level_privilege_5, R.string.user_level_privilege_desc_5, 7),
                LevelPrivilegeBean(R.drawable.icon_level_gather, R.string.user_level_privilege_6, R.string.user_level_privilege_desc_6, 7),
                LevelPrivilegeBean(R.drawable.icon_level_appeal, R.string.user_level_privilege_7, R.string.user_level_privilege_desc_7, 15),
                LevelPrivilegeBean(R.drawable.icon_level_medal, R.string.user_level_privilege_8, R.string.user_level_privilege_desc_8, 15, true),
                LevelPrivilegeBean(R.drawable.icon_level_guild, R.string.user_level_privilege_2, R.string.user_level_privilege_desc_2, 20)
            )

            // Reuses the user_level_privilege_5, _6 and _8 entries of the other lists, but sets
            // the _8 entry to 30 instead of 15 and starts with a _9 entry at 5.
            2 -> listOf(
                LevelPrivilegeBean(R.drawable.icon_level_invite, R.string.user_level_privilege_9, R.string.user_level_privilege_desc_9, 5),
                LevelPrivilegeBean(R.drawable.icon_level_picture, R.string.user_level_privilege_5, R.string.user_level_privilege_desc_5, 7),
                LevelPrivilegeBean(R.drawable.icon_level_gather, R.string.user_level_privilege_6, R.string.user_level_privilege_desc_6, 7),
                LevelPrivilegeBean(R.drawable.icon_level_medal, R.string.user_level_privilege_8, R.string.user_level_privilege_desc_8, 30, true)
            )

            else -> listOf(
                LevelPrivilegeBean(R.drawable.icon_level_tag, R.string.user_level_privilege_1, R.string.user_level_privilege_desc_1),
                LevelPrivilegeBean(R.drawable.icon_level_treasure, R.string.user_level_privilege_3, R.string.user_level_privilege_desc_3, 5),
                LevelPrivilegeBean(R.drawable.icon_level_game, R.string.user_level_privilege_4, R.string.user_level_privilege_desc_4, 5),
                LevelPrivilegeBean(R.drawable.icon_level_picture, R.string.user_level_privilege_5, R.string.user_level_privilege_desc_5, 7),
                LevelPrivilegeBean(R.drawable.icon_level_gather, R.string.user_level_privilege_6, R.string.user_level_privilege_desc_6, 7),
                LevelPrivilegeBean(R.drawable.icon_level_appeal, R.string.user_level_privilege_7, R.string.user_level_privilege_desc_7, 15),
                LevelPrivilegeBean(R.drawable.icon_level_medal, R.string.user_level_privilege_8, R.string.user_level_privilege_desc_8, 15, true),
                LevelPrivilegeBean(R.drawable.icon_level_guild, R.string.user_level_privilege_2, R.string.user_level_privilege_desc_2, 20)
            )
        }
        // setList swaps in the new list as a whole rather than appending to the old one.
        setList(privileges)
    }
}
