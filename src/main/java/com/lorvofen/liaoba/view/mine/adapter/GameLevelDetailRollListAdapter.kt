/*
 * Feeds a marquee of users who reached game levels, making a list of two or more entries appear
 * endless. getDefItemCount reports a very large count and getItem wraps each position back into
 * the data, so scrolling cycles through the same users. With zero or one entry the list is shown
 * as is. Each row shows the avatar and a line naming the user and a level name.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.asString
import app.util.format
import util.DateUtil

class GameLevelDetailRollListAdapter(mContext: Context) :
    BaseDBAdapter<MyGameLevelInfo.LevelUserInfo, ViewGameLevelDetailMarqueeBinding>(R.layout.view_game_level_detail_marquee) {

    private val requestManager = GlideHelper.withContext(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<ViewGameLevelDetailMarqueeBinding>,
        item: MyGameLevelInfo.LevelUserInfo
    ) {
        holder.dataBinding?.run {
            tvContent.text = R.string.game_level_roll_content.format(item.nickname, getLevelName(
                DateUtil.toLevel(item.level)))
            ImageLoader3.loadAvatar(requestManager, item.avatar).into(avatar)
        }
    }

    override fun getDefItemCount(): Int {
        // Zero or one item is not cycled, so a single user is not repeated.
        return if (data.size <= 1) {
            data.size
        } else {
            Int.MAX_VALUE - 100
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // special view types are mapped to the ordinary item type
        return when (type) {
            268436002, 268436275 -> 0
            else -> type
        }
    }

    override fun getItem(position: Int): MyGameLevelInfo.LevelUserInfo {
        // Positions wrap modulo the data size: with 3 users, position 7 shows user 1. The fallback
        // divisor of 1 avoids division by zero on an empty list.
        return super.getItem(position % (data.size.takeIf { it > 0 } ?: 1))
    }

    private fun getLevelName(level: Int): String {
        // Levels 1 to 7 have their own names. Any other value from DateUtil.toLevel, including 0,
        // falls to the level 8 name.
        val nameId = when (level) {
            1 -> R.string.game_level_1
            2 -> R.string.game_level_2
            3 -> R.string.game_level_3
            4 -> R.string.game_level_4
            5 -> R.string.game_level_5
            6 -> R.string.game_level_6
            7 -> R.string.game_level_7
            else -> R.string.game_level_8
        }
        return nameId.asString()
    }
}
