/*
 * Shows activities in three grid sections that scroll as one list: "party" and "coming soon" grids
 * sit inside a header view of the main "over" grid, and each section has its own adapter. Cached
 * data is shown first and the presenter's page-1 request follows; results arrive through
 * getPartyingActivity, getComingSoonActivity and getOverActivity, which replace a section on page
 * 1 and append on later pages. Subscribe toggles from any section share one in-flight flag and
 * selectedAdapter, so subscribeSuccess knows which adapter and position to update. onInitView
 * creates the adapters and header views that the other callbacks reach through lateinit fields, so
 * it has to run before them.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.FragmentActivityListBinding
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.adapter.ActivityNewListAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.catalog.LiveRoomLauncher
import app.util.DisplayUtils
import toast.ToastUtils
import cache.CacheManager

class ActivityListFragment :
    BaseVBFragment<FragmentActivityListBinding, ActivityLogic, ActivityListPresenterImp>(),
    ActivityContract.ViewList {

    /**
     * Holds the items passed to getPartyingActivity; its grid lives in the header of the over
     * list.
     */
    private lateinit var partyAdapter: ActivityNewListAdapter

    /**
     * soonAdapter is also shown in the header; overAdapter is the outer RecyclerView's own
     * adapter, so it owns the header row and the page counter used for load-more.
     */
    private lateinit var soonAdapter: ActivityNewListAdapter
    private lateinit var overAdapter: ActivityNewListAdapter
    /**
     * Adapter of the last subscribe tap or item click; subscribeSuccess and onActivityResult apply
     * their position to it. It is null until the first such click.
     */
    private var selectedAdapter: ActivityNewListAdapter? = null

    /**
     * Pixel value of 7dp, set in initRecyclerViews before setupHeaderView builds its decorations
     * with it.
     */
    private var itemSpacing = 0

    /**
     * Section titles from the header; each becomes visible only when a page-1 list for its section
     * is not empty.
     */
    private lateinit var statusParty: AppCompatTextView
    private lateinit var statusSoon: AppCompatTextView
    private lateinit var statusOver: AppCompatTextView

    /**
     * Comes from the "activityType" argument; it is sent with every list request and forms the
     * cache key. A value of 1 makes subscribe changes update the item in place, and any other
     * value removes the item.
     */
    private var activityType = 0
    /**
     * Set to 2, 1 or 3 by the last section callback that received a non-empty list, and sent with
     * load-more requests. For example, a cache with party and soon items but no over items leaves
     * it at 1.
     */
    private var currentListType = 0

    /**
     * Data position, without header rows, of the last item click; onActivityResult reads it back.
     */
    private var clickedPosition = 0
    /**
     * Allows only one subscribe request at a time. Item clicks are also ignored while it is set,
     * and subscribeSuccess or showErrorWithStatus clears it.
     */
    private var subscribing = false


    /**
     * Three separate instances, so each section keeps its own data list.
     */
    private fun initAdapter() {
        partyAdapter = createActivityAdapter()
        soonAdapter = createActivityAdapter()
        overAdapter = createActivityAdapter()
    }
    private fun createActivityAdapter(): ActivityNewListAdapter {
        return ActivityNewListAdapter(requireContext())
    }

    private fun initRecyclerViews() {
        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(requireContext()))
        itemSpacing = DisplayUtils.dpToPx(context, 7f)

        (viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams).marginStart = itemSpacing

        viewBinding?.recyclerView?.apply {
            // Two columns, like the two header grids.
            layoutManager = GridLayoutManager(this@ActivityListFragment.context, 2)
            adapter = overAdapter
            addItemDecoration(GridSpacingItemDecoration(itemSpacing, itemSpacing, 1))
        }

        // Runs last because the header grids need overAdapter and itemSpacing to be set.
        setupHeaderView()
    }

    private fun setupHeaderView() {
        // The header is inflated without a parent and added to overAdapter, so both inner grids
        // scroll above the over items and count as one header row in that adapter.
        LayoutInflater.from(requireContext())
            .inflate(R.layout.activity_list_header, null).apply {
            overAdapter.addHeaderView(this)
            val partyRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_party)
            val soonRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_soon)
            statusParty = findViewById(R.id.text_activity_status)
            statusSoon = findViewById(R.id.text_activity_status_1)
            statusOver = findViewById(R.id.text_activity_status_2)

            partyRecyclerView.apply {
                layoutManager = GridLayoutManager(this@ActivityListFragment.context, 2)
                adapter = partyAdapter
            }

            soonRecyclerView.apply {
                layoutManager = GridLayoutManager(this@ActivityListFragment.context, 2)
                adapter = soonAdapter
            }

            // A single decoration instance is shared by both inner grids.
            val spacingDecoration = GridSpacingItemDecoration(itemSpacing, itemSpacing)
            partyRecyclerView.addItemDecoration(spacingDecoration)
            soonRecyclerView.addItemDecoration(spacingDecoration)
        }
    }

    override fun onEvent() {
        // onLoadMore asks for overAdapter.page, which every section callback sets to its page plus
        // one. onRefresh always restarts at page 1 with list type 0.
        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getActivityList(overAdapter.page, currentListType, activityType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getActivityList(1, 0, activityType)
            }
        })

        partyAdapter.setOnItemChildClickListener { adapter, view, position ->
            onPartyChildClick(adapter,view,position)
        }

        soonAdapter.setOnItemChildClickListener { adapter, view, position ->
            onSoonChildClick(adapter,view,position)
        }

        overAdapter.setOnItemChildClickListener { adapter, view, position ->
            onOverChildClick(adapter,view,position)
        }

        partyAdapter.setOnItemClickListener { adapter, view, position ->
            onPartyItemClick(adapter, view, position)
        }

        soonAdapter.setOnItemClickListener { adapter, view, position ->
            onSoonItemClick(adapter, view, position)
        }

        overAdapter.setOnItemClickListener { adapter, view, position ->
            onOverItemClick(adapter, view, position)
        }
    }

    /**
     * Sends the inverse of the item's follow state together with its data position. A second tap
     * while a request is pending only shows the loading toast. A null item returns without setting
     * the flag.
     */
    private fun onPartyChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activityBean = partyAdapter.getItem(position) ?: return
        if (!subscribing) {
            subscribing = true
            selectedAdapter = partyAdapter
            mPresenter?.subscribe(activityBean.id, !activityBean.Is_follow(), position)
        } else {
            ToastUtils.showToast(context, getString(R.string.loading))
        }
    }

    /**
     * Same flow as onPartyChildClick, but records soonAdapter so the result is applied to the
     * coming-soon section.
     */
    private fun onSoonChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activityBean = soonAdapter.getItem(position) ?: return
        if (!subscribing) {
            subscribing = true
            selectedAdapter = soonAdapter
            mPresenter?.subscribe(activityBean.id, !activityBean.Is_follow(), position)
        } else {
            ToastUtils.showToast(context, getString(R.string.loading))
        }
    }

    /**
     * Same flow again for the over section; its position excludes the header row, and
     * subscribeSuccess adds that row back when it notifies.
     */
    private fun onOverChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activityBean = overAdapter.getItem(position) ?: return
        if (!subscribing) {
            subscribing = true
            selectedAdapter = overAdapter
            mPresenter?.subscribe(activityBean.id, !activityBean.Is_follow(), position)
        } else {
            ToastUtils.showToast(context, getString(R.string.loading))
        }
    }

    /**
     * Ignored while a subscribe is pending. Otherwise it records the position and adapter so
     * onActivityResult can find the item later, then opens the live room by room_id; a
     * non-ActivityBean item opens nothing.
     */
    private fun onPartyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (subscribing) return
        clickedPosition = position
        selectedAdapter = partyAdapter
        (partyAdapter.getItem(position) as? ActivityBean)?.let {
            LiveRoomLauncher.launch(view.context, it.room_id)
        }
    }

    private fun onSoonItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (subscribing) return
        clickedPosition = position
        selectedAdapter = soonAdapter
        (soonAdapter.getItem(position) as? ActivityBean)?.let {
            LiveRoomLauncher.launch(view.context, it.room_id)
        }
    }

    private fun onOverItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (subscribing) return
        clickedPosition = position
        selectedAdapter = overAdapter
        (overAdapter.getItem(position) as? ActivityBean)?.let {
            LiveRoomLauncher.launch(view.context, it.room_id)
        }
    }

    /**
     * Clearing the flag lets a failed subscribe be retried, and both refresh animations are
     * stopped because either request kind may have failed. The full error page appears only when
     * all three sections are empty; otherwise a toast keeps the current content visible.
     */
    override fun showErrorWithStatus(msg: String) {
        subscribing = false
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
            showErrorState(R.drawable.default_no_netword, msg)
        } else {
            ToastUtils.showToast(context, msg)
        }
    }

    private fun showErrorState(code: Int, msg: String) {
        viewBinding?.progressLayout?.showError(code, msg, "", "") { onRetryClick(it) }
    }

    /**
     * Retry shows the loading view again and repeats the first-page request.
     */
    private fun onRetryClick(view: View) {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getActivityList(1, 0, activityType)
    }

    /**
     * Acts only for page 1 with a null or empty list: it shows the empty page when nothing is
     * displayed, otherwise a toast. Non-empty results are left to the three section callbacks.
     */
    override fun getActivityList(page: Int, list: MutableList<ActivityBean>?) {
        if (page == 1) {
            if (!list.isNullOrEmpty()) return
            if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
                showErrorState(R.drawable.default_empty, getString(R.string.empty_hint))
            } else {
                ToastUtils.showToast(context, R.string.empty_hint)
            }
        }
    }

    /**
     * Replaces the section on page 1, or when the section is still empty, otherwise appends. For
     * example, page 2 arriving while partyAdapter is empty goes through setNewData. The title's
     * visibility changes only on replacement.
     */
    override fun getPartyingActivity(page: Int, list: MutableList<ActivityBean>) {
        updateRefreshState(page)
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent() // 立即显示内容
            currentListType = 2
        }
        // Every section writes the shared counter, so page 1 from any section makes the next
        // load-more ask for page 2.
        overAdapter.page = page + 1
        if (page == 1 || partyAdapter.data.isEmpty()) {
            partyAdapter.setNewData(list)
            statusParty.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            partyAdapter.addData(list)
        }
    }

    /**
     * Same replace-or-append rule as getPartyingActivity, applied to the outer list's own data
     * below the header.
     */
    override fun getOverActivity(page: Int, list: MutableList<ActivityBean>) {
        updateRefreshState(page)
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent() // 立即显示内容
            currentListType = 3
        }
        overAdapter.page = page + 1
        if (page == 1 || overAdapter.data.isEmpty()) {
            overAdapter.setNewData(list)
            statusOver.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            overAdapter.addData(list)
        }
    }

    /**
     * Same replace-or-append rule for the coming-soon grid; a non-empty list sets currentListType
     * to 1.
     */
    override fun getComingSoonActivity(page: Int, list: MutableList<ActivityBean>) {
        updateRefreshState(page)
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent() // 立即显示内容
            currentListType = 1
        }
        overAdapter.page = page + 1
        if (page == 1 || soonAdapter.data.isEmpty()) {
            soonAdapter.setNewData(list)
            statusSoon.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            soonAdapter.addData(list)
        }
    }

    /**
     * Page 0 or 1 ends the refresh animation; any higher page ends load-more.
     */
    private fun updateRefreshState(page: Int) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
    }

    /**
     * The flag is cleared before the null check, so taps are accepted again even when no adapter
     * was recorded.
     */
    override fun subscribeSuccess(id: String, subscribe: Boolean, position: Int) {
        subscribing = false
        ToastUtils.showToast(context, if (subscribe) R.string.subscribe_success else R.string.unsubscribe_success)

        if (selectedAdapter == null) return

        // Type 1 flips the follow flag and moves the count by one. The notified position adds
        // headerLayoutCount because adapter positions include header rows: position 3 in
        // overAdapter with one header becomes 4, while the party and soon adapters add 0. The
        // payload 1 requests a partial rebind.
        if (activityType == 1) {
            (selectedAdapter?.getItem(position) as? ActivityBean)?.apply {
                setIs_follow(if (subscribe) 1 else 0)
                number += if (subscribe) 1 else -1
            }
            selectedAdapter?.notifyItemChanged(position + (selectedAdapter?.headerLayoutCount ?: 0), 1)
        } else {
            // Other types remove the item and hide any section title left without items.
            selectedAdapter?.removeAt(position)
            if (partyAdapter.data.isEmpty()) statusParty.visibility = View.GONE
            if (soonAdapter.data.isEmpty()) statusSoon.visibility = View.GONE
            if (overAdapter.data.isEmpty()) statusOver.visibility = View.GONE

            // When every section is empty, the cache for this type is dropped so the next load
            // does not show the removed items again, and the empty page is shown.
            if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
                CacheManager.getCache().remove("activity_cache$activityType")
                showErrorState(R.drawable.default_empty, getString(R.string.empty_hint))
            }
        }
    }

    /**
     * A Bundle without the key yields 0; with no arguments at all, activityType keeps its default
     * of 0.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        arguments?.getInt("activityType")?.let {
            activityType = it
        }
        initAdapter()
        initRecyclerViews()
    }

    /**
     * Cached items appear right away, and then the page-1 request's results replace them through
     * the page-1 path of each callback.
     */
    override fun lazyFetchData() {
        viewBinding?.progressLayout?.showLoading()
        loadCachedActivities(activityType)
        mPresenter?.getActivityList(1, 0, activityType)
    }

    /**
     * Reads the list stored under "activity_cache" plus the type, for example "activity_cache2". A
     * null or empty cache changes nothing, so the loading view stays.
     */
    private fun loadCachedActivities(activityType: Int) {
        val cacheKey = "activity_cache$activityType"
        val cachedList = CacheManager.getCache().getList(cacheKey, ActivityBean::class.java)

        if (!cachedList.isNullOrEmpty()) {
            val partyingList = mutableListOf<ActivityBean>()
            val comingSoonList = mutableListOf<ActivityBean>()
            val overList = mutableListOf<ActivityBean>()

            // If an earlier over callback has already set currentListType to 3, the whole cached
            // list goes to the over section without being split.
            if (currentListType == 3) {
                overList.addAll(cachedList)
            } else {
                // Status 2 goes to party and 1 to coming soon; status 3 is kept only when
                // activityType is 2, and other statuses are dropped.
                cachedList.forEach {
                    when (it.status) {
                        2 -> partyingList.add(it)
                        1 -> comingSoonList.add(it)
                        3 -> if (activityType == 2) overList.add(it)
                    }
                }
            }
            // Each section gets page 1, so all three are replaced, even with empty lists, and
            // empty sections have their titles hidden.
            getPartyingActivity(1, partyingList)
            getComingSoonActivity(1, comingSoonList)
            getOverActivity(1, overList)
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this@ActivityListFragment
    }

    /**
     * Acts only on RESULT_OK, and only when the item at clickedPosition in selectedAdapter has the
     * returned "activityId".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val isSubscribed = data?.getBooleanExtra("subscribe", false) ?: false
            val activityId = data?.getStringExtra("activityId") ?: ""
            selectedAdapter?.let { adapter ->
                (adapter.getItem(clickedPosition) as? ActivityBean)?.let { activityBean ->
                    if (activityId == activityBean.id) {
                        // For type 1 the follow state and count change only when they differ from
                        // the returned "subscribe" value, so a change already applied by
                        // subscribeSuccess is not counted twice. The row is redrawn either way.
                        if (activityType == 1) {
                            if (isSubscribed != activityBean.Is_follow()) {
                                activityBean.setIs_follow(if (isSubscribed) 1 else 0)
                                activityBean.number += if (isSubscribed) 1 else -1
                            }
                            adapter.notifyItemChanged(clickedPosition + adapter.headerLayoutCount, 1)
                        } else {
                            // Other types remove the item only when it comes back unsubscribed,
                            // then hide any emptied section title.
                            if (!isSubscribed) {
                                adapter.removeAt(clickedPosition)
                                if (partyAdapter.data.isEmpty()) statusParty.visibility = View.GONE
                                if (soonAdapter.data.isEmpty()) statusSoon.visibility = View.GONE
                                if (overAdapter.data.isEmpty()) statusOver.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
    }
}
