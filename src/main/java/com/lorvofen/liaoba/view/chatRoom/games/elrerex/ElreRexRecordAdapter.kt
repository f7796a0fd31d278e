/*
 * Shows each draw record as one row with its prize name and its time formatted as month-day
 * hour:minute. Paging behaviour is inherited from MBaseLoadMoreQuickAdapter.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import app.util.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

class ElreRexRecordAdapter : MBaseLoadMoreQuickAdapter<ElreRexRecord, BaseViewHolder>(R.layout.item_lucky_record) {

    override fun convert(holder: BaseViewHolder, item: ElreRexRecord) {
        holder.setText(R.id.tv_prize, item.propName)
        holder.setText(com.taobao.accs.R.id.time, DateUtils.formatTimestamp(item.getTime(), "MM-dd HH:mm"))
    }

}
