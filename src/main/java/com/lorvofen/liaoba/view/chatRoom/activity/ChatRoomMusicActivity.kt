/*
 * A music screen that builds its tabs only after audio permission is granted. The number of tabs
 * depends on the user's level: the hot list is added only above level 7. The toolbar's add icon
 * sends a MusicHolder event on the default EventBus for whoever subscribes to it. The screen has
 * no presenter view.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import chatroom.event.MusicHolder
import app.chatroom.fragment.HotMusicFragment
import app.chatroom.fragment.MusicListFragment
import toast.ToastUtils
import app.util.AppHelper
import app.util.DeviceHelper
import app.util.RoomBadgeUtils

@Deprecated("Deprecated in Java")
class ChatRoomMusicActivity: ModelVBActivity<ActivityChatRoomMusicBinding, BaseModel, BasePresenter<*, *>>() {

    override fun getView(): Nothing? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // If permission is refused, a toast is shown and the pager is left without an adapter.
        DeviceHelper.requestAudioPermission(this) { isSuccess ->
            if (isSuccess) {
                setupTabs()
            } else {
                ToastUtils.showToastRes(this, R.string.permission_apply_hint)
            }
        }
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .showImageRight(R.drawable.icon_add) {
                // Posts a new MusicHolder on each tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(MusicHolder())
            }
            .build(this)
    }

    private fun setupTabs() {
        val view = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null)
        // The root of the inflated layout must be a SmartTabLayout, or this cast throws.
        val tabLayout = view as SmartTabLayout
        commonToolbar?.addCustomView(tabLayout)
        // Above level 7 the pager gets the list and hot tabs; otherwise it gets only the list tab.
        if (RoomBadgeUtils.isAboveAnyLevel(7)) {
            viewBinding.viewpager.adapter =
                FragmentPagerItemAdapter(
                    supportFragmentManager,
                    com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this)
                        .add(R.string.chat_room_music_list, MusicListFragment::class.java)
                        .add(R.string.chat_room_music_hot, HotMusicFragment::class.java).create()
                )
            tabLayout.setViewPager(viewBinding.viewpager)
            // In right-to-left layouts the pager starts on index 1, the hot tab; this happens only
            // in the two-tab branch.
            if (AppHelper.isRtlLayout()) viewBinding.viewpager.currentItem = 1
        } else {
            viewBinding.viewpager.adapter =
                FragmentPagerItemAdapter(
                    supportFragmentManager,
                    com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this)
                        .add(R.string.chat_room_music_list, MusicListFragment::class.java).create()
                )
            tabLayout.setViewPager(viewBinding.viewpager)
        }
    }
}
