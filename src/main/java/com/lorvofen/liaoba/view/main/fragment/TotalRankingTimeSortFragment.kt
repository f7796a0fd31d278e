/*
 * Hosts three ranking pages in a ViewPager2, each a TotalRankingListCPFragment with type 2 and a
 * type_time of 0, 1 or 2, titled daily, weekly and blessing. The pager opens on the page named by
 * the "type_time" argument. A TabLayoutMediator binds the tabs to the pager with custom tab views.
 * It is detached in onPause and onDestroyView and re-attached in onResume, so the pager and tabs
 * are linked only while the fragment is resumed.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

class TotalRankingTimeSortFragment :
    BaseMvvmFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_total_ranking_time_sort

    companion object

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Unlinks the tabs from the pager before the view goes away.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onInit() {
        binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg))
        binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg2))

        // Defaults to 0 (daily) when missing. It is used as a page index, so only 0 to 2 match a
        // page.
        val timeType = arguments?.getInt("type_time") ?: 0
        // The bundle order must match the title order below: index 0 daily, 1 weekly, 2 blessing.
        val data = arrayListOf(
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 0)
            },
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 1)
            },
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 2)
            }
        )
        val adapter = ClassFragmentStateAdapter(
            TotalRankingListCPFragment::class.java,
            childFragmentManager, lifecycle, data
        )
        adapter.setTitles(
            arrayListOf(
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.blessing)
            )
        )
        binding.viewPager.adapter = adapter
        val csl = ResourceUtils.getColorStateList2(R.color.total_rank_tab_text_cp)
        // The first true rebuilds tabs when the adapter's data changes. The second smooth-scrolls
        // the pager on tab clicks.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            val tabBinding = ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            tabBinding.tvTab.text = adapter.getTitle(position)
            tabBinding.tvTab.setTextColor(csl)
            tabBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tab.customView = tabBinding.root
        }
        // Attaching builds the tabs. currentItem is set afterwards, so the selected tab follows
        // the chosen page.
        tabMediator?.attach()
        binding.viewPager.currentItem = timeType
    }

    override fun onPause() {
        super.onPause()
        // Stops tab and pager syncing while paused. onResume attaches again.
        tabMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        tabMediator?.let {
            // attach fails if the mediator is already attached, as it is on the first resume after
            // onInit. The check skips that case.
            if (!it.isAttached) {
                it.attach()
            }
        }
    }
}
