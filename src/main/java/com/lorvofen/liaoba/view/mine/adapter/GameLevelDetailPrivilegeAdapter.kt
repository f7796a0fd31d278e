/*
 * Lists game-level privileges, each row holding an optional icon and a description drawn in one
 * fixed colour.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.starvoice.R
import app.util.asColor
import app.util.asDrawable

class GameLevelDetailPrivilegeAdapter :
    BaseQuickAdapter<MyGameLevelInfo.PrivilegeBean, BaseViewHolder>(R.layout.item_game_level_detail_privilege) {

    /**
     * Resolved once when the adapter is created and reused for every row.
     */
    private val textColor = R.color.game_level_detail_tv_color.asColor()

    override fun convert(holder: BaseViewHolder, item: MyGameLevelInfo.PrivilegeBean) {
        // An iconRes of 0 means no icon. The drawable is cleared so a reused row does not keep the
        // previous icon.
        if (item.iconRes != 0) {
            holder.setImageDrawable(com.taobao.accs.R.id.icon, item.iconRes.asDrawable())
        } else {
            holder.setImageDrawable(com.taobao.accs.R.id.icon, null)
        }
        holder.setTextColor(R.id.tv_desc, textColor)
        holder.setText(R.id.tv_desc, item.desRes)
    }
}
