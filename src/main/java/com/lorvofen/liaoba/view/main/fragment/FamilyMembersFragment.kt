/*
 * Shows a family's member list with a header for the family group, sharing, a monthly income task
 * and the latest trends, inside a family details screen. It uses a FamilyDetailsViewModel stored
 * under the key "FamilyDetails" and scoped to the host activity, so the view model outlives this
 * fragment. onInit reads the family id, builds the adapter and the header, createObserver feeds
 * member pages and role or removal results into the adapter, and onFirstVisible loads page 1 while
 * load-more asks for later pages. Tapping an avatar opens a menu whose entries depend on the
 * member's role against the viewer's identity, and the chosen action goes to the view model; rows
 * change only when getMemberOperation emits.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.guild.GuildTaskBean
import com.lorvofen.liaoba.databinding.FragmentFamilyMembersBinding
import com.lorvofen.liaoba.databinding.ViewFamilyMembersHeaderBinding
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import click.ViewClickUtils
import family.details.FamilyDetailsFragment
import app.base.LoadingDelegate
import app.notification.ChatRoomNavigator
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.StringFormats
import app.viewmodel2.FamilyDetailsViewModel
import java.math.BigDecimal

class FamilyMembersFragment : BaseMvvmFragment<FragmentFamilyMembersBinding, FamilyDetailsViewModel>() {

    /**
     * Menu item ids that onMemberMenuItemClick matches against MenuItem.id, so the four values
     * must stay distinct.
     */
    private val profileItemId = 1
    private val removeAdminItemId = 2
    private val addAdminItemId = 3
    private val removeItemId = 4

    private var membersAdapter: FamilyMembersAdapter? = null

    override fun onInit() {
        // A missing or empty id is skipped, leaving whatever family id the shared view model
        // already holds.
        arguments?.getString("family_id", "")?.let {
            if (it.isNotEmpty())
                viewModel.setFamilyId(it)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            membersAdapter =
                FamilyMembersAdapter(context).apply {
                    // The identity is read once, when the adapter is built, so a later identity
                    // change does not toggle room state on existing rows.
                    setRoomStateEnabled(viewModel.getIdentity()>0)
                    isShowEmptyView = true
                    isShowLoadingView = true
                }
            adapter = membersAdapter
        }
        membersAdapter?.apply {
            // Requests the adapter's current page, so the adapter decides which page comes next.
            loadMoreModule.setOnLoadMoreListener {   onLoadMore(this)
            }
            setupHeader()
            setOnItemChildClickListener { _, view, position ->
                    onItemChildClick(this, view, position)
            }
        }

    }

    private fun setupHeader() {
        membersAdapter?.apply {
            val binding = DataBindingUtil.inflate<ViewFamilyMembersHeaderBinding>(LayoutInflater.from(this@FamilyMembersFragment.context), R.layout.view_family_members_header, null, false)
            val headerView = binding.root
            setHeaderView(headerView)
            binding.apply {
                group.setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val now = System.currentTimeMillis()
                    if (now - ViewClickUtils.getLastClickTime(group) > 800) {
                        val context = group.context
                        val groupBean = viewModel.getGroup()
                        // No bound group: a creator is offered editing the family to bind one,
                        // others get a hint, and nothing happens while family info is still null.
                        if (groupBean == null || TextUtils.isEmpty(groupBean.id)) {
                            val info = viewModel.getFamilyInfo().value
                            if(info!=null){
                                if (info.isCreator) {
                                    DialogUtils.showSimpleConfirm(context, getString(R.string.family_details_member_un_bing_group_hint1)
                                    ) { FamilyCreateActivity.startForEdit(activity, info) }
                                } else {
                                    ToastUtils.show(context, R.string.family_details_member_un_bing_group_hint2)
                                }
                            }
                        } else if (groupBean.groupType > 0) {
                            TencentImManager.getInstance().startGroupChat(context, groupBean.groupId, groupBean.name)
                        } else {
                            GroupInfoDetailsActivity.start(
                                context, groupBean.id ?: ""
                            )
                            }
                        // The click time is stored only for accepted clicks, so the 800 ms window
                        // counts from the last handled tap.
                        ViewClickUtils.setLastClickTime(group, now)
                    }
                }
                share.setOnClickListener {
                    val now = System.currentTimeMillis()
                    // Same 800 ms guard as the group button; the share only works when the parent
                    // fragment is a FamilyDetailsFragment.
                    if (now - ViewClickUtils.getLastClickTime(share) > 800) {
                        val parent = parentFragment
                        if (parent is FamilyDetailsFragment) {
                            parent.openChooseUser()
                        }
                        ViewClickUtils.setLastClickTime(share, now)
                    }
                }
                viewModel.getTaskInfo().observe(viewLifecycleOwner) {
                    if (!TextUtils.isEmpty(it.jumpUrl)) {
                        // levelInfo holds ascending score thresholds, defaulting to a single
                        // 25000. The loop picks the first threshold above monthIncome and its
                        // 1-based index as the target level; e.g. [10000, 25000] with income 12000
                        // gives level 2, score 25000, progress 48 and a remaining 13000.
                        val levelInfo = it.levelInfo ?: arrayOf(25000L)
                        // If income reaches every threshold the target stays at the last level and
                        // score; e.g. income 30000 against [10000, 25000] gives progress 120,
                        // which ProgressBar clamps to its max.
                        var targetLevel = levelInfo.size
                        var targetScore = levelInfo.last()
                        for (i in levelInfo.indices) {
                            if (it.monthIncome < levelInfo[i]) {
                                targetLevel = i + 1
                                targetScore = levelInfo[i]
                                break
                            }
                        }
                        progressBar.progress = (it.monthIncome * 100 / targetScore).toInt()
                        textTaskProgress.text = String.format("%s/%s", BigDecimal.valueOf(it.monthIncome).toPlainString(), targetScore.toString())
                        val diff = BigDecimal.valueOf(targetScore).subtract(BigDecimal.valueOf(it.monthIncome))
                        // A negative or zero remainder is shown as zero instead of a negative
                        // amount.
                        val diffStr = if (diff.signum() > 0) diff else BigDecimal.valueOf(0.0)
                        textTaskDesc.text = StringFormats.formatResourceMessage(R.string.guild_task_desc, diffStr.toPlainString(), targetLevel.toString())
                        // The listener is replaced on each emission, so a click always uses the
                        // latest task bean.
                        groupTask.setOnClickListener { view: View ->
                            onTaskClick(it, view)
                        }
                        // The task block shows only when the bean carries a jump URL.
                        groupTask.visibility = View.VISIBLE
                    } else {
                        groupTask.visibility = View.GONE
                    }
                }
                // Each non-empty emission builds a new FamilyTrendAdapter with the family name
                // known at that moment, and an empty list hides the whole trend section.
                viewModel.getTrendList().observe(this@FamilyMembersFragment) { list ->
                    val viewTrendDetails = binding.viewTrendDetails
                    if (list.isEmpty()) {
                        viewTrendDetails.visibility = View.GONE
                    } else {
                        viewTrendDetails.visibility = View.VISIBLE
                        this@FamilyMembersFragment.context?.let {
                            binding.latestTrendRecycler.apply {
                                layoutManager = LinearLayoutManager(it)
                                isNestedScrollingEnabled=false
                                // An empty string is passed when family info or its name is not
                                // loaded yet.
                                adapter = FamilyTrendAdapter(it,viewModel.getFamilyInfo().value?.family_name?:"").apply {
                                    setList(list)
                                }
                            }

                        }
                        binding.moreTrend.setOnClickListener { view: View -> onMoreTrendClick(view) }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.getMemberPage().observe(viewLifecycleOwner) {
            // Each emitted page is handed to addPageData, which appends it to the list.
            membersAdapter?.addPageData(it!!)
        }
        viewModel.getMemberOperation().observe(viewLifecycleOwner) {
            membersAdapter?.apply {
                // The Triple holds user id, new role or 0 for removal, and position. The result is
                // applied only if the position is still in range and still holds the same user, so
                // a result for a shifted or shorter list changes nothing.
                if (it.third < data.size && data[it.third].getUserId() == it.first) {
                    when (it.second) {
                        0 -> {
                            remove(it.third)
                        }//踢出
                        1 -> {
                            data[it.third].role = it.second
                            // headerLayoutCount is added because the header takes adapter
                            // positions ahead of the data rows.
                            notifyItemChanged(headerLayoutCount + it.third)
                        }//降为普通成员
                        2 -> { //任命管理员
                            data[it.third].role = it.second
                            notifyItemChanged(headerLayoutCount + it.third)
                        }
                    }
                }
            }
        }
    }

    override fun onFirstVisible() {
        // Loads the first page only when the fragment first becomes visible; later pages come from
        // onLoadMore.
        viewModel.loadMembers(1)
    }

    /**
     * The task page gets the family id and the viewer's identity as URL parameters.
     */
    private fun onTaskClick(bean: GuildTaskBean, view: View) {
        WebViewActivity.start(
            view.context,
            AppHelper.buildUrlWithParams(
                bean.jumpUrl, "family_id=${viewModel.getFamilyId()}", "identity=${viewModel.getIdentity()}"
            )
        )
    }

    private fun onMoreTrendClick(view: View) {
        val parent = parentFragment
        if (parent is FamilyDetailsFragment) {
            // Switches the parent's tabs to index 2; nothing happens when hosted elsewhere.
            parent.setCurrentTab(2)
        }
    }

    private fun onLoadMore(adapter: FamilyMembersAdapter) {
        viewModel.loadMembers(adapter.page)
    }

    private fun onItemChildClick(adapter: FamilyMembersAdapter, view: View, position: Int) {
        // getItemOrNull returns null for an out-of-range position, so such clicks are dropped.
        val item = adapter.getItemOrNull(position)
        if (item != null) {
            when (view.id) {
                R.id.avatar -> {
                    if (!TextUtils.isEmpty(item.getUserId()))
                        showMemberMenu(item.getUserId(), item.role, position, item.getNicknameOrRemark())
                }
                R.id.image_room_state -> {
                    val context = context
                    // The room lookup runs only when the host context is a LoadingDelegate, which
                    // shows a loading state until onRoomLoadDone.
                    if (context is LoadingDelegate) {
                        context.onLoading(AppHelper.getStringById(R.string.loading))
                        ChatRoomNavigator.handleUserStatus(this@FamilyMembersFragment.context, item.getUserId(), item.getRoomId(), viewModel.compositeDisposable) {
                            onRoomLoadDone(context, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The loading state is dismissed whatever the Boolean result, including null.
     */
    private fun onRoomLoadDone(loading: LoadingDelegate, b: Boolean?) {
        loading.onLoadingDismiss()
    }

    private fun showMemberMenu(uid: String, romm: Int, position: Int, nickname: String?) {
        // A member whose role is at or above the viewer's identity opens the profile with no menu.
        // E.g. identity 2 against role 2 opens the profile; identity 2 against role 1 offers
        // profile and remove, and add-admin appears only for identity 3.
        if (romm >= viewModel.getIdentity()) {
            UserDetailActivity.start(context, uid)
        } else {
            val items = ArrayList<MenuItem>()
            items.add(MenuItem(profileItemId, R.string.profile))
            when (romm) {
                1 -> {//普通成员
                    if (viewModel.getIdentity() == 3) {
                        items.add(MenuItem(addAdminItemId, R.string.group_member_manager_add_admin))
                    }
                }
                2 -> {//管理员
                    items.add(MenuItem(removeAdminItemId, R.string.group_member_manager_remove_admin))
                }
            }
            items.add(MenuItem(removeItemId, R.string.remove))
            // The callback index is passed on but actions are chosen by item id, so menu order can
            // change freely.
            MenuPickerDialog.showPickerForMenuItems(context, items) { index: Int, item: MenuItem ->
                onMemberMenuItemClick(uid, position, nickname, index, item)
            }
        }
    }

    private fun onMemberMenuItemClick(uid: String,position: Int ,nickname: String?, i: Int, menuItem: MenuItem) {
        when (menuItem.id) {
            profileItemId -> {
                UserDetailActivity.start(context, uid)
            }
            // The remove-admin entry calls promoteMember and the add-admin entry calls
            // setMemberRole, both with the list position used to match the later result.
            removeAdminItemId -> {
                viewModel.promoteMember(uid, position )
            }
            addAdminItemId -> {
                viewModel.setMemberRole(uid, position)
            }
            removeItemId -> {
                // Removal first asks for confirmation, with the nickname formatted into the
                // message.
                DialogUtils.showSimpleConfirm(
                    context, StringFormats.formatResource(
                        R.string.guild_remove_member_hint, nickname
                    )
                ) { onRemoveConfirmed(uid, position, nickname) }
            }
        }
    }

    private fun onRemoveConfirmed(uid: String, position: Int, nickname: String?) {
        viewModel.removeMember(uid, position)
    }

    companion object {
        /**
         * Stores the id under "family_id", the key onInit reads.
         */
        fun newInstance(familyId: String?): FamilyMembersFragment {
            val args = Bundle()
            args.putString("family_id", familyId)
            val fragment = FamilyMembersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This key, together with the activity owner below, selects the one view model instance this
     * fragment works with.
     */
    override fun getViewModelKey(): String? {
        return "FamilyDetails"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner? {
        // requireActivity throws if the fragment is not attached, so this must only be called
        // while attached.
        return requireActivity()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_members
    }
}
