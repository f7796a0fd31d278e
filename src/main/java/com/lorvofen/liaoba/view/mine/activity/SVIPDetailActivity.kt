/*
 * Shows SVIP details: one tab per level, each backed by an SVIPDetailFragment, a horizontal list
 * of users that can roll on its own, and buttons for the rules, the points record and going back.
 * onInit sets up the list and the buttons. createObserver subscribes to viewModel.detail and then
 * asks for a load, and each SVipDetailBean that arrives goes through onDetailLoaded into
 * setupLevelTabs and the list adapter. A TabLayoutMediator links the tab row to the pager and is
 * detached in onDestroy. The three buttons share an 800 ms click throttle per view through
 * ViewClickUtils.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.couple.SVipViewModel
import app.mine.SVIPDetailFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.ActivitySvipDetailBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.common.wedget.GradientTextView
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailRollListAdapter
import com.lorvofen.starvoice.R
import click.ViewClickUtils

class SVIPDetailActivity : ModelMVVMActivity<ActivitySvipDetailBinding, SVipViewModel>() {

    private var rollListAdapter: SVIPDetailRollListAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getViewModelKey(): String {
        return SVIPDetailActivity::class.java.simpleName
    }

    /**
     * No CommonToolbar is built here, so leaving the screen goes through imageArrow. The broadcast
     * display is also turned off here.
     */
    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return null
    }

    override fun onDestroy() {
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is registered before the load is started.
        viewModel.detail.observe(this) { bean -> onDetailLoaded(bean) }
        viewModel.loadSVipDetail()
    }


    private fun onDetailLoaded(bean: SVipDetailBean) {
        val levelInfo = bean.levelInfo
        // Level tabs are built only when levelInfo is present. A missing svipInfo or level counts
        // as 0, which keeps the first tab selected.
        if(levelInfo != null) {
            setupLevelTabs(bean.svipInfo?.level ?: 0, levelInfo)
        }
        // The list is hidden when rollList is null or empty.
        binding.rollList.isVisible = !bean.rollList.isNullOrEmpty()
        if(!bean.rollList.isNullOrEmpty()) {
            rollListAdapter?.setList(bean.rollList)
            // Auto-roll starts only with at least two items, so a single item stays still. The
            // elvis operator binds tighter than the comparison, so a null size counts as 0.
            if(rollListAdapter?.data?.size ?: 0 > 1) {
                binding.rollList.startRollAuto()
            }
        }
    }

    private fun setupLevelTabs(currentLevel: Int, list: List<SVipInfoBean>) {
        val fragmentClazz = ArrayList<Class<out Fragment>>()
        val fragmentArgs = ArrayList<Bundle>()
        val tabTitles = ArrayList<String>()
        for(bean in list) {
            fragmentClazz.add(SVIPDetailFragment::class.java)
            // The tab title is the svip string followed by the level number. For example, level 3
            // gives that string plus "3".
            tabTitles.add(getString(R.string.svip) + bean.level)
            val args = Bundle()
            args.putInt("svip_level", bean.level)
            fragmentArgs.add(args)
        }

        val adapter = MultiFragmentStateAdapter(fragmentClazz, supportFragmentManager, lifecycle, fragmentArgs, tabTitles)
        binding.viewPage.adapter = adapter
        // With 5 levels the limit is 4, so from any page all the other pages stay alive. With a
        // single level the default limit is kept.
        if(list.size > 1) {
            binding.viewPage.offscreenPageLimit = list.size - 1
        }

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPage, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            bindTabView(adapter, tab, position)
        })
        // The mediator was just created, so this check passes, and attaching it fills the tabs
        // from the adapter.
        if(!tabLayoutMediator!!.isAttached) {
            tabLayoutMediator!!.attach()
        }

        // After 200 ms the pager jumps without animation to the page at index currentLevel minus
        // 1. For example, level 3 opens page 2, while level 0 or 1 stays on page 0.
        binding.root.postDelayed({
            if(currentLevel > 1) {
                binding.viewPage.setCurrentItem(currentLevel - 1, false)
            }
        }, 200)
    }

    /**
     * Each tab gets a custom GradientTextView that fills the tab height and shows the adapter
     * title for its position.
     */
    private fun bindTabView(adapter: MultiFragmentStateAdapter, tab: TabLayout.Tab, position: Int) {
        val context = tab.view.context
        val tabTextView = GradientTextView(context)
        tabTextView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tabTextView.hasSelector = true
        tabTextView.gravity = Gravity.CENTER
        tabTextView.text = adapter.getTitle(position)
        tab.customView = tabTextView
    }

    override fun onInit() {
        binding.rollList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rollList.scrollOrientation = RecyclerView.HORIZONTAL
        binding.rollList.setTouchEvent(true)
        rollListAdapter = SVIPDetailRollListAdapter(this)
        binding.rollList.adapter = rollListAdapter
        rollListAdapter?.setOnItemClickListener { adapter, view, position -> onRollItemClick(rollListAdapter!!, adapter, view, position) }


        binding.imageRule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only if more than 800 ms have passed since the last accepted
                // click on this view, and only accepted clicks save a new time. For example, after
                // an accepted click at 1000, a click at 1500 is ignored and a click at 1900 is
                // accepted.
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(binding.imageRule) > 800) {
                    startActivity(Intent(binding.imageRule.context, SVIPRulesActivity::class.java))
                    ViewClickUtils.setLastClickTime(binding.imageRule, currentTimeMillis)
                }
            }
        })
        binding.imageRecord.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(binding.imageRecord) > 800) {
                    // This passes the total points from the latest loaded detail, or 0 if nothing
                    // has loaded yet.
                    SVIPPointsDetailActivity.start(binding.imageRecord.context, viewModel.detail.value?.totalPoint ?: 0L)
                    ViewClickUtils.setLastClickTime(binding.imageRecord, currentTimeMillis)
                }
            }
        })
        binding.imageArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(binding.imageArrow) > 800) {
                    onBackPressed()
                    ViewClickUtils.setLastClickTime(binding.imageArrow, currentTimeMillis)
                }
            }
        })
    }

    private fun onRollItemClick(
        baseAdapter: SVIPDetailRollListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item comes from the list adapter, and its userId opens that user's detail page.
        val item = baseAdapter.getItem(position)
        UserDetailActivity.start(this, item.userId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SVIPDetailActivity::class.java))
        }
    }
}
