/*
 * Hosts three ranking tabs for one ranking type in a ViewPager, and each tab is a
 * RankingListFragment. onInit reads type, type_time and group_id and builds one argument bundle
 * per tab, keeping type and group_id but setting type_time to 1, 2 or 3. It passes those bundles
 * to a ClassFragmentStateAdapter. A TabLayoutMediator binds the tab strip to the pager using
 * custom tab views coloured by type; it is detached in onPause and onDestroyView and attached
 * again in onResume.
 */
package app.chatroom.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.graphics.toColorInt
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingSortBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class RankingSortFragment : BaseMvvmFragment<FragmentAvChatRoomRankingSortBinding, BaseViewModel>() {
    companion object {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_av_chat_room_ranking_sort
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onInit() {
        val b = arguments?.getBundle("bundle")
        // With no bundle, type becomes 1 and type_time 0. A bundle that lacks the keys gives 0 for
        // both, because getInt defaults to 0.
        val type = b?.getInt("type") ?: 1
        val typeTime = b?.getInt("type_time") ?: 0
        val groupId = b?.getString("group_id")

        // Tab bundles follow page order, so tab position p carries type_time p + 1.
        val b1 = Bundle().also {
            it.putInt("type", type)
            it.putInt("type_time", 1)
            it.putString("group_id", groupId)
        }
        val b2 = Bundle().also {
            it.putInt("type", type)
            it.putInt("type_time", 2)
            it.putString("group_id", groupId)
        }
        val b3 = Bundle().also {
            it.putInt("type", type)
            it.putInt("type_time", 3)
            it.putString("group_id", groupId)
        }

        val fragmentAdapter = ClassFragmentStateAdapter(
            RankingListFragment::class.java,
            childFragmentManager,
            lifecycle,
            arrayListOf(b1, b2, b3)
        )
        fragmentAdapter.setTitles(
            arrayListOf(
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.ranking_list_monthly)
            )
        )
        binding.viewPager.adapter = fragmentAdapter

        // The colour stays color1 for types outside 0 to 2. Type 1 maps to color3 and type 2 to
        // color2, so the resource suffix does not follow the type.
        var resId: Int = R.color.av_chat_room_rank_tab_color1
        when(type) {
            0 -> resId = R.color.av_chat_room_rank_tab_color1
            1 -> resId = R.color.av_chat_room_rank_tab_color3
            2 -> resId = R.color.av_chat_room_rank_tab_color2
        }
        val tabColor = ResourceUtils.getColorStateList2(resId)

        // The first true flag (autoRefresh) rebuilds the tabs when the adapter's data changes, and
        // the second (smoothScroll) animates page changes started from a tab. Each tab inflates
        // its own custom view.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val itemView = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            itemView.tvTab.run {
                text = fragmentAdapter.getTitle(position)
                setTextColor(tabColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            tab.setCustomView(itemView.root)
        }.also {
            it.attach()
        }

        // This sets the page index, while the tab bundles use 1 to 3. An incoming type_time of 1
        // therefore opens the second tab, and 0 opens the first.
        binding.viewPager.currentItem = typeTime

        // Types outside 0 to 2 leave the content background unchanged.
        updateBackgroundColor(type)
    }

    private fun updateBackgroundColor(type: Int) {
        when(type) {
            0 -> binding.viewContent.setBackgroundColor(("#222222").toColorInt())
            1 -> binding.viewContent.setBackgroundColor(("#FF8D90").toColorInt())
            2 -> binding.viewContent.setBackgroundColor(("#6B95FF").toColorInt())
        }
    }

    override fun onPause() {
        super.onPause()
        tabLayoutMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        tabLayoutMediator?.let {
            // attach throws if the mediator is already attached, so it is called only after a
            // detach, such as the one in onPause.
            if (!it.isAttached) {
                it.attach()
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super lets the mediator drop its tab and pager listeners while the
        // binding views still exist.
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }
}
