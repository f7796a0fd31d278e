/*
 * Shows four ranking lists as swipeable tabbed pages and opens on the page requested at launch.
 * launch puts the page type and time type into the intent. onInit reads them back, clamps the page
 * to 0..3 and builds index-aligned lists of fragment classes, argument bundles and titles for
 * MultiFragmentStateAdapter. It then attaches bold custom tab views and registers a page callback
 * that keeps currentPage up to date, so the description button opens the tips dialog for the page
 * now on screen. onDestroy unregisters that callback.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.util.DialogUtils
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.ActivityTotalRankingBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.main.fragment.TotalRankingFragment2
import com.lorvofen.liaoba.view.main.fragment.TotalRankingTimeSortFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

/**
 * 总排行更多
 */
class TotalRankingActivity : ModelMVVMActivity<ActivityTotalRankingBinding, BaseViewModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context?, type: Int, timeType: Int) {
            context?.let {
                val intent = Intent(it, TotalRankingActivity::class.java)
                intent.putExtra("current_type", type)
                intent.putExtra("current_time_type", timeType)
                it.startActivity(intent)
            }
        }
    }

    override fun onInit() {
        binding.iconBack.setOnClickListener { onBackPressed() }
        val currentPage = intent.getIntExtra("current_type", 0)
        // There are only four pages, so any type outside 0..3, for example 5 or -1, falls back to
        // page 0.
        val page = if (currentPage > 3 || currentPage < 0) 0 else currentPage
        val timeType = intent.getIntExtra("current_time_type", 0)
        // Index i of fragments, fragmentArguments and fragmentTitles describes the same page, so
        // the three lists must keep the same length and order; page 2 uses a different fragment
        // class from the others.
        val fragments = arrayListOf<Class<out androidx.fragment.app.Fragment>>(
            TotalRankingFragment2::class.java,
            TotalRankingFragment2::class.java,
             TotalRankingTimeSortFragment::class.java,
            TotalRankingFragment2::class.java,
        )

        // Each bundle passes its page index as "type", and every page gets the same time type from
        // the launch intent.
        val fragmentArguments = arrayListOf(
            Bundle()
                .apply { putInt("type", 0) }
                .apply { putInt("type_time", timeType) },
            Bundle()
                .apply { putInt("type", 1) }
                .apply { putInt("type_time", timeType) },
            Bundle()
                .apply { putInt("type", 2) }
                .apply { putInt("type_time", timeType) },
            Bundle()
                .apply { putInt("type", 3) }
                .apply { putInt("type_time", timeType) }
        )

        val fragmentTitles = arrayListOf(
            getString(R.string.ranking_list_charm),
            getString(R.string.ranking_list_tycoon),
            getString(R.string.ranking_cp),
            getString(R.string.ranking_list_chat_room)
        )

        val fragmentAdapter = MultiFragmentStateAdapter(
            fragments,
            supportFragmentManager,
            lifecycle,
            fragmentArguments,
            fragmentTitles
        )

        binding.viewPager.adapter = fragmentAdapter

        // In the library's constructor, the two true flags turn on automatic tab refresh when the
        // adapter changes and smooth scrolling when a tab is tapped.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(this@TotalRankingActivity), null, false)
            val textView = tabBinding.tvTab
            val title = fragmentAdapter.getTitle(position)

            textView.text = title

            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.typeface = typeface
            textView.setTextColor(ResourceUtils.getColorStateList2(R.color.total_rank_tab_text_color1))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            tab.setCustomView(tabBinding.root)
        }.attach()
        // The callback is registered before currentItem is set, so the jump to the start page is
        // recorded in currentPage; for page 0 the field's default already matches.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.currentItem = page
        binding.tvRankDesc.setOnClickListener {
            // The qualified name reads the field, not onInit's local val of the same name, so the
            // dialog follows the page now shown rather than the launch page.
            when(this@TotalRankingActivity.currentPage){
                0 ->{
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_charm,R.string.ranking_list_charm_description)
                }
                1 ->{
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_tycoon, R.string.ranking_list_tycoon_description)
                }
                2 ->{
                    // The CP page joins three description strings with line breaks into a single
                    // message.
                    DialogUtils.showTitledTips(this, getString(R.string.ranking_cp), getString(R.string.ranking_list_cp_description) + " \n " +
                            getString(R.string.ranking_list_cp_description2) + " \n " + getString(R.string.ranking_list_cp_description3))
                }
                3 ->{
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_chat_room, R.string.ranking_list_chat_room_description)
                }
            }
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * Index of the last selected page; only pageChangeCallback changes it.
     */
    private var currentPage: Int = 0
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        }
}
