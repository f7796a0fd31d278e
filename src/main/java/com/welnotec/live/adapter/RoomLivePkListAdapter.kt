/*
 * Binds PK match rows with one competitor on the left and one on the right, each showing avatar,
 * country flag, SVIP badge, name, ID, sex icon and score. Both sides read optional info objects:
 * missing fields fall back to null text or to 0 for badge and sex. Avatar taps on either side are
 * registered as child clicks, and both the loading and empty views are turned off.
 */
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

    init {
        isShowLoadingView = false
        isShowEmptyView = false
        addChildClickViewIds(R.id.mIvLeftAvatar, R.id.mIvRightAvatar)
    }

    override fun convert(holder: BaseDataBindingHolder<DialogRoomLivePkListItemBinding>, item: PkInfo) {

        val dataBinding = holder.dataBinding ?: return

        // Images load through the adapter's context, and a null info object passes a null URL to
        // Glide.
        Glide.with(context).load(item.left_info?.avatar).into(dataBinding.mIvLeftAvatar)

        Glide.with(context).load(item.left_info?.country_url).into(dataBinding.mIvLeftArea)

        // svipLevel arrives as a string; a value that is not numeric, or missing, becomes 0. For
        // example, "3" becomes 3 and "" becomes 0.
        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.mIvLeftVip, item.left_info?.svipLevel?.toIntOrNull() ?: 0)

        dataBinding.mTvLeftName.text = item.left_info?.nickname
        dataBinding.mTvLeftID.text = "ID:${item.left_info?.userNo}"

        // A missing sex falls back to 0 before the icon is looked up.
        dataBinding.mIvLeftSex.setImageDrawable(
            AppHelper.getSexIcon(
                item.left_info?.sex ?: 0
            )
        )

        // Scores are shown as the strings they arrive as, with no number formatting.
        dataBinding.textGoldLeft.text = item.left_score

        Glide.with(context).load(item.right_info?.avatar).into(dataBinding.mIvRightAvatar)

        Glide.with(context).load(item.right_info?.country_url).into(dataBinding.mIvRightArea)

        // The right side follows the same parsing and fallbacks as the left.
        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.mIvRightVip, item.right_info?.svipLevel?.toIntOrNull() ?: 0)

        dataBinding.mTvRightName.text = item.right_info?.nickname
        dataBinding.textGoldRight.text = item.right_score

        dataBinding.mTvRightID.text = "ID:${item.right_info?.userNo}"

        dataBinding.mIvRightSex.setImageDrawable(
            AppHelper.getSexIcon(
                item.right_info?.sex ?: 0
            )
        )
    }
}
