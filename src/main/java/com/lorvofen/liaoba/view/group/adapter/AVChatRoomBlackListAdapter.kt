/*
 * Fills rows of a chat room blacklist with avatar, nickname with user number, sex icon and a time
 * line that ends in the operator's name in a fixed blue. One Glide request manager built from the
 * given context serves every row. Taps on each row's remove view go to the adapter's item child
 * click listener. An empty list shows the dark empty layout instead of the loading view.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomBlackListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DateUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.util.loadAvatar
import widget.setSexIconDrawable

class AVChatRoomBlackListAdapter(context: Context) :
    BaseLoadMordDBAdapter<AVChatRoomBlackMemBean, ItemAvChatRoomBlackListBinding>(R.layout.item_av_chat_room_black_list) {

    private val requestManager = GlideHelper.withContext(context)
    private val adminColor = Color.parseColor("#445ecc")

    init {
        isShowLoadingView = false
        isShowEmptyView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        // Registering remove here makes a tap on it reach the item child click listener with that
        // row's position.
        addChildClickViewIds(R.id.remove)
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomBlackListBinding>,
        item: AVChatRoomBlackMemBean
    ) {
        holder.dataBinding?.apply {
            requestManager.loadAvatar(item.avatar).into(avatar)
            // For example, nickname abc and user number 1001 give abc (ID:1001).
            tvContent.text =
                StringFormats.formatString("%s (ID:%s)", item.nickname, item.userNo)
            tvContent.setSexIconDrawable(
               AppHelper.getSexIcon( item.sex)
            )
            // Reads as the countdown string, openTime as year-month-day hour:minute, a tab, then
            // the operator nickname, or Admin when it is null, coloured with adminColor.
            time.text = SpannableStringBuilder(AppHelper.getStringById(R.string.countdown))
                .append(DateUtils.formatTimestampString(item.openTime, "yyyy-MM-dd HH:mm"))
                .append("\t").append(
                    SpannableUtils.colorText(
                        item.opNickname ?: "Admin",
                        adminColor
                    )
                )
        }
    }
}
