/*
 * Hosts the agent team screen with three tabs: this month, last month and a record list. The
 * screen is fixed to transfer type 1. onInit seeds the view model with the balance passed in the
 * intent and builds the pager and its custom tabs. finish returns the view model's current balance
 * to the caller. This way a balance changed on any tab goes back to the screen that opened it.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferBranchBinding
import com.lorvofen.liaoba.databinding.ViewCustomTabThemeBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R
import app.mine.TransferBranchFragment
import app.mine.TransferBranchListFragment
import numbers.parseDouble
import app.couple.TransferBranchViewModel
import java.math.BigDecimal

class TransferBranchActivity : ModelMVVMActivity<ActivityTransferBranchBinding, TransferBranchViewModel>(){

    private var tabMediator: TabLayoutMediator? = null

    override fun finish() {
        // The result is set before super.finish so the caller gets it. toPlainString avoids
        // exponent notation. For example, a balance of 1.0E7 is returned as "10000000".
        setResult(RESULT_OK, Intent().putExtra("available_amount", BigDecimal.valueOf(viewModel.getBalance()).toPlainString()))
        super.finish()
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_agent_team)
            .build(this)
    }

    override fun getViewModelKey(): String {
        // TransferBranchListActivity uses this same key with the same view model type.
        return "TransferAgentBranchViewModel"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the mediator stops it from keeping the tab layout tied to the pager after the
        // activity is destroyed.
        tabMediator?.detach()
    }

    override fun onInit() {
        viewModel.setTransferType(1)
        // If the extra is missing, the balance starts at 0.0.
        viewModel.setBalance(intent.getStringExtra("available_amount")?.parseDouble() ?: 0.0)

        // The pages are matched by index with binds and titles. The two TransferBranchFragment
        // pages differ only by "type" 1 or 2. The list page gets an empty bundle.
        val clazzs = mutableListOf<Class<out Fragment>>(
            TransferBranchFragment::class.java,
            TransferBranchFragment::class.java,
            TransferBranchListFragment::class.java
        )

        val binds = mutableListOf(
            Bundle().apply { putInt("type", 1) },
            Bundle().apply { putInt("type", 2) },
            Bundle()
        )

        val titles = arrayListOf(
            getString(R.string.this_month),
            getString(R.string.last_month),
            getString(R.string.record)
        )

        val adapter = MultiFragmentStateAdapter(clazzs, supportFragmentManager, lifecycle, binds, titles)
        binding.viewPager.adapter = adapter

        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val itemBinding = ViewCustomTabThemeBinding.inflate(layoutInflater)
            itemBinding.textView.text = adapter.getTitle(position)
            tab.setCustomView(itemBinding.root)
        }
        tabMediator?.attach()
    }
}
