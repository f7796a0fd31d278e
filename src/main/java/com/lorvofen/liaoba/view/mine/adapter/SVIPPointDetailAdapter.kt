/*
 * Renders SVIP points history records in a load-more list. Each row gets a colored amount, a
 * creation time formatted as yyyy-MM-dd HH:mm, and a description picked from the record type. The
 * empty view is switched on and the loading view off when the adapter is constructed.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DateUtils
import app.util.StringFormats

class SVIPPointDetailAdapter :
    MBaseLoadMoreQuickAdapter<SVipInfoBean.Record, BaseViewHolder>(R.layout.item_svip_points_detail) {

    private val increaseColor = Color.parseColor("#27d063")

    private val decreaseColor = Color.parseColor("#ff5575")

    init {
        isShowEmptyView = true
        isShowLoadingView = false
    }
    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.Record) {
        holder
            .setTextColor(R.id.tv_value, if(item.isLosePoint) decreaseColor else increaseColor)
            .setText(R.id.tv_value, if(item.isLosePoint) {
                // A loss of exactly "0" shows a fixed text in place of the amount. Other losses
                // show payMoney unchanged, while gains get a leading "+" and the increase color.
                if(TextUtils.equals("0",item.payMoney)){
                    AppHelper.getStringById(R.string.svip_points_record_type5)
                }else{
                    item.payMoney
                }
            } else "+${item.payMoney}")
            .setText(R.id.tv_time, DateUtils.formatTimestampString(item.createTime,"yyyy-MM-dd HH:mm"))
            .setText(R.id.tv_desc, when(item.type){
                // Type 2 formats the level only when it is above 0; otherwise it reuses the type 4
                // text. Any type outside 1 to 5 falls back to a generic string.
                1 -> StringFormats.formatResource(R.string.svip_points_record_type1, item.payGold)
                2 -> if(item.level > 0) StringFormats.formatResource(R.string.svip_points_record_type2, item.level.toString()) else AppHelper.getStringById(R.string.svip_points_record_type4)
                3 -> AppHelper.getStringById(R.string.svip_points_record_type3)
                4 -> AppHelper.getStringById(R.string.svip_points_record_type4)
                5 -> AppHelper.getStringById(R.string.record_gold_type24)
                else -> AppHelper.getStringById(R.string.feed_back_type8)
            })
    }
}
