/*
 * Lists SVIP privileges and styles each one as reached or frozen against currentSvipLevel. Reached
 * privileges get their normal icon and colour, and the rest get a frozen icon and grey text. The
 * recharge bonus privilege, type 8, gets its description prefixed with a percentage looked up from
 * the current level.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.ResourceUtils

class SVIPDetailPrivilegeAdapter(

    private val currentSvipLevel: Int = 1,
    private var selectedLevel: Int = 0,
) :
    BaseQuickAdapter<SVipInfoBean.PrivilegeBean, BaseViewHolder>(R.layout.item_svip_detail_privilege) {

    /**
     * normalColor is for reached privileges and frozenColor for privileges above the current
     * level.
     */
    private var normalColor = ResourceUtils.getColor2(R.color.svip_detail_tv_color)
    private var frozenColor = Color.parseColor("#7a787c")

    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.PrivilegeBean) {
        /**
         * 已达到等级的特权用正常图标和文字颜色，未达到的用冻结图标和灰色文字
         */
        if (item.sVIPLevel <= currentSvipLevel) {
            // The icon and text colour are set together, and only when the matching icon resource
            // is non-zero.
            if (item.iconRes != 0) {
                holder.setImageDrawable(R.id.icon, ResourceUtils.getDrawable(item.iconRes))
                    .setTextColor(R.id.tv_desc, normalColor)
            }
        } else {
            if (item.iconFreezeDes != 0) {
                holder.setImageDrawable(R.id.icon, ResourceUtils.getDrawable(item.iconFreezeDes))
                    .setTextColor(R.id.tv_desc, frozenColor)
            }
        }

        // The switch indicator shows only when the privilege has a switch and that switch is on.
        holder.setGone(R.id.icon_switch_state, !item.isHaveSwitchBtn || !item.isSwitchOn)

        // For example, currentSvipLevel 8 gives "10% " plus the description; levels below 3 or
        // above 12 give an empty prefix, leaving a single leading space.
        if (item.type == 8) {
            val des = AppHelper.getString(R.string.svip_privileges_desc_recharge_bonus)
            val perString: String = when (currentSvipLevel) {
                3 -> "3%"
                4 -> "5%"
                5 -> "6%"
                6 -> "7%"
                7 -> "8%"
                8 -> "10%"
                9 -> "15%"
                10 -> "30%"
                11 -> "40%"
                12 -> "50%"
                else -> ""
            }
            holder.setText(R.id.tv_desc, perString + " " + des)
        } else {
            // Other privileges use their own description resource, set only when it is non-zero.
            if (item.desRes != 0) {
                holder.setText(R.id.tv_desc, item.desRes)
            }
        }
    }

    fun setSelectedLevel(selectedLevel: Int) {
        this.selectedLevel = selectedLevel
    }

}
