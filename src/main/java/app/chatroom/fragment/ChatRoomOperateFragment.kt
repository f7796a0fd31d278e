/*
 * Lists a room's operation records of one operate_type in pages, reloading from page 1 on refresh
 * and appending further pages as the adapter asks for them. Pull-to-refresh and load-more both
 * call the view model with ChatRoomManager's current room id, and onPageLoaded appends every page
 * that recordsData publishes.
 */
package app.chatroom.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOperateAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.chatroom.viewmodel.ChatRoomOperateViewModel
import chatroom2.ChatRoomManager

class ChatRoomOperateFragment : BaseMvvmFragment<FragmentRecyclerViewBinding, ChatRoomOperateViewModel>() {

    private var operateAdapter: ChatRoomOperateAdapter? = null
    /**
     * Record type sent with every request; it defaults to 1 when the argument is missing.
     */
    private var operateType = 1

    override fun onInit() {
        operateType = arguments?.getInt("operate_type", 1) ?: 1
        operateAdapter = ChatRoomOperateAdapter()
        binding.recyclerFragment.layoutManager = LinearLayoutManager(context)
        binding.recyclerFragment.adapter = operateAdapter
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, which loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        operateAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is ChatRoomOperateAdapter) {
                val item = adapter.getItem(position)
                UserDetailActivity.start(view.context, item.user_id)
            }
        }
        operateAdapter?.loadMoreModule?.setOnLoadMoreListener { loadNextPage() }
        viewModel.recordsData.observe(this) { data -> onPageLoaded(data) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadOperateRecords(ChatRoomManager.getInstance().roomId, operateType, 1)
    }

    private fun loadNextPage() {
        // The adapter tracks which page to request next; 1 is used if the adapter is null.
        viewModel.loadOperateRecords(ChatRoomManager.getInstance().roomId, operateType, operateAdapter?.page ?: 1)
    }

    private fun onPageLoaded(data: PageData<ChatRoomOperateBean>) {
        operateAdapter?.addPageData(data)
        // Only the first page ends the refresh animation, and an empty first page shows the dark
        // empty view.
        if (data.page == 1) {
            binding.refreshLayout.finishRefresh()
            if (data.data.isEmpty()) {
                operateAdapter?.setEmptyView(R.layout.empty_view_dark)
            }
        }
    }
}
