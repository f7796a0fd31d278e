/*
 * Shows one of several chat-room member lists, chosen by the "type" extra: online members (0), the
 * admin list (1), or one of two blacklist-style lists (2 and 3). Each mode builds two adapters.
 * The paged one is fed by the view model's page LiveData and its load-more callback. The search
 * one replaces it in the RecyclerView whenever a search result arrives, and is swapped back out
 * when the search box is cleared. Clicking a row opens a menu or a confirmation dialog, which asks
 * the view model to change that member. The matching result LiveData then removes the member from
 * whichever adapter is attached at that moment.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomBlackListAdapter
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.starvoice.R
import app.util.DialogUtils
import app.group2.GroupMemberViewModel3

class AVChatRoomUserListActivity :
    ModelMVVMActivity<ActivityAvChatRoomUserListBinding, GroupMemberViewModel3>() {
    /**
     * Paged list shown by default; it grows through load-more.
     */
    private var memberAdapter: AVChatRoomUserListAdapter? = null
    /**
     * Holds only the latest search result, shown in place of the paged list.
     */
    private var memberSearchAdapter: AVChatRoomUserListAdapter? = null

    private var blackAdapter: AVChatRoomBlackListAdapter? = null
    private var blackSearchAdapter: AVChatRoomBlackListAdapter? = null


    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder().setTitle(R.string.user)
            .setBackgroundColor(com.lorvofen.starvoice.R.color.arena_square_theme_color).build(this)
    }

    override fun getLayout(): Int = R.layout.activity_av_chat_room_user_list

    override fun onInit() {
        // Group id and list type go to the view model before any load call below, since every load
        // and change request uses them.
        viewModel.setGroupId(intent.getStringExtra("group_id"))
        viewModel.listType = intent.getIntExtra("type", 0)
        // 0、1 为成员列表，2、3 为黑名单列表
        when (viewModel.listType) {
            // Any other type value sets up neither list, so the screen stays empty.
            0, 1 -> {
                setupMemberListView()
            }
            2, 3 -> {
                setupBlackListView(viewModel.listType)
            }
        }
    }


    private fun setupMemberListView() {
        // Search results arrive in one batch, so this adapter has no loading view, and its clicks
        // pass isOnlineSearch = true to say the position refers to this list.
        memberSearchAdapter = AVChatRoomUserListAdapter(this).apply {
            isShowLoadingView = false
            setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position), true)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        memberAdapter = AVChatRoomUserListAdapter(this).apply {
            // Asks for the page the adapter reports next; results come back through
            // onlineMembersPage.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadOnlineMembers(page)
            }
            setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position))
            }
        }
        binding.recyclerView.adapter = memberAdapter
        // Clearing the query just reattaches the paged adapter with its loaded pages intact; a
        // non-empty query triggers a search whose result is shown by the onlineMembers observer.
        binding.inputSearch.onCompleteListener = {
            if (it.isNullOrEmpty()) {
                binding.recyclerView.adapter = memberAdapter
            } else {
                viewModel.loadOnlineMembers(search = it)
            }
        }


        viewModel.onlineMembersPage.observe(this) {
            memberAdapter?.addPageData(it)
        }
        viewModel.onlineMembers.observe(this) {
            // Every search result moves the RecyclerView to the search adapter, wrapped as page 1
            // of a PageData.
            binding.recyclerView.adapter = memberSearchAdapter
            memberSearchAdapter?.addPageData(PageData(1, it.toMutableList()))
        }

        // Paging starts at page 1 once both observers are attached.
        viewModel.loadOnlineMembers(1)

        if (viewModel.listType == 1) {
            commonToolbar?.setToolbarTitle(R.string.admin_list)
            // Only the admin list reacts to removals; it.second carries the affected user id,
            // matched by user_id, not by position, in the adapter currently displayed.
            viewModel.adminResult.observe(this) {
                if (binding.recyclerView.adapter == memberSearchAdapter) {
                    memberSearchAdapter?.data?.find { m -> m.user_id == it.second }?.let { m -> memberSearchAdapter?.remove(m) }
                } else {
                    memberAdapter?.data?.find { m -> m.user_id == it.second }?.let { m -> memberAdapter?.remove(m) }
                }
            }
        }
    }

    /**
     * Type 0 opens the profile directly. Type 1 offers profile or remove, and remove forwards the
     * position and the search flag to setMemberAdmin.
     */
    private fun showMemberMenu(position: Int, item: ChatRoomOnlineMember, isOnlineSearch: Boolean = false) {
        when (viewModel.listType) {
            0 -> {
                UserDetailActivity.start(this, item.user_id)
            }
            1 -> {
                MenuPickerDialog.showPickerForMenuItems(
                    this, arrayListOf(
                        MenuItem(1, R.string.profile),
                        MenuItem(2, R.string.remove)
                    )
                ) { _, menuItem ->
                    when (menuItem.id) {
                        1 -> UserDetailActivity.start(this, item.user_id)
                        2 -> {
                            // Rows without a user id cannot be removed, so the request is skipped.
                            if (!TextUtils.isEmpty(item.user_id)) {
                                viewModel.setMemberAdmin(position, item.user_id, isOnlineSearch)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun setupBlackListView(type: Int) {
        // Type 3 gets the blacklist title, type 2 the mute-list title.
        commonToolbar?.setToolbarTitle(
            when (type) {
                3 -> getString(R.string.channel_blacklist_management)
                2 -> getString(R.string.mute_list)
                else -> ""
            }
        )

        blackSearchAdapter = AVChatRoomBlackListAdapter(this).apply {
            isShowLoadingView = false
            // Removal is bound to a child view inside the row, not to the row itself.
            setOnItemChildClickListener { _, _, position ->
                confirmRemoveFromBlack(position, getItem(position), true)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        blackAdapter = AVChatRoomBlackListAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadBlackList(this.page)
            }
            setOnItemChildClickListener { _, _, position ->
                confirmRemoveFromBlack(position, getItem(position), false)
            }

        }
        binding.recyclerView.adapter = blackAdapter
        binding.inputSearch.onCompleteListener = {
            if (it.isNullOrEmpty()) {
                binding.recyclerView.adapter = blackAdapter
            } else {
                viewModel.loadBlackList(search = it)
            }
        }
        viewModel.blackMembersPage.observe(this) {
            blackAdapter?.addPageData(it)
        }
        viewModel.blackMembers.observe(this) {
            binding.recyclerView.adapter = blackSearchAdapter
            blackSearchAdapter?.addPageData(PageData(1, it.toMutableList()))
        }
        // Removals are matched on opId against it.second, in the adapter currently displayed.
        viewModel.blackResult.observe(this) {
            if (binding.recyclerView.adapter == blackSearchAdapter) {
                blackSearchAdapter?.data?.find { m -> m.opId == it.second }?.let { m -> blackSearchAdapter?.remove(m) }
            } else {
                blackAdapter?.data?.find { m -> m.opId == it.second }?.let { m -> blackAdapter?.remove(m) }
            }
        }


        viewModel.loadBlackList(1)
    }

    private fun confirmRemoveFromBlack(
        position: Int,
        bean: AVChatRoomBlackMemBean,
        isOnlineSearch: Boolean
    ) {
        // setMemberBlack runs only from the dialog's confirm callback.
        DialogUtils.showInputDialog(
            this,
            getString(R.string.remove_from_black_list)
        ) {
            viewModel.setMemberBlack(position, bean, isOnlineSearch)
        }
    }

    companion object {
        /**
         * Opens the list for a result; requestCode defaults to 0x1001 when the caller gives none.
         */
        fun start(activity: Activity, groupId: String?, type: Int, requestCode: Int = 0x1001) {
            val intent = Intent(activity, AVChatRoomUserListActivity::class.java).apply {
                putExtra("group_id", groupId)
                putExtra("type", type)
            }
            activity.startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
