/*
 * Shows a paged list of chat rooms filtered by a country id and a room type, both read from a
 * nested "bundle" argument. onInit reads the arguments and builds the adapter. createObserver
 * feeds each roomList result into that adapter and wires pull-to-refresh to a page-1 reload.
 * onFirstVisible starts the first load. A "country" EditUserInfoEvent defers a refresh until the
 * fragment is resumed.
 */
package com.lorvofen.liaoba.view.main.fragment

import androidx.lifecycle.withResumed
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.ChatRoomNavigator
import app.viewmodel2.CountryChatRoomListViewModel
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.liaoba.view.mine.eventBus.EditUserInfoEvent
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CountryChatRoomListNewFragment :
    BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, CountryChatRoomListViewModel>() {
    private var chatAdapter: ChatRoomListNewAdapter? = null
    private var canRefresh = false
    private var roomType = 1
    private var countryId = ""
    /**
     * Observes with viewLifecycleOwner, so results stop reaching the adapter once the view is
     * destroyed.
     */
    override fun createObserver() {
        viewModel.roomList.observe(viewLifecycleOwner) {
            // The pair is (page, rooms). Only page 1 ends the refresh spinner, and an empty first
            // page installs the empty layout before the adapter receives the empty list.
            if(it.first == 1){
                binding.refresh.finishRefresh()
                if(it.second.isEmpty()){
                    chatAdapter?.setEmptyView(R.layout.empty_view)
                }
            }
            chatAdapter?.addDataWithPage(it.first,it.second.toMutableList())
        }
        binding.refresh.setOnRefreshListener {
            // A refresh always restarts from page 1 with the current countryId and roomType.
            viewModel.loadChatRoomList(1,countryId, roomType)
        }
    }

    override fun onFirstVisible() {
        // With pull-to-refresh enabled, the first load goes through the refresh control so its
        // spinner shows. Otherwise page 1 is requested directly.
        if (canRefresh) binding.refresh.autoRefresh()
        else viewModel.loadChatRoomList(1,countryId, roomType)
    }

    override fun onInit() {
        // Without this nested bundle, the defaults stay as they are: type 1, an empty country id,
        // and no refresh.
        arguments?.getBundle("bundle")?.let {
            roomType = it.getInt("type")
            countryId = it.getString("country_id") ?: ""
            canRefresh = it.getBoolean("can_refresh", false)
        }

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(this@CountryChatRoomListNewFragment.context)
            // canRefresh also chooses the item layout, not just whether pull-to-refresh is
            // allowed.
            val roomAdapter = if (canRefresh) ChatRoomListNewAdapter(
                requireContext(), R.layout.item_home_popular_room_list
            ) else ChatRoomListNewAdapter(requireContext())
            chatAdapter = roomAdapter
            roomAdapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for whatever page number the adapter currently holds, with the same filters
                // as the first load.
                viewModel.loadChatRoomList(roomAdapter.page,countryId, roomType)
            }
            roomAdapter.setOnItemClickListener { _, _, position ->
                ChatRoomNavigator.enterRoomFromBean(this@CountryChatRoomListNewFragment.context, roomAdapter.getItem(position))
            }
            adapter = roomAdapter
        }
        binding.refresh.setEnableRefresh(canRefresh)
    }

    /**
     * Delivered on the main thread, so the lifecycle and binding can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoChange(event: EditUserInfoEvent) {
        if (event.tag == "country") {
            // Refresh once the fragment is resumed again
            viewModel.viewModelScope.launch {
                lifecycle.withResumed {
                    binding.refresh.autoRefresh()
                }
            }
        }
    }
}
