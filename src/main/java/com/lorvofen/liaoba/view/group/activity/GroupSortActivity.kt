/*
 * Shows a paged list of groups for a target user and, when that user is the signed-in one, lets
 * them drag rows into a new order and save it. onInit copies the intent extras into the view
 * model, builds the adapter, wires the observers and requests page 1. observer needs the adapter
 * already built, because it attaches the drag helper to it. Saving sends every loaded id in
 * on-screen order, and a successful sort returns the first two groups to the caller and closes the
 * screen.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupSortListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.lorvofen.starvoice.R
import app.group.GroupSortCallback
import org.json.JSONArray
import app.util.AppHelper
import app.group2.GroupListViewModel2

class GroupSortActivity : ModelMVVMActivity<ActivityGroupSortListBinding, GroupListViewModel2>() {
    private var adapter: GroupListSortAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_group_sort_list
    }

    override fun onInit() {
        viewModel.type = intent.getIntExtra("type", 1)
        viewModel.otherId = intent.getStringExtra("target_id").orEmpty()
        intent.getBooleanExtra("is_manager", false)

        initRecycler()
        observer()

        // The loading state stays until the page-1 result arrives in the groupList observer.
        binding.progressLayout.showLoading()
        viewModel.loadGroupList(1)
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(this@GroupSortActivity)
        adapter = GroupListSortAdapter(this@GroupSortActivity).also { adapt ->
            adapt.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadGroupList(adapt.page)
            }
            adapt.setOnItemClickListener { adapter, view, position ->
                GroupInfoDetailsActivity.start(
                    this@GroupSortActivity,
                    adapt.getItem(position).id
                )
            }
            binding.recycler.adapter = adapt
        }
    }

    override fun setToolbar(): CommonToolbar {
        val bar = CommonToolbar.Builder()
            .setTitle(R.string.groups)
        return bar.build(this)
    }

    /**
     * Ids are read from the adapter's current data, so the order produced by drag reordering is
     * what gets sent; rows not yet loaded by paging are not included.
     */
    private fun submitSelection() {
        val ids = JSONArray()
        adapter?.data?.forEach {
            ids.put(it.id)
        }
        viewModel.sortGroups(ids)
    }

    private fun observer() {
        // Only the owner of the list may reorder and save it
        if (viewModel.otherId == AppHelper.getUserId()) {
            commonToolbar?.showTextRight(R.string.save) { submitSelection() }
            binding.tvSortHint.visibility = View.VISIBLE
            // adapter!! relies on initRecycler having run before observer in onInit.
            ItemTouchHelper(GroupSortCallback(adapter!!)).attachToRecyclerView(binding.recycler)
        }
        viewModel.groupList.observe(this) {
            // groupList carries the page number first and the list second; only page 1 ends the
            // loading state.
            if (it.first == 1) {
                binding.progressLayout.showContent()
            }
            adapter?.addDataWithPage(it.first, it.second)
        }
        viewModel.sortResult.observe(this) {
            if (it) {
                var i = 0
                val result = ArrayList<GroupBean>()
                // Keeps at most the first two rows: return@forEach only skips the current item, so
                // with five rows items 0 and 1 are collected and the rest are passed over.
                adapter?.data?.forEach { item ->
                    if (i < 2) {
                        result.add(item)
                        i++
                    } else {
                        return@forEach
                    }
                }
                val intent = Intent().apply {
                    putParcelableArrayListExtra("group_list", result)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object Launcher {
        fun start(
            context: Context,
            f: Fragment,
            type: Int,
            targetId: String?
        ) {
            val i = Intent(context, GroupSortActivity::class.java).apply {
                putExtra("type", type)
                putExtra("target_id", targetId)
            }
            // The result lands in the fragment's onActivityResult under this request code.
            f.startActivityForResult(i, 4113)
        }

    }
}
