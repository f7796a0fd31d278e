/*
 * Shows a refreshable, paged list of PkInfo entries for the current chat room. Pull-to-refresh
 * asks the view model for page 1, and load-more asks for the page the adapter reports. Both
 * requests use the room id from ChatRoomManager. Results come back through the view model's
 * roomMatchPage LiveData into onPageLoaded, which passes each page to the adapter.
 */
package room.pk

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.galdeto.adapter.GaldeToAdapter
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import galdeto.viewmodel.PKViewModel

class GaldeToController : BaseBindingFragment<LayoutBaseRefreshRecyclerBinding, PKViewModel>() {

    /**
     * The view model is scoped to the host activity rather than this fragment, so its LiveData
     * outlives this fragment's view.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    override fun getViewModelKey(): String = "GaldeToController"

    override fun onFirstVisible() {
        super.onFirstVisible()
        // autoRefresh fires the refresh listener set in onInit, so the first time the fragment is
        // visible, page 1 is loaded.
        binding.refresh.autoRefresh()
    }

    override fun onInit() {
        val dp = 10.getDp()
        binding.recycler.setPadding(dp, dp, dp, 0)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(
            LineItemDecoration(
                requireContext(),
                R.color.transparent,
                12.getDp(),
                0
            )
        )
        val adapter = GaldeToAdapter(requireContext())
        // Load-more requests whatever page number the adapter currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore(adapter)
        }
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.roomMatchPage.observe(viewLifecycleOwner) { pageData ->
            onPageLoaded(pageData)
        }
    }

    private fun onPageLoaded(pageData: PageData<PkInfo>) {
        // Pages that arrive before the adapter is attached are dropped.
        val adapter =
            binding.recycler.adapter as? GaldeToAdapter ?: return
        // Only a page-1 result ends the pull-to-refresh indicator, because refresh is the only
        // path here that requests page 1.
        if (pageData.page == 1) {
            binding.refresh.finishRefresh()
        }
        adapter.addPageData(pageData)
    }

    private fun onLoadMore(adapter: GaldeToAdapter) {
        viewModel.getRoomMatchList(
            ChatRoomManager.getInstance().roomId,
            adapter.page
        )
    }

    private fun onRefresh(layout: RefreshLayout) {
        viewModel.getRoomMatchList(
            ChatRoomManager.getInstance().roomId, 1
        )
    }
}
