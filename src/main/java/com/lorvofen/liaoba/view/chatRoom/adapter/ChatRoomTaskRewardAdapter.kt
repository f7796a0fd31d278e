/*
 * Renders the reward row of a chat room task, one cell per star level, with a reward button whose
 * label and background follow each item's status. convert picks the level title and icon from the
 * row's adapter position, and the StarInfo item's status. onCreateDefViewHolder sets each cell's
 * width once per holder, so three cells plus 68dp of spacing fill the screen width.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import app.util.StringFormats

class ChatRoomTaskRewardAdapter protected constructor() : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.item_chat_room_task_reward) {
    /**
     * Applied to the reward button on every bind. Nothing in this class changes it from true.
     */
    private var rewardVisible: Boolean = true

    override fun convert(helper: BaseViewHolder, item: StarInfo) {
        // Positions 0 to 2 use fixed one, two and three star strings and their own icons.
        when (helper.adapterPosition) {
            0 -> {
                helper.setText(R.id.star, R.string.one_star)
                helper.setImageResource(
                        R.id.image_star,
                        R.drawable.icon_chat_room_task_reward_1
                )
            }
            1 -> {
                helper.setText(
                        R.id.star,
                        R.string.two_star
                )
                helper.setImageResource(
                        R.id.image_star,
                        R.drawable.icon_chat_room_task_reward_2
                )
            }
            2 -> {
                helper.setText(
                        R.id.star,
                        R.string.three_star
                )
                helper.setImageResource(
                        R.id.image_star,
                        R.drawable.icon_chat_room_task_reward_3
                )
            }
            else -> {
                helper.setText(
                        R.id.star,
                        StringFormats.formatResource(R.string.medal_name_level27, (helper.adapterPosition + 1).toString())
                )
                helper.setImageResource(
                        R.id.image_star,
                        R.drawable.icon_chat_room_task_reward_3
                )
            }
        }

        helper.setVisible(R.id.reward, rewardVisible)
        // Status 1 shows the "use" label on the pressed background, and 2 shows "used". Any other
        // value, including unknown codes, shows "locked".
        when (item.status) {
            1 -> {
                helper.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_pre)
                helper.setText(R.id.reward, R.string.backpack_prop_use)
            }
            2 -> {
                helper.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_nor)
                helper.setText(R.id.reward, R.string.used)
            }
            else -> {
                helper.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_nor)
                helper.setText(R.id.reward, R.string.locked)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val view: View = holder.getView<RelativeLayout>(R.id.item)
        // Example: a 1080 px screen at 3x density gives 68dp = 204 px, so each cell is (1080 -
        // 204) / 3 = 292 px.
        val w: Int = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(68f)) / 3
        view.layoutParams.width = w
        val tv = holder.getView<TextView>(R.id.detail)
        // Assigning flags replaces every paint flag, including anti-aliasing, so anti-aliasing has
        // to be turned back on in the next line.
        tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv.paint.isAntiAlias = true //抗锯齿
        return holder
    }
}
