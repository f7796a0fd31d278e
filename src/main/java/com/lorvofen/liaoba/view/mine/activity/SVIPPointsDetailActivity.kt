/*
 * Shows the SVIP points history: a header with the total passed in by start, then a paged list
 * filled by the presenter. onEvent shows a loading HUD and asks for page 1. The presenter answers
 * through getPointsList, which hides the HUD on the first page and hands each page's rows to the
 * adapter. The adapter is only created in onInitView, and every call on it is null-safe, so any
 * results that arrive while it is still null are dropped.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.catalog.AppNavigator
import app.util.DensityUtils
import app.util.ResourceUtils

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.ActivitySvipPointsDetailBinding
import com.lorvofen.liaoba.model.mine.SVIPDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.SVIPDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPointDetailAdapter
import com.lorvofen.starvoice.R

class SVIPPointsDetailActivity : ModelVBActivity<ActivitySvipPointsDetailBinding, SVIPDetailLogic, SVIPDetailPresenterImp>(), SVIPDetailContract.View {

    /**
     * Created in onInitView and null until then, so every use goes through ?. calls.
     */
    private var adapter: SVIPPointDetailAdapter? = null

    companion object {
        /**
         * The total is passed as the "total_points" long extra. The header TextView shows only
         * this value, so callers must pass the number they want displayed.
         */
        fun start(context: Context, points: Long) {
            val intent = Intent(context, SVIPPointsDetailActivity::class.java)
            intent.putExtra("total_points", points)
            context.startActivity(intent)
        }
    }

    override fun getDetailData(data: SVipDetailBean) {
    }

    /**
     * Page 1 is the answer to the request made in onEvent. So only page 1 closes the loading HUD
     * and, when it has no rows, installs the empty layout; later pages just append.
     */
    override fun getPointsList(page: Int, data: MutableList<SVipInfoBean.Record>) {
        if (page == 1) {
            dismiss()
            if (data.size == 0) {
                adapter?.setEmptyView(R.layout.empty_view);
            }
        }
        // Runs for every page, including an empty page 1 after its empty view has been set.
        adapter?.addDataWithPage(page, data)
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        showHUD(R.string.loading)
        mPresenter?.getSVIPPointsList(1)

        // The recharge button leaves this screen and opens the account detail screen through
        // AppNavigator.
        viewBinding.toRecharge.apply {
            setOnClickListener {
                AppNavigator.openAccountDetail(this@SVIPPointsDetailActivity)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.svip_points).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.recycler.run {
            layoutManager = LinearLayoutManager(this@SVIPPointsDetailActivity)
            // The field is assigned before the adapter is handed to the RecyclerView, so
            // getPointsList and the load-more listener act on the same instance the list displays.
            this@SVIPPointsDetailActivity.adapter = SVIPPointDetailAdapter()
            this.adapter = this@SVIPPointsDetailActivity.adapter.also {
                it?.apply {
                    // Each load-more trigger passes `page` to the presenter, and the rows come
                    // back through getPointsList.
                    loadMoreModule.setOnLoadMoreListener {
                        mPresenter?.getSVIPPointsList(page)
                    }

                    addHeaderView(
                        TextView(this@SVIPPointsDetailActivity).apply {
                            gravity = Gravity.CENTER
                            setTextColor(ResourceUtils.getColor2(R.color.white))
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            textSize = 34f
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                // The MATCH_PARENT/WRAP_CONTENT params are only a base; the height
                                // is then overridden to a fixed 84dp converted to pixels.
                                height = DensityUtils.dpToPx(84f).toInt()
                            }
                            // Shows the raw number from the start extra. For example, start(ctx,
                            // 1200) gives "1200", and without the extra it shows "0".
                            text = (intent?.getLongExtra("total_points", 0) ?: 0L).toString()
                            // With BOTTOM_TOP, the first color is drawn at the bottom edge and the
                            // second at the top.
                            background = GradientDrawable().apply {
                                orientation = GradientDrawable.Orientation.BOTTOM_TOP
                                colors = IntArray(2) { i: Int ->
                                    when (i) {
                                        0 -> Color.parseColor("#b043ff")
                                        else -> Color.parseColor("#9036ff")
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
