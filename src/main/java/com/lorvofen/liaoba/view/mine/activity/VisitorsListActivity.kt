/*
 * Shows a paged user list titled with the user_had_look_me string and the see_num count passed to
 * start. Two adapters share the screen. The main adapter is fed page by page through loadUserPage
 * and pageDataLiveData, and the search adapter is filled from userListLiveData after searchUsers.
 * Premium users get the search box, while others get a toBePremium view that opens
 * SubsPremiumDetailsActivity. Search results hide the main recycler, and an empty query shows it
 * again.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.UserListViewModel
import app.notification.KeyboardUtils
import app.util.RoomBadgeUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.ActivityVisitorsListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.VisitorsListAdapter
import com.lorvofen.starvoice.R

class VisitorsListActivity : ModelMVVMActivity<ActivityVisitorsListBinding, UserListViewModel>() {
    companion object {
        /**
         * onInit reads see_num back for the title, defaulting to 0 when it is missing.
         */
        fun start(context: Context, seeNum: Int) {
            val intent = Intent(context, VisitorsListActivity::class.java)
            intent.putExtra("see_num", seeNum)
            context.startActivity(intent)
        }
    }
    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().build(this)
    }

    override fun onInit() {
        //标题
        commonToolbar?.setToolbarTitle(
                getString(R.string.user_had_look_me) + "(" + intent.getIntExtra(
                        "see_num",
                        0
                ) + ")"
        )
        // Premium status is read once here, and both adapters keep that value for their lifetime.
        val mAdapter: VisitorsListAdapter = VisitorsListAdapter(
                this,
                RoomBadgeUtils.isSubPremium(),
                viewModel.compositeDisposable
        )
        // Load-more asks for the adapter's own page counter. The result comes back through the
        // pageDataLiveData observer below.
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadUserPage(mAdapter.page) }
        val mSearchAdapter: VisitorsListAdapter = VisitorsListAdapter(
                this,
                RoomBadgeUtils.isSubPremium(),
                viewModel.compositeDisposable
        )
        // Search results arrive as one block without paging, so this adapter shows no loading
        // view.
        mSearchAdapter.isShowLoadingView = false

        binding.run {
            if (RoomBadgeUtils.isSubPremium()) {
                search.visibility = View.VISIBLE
                toBePremium.visibility = View.GONE
            } else {
                search.visibility = View.GONE
                toBePremium.visibility = View.VISIBLE
                toBePremium.setOnClickListener { SubsPremiumDetailsActivity.start(this@VisitorsListActivity) }
            }
            recycler.layoutManager =
                LinearLayoutManager(this@VisitorsListActivity)
            recycler.adapter = mAdapter
            recyclerSearch.layoutManager =
                LinearLayoutManager(this@VisitorsListActivity)
            recyclerSearch.adapter = mSearchAdapter
            refreshLayout.setOnRefreshListener {
                // The 10000 ms delay stops the spinner even if no page arrives. The page-1
                // observer below calls finishRefresh() sooner when data lands.
                refreshLayout.finishRefresh(10000)
                viewModel.loadUserPage(1)
            }


            search.onCompleteListener = setOnCompleteListener@{
                // An empty query restores the main list and sends no search.
                if (TextUtils.isEmpty(it)) {
                    recycler.visibility = View.VISIBLE
                    recyclerSearch.visibility = View.GONE
                    return@setOnCompleteListener
                }
                viewModel.searchUsers(it)
                //隐藏输入法
                KeyboardUtils.hideKeyboard(this@VisitorsListActivity)
            }
        }

        viewModel.pageDataLiveData.observe(this, Observer {
            // A page-1 result comes from the first load or from pull-to-refresh. It clears the
            // loading state set at the end of onInit and stops the refresh spinner.
            if (it.page == 1) {
                if (binding.progressActivity.isLoadingCurrentState) {
                    binding.progressActivity.showContent()
                }
                binding.refreshLayout.finishRefresh()
            }
            mAdapter.addPageData(it)
        })

        viewModel.userListLiveData.observe(this, Observer {
            // Any search result, even an empty one, swaps the main list out for the search list.
            binding.recycler.visibility = View.GONE
            binding.recyclerSearch.visibility = View.VISIBLE
            // The result list is wrapped as page 1 so it fits addPageData.
            mSearchAdapter.addPageData(PageData(1, it.toMutableList()))
        })
        // The loading state stays until a page-1 result reaches the observer above. The observers
        // are registered before this first request.
        binding.progressActivity.showLoading()
        viewModel.loadUserPage()
    }
}
