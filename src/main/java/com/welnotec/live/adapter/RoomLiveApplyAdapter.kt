/*
 * Binds the rows of the mic-application list, and the row looks different for the broadcaster than
 * for other viewers. Styling that is the same for every row is set once per holder in
 * onCreateDefViewHolder: white nicknames and, for the broadcaster, an "agree" pill on text_action.
 * convert then fills in each applicant's avatar, name and badges. For viewers who are not the
 * broadcaster, convert reuses text_action to show how long ago the user applied. Taps on the
 * avatar and on text_action are registered as child clicks for the host to handle.
 */
package com.welnotec.live.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.databinding.ItemRoomLiveApplyBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.LiveUserBean
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils

/**
 * 申请上麦
 */
class RoomLiveApplyAdapter(context: Context, private val isBroadcaster: Boolean) :
    BaseLoadMordDBAdapter<LiveUserBean, ItemRoomLiveApplyBinding>(R.layout.item_room_live_apply) {

    var serverTime: Long = 0L

    init {
        // The loading view is turned off and a dedicated empty layout is shown when nobody has
        // applied.
        isShowLoadingView = false
        isShowEmptyView = true
        emptyViewLayoutResId = R.layout.empty_view_room_live_apply
        addChildClickViewIds(R.id.avatar, R.id.text_action)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveApplyBinding>, item: LiveUserBean) {

        // Without a data binding there is nothing to fill, so the row is left untouched.
        val dataBinding = holder.dataBinding ?: return

        GlideHelper.withView(dataBinding.viewUser.avatar)
            .load(ImageUrls.getAvatarUrl(item.avatar))
            .into(dataBinding.viewUser.avatar)

        dataBinding.viewUser.nickname.text = item.nickname

        // Sex, VIP, SVIP, wealth, charm and activity badges each come from their own value on the
        // user.
        ImageLoader3.setDefaultImage(dataBinding.viewUser.imageSex, item.sex)
        ImageLoader3.setCachedImageWithTime(dataBinding.viewUser.imageVip, item.vip, item.vipTime)
        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.viewUser.imageSvip, item.sVip)
        ImageLoader3.setCachedRoomImageByDouble(dataBinding.viewUser.imageWealth, item.contributionValue)
        ImageLoader3.setCachedAvatarByDouble(dataBinding.viewUser.imageCharm, item.charmValue)
        ImageLoader3.setCachedImageByDouble(dataBinding.viewUser.imageActive, item.activeValue)

        // Only viewers who are not the broadcaster rewrite the text on each bind; the
        // broadcaster's "agree" label was already set once when the holder was created.
        if (!isBroadcaster) {
            dataBinding.textAction.text = DateUtils.formatTimeAgo(item.applyTime)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemRoomLiveApplyBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val dataBinding = holder.dataBinding ?: return holder

        // Applied when the holder is created rather than in convert because every row shares the
        // same colour, and recycled holders keep it.
        dataBinding.viewUser.nickname.setTextColor(ResourceUtils.getColor2(R.color.white))

        if (isBroadcaster) {
            // The pill is 14dp padding on the sides and 5dp above and below.
            val horizontalPadding: Int = ScreenUtils.dp2px(14f)
            val verticalPadding: Int = ScreenUtils.dp2px(5f)
            dataBinding.textAction.setText(R.string.agree)
            dataBinding.textAction.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            val drawable = GradientDrawable()
            drawable.setColor(ResourceUtils.getColor2(R.color.theme_color))
            // A 200px radius is far more than half of a row-height button, so both ends come out
            // fully rounded.
            drawable.cornerRadius = 200f
            dataBinding.textAction.background = drawable
        }

        return holder
    }
}
