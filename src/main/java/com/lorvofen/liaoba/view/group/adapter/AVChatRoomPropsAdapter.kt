/*
 * Shows chat room props as rows with a name, a level text and an optional icon, and marks one row
 * as selected with a stroked background. The host stores the choice with setSelectedPosition and
 * must then rebind the affected rows. A full bind redraws everything, while payload 1 swaps only
 * the background and payload 2 rewrites only the level text. The two rounded backgrounds are built
 * once in init and shared by all rows, so a bind only picks one of them.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomPropsBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringFormats

class AVChatRoomPropsAdapter :
    BaseDBAdapter<AVChatRoomPropsDetailBean, ItemAvChatRoomPropsBinding>(R.layout.item_av_chat_room_props) {

    // 默认不选中
    private var selectedPosition: Int = -1;


    /**
     * Both backgrounds share the same fill and 5dp corners, and the selected one adds a 1dp stroke
     * in the select colour.
     */
    private val selectedBackground: Drawable
    private val normalBackground: Drawable

    init {
        addChildClickViewIds(R.id.item_group)

        selectedBackground = GradientDrawable().apply {
            setColor(ResourceUtils.getColor2(R.color.tim_av_chat_prop_bg))
            cornerRadius = DensityUtils.dpToPx(5f).toFloat()
            setStroke(
                DensityUtils.dpToPx(1f),
                ResourceUtils.getColor2(R.color.tim_av_chat_prop_select)
            )
        }

        normalBackground = GradientDrawable().apply {
            setColor(ResourceUtils.getColor2(R.color.tim_av_chat_prop_bg))
            cornerRadius = DensityUtils.dpToPx(5f).toFloat()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>,
        item: AVChatRoomPropsDetailBean
    ) {

        holder.dataBinding?.run {

            // The check uses adapterPosition, so selectedPosition must be given in the same
            // positions, header rows included.
            if (holder.adapterPosition == selectedPosition) {
                itemGroup.background = selectedBackground
            } else {
                itemGroup.background = normalBackground
            }

            // An item without mineInfo gets a blank name and level and a hidden icon. The return
            // leaves the whole convert, so the gravity below keeps whatever the recycled row last
            // had.
            val mineInfo = item.mineInfo ?: run {
                textPropsName.text = ""
                textPropsLevel.text = ""
                imageProps.setImageDrawable(null)
                imageProps.visibility = View.GONE
                return
            }

            // Alignment follows position modulo 3. Positions 0, 3 and 6 align to the start, 1 and
            // 4 to the center, and 2 and 5 to the end. For example, 7 % 3 = 1 gives center.
            when (holder.adapterPosition % 3) {
                1 -> {
                    itemLayout.gravity = Gravity.CENTER_HORIZONTAL
                }
                2 -> {
                    itemLayout.gravity = Gravity.END
                }
                else -> {
                    itemLayout.gravity = Gravity.START
                }
            }

            textPropsName.text = mineInfo.propsName
            textPropsLevel.text =
                StringFormats.formatResource(R.string.chat_room_level, mineInfo.level)

            // Only a positive resource id loads an icon, and 0 or a negative id hides it.
            mineInfo.drawableRes.run {
                if (this > 0) {
                    imageProps.setImageDrawable(
                        ResourceUtils.getDrawable(this)
                    )
                    imageProps.visibility = View.VISIBLE
                } else {
                    imageProps.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Partial refresh looks only at the first payload. An empty list or a first payload other than
     * 1 or 2 changes nothing here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>,
        item: AVChatRoomPropsDetailBean,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                1 -> {
                    holder.dataBinding?.run {
                        if (holder.adapterPosition == selectedPosition) {
                            itemGroup.background = selectedBackground
                        } else {
                            itemGroup.background = normalBackground
                        }
                    }
                }
                2 -> {
                    // Without mineInfo the level text stays as the full bind left it.
                    val mineInfo = item.mineInfo ?: return
                    holder.dataBinding?.run {
                        textPropsLevel.text =
                            StringFormats.formatResource(R.string.chat_room_level, mineInfo.level)
                    }
                }
            }
        }
    }


    /**
     * Only stores the value. Nothing is notified, so rows keep their old background until the
     * caller rebinds them.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
