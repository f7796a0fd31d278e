/*
 * Shows the current chat room's PK history as a bottom-anchored, full-width list with
 * pull-to-refresh and load-more. Refresh and load-more each ask the view model for a page, and
 * every page that arrives on historyPageData is appended to the adapter, with page 1 also ending
 * the refresh animation. initData calls autoRefresh, so the first page loads as soon as the dialog
 * opens. Tapping an item child opens the profile of that record's creator.
 */
package com.lorvofen.galdeto.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.DialogGaldeToHistoryBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.galdeto.PkHistory
import com.lorvofen.galdeto.adapter.GaldeToHistoryAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import chatroom2.ChatRoomManager
import galdeto.viewmodel.PkOperateViewModel

class GaldeToHistoryDialog : BaseDialogFragment<DialogGaldeToHistoryBinding, PkOperateViewModel>() {

    companion object {
        fun newInstance(): GaldeToHistoryDialog {
            return GaldeToHistoryDialog()
        }
    }

    override fun initData() {
        super.initData()
        binding.refresh.autoRefresh()
    }

    override fun createConfig() = super.createConfig().apply {
        gravity = Gravity.BOTTOM
        fullWidth = true
    }

    override fun observeErrors() {
        viewModel.historyPageData.observe(viewLifecycleOwner) {
            onPageLoaded(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The room id is read once here and captured by both listeners, so a later room change
        // does not affect this dialog's requests.
        val roomId = ChatRoomManager.getInstance().roomId

        binding.mIvHeadBg.drawable?.isAutoMirrored = true

        binding.refresh.setOnRefreshListener {
            onRefresh(roomId, it)
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = GaldeToHistoryAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(this, adapter, view, position)
            }
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore(roomId, this)
            }
        }
    }

    private fun onRefresh(roomId: String, it: RefreshLayout) {
        // A refresh always asks for page 1, which onPageLoaded uses to stop the refresh indicator.
        viewModel.getGaldeToHistory(roomId, 1)
    }

    private fun onPageLoaded(data: PageData<PkHistory>) {
        // Only the first page ends the refresh; later pages come from load-more.
        if (data.page == 1) {
            binding.refresh.finishRefresh()
        }
        val adapter = binding.recycler.adapter
        if (adapter is GaldeToHistoryAdapter) {
            adapter.addPageData(data)
        }
    }

    private fun onItemChildClick(
        thisApply: GaldeToHistoryAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is taken from the captured history adapter rather than the generic adapter
        // argument, so it is already typed as PkHistory.
        val item = thisApply.getItem(position)
        UserDetailActivity.start(view.context, item.creator)
    }

    private fun onLoadMore(roomId: String, thisApply: GaldeToHistoryAdapter) {
        // The next page number is read from the adapter's page property.
        viewModel.getGaldeToHistory(roomId, thisApply.page)
    }

}
