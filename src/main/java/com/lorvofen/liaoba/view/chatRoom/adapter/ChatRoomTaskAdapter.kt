/*
 * Binds each room task to its name, icon and a progress bar with a finished/total text.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.TaskInfo
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ChatRoomTaskAdapter : BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_chat_room_task) {

    /**
     * Lazy so that `context` is first read while binding, once the adapter is attached to a
     * RecyclerView.
     */
    private val requestManager: GlideRequestManager by lazy { GlideHelper.withContext(context) }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        val progress = holder.getView<ProgressBar>(R.id.progress)
        progress.max = item.totalNumber
        progress.progress = item.finishNumber
        holder.setText(R.id.task_name, item.taskName)
        // A finish count above the total is shown as total/total; for example, 7 done of 5 reads
        // "5/5".
        holder.setText(
            R.id.text_progress,
            if (item.finishNumber <= item.totalNumber) "${item.finishNumber}/${item.totalNumber}" else "${item.totalNumber}/${item.totalNumber}"
        )
        requestManager.load(item.taskUrl).into(holder.getView<ImageView>(R.id.task_icon))
    }
}
