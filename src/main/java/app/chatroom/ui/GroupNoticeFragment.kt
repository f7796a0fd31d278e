/*
 * Lists join-group applications with paging and pull-to-refresh, and reports a count to a hosting
 * ApplicationNoticeActivity as notice type 2. onInit builds the adapter, whose item buttons send
 * approve, refuse or ignore requests to the view model with the notice id and position. The view
 * model answers through LiveData with whole pages, single updated notices, a select-all flag and a
 * count. A single update patches its row in place, while select-all, or an approved notice whose
 * status has not changed, triggers a full refresh from page 1.
 */
package app.chatroom.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GroupNoticeViewModel
import app.mine.NoticeCountFragment
import app.util.DisplayUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

/**
 * 加群申请
 */
class GroupNoticeFragment : BaseMvvmFragment<FragmentGroupNoticeListBinding, GroupNoticeViewModel>(),
    NoticeCountFragment {
    
    companion object
    
    /**
     * Created only when a context is available in onInit; every later use goes through a safe
     * call, so a null adapter just drops updates.
     */
    private var adapter: GroupNoticeAdapter? = null
    
    override fun getSelectedTab(): Int {
        return selectedTab
    }
    
    override fun getNoticeType(): Int {
        return 2
    }
    
    /**
     * Holds the last count passed to updateSelectedTab, not a tab index; getSelectedTab returns
     * it.
     */
    private var selectedTab = 0
    
    override fun getLayout(): Int = R.layout.fragment_group_notice_list
    
    override fun onInit() {
        context?.let {
            adapter = GroupNoticeAdapter(it).apply {
                emptyViewEnabled = true
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadNotices(page)
                }
                setOnItemChildClickListener { _, view, i ->
                    getItem(i).let { noticeBean ->
                        val id = noticeBean.id
                        // A notice without an id ignores every button, including the avatar and
                        // content buttons that do not use the id.
                        if (id.isNullOrEmpty()) return@setOnItemChildClickListener
                        when (view.id) {
                            R.id.refuse -> viewModel.refuseNotice(id, i)
                            R.id.accept -> viewModel.approveNotice(id, i)
                            R.id.block -> viewModel.ignoreNotice(id, i)
                            R.id.avatar -> UserDetailActivity.start(this@GroupNoticeFragment.context,
                                noticeBean.applyUserId)
                            // A missing group id is passed as an empty string rather than skipping
                            // the launch.
                            R.id.tv_content -> this@GroupNoticeFragment.context?.let { ctx ->
                                GroupInfoDetailsActivity.start(ctx,
                                    id = noticeBean.groupId ?: "")
                            }
                        }
                    }
                }
            }
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LineItemDecoration(context,
                R.color.solid_color_gray,
                DisplayUtils.dpToPx(1f),
                0,
                DisplayUtils.dpToPx(14f)))
            adapter = this@GroupNoticeFragment.adapter
        }
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to end after 10000 ms as failed, a fallback in case page 1
            // never arrives; the observer below ends it sooner when page 1 does arrive.
            it.finishRefresh(10000, false, false)
            viewModel.loadNotices(1)
        }
        viewModel.noticeListLiveData.observe(this) {
            // The pair is the page number and the list; an empty first page swaps in the empty
            // layout before the data is applied.
            if (it.first == 1) {
                binding.refreshLayout.finishRefresh()
                if (it.second.isNullOrEmpty()) {
                    adapter?.setEmptyView(R.layout.empty_view)
                }
            }
            adapter?.addDataWithPage(it.first, it.second)
        }
        viewModel.selectedNoticeLiveData.observe(this) {
            adapter?.apply {
                // The pair is the updated notice and its adapter position; a position past the
                // loaded data is ignored, and the row changes only when its id still matches.
                if (it.second >= data.size) return@observe
                it.first?.let { notice ->
                    getItem(it.second).apply {
                        if (id == notice.id) {
                            // A changed status copies the status and operation name into the row
                            // and redraws just that row.
                            if (status != notice.status) {
                                this.operationName = notice.operationName
                                this.status = notice.status
                                notifyItemChanged(it.second)
                            } else if (notice.status == 1) {
                                //状态未变且为已同意时刷新列表
                                binding.refreshLayout.autoRefresh()
                            }
                        }
                    }
                }
            }
        }
        viewModel.selectAllState.observe(this) {
            if (it == true)
                binding.refreshLayout.autoRefresh()
        }
        viewModel.selectedCount.observe(this) {
            updateSelectedTab(it)
        }
        binding.refreshLayout.autoRefresh()
    }
    
    
    fun showBatchMenu() {
        val list = ArrayList<MenuItem>().apply {
            add(MenuItem(1, R.string.approve_all))
            add(MenuItem(2, R.string.reject_all))
        }
        MenuPickerDialog.showPickerForMenuItems(
            context, list) { _, item ->
            adapter?.apply {
                when (item.id) {
                    // Both batch actions pass all rows currently loaded in the adapter, not only
                    // the visible or checked ones.
                    1 -> viewModel.approveNotices(data)
                    2 -> viewModel.refuseNotices(data)
                }
            }
        }
    }
    
    fun updateSelectedTab(selectedCount: Int) {
        // The count is kept for getSelectedTab and is forwarded with notice type 2 only when the
        // host activity is an ApplicationNoticeActivity.
        selectedTab = selectedCount
        (activity as? ApplicationNoticeActivity)?.updateUnreadCount(getNoticeType(), selectedCount)
    }
    
}
