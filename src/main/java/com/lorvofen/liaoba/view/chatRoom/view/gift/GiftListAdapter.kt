/*
 * Binds a mixed list of gift cells (type 0) and banner rows (type 1) for the chat-room gift panel,
 * and keeps one gift highlighted. onCreateDefViewHolder applies each holder's decoration once,
 * convert does full binds, and the payload overload handles refreshes that only change the
 * selection. A gift click stores selectedGiftId, calls the selection listener, then posts payload
 * 2 to the previously highlighted row and payload 1 to the clicked one. The payload-1 bind writes
 * selectedPosition back, ready for the next click. giftMode changes the name text, the decorations
 * and what a banner click does.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.starvoice.R

import app.catalog.ViewAnimUtils
import effect.GiftEffectHelper
import glide.ext.GlideHelper
import listener.OnItemSelectedListener
import noble.privilege.SvipPrivileges
import toast.ToastUtils
import app.util.DisplayUtils
import app.util.ImageLoadUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats

/**
 * 礼物列表适配器
 */
class GiftListAdapter(context: Context, private val giftMode: Int) :
    BaseLoadMoreMultipleItemAdapter<Gift, BaseViewHolder>(null) {
    private val glide: RequestManager = GlideHelper.withContext(context)
    /**
     * Row to clear on the next gift click; starts at 0 and is set by setSelectedPosition or by the
     * payload-1 bind.
     */
    private var selectedPosition = 0
    /**
     * Compared with Gift.id in both bind paths, so the highlight follows the gift rather than a
     * position.
     */
    var selectedGiftId = ""

    private var selectListener: OnItemSelectedListener<Gift>? = null

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSelectListener(listener: OnItemSelectedListener<Gift>?) {
        selectListener = listener
    }

    /**
     * Each badge is shown or hidden explicitly on every bind, so a recycled holder never keeps a
     * previous gift's badge.
     */
    private fun bindGift(helper: BaseViewHolder, item: Gift) {
        helper.itemView.visibility = View.VISIBLE
        glide.load(item.thumb).placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(helper.getView<ImageView>(R.id.gift_photo))


        // 礼物名称
        when (giftMode) {
            // Mode 1 shows the price in the name slot as "+" + price + "s"; e.g. price "30" gives
            // "+30s".
            1 -> helper.setText(
                R.id.gift_name,
                StringFormats.formatString(
                    "+%ss",
                    item.price
                )
            )
            else -> helper.setText(R.id.gift_name, item.name)
        }

        // 礼物的价格
        helper.setText(R.id.gift_price, item.price)
        GiftEffectHelper.getEffectIcon(item)?.let {
            helper.setGone(R.id.is_effect, false)
            helper.setImageDrawable(R.id.is_effect, it)
        } ?: run {
            helper.setGone(R.id.is_effect, true)
        }

        // An SVIP level above 0 wins over isSpecial(); if there is no icon for that level the
        // badge is hidden, with no fallback to the isSpecial icons.
        if(item.getSVIPLevel()>0){
            SvipPrivileges.getGiftTypeIcon(item.getSVIPLevel())?.let {
                helper.setGone(R.id.is_special, false)
                helper.setImageDrawable(R.id.is_special, it)
            } ?: run {
                helper.setGone(R.id.is_special, true)
            }
        } else {
            // Value 1 uses the cp badge, 2 and 3 share the friend badge, and any other value hides
            // it.
            when (item.isSpecial()) {
                1 -> {
                    helper.setGone(R.id.is_special, false)
                    helper.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable(R.drawable.is_special_cp))
                }
                2, 3 -> {
                    helper.setGone(R.id.is_special, false)
                    helper.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable(R.drawable.is_special_friend))
                }
                else -> {
                    helper.setGone(R.id.is_special, true)
                }
            }
        }

        // 礼物选中背景
        if (selectedGiftId == item.id) {
            // The selection animation replays whenever the selected row is fully rebound, not only
            // on click; resource 0 in the other branch removes the background.
            helper.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimUtils.playSelectedAnim(helper.getView(R.id.gift_content))
        } else {
            helper.setBackgroundResource(
                R.id.gift_body,
                0
            )
        }
    }

    init {
        addItemType(0, R.layout.item_gift_list)
        addItemType(1, R.layout.item_gift_list_1)
        setOnItemClickListener { adapter, view, position ->
            with(adapter.getItem(position) as Gift) {
                // Banner clicks: mode 1 only shows a toast; otherwise the banner's jumpUrl opens
                // with an empty title.
                if (itemType == 1) {
                    if (giftMode == 1) {
                        ToastUtils.show(BaseApplication.appContext, R.string.gift_activity_click_limit_tips)
                        return@setOnItemClickListener
                    }
                    WebViewActivity.startWithTitle(view.context, banner?.jumpUrl, "")
                } else {
                    // When isFist() is true, the click only shows a toast and the selection stays
                    // as it was.
                    if(this.isFist()){
                        ToastUtils.show(BaseApplication.appContext, R.string.finger_guessing_game_gift_tips)
                        return@setOnItemClickListener
                    }
                    selectedGiftId = this.id!!
                    // 调用选择接口
                    selectListener?.onItemSelected(this@GiftListAdapter, view, position, this)
                    // 刷新上一个被选中的为未选中状态
                    if (selectedPosition < itemCount && selectedPosition != position) {
                        // The itemCount check skips an index left stale by a shrunk list, and
                        // re-clicking the highlighted row skips payload 2 so the row stays lit.
                        notifyItemChanged(selectedPosition, 2)
                    }
                    // 刷新当前被点击的项
                    notifyItemChanged(position, 1)
                }
            }
        }
    }

    @Override
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Banner holders get their divider gradient once here: transparent, a fixed colour, then
        // transparent, left to right.
        if (viewType == 1) {
            val colors = intArrayOf(ResourceUtils.getColor(R.color.transparent),
                Color.parseColor("#80454447"),
                ResourceUtils.getColor(R.color.transparent))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            holder.getView<View>(R.id.line).background = gradientDrawable
            return holder
        }
        // Gift holders get their mode decorations once: mode 1 adds a compound drawable to the
        // name view, and mode 7 swaps the price icon when the layout has img_price.
        when (giftMode) {
            1 -> SpannableUtils.setCompoundDrawable(holder.getView<TextView>(R.id.gift_name),
                R.drawable.video_call_icon_time_s,
                0)
            7 -> {
                holder.getViewOrNull<ImageView>(R.id.img_price)
                    ?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_gift_gold_bean))
            }
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: Gift) {
        if (helper.itemViewType == 1) {
            // The divider is hidden on the first row; a null banner url is passed as an empty
            // string, with default_banner given as the fallback drawable.
            helper.setGone(R.id.line, helper.adapterPosition == 0)
            ImageLoadUtils.loadRoundedImage(glide, item.banner?.showUrl ?: "", DisplayUtils.dp2px(10.0f), R.drawable.default_banner)
                .into(helper.getView<ImageView>(R.id.img_banner))
            return
        }
        bindGift(helper, item)
    }

    /**
     * Only gift rows react, and only the first payload is read. Payload 1 highlights the row only
     * if it still holds selectedGiftId, then records its position. Payload 2 passes
     * Color.TRANSPARENT, which is 0, so it removes the background just as the full bind does.
     */
    override fun convert(helper: BaseViewHolder, item: Gift, payloads: List<Any>) {
        if (helper.itemViewType == 0) {
            when (payloads[0]) {
                1 -> if (selectedGiftId == item.id) {
                    helper.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                    ViewAnimUtils.playSelectedAnim(helper.getView(R.id.gift_content))
                    selectedPosition = helper.adapterPosition
                }
                2 -> helper.setBackgroundResource(R.id.gift_body, Color.TRANSPARENT)
            }
        }
    }
}
