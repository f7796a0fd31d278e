/*
 * Shows a refreshable, paged list of either kicked-out or muted room members, chosen by the "type"
 * argument, and acts on a row's child click. The view model is activity-scoped, so every instance
 * of this fragment shares one blockList LiveData and keeps only emissions tagged with its own
 * type. Pull-to-refresh asks for page 1 and load-more asks for adapter.page. The observer stops
 * the refresh spinner on page 1 and hands each page to the adapter. The first load is started from
 * onResume, once per instance.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLiveBlockAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel

/**
 *@Description 禁止和踢出
 */
class RoomLiveMemberBlockFragment :
    BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {
    /**
     * These values are read from the "type" argument and compared against the first element of
     * each blockList emission.
     */
    companion object {
        const val MEMBER_TYPE_BLOCK = 1
        const val MEMBER_TYPE_MUTE = 2
    }

    /**
     * Set after the first onResume, so later resumes do not reload the list.
     */
    private var isLoaded = false
    override fun getLayout(): Int {
        return R.layout.layout_base_refresh_recycler
    }

    /**
     * Scoping to the activity lets sibling fragments share one view model and its LiveData.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    override fun getViewModelKey(): String = RoomLiveMemberViewModel::class.java.simpleName

    override fun onInit() {
        // A missing arguments bundle or a missing key both fall back to the block list.
        val type = arguments?.getInt("type", MEMBER_TYPE_BLOCK) ?: MEMBER_TYPE_BLOCK
        val adapter = RoomLiveBlockAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getBlockList(adapter.page, type)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (type == MEMBER_TYPE_BLOCK) {
                // The callback's value is used as a user id, and rows with that id are dropped
                // from the list.
                viewModel.kickOutUser(item.user_id, 0) {
                    updateBlockList(adapter, it)
                }
            } else {
                // The mute callback passes two values; only the second, a user id, is used.
                viewModel.muteUser(item.user_id, 0) { _, it2 ->
                    updateBlockList(adapter, it2)
                }
            }

        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.getBlockList(1,type)
        }
        viewModel.blockList.observe(this) {
            // Emissions for the other list type reach this shared observer too and are skipped
            // here.
            if (it.first != type) {
                return@observe
            }
            val pageData = it.second as PageData<BlackMember>
            // Only a page-1 result comes from a refresh, so the spinner is ended just then.
            if (pageData.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(pageData)
        }
    }

    /**
     * Every row with a matching user_id is removed, duplicates included. filter builds a separate
     * list first, so the loop does not iterate the list it removes from. An emptied list gets
     * defEmptyView back, if one is set.
     */
    private fun updateBlockList(adapter: RoomLiveBlockAdapter, userId: String) = kotlin.run {
        adapter.data.filter { it.user_id == userId }.forEach {
            adapter.remove(it)
        }
        if (adapter.data.isEmpty()) {
            adapter.defEmptyView?.let { adapter.setEmptyView(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            return
        }
        binding.refresh.autoRefresh()
        isLoaded = true
    }
}
