/*
 * Shows a channel's gift wall as a paged list with pull-to-refresh. When the arguments hold a
 * group id, onInit sets it on the view model and wires a refresh listener that loads page 1 and a
 * load-more listener that loads the adapter's page value. createObserver appends every page the
 * view model emits to the adapter, ends the refresh when page 1 arrives, and starts an automatic
 * refresh.
 */
package app.chatroom.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GiftWallViewModel
import com.lorvofen.liaoba.databinding.FragmentChannelGiftWallBinding
import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity
import com.lorvofen.liaoba.view.group.adapter.ChannelGiftWallAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import ui.base.BaseBindingFragment

class ChannelGiftWallFragment : BaseBindingFragment<FragmentChannelGiftWallBinding, GiftWallViewModel>() {
    
    companion object {
        fun newInstance(bundle: Bundle?) = ChannelGiftWallFragment().apply {
            arguments = bundle
        }
    }
    
    /**
     * Stays null when the arguments carry no group id, so pages emitted in that case are dropped
     * by the safe call.
     */
    private var adapter: ChannelGiftWallAdapter? = null
    
    override fun createObserver() {
        super.createObserver()
        viewModel.giftWallLiveData.observe(viewLifecycleOwner) {
            // Only the refresh listener asks for page 1, so only that page stops the refresh
            // indicator.
            if (it.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addPageData(it)
        }
        binding.refresh.autoRefresh()
    }
    
    override fun onInit() {
        arguments?.let {
            val groupId = it.getString("group_id")
            // Without a group id nothing is set up: no rank button, no listeners and no adapter.
            if (groupId != null) {
                binding.toolbar.showImageRight(R.drawable.icon_channel_rank) { v ->
                    AVChatRoomRankingActivity.start(v.context, groupId)
                }
                viewModel.groupId = groupId
                binding.refresh.setOnRefreshListener {
                    viewModel.loadChannelGiftWall(1)
                }
                binding.recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.recycler.adapter = ChannelGiftWallAdapter(requireContext()).apply {
                    adapter = this
                    setOnItemChildClickListener { _, v, i ->
                        getItemOrNull(i)?.let { item ->
                            when (v.id) {
                                // The receiver avatar opens otherId's profile, while the sender
                                // avatar opens userId's.
                                R.id.image_receiver -> {
                                    UserDetailActivity.start(v.context, item.otherId)
                                }
                                R.id.image_sender -> {
                                    UserDetailActivity.start(v.context, item.userId)
                                }
                            }
                        }
                    }
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.loadChannelGiftWall(page)
                    }
                }
            }
        }
    }
    
}
