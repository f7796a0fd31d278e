/*
 * Lists transfer records in a paged vertical list and reloads them after a transfer result is
 * reported. onFirstVisible loads the first page, load-more requests adapter.page, and each page
 * arriving through getRecords is appended. A transfer result from the activity-scoped view model
 * keyed "TransferAgentBranchViewModel" only sets a flag. The next onWithoutFirstVisible then
 * clears the list and reloads, and the flag resets when a page arrives.
 */
package app.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchRecordNewAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.couple.TransferBranchViewModel

class TransferBranchListFragment :
    BaseMvvmFragment<ActivityTransferBranchListBinding, TransferBranchViewModel>() {

    private var adapter: TransferBranchRecordNewAdapter? = null
    /**
     * Set when a transfer result arrives and cleared when any page loads. A true value marks the
     * list as stale.
     */
    private var isResultSuccess = false

    private fun onPageLoaded(pageData: PageData<com.lorvofen.liaoba.bean.mine.TransferRecord>) {
        isResultSuccess = false
        adapter?.addPageData(pageData)
    }

    private fun loadMoreRecords(adapter: TransferBranchRecordNewAdapter) {
        viewModel.loadTransferRecords(adapter.page)
    }

    private fun onRefreshRequested(triple: Triple<*, *, *>) {
        isResultSuccess = true
    }

    override fun createObserver() {
        viewModel.getRecords().observe(viewLifecycleOwner) { pageData ->
            onPageLoaded(pageData)
        }
    }

    /**
     * On later visits the list is cleared and reloaded only if a transfer result came in since the
     * last page load. Otherwise the existing rows are kept.
     */
    override fun onWithoutFirstVisible() {
        if (!isResultSuccess) {
            return
        }
        adapter?.setList(null)
        viewModel.loadRecordPage()
    }

    override fun onFirstVisible() {
        viewModel.loadRecordPage()
    }

    override fun onInit() {
        val newAdapter = TransferBranchRecordNewAdapter()
        newAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecords(newAdapter)
        }

        adapter = newAdapter
        binding.recyclerView.apply {
            setPadding(paddingLeft, getDp(8), paddingRight, paddingBottom)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LineItemDecoration(
                requireContext(),
                R.color.touch_bg_color,
                ScreenUtils.dp2px(0.5f),
                0
            )
        )
        binding.recyclerView.adapter = adapter

        // 监听转账结果（刷新列表）
        val viewModel = ViewModelProvider(requireActivity())
            .get("TransferAgentBranchViewModel", TransferBranchViewModel::class.java)
        // The observed view model is looked up from the activity under a fixed key, so results
        // posted there by other parts of the same activity reach this list.
        viewModel.getTransferResult().observe(viewLifecycleOwner) { triple ->
            onRefreshRequested(triple)
        }
    }

}
