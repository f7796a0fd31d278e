/*
 * Lists chat rooms of one type in a pull-to-refresh, paged RecyclerView and enters a room when a
 * row is tapped. setToolbar reads the room type and optional family id from the launching intent,
 * and onInit's refresh and load-more listeners pass them to RoomListViewModel.loadRooms. Results
 * come back through the view model's LiveData, where the page number decides how the adapter adds
 * them.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.viewmodel2.RoomListViewModel

class ChatRoomListActivity : ModelMVVMActivity<ActivityChatRoomListBinding, RoomListViewModel>() {
    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ChatRoomListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var roomAdapter: ChatRoomListNewAdapter? = null
    /**
     * This comes from the "type" extra. Values -1, 1 and 2 get titles, and any other value leaves
     * the title empty.
     */
    private var roomType = 1
    /**
     * start never sets "family_id", so rooms opened through it query with an empty family id.
     */
    private var familyId = ""

    override fun onInit() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadRooms(roomType, familyId)
        }

        binding.chatRoomList.layoutManager = LinearLayoutManager(this)

        val adapter = ChatRoomListNewAdapter(this)
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadRooms(roomType, familyId, adapter.page)
        }
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.getItem(i)
            ChatRoomNavigator.enterRoomFromBean(this@ChatRoomListActivity, bean)
        }
        roomAdapter = adapter
        binding.chatRoomList.adapter = adapter

        viewModel.getRoomList().observe(this) {
            // Only page 1 ends the pull-to-refresh spinner; later pages arrive through load-more.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            roomAdapter?.addDataWithPage(it.page, it.data?.toMutableList())
        }

        // autoRefresh fires the refresh listener above, so the first load takes the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        roomType = intent.getIntExtra("type", 1)
        familyId = intent.getStringExtra("family_id") ?: ""
        val toolbar = CommonToolbar.Builder().setTitle(
            when (roomType) {
                -1 -> getString(R.string.chat_room_game_ranking_leader_board)
                1 -> getString(R.string.new_room)
                2 -> getString(R.string.live_room)
                else -> ""
            }
        ).build(this)
        return toolbar
    }

    override fun getLayout() = R.layout.activity_chat_room_list
}
