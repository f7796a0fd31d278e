/*
 * Fills each daily task row with an icon, a reward, a title and an action button whose label and
 * styling follow the task status. The reward shows either a gold amount or gift text, never both.
 * Service tasks that are not growing-up tasks get a smaller progress suffix from
 * buildProgressText. Taps on the action button are registered as child clicks, so the screen's
 * child click listener decides what happens.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.starvoice.R
import app.util.formatString
import app.util.getColor2
import util.getColorForContext
import util.spToPx

class DailyTaskAdapter(mContext: Context) :
    BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_daily_task) {
    /**
     * Kept for the color lookups in the status branches of convert.
     */
    private val ctx: Context

    init {
        ctx = mContext
        addChildClickViewIds(R.id.action)
    }

    // Task name followed by a smaller "(finished/total)" progress suffix
    private fun buildProgressText(
        taskName: String,
        number: String,
        finishNumber: String
    ): CharSequence {
        val builder = SpannableStringBuilder(taskName)
        val progress = SpannableStringBuilder(
            formatString(
                "(%s/%s)",
                finishNumber,
                number
            )
        )

        // The span covers the whole suffix before it is appended, and append carries the span
        // along. For "Send gifts" with number "5" and finished "2", the row reads "Send
        // gifts(2/5)", and only "(2/5)" is drawn at 11sp in the hint color.
        progress.setSpan(
            TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                spToPx(11f),
                ColorStateList.valueOf(getColor2(R.color.text_hint)),
                null
            ),
            0,
            progress.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(progress)
        return builder
    }

    override fun convert(helper: BaseViewHolder, item: TaskBean) {
        helper.setImageResource(R.id.task_icon, item.drawableResource)

        // The gold amount is shown only for service tasks with no gift info; every other task
        // shows the gift text, even when that text is empty. Here setGone(id, false) makes a view
        // visible.
        if (TextUtils.isEmpty(item.giftInfo) && item.isService) {
            helper.setGone(R.id.task_reward, false)
            helper.setGone(R.id.task_reward_gift, true)
            // The format %1$.0f rounds to a whole number, so a task_gold of 12.6 shows "+13".
            helper.setText(
                R.id.task_reward,
                formatString("+%1$.0f", item.task_gold)
            )
        } else {
            helper.setGone(R.id.task_reward, true)
            helper.setGone(R.id.task_reward_gift, false)
            helper.setText(R.id.task_reward_gift, item.giftInfo)
        }


        val taskContent = if (!item.isGrowingUp && item.isService) {
            buildProgressText(
                item.task_name,
                item.number,
                item.finish_number
            )
        } else item.task_name

        helper.setText(R.id.task_content, taskContent)

        // Status 1 shows GO, 2 shows Get and 3 shows Done. Any other value leaves the button's
        // text, color and background as the holder last had them.
        when (item.status) {
            1 -> {
                helper.setText(R.id.action, "GO")
                helper.setTextColor(
                    R.id.action,
                    getColorForContext(
                        ctx,
                        R.color.text_menu
                    )
                )
                helper.setBackgroundResource(
                    R.id.action,
                    R.drawable.task_action_go
                )
            }
            2 -> {
                helper.setText(R.id.action, "Get")
                helper.setTextColor(
                    R.id.action,
                    getColorForContext(
                        ctx,
                        R.color.white
                    )
                )
                helper.setBackgroundResource(
                    R.id.action,
                    R.drawable.task_action_get
                )
            }
            3 -> {
                helper.setText(R.id.action, "Done")
                helper.setTextColor(
                    R.id.action,
                    getColorForContext(
                        ctx,
                        R.color.text_task_done
                    )
                )
                helper.setBackgroundResource(
                    R.id.action,
                    R.drawable.task_action_done
                )
            }
        }
    }
}
