/*
 * Lists the signed-in user's groups in a paged, pull-to-refresh list, with a second list for
 * keyword search results; the view model's pageState decides which of the two is visible. The
 * intent picks the mode. With the search-operation flag, child clicks toggle rows into
 * selectedGroups and returnSelectedGroups hands them back. With radio mode, a row tap returns that
 * one group, and otherwise a tap opens the group chat. Both adapters page through the view model
 * and get results through observers set up in onInit, and in the plain mode an empty first page
 * shows recommended groups.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityListSearchBinding
import com.lorvofen.liaoba.databinding.GroupEmptyViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.group.adapter.MyGroupListAdapter
import com.lorvofen.starvoice.R
import decoration.GroupHeaderDecoration
import app.util.DensityUtils
import app.group2.GroupListViewModel

class MyGroupActivity :
    ModelMVVMActivity<ActivityListSearchBinding, GroupListViewModel>(),
    OnItemChildClickListener,
    OnItemClickListener {

    private var searchKeyword = ""
    /**
     * Created only when the search-operation extra is true; while null, the null-checked add and
     * remove in onItemChildClick do nothing and null is passed to the loaders.
     */
    private var selectedGroups: ArraySet<GroupBean>? = null
    private var radioMode = false  //单选方式
    companion object Launcher {
        @JvmStatic
        fun start(
            activity: AppCompatActivity,
            intentKey: Int,
            isShowSearch: Boolean) {
            // Only the search-operation flag is set here, so onInit falls back to radio mode off,
            // search box shown and selected type 0.
            val intent = Intent(activity, MyGroupActivity::class.java)
            intent.putExtra("group_list_search_operation", isShowSearch)
            activity.startActivityForResult(intent, intentKey)
        }

        @JvmStatic
        fun startWithOptions(
            activity: AppCompatActivity,
            intentKey: Int,
            isShowSearch: Boolean,
            showSearchPosition: Boolean,
            radioMode: Boolean,
            selectedType: Int) {
            val intent = Intent(activity, MyGroupActivity::class.java)
            intent.putExtra("group_list_search_operation", isShowSearch)
            intent.putExtra("group_list_search_operation_radio", radioMode)
            intent.putExtra("group_list_show_search", showSearchPosition)
            intent.putExtra("group_list_selected_type", selectedType)
            activity.startActivityForResult(intent, intentKey)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.contact_group_chat)
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_list_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onInit() {
        val decoration = GroupHeaderDecoration(this)
        val isSearch =
            intent.getBooleanExtra("group_list_search_operation", false)
        radioMode = intent.getBooleanExtra("group_list_search_operation_radio", false)
        val isShowSearch =
            intent.getBooleanExtra("group_list_show_search", true)
        val selectedType = intent.getIntExtra("group_list_selected_type", 0)
        if (isSearch) {
            selectedGroups = ArraySet()
            binding.btnShare.visibility = View.VISIBLE
        }
        // Holds the recommended groups shown inside the empty view; it is filled only when
        // loadRecommendGroups runs, which happens in the same plain mode that builds that empty
        // view.
        val adapterLevel = GroupListAdapter(this, false)
        adapterLevel.setOnItemClickListener { adapter, view, position ->
            GroupInfoDetailsActivity.start(this, adapterLevel.getItem(position).id)
        }
        var emptyView: View? = null
        // The empty view with recommendations and a find button is used only for plain browsing;
        // the selection modes get a bare empty layout.
        if (!isSearch && !radioMode) {
            val emptyViewBinding = GroupEmptyViewBinding.inflate(LayoutInflater.from(this), null, false)
            emptyViewBinding.recycler.adapter = adapterLevel
            emptyViewBinding.recycler.layoutManager = LinearLayoutManager(this)
            emptyViewBinding.recycler.addItemDecoration(
                LineItemDecoration(
                    this,
                    R.color.main_bg_new,
                    DensityUtils.dpToPx(1.0f), 0
                )
            )
            emptyViewBinding.btnFind.setOnClickListener { startActivity(Intent(this, GroupRecommendActivity::class.java)) }
            emptyView = emptyViewBinding.root
        } else {
            emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view, null)
        }
        val adapter = MyGroupListAdapter(this, isSearch)
        adapter.setOnItemChildClickListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMyGroups(
                adapter.page,
                selectedType,
                selectedGroups
            )
        }
        // The header decoration is bound to the main list's adapter and added only to the main
        // recycler, not the search one.
        decoration.bindAdapter(adapter)
        // In multi-select mode no row click listener is attached, so only the child click that
        // toggles selection responds.
        if (!isSearch) {
            adapter.setOnItemClickListener(this)
        }
        val adapterSearch = MyGroupListAdapter(this, isSearch)
        adapterSearch.setOnItemChildClickListener(this)
        adapterSearch.loadMoreModule.setOnLoadMoreListener {
            viewModel.searchMyGroups(
                searchKeyword,
                adapterSearch.page,
                selectedGroups
            )
        }
        if (!isSearch) {
            adapterSearch.setOnItemClickListener(this)
        }


        binding.activity = this
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter
        binding.recyclerSearch.layoutManager = LinearLayoutManager(binding.recyclerSearch.context)
        binding.recyclerSearch.adapter = adapterSearch

        // 如果搜索框要隐藏
        if(!isShowSearch){
            binding.search.visibility = View.GONE
        } else {
            binding.search.visibility = View.VISIBLE
        }
        binding.search.onCompleteListener = { it ->
            searchKeyword = it ?: ""
            // A new keyword restarts the search at page 1, passing selectedGroups like the
            // load-more calls.
            viewModel.searchMyGroups(searchKeyword, 1, selectedGroups)
        }

        viewModel.myGroups.observe(this) {
            // Emptiness is checked only for page 1, so an empty later page never switches the list
            // to the empty view.
            if (it.page == 1) {
                if (it.data.isNullOrEmpty()) {
                    adapter.setEmptyView(emptyView!!)
                }
            }
            // Ends the pull-to-refresh spinner started by autoRefresh or by a user pull, whatever
            // page arrived.
            binding.refresh.finishRefresh()
            adapter.addDataWithPage(it.page, it.data)
        }
        viewModel.groupPage.observe(this) {
            if (it.page == 1) {
                if (it.data.isNullOrEmpty()) {
                    adapterSearch.setEmptyView(R.layout.sc_view_empty)
                }
            }
            adapterSearch.addDataWithPage(it.page, it.data)
        }

        viewModel.pageState.observe(this) { model ->
            model.let {
                // 0 shows the main list inside the refresh layout, 1 shows the search results, and
                // any other value leaves visibility unchanged.
                when (model) {
                    0 -> {
                        binding.refresh.visibility = View.VISIBLE
                        binding.recyclerSearch.visibility = View.GONE
                    }
                    1 -> {
                        binding.refresh.visibility = View.GONE
                        binding.recyclerSearch.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
        }
        viewModel.recommendGroups.observe(this) {
            // Caps the recommendations at three: a list of seven shows its first three, and a list
            // of two is shown whole.
            val result = if (it!!.size > 3) {
                it.subList(0, 3)
            } else it

            adapterLevel.setList(result)
        }
        binding.refresh.setOnRefreshListener {
            // The page is left to the loader's default here, while load-more passes the adapter's
            // page.
            viewModel.loadMyGroups(startType = selectedType, joinedGroups = selectedGroups)
        }
        // Triggers the first load through the refresh listener above, so the first page arrives
        // via the myGroups observer.
        binding.refresh.autoRefresh()
        if(!isSearch and !radioMode){
            viewModel.loadRecommendGroups()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (adapter is MyGroupListAdapter) {
            val item = adapter.getItem(position)
            // Toggles the row: the flag on the bean drives its look, and the set collects what
            // returnSelectedGroups will send; ArraySet ignores a second add of an equal item.
            if (item.isSelected) {
                item.isSelected = false
                selectedGroups?.remove(item)
            } else {
                item.isSelected = true
                selectedGroups?.add(item)
            }
            // The payload 1 reaches the adapter's payload-aware bind, which can update the row
            // without a full rebind.
            adapter.notifyItemChanged(position, 1)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (adapter !is MyGroupListAdapter) {
            return
        }
        val item = adapter.getItem(position)
        // Radio mode returns one group under the same key that returnSelectedGroups uses for a
        // list, so the caller must read the extra according to the mode it started.
        if(radioMode){
            val intent = Intent()
            intent.putExtra("group_list_selected", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            TencentImManager.getInstance().startGroupChat(
                view.context,
                item.groupId,
                item.name,
            )
        }
    }

    /**
     * Expects selectedGroups to exist, which holds only when the activity was started with the
     * search-operation flag; the set is copied into an ArrayList for the parcelable extra.
     */
    fun returnSelectedGroups(){
        val intent = Intent()
        intent.putParcelableArrayListExtra("group_list_selected", ArrayList(selectedGroups!!))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
