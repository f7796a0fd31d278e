/*
 * Shows three tabs of UserLevelFragment, titled wealth, charm and active, each told which level
 * list to show by "level_type" 0, 1 or 2. The fragment, bundle and title lists are matched by
 * index, so a new tab must be appended to all three. TabLayoutMediator labels the tabs from the
 * adapter's titles. The mediator is attached in onInit and detached in onDetachedFromWindow.
 * createObserver wires the back button with an 800 ms click throttle and asks MineViewModel for
 * the user detail.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.ActivityUserLevelBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import app.mine.UserLevelFragment
import app.viewmodel2.MineViewModel
import click.ViewClickUtils
import com.lorvofen.starvoice.R

class UserLevelActivity : ModelMVVMActivity<ActivityUserLevelBinding, MineViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onInit() {
        // 等级配置列表
        val fragmentList = mutableListOf<Class<out Fragment>>(
            UserLevelFragment::class.java,
            UserLevelFragment::class.java,
            UserLevelFragment::class.java
        )
        // Entry i here goes with entry i of fragmentList and titleList. For example, position 1
        // pairs "level_type" 1 with the charm title.
        val argumentsList = mutableListOf(
            Bundle().apply {
                putInt("level_type", 0)
            },
            Bundle().apply {
                putInt("level_type", 1)
            },
            Bundle().apply {
                putInt("level_type", 2)
            }
        )
        val titleList = mutableListOf(
            getString(R.string.user_level_title_wealth),
            getString(R.string.user_level_title_charm),
            getString(R.string.user_level_title_active)
        )

        // tab ViewPager数据适配
        val adapter = MultiFragmentStateAdapter(
            fragments = fragmentList,
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            bundles = argumentsList,
            titles = titleList
        )
        binding.viewPager.adapter = adapter

        // Tab 绑定ViewPager
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = adapter.getTitle(position)
            }.apply {
                // Attaching creates one tab per adapter page and keeps the tab selection and the
                // pager in step.
                attach()
            }
    }

    override fun createObserver() {
        super.createObserver()
        binding.back.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = ViewClickUtils.getLastClickTime(this)
                // Example: a click at 1000 ms goes through. A click at 1500 ms is 500 ms later and
                // is dropped. The stamp moves only when a click goes through, so a click at 1900
                // ms (900 ms later) goes through.
                if (currentTime - lastClickTime > 800) {
                    onBackPressed()
                    ViewClickUtils.setLastClickTime(this, currentTime)
                }
            }
        }
        // Requested each time createObserver runs, after the back button has been wired.
        viewModel.getUserDetail()
    }

    override fun getViewModelKey(): String {
        return MineViewModel::class.java.simpleName
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The safe call skips detaching when onInit never created the mediator.
        tabLayoutMediator?.detach()
    }
}
