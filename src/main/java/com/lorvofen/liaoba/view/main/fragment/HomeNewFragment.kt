/*
 * Shows a pull-to-refresh list of chat rooms with a header grid of users, and tapping either one
 * opens a live room. onInit builds the room adapter and then calls addHeader, which attaches the
 * user grid as that adapter's header. createObserver feeds paged room results and user lists from
 * HomeViewModel into the two adapters. A refresh can be started by first visibility, by an
 * UpdatedLiveData emission or by a country edit event, and each refresh runs loadNewInfo(1);
 * load-more then asks for the adapter's page.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.withResumed
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.HeaderHomeNewBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.liaoba.view.mine.eventBus.EditUserInfoEvent
import com.lorvofen.starvoice.R
import app.catalog.LiveRoomLauncher
import app.util.ResourceUtils
import app.util.ImageLoader3
import app.viewmodel2.HomeViewModel
import app.livedata2.UpdatedLiveData
import ui.base.BaseBindingFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeNewFragment : BaseBindingFragment<LayoutBaseRefreshRecyclerBinding, HomeViewModel>() {

    /**
     * Created in onInit; addHeader and the observers reach it through ?., so they do nothing while
     * it is null.
     */
    private var adapter: ChatRoomListNewAdapter? = null

    private fun addHeader() {

        val headerBinding = HeaderHomeNewBinding.inflate(LayoutInflater.from(requireContext()))

        headerBinding.recycler.layoutManager = GridLayoutManager(requireContext(), 4)
        headerBinding.recycler.addItemDecoration(GridSpacingItemDecoration2(10.getDp(), 8.getDp()))

        val userAdapter = object : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_home_new_user) {
            override fun convert(helper: BaseViewHolder, item: User) {
                ImageLoader3.loadImage(Glide.with(context), item.avatar).into(helper.getView<ImageView>(R.id.image_user))
                helper.setText(R.id.text_nick, item.nickname)
            }
        }
        userAdapter.setOnItemClickListener { _, view, position ->
            val roomId = userAdapter.getItem(position).roomId
            LiveRoomLauncher.enterRoom(view.context, roomId, false)
        }

        headerBinding.recycler.adapter = userAdapter
        // Relies on onInit having set adapter first; otherwise the header is never attached.
        adapter?.setHeaderView(headerBinding.root)

        viewModel.getUserList().observe(viewLifecycleOwner) {
            // A null or empty list leaves the title and grid visibility and the previous items
            // unchanged.
            if (!it.isNullOrEmpty()) {
                headerBinding.textTitleUser.visibility = View.VISIBLE
                headerBinding.recycler.visibility = View.VISIBLE
                userAdapter.setList(it)
            }
        }
    }

    override fun createObserver() {
        viewModel.getRoomPage().observe(viewLifecycleOwner) {
            // Page 1 is the answer to a refresh, so it stops the indicator before the adapter gets
            // the data.
            if (it.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addPageData(it)
        }

        // Any emission reloads from page 1 through the refresh listener.
        UpdatedLiveData.getOrCreate().observe(viewLifecycleOwner) {
            binding.refresh.autoRefresh()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.refresh.autoRefresh()
    }

    override fun onInit() {
        binding.refresh.background = ColorDrawable(ResourceUtils.resolveThemeColor(requireContext(), android.R.attr.windowBackground))
        binding.refresh.setOnRefreshListener {
            // Schedules the indicator to stop after 10000 ms so it cannot spin forever; a page-1
            // result stops it earlier.
            binding.refresh.finishRefresh(10000)
            viewModel.loadNewInfo(1)
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChatRoomListNewAdapter(requireContext(), R.layout.item_home_popular_room_list)
        adapter!!.isShowEmptyView = false
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // Requests the page number stored on the adapter.
            viewModel.loadNewInfo(adapter!!.page)
        }
        adapter!!.setOnItemClickListener { _, view, position ->
            val roomId = adapter!!.getItem(position).room_id
            LiveRoomLauncher.enterRoom(view.context, roomId, false)
        }
        binding.recycler.adapter = adapter

        // Must follow the adapter creation above, since addHeader attaches its header to that
        // adapter.
        addHeader()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoChange(event: EditUserInfoEvent) {
        // Only edits tagged country trigger a reload; other EditUserInfoEvent tags are ignored.
        if (event.tag == "country") {
            // Defers the refresh until the fragment is resumed. The block runs once.
            viewModel.viewModelScope.launch {
                lifecycle.withResumed {
                    binding.refresh.autoRefresh()
                }
            }
        }
    }

}
