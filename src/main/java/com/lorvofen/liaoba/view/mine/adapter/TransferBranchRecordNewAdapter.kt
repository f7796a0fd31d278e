/*
 * Turns each transfer record into one text line for the branch record list: the formatted creation
 * time, the recipient's name and number, then the gold amount with a leading minus sign.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.DateUtils
import app.util.StringFormats

/**
 * Transfers to branch agents, one line each: when, to whom and how much gold.
 */
class TransferBranchRecordNewAdapter :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_branch_record_list) {

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        val time = DateUtils.formatTimestampString(item.create_time, "yyyy-MM-dd HH:mm")
        val amount = StringFormats.formatResource(R.string.goldFormat, item.money)
        // A null nickname or user number prints as nothing, so the line keeps its shape, e.g.
        // "time  (ID:)  -amount".
        holder.setText(R.id.recordContent, "$time  ${item.nickname ?: ""}(ID:${item.user_no ?: ""})  -$amount")
    }
}
