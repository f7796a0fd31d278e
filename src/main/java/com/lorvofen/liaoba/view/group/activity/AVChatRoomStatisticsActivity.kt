/*
 * Shows a chat room group's statistics in two tabs, with one AVChatRoomStatisticsFragment page of
 * type 1 and one of type 2, both for the same group id. A TabLayoutMediator links the tab strip to
 * the pager and gives each tab a custom TextView label. The mediator is kept in a field so
 * onDestroy can detach it.
 */
package com.lorvofen.liaoba.view.group.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.gamelevel.FragmentListAdapter
import app.util.ResourceUtils
import app.chatroom.ui.AVChatRoomStatisticsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomStatisticsBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class AVChatRoomStatisticsActivity : ModelVBActivity<ActivityAvChatRoomStatisticsBinding, BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? =
        null

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and both pages still receive it.
        val groupId = intent?.getStringExtra("group_id") ?: ""
        val adapter = FragmentListAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                AVChatRoomStatisticsFragment.newInstance(1, groupId),
                AVChatRoomStatisticsFragment.newInstance(2, groupId),
            )
        )
        viewBinding.viewPager.adapter = adapter

        tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager,
            { tab, position ->
                val title = TextView(this)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                title.setTextColor(ResourceUtils.getColor(R.color.white))
                title.gravity = Gravity.CENTER
                // Position 1 is labelled last week and position 0 this week, and position 0 holds
                // the type 1 page.
                title.setText(if (position == 1) R.string.last_week else R.string.this_week)
                // This colour state list replaces the white set above, so the label's colour can
                // follow the tab's state.
                title.setTextColor(ResourceUtils.getColorStateList2(R.color.av_chat_room_online_tab_text_color1))
                tab.setCustomView(title)
            })
        tabMediator?.attach()
    }

    override fun onEvent() {}

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    private var tabMediator: TabLayoutMediator? = null

    override fun onDestroy() {
        // Detaching before super.onDestroy unlinks the tab layout from the pager before the
        // activity is torn down.
        tabMediator?.detach()
        super.onDestroy()
    }
}
