/*
 * Pages through a group's online members or admins through GroupMemberViewModel3. onInit hands the
 * list type and group id to the view model and wires the adapter. Pull-to-refresh asks for page 1
 * and the adapter's load-more asks for its next page, both through loadOnlineMembers. Each loaded
 * page arrives through onlineMembersPage and is handed to the adapter. The first time the page
 * becomes visible a refresh starts, which loads page 1.
 */
package app.chatroom.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GroupMemberViewModel3
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

/**
 * One page of the group member dialog. Arguments: "type" (0 online members, 1 admins) and
 * "group_id". Pull to refresh reloads page 1, scrolling loads the next page; a tap opens the
 * member's profile.
 */
class MemberListFragment : BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, GroupMemberViewModel3>() {

    /**
     * Stays null until onInit; a page arriving before that is dropped.
     */
    private var adapter: ChatRoomDetailMemberListAdapter? = null

    /**
     * Read from the arguments on every access; missing arguments give 0, the online members.
     */
    private val listType: Int get() = arguments?.getInt(ARG_TYPE, 0) ?: 0

    override fun getLayout(): Int = R.layout.layout_base_refresh_recycler

    /** Each tab gets its own view model, as each keeps its own list type. */
    override fun getViewModelKey(): String = "MemberListFragment_$listType"

    override fun onInit() {
        // Set before any load, so loadOnlineMembers requests the right list for this tab.
        viewModel.listType = listType
        viewModel.setGroupId(arguments?.getString(ARG_GROUP_ID))
        val memberAdapter = ChatRoomDetailMemberListAdapter(requireContext())
        // The adapter tracks which page comes next.
        memberAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadOnlineMembers(memberAdapter.page)
        }
        memberAdapter.setOnItemClickListener { _, view, position ->
            memberAdapter.getItemOrNull(position)?.let { UserDetailActivity.start(view.context, it.user_id) }
        }
        adapter = memberAdapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = memberAdapter
        // Paging is done by the adapter's load-more module, not by the refresh layout.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener { viewModel.loadOnlineMembers(1) }
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to the view's lifecycle, so the observer goes away with the view.
        viewModel.onlineMembersPage.observe(viewLifecycleOwner) { onPageLoaded(it) }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.refresh.autoRefresh()
    }

    private fun onPageLoaded(page: PageData<ChatRoomOnlineMember>) {
        // Only page 1 comes from a refresh, so only it stops the refresh spinner.
        if (page.page == 1) binding.refresh.finishRefresh()
        adapter?.addPageData(page)
    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_GROUP_ID = "group_id"
    }
}
