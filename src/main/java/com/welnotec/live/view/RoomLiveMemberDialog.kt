/*
 * Shows the room's member lists as a bottom dialog of swipeable pages with tabs, in one of two
 * modes chosen at construction. Either two block-list pages or three member pages are built, each
 * page getting an int "type" argument and a title. The title feeds a custom bold tab view. The
 * init block builds the pager adapter first and then the tab mediator, and dismiss detaches that
 * mediator. Once the view is set up, the dialog closes itself whenever the view model's clickUser
 * emits.
 */
package com.welnotec.live.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.fragment.RoomLiveMemberBlockFragment
import com.welnotec.live.fragment.RoomLiveMemberFragment
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import app.util.ResourceUtils

/**
 * showBlockTabs is read only in init, so the set of pages is fixed for the life of the dialog.
 */
class RoomLiveMemberDialog(activity: FragmentActivity, showBlockTabs: Boolean) :
    BaseMvvmDialog<DialogRoomLiveMembersBinding, RoomLiveMemberViewModel?>(
        activity
    ) {
    private val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
    /**
     * Built and attached in init, detached in dismiss; it is what keeps tab selection and pager
     * position in step.
     */
    private val tabMediator: TabLayoutMediator

    init {
        // Each branch gives fragment classes, argument bundles and titles in the same order, so
        // page n gets "type" n+1 and the nth title, e.g. the second block page gets type 2 and the
        // muted-list title.
        val fragmentStateAdapter: MultiFragmentStateAdapter
        if (showBlockTabs) {
            fragmentStateAdapter = MultiFragmentStateAdapter(
                arrayListOf(
                    RoomLiveMemberBlockFragment::class.java,
                    RoomLiveMemberBlockFragment::class.java
                ),
                fragmentManager,
                lifecycle,
                arrayListOf(
                    Bundle().apply { putInt("type", 1) },
                    Bundle().apply { putInt("type", 2) }
                ),
                arrayListOf(
                    context!!.getString(R.string.channel_blacklist_management),
                    context!!.getString(R.string.channel_muted_list)
                )
            )
        } else {
            fragmentStateAdapter = MultiFragmentStateAdapter(
                arrayListOf(
                    RoomLiveMemberFragment::class.java,
                    RoomLiveMemberFragment::class.java,
                    RoomLiveMemberFragment::class.java
                ),
                fragmentManager,
                lifecycle,
                arrayListOf(
                    Bundle().apply { putInt("type", 1) },
                    Bundle().apply { putInt("type", 2) },
                    Bundle().apply { putInt("type", 3) }
                ),
                arrayListOf(
                    context!!.getString(R.string.online),
                    context!!.getString(R.string.ranking_list),
                    context!!.getString(R.string.chat_room_operation_auth_admin)
                )
            )
        }

        // The pager needs its adapter before the mediator is attached, because
        // TabLayoutMediator.attach fails on a ViewPager2 with no adapter.
        binding!!.viewPager.setAdapter(fragmentStateAdapter)
        tabMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val colors = intArrayOf(
                ResourceUtils.getColor2(R.color.white),
                Color.parseColor("#67648A")
            )

            // The view is inflated with no parent and not attached, because setCustomView below
            // makes the tab its parent.
            val itemCommonFixedBinding = ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            itemCommonFixedBinding.tvTab.setText(fragmentStateAdapter.getTitle(position))
            itemCommonFixedBinding.tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            itemCommonFixedBinding.tvTab.setTextColor(ColorStateList(states, colors))
            itemCommonFixedBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.setCustomView(itemCommonFixedBinding.getRoot())
        }
        // Attaching creates one tab per adapter position and runs the lambda above for each.
        tabMediator.attach()
    }

    override fun dismiss() {
        super.dismiss()
        // Called after the dialog is closed so the mediator stops listening to the pager and tab
        // layout.
        tabMediator.detach()
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_members
    }

    /**
     * Opens anchored at the bottom with animation turned off.
     */
    override fun initOptions() {
        mPickerOptions.textColor = 0
        mPickerOptions.animGravity = Gravity.BOTTOM
        mPickerOptions.animEnabled = false
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding!!.setDialog(this)
        // Any value posted to clickUser closes the dialog, null included; the user passed in is
        // not used here.
        viewModel!!.clickUser.observe(this) { user: LiveUserBean? -> dismiss() }
    }
}
