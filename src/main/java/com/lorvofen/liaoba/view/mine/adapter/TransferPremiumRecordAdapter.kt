package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.DateUtils

/**
 * Premium days an agent transferred: the amount paid, who received how many days, and when.
 */
class TransferPremiumRecordAdapter :
    BaseLoadMoreQuickAdapter<TransferPremiumRecord?, BaseViewHolder>(R.layout.item_transfer_premium_record) {

    override fun convert(holder: BaseViewHolder, item: TransferPremiumRecord?) {
        if (item == null) return
        holder.setText(R.id.text_gold, "$${item.dollar ?: "0"}")
        holder.setText(R.id.text_record_type, "ID:${item.otherNo ?: ""}  +${item.days}d")
        // create_time is in seconds.
        holder.setText(R.id.text_record_time, DateUtils.formatTimestamp(item.createTime, "yyyy-MM-dd HH:mm"))
    }
}
