/*
 * Shows a two-column grid of activities split into an "in progress" section and a "coming soon"
 * section. The coming-soon adapter owns the outer RecyclerView, and it carries a header that holds
 * a tag label, a nested grid for in-progress items, and a second tag. Cached data is shown first
 * and a page-1 request follows; the presenter's section callbacks then fill both adapters, end the
 * refresh or load-more, and record listType. Subscribe taps pass through the presenter one at a
 * time, guarded by the subscribing flag. Follow state is patched in place from subscribeSuccess or
 * from a RESULT_OK activity result.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.FragmentActivityListBinding
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.adapter.ActivityNewListAdapter
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import app.catalog.LiveRoomLauncher
import app.util.DisplayUtils
import app.util.ResourceUtils
import cache.CacheManager
import toast.ToastUtils

class ActivityListFragment2 :
    BaseVBFragment<FragmentActivityListBinding, ActivityLogic, ActivityListPresenterImp>(),
    ActivityContract.ViewList,
    OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Position of the last tapped item. onActivityResult reads it together with clickedAdapter to
     * find the entry to patch.
     */
    private var clickedPosition = 0
    /**
     * True while a subscribe request is in flight. It is set in onItemChildClick and cleared in
     * subscribeSuccess or showErrorWithStatus; while it is set, item taps are ignored and further
     * subscribe taps only show a loading toast.
     */
    private var subscribing = false

    /**
     * Computed once and reused for both gaps of both grids and as the outer list's start margin.
     */
    private val itemSpacing = DisplayUtils.dpToPx(7f)

    /**
     * 当前 list 的类型：1:即将开始,2:进行中
     */
    private var listType: Int = 0

    /**
     * Both adapters share the same click listeners, so this records which one was last tapped.
     * Positions are only meaningful relative to that adapter.
     */
    private var clickedAdapter: ActivityNewListAdapter? = null

    /**
     * Must be created before initHeaderView, which attaches the header to soonAdapter.
     */
    private lateinit var partyingAdapter: ActivityNewListAdapter

    private lateinit var soonAdapter: ActivityNewListAdapter

    /**
     * Assigned only in initHeaderView. The page-1 branches of the section callbacks read these
     * tags, so the header must already be built by then.
     */
    private lateinit var partyingTag: TextView

    private lateinit var soonTag: TextView

    override fun lazyFetchData() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onEvent() {

    }

    /**
     * The order matters: the adapters must exist before the header is built, and listeners are
     * attached before any data arrives. Loading is shown, cached items may then switch to content,
     * and the network request for page 1 goes out last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        partyingAdapter = ActivityNewListAdapter(view.context)
        soonAdapter = ActivityNewListAdapter(view.context)

        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(requireContext()))

        // The outer grid holds only coming-soon items; in-progress items live in the nested grid
        // inside the header.
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        viewBinding?.recyclerView?.adapter = soonAdapter
        // 设置间距
        viewBinding?.recyclerView?.addItemDecoration(GridSpacingItemDecoration(itemSpacing, itemSpacing, 1))
        (viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams).marginStart = itemSpacing
        initHeaderView()

        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always asks for page 1 with the same arguments as the initial load, so
                // both sections are reloaded rather than just the one named by listType.
                mPresenter?.getActivityList(1, 0, 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the next page stored by the callbacks and the section that last received
                // items. For example, after coming-soon page 1 arrives with items, this requests
                // page 2 with listType 1.
                mPresenter?.getActivityList(soonAdapter.page, listType, 1)
            }
        })
        // The handlers distinguish the two adapters through their adapter argument.
        partyingAdapter.setOnItemChildClickListener(this)
        soonAdapter.setOnItemChildClickListener(this)
        partyingAdapter.setOnItemClickListener(this)
        soonAdapter.setOnItemClickListener(this)
        viewBinding?.progressLayout?.showLoading()
        // 加载缓存数据
        loadCachedActivities()
        mPresenter?.getActivityList(1, 0, 1)
    }

    /**
     * Builds a vertical header of partyingTag, then a nested two-column grid bound to
     * partyingAdapter, then soonTag, so the in-progress block scrolls above the coming-soon items.
     * Without a context it returns early and leaves both tags unassigned.
     */
    private fun initHeaderView() {
        val context = context ?: return
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val headerView = LinearLayout(context)
        headerView.layoutParams = layoutParams
        partyingTag = TextView(context)
        styleTag(partyingTag, R.string.activity_status_party)
        soonTag = TextView(context)
        styleTag(soonTag, R.string.activity_status_coming_soon)
        val recyclerView = RecyclerView(context)
        recyclerView.layoutParams = layoutParams
        headerView.orientation = LinearLayout.VERTICAL
        headerView.addView(partyingTag)
        headerView.addView(recyclerView)
        headerView.addView(soonTag)
        soonAdapter.setHeaderView(headerView)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = partyingAdapter
        // 设置间距
        recyclerView.addItemDecoration(GridSpacingItemDecoration(itemSpacing, itemSpacing))
    }

    /**
     * Splits cached items by status: 1 goes to coming soon, 2 goes to in progress, and any other
     * status is dropped. Both parts are delivered as page 1, so the adapters are replaced and the
     * tags toggled. A null or empty cache returns without touching the views, which leaves the
     * loading state showing.
     */
    private fun loadCachedActivities() {
        val list: List<ActivityBean>? = CacheManager.getInstance().getList("activity_cache1", ActivityBean::class.java)
        if (list.isNullOrEmpty()) return
        val partying: MutableList<ActivityBean> = ArrayList<ActivityBean>()
        val tbc: MutableList<ActivityBean> = ArrayList<ActivityBean>()
        for (i in list.indices) {
            when (list[i].status) {
                1 -> tbc.add(list[i])
                2 -> partying.add(list[i])
            }
        }
        getPartyingActivity(1, partying)
        getComingSoonActivity(1, tbc)
    }

    private fun styleTag(tag: TextView, @StringRes textId: Int) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = DisplayUtils.dpToPx(6f)
        tag.layoutParams = layoutParams
        tag.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        tag.setPadding(0, DisplayUtils.dpToPx(6f), 0, 0)
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tag.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
        // A relative start drawable, so the marker line moves to the right in RTL locales.
        tag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.drawable_view_tag_line, 0, 0, 0)
        tag.setText(textId)
        tag.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
    }

    private fun showErrorView(drawable: Int, errorMsg: String) {
        // The retry action shows loading again and re-requests page 1.
        viewBinding?.progressLayout?.showError(drawable, errorMsg, "", "") { retryLoad() }
    }

    private fun retryLoad() {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getActivityList(1, 0, 1)
    }


    /**
     * Clears subscribing so that a failed subscribe does not block later taps. Both refresh and
     * load-more are finished because the failed call is not known. The full-screen error appears
     * only when both sections are empty; otherwise a toast keeps the existing content visible.
     */
    override fun showErrorWithStatus(msg: String?) {
        subscribing = false
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
            showErrorView(R.drawable.default_no_netword, msg ?: "")
        } else {
            ToastUtils.showText(context, msg)
        }
    }

    override fun getOverActivity(page: Int, list: MutableList<ActivityBean>?) {
    }

    /**
     * Reacts only to an empty or null first page: it shows the empty view when nothing is
     * displayed, and a toast otherwise. Non-empty lists and later pages are ignored here.
     */
    override fun getActivityList(page: Int, list: MutableList<ActivityBean>?) {
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
                    showErrorView(R.drawable.default_empty, getString(R.string.empty_hint))
                } else {
                    ToastUtils.showRes(context, R.string.empty_hint)
                }
            }
        }
    }

    /**
     * Ends load-more for pages above 1 and refresh otherwise. A non-empty list sets listType to 1
     * so the next load-more targets this section, and the stored page becomes page+1 (page 1 gives
     * 2).
     */
    override fun getComingSoonActivity(page: Int, list: MutableList<ActivityBean>) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 1;
        }
        soonAdapter.page = page + 1;
        // Appends only for a later page onto existing data. Page 1, or any page arriving while the
        // adapter is empty, replaces the data and is the only path that updates the tag's
        // visibility.
        if (page != 1 && soonAdapter.data.isNotEmpty()) {
            soonAdapter.addData(list)
        } else {
            soonAdapter.setNewInstance(list)
            soonTag.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Mirrors getComingSoonActivity for the in-progress section, with listType set to 2.
     */
    override fun getPartyingActivity(page: Int, list: MutableList<ActivityBean>) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 2
        }
        soonAdapter.page = page + 1
        if (page != 1 && partyingAdapter.data.isNotEmpty()) {
            partyingAdapter.addData(list)
        } else {
            partyingAdapter.setNewInstance(list)
            partyingTag.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * index is expected to be the position sent with the subscribe request, taken within
     * clickedAdapter. The item's follow flag is set, and its count moves by one up on subscribe or
     * down on unsubscribe.
     */
    override fun subscribeSuccess(activityId: String?, isSubscribe: Boolean, index: Int) {
        subscribing = false
        ToastUtils.showRes(context, if (isSubscribe) R.string.subscribe_success else R.string.unsubscribe_success)
        val adapter: ActivityNewListAdapter? = clickedAdapter
        if (adapter != null) {
            val item: ActivityBean? = adapter.getItem(index)
            item?.run {
                is_follow = if (isSubscribe) 1 else 0
                number = if (isSubscribe) number + 1 else number - 1
            }
            // Adapter positions exclude header views while the RecyclerView counts them, so the
            // header count is added: in soonAdapter, with one header, index 0 refreshes row 1.
            // Payload 1 asks for a partial rebind.
            adapter.notifyItemChanged(index + adapter.headerLayoutCount, 1)
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }


    /**
     * Asks for the opposite of the item's current follow state.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is ActivityNewListAdapter) {
            return
        }
        val item = adapter.getItem(position)
        if (item != null) {
            if (!subscribing) {
                subscribing = true
                clickedAdapter = adapter
                // Only one subscribe request runs at a time. The flag is cleared in
                // subscribeSuccess or showErrorWithStatus, and clickedAdapter tells subscribeSuccess
                // which list the index belongs to.
                mPresenter?.subscribe(item.id, !item.Is_follow(), position)
            } else {
                ToastUtils.showText(context, getString(R.string.loading))
            }
        }
    }

    /**
     * Taps are ignored while a subscribe is in flight. Otherwise the position and adapter are
     * recorded for onActivityResult before the room named by room_id is opened.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is ActivityNewListAdapter) {
            return
        }
        if (!subscribing) {
            this.clickedPosition = position
            this.clickedAdapter = adapter
            val bean = adapter.getItem(position)
            bean?.run { LiveRoomLauncher.launch(view.context, bean.room_id) }
        }
    }

    /**
     * On RESULT_OK, the "subscribe" and "activityId" extras are compared with the remembered item.
     * The item is patched only when its follow state differs and its id matches, using the same
     * one-step count change as subscribeSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val subscribe = data?.getBooleanExtra("subscribe", false) ?: false
            val activityId = data?.getStringExtra("activityId") ?: ""
            val adapter = clickedAdapter

            // 当列表选中位置与返回的 body 状态不同时， 更新列表
            if (adapter != null) {
                // getItemOrNull returns null if a refresh has since shrunk the list below
                // clickedPosition.
                val item = adapter.getItemOrNull(clickedPosition)
                if (item != null && subscribe != item.Is_follow()) {
                    if (activityId == item.id) {
                        clickedAdapter?.run {
                            item.run {
                                is_follow = if (subscribe) 1 else 0
                                number = if (subscribe) number + 1 else number - 1
                            }
                            adapter.notifyItemChanged(clickedPosition + adapter.headerLayoutCount, 1)
                        }
                    }
                }
            }
        }
    }
}
