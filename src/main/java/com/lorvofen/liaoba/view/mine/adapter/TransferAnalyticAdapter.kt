package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import app.util.DateUtils
import app.util.ImageUrls
import glide.ext.GlideHelper

/**
 * The users an agent transferred to in the analysed period, with the total sent to each. While
 * the agent is protected, the time column shows the protection end instead of the transfer time.
 */
class TransferAnalyticAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_analytic) {

    private val imageLoader: RequestManager = GlideHelper.withContext(context)
    private var showProtectTime = false

    /** Rows bound later follow the new setting; the caller refreshes the list. */
    fun setShowProtectTime(showProtectTime: Boolean) {
        this.showProtectTime = showProtectTime
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        imageLoader.load(ImageUrls.appendCircleAvatarWebp(item.avatar))
            .into(holder.getView<CircleImageView>(R.id.user_avatar))
        holder.setText(R.id.tv_name, item.nickname ?: "")
        holder.setText(R.id.tv_id, "ID:${item.user_no ?: ""}")
        holder.setText(R.id.tv_money, "$${item.totalDollar ?: "0"}")
        val time = if (showProtectTime && item.protect_time > 0) {
            DateUtils.formatTimestampString(item.protect_time.toString(), "yyyy-MM-dd HH:mm")
        } else {
            DateUtils.formatTimestampString(item.create_time, "yyyy-MM-dd HH:mm")
        }
        holder.setText(R.id.tv_time, time)
    }
}
