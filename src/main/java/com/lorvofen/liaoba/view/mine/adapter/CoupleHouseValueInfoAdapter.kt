/*
 * Binds one record per row in a paged list of bless entries: the giver's avatar and nickname, the
 * prop image, the value added, the prop count and the time. Each row is filled only from its
 * BlessUser fields, and taps on the avatar go to the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemCoupleHouseValueInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions
import util.appendCircleAvatarWebp
import app.util.formatString
import util.formatTimestamp
import util.placeholderOptions

class CoupleHouseValueInfoAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseValueInfoBinding>(R.layout.item_couple_house_value_info) {
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    private val placeholder: RequestOptions =
        placeholderOptions(R.drawable.default_avatar_circle)

    init {
        // Turns off the base adapter's loading view. The avatar is registered here so that a child
        // click listener set by the caller fires for it.
        isShowLoadingView = false
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseValueInfoBinding>,
        item: BlessUser
    ) {
        holder.dataBinding?.let { vh ->
            requestManager.load(appendCircleAvatarWebp(item.avatar))
                .apply(placeholder)
                .into(vh.avatar)
            requestManager.load(item.thumb).into(vh.imageProp)
            vh.nickname.text = item.nickname
            // The prefixes are literal, so a value of 520 shows "+520" and a number of 3 shows
            // "x3".
            vh.textValue.text = formatString("+%s", item.value)
            vh.textDate.text = formatTimestamp(item.createTime, "yyyy/MM/dd HH:mm:ss")
            vh.textPropNum.text = formatString("x%s", item.number)
        }

    }
}
