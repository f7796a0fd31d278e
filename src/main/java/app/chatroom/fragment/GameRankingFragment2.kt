/*
 * Shows a two-tab game ranking screen backed by a ViewPager2. The adapter creates a
 * GameRankingPagerFragment for each entry in the tabs array, and a page-change callback highlights
 * the matching tab view. selectPage moves the pager, and the binding holds a reference to this
 * fragment. The callback is registered in onInit and removed in onDestroyView.
 */
package app.chatroom.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.ResourceUtils
import com.lorvofen.liaoba.databinding.FragmentGameRankingBinding
import com.lorvofen.liaoba.view.common.adapter.TabFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class GameRankingFragment2 : BaseMvvmFragment<FragmentGameRankingBinding, BaseViewModel>() {

    companion object {
        /**
         * Stores the type under the "type" argument key.
         */
        fun newInstance(type: Int) = GameRankingFragment2().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun getLayout() = R.layout.fragment_game_ranking

    fun selectPage(position: Int) {
        binding.viewpager.currentItem = position
    }

    override fun onDestroyView() {
        // Unregisters while the binding is still usable, so the callback does not outlive the
        // view.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Remembers the highlighted tab so the next selection can reset its background.
     */
    private var selectedTabView: View? = null

    override fun onInit() {
        binding.fragment = this@GameRankingFragment2
        // The adapter shows one page per entry, so this array gives two pages.
        val tabs = intArrayOf(1, 2)
        val adapter = TabFragmentStateAdapter(
            GameRankingPagerFragment::class.java,
            childFragmentManager, lifecycle, tabs
        )
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        // 默认选中第一个
        setSelectedTab(binding.tabCoin, 0)
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions other than 0 and 1 leave the highlight unchanged.
            when (position) {
                0 -> setSelectedTab(binding.tabCoin, position)
                1 -> setSelectedTab(binding.tabWin, position)
            }
        }
    }

    /**
     * Resets the earlier tab before highlighting v, so passing the same view again still leaves it
     * highlighted.
     */
    private fun setSelectedTab(v: View?, position: Int) {
        selectedTabView?.background = ResourceUtils.getDrawable(R.drawable.game_ranking_tab_nor1)
        v?.background = ResourceUtils.getDrawable(R.drawable.game_ranking_tab_pre1)
        selectedTabView = v
    }
}
