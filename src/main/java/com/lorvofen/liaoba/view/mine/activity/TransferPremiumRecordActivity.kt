/*
 * Shows a paged list of premium transfer records. The view model publishes each loaded page
 * through premiumRecordPage, and every page it emits is appended to the adapter. Load-more asks
 * the view model for the page number the adapter currently holds. Page 1 is requested only after
 * the observer is registered, so its result reaches the adapter.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.databinding.ActivityTransferPremiumRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferPremiumRecordAdapter
import com.lorvofen.starvoice.R

import app.couple.TransferUserViewModel

class TransferPremiumRecordActivity : ModelMVVMActivity<ActivityTransferPremiumRecordBinding, TransferUserViewModel>() {

    private var adapter: TransferPremiumRecordAdapter? = null

    // Data-binding variable id
    override fun getVariableId(): Int {
        return 22
    }

    override fun onInit() {
        adapter = TransferPremiumRecordAdapter()
        // The listener reuses the adapter created just above, so the non-null assertion holds once
        // onInit has run.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadNextPage(adapter!!) }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        viewModel.premiumRecordPage.observe(this,{appendPageData(it)})
        viewModel.loadPremiumRecords(page = 1)
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false

        return CommonToolbar.Builder()
            .setTitle(R.string.premium)
            .build(this)
    }

    private fun loadNextPage(adapter: TransferPremiumRecordAdapter){
        // The adapter keeps the page counter; this activity stores none.
        viewModel.loadPremiumRecords(page = adapter.page)
    }

    private fun appendPageData(data:PageData<TransferPremiumRecord?>){
        adapter?.addPageData(data)
    }
}
