/*
 * Shows a paged list of users for one of two couple values, chosen by the "value_type" extra: 1
 * lists bless users, and any other value lists love users. Refresh always requests page 1 and
 * load-more requests the adapter's current page. Both view-model LiveData feed one shared observer
 * into the same adapter. The autoRefresh call at the end of onInit makes the first load.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseValueInfoAdapter
import com.lorvofen.starvoice.R
import app.couple.CoupleHouseViewModel
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils

class CoupleValueInfoActivity : ModelMVVMActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    /**
     * Holds 1 until setToolbar reads the extra. The load and refresh listeners read this field
     * when they fire, not when they are created.
     */
    private var valueType = 1 //1 bless, otherwise love
    /**
     * Captured once when the activity is constructed. Only the bless request takes an id; the love
     * request does not.
     */
    private val targetId = AppHelper.getUserId()

    private var adapter: CoupleHouseValueInfoAdapter? = null
    /**
     * Each page, page 1 included, is handed to adapter.addPageData. Only page 1 also stops the
     * pull-to-refresh animation. The adapter is nullable, so a page arriving before onInit assigns
     * it is dropped.
     */
    private val pageObserver = Observer<PageData<BlessUser>> {
        //process refresh
        if (it.page == 1) binding.refreshLayout.finishRefresh()
        adapter?.addPageData(it)
    }

    override fun setToolbar() = CommonToolbar.Builder()
        .run {
            // The extra is read here as a side effect of building the toolbar. This sets valueType
            // before the title is chosen from it.
            valueType = intent.getIntExtra("value_type", 1)
            setTitle(if (valueType == 1) R.string.bless else R.string.love)
        }.build(this)

    override fun getLayout() = R.layout.activity_recycler

    override fun onInit() {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@CoupleValueInfoActivity)
            addItemDecoration(
                LineItemDecoration(
                    this@CoupleValueInfoActivity,
                    R.color.view_line_normal,
                    DisplayUtils.dpToPx(1f),
                    0,
                    DisplayUtils.dpToPx(14f)
                )
            )
            setBackgroundColor(ResourceUtils.getColor2(R.color.white))
            // The same adapter instance goes both to the RecyclerView and, through also, to the
            // activity field that pageObserver uses.
            adapter = CoupleHouseValueInfoAdapter(this@CoupleValueInfoActivity).apply {
                // Tapping a child view opens the profile of that row's userId.
                setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(
                        this@CoupleValueInfoActivity,
                        getItem(position).userId
                    )
                }
                // Load-more fetches the next page of whichever list valueType selects, passing
                // targetId only for bless.
                getLoadMoreModule().setOnLoadMoreListener {
                    if (valueType == 1) viewModel.loadBlessList(page, targetId)
                    else viewModel.loadLoveList(page)
                }
            }.also { this@CoupleValueInfoActivity.adapter = it }
        }
        viewModel.run {
            // Both sources share pageObserver, so pages of either type land in the one adapter.
            getLoveUsers().observe(this@CoupleValueInfoActivity, pageObserver)
            getBlessUsers().observe(this@CoupleValueInfoActivity, pageObserver)
        }
        binding.refreshLayout.setOnRefreshListener {
            if (valueType == 1) viewModel.loadBlessList(1, targetId)
            else viewModel.loadLoveList(1)
        }
        // autoRefresh fires the refresh listener above, which makes the initial page-1 request.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Stops the refresh animation, so a failed request does not leave the spinner running.
     */
    override fun onError() {
        binding.refreshLayout.finishRefresh()
    }

    companion object {
        /**
         * Pass 1 to list bless users; any other value lists love users.
         */
        fun start(context: Context, valueType: Int) {
            context.startActivity(Intent(context, CoupleValueInfoActivity::class.java).apply {
                putExtra("value_type", valueType)
            })
        }
    }
}
