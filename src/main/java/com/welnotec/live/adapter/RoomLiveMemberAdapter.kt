/*
 * Binds online-user and ranking rows in a single adapter whose layout depends on the fixed type.
 * Types 1 and 3 hide the rank and gold columns. Types 2 and 4 show them: the first three rows get
 * medal drawables, the others show a number, and type 4 shows supportScore while the others show
 * goldValue. Layout choices are made once per holder in onCreateDefViewHolder, and convert fills
 * in per-row data: avatar via a shared request manager, nickname or remark, and badge icons.
 */
package com.welnotec.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.LiveUserBean
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.DensityUtils
import click.ViewClickUtils
import java.util.Locale

/**
 * 在线用户
 */
class RoomLiveMemberAdapter(context: Context, private val type: Int) :
    BaseLoadMordDBAdapter<LiveUserBean, ItemRoomLiveMemberBinding>(R.layout.item_room_live_member) {

    /**
     * Made once from the constructor context and shared by every avatar load.
     */
    private val requestManager: GlideRequestManager
    private val requestOptions: RequestOptions

    init {
        requestManager = GlideHelper.withContext(context)
        requestOptions = ImageLoader2.createRequestOptions(1, R.drawable.default_avatar_circle)
        // Only type 4 keeps the loading view.
        if (type != 4)
            isShowLoadingView = false

        val emptyViewBinding = EmptyViewDarkBinding.inflate(LayoutInflater.from(context))
        defEmptyView = emptyViewBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveMemberBinding>, item: LiveUserBean) {

        val dataBinding = holder.dataBinding ?: return

        if (type == 2 || type == 4) {
            // index 从 0 开始
            when (holder.adapterPosition - headerLayoutCount) {
                0 -> {
                    // The text is cleared so only the medal drawable shows.
                    dataBinding.textIndex.text = ""
                    dataBinding.textIndex.background =
                        ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
                }

                1 -> {
                    dataBinding.textIndex.text = ""
                    dataBinding.textIndex.background =
                        ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
                }

                2 -> {
                    dataBinding.textIndex.text = ""
                    dataBinding.textIndex.background =
                        ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
                }

                else -> {
                    // index 从 0 开始
                    dataBinding.textIndex.text = (holder.adapterPosition + 1).toString()
                    // The background is cleared because recycled holders may still carry a medal
                    // from a top-three row; with no header, position 5 shows "6".
                    dataBinding.textIndex.background = null
                }
            }
        }
        requestManager.load(ImageUrls.getAvatarUrl(item.avatar))
            .apply(requestOptions)
            .into(dataBinding.viewUserInfo.avatar)

        // nicknameOrRemark is shown here instead of the raw nickname.
        dataBinding.viewUserInfo.nickname.text = item.nicknameOrRemark

        ImageLoader3.setDefaultImage(dataBinding.viewUserInfo.imageSex, item.sex)

        ImageLoader3.setCachedImageWithTime(dataBinding.viewUserInfo.imageVip, item.vip, item.vipTime)

        RoomBadgeUtils.setSvipBadgeIcon(dataBinding.viewUserInfo.imageSvip, item.sVip)

        ImageLoader3.setCachedRoomImageByDouble(dataBinding.viewUserInfo.imageWealth, item.contributionValue)

        ImageLoader3.setCachedAvatarByDouble(dataBinding.viewUserInfo.imageCharm, item.charmValue)

        ImageLoader3.setCachedImageByDouble(dataBinding.viewUserInfo.imageActive, item.activeValue)

        // Formatted with Locale.ENGLISH so the short form looks the same whatever the device
        // language.
        if (type == 4) {
            // 金币数
            dataBinding.textGold.text =
                NumberFormatter.formatShort(item.supportScore, Locale.ENGLISH)
        } else {
            // 金币数
            dataBinding.textGold.text =
                NumberFormatter.formatShort(item.goldValue, Locale.ENGLISH)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemRoomLiveMemberBinding> {

        val holder = super.onCreateDefViewHolder(parent, viewType)

        val dataBinding = holder.dataBinding ?: return holder

        // White text and the press effect are the same for every row, so they are applied once per
        // holder.
        dataBinding.viewUserInfo.nickname.setTextColor(Color.WHITE)
        ViewClickUtils.applyClickEffect(dataBinding.viewUserInfo.nickname)

        // type never changes for this adapter, so visibility and margins set here hold for every
        // bind of the holder. A type outside 1–4 keeps the layout's own defaults.
        when (type) {
            2, 4 -> {
                // 展示排名
                dataBinding.textGold.visibility = View.VISIBLE
                dataBinding.frameIndex.visibility = View.VISIBLE
                val layoutParams = dataBinding.viewUserInfo.root.layoutParams
                if (layoutParams is MarginLayoutParams) {
                    // The 29.5dp start margin shifts the user block right to make room for the
                    // rank column.
                    layoutParams.marginStart = DensityUtils.dpToPx(29.5f)
                }
            }

            1, 3 -> {
                dataBinding.textGold.visibility = View.GONE
                dataBinding.frameIndex.visibility = View.GONE
            }
        }

        return holder
    }
}
