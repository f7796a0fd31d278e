/*
 * Binds a family diamond ranking of users into data-bound rows. Each row shows a rank from its
 * adapter position, with medal images for the top three, plus avatar, nickname, badges, ID, the
 * formatted value and a support count. Avatar taps are registered as child clicks. showDiamondInfo
 * controls the diamond and support views only when a holder is created, so it has to be set before
 * rows are created to affect them.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemFamilyDiamondRankBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import java.util.Locale

class FamilyDiamondRankAdapter :
    BaseLoadMordDBAdapter<User, ItemFamilyDiamondRankBinding> {

    private val requestManager: GlideRequestManager

    /**
     * Resolved once from the theme attribute, then used for nicknames of users without an
     * effective VIP level.
     */
    private val normalNicknameColor: Int

    private var showDiamondInfo = false

    constructor(mContext: Context) : super(R.layout.item_family_diamond_rank) {
        requestManager = GlideHelper.with(mContext)

        normalNicknameColor =
            ResourceUtils.resolveThemeColor(mContext, R.attr.main_item_title_color)

        // Registers avatar taps with the base adapter's child click handling.
        addChildClickViewIds(R.id.avatar)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemFamilyDiamondRankBinding>,
        item: User
    ) {
        // The rank comes from the holder's position, not from the item, so the list order decides
        // the numbering.
        holder.dataBinding
            ?.apply {
                // 排行
                if (holder.adapterPosition > 2) {
                    imgRank.isVisible = false
                } else {
                    val imgSource = when (holder.adapterPosition) {
                        0 -> R.drawable.family_diamond_rank_num1
                        1 -> R.drawable.family_diamond_rank_num2
                        else -> R.drawable.family_diamond_rank_num3
                    }
                    imgRank.setImageDrawable(ResourceUtils.getDrawable(imgSource))
                    imgRank.isVisible = true
                }
                // The text rank is one-based: position 0 shows "1" and position 9 shows "10".
                tvRank.text = "${holder.adapterPosition + 1}"

                // 头像
                ImageLoader3.loadAvatar(requestManager, item.avatar)
                    .into(avatar)

                // 昵称
                tvNickname.text = item.getNicknameOrRemark()
                // The effective level comes from vip and vipTime. Only a level above 0 switches
                // the nickname to a VIP colour.
                val vipLevel = RoomBadgeUtils.getSvipLevelEffective(item.vip, item.vipTime)
                if (vipLevel > 0) {
                    tvNickname.setTextColor(
                        RoomBadgeUtils.getVipColor(
                            vipLevel,
                            R.color.text_normal
                        )
                    )
                } else {
                    tvNickname.setTextColor(normalNicknameColor)
                }

                // 性别
                ImageLoader3.setDefaultImage(iconSex, item.sex)

                // vip 勋章
                ImageLoader3.setCachedImageWithTime(vipMedal, item.vip, item.vipTime)

                // svip等级
                RoomBadgeUtils.setSvipBadgeIcon(iconSvip, item.svipLevel)

                // ID
                (tvId as TextViewUserNo).setUserNo(item.getUserNo(), item.getRealVip())

                // The value is shortened with an English locale, so the format does not change
                // with the device language.
                tvDiamond.text =
                    NumberFormatter.formatShort(item.value, Locale.ENGLISH)

                tvSupportCount.text = StringFormats.formatResource(
                    R.string.room_activity_total_supports,
                    item.supportCount.toString()
                )
            }
    }

    /**
     * Stores the flag only. Holders that already exist keep their current diamond visibility.
     */
    fun setShowDiamondInfo(a: Boolean) {
        showDiamondInfo = a
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemFamilyDiamondRankBinding> {
        // Visibility is set here, once per holder, rather than in convert, so rebinding never
        // changes it.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.tvDiamond?.isVisible = showDiamondInfo
            dataBinding?.tvSupportCount?.isVisible = showDiamondInfo

        }
    }

}
