/*
 * Shows the online, rank, admin or PK-rank member list in a refreshable, paged recycler, chosen by
 * the "type" argument, which defaults to admin. All instances share the activity-scoped view
 * model. Its members LiveData carries a pair of list type and page data, and each fragment skips
 * pairs for other types. Tapping a row writes that user to clickUser for any observer of it.
 * Loading starts on the first resume only.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel

/**
 *@Description 在线、排行、管理员、PK排行
 */
class RoomLiveMemberFragment :
    BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {
    /**
     * These are the values expected in the "type" argument and in the first element of each
     * members emission.
     */
    companion object {
        const val MEMBER_TYPE_ONLINE = 1
        const val MEMBER_TYPE_RANK = 2
        const val MEMBER_TYPE_ADMIN = 3
        const val MEMBER_TYPE_PK_RANK = 4
    }

    /**
     * Keeps onResume from auto-refreshing more than once per fragment instance.
     */
    private var isLoaded = false
    override fun getLayout(): Int {
        return R.layout.layout_base_refresh_recycler
    }

    /**
     * An activity-level owner means every member tab reads and writes the same view model
     * instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    override fun getViewModelKey(): String = RoomLiveMemberViewModel::class.java.simpleName

    override fun onInit() {
        val type = arguments?.getInt("type", MEMBER_TYPE_ADMIN) ?: MEMBER_TYPE_ADMIN
        val adapter = RoomLiveMemberAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more requests the page number the adapter reports, for this fragment's type.
            viewModel.getMemberListByType(adapter.page, type)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Publishing to the shared view model lets any observer of clickUser react to the tap.
            viewModel.clickUser.value = item
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.getMemberListByType(1, type)
        }
        viewModel.members.observe(this) {
            // Results for other tabs arrive on the same LiveData and are ignored.
            if (it.first != type) {
                return@observe
            }
            val pageData = it.second as PageData<LiveUserBean>
            // A page-1 result answers the refresh request, so the pull-to-refresh indicator is
            // closed.
            if (pageData.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(pageData)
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
