/*
 * Lets the user pick a user and hands that user back to the calling screen as the activity result.
 * The "agent_type" extra selects the list under the search box: 2 pages through family members, 3
 * shows the inviter list, and any other value shows recent transfer records. A tap on a list row,
 * or on the searched-user card, goes through returnSelectedUser. Text submitted in the search box
 * goes to viewModel.searchUser, and the searchedUser LiveData then fills in and reveals the card.
 * onInit must set searchType first, because both the adapter choice and the observers it registers
 * depend on it.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityTransferUserSearchBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.mine.adapter.TransferUserSearchAdapter
import com.lorvofen.starvoice.R
import app.couple.TransferUserViewModel
import app.notification.KeyboardUtils
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import app.util.StringFormats
import glide.ext.GlideHelper

class TransferUserSearchActivity : ModelMVVMActivity<ActivityTransferUserSearchBinding, TransferUserViewModel>() {

    /**
     * Created only in the default branch, so it stays null when searchType is 2 or 3.
     */
    private var transferAdapter: TransferUserSearchAdapter? = null
    /**
     * Shared by searchType 2 and 3, which differ only in the loader that fills it and in the list
     * title.
     */
    private var familyMembersAdapter: FamilyMembersAdapter? = null

    /**
     * The result carries the picked user under "user" and echoes listType back under "get_type".
     * Finishing right after setResult means one tap returns at most one user.
     */
    private fun returnSelectedUser(user: User) {
        val intent = Intent().apply {
            putExtra("user", user)
            putExtra("get_type", viewModel.listType)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onInit() {
        // 初始化传参
        viewModel.searchType = intent.getIntExtra("agent_type", 0)
        // Defaults to 1 when the caller leaves it out, and is passed back unchanged in the result.
        viewModel.listType = intent.getIntExtra("get_type", 1)

        // 初始化列表
        val recycler = binding.recycler
        recycler.layoutManager = LinearLayoutManager(this@TransferUserSearchActivity)
        // Example: agent_type 2 gives the family adapter with loadFamilyMembers, 3 gives the same
        // adapter with loadInviterList, and 0 gives the transfer adapter, which has no load-more
        // listener.
        recycler.adapter = when (viewModel.searchType) {
            2 -> {
                familyMembersAdapter = FamilyMembersAdapter(this@TransferUserSearchActivity)
                familyMembersAdapter?.apply {
                    // Asks for the adapter's current page; the loaded data comes back through the
                    // userPage observer registered further down.
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.loadFamilyMembers(page)
                    }
                    setOnItemClickListener { _, _, position ->
                        val item = getItemOrNull(position) ?: return@setOnItemClickListener
                        // Only id, number, nickname and avatar are copied into a new User; any
                        // other fields of the row are not returned.
                        returnSelectedUser(User(_userId = item.getUserId(), _userNo = item.getUserNo(), _nickname = item.getNickname(), avatar = item.avatar))
                    }
                }
            }

            3 -> {
                familyMembersAdapter = FamilyMembersAdapter(this@TransferUserSearchActivity)
                familyMembersAdapter?.apply {
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.loadInviterList(page)
                    }
                    setOnItemClickListener { _, _, position ->
                        val item = getItemOrNull(position) ?: return@setOnItemClickListener
                        returnSelectedUser(User(_userId = item.getUserId(), _userNo = item.getUserNo(), _nickname = item.getNickname(), avatar = item.avatar))
                    }
                }
            }

            else -> {
                transferAdapter = TransferUserSearchAdapter(this@TransferUserSearchActivity)
                transferAdapter?.apply {
                    setOnItemClickListener { _, _, position ->
                        // 转账记录列表点击
                        val item = getItemOrNull(position) ?: return@setOnItemClickListener
                        // For a transfer record, other_id becomes the returned user id, together
                        // with the record's user_no, nickname and avatar.
                        returnSelectedUser(
                            User(
                                _userId = item.other_id,
                                _userNo = item.user_no,
                                _nickname = item.nickname,
                                avatar = item.avatar
                            )
                        )
                    }
                }
            }
        }

        // 监听搜索按钮点击，进行用户搜索
        binding.search.onCompleteListener = {
            if (!it.isNullOrEmpty()) {
                // Null or empty input is ignored, so the keyboard is hidden only when a search is
                // actually sent.
                KeyboardUtils.hideKeyboard(this@TransferUserSearchActivity)
                viewModel.searchUser(it)
            }
        }

        // 监听搜索到的用户点击事件
        binding.viewUserSearch.root.setOnClickListener {
            val user = viewModel.searchedUser.value
            // A tap before any search finds searchedUser null, which makes the id check null and
            // skips the tap. A non-empty id also guarantees the !! below succeeds.
            if (!user?.getUserId().isNullOrEmpty()) {
                returnSelectedUser(user!!)
            }
        }

        // 监听搜索用户信息变化，更新UI中显示的用户信息
        viewModel.searchedUser.observe(this@TransferUserSearchActivity) { user ->
            binding.viewUserSearch.apply {
                // The card is shown on the first result and is never hidden again here.
                if (root.visibility == View.GONE) root.visibility = View.VISIBLE
                ImageLoader3.loadAvatar(
                    GlideHelper.withFragmentActivity(this@TransferUserSearchActivity),
                    user!!.avatar
                ).into(avatar)
                nickname.text = user.getNickname()
                userNo.text =
                    StringFormats.formatString("ID: %s", user.getUserNo())
                RoomBadgeUtils.setSvipBadgeIcon(iconSvip, user.svipLevel)
            }
        }
        // Each type observes only the LiveData its own adapter needs, and the first load is
        // started after the observer is attached.
        when (viewModel.searchType) {
            2 -> {
                binding.tvTitleUserList.setText(R.string.family_number)
                viewModel.userPage.observe(this@TransferUserSearchActivity) { data ->
                    familyMembersAdapter?.addPageData(data as PageData<User>)
                }
                // Starts at page 1; later pages come from the load-more listener.
                viewModel.loadFamilyMembers(1)
            }
            3 -> {
                binding.tvTitleUserList.setText(R.string.my_invite)
                viewModel.userPage.observe(this@TransferUserSearchActivity) { data ->
                    familyMembersAdapter?.addPageData(data as PageData<User>)
                }
                viewModel.loadInviterList()
            }
            else -> {
                binding.tvTitleUserList.setText(R.string.transfer_user_recently_recharge)
                viewModel.transferRecords.observe(this@TransferUserSearchActivity) {
                    // Each emission is treated as page 1 holding the whole record list, and a null
                    // emission becomes an empty list.
                    transferAdapter?.addPageData(PageData(1, it?.toMutableList() ?: ArrayList()))
                }
                viewModel.loadTransferRecordAnalytic()
            }
        }
    }

    override fun getLayout() = R.layout.activity_transfer_user_search

    override fun setToolbar(): CommonToolbar {
        // Set while the toolbar is being built, so this screen opts out of the broadcast view.
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_user_select)
            .build(this@TransferUserSearchActivity)
    }
}
