/*
 * Binds BlessUser rows showing a gift image, avatar, nickname and gift count. All of them are
 * hidden when the user has no thumb. Avatar taps go to the adapter's child-click listener. One
 * Glide RequestManager from the constructor context serves every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessGiftBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader3 as ImageLoader
import app.util.StringFormats
import glide.ext.GlideHelper

class CoupleHouseGiftBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseBlessGiftBinding>(R.layout.item_couple_house_bless_gift) {
    /**
     * This single manager is tied to the context passed in and reused for every bind.
     */
    private val requestManager = GlideHelper.withContext(context)

    init {
        isShowLoadingView = false
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseBlessGiftBinding>,
        user: BlessUser
    ) {
        holder.dataBinding?.run {
            requestManager.load(user.thumb).into(imageProp)
            ImageLoader.loadAvatar(requestManager, user.avatar).into(avatar)
            // number and nickname must be non-null here, or the !! throws NullPointerException.
            textPropNum.text = StringFormats.formatString("x%s", user.number!!)
            nickname.text = user.nickname!!
            // A null or empty thumb hides the row's content. The count is also hidden when number
            // is exactly "1", while "3" shows "x3".
            val hide = user.thumb.isNullOrEmpty()
            avatar.isVisible = !hide
            nickname.isVisible = !hide
            imageProp.isVisible = !hide
            textPropNum.isVisible = !hide && (user.number != "1")
        }
    }
}
