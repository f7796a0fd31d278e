/*
 * Shows the user's recharge records in two tabs, ordinary and agent, each a
 * RechargeRecordsFragment told which list to load by a "type" argument of 1 or 2; the toolbar
 * title carries the user number.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityRechargeRecordsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.mine.RechargeRecordsFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import app.util.AppHelper

class RechargeRecordsActivity : ModelMVVMActivity<ActivityRechargeRecordsBinding, BaseViewModel>() {
    override fun onInit() {
        commonToolbar?.setToolbarTitle(getString(R.string.recharge_record) + "(ID:" + AppHelper.getUserNo() + ")")
        val pages = FragmentPagerItems.with(this)
            .add(R.string.recharge_record_ordinary, RechargeRecordsFragment::class.java, Bundle().apply {
                putInt("type", 1)
            })
            .add(R.string.recharge_record_agent, RechargeRecordsFragment::class.java, Bundle().apply {
                putInt("type", 2)
            })
            .create()
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        binding.viewpager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewpager)
        // In right-to-left layouts the pager opens on index 1, the agent tab, instead of the
        // ordinary one.
        if (AppHelper.isRtlLayout()) {
            binding.viewpager.currentItem = 1
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }
}
