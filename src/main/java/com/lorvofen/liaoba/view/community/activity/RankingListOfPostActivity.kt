/*
 * Shows two ranking tabs over one pager, both backed by RankingListOfPostFragment. The tabs differ
 * only in the "rank_type" argument, 1 for the gift ranking and 2 for the like ranking, and in
 * their titles. TabLayoutMediator links the tab row to the pager and builds each tab's custom view
 * through configureTab. The mediator is attached once the adapter is set and detached in
 * onDestroy.
 */
package com.lorvofen.liaoba.view.community.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.ActivitySquareRankingBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.model.community.RankingListOfPostLogic
import com.lorvofen.liaoba.presenter.community.impl.RankingListOfPostPresenterImp
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import app.topic.list.RankingListOfPostFragment
import app.util.ResourceUtils
import com.lorvofen.starvoice.R

class RankingListOfPostActivity :
    ModelVBActivity<ActivitySquareRankingBinding, RankingListOfPostLogic, RankingListOfPostPresenterImp>() {

    companion object {
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Inflates a fixed tab view for position i, labelled with the adapter's title for that
     * position in bold 14 sp, with colours taken from a colour state list.
     */
    private fun configureTab(pagerAdapter: MultiFragmentStateAdapter, tab: TabLayout.Tab, i: Int) {
        val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(this), null, false)
        val tvTab = tabBinding.tvTab
        tvTab.text = pagerAdapter.getTitle(i)
        tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTab.setTextColor(ResourceUtils.getColorStateList2(R.color.total_rank_tab_text_color1))
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        tab.setCustomView(tabBinding.root)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onDestroy() {
        // Detaching stops the mediator from listening to the pager and tabs once the screen is
        // destroyed.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The fragment classes, argument bundles and titles are matched by index, so all three
        // lists must keep the same order and length.
        val fragmentClasses = arrayListOf<Class<out androidx.fragment.app.Fragment>>(
            RankingListOfPostFragment::class.java,
            RankingListOfPostFragment::class.java,
        )

        val pagerAdapter = MultiFragmentStateAdapter(
            fragmentClasses,
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().apply { putInt("rank_type", 1) },
                Bundle().apply { putInt("rank_type", 2) },
            ),
            arrayListOf(
                getString(R.string.rank_list_post_gift),
                getString(R.string.rank_list_post_like),
            ),
        )

        viewBinding.viewPager.adapter = pagerAdapter
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
        ) { tab, i -> configureTab(pagerAdapter, tab, i) }
        // Attached after the pager adapter is set, so the tabs are created from it.
        tabLayoutMediator?.attach()
    }
}
