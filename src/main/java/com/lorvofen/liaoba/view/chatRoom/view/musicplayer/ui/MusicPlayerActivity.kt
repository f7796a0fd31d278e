/*
 * The chat-room music screen, which asks for audio permission before it builds its pages. When
 * permission is granted, it adds a SmartTabLayout to the toolbar and backs the ViewPager with a
 * music list page. It also adds a hot music page when RoomBadgeUtils.isAboveAnyLevel(7) passes.
 * When permission is denied, it shows a toast and builds no tabs. The toolbar's add icon posts a
 * MusicHolder event on the default EventBus. The activity registers with ChatRoomMusicManager in
 * onCreate and unregisters in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import chatroom.event.MusicHolder
import app.chatroom.fragment.HotMusicFragment
import app.music.ChatRoomMusicManager
import app.chatroom.fragment.MusicListFragment
import toast.ToastUtils
import app.util.AppHelper
import app.util.DeviceHelper
import app.util.RoomBadgeUtils

/**
 * 音乐播放界面
 */
class MusicPlayerActivity : ModelMVVMActivity<ActivityChatRoomMusicBinding, BaseViewModel>() {

    override fun onCreate(default: Bundle?) {
        super<ModelMVVMActivity>.onCreate(default)
        ChatRoomMusicManager.instance.addActivity(this)
    }

    override fun onDestroy() {
        ChatRoomMusicManager.instance.removeActivity(this)
        super<ModelMVVMActivity>.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return getRoomThemeToolbar().apply {
            showImageRight(R.drawable.icon_add) {
                // Posts a new MusicHolder on the default EventBus, leaving the handling to
                // whatever is subscribed.
                org.greenrobot.eventbus.EventBus.getDefault().post(MusicHolder())
            }
        }
    }

    override fun onInit() {
        // Pages are built only from this callback, so without permission the pager stays empty.
        DeviceHelper.requestAudioPermission(this) {
            onPermissionResult(it)
        }
    }

    private fun onPermissionResult(allPermissionGranted: Boolean) {
        if (allPermissionGranted) {
            setupTabs()
        } else {
            ToastUtils.showToast(this, R.string.permission_apply_hint)
        }
    }

    private fun setupTabs() {
        // Inflated without a parent and then attached to the toolbar as a custom view.
        val tab = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tab)
        // Only accounts that pass the level 7 check get the second, hot music page.
        if (RoomBadgeUtils.isAboveAnyLevel(7)) {
            val adapter = FragmentPagerItemAdapter(
                supportFragmentManager, com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this).add(R.string.chat_room_music_list, MusicListFragment::class.java).add(R.string.chat_room_music_hot, HotMusicFragment::class.java).create()
            )
            binding.viewpager.setAdapter(adapter)
            tab.setViewPager(binding.viewpager)
            // In RTL layouts the pager opens on index 1, the hot music page.
            if (AppHelper.isRtlLayout()) {
                binding.viewpager.currentItem = 1
            }

        } else {
            // Below that level the pager holds only the music list page.
            val adapter = FragmentPagerItemAdapter(
                supportFragmentManager, com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this).add(R.string.chat_room_music_list, MusicListFragment::class.java).create()
            )
            binding.viewpager.setAdapter(adapter)
            tab.setViewPager(binding.viewpager)
        }
    }
}
