/*
 * Shows a paged detail view with one page per entry in NoblePrivilegeHelper's compact privilege
 * list. onInit sets the toolbar title and then builds the pages. Each page is the same fragment
 * class, given that entry's "type" as its argument. Each tab shows a custom view holding the
 * entry's icon. The first page shown comes from the "current_index" extra that start puts in the
 * intent. The tab mediator is kept in a field so that onDestroy can detach it.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityNoblePrivilegeDetailBinding
import com.lorvofen.liaoba.databinding.ViewSvipPrivilegeDetailTabBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R
import app.mine.SvipPrivilegeDetailFragment
import noble.privilege.NoblePrivilegeHelper
import app.util.ResourceUtils
import app.viewmodel2.NobleViewModel

class NoblePrivilegeDetailActivity :
    ModelMVVMActivity<ActivityNoblePrivilegeDetailBinding, NobleViewModel>() {
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun initTabs() {
        // Falls back to page 0 when the intent or the extra is missing.
        val currentIndex = intent?.getIntExtra("current_index", 0) ?: 0
        // This list is never filled, so the adapter gets no titles; tabs are labelled by icons in
        // bindTab instead.
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Class<out Fragment>>()
        val arguments = mutableListOf<Bundle>()

        NoblePrivilegeHelper.instance.getPrivilegeListCompact().forEach {
            fragments.add(SvipPrivilegeDetailFragment::class.java)
            arguments.add(
                Bundle().apply {
                    putInt("type", it.type)
                },
            )
        }
        val adapter =
            MultiFragmentStateAdapter(fragments, supportFragmentManager, lifecycle, arguments, titles)
        binding.viewPager.setAdapter(adapter)
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, p1 ->
                bindTab(tab, p1)
            }
        tabLayoutMediator?.attach()
        // Runs after attach so that the mediator has created the tabs before the page is selected;
        // false jumps straight there without animating.
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    private fun bindTab(
        tab: TabLayout.Tab,
        p1: Int,
    ) {
        val customTabLayout = ViewSvipPrivilegeDetailTabBinding.inflate(layoutInflater)
        customTabLayout.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                NoblePrivilegeHelper.instance.getPrivilegeListCompact()[p1].iconRes,
            ),
        )
        tab.customView = customTabLayout.root
    }

    override fun onDestroy() {
        // Detaching stops the mediator from following tab and pager changes once the screen is
        // going away.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?, index: Int) {
            context?.startActivity(
                Intent(context, NoblePrivilegeDetailActivity::class.java)
                    .putExtra("current_index", index),
            )
        }
    }

    override fun onInit() {
        binding.commonToolbar.setToolbarTitle(R.string.mine_aristocratic_privilege)
        initTabs()
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun createObserver() {
    }
}
