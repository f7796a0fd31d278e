/*
 * Shows a pull-to-refresh, paged list built from AVChatRoomDetailBean items. Refresh and load-more
 * requests go to the view model, and each page it publishes through recommendPage comes back to
 * the adapter together with its page number. The auto-refresh at the end of onInit makes the first
 * request, so the observer must already be registered by then.
 */
package com.lorvofen.liaoba.view.group.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DisplayUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatChannelAdapter
import com.lorvofen.starvoice.R
import app.group2.AVChatRoomViewModel

class AVChatChannelDetailActivity: ModelMVVMActivity<ActivityRecyclerBinding, AVChatRoomViewModel>() {
    override fun onInit() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Load-more asks for the adapter's own page counter rather than tracking pages here, so
        // the adapter decides which page comes next.
        binding.recycler.adapter = AVChatChannelAdapter()
            .also { adapter ->
                adapter.loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadRecommendPage(adapter.page)
                }
            }
        binding.recycler.addItemDecoration(
            LineItemDecoration(this, R.color.transparent, DisplayUtils.dpToPx(10f), 0)
        )
        // A refresh always restarts from page 1.
        binding.refreshLayout.setOnRefreshListener { _ ->
            viewModel.loadRecommendPage(1)
        }
        // Only a page-1 result ends the refresh animation, because load-more results arrive
        // without one running. Each bean is wrapped before it is handed to the adapter.
        viewModel.recommendPage.observe(this) { data: PageData<AVChatRoomDetailBean> ->
            if (data.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            (binding.recycler.adapter as? AVChatChannelAdapter)?.addDataWithPage(
                data.page,
                data.data.toLivingGroupInfos().toMutableList()
            )
        }
        // autoRefresh fires the refresh listener above, so the first page-1 request starts here.
        binding.refreshLayout.autoRefresh()
    }

    override fun setToolbar() = CommonToolbar.Builder()
        .setTitle(R.string.channel)
        .build(this)
}

/**
 * Wraps each room detail bean in a LivingGroupCountInfo, keeping the input order, because the
 * adapter takes that type. An empty input gives an empty list.
 */
private fun List<AVChatRoomDetailBean>.toLivingGroupInfos() : List<LivingGroupCountInfo> {
    val list = ArrayList<LivingGroupCountInfo>()
    this.forEach {
        list.add(LivingGroupCountInfo(it))
    }
    return list
}
