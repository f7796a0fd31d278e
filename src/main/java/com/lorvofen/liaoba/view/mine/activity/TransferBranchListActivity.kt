/*
 * Lists the agent's branch members page by page and lets the user transfer to each one. The
 * balance and transfer type come from the intent and are stored in the view model. Transfers go
 * through TransferAgentDialog. When the view model posts a transfer result, the matching row's
 * credit is increased in place. The new balance is then set as the activity result for the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchAdapter
import com.lorvofen.starvoice.R
import app.couple.dialog.TransferAgentDialog
import numbers.parseDouble
import app.util.ImageLoader3
import app.couple.TransferBranchViewModel
import java.math.BigDecimal

class TransferBranchListActivity : ModelMVVMActivity<ActivityTransferBranchListBinding, TransferBranchViewModel>() {

    companion object {
        private const val AVAILABLE_AMOUNT = "available_amount"
    }

    /**
     * The dialog is built lazily, on the first tap of a transfer button.
     */
    private val helper by lazy { TransferAgentDialog(this) }

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_branch_list)
            .build(this)
    }

    override fun getViewModelKey(): String {
        return "TransferAgentBranchViewModel"
    }

    override fun onInit() {
        viewModel.setBalance(intent.getStringExtra(AVAILABLE_AMOUNT)?.parseDouble() ?: 0.0)
        // Defaults to 1. Type 2 makes later transfer results update credit8 instead of credit4.
        viewModel.setTransferType(intent.getIntExtra("get_type", 1))
        val adapter = TransferBranchAdapter(this, viewModel.getTransferType())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.setOnLoadMoreListener {
            // The adapter supplies the next page number. Each loaded page is appended by the
            // getBranchList observer.
            viewModel.loadBranchList(adapter.page)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.userAvatar -> {
                    UserDetailActivity.start(this, item.userId)
                }
                R.id.toTransfer -> {
                    // The row position goes into the dialog and comes back in the transfer result,
                    // which is used to find the row to refresh.
                    helper.showTransfer(item, position)
                }
            }
        }

        viewModel.getBranchList().observe(this) {
            adapter.addPageData(it!!)
        }

        viewModel.getTransferResult().observe(this) {
            // first 为用户ID，second 为列表位置，third 为转账数量
            ImageLoader3.getOrNull(adapter.data, it.second)?.also { item ->
                if (item.userId == it.first) {
                    if (viewModel.getTransferType() == 2) {
                        val next = BigDecimal(item.credit8) + it.third.toBigDecimal()
                        item.credit8 = next.toString()
                    } else {
                        // The sum uses BigDecimal to keep decimal amounts exact. For example, a
                        // credit4 of "10.5" plus a transfer of 2 gives "12.5".
                        val next = BigDecimal(item.credit4) + it.third.toBigDecimal()
                        item.credit4 = next.toString()
                    }
                    adapter.notifyItemChanged(it.second)
                }
            }
            // This runs after every transfer result, even when no row was updated. The caller
            // always receives the latest balance.
            setResult(RESULT_OK, Intent().putExtra(AVAILABLE_AMOUNT, viewModel.getBalance().toString()))
        }

        // Loading starts at page 1 only after all observers are attached.
        viewModel.loadBranchList(1)
    }
}
