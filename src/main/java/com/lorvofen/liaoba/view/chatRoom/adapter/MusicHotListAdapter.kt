/*
 * Lists hot music entries with title, artist, size, uploader and a per-row action icon. Taps on
 * the action view go through the adapter's child click listener. When a search keyword is set,
 * matches in the title are coloured with the accent colour. The item's status decides the action
 * icon or the downloading indicator.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats

class MusicHotListAdapter : BaseLoadMoreQuickAdapter<HotMusicBean, BaseViewHolder>(R.layout.item_chat_room_music_hot_list) {
    /**
     * Read only when a row binds, so rows already on screen keep the old highlighting until they
     * are bound again.
     */
    private var keyword = ""

    init {
        addChildClickViewIds(R.id.action)
    }

    override fun convert(helper: BaseViewHolder?, bean: HotMusicBean?) {
        if (bean == null || helper == null) return
        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.title, bean.name)
        } else {
            helper.setText(
                R.id.title, SpannableUtils.colorPatternText(bean.name, keyword, R.color.colorAccent)
            )
        }
        helper.setText(R.id.artist, bean.singer)
        // The size is shown as the raw value with "M" appended, for example 3.5 becomes "3.5M".
        helper.setText(R.id.tv_size, "${bean.size}M")
        // With no author the uploader line is set to an empty string rather than hidden.
        helper.setText(R.id.uploader, if (TextUtils.isEmpty(bean.author)) "" else StringFormats.formatResource(R.string.chat_room_music_hot_uploader, bean.author))

        when (bean.status) {
            // Status 1 shows the ensure icon, and status 2 shows only the downloading indicator.
            // Any other status shows the download icon.
            1 -> {
                helper.setVisible(R.id.action, true)
                helper.setImageDrawable(
                    R.id.action, ResourceUtils.getDrawableFor(
                        BaseApplication.getInstance(), R.drawable.chat_room_music_icon_ensure_pre
                    )
                )
                helper.setGone(R.id.downloading, true)
            }
            2 -> {
                // setVisible(false) keeps the action's space in the layout, so the row keeps its
                // width while the indicator shows.
                helper.setVisible(R.id.action, false)
                helper.setGone(R.id.downloading, false)
            }
            else -> {
                helper.setVisible(R.id.action, true)
                helper.setImageDrawable(
                    R.id.action, ResourceUtils.getDrawableFor(
                        BaseApplication.getInstance(), R.drawable.chat_room_music_icon_down
                    )
                )
                helper.setGone(R.id.downloading, true)
            }
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
