/*
 * Binds one Record per row of a bill detail list. The billType chosen at construction decides
 * which Record fields make up the amount and type text. Values 1 to 4 each have a branch; any
 * other value leaves the amount empty and uses the fallback type.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.AppHelper
import app.util.DateUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

class BillRecordAdapter(private val billType: Int) :
    MBaseLoadMoreQuickAdapter<Record, BaseViewHolder>(R.layout.item_bill_detail) {


    override fun convert(holder: BaseViewHolder, item: Record) {
        var money = ""
        var type: CharSequence = ""
        when (billType) {
            1 -> {
                // The sign comes from the string resource. isDiamondAdd is checked first, so it
                // wins if both flags are set.
                money = StringFormats.getStringFormat(
                    if (item.isDiamondAdd) R.string.record_money_diamond_plus
                    else if (item.isDiamondDel) R.string.record_money_diamond_reduce
                    else R.string.record_money_diamond_un_know, item.money
                )
                type = item.diamondsType
            }
            2 -> {
                money = StringFormats.getStringFormat(R.string.record_money_format_un_know, item.money)
                // goldType 1 prefixes "-" and 2 prefixes "+". Any other value leaves the amount
                // unsigned, e.g. "10" with goldType 1 becomes "-10".
                when (item.goldType) {
                    1 -> money = "-$money"
                    2 -> money = "+$money"
                }
                // A null content leaves type empty, so the fallback below applies.
                if (item.content != null) {
                    type = item.content
                }
            }
            3 -> {
                // The amount is shown with two decimals. For example, 3.5 with currencyType 2
                // becomes "+3.50".
                money = StringFormats.formatString("%1$.2f", item.money)
                when (item.currencyType) {
                    1 -> money = "-$money"
                    2 -> money = "+$money"
                }
                type = item.beansType
            }
            4 -> {
                // currencyType -1 picks the beans format; every other value picks the gold format.
                money = if (item.currencyType == -1) {
                    StringFormats.getStringFormat(R.string.record_beans_format, item.resultGold)
                } else {
                    StringFormats.getStringFormat(R.string.record_gold_format, item.resultGold)
                }
                type = AppHelper.getStringById(R.string.recharge_success)
            }
        }
        // This fallback covers an empty type from any branch and from an unmatched billType.
        if (type.isEmpty()) {
            type = AppHelper.getStringById(R.string.record_gold_type11)
        }

        holder.setText(R.id.type, type)
        holder.setText(R.id.money, money)
        // The timestamp is shown as year-month-day, two spaces, then hour:minute.
        holder.setText(
            com.taobao.accs.R.id.time,
            DateUtils.formatTimestamp(item.time, "yyyy-MM-dd  HH:mm")
        )
    }
}
