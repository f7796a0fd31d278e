/*
 * Lists hot videos in pages and offers a button that enters a recommended chat room. onInit builds
 * the adapter and wires refresh, load-more and the button to YoutubeViewModel. createObserver
 * sends hotVideoList results to applyPageData, and sends recommendedRoom results either to room
 * entry or to a toast. Load-more stays off until a first page has been applied, and the adapter's
 * page field holds the next page to request.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.databinding.FragmentYoutubeHotListBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.YoutubeHotListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.notification.ChatRoomNavigator
import app.chatroom.viewmodel.YoutubeViewModel
import chatroom2.ChatRoomManager
import toast.ToastUtils

class YoutubeHotListFragment : BaseMvvmFragment<FragmentYoutubeHotListBinding, YoutubeViewModel>() {

    private var adapter: YoutubeHotListAdapter? = null

    override fun createObserver() {
        // Attached through adapter?., so these listeners exist only if onInit created the adapter
        // before this runs.
        adapter?.setOnItemClickListener { _, _, position ->
            val roomId = adapter?.getItem(position)?.room_id
            ChatRoomNavigator.joinRoom(context, roomId)
        }

        adapter?.setOnItemChildClickListener { _, _, _ ->

        }

        viewModel.hotVideoList.observe(viewLifecycleOwner) {
            applyPageData(it.page, it.data)
        }

        viewModel.recommendedRoom.observe(viewLifecycleOwner) {
            if (it != null) {
                // Sets the shared ChatRoomManager flag before navigating, so it is in place when
                // the room is entered.
                ChatRoomManager.getInstance().bannedFlag = true
                ChatRoomNavigator.enterRoomFromBean(context, it)
            } else {
                ToastUtils.show(context, R.string.no_room)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so later callbacks that use adapter?. do nothing once the view is
        // gone.
        adapter = null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onInit() {

        adapter = YoutubeHotListAdapter(requireContext()).also {
            it.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            it.animationFirstOnly = true
            it.loadMoreModule.setOnLoadMoreListener {
                // Here it is the adapter from also, so each load-more asks for that adapter's
                // stored page.
                viewModel.loadHotVideos(it.page)
            }
            it.loadMoreModule.isEnableLoadMore = false
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            // Stops the indicator after 10000 ms as unsuccessful unless a page-1 result finishes
            // it first.
            it.finishRefresh(10000, false, false)
            viewModel.loadHotVideos(1)
            // Blocks load-more while page 1 is pending; applyPageData turns it back on.
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }


        binding.mRlMyRoom.setOnClickListener {
            viewModel.loadRecommendedRoom()
        }

        // Right-to-left layouts get the two colors in reverse order, which mirrors the gradient.
        if (AppHelper.isRtlLayout()) {
            binding.mRlMyRoom.helper.setGradientColors(
                intArrayOf(Color.parseColor("#FF7BFD"), Color.parseColor("#B969FF"))
            )
        } else {
            binding.mRlMyRoom.helper.setGradientColors(
                intArrayOf(Color.parseColor("#B969FF"), Color.parseColor("#FF7BFD"))
            )
        }

    }


    private fun applyPageData(page: Int, list: MutableList<YoutubeHotVideoData>?) {
        // A null or empty list for any page ends load-more and keeps the rows already shown.
        if (list.isNullOrEmpty()) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
            return
        }
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
            adapter?.setNewInstance(list)
            adapter?.loadMoreModule?.setEnableLoadMore(true)
        } else {
            adapter?.addData(list)
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        // For example, after page 1 arrives page becomes 2, which the next load-more requests.
        adapter?.page = page + 1
    }


}
