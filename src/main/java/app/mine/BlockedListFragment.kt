/*
 * Lists blocked users in one of two modes chosen from the "type" argument, each with its own
 * adapter and view-model source. Mode 1 shows a paged list fed by blackMembers and extended
 * through load-more; any other mode shows a full list replaced from localBlackUsers. In both
 * modes, tapping an item's child view calls blockUser with that item's id and position. The row is
 * removed only once blockResult echoes back that same position and id.
 */
package app.mine

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.BlackListViewModel
import com.lorvofen.liaoba.databinding.FragmentBlockedListBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.mine.adapter.RoomBlockedListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class BlockedListFragment : BaseMvvmFragment<FragmentBlockedListBinding, BlackListViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_blocked_list

    private var blackListAdapter: ChatRoomBlackListNewAdapter? = null
    private var roomAdapter: RoomBlockedListAdapter? = null

    /**
     * A non-empty query goes to searchUser; a null or empty one resets the list by reloading page
     * 1.
     */
    fun search(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            viewModel.searchUser(s!!)
        } else {
            viewModel.loadBlackList(1)
        }
    }

    override fun onInit() {
        // The default of 1 applies only when there are no arguments at all; a Bundle without a
        // "type" key yields 0 from getInt, which selects the non-paged mode.
        val type = arguments?.getInt("type") ?: 1
        viewModel.mode = type

        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        when (viewModel.mode) {
            1 -> {
                blackListAdapter = ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, context, 1).apply {
                    emptyViewEnabled = true
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.loadBlackList(page)
                    }
                    setOnItemChildClickListener { _, _, position ->
                        getItemOrNull(position)?.run {
                            viewModel.blockUser(id, position)
                        }
                    }
                }
                viewModel.blockResult.observe(this) {
                    with (blackListAdapter!!) {
                        // blockResult carries (position, id), and the row is removed only if that
                        // position still exists and still holds the same user, so a late reply
                        // after a reload cannot drop the wrong row; e.g. (3, "a") with only 3 rows
                        // does nothing.
                        if (it.first < data.size && TextUtils.equals(it.second, getItem(it.first).id)) {
                            remove(it.first)
                        }
                    }
                }
                binding.recycler.adapter = blackListAdapter!!
                viewModel.blackMembers.observe(this) {
                    blackListAdapter?.addDataWithPage(it.page, it.data)
                }
            }

            else -> {
                roomAdapter = RoomBlockedListAdapter(requireContext()).apply {
                    emptyViewEnabled = true
                    setOnItemChildClickListener { _, _, position ->
                        getItemOrNull(position)?.run {
                            // A null id is sent as an empty string, so the check below can then
                            // only match a row whose id is also the empty string.
                            viewModel.blockUser(id ?: "", position)
                        }
                    }
                }
                viewModel.blockResult.observe(this) {
                    with (roomAdapter!!) {
                        if (it.first < data.size && TextUtils.equals(it.second, getItem(it.first).id)) {
                            remove(it.first)
                        }
                    }
                }
                binding.recycler.adapter = roomAdapter
                viewModel.localBlackUsers.observe(this) {
                    roomAdapter?.run {
                        setList(it.data)
                        // Unlike mode 1, each update replaces the whole list, and the empty layout
                        // is set only when the new list is empty.
                        if (it.data.size == 0) {
                            setEmptyView(R.layout.empty_view)
                        }
                    }
                }
            }
        }
        viewModel.loadBlackList(1)
    }

}
