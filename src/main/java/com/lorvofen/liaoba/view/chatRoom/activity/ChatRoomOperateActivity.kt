/*
 * Shows two tabbed pages of the same chat-room operation fragment, each given its own
 * "operate_type" argument and title. onInit builds matching lists of fragment classes, argument
 * bundles and titles, where equal indices belong together, and hands them to a ViewPager2 adapter.
 * A TabLayoutMediator, attached in onInit and detached in onDestroy, links the pager to the tab
 * strip and calls configureTab to draw each tab.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import app.chatroom.fragment.ChatRoomOperateFragment
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomOperateBinding
import com.lorvofen.liaoba.databinding.RankListCustomTabBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class ChatRoomOperateActivity : ModelMVVMActivity<ActivityChatRoomOperateBinding, BaseViewModel>() {
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onInit() {
        // The same fragment class appears twice; only the bundle at the same index (operate_type 1
        // or 2) tells the two pages apart.
        val list = arrayListOf<Class<out androidx.fragment.app.Fragment>>(ChatRoomOperateFragment::class.java, ChatRoomOperateFragment::class.java)
        val bundle = Bundle()
        bundle.putInt("operate_type", 1)
        val bundle2 = Bundle()
        bundle2.putInt("operate_type", 2)
        val argList = arrayListOf(bundle, bundle2)
        val titles = arrayListOf(getString(R.string.kick_out_mic), getString(R.string.kick_out_room))
        val fragmentAdapter = MultiFragmentStateAdapter(list, supportFragmentManager, lifecycle, argList, titles)
        binding.viewPager.adapter = fragmentAdapter
        val activity = this
        // The mediator asks configureTab for a view for every pager position, so tab count and
        // order follow the adapter.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(activity, titles, tab, position)
        }
        tabLayoutMediator?.attach()
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        val roomThemeToolbar = getRoomThemeToolbar()
        roomThemeToolbar.setToolbarTitle(R.string.chat_room_operate_record)
        return roomThemeToolbar
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy removes the mediator's links between the pager and tab
        // strip while both are still alive.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * Inflates a fresh custom tab view for each call, with 12sp text colored by a selector
         * resource so it can change with the tab's state.
         */
        private fun configureTab(activity: ChatRoomOperateActivity, titles: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
            val binding: RankListCustomTabBinding =
                RankListCustomTabBinding.inflate(LayoutInflater.from(activity), null, false)
            val tvTabTitle: TextView = binding.homeCustomTabText
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val colorSelector: ColorStateList =
                ResourceUtils.getColorStateList2(R.color.tab_chat_room_detail)
            tvTabTitle.setTextColor(colorSelector)
            // A position with no title gets empty text instead of an index exception.
            tvTabTitle.text = titles.getOrNull(position) ?: ""
            tab.customView = binding.root
        }
    }
}
