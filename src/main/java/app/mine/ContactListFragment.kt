/*
 * Shows contacts in two stacked recyclers: a paged list fed by ContactViewModel.loadContacts and a
 * search list fed by searchContacts, with only one visible at a time. onInit reads the fragment
 * arguments and builds both adapters. createObserver then wires the refresh, load-more, search and
 * click listeners onto those adapters and subscribes to pageLive and listLive. Pages from pageLive
 * are handed to the main adapter's addPageData. listLive replaces the search adapter's rows and
 * switches the view to the search recycler, and clearing the search switches back. Row clicks from
 * either adapter go through the same onItemClick.
 */
package app.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserContactBinding
import com.lorvofen.liaoba.databinding.HeaderContactGroupBinding
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ResourceUtils
import app.couple.ContactViewModel
import chatroom2.ChatRoomManager
import noble.privilege.SvipPrivileges
import ui.base.BaseBindingFragment

/**
 * Paged list of contacts filtered by [contactType], with a search box at
 * the top that calls `ContactViewModel.searchContacts`. Two presentation
 * modes — standalone list or result picker — selected via the
 * `contact_result` fragment argument. Contact type 5 adds a header that
 * opens [MyGroupActivity].
 */
class ContactListFragment : BaseBindingFragment<FragmentUserContactBinding, ContactViewModel>(), OnItemClickListener {
    /**
     * Adapter for the paged list; its page counter supplies the page number requested in
     * onLoadMore.
     */
    private var adapter: UserListAdapter? = null
    /**
     * Separate adapter for search results, so a search leaves the rows and page counter of the
     * paged list untouched.
     */
    private var searchAdapter: UserListAdapter? = null
    /**
     * Set from contact_type in onInit. It chooses the row view type, the type-5 group header and
     * the type-4 SVIP check in onItemClick, and is passed to every load and search call.
     */
    private var contactType = 0
    private var resultMode: Boolean = false
    private var searchAll: Boolean = false
    private var targetId = ""



    override fun createObserver() {
        super.createObserver()
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // These ?. calls attach nothing while the adapters are still null, so they rely on onInit
        // having created both adapters first.
        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        adapter?.setOnItemClickListener(this)
        searchAdapter?.setOnItemClickListener(this)
        // In result mode child-view clicks are cleared on both adapters, so only a row click acts,
        // and it returns the chosen user.
        if (resultMode) {
            adapter?.setOnItemChildClickListener(null)
            searchAdapter?.setOnItemChildClickListener(null)
        }

        binding.search.onCompleteListener = {
            onSearchComplete(it)
        }

        viewModel.pageLive.observe(viewLifecycleOwner, ContactListObserver {
            onPageLoaded(it)
        })

        viewModel.listLive.observe(viewLifecycleOwner, ContactListObserver {
            onListLoaded(it)
        })
    }

    private fun onListLoaded(list: List<User>) {
        searchAdapter?.setList(list)
        binding.recycler.visibility = View.GONE
        binding.recyclerSearch.visibility = View.VISIBLE
    }

    private fun onPageLoaded(it: PageData<User>) {
        adapter?.addPageData(it)
        // Page 1 is what a pull-to-refresh requests, so its arrival stops the refresh spinner;
        // later pages come from load-more and leave it alone.
        if (it.page == 1)
            binding.refreshLayout.finishRefresh()
    }

    private fun onSearchComplete(it: String?) {
        // A null or empty query ends the search view and shows the paged list again without
        // calling the view model.
        if (it.isNullOrEmpty()) {
            binding.recycler.visibility = View.VISIBLE
            binding.recyclerSearch.visibility = View.GONE
            return
        }
        viewModel.searchContacts(contactType,it, targetId,searchAll)
    }

    /**
     * Falls back to page 1 when the adapter is null.
     */
    private fun onLoadMore() = viewModel.loadContacts(contactType,adapter?.page ?: 1, targetId)

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadContacts(contactType,1, targetId)
        // Schedules the refresh to finish after 10,000 ms, marked unsuccessful, so the spinner
        // stops even if page 1 never arrives; onPageLoaded ends it sooner when it does.
        binding.refreshLayout.finishRefresh(10*1000,false,false)
    }

    override fun onFirstVisible() {
        viewModel.loadContacts(contactType,1, targetId, true)
    }

    override fun onInit() {
        arguments?.let {
            contactType = it.getInt("contact_type", 0)
            targetId = it.getString("contact_target_id", "") ?: ""
            resultMode = it.getBoolean("contact_result", false)
            searchAll = it.getBoolean("contact_search_all", false)
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        // Maps the contact type to the adapter's view type; for example contact_type 4 gives 1, 5
        // gives 3 and any other value gives 0. Both adapters use the same type.
        val viewType: Byte = when (contactType) {
            4-> 1
            5-> 3
            else-> 0
        }
        adapter = UserListAdapter(requireContext(), viewType, viewModel.compositeDisposable)
        binding.recycler.adapter = adapter

        binding.recyclerSearch.layoutManager = LinearLayoutManager(requireContext())
        searchAdapter = UserListAdapter(requireContext(), viewType, viewModel.compositeDisposable)
        binding.recyclerSearch.adapter = searchAdapter


        // One decoration instance is shared by both recyclers, giving a 1-unit line in the theme's
        // bottom-line colour.
        val itemDecoration = LineItemDecoration(requireContext(), ResourceUtils.resolveThemeResourceId(requireContext(), R.attr.mine_item_line_bottom_color), 1, 0)
        binding.recycler.addItemDecoration(itemDecoration)
        binding.recyclerSearch.addItemDecoration(itemDecoration)
        // The group header is set only on the paged adapter, so it does not appear above search
        // results.
        if (contactType == 5) {
            binding.baseView.background =
                ColorDrawable(ResourceUtils.resolveThemeColor(requireContext(), R.attr.main_background_white))
            val headerBinding =
                HeaderContactGroupBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            headerBinding.root.setOnClickListener {
                startActivity(Intent(it.context,MyGroupActivity::class.java).apply {
                    putExtra("group_list_search_operation", false)
                })
            }
            adapter?.setHeaderView(headerBinding.root)
        }
    }


    /**
     * Row-click handler. Behaviors:
     *
     * - Result mode → `setResult(RESULT_OK, Intent(user))` + `finish()` so the
     *   calling activity can read the chosen [User].
     * - While [ChatRoomManager] reports the mic as locked → open a C2C chat
     *   with the user through [TencentImManager].
     * - Contact type 4 when the SVIP privilege check handles the click → nothing more.
     * - Default branch → push [UserDetailActivity] on top.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This parameter shadows the field, so the check accepts clicks from either the paged or
        // the search adapter.
        if (adapter is UserListAdapter) {
            adapter.getItem(position)?.let {
                if (resultMode) {
                    activity?.let {act->
                        val intent = Intent()
                        intent.putExtra("user_data_result", it)
                        act.setResult(Activity.RESULT_OK, intent)
                        act.finish()

                    }

                } else if (ChatRoomManager.getInstance().isMicLocked()) {
                    TencentImManager.instance.startC2CChat(view.context, it.getUserId(), it.getNickname())
                } else {
                    // When tryUsePrivilege returns true the click is treated as handled and the
                    // detail page is not opened; other contact types skip the check.
                    if (contactType == 4
                        && SvipPrivileges.tryUsePrivilege(view.context, 15, it.sVip,it.visitorHint)) {
                        return
                    }
                    UserDetailActivity.start(view.context,it.getUserId())
                }
            }
        }
    }

    companion object {

    }
}
