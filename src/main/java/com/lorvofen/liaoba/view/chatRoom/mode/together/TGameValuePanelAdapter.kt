/*
 * Shows one bet value per position, each with an avatar and a gold amount formatted through the
 * DecimalFormat given by the caller. New lists are diffed asynchronously by position. The payload
 * bind then either reloads the avatar and the value or rewrites only the value, based on the code
 * from ValuePanelDiffCallback.
 */
package com.lorvofen.liaoba.view.chatRoom.mode.together

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.games.TGameBet
import com.lorvofen.liaoba.databinding.ItemTogetherGameValuePanelBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R

import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

import app.catalog.NumberFormatter
import app.util.loadImage

import java.text.DecimalFormat

/**
 * 头像值面板适配器
 *
 * @param context Context for the adapter
 * @param decimalFormat DecimalFormat for formatting the value
 */
class TGameValuePanelAdapter(context: Context, private val decimalFormat: DecimalFormat) :
    BaseDBAdapter<TGameBet, ItemTogetherGameValuePanelBinding>(R.layout.item_together_game_value_panel) {

    /**
     * Request manager for loading images
     */
    private val requestManager: GlideRequestManager = GlideHelper.with(context)

    init {
        // Rows are compared off the main thread, and changed rows can reach the payload convert
        // with an avatar or value code instead of being fully rebound.
        setDiffConfig(BrvahAsyncDifferConfig.Builder(ValuePanelDiffCallback()).build())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTogetherGameValuePanelBinding>,
        item: TGameBet
    ) {
        val binding = holder.dataBinding ?: return
        // A null or empty avatar shows the built-in panel avatar instead of starting a Glide load.
        if (item.avatar.isNullOrEmpty()) {
            binding.imageAvatar.setImageResource(R.drawable.icon_together_game_value_panel_avatar)
        } else {
            requestManager.loadImage(item.avatar)
                .into(binding.imageAvatar)
        }
        binding.textValue.text = NumberFormatter.formatWith(decimalFormat, item.golds)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTogetherGameValuePanelBinding>,
        item: TGameBet,
        payloads: List<Any>
    ) {
        val binding = holder.dataBinding ?: return
        // Only the first payload is read. The avatar case also rewrites the value because
        // getChangePayload reports the avatar code even when golds changed at the same time.
        when (payloads[0]) {
            ValuePanelDiffCallback.PAYLOAD_CONTENT_AVATAR -> {
                requestManager.loadImage(item.avatar)
                    .into(binding.imageAvatar)
                binding.textValue.text = NumberFormatter.formatWith(decimalFormat, item.golds)
            }
            ValuePanelDiffCallback.PAYLOAD_CONTENT_VALUE -> {
                binding.textValue.text = NumberFormatter.formatWith(decimalFormat, item.golds)
            }
        }
    }

    /**
     * Value Panel Diff Callback
     */
    class ValuePanelDiffCallback : DiffUtil.ItemCallback<TGameBet>() {

        companion object {
            /**
             * Each row gets one code at a time, never both combined, because getChangePayload
             * returns after the first difference it finds.
             */
            const val PAYLOAD_CONTENT_AVATAR = 0x01
            const val PAYLOAD_CONTENT_VALUE = 0x02
        }

        override fun areItemsTheSame(oldItem: TGameBet, newItem: TGameBet): Boolean {
            // Identity is the position alone, so a new bettor at the same position updates that
            // row in place.
            return oldItem.position == newItem.position
        }

        override fun areContentsTheSame(oldItem: TGameBet, newItem: TGameBet): Boolean {
            return oldItem.avatar == newItem.avatar && oldItem.golds == newItem.golds
        }

        override fun getChangePayload(oldItem: TGameBet, newItem: TGameBet): Any? {
            // Avatar is checked before golds. For example, a row whose avatar and golds both
            // changed gets PAYLOAD_CONTENT_AVATAR, and a row with only new golds gets
            // PAYLOAD_CONTENT_VALUE.
            return when {
                oldItem.avatar != newItem.avatar -> PAYLOAD_CONTENT_AVATAR
                oldItem.golds != newItem.golds -> PAYLOAD_CONTENT_VALUE
                else -> null
            }
        }

    }

}
