/*
 * Binds one row per certification task, showing a description, a finished/required count, a
 * completion color, a type icon and an optional start-date line. The adapter has one field,
 * `beginTime`, and every row reads it, so all rows show the same date. That date is shown only
 * while `beginTime` is positive. `setBeginTime` only stores the value, so rows that are already
 * bound pick up the new date only when they are bound again. Task `type` 1 and 2 get built
 * descriptions and their own icons, and `type` 2 also gets grouped numbers.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import app.catalog.NumberFormatter
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertTaskBean
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R

class ChatRoomCertTaskApter(context: Context) :
    BaseAdapter<RoomCertTaskBean, BaseViewHolder>(R.layout.item_chat_room_cert_task) {
    /**
     * Start time of the task period; 0 means none, which hides the status line on every row.
     */
    private var beginTime: Long = 0

    override fun convert(holder: BaseViewHolder, item: RoomCertTaskBean) {
        holder.setText(R.id.tv_desc, buildDesc(item))
        // Only type 2 passes both counts through `NumberFormatter.formatGrouped`; other types show
        // raw digits, such as "3/5".
        val processStr = if (item.type == 2) {
            StringFormats.formatString(
                "%s/%s",
                NumberFormatter.formatGrouped(item.finishNumber.toString()),
                NumberFormatter.formatGrouped(item.number.toString())
            )
        } else {
            StringFormats.formatString("%s/%s", item.finishNumber.toString(), item.number.toString())
        }
        holder.setText(R.id.tv_num, processStr)
        holder.setTextColor(
            R.id.tv_num,
            ResourceUtils.getColor2(
                if (item.number <= item.finishNumber) {
                    R.color.chat_room_cert_text_color
                } else {
                    R.color.text_hint
                }
            )
        )
        // Unknown task types fall back to the type 1 icon.
        val drawable = when (item.type) {
            1 -> R.drawable.chat_room_cert_task_icon1
            2 -> R.drawable.chat_room_cert_task_icon2
            else -> R.drawable.chat_room_cert_task_icon1
        }
        holder.setImageDrawable(R.id.img_task, ResourceUtils.getDrawable(drawable))
        // The default of 0 or any negative value hides `tvStatus`, so a recycled row never keeps
        // an old date.
        if (beginTime > 0) {
            holder.setGone(R.id.tvStatus, false)
            holder.setText(
                R.id.tvStatus,
                StringFormats.formatResource(
                    R.string.time_begin,
                    DateUtils.formatTimestamp(beginTime, "yyyy.MM.dd")
                )
            )
        } else {
            holder.setGone(R.id.tvStatus, true)
        }
    }

    /**
     * Types 1 and 2 build the text from `number` through string resources, and only type 2 groups
     * the digits; any other type shows the bean's own `desc` unchanged.
     */
    private fun buildDesc(bean: RoomCertTaskBean): String {
        return when (bean.type) {
            1 -> StringFormats.formatResource(R.string.chat_room_cert_task_desc1, bean.number.toString())
            2 -> StringFormats.formatResource(
                R.string.chat_room_cert_task_desc2,
                NumberFormatter.formatGrouped(bean.number.toString())
            )
            else -> bean.desc
        }
    }

    fun setBeginTime(beginTime: Long) {
        this.beginTime = beginTime
    }
}
