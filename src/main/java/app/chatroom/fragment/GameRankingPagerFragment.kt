/*
 * Hosts the daily, weekly and monthly tabs of a game leaderboard in a ViewPager2. Each tab page is
 * a GameRankingFragment. Its int is this fragment's "type" argument plus 100, 200 or 300. bindTab
 * labels tabs by position to match the order of that array.
 */
package app.chatroom.fragment

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentGameRanking2Binding
import com.lorvofen.liaoba.databinding.ItemFragmentGameRanking2TabBinding
import com.lorvofen.liaoba.view.common.adapter.TabFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class GameRankingPagerFragment : BaseMvvmFragment<FragmentGameRanking2Binding, BaseViewModel>() {
    override fun getLayout(): Int {
        return R.layout.fragment_game_ranking2
    }

    override fun onInit() {
        val type = arguments?.getInt("type", 0) ?: 0
        binding.viewPager.adapter = TabFragmentStateAdapter(
            GameRankingFragment::class.java,
            childFragmentManager,
            lifecycle,
            intArrayOf(
                type + 100, // 日榜
                type + 200, // 周榜
                type + 300, // 月榜
            )
        )
        // This constructor form of TabLayoutMediator sets autoRefresh and smoothScroll. With
        // autoRefresh on, tabs are rebuilt, and bindTab runs again, when the adapter's data
        // changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            bindTab(tab, position)
        }.attach()
    }

    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        // The tab view is inflated with no parent because the tab itself holds it as its custom
        // view.
        val binding = ItemFragmentGameRanking2TabBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvTab.text = getString(
            when (position) {
                0 -> R.string.ranking_list_daily
                1 -> R.string.ranking_list_weekly
                else -> R.string.ranking_list_monthly
            }
        )
        tab.customView = binding.root
    }
}
