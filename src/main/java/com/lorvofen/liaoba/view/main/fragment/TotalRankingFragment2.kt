/*
 * Shows the total ranking for one category as four time-range tabs, each page being a
 * TotalRankingFragment built from its own Bundle. The argument "type" picks the category, which
 * sets the tab colours and background images. The argument "type_time" picks the page selected
 * first. The TabLayoutMediator is kept in a field so it can be detached in onPause and
 * onDestroyView and attached again in onResume.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

/**
 * 总榜
 */
class TotalRankingFragment2 : BaseMvvmFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {

    private var tabMediator: TabLayoutMediator? = null

    override fun onInit() {
        // If there are no arguments, both values fall back to 0, which means the charm colours and
        // the first page.
        val type = if (getArguments() != null) getArguments()!!.getInt("type") else 0
        val time = if (getArguments() != null) getArguments()!!.getInt("type_time") else 0
        // Every page gets the same type and its own type_time from 0 to 3, in the same order as
        // the titles below: 0 hourly, 1 daily, 2 weekly, 3 monthly. The incoming type_time only
        // chooses the starting page and is not copied into these bundles.
        val adapter = ClassFragmentStateAdapter(
            TotalRankingFragment::class.java,
            childFragmentManager,
            lifecycle,
            mutableListOf(
                Bundle().apply {
                    putInt("type", type)
                    putInt("type_time", 0)
                },
                Bundle().apply {
                    putInt("type", type)
                    putInt("type_time", 1)
                },
                Bundle().apply {
                    putInt("type", type)
                    putInt("type_time", 2)
                },
                Bundle().apply {
                    putInt("type", type)
                    putInt("type_time", 3)
                },
            )
        )
        adapter.setTitles(
            mutableListOf(
                getString(R.string.ranking_list_hour),
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.ranking_list_monthly),
            )
        )
        binding.viewPager.adapter = adapter

        // Types 1 to 3 get their own tab colours, while 0 and any other value use the charm
        // colours. The state list is resolved once and shared by all four tabs.
        val colorResId = when (type) {
            1 -> R.color.total_rank_tab_text_famous
            2 -> R.color.total_rank_tab_text_cp
            3 -> R.color.total_rank_tab_text_room
            else -> R.color.total_rank_tab_text_charm
        }
        val textColor = ResourceUtils.getColorStateList2(colorResId)
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true
        ) { tab: TabLayout.Tab, position: Int ->

            val tabBinding = ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            // The title comes from the adapter at the same position, so each tab label matches the
            // bundle of its page.
            tabBinding.tvTab.setText(adapter.getTitle(position))
            tabBinding.tvTab.setTextColor(textColor)
            tabBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tab.setCustomView(tabBinding.getRoot())
        }
        // Attaching builds the four tabs, and setCurrentItem then selects the starting page.
        // Example: type_time 2 opens on the weekly tab.
        tabMediator!!.attach()

        binding.viewPager.setCurrentItem(time)

        updateBackground(type)
    }

    override fun onPause() {
        super.onPause()
        // Detaching removes the mediator's listeners while the fragment is paused. onResume
        // attaches it again, which rebuilds the tabs and runs the tab callback once more.
        if (tabMediator != null) {
            tabMediator!!.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAttached check is needed because TabLayoutMediator.attach throws if the mediator
        // is already attached, as it is on the first resume right after onInit.
        if (tabMediator != null && !tabMediator!!.isAttached()) {
            tabMediator!!.attach()
        }
    }

    override fun onDestroyView() {
        // Detaching here, before the base class teardown, removes the mediator's listeners from
        // the tab layout and pager when the view goes away.
        if (tabMediator != null) {
            tabMediator!!.detach()
        }
        super.onDestroyView()
    }

    /**
     * Sets the full and top background images for types 0 to 3. Any other type leaves both images
     * unchanged, even though it still gets the charm tab colours.
     */
    private fun updateBackground(type: Int) {
        when (type) {
            0 -> {
                binding.imgBg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg)
                )
                binding.imgBgTop.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg2)
                )
            }

            1 -> {
                binding.imgBg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg)
                )
                binding.imgBgTop.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg2)
                )
            }

            2 -> {
                binding.imgBg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg)
                )
                binding.imgBgTop.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg2)
                )
            }

            3 -> {
                binding.imgBg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg)
                )
                binding.imgBgTop.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg2)
                )
            }
        }
    }

    companion object
}
