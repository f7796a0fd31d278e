/*
 * Shows one pager page holding MusicListFragment, labelled with the music-list string, below a
 * dark toolbar. The toolbar is built in setToolbar, which also sets the float-view and chat-room
 * flags. Its right add image posts a MusicHolder on the default EventBus, and this activity
 * subscribes to nothing itself.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import app.chatroom.fragment.MusicListFragment
import chatroom.event.MusicHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import org.greenrobot.eventbus.EventBus

/**
 * The user's room music list alone (opened from the room's music player); "+" adds songs from the
 * device. The tabbed screen with hot music is ChatRoomMusicActivity.
 */
class ChatRoomMusicListActivity : ModelVBActivity<ActivityChatRoomMusicBinding, BaseModel, BasePresenter<*, *>>() {

    override fun getView(): Nothing? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // FragmentPagerItems gets a single entry, so the pager has one page, and the same string
        // serves as page label and toolbar title.
        viewBinding.viewpager.adapter = FragmentPagerItemAdapter(
            supportFragmentManager,
            FragmentPagerItems.with(this).add(R.string.chat_room_music_list, MusicListFragment::class.java).create()
        )
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        // These flags are set inside setToolbar, so they take effect whenever the base class asks
        // for the toolbar.
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .setTitle(R.string.chat_room_music_list)
            .isDarkTheme(true)
            .showImageRight(R.drawable.icon_add) {
                // Each tap posts a fresh MusicHolder; onEvent is empty, so any handling happens in
                // an EventBus subscriber outside this class.
                EventBus.getDefault().post(MusicHolder())
            }
            .build(this)
    }
}
