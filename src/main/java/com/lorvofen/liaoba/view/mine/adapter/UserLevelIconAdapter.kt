/*
 * Shows twenty level bands with a badge for each. loadLevelRanges must run first, because it
 * stores the badge kind that convert reads and then hands the band texts to the list.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.level.BadgeManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

class UserLevelIconAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_level_icon) {

    private var levelType = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(com.taobao.accs.R.id.text, item)
        // Derives the badge level from the row position: row 0 shows band 1-10 with level 10, and
        // row 19 shows 191-200 with level 200.
        val level = (holder.bindingAdapterPosition + 1) * 10
        // Type 1 picks the charm badge, type 2 the level badge, and any other value the wealth
        // badge.
        val drawable = when (levelType) {
            1 ->
                BadgeManager.getInstance()
                    .createCharmDrawable(level, false)

            2 ->
                BadgeManager.getInstance().createLevelDrawable(level, false)

            else -> BadgeManager.getInstance().createWealthDrawable(level, false)
        }
        holder.setImageDrawable(com.taobao.accs.R.id.image, drawable)
    }

    fun loadLevelRanges(type: Int) {
        levelType = type
        val list = ArrayList<String>()
        for (i in 0 until 20) {
            list.add("${i * 10 + 1}-${i * 10 + 10}")
        }
        setList(list)
    }
}
