/*
 * Shows a group's members and returns the tapped member's id, name and avatar as the activity
 * result. Two adapters share one RecyclerView. The first takes pages from memberListResult, and
 * searchAdapter takes search results from memberList. pageLiveData picks which adapter is
 * attached. autoRefresh loads page 1, after which pull-to-refresh is turned off and later pages
 * come through load-more. DragLayout callbacks move the layout while it is dragged and finish the
 * activity on dismiss.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GroupMemberViewModel2
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityGroupMemberBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInAtAdapter
import com.lorvofen.starvoice.R

class GroupMemberActivity : ModelMVVMActivity<ActivityGroupMemberBinding, GroupMemberViewModel2>(),
    DragLayout.DragDistanceListener, OnItemClickListener {

    companion object {
    }

    private var serverGroupId = ""
    private var searchKeyword = ""

    override fun getLayout(): Int {
        return R.layout.activity_group_member
    }

    override fun onDragDismiss(x: Int, y: Int) {
        finish()
    }

    override fun onDragDistanceChanged(x: Int, y: Int) {
        binding.dragLayout.applyDragDistance(x, y)
    }

    override fun onInit() {

        // If the id is missing, onInit returns before any view is set up, leaving an empty screen.
        serverGroupId = intent.getStringExtra("server_group_id") ?: return

        // True only when the extra equals 1. It is passed unchanged to every loadMembers call.
        val memberOperation = intent.getIntExtra("member_operation", 0) == 1

        val adapter = GroupMemberInAtAdapter(this)
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for whatever page number the adapter reports, with the same group id and
            // operation flag used by refresh.
            viewModel.loadMembers(adapter.getPage(), serverGroupId, memberOperation)
        }
        val searchAdapter = GroupMemberInAtAdapter(this)
        searchAdapter.setOnItemClickListener(this)

        binding.dragLayout.apply {
            setOnDragDistanceChangeListener(this@GroupMemberActivity)
            setAlphaVariable(false)
            setScaleVariable(false)
            setTranslationXVariable(false)
            setTranslationYTopVariable(false)
            // The drag distance needed to dismiss is 200dp, converted to pixels for the current
            // screen.
            setMDismissSlop(
                DisplayUtils.dpToPx(
                    BaseApplication.getInstance(),
                    200f
                )
            )
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        binding.search.onCompleteListener = { key ->
            searchKeyword = key ?: ""
            viewModel.searchMembers(serverGroupId, searchKeyword)
        }

        binding.arrow.setOnClickListener {
            finish()
        }

        viewModel.memberListResult.observe(this) { data ->
            if (data.page == 1) {
                binding.refresh.finishRefresh()
                binding.refresh.setEnableRefresh(false)
            }
            adapter.addDataWithPage(data.page, data.data)
        }

        viewModel.memberList.observe(this) {
            searchAdapter.setList(it)
            // The empty view is set only when the search returns nothing or null.
            if (it.isNullOrEmpty()) {
                searchAdapter.setEmptyView(
                    binding.recycler,
                    R.drawable.default_empty,
                    getString(R.string.empty_hint)
                )
            }
        }

        // Mode 1 shows the search results, anything else the full member list
        viewModel.pageLiveData.observe(this) {
            binding.recycler.adapter = if (it == 1) searchAdapter else adapter
        }

        binding.refresh.setOnRefreshListener {
            viewModel.loadMembers(1, serverGroupId, memberOperation)
        }

        // Triggers the refresh listener above, which loads page 1, so this must come after that
        // listener is set.
        binding.refresh.autoRefresh()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Both adapters are GroupMemberInAtAdapter, so taps from either the full list or the
        // search list pass this check.
        if (adapter !is GroupMemberInAtAdapter) return
        val item: GroupMemberBean = adapter.getItem(position)
        val intent = Intent()
        // The caller reads select_user_id, select_user_name and select_user_avatar from this
        // intent.
        intent.putExtra("select_user_id", item.conversationId)
        intent.putExtra(
            "select_user_name",
            item.conversationName
        )
        intent.putExtra("select_user_avatar", item.avatar)
        setResult(RESULT_OK, intent)
        finish()
    }
}
