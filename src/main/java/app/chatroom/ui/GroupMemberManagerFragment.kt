/*
 * Shows a group's member management screen for one list kind, either admins or normal members,
 * picked by a fragment argument. A second list holds search results and replaces the main list
 * while a search is active. Taps in either list go to one handler, which stores the member and
 * position and shows an action menu that depends on the member's role. The picked action goes to
 * the view model along with the list kind and the search flag. Results come back through LiveData
 * observers that fill the main adapter, adjust the admin and member counts and remove the affected
 * row; each observer ignores events meant for the other list kind.
 */
package app.chatroom.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentGroupMemberManagerBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInManagerAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.util.DensityUtils
import decoration.GroupHeaderDecoration
import app.notification.KeyboardUtils
import app.group.dialog.GroupMemberDeleteDialog
import app.group.dialog.GroupMemberJoinInfoDialog
import app.group2.GroupMemberViewModel

/**
 * 群成员管理
 */
class GroupMemberManagerFragment : BaseMvvmFragment<FragmentGroupMemberManagerBinding, GroupMemberViewModel>(), OnItemClickListener, OnPickedListener<MenuItem> {

    /**
     * True while search results are on screen. Only the adminOperation observer sets or clears it,
     * and it is passed to the view model with each action so the stored position can be read
     * against the right list.
     */
    private var searching = false
    private set

    private var memberAdapter: GroupMemberInManagerAdapter? = null

    private var searchAdapter: GroupMemberInManagerAdapter? = null

    /**
     * Member and index from the last tap, kept until a menu entry is picked. The index belongs to
     * whichever adapter was tapped, the main one or the search one.
     */
    private var selectedMember: GroupMemberBean? = null
    private var selectedPosition: Int = 0
    /**
     * Built on the first join detail pick and reused after that.
     */
    private var menuDialog: GroupMemberJoinInfoDialog? = null

    /**
     * Either TYPE_ADMIN or TYPE_MEMBER. onInit replaces it from the arguments, and nothing changes
     * it afterwards.
     */
    private var memberType: Int = TYPE_MEMBER

    /**
     * Menu ids mean the same thing in all five menus: 1 profile, 2 add admin, 3 remove admin, 4
     * delete, 5 join detail. onPicked dispatches on these ids, not on the list index.
     */
    private val addAdminMenu: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(2, R.string.group_member_manager_add_admin),
            MenuItem(4, R.string.delete)
        )
    }
    /**
     * Same as addAdminMenu, but with id 3 to take admin rights away.
     */
    private val removeAdminMenu: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(3, R.string.group_member_manager_remove_admin),
            MenuItem(4, R.string.delete)
        )
    }
    /**
     * Used for normal members when viewModel.page is 2: no role change, only delete.
     */
    private val deleteOnlyMenu: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(4, R.string.delete)
        )
    }
    private val basicMenu: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail)
        )
    }

    /**
     * Fallback when no page and role pair in menuItemsFor matches.
     */
    private val profileMenu: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile)
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_group_member_manager
    }

    override fun getViewModelKey(): String {
        return "group_member_manager"
    }

    /**
     * The view model is taken from the host activity's store, not from this fragment's.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onInit() {
        // A missing bundle or key gives 2, which is TYPE_MEMBER.
        memberType = arguments?.getInt(GROUP_MEMBER_MANAGER_TYPE, 2) ?: 2
        val loadMemberAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            // Load-more asks for the same list kind as this fragment and passes page along.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMembers(memberType == TYPE_ADMIN, page)
            }
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }
        memberAdapter = loadMemberAdapter

        // No load-more listener is set on the search adapter.
        searchAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }
        binding.recyclerSearch.run {
            addItemDecoration(LineItemDecoration(context, R.color.view_line_normal, DensityUtils.dpToPx(1.0f), 0, DensityUtils.dpToPx(15.0f)))
            layoutManager = LinearLayoutManager(this@GroupMemberManagerFragment.context)
            adapter = searchAdapter
        }
        binding.recyclerMember.run {
            addItemDecoration(LineItemDecoration(context, R.color.view_line_normal, DensityUtils.dpToPx(1.0f), 0, DensityUtils.dpToPx(15.0f)))
            // Only the admin list gets the group header decoration, bound to the main adapter.
            if (memberType == TYPE_ADMIN) {
                addItemDecoration(GroupHeaderDecoration(requireContext()).apply {
                    bindAdapter(loadMemberAdapter)
                })
            }
            layoutManager = LinearLayoutManager(this@GroupMemberManagerFragment.context)
            adapter = loadMemberAdapter
        }

        with(viewModel) {
            // 加载成员列表
            secondaryMemberList.observe(this@GroupMemberManagerFragment) {
                // 只处理普通成员列表
                if (memberType == TYPE_ADMIN) return@observe
                // Stops the pull-to-refresh spinner, then hands the page number and a mutable copy
                // of the data to the adapter. Null data passes null.
                binding.refreshLayout.finishRefresh()
                memberAdapter?.addDataWithPage(it.page, it.data?.toMutableList())
            }
            // 加载管理员列表
            primaryMemberList.observe(this@GroupMemberManagerFragment) {
                // 只处理管理员列表
                if (memberType == TYPE_MEMBER) return@observe
                binding.refreshLayout.finishRefresh()
                memberAdapter?.addDataWithPage(it.page, it.data?.toMutableList())
            }
            // Events for the main list, where position indexes memberAdapter directly. A count
            // changes only if its LiveData already holds a value. Example: adding an admin with
            // adminCount 4 and memberCount 20 gives 5 and 19, and the row leaves the normal list.
            memberOperation.observe(this@GroupMemberManagerFragment) {
                when (it.operation) {
                    OPERATION_DELETE_MEMBER -> {
                        if (memberType == TYPE_MEMBER) {
                            viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                            memberAdapter?.remove(it.position)
                        }
                    }
                    OPERATION_ADD_ADMIN -> {
                        if (memberType == TYPE_MEMBER) {
                            viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count + 1 }
                            viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                            memberAdapter?.remove(it.position)
                        }
                    }
                    // Deleting an admin and removing admin rights both drop the row from the admin
                    // list. Only removing rights also adds one to memberCount.
                    OPERATION_DELETE_ADMIN -> {
                        if (memberType == TYPE_ADMIN) {
                            viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                            memberAdapter?.remove(it.position)
                        }
                    }
                    OPERATION_REMOVE_ADMIN -> {
                        if (memberType == TYPE_ADMIN) {
                            viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                            viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count + 1 }
                            memberAdapter?.remove(it.position)
                        }
                    }
                }
            }

            adminOperation.observe(this@GroupMemberManagerFragment) {
                // A searchType equal to this fragment's list kind shows results.
                // SEARCH_TYPE_CANCEL is 3 and list kinds are 1 and 2, so the branches can't clash.
                // Any other value is an operation made from the search list.
                if (it.searchType == memberType) {
                    searching = true
                    binding.refreshLayout.setVisibility(View.GONE)
                    binding.recyclerSearch.setVisibility(View.VISIBLE)
                    searchAdapter?.setList(it.searchList)
                    // Null or empty results show the empty placeholder inside the search list.
                    if (it.searchList.isNullOrEmpty()) {
                        searchAdapter?.setEmptyView(
                            binding.recyclerSearch,
                            R.drawable.default_empty,
                            getString(R.string.search_result_empty_hint)
                        )
                    }
                } else if (it.searchType == SEARCH_TYPE_CANCEL)  {
                    searching = false
                    binding.refreshLayout.setVisibility(View.VISIBLE)
                    binding.recyclerSearch.setVisibility(View.GONE)
                } else {
                    // Same count rules as memberOperation, but here position indexes the search
                    // list. removeMemberAt therefore also finds the matching row in the main list
                    // by user id.
                    when (it.operation) {
                        OPERATION_DELETE_MEMBER -> {
                            if (memberType == TYPE_MEMBER) {
                                viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                                removeMemberAt(it.position)
                            }
                        }
                        OPERATION_ADD_ADMIN -> {
                            if (memberType == TYPE_MEMBER) {
                                viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count + 1 }
                                viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                                removeMemberAt(it.position)
                            }
                        }
                        OPERATION_DELETE_ADMIN -> {
                            if (memberType == TYPE_ADMIN) {
                                viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                                removeMemberAt(it.position)
                            }
                        }
                        OPERATION_REMOVE_ADMIN -> {
                            if (memberType == TYPE_ADMIN) {
                                viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                                viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count + 1 }
                                removeMemberAt(it.position)
                            }
                        }
                    }
                }
            }
            // 注册刷新事件监听
            binding.refreshLayout.run {
                // 设置刷新回调
                setOnRefreshListener { viewModel.loadMembers(memberType == TYPE_ADMIN, 1) }
                // 进入页面就开始自动刷新
                autoRefresh()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters send clicks here; clicks from any other adapter are ignored.
        if (adapter !is GroupMemberInManagerAdapter) return
        val bean = adapter.getItem(position)
        this.selectedMember = bean
        this.selectedPosition = position
        // The menu depends on the tapped member's role and on viewModel.page (see menuItemsFor).
        // The keyboard is hidden after the menu opens.
        MenuPickerDialog.showPickerForMenuItems(requireContext(), menuItemsFor(bean), this)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onPicked(index: Int, menu: MenuItem) {
        // If no member has been tapped yet, a pick does nothing.
        val memberBean = selectedMember ?: return
        when(menu.id) {
            1 -> {
                UserDetailActivity.start(requireContext(), memberBean.userId)
            }
            // Ids 3 and 2 make the same call, with the list kind, the search flag, the user id and
            // the stored position.
            3 -> {
                viewModel.modifyMemberRole(memberType == TYPE_ADMIN, searching, memberBean.userId, selectedPosition)
            }
            2 -> {
                viewModel.modifyMemberRole(memberType == TYPE_ADMIN, searching, memberBean.userId, selectedPosition)
            }
            4 -> {
               showDeleteDialog(memberBean.userId, memberBean.nickname, searching, selectedPosition)
            }
            5 -> {
                val dialog = menuDialog
                // The dialog is built once and kept in menuDialog for later picks.
                if (dialog == null) {
                    menuDialog = GroupMemberJoinInfoDialog(requireActivity())
                }
                menuDialog?.showWithNickname(memberBean.userId, memberBean.nameInGroup)
            }
        }
    }

    private fun removeMemberAt(position: Int) {
        // Reads the item before removing it, because after the removal the same index points at
        // the next row.
        val searchBean = searchAdapter?.getItem(position)
        val memberId = searchBean?.userId
        searchAdapter?.remove(position)
        // A null or empty id leaves the main list alone. Otherwise only the first row with that
        // user id is removed, and the return stops the loop right after the list changes.
        if (!memberId.isNullOrEmpty()) {
            memberAdapter?.let {
                for (member in it.data) {
                    if (memberId == member.userId) {
                        it.remove(member)
                        return
                    }
                }
            }
        }
    }

    private fun showDeleteDialog(userId: String, nickname: String, searching: Boolean, position: Int) {
        GroupMemberDeleteDialog(requireActivity()).apply {
            // searching and position are fixed when the dialog opens, so leaving search later
            // doesn't change which list the delete targets. A null dialog result throws at the !!
            // assertion.
            setResultCallback {
                this@GroupMemberManagerFragment.viewModel.deleteMember(memberType == TYPE_ADMIN, searching, userId, it!!, position)
            }
            showWithName(nickname)
        }
    }

    /**
     * Example: page 1 with a normal member (type 3) gives the four-entry addAdminMenu. Page 2 with
     * an admin (type 2) gives only profile and join detail. Any other page or role gives profile
     * only.
     */
    private fun menuItemsFor(bean: GroupMemberBean): List<MenuItem> {
        // 菜单项取决于 page 和所选成员的角色
        if (viewModel.page == 1 && bean.type == MEMBER_TYPE_NORMAL) {
            return addAdminMenu
        }
        if (viewModel.page == 1 && bean.type == MEMBER_TYPE_ADMIN) {
            return removeAdminMenu
        }
        if (viewModel.page == 2 && bean.type == MEMBER_TYPE_NORMAL) {
            return deleteOnlyMenu
        }
        if (viewModel.page == 2 && bean.type == MEMBER_TYPE_ADMIN) {
            return basicMenu
        }
        return profileMenu
    }

    companion object {
        private const val GROUP_MEMBER_MANAGER_TYPE = "group_member_manager_type"

        // 列表类型
        private const val TYPE_ADMIN = 1
        private const val TYPE_MEMBER = 2

        // 搜索结束
        private const val SEARCH_TYPE_CANCEL = 3

        // 成员角色
        private const val MEMBER_TYPE_ADMIN = 2
        /**
         * Role codes for GroupMemberBean.type, separate from the list kinds above: an admin has
         * role 2 but list kind 1.
         */
        private const val MEMBER_TYPE_NORMAL = 3

        /**
         * Matched against the operation field of memberOperation and adminOperation events.
         */
        private const val OPERATION_ADD_ADMIN = 1
        private const val OPERATION_REMOVE_ADMIN = 2
        private const val OPERATION_DELETE_ADMIN = 3
        private const val OPERATION_DELETE_MEMBER = 4

        /**
         * The type goes into the arguments, where onInit reads it, so it survives fragment
         * recreation.
         */
        fun newInstance(type: Int): GroupMemberManagerFragment {
            val args = Bundle()
            args.putInt(GROUP_MEMBER_MANAGER_TYPE, type)
            val fragment = GroupMemberManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
