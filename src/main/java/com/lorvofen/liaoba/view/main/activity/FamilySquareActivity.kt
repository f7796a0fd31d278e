/*
 * Shows recommended families in a two-column grid under a language-specific banner, loading them
 * page by page from the presenter. onInitView builds the grid and banner, and onEvent wires
 * clicks, pull-to-refresh and load-more, then shows the loading state and requests page 1. The
 * presenter answers through getFamilyList or showErrorWithStatus, which pass pages to the adapter
 * and switch the progress view between loading, content and error. Refresh and error retry both
 * restart at page 1, while load-more uses the adapter's own page counter.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.databinding.ActivityFamilySquareBinding
import com.lorvofen.liaoba.model.home.FamilySquareLogic
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.adapter.FamilySquareListAdapter
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.util.ResourceUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import glide.ext.GlideHelper

class FamilySquareActivity : ModelVBActivity<ActivityFamilySquareBinding, FamilySquareLogic, FamilySquarePresenterImp>(), FamilySquareContract.View {
    private var listAdapter: FamilySquareListAdapter? = null

    private var bannerUrl = ""

    /**
     * Runs at construction: each listed language code gets its own banner file, and any other code
     * falls back to the English banner.
     */
    init {
        val code = AppHelper.getLanguageCode()
        bannerUrl = when (code) {
            "ar", "az", "es", "fa", "hi", "id", "in",  "kk", "ms", "pt", "tg", "tr", "uz", "fil" ->
                "https://image.app-cdn.example/guild/image/banners/month_activity/square_banner_${AppHelper.getLanguageCode()}.png"
            else -> "https://image.app-cdn.example/guild/image/banners/month_activity/square_banner_en.png"
        }
    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.toolbar.showImageRight(R.drawable.icon_description, {
            showRankingDescription(it)
        })
        setSupportActionBar(viewBinding.toolbar)
        listAdapter = FamilySquareListAdapter(this)
        viewBinding.recycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recycler.adapter = listAdapter

        val bannerImageView = RatioImageView(this)
        // Width matches the parent and height wraps the content.
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        layoutParams.bottomMargin = DisplayUtils.dpToPx(10f)
        layoutParams.marginStart = DisplayUtils.dpToPx(3f)
        layoutParams.marginEnd = DisplayUtils.dpToPx(3f)
        bannerImageView.layoutParams = layoutParams
        bannerImageView.ratio = 0.3333f
        // Added as an adapter header, so the banner scrolls with the grid.
        listAdapter?.addHeaderView(bannerImageView)

        if (!TextUtils.isEmpty(bannerUrl)) {
            // The bundled English banner shows while the remote image loads and stays if the load
            // fails.
            GlideHelper.withFragmentActivity(this)
                    .load(bannerUrl)
                    .placeholder(R.drawable.square_banner_en)  //占位图
                    .error(R.drawable.square_banner_en)    //错误图
                    .into(bannerImageView)
        } else {
            bannerImageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.square_banner_en))
        }
        bannerImageView.setOnClickListener {
            openMonthActivity(it)
        }
    }

    override fun onEvent() {
        viewBinding.myGuide.setOnClickListener {
            openMyGuide(it)
        }
        viewBinding.guideRanking.setOnClickListener {
            openRanking(it)
        }
        listAdapter?.apply {
            loadMoreModule.setOnLoadMoreListener {
                loadMoreFamilies(this)
            }
            setOnItemClickListener { adapter, view, position ->
                onFamilyItemClick(this, adapter, view, position)
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener {
            refreshFamilies(it)
        }
        // The loading state must be set before the first request, because showErrorWithStatus only
        // shows its error page while loading is the current state.
        viewBinding.progressActivity.showLoading()
        mPresenter?.getRecommendFamilyList(1, 1)

    }

    private fun refreshFamilies(it: RefreshLayout) {
        // Sets a fallback that closes the header as failed after 10 seconds if no answer comes
        // back. getFamilyList and showErrorWithStatus close it sooner when the presenter responds.
        it.finishRefresh(10000, false, false)
        mPresenter?.getRecommendFamilyList(1, 1)
    }

    private fun onFamilyItemClick(listAdapter: FamilySquareListAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = listAdapter.getItem(position)
        // A click that yields no item is ignored.
        if (itemData != null)
            FamilyDetailsActivity.start(this, itemData.family_id)
    }

    private fun loadMoreFamilies(listAdapter: FamilySquareListAdapter) {
        // The page number is read from the adapter, so paging state lives there rather than in
        // this activity.
        mPresenter?.getRecommendFamilyList(listAdapter.page, 1)
    }

    override fun getFamilyList(page: Int, list: MutableList<FamilyBean>?) {
        // Only page-1 answers (first load, refresh or retry) switch to content and close the
        // refresh header. Later pages are only appended.
        if (page == 1) {
            viewBinding.progressActivity.showContent()
            viewBinding.refreshLayout.finishRefresh()
        }
        listAdapter?.addDataWithPage(page, list)
    }

    private fun openMyGuide(view: View) {
        val guildId = AppHelper.getFamilyId()
        // An empty family id opens the creation guide; otherwise the details screen for that id
        // opens.
        if (TextUtils.isEmpty(guildId)) {
            startActivity(Intent(this, FamilyCreateGuideActivity::class.java))
        } else {
            FamilyDetailsActivity.start(this, guildId)
        }
    }

    private fun openRanking(view: View) {
        val intent = Intent(this, FamilyRankingActivity::class.java)
        startActivity(intent)
    }

    private fun showRankingDescription(it: View?) {
        DialogUtils.showTipsWithTitle(this, R.string.ranking_list, R.string.country_rank_description_hot)
    }

    private fun openMonthActivity(view: View?) {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_ACTIVITY_GUILD_MONTH(), "")
    }

    /**
     * Required by the view contract; this screen ignores the result.
     */
    override fun getTop3(list: MutableList<FamilyBean>?) {

    }

    /**
     * Required by the view contract; this screen ignores the result.
     */
    override fun getActivityInfo(activityInfo: ActivityInfo?) {

    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        // Page -1 with no data tells the adapter that the request failed.
        listAdapter?.addDataWithPage(-1, null)
        // An error after content is already shown leaves the content in place. Only a failed first
        // load is replaced by the error page, whose retry shows loading again and requests page 1.
        if (viewBinding.progressActivity.isLoadingCurrentState) {
            viewBinding.progressActivity.showError(R.drawable.default_no_netword, msg, "", "") {
                viewBinding.progressActivity.showLoading()
                mPresenter?.getRecommendFamilyList(1, 1)
            }
        }
    }

    /**
     * Hands this activity to the base class as the contract view.
     */
    override fun getView(): BaseView<*> {
        return this
    }
}
