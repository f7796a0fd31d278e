/*
 * Lists recommended groups with pull-to-refresh and paging, plus a second list for keyword search;
 * viewModel.listState decides which one is visible. Both lists use this activity as their click
 * listener and open the tapped group's details. Page 1 of the recommended list is loaded through
 * the refresh listener, and later pages come through the adapter's load-more callback. Creating a
 * group is started for a result, and this screen closes once that returns RESULT_OK.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupRecommendBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.group2.GroupManageViewModel

class GroupRecommendActivity : ModelMVVMActivity<ActivityGroupRecommendBinding, GroupManageViewModel>(),
    OnItemClickListener {
    private var searchKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onInit() {
        binding.recommend = this
        val adapter = GroupListAdapter(this)
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadRecommendedGroups(adapter.page)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        val searchAdapter = GroupListAdapter(this, true)
        searchAdapter.setOnItemClickListener(this)
        binding.recyclerSearch.layoutManager = LinearLayoutManager(this)
        binding.recyclerSearch.adapter = searchAdapter
        // A null keyword is stored as "", and every new search starts again at page 1.
        binding.search.onCompleteListener = {
            searchKeyword = it ?: ""
            viewModel.searchGroups(searchKeyword, 1)
        }
        viewModel.recommendedGroups.observe(this) {
            val data = it.data
            // A null page skips the header logic but is still passed to addDataWithPage below; the
            // header is built only while the adapter has none, so later pages do not add it again.
            if (data != null) {
                // An empty result drops the header, so only the empty hint is shown.
                if (data.isEmpty()) {
                    adapter.removeAllHeaderView()
                    adapter.setEmptyView(
                        binding.recyclerSearch,
                        R.drawable.default_empty,
                        getString(R.string.search_result_empty_hint)
                    )
                } else if (adapter.headerLayoutCount == 0) {
                    // 列表头部的"推荐"标题
                    val headerView = TextView(this)
                    headerView.setText(R.string.recommend)
                    headerView.textSize = 13F
                    headerView.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
                    headerView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.drawable_view_tag_line),
                        null,
                        null,
                        null
                    )
                    headerView.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
                    // -2 is WRAP_CONTENT for both width and height.
                    val params = ViewGroup.MarginLayoutParams(-2, -2)
                    params.marginStart = DisplayUtils.dpToPx(15f)
                    headerView.layoutParams = params
                    headerView.setPadding(0, DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f))
                    adapter.setHeaderView(headerView)
                }
            }
            // Only a page-1 result ends the pull-to-refresh indicator; later pages are just
            // appended.
            if (it.page == 1) binding.refresh.finishRefresh()
            adapter.addDataWithPage(it.page, it.data)
        }
        viewModel.searchResults.observe(this) {
            // The empty hint is set only when the first page is empty; an empty later page is
            // simply appended.
            if (it.page == 1) {
                if (it.data.isNullOrEmpty()) {
                    searchAdapter.setEmptyView(
                        binding.recyclerSearch,
                        R.drawable.default_empty,
                        getString(R.string.search_result_empty_hint)
                    )
                }
            }
            searchAdapter.addDataWithPage(it.page, it.data)
        }
        viewModel.listState.observe(this) {
            // 0 shows the recommended group and 1 the search results; any other value leaves
            // visibility unchanged.
            when (it) {
                0 -> {
                    binding.recommendGroup.visibility = View.VISIBLE
                    binding.recyclerSearch.visibility = View.GONE
                }

                1 -> {
                    binding.recommendGroup.visibility = View.GONE
                    binding.recyclerSearch.visibility = View.VISIBLE
                }
            }
        }
        binding.refresh.setOnRefreshListener {
            viewModel.loadRecommendedGroups(1)
        }
        // Called after the refresh listener is set, so the first load goes through that listener
        // with page 1.
        binding.refresh.autoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists use GroupListAdapter, so this one handler serves them both.
        if (adapter !is GroupListAdapter) return
        val group = adapter.getItem(position)
        GroupInfoDetailsActivity.start(this, group.id)
    }

    fun openCreateGroup() {
        // 0x1001 is the request code matched in onActivityResult.
        startActivityForResult(Intent(this, GroupCreateActivity::class.java), 0x1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once a group has been created, this screen finishes too; a cancelled result or any other
        // request code leaves it open.
        if (resultCode == RESULT_OK && requestCode == 0x1001) {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_recommend
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar
            .Builder()
            .setTitle(R.string.group_recommend)
            .build(this)
    }
}
