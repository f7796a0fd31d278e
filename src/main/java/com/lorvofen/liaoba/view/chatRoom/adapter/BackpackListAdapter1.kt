/*
 * Binds backpack props into gift-style grid cells and keeps a single selection, recorded by item
 * id. A click stores the bean's id in selectedId and notifies itemSelectListener. It then posts
 * two payloads: 2 tells the previously selected cell to drop its highlight, and 1 tells the
 * clicked cell to redraw its highlight. The payload overload of convert handles only those two
 * cases. The full convert draws the image, name, price, effect and special badges, count, expiry
 * and effective days. selectedPosition changes only while a cell whose id equals selectedId is
 * being bound, so it holds the position of the cell most recently drawn as selected.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ResourceUtils
import app.util.StringFormats
import app.catalog.ViewAnimUtils
import toast.ToastUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import listener.OnItemSelectedListener
import noble.privilege.SvipPrivileges

/**
 * 包裹列表
 */
class BackpackListAdapter1(mContext: Context) :
    BaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_gift_list) {
    /**
     * Starts at 0. On the first click, a payload 2 may therefore go to position 0 even if nothing
     * there was highlighted, and payload 2 only clears a background.
     */
    private var selectedPosition = 0
    internal var itemSelectListener: OnItemSelectedListener<BackpackBean>? = null
    internal var displayMode = 0

    /**
     * Compared with bean.id in both convert overloads; only beans with an equal id are drawn as
     * selected.
     */
    internal var selectedId = ""
    private val requestManager: RequestManager = GlideHelper.withContext(mContext)

    init {
        limitItemCount = 10
        setOnItemClickListener { adapter, view, position ->
            val bean = getItem(position) ?: return@setOnItemClickListener
            // Fist items can't be selected: they show a toast and return before selectedId, the
            // listener or any notification is touched.
            if (bean.isFist()) {
                ToastUtils.showToast(
                    BaseApplication.appContext,
                    R.string.finger_guessing_game_gift_tips
                )
                return@setOnItemClickListener
            }
            // 避免多选
            selectedId = bean.id!!
            // Reads the property once, so the null check and the call act on the same listener.
            val itemSelectListener = itemSelectListener
            itemSelectListener?.onItemSelected(this@BackpackListAdapter1, view, position, bean)
            // The bound check skips stale positions after the list has shrunk. Skipping the equal
            // position stops payload 2 from clearing the cell that payload 1 is about to
            // highlight, because the payload convert reads only the first payload.
            if (selectedPosition < itemCount && selectedPosition != position) {
                notifyItemChanged(selectedPosition, 2)
            }
            // Payload 1 re-highlights the cell, replays the select animation and records
            // selectedPosition.
            notifyItemChanged(position, 1)
        }
    }

    fun setItemSelectListener(itemSelectListener: OnItemSelectedListener<BackpackBean>?) {
        this.itemSelectListener = itemSelectListener
    }

    /**
     * Only the value 1 changes rendering; with any other value convert shows the plain name.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

    fun setSelectedId(id: String) {
        selectedId = id
    }

    override fun convert(holder: BaseViewHolder?, bean: BackpackBean?) {
        if (holder == null || bean == null) return
        val itemView = holder.itemView
        itemView.visibility = View.VISIBLE
        requestManager
            .load(bean.thumb)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_photo))

        // Example: type "1" with price "30" shows "+30s" with a time icon at the start. Any other
        // type shows its name and clears the icon, so a recycled cell does not keep it.
        if (displayMode == 1) { // 显示为 xxx s
            val propNameView: TextView = holder.getView(R.id.gift_name)
            if ("1" == bean.type) {
                propNameView.text = StringFormats.formatString("+%ss", bean.price)
                propNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.video_call_icon_time_s,
                    0,
                    0,
                    0
                )
            } else {
                propNameView.text = bean.name
                propNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            holder.setText(R.id.gift_name, bean.name)
        }
        holder.setText(R.id.gift_price, bean.price)
        // 礼物特效
        if (bean.isFist()) {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(
                R.id.is_effect,
                ResourceUtils.getDrawable(R.drawable.chat_room_icon_fist_gift)
            )
        } else if (bean.isMusic()) {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(
                R.id.is_effect,
                ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_gift)
            )
        } else if (bean.isBigEffect()) {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, ResourceUtils.getDrawable(R.drawable.is_effect))
        } else {
            holder.setGone(R.id.is_effect, true)
        }
        // svip
        val svipLevel = bean.getSVIPLevel()
        // An SVIP level above 0 takes the is_special slot instead of the special markers. If that
        // level has no icon, the slot is hidden rather than falling back to a special marker.
        if (svipLevel > 0) {
            val drawable = SvipPrivileges.getGiftTypeIcon(svipLevel)
            if (drawable == null) {
                holder.setGone(R.id.is_special, true)
            } else {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, drawable)
            }
        } else {
            // 特殊礼物
            when (bean.isSpecial()) {
                1 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(
                        R.id.is_special,
                        ResourceUtils.getDrawable(R.drawable.is_special_cp)
                    )
                }

                2, 3 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(
                        R.id.is_special,
                        ResourceUtils.getDrawable(R.drawable.is_special_friend)
                    )
                }

                else -> holder.setGone(R.id.is_special, true)
            }
        }
        // 选中item
        if (selectedId == bean.id) {
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimUtils.playSelectAnimation(holder.getView(R.id.gift_content))
            selectedPosition = holder.bindingAdapterPosition
        } else {
            holder.setBackgroundResource(R.id.gift_body, 0)
        }
        // 数量
        if (bean.getNumberForInt() > 1) {
            holder.setText(R.id.propNumber, "x" + bean.number)
            holder.setGone(R.id.propNumber, false)
        } else {
            holder.setGone(R.id.propNumber, true)
        }
        // 到期时间
        holder.setVisible(R.id.propExpire, true)
        holder.setText(R.id.propExpire, bean.expired)
        // 有效时长
        val type = bean.propTypeForInt
        // Visible only when type is within 131..140 inclusive. For example, 131 and 140 show it,
        // while 130 and 141 hide it; the text below is set either way.
        holder.setVisible(
            R.id.propEffective,
            !(131 > type || type >= 141)
        )

        // Example: effectiveTime 7 shows "7d".
        holder.setText(R.id.propEffective, "${bean.effectiveTime}d")
    }

    override fun convert(holder: BaseViewHolder?, item: BackpackBean?, payloads: List<Any>) {
        if (holder == null || item == null) return
        // Only the first payload is read. Payload 1 never clears a background, which leaves
        // clearing to payload 2.
        when (payloads[0]) {
            2 -> {
                holder.setBackgroundResource(R.id.gift_body, 0)
            }

            1 -> {
                if (selectedId == item.id) {
                    holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                    ViewAnimUtils.playSelectAnimation(holder.getView(R.id.gift_content))
                    selectedPosition = holder.bindingAdapterPosition
                }
            }
        }
    }

    fun getSelectedId(): String {
        return selectedId
    }
}
