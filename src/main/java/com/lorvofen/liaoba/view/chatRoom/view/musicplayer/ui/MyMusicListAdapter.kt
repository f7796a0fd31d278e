/*
 * Binds each music row's title, artist and playing icon, drawing the title in one of two modes.
 * With no search keyword the title is plain and only the first row hides the "top" control. With a
 * keyword every row hides "top" and the matching text is coloured with the accent colour. The
 * playing icon comes from the shared ChatRoomMusicManager state at bind time.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.text.TextUtils

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemChatRoomMusicListBinding
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R

import extensions.setTextIcon
import app.music.ChatRoomMusicManager
import app.music.PlayState
import app.util.ResourceUtils
import app.util.SpannableUtils

class MyMusicListAdapter :
    BaseDBAdapter<MusicLoader.MusicInfo, ItemChatRoomMusicListBinding>(R.layout.item_chat_room_music_list) {

    private var searchKeyword: String = ""

    init {
        addChildClickViewIds(R.id.del, com.taobao.accs.R.id.top)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChatRoomMusicListBinding>,
        item: MusicLoader.MusicInfo
    ) {
        val binding = holder.dataBinding ?: return

        if (TextUtils.isEmpty(searchKeyword)) {
            // Row 0 hides the top control and every other row shows it, so a row that moves to or
            // from position 0 needs a rebind to update.
            binding.top.isGone = holder.adapterPosition == 0
            binding.title.text = item.title
        } else {
            binding.top.isVisible = false
            binding.title.text =
                SpannableUtils.colorPatternText(item.title, searchKeyword, R.color.colorAccent)
        }
        binding.artist.text = item.artist
        // 歌名显示播放图标
        val chatRoomMusicManager = ChatRoomMusicManager.instance
        // The icon appears only while the state is PLAY and the manager's musicId equals this
        // row's. Every other path sets a null icon, so a recycled row cannot keep a stale one.
        if (chatRoomMusicManager.playStatus == PlayState.PLAY && chatRoomMusicManager.currentMusic != null) {
            val currentPlayMusic = chatRoomMusicManager.currentMusic
            currentPlayMusic?.apply {
                if (item.musicId == this.musicId) {
                    // 当前播放
                    binding.title.setTextIcon(
                        ResourceUtils.getDrawable(R.drawable.chat_room_music_icon_playing)
                    )
                    return
                }
            }
            binding.title.setTextIcon(null)
        } else {
            binding.title.setTextIcon(null)
        }
    }

    /**
     * Only stores the keyword and triggers no redraw. Rows change after the caller notifies the
     * adapter of a data change.
     */
    fun setSearchKeyword(keyWord: String) {
        searchKeyword = keyWord
    }
}
