/*
 * Binds bless messages, each showing an avatar, a nickname, a time, the text and a pinned marker.
 * removeMessage deletes a message by id and animates just that row. Holder creation gives the
 * bless text a pale pink rounded background once, and avatar taps go to the child-click listener.
 * One Glide RequestManager from the constructor context is shared by all rows.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageLoader3 as ImageLoader
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessMessageBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class CoupleHouseMessageBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessMessageBean, ItemCoupleHouseBlessMessageBinding>(R.layout.item_couple_house_bless_message) {
    private val requestManager = GlideHelper.withContext(context)

    init {
        isShowLoadingView = false
        // Avatar taps reach the adapter's child-click listener, not the item click.
        addChildClickViewIds(R.id.image_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding>,
        item: BlessMessageBean
    ) {
        holder.dataBinding?.run {
            ImageLoader.loadAvatar(requestManager, item.avatar).into(imageAvatar)
            textNick.text = item.nickname
            // createTime is shown as month-day hour:minute, e.g. "03-07 14:05".
            textTime.text = DateUtils.formatTimestampString(item.createTime, "MM-dd HH:mm")
            textBless.text = item.content
            // Only top == 1 shows the pinned marker; any other value hides it.
            imageTop.isVisible = (item.top==1)
        }
    }

    /**
     * A linear scan finds the first item with a matching id; later duplicates are kept. For
     * example, with ids [a, b, c], removing "b" finds index 1, deletes it and notifies position 1.
     */
    fun removeMessage(id: String) {
        var index = -1
        for (i in 0 until data.size) {
            val item = getItem(i)
            if (item.id == id) {
                index = i
                break
            }
        }
        // An unknown id leaves the data unchanged and sends no notification.
        if (index < 0) return
        this.data.removeAt(index)
        // Notifying only the removed position lets the rows below animate up instead of rebinding
        // the whole list.
        notifyItemRemoved(index)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding> {
        // The background is set once per holder, since recycled holders keep it across binds.
        return super.onCreateDefViewHolder(parent, viewType).also { holder ->
            holder.dataBinding?.run {
                textBless.background = GradientDrawable().also {
                    // The bless text background has 5dp corners and a fixed pale pink fill.
                    it.cornerRadius = DisplayUtils.dpToPx(5f).toFloat()
                    it.setColor(Color.parseColor("#fff0fb"))
                }
            }
        }
    }
}
