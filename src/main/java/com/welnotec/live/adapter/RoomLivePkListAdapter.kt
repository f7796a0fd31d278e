package com.welnotec.live.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.RoomBadgeUtils

class RoomLivePkListAdapter :
    BaseLoadMordDBAdapter<PkInfo, DialogRoomLivePkListItemBinding>(R.layout.dialog_room_live_pk_list_item) {

    var serverTime: Long = 0L

    /**
     * No loading or empty view is shown. Taps on either avatar go to the child click listener.
     */
    init {
        setShowLoadingView(false)
        setShowEmptyView(false)
        addChildClickViewIds(R.id.mIvLeftAvatar, R.id.mIvRightAvatar)
    }

    /**
     * The left and right sides are bound the same way, from left_info and right_info with their
     * own scores.
     */
    override fun convert(holder: BaseDataBindingHolder<DialogRoomLivePkListItemBinding>, item: PkInfo) {

        val dataBinding = holder.dataBinding ?: return

        Glide.with(context).load(item.getLeft_info()?.getAvatar()).into(dataBinding.mIvLeftAvatar)

        Glide.with(context).load(item.getLeft_info()?.getCountry_url()).into(dataBinding.mIvLeftArea)

        // The SVIP level arrives as a string. A non-numeric value or missing info falls back to
        // level 0.
        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.mIvLeftVip, item.getLeft_info()?.getSvipLevel()?.toIntOrNull() ?: 0)

        dataBinding.mTvLeftName.text = item.getLeft_info()?.getNickname()
        dataBinding.mTvLeftID.text = "ID:${item.getLeft_info()?.getUserNo()}"

        // Missing info passes sex 0 to the icon lookup.
        dataBinding.mIvLeftSex.setImageDrawable(
            AppHelper.getSexIcon(
                item.getLeft_info()?.getSex() ?: 0
            )
        )

        dataBinding.textGoldLeft.text = item.getLeft_score()

        Glide.with(context).load(item.getRight_info()?.getAvatar()).into(dataBinding.mIvRightAvatar)

        Glide.with(context).load(item.getRight_info()?.getCountry_url()).into(dataBinding.mIvRightArea)

        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.mIvRightVip, item.getRight_info()?.getSvipLevel()?.toIntOrNull() ?: 0)

        dataBinding.mTvRightName.text = item.getRight_info()?.getNickname()
        dataBinding.textGoldRight.text = item.getRight_score()

        dataBinding.mTvRightID.text = "ID:${item.getRight_info()?.getUserNo()}"

        dataBinding.mIvRightSex.setImageDrawable(
            AppHelper.getSexIcon(
                item.getRight_info()?.getSex() ?: 0
            )
        )
    }
}
