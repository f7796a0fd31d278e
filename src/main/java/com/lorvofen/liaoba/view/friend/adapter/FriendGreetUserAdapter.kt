/*
 * Shows greeting entries in two row types. Type 0 shows the entry's content next to AppHelper's
 * avatar, and type 1 shows a hint sentence chosen by tipsType. A payload of 1 rebinds only the
 * content text and leaves the avatar untouched. viewState is only stored and returned here;
 * nothing in this class reads it.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.ImageView
import app.util.AppHelper
import app.util.SpannableUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.starvoice.R
import com.taobao.accs.R.id as ViewIds
import glide.ext.AppRequestManager
import glide.ext.GlideHelper

class FriendGreetUserAdapter(mContext:Context) : BaseLoadMoreMultipleItemQuickAdapter<FriendGreetBean, BaseViewHolder>() {

    private val requestManager: AppRequestManager
    private  var viewState:Int = 0
    init {
        // These type ids must match the holder.itemViewType values checked in convert: 0 for
        // message rows, 1 for hint rows.
        addItemType(0, R.layout.item_friend_greet_user)
        addItemType(1, R.layout.item_friend_greet_user_hint)

        this.requestManager = mContext.let { GlideHelper.with(it) }
    }
    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        val itemViewType = holder.itemViewType
        if (itemViewType == 1) {
            val ssb: SpannableStringBuilder?
            when (item.tipsType) {
                // Follow hint: a colored first phrase, a space, then the plain second phrase.
                1 -> {
                    ssb = SpannableStringBuilder()
                    ssb.append(
                        SpannableUtils.colorText(
                            AppHelper.getStringById(R.string.say_hint_follow_tips1),
                            Color.parseColor("#4f7eaf")
                        )
                    )
                        .append(" ")
                        .append(AppHelper.getStringById(R.string.say_hint_follow_tips2))
                    holder.setText(ViewIds.content, ssb)
                }
                // VIP hint: two plain phrases joined by a comma, ending with a colored detail
                // phrase.
                2 -> {
                    ssb = SpannableStringBuilder()
                    ssb
                        .append(AppHelper.getStringById(R.string.say_hint_vip_tips1))
                        .append(",")
                        .append(AppHelper.getStringById(R.string.say_hint_vip_tips2))
                        .append(
                            SpannableUtils.colorText(
                                AppHelper.getStringById(R.string.detail),
                                Color.parseColor("#4f7eaf")
                            )
                        )
                    holder.setText(ViewIds.content, ssb)
                }
            }
        } else {
            holder.setText(ViewIds.content, item.content)

            // Loads AppHelper.getAvatar(), not a field of the entry, with default_avatar shown
            // while loading and on failure.
            requestManager
                .load(AppHelper.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(holder.getView<ImageView>(R.id.avatar))
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        // Empty payloads mean a full bind; a first payload other than 1 changes nothing.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.get(0) == 1) {
                holder.setText(ViewIds.content,item.content)
            }
        }

    }

    fun getViewState() : Int{
        return this.viewState
    }
    fun setViewState(state : Int){
        this.viewState = state
    }
}
