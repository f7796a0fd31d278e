/*
 * Shows one time tab of a couple ranking: a header with the top three couples, a paged list, and a
 * bottom bar for the viewer's own couple. onInit reads the tab type, builds the adapter, sets the
 * view model's rank type and subscribes to its LiveData. The initial load starts only in
 * onFirstVisible. Tapping a couple row sends a url and position to the view model. The view model
 * then returns a drawable through svgaCallback, which stores it on that row's bean and refreshes
 * the row.
 */
package com.lorvofen.liaoba.view.main.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.NumberFormatter
import svga.SvgaDrawable
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.loadTransformedImageNoCache
import app.viewmodel2.TotalRankingCPViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListCpBinding
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListCPAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.View
import java.util.Locale

class TotalRankingListCPFragment : BaseMvvmFragment<FragmentTotalRankingListCpBinding, TotalRankingCPViewModel>() {

    private var typeTime = 0
    private var adapter: TotalRankingListCPAdapter? = null

    override fun getLayout() = R.layout.fragment_total_ranking_list_cp

    override fun onInit() {
        // The type is read from a nested bundle under "bundle"; if either is missing, typeTime
        // stays 0 and the tab falls into the else branch of the rank mapping below.
        arguments?.getBundle("bundle")?.let {
            typeTime = it.getInt("type_time")
        }
        // Throws if the fragment is not attached, since the adapter needs a context.
        val context = this.context!!
        adapter = TotalRankingListCPAdapter(context, typeTime).apply {
            // The listener's second value is a number that is narrowed to Int and used as the row
            // position when the SVGA drawable is later handed back.
            setOnCoupleClickListener { s, i ->
                loadPageData(s,i.toInt())
            }
            setOnItemChildClickListener { baseQuickAdapt, view, position ->
                onItemChildClick(this,baseQuickAdapt, view, position)
            }
        }
        // The view model reports loaded drawables through this callback, not through LiveData, so
        // the result is routed to onDrawableLoaded.
        viewModel.svgaCallback = { position, drawable ->
            onDrawableLoaded(adapter!!, position.toInt(), drawable)
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@TotalRankingListCPFragment.adapter
        }
        // Map the time tab type to the ranking type requested from the view model
        viewModel.rankType = (when(typeTime){
            // For example, typeTime 0 (no argument) requests rank type 1, and typeTime 2 requests
            // 3.
            1->2
            2->3
            else -> {1}
        })
        // The observers for the top three, own couple and SVGA ignore null values instead of
        // clearing the views.
        viewModel.firstRank.observe(this){
            bindTop1(it ?: return@observe)
        }
        viewModel.secondRank.observe(this){
            bindTop2(it ?: return@observe)
        }
        viewModel.thirdRank.observe(this){
            bindTop3(it ?: return@observe)
        }
        viewModel.rankingPage.observe(this){
            onPageLoaded(adapter!!,it as PageData<RankingsCoupleBean>)
        }
        viewModel.cpInfo.observe(this){
            bindBottomItem(it ?: return@observe)
        }
        viewModel.svgaVideo.observe(this){
            playSvga(it ?: return@observe)
        }
    }

    override fun onFirstVisible() {
        // The value 1 matches the page number that onPageLoaded handles as the first page.
        viewModel.loadCoupleRanking(1)
    }


    private fun loadPageData(url: String, position: Int) {
        viewModel.toLoadSvga(position,url)
    }

    private fun playSvga(it: SvgaDrawable) {
        val anim = binding.viewBottom.imgSvga
        anim.setImageDrawable(it)
        anim.startAnimation()
    }

    private fun onItemChildClick(adapter: TotalRankingListCPAdapter, baseQuickAdapt: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Stops if the position no longer maps to an item.
        val bean = adapter.getItemOrNull(position) ?: return
        val context = this.context?:return
        when (view.id) {
            // The medal and first avatar open the house of userId, and the second avatar opens the
            // house of otherUserId.
            R.id.couple_medal, R.id.avatar1 -> {
                CoupleHouseActivity.startCoupleHouse(context,bean.userId)
            }
            R.id.avatar2 -> {
                CoupleHouseActivity.startCoupleHouse(context,bean.otherUserId)
            }
            else -> {//do nothing
            }
        }
    }

    private fun onPageLoaded(
        adapter: TotalRankingListCPAdapter,
        pageData: PageData<RankingsCoupleBean>
    ) {
        // Page 1 and ordinary pages append data. -2 hides the list container. -3 hides the header
        // and passes an empty first page to the adapter.
        when (pageData.page) {
            1 -> {
                // The decorative backgrounds are applied only when the first page has rows.
                if ((pageData.data.isNotEmpty())) {
                    setBackgrounds()
                }
                adapter.addPageData(pageData)
            }

            -2 -> {
                binding.flRecyclerContent.visibility = View.GONE
            }

            -3 -> {
                binding.head.root.visibility = View.GONE
                adapter.addPageData(PageData(1, mutableListOf()))
            }

            else -> adapter.addPageData(pageData)

        }
    }

    private fun setBackgrounds() {
        with(binding) {
            flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg4)
            recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg3))
        }
    }
    private fun onDrawableLoaded(
        adapter: TotalRankingListCPAdapter,
        position: Int,
        drawable: SvgaDrawable
    ) {
        // Adapter updates are done on the main dispatcher, and the coroutine is tied to the
        // fragment lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // The position may no longer exist once the drawable arrives, so a missing item is
            // skipped.
            val bean = adapter.getItemOrNull(position) ?: return@launch
            bean.drawable = drawable
            // The data index is shifted past header views, and payload 1 asks for a partial
            // rebind. For example, with one header, item 3 refreshes adapter position 4.
            adapter.notifyItemChanged(position+adapter.headerLayoutCount, 1)
        }
    }


    private fun bindTop1(bean: RankingsCoupleBean) {
        // Only the first-place binding makes the header visible again after a -3 page has hidden
        // it.
        binding.head.root.visibility = View.VISIBLE
        binding.head.viewTop1.apply {
            visibility = View.VISIBLE
            setData(bean)
        }

    }

    private fun bindTop2(bean: RankingsCoupleBean) {

        binding.head.viewTop2.apply {
            visibility = View.VISIBLE
            setData(bean)
        }
    }

    private fun bindTop3(bean: RankingsCoupleBean) {
        binding.head.viewTop3.apply {
            visibility = View.VISIBLE
            setData(bean)
        }
    }

    private fun bindBottomItem(bean: RankingsCoupleBean) {
        with(binding.viewBottom) {
            root.visibility = View.VISIBLE
            // Rank 0 or any rank above 100 shows "99+"; rank 37 shows "37".
            tvRanking.text = if(bean.rank ==0 || bean.rank>100 ) "99+" else bean.rank.toString()

            // Without a context, the method returns after the rank text, so the avatars, names,
            // medal and value stay as they were.
            val context = this@TotalRankingListCPFragment.context ?: return

            bean.leftInfo?.let {
                // Each avatar loads a 150 thumbnail at 50dp without caching, with the default
                // circle avatar as placeholder.
                context.let { it1 ->
                    GlideHelper.with(it1).loadTransformedImageNoCache(
                        ImageUrls.appendThumbnail150Webp(it.avatar),
                        DisplayUtils.dpToPx(50f),
                        R.drawable.default_avatar_circle
                    )
                }.into(avatar1)

                with(name1) {
                    // The name style comes from the effective SVIP level, which combines the vip
                    // value with vipTime.
                    setNameStyle(RoomBadgeUtils.getSvipLevelEffective(it.vip, it.vipTime))
                    text = it.nickname
                }
            }
            bean.rightInfo?.let {
                context.let { it1 ->
                    GlideHelper.with(it1).loadTransformedImageNoCache(
                        ImageUrls.appendThumbnail150Webp(it.avatar),
                        DisplayUtils.dpToPx(50f),
                        R.drawable.default_avatar_circle
                    )
                }.into(avatar2)

                with(name2) {
                    setNameStyle(RoomBadgeUtils.getSvipLevelEffective(it.vip, it.vipTime))
                    text = it.nickname
                }
            }
            //勋章
            coupleMedal.setImageDrawable( RoomBadgeUtils.getCoupleMedalIcon(bean.cpLevel))
            // The value is shortened with English formatting, whatever the device locale.
            tvValue.text = NumberFormatter.formatShort(bean.value, Locale.ENGLISH)
        }

    }
}
