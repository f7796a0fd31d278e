/*
 * Shows reward income records through data binding. Each row shows the income time to the minute
 * and the amount prefixed with "+ ". The base adapter's loading and empty views are turned on.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.databinding.ItemRewardRecordListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import app.util.DateUtils
import app.util.StringFormats

class RewardRecordListAdapter : BaseLoadMordDBAdapter<Record, ItemRewardRecordListBinding>(R.layout.item_reward_record_list) {

    init {
        isShowLoadingView = true
        isShowEmptyView = true
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRewardRecordListBinding>, item: Record) {
        holder.dataBinding?.run {
            // dataBinding may be null, in which case the row is left unbound; the pattern puts two
            // spaces between date and time.
            time.text = DateUtils.formatTimestampString(item.incomeTime, "yyyy-MM-dd  HH:mm")
            money.text = StringFormats.formatString("+ %s", item.incomeMoney)
        }
    }
}
