/*
 * Presents each SVIP privilege as a pager page with an icon tab, opening on the privilege chosen
 * by type. start maps the type to its list index and always requests a detail refresh. onInit then
 * either loads the detail through the view model, whose observer builds the pager, or builds the
 * pager right away. setupViewPager reads the privilege list for the pages, the tab icons and the
 * clamped start index, and the tab mediator it creates is detached in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import app.mine.SVIPPrivilegeDetailFragment
import app.couple.SVipViewModel

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.databinding.ActivitySvipPrivilegeDetailBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter

import noble.privilege.SvipPrivileges

class SVIPPrivilegeDetailActivity : ModelMVVMActivity<ActivitySvipPrivilegeDetailBinding, SVipViewModel>(){

    private var tabMediator: TabLayoutMediator?=null

    companion object {
        fun start(context: Context, type: Int) {
            // Index stays 0 when no privilege has the given type, so the first page opens.
            var index = 0
            SvipPrivileges.getPrivileges().run {
                for (i in indices) {
                    if (type == get(i).type) {
                        index = i
                        break
                    }
                }
            }
            val intent = Intent(context, SVIPPrivilegeDetailActivity::class.java)
            intent.putExtra("current_index", index)
            intent.putExtra("refresh_info", true)
            context.startActivity(intent)
        }
    }

    private fun setupViewPager() {
        // Clamped so that an index past the end of the list opens the last page. For example,
        // index 7 with 5 privileges gives 4.
        val index = intent?.getIntExtra("current_index", 0) ?: 0
        val position = index.coerceAtMost(SvipPrivileges.getPrivileges().size - 1)
        val fragmentList = ArrayList<Class<out Fragment>>()
        val argList = ArrayList<Bundle>()
        // Every page uses the same fragment class and differs only in its "type" argument. The
        // pages follow the list order, which is the same order the tab icons use.
        for (item in SvipPrivileges.getPrivileges()) {
            fragmentList.add(SVIPPrivilegeDetailFragment::class.java)
            argList.add(
                Bundle().apply {
                    putInt("type", item.type)
                }
            )
        }
        val fragmentAdapter = MultiFragmentStateAdapter(fragmentList,
            supportFragmentManager,
            lifecycle, argList, ArrayList())
        binding.viewPager.adapter = fragmentAdapter
        // Each tab shows only a 50dp icon, looked up by the same position as its page.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = ImageView(this@SVIPPrivilegeDetailActivity).apply {
                layoutParams = ViewGroup.LayoutParams(getDp(50), getDp(50))
                setImageResource(SvipPrivileges.getPrivileges()[position].iconRes)
            }
        }
        tabMediator?.attach()
        // Passing false jumps straight to the start page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun createObserver() {
        // Each emission of detail rebuilds the pager from scratch.
        viewModel.detail.observe(this) {
            setupViewPager()
        }
    }

    override fun onInit() {
        isShowBroadcast = false
        binding.setActivity(this)
        // Launches made through start always carry refresh_info = true, so the pager waits for the
        // detail to load. Without the extra, the pager is built at once.
        if (intent?.getBooleanExtra("refresh_info", false) == true) {
            viewModel.loadSVipDetail()
        } else {
            setupViewPager()
        }
    }

    override fun onDestroy() {
        // Detaches the mediator so that it stops linking the pager and the tab layout before the
        // activity is torn down.
        tabMediator?.detach()
        super.onDestroy()
    }
}
