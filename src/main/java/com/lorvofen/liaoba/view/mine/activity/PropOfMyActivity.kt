/*
 * Shows the user's owned props in five tabs: headwear, mounts, bubble, floating screen and frame.
 * Each tab is a PropOfMyFragment given a numeric "type" argument. onInit builds three parallel
 * lists in the same order: fragment classes, type bundles and titles. It wires them to the pager
 * and selects the tab for the "type" extra through mapTypeToIndex before attaching the mediator.
 * bindTab reads each tab's title back from the adapter by position.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityPropOfMyBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.mine.PropOfMyFragment
import app.util.DisplayUtils

class PropOfMyActivity : ModelMVVMActivity<ActivityPropOfMyBinding, BaseViewModel>() {

    override fun onInit() {
        val toolbar: Toolbar = binding.toolbar
        initCustomToolbar(toolbar)
        val fragmentList = arrayListOf<Class<out Fragment>>(
            PropOfMyFragment::class.java,
            PropOfMyFragment::class.java,
            PropOfMyFragment::class.java,
            PropOfMyFragment::class.java,
            PropOfMyFragment::class.java
        )
        val b1 = bundleOf("type" to 3)
        val b2 = bundleOf("type" to 1)
        val b3 = bundleOf("type" to 10)
        val b4 = bundleOf("type" to 9)
        val b5 = bundleOf("type" to 13)
        // The order of args must match the titles and the indices in mapTypeToIndex; for example,
        // type 10 is the third bundle, so it is tab index 2.
        val args = arrayListOf(b1, b2, b3, b4, b5)
        val title = arrayListOf(
            this.getString(R.string.mall_headwear),
            this.getString(R.string.mall_mounts),
            this.getString(R.string.mall_bubble),
            this.getString(R.string.mall_floating_screen),
            this.getString(R.string.mall_frame)
        )
        val adapter =
            MultiFragmentStateAdapter(
                fragmentList,
                supportFragmentManager,
                lifecycle,
                args,
                title,
            )
        binding.viewpager.adapter = adapter

        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, p1 ->
                bindTab(adapter, tab, p1)
            }
        // For example, an extra of type 9 selects index 3, the floating screen tab. A missing
        // extra gives 0, so the headwear tab opens.
        binding.viewpager.setCurrentItem(mapTypeToIndex(intent.getIntExtra("type", 0)))
        tabLayoutMediator.attach()
    }

    private fun bindTab(
        adapter: MultiFragmentStateAdapter,
        tab: TabLayout.Tab,
        p1: Int,
    ) {
        val customTabLayout = ItemTabLayoutSecondBinding.inflate(layoutInflater)
        customTabLayout.homeCustomTabText.text = adapter.getTitle(p1)
        // Gives 14 dp of horizontal padding on each side, converted to pixels for setPadding.
        val padding = DisplayUtils.dpToPx(14f)
        customTabLayout.homeCustomTabText.setPadding(padding, 0, padding, 0)
        tab.customView = customTabLayout.root
    }

    override fun setToolbar(): CommonToolbar? {
        // Returning null gives no common toolbar; onInit sets up the layout's own toolbar with
        // initCustomToolbar instead.
        isShowBroadcast = false
        return null
    }

    /**
     * Any type not listed, including headwear's own type 3, maps to index 0.
     */
    private fun mapTypeToIndex(type: Int): Int {
        return when (type) {
            1 -> 1 // mounts
            13 -> 4 // frame
            9 -> 3 // floating screen
            10 -> 2 // bubble
            else -> 0 // headwear
        }
    }
}
