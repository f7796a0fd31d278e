/*
 * Shows one ranking board, chosen by "type" and "type_time" read from the nested "bundle"
 * argument, with the top three entries drawn in a header and the rest in a paged list. onInit
 * selects that category in the view model, builds the adapter and observes four streams: rankPage
 * feeds handlePageData, while firstRank, secondRank and thirdRank fill the three header slots.
 * Loading starts only in onFirstVisible with page 1, and later pages come from the adapter's
 * load-more callback. Every tap, on a list row or on a header slot, goes through openRankingUser.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.ChatRoomNavigator
import app.util.ResourceUtils
import app.viewmodel2.RankingListViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListBinding
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import noble.privilege.SvipPrivileges

class TotalRankingFragment: BaseMvvmFragment<FragmentTotalRankingListBinding,RankingListViewModel>() {


    @SuppressLint("SetTextI18n")
    override fun onInit() {
        val bundle = arguments?.getBundle("bundle")
        // If the arguments or the nested bundle are missing, both type and timeType fall back to
        // 0.
        val type = bundle?.getInt("type")?:0
        val timeType = bundle?.getInt("type_time")?:0
        viewModel.selectCategory(type, timeType)
        val adapter = TotalRankingListAdapter(context!!, type, timeType)

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage(adapter)
        }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(adapter, position)
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
        // The cast is unchecked, because the generic argument of PageData is not verified at
        // runtime.
        viewModel.rankPage.observe(this) {
            handlePageData(it as PageData<Rankings>,adapter)
        }
        viewModel.firstRank.observe(this) {
            // A null value only returns from this observer lambda, so the slot keeps whatever it
            // last showed and is not hidden.
            bindTop1(type,timeType,it ?: return@observe)
        }
        viewModel.secondRank.observe(this) {
            bindTop2(type,timeType,it ?: return@observe)
        }
        viewModel.thirdRank.observe(this) {
            bindTop3(type,timeType,it ?: return@observe)
        }
    }



    private fun handlePageData(page: PageData<Rankings>, adapter: TotalRankingListAdapter) {
        // Negative page values are status codes: -2 hides the list, -3 hides the header and shows an empty page
        when (page.page)    {
            1 -> {
                // The category background is applied only when the first page has data; an empty
                // first page keeps the default background but is still handed to the adapter.
                if(page.data.isNotEmpty()){
                    setViewBg()

                }
                adapter.addPageData(page)
            }
            -2 ->{
                binding.flRecyclerContent.visibility=View.GONE
            }
            -3 ->{
                binding.head.root.visibility=View.GONE
                adapter.addPageData(PageData(1, ArrayList()))
            }
            else -> {
                adapter.addPageData(page)
            }
        }
    }

    private fun bindTop1(type: Int, timeType: Int, item: Rankings) {
        binding.head.apply {
            // Only the first slot makes the header root visible. If secondRank or thirdRank
            // arrives first, that slot is shown inside a header that may still be hidden.
            root.visibility=View.VISIBLE
            viewTop1.visibility=View.VISIBLE
            viewTop1.bind(type,timeType, item) {
                onTop1Click(item, it)
            }
        }
    }


    private fun bindTop2(type: Int, timeType: Int, item: Rankings) {
        binding.head.apply {
            viewTop2.visibility = View.VISIBLE
            viewTop2.bind(type,timeType, item) {
                onTop2Click(item, it)
            }
        }
    }

    private fun bindTop3(type: Int, timeType: Int, item: Rankings) {
        binding.head.apply {
            viewTop3.visibility = View.VISIBLE
            viewTop3.bind(type,timeType, item) {
                onTop3Click(item, it)
            }
        }
    }



    private fun onItemClick(adapter: TotalRankingListAdapter, position: Int) {
        // A position with no matching item returns null here, and the tap is ignored.
        val item = adapter.getItemOrNull(position)?:return
        openRankingUser(item)
    }

    private fun onTop1Click(item: Rankings, @Suppress("UNUSED_PARAMETER") view: View) {
        openRankingUser(item)
    }

    private fun onTop2Click(item: Rankings, @Suppress("UNUSED_PARAMETER") view: View) {
        openRankingUser(item)
    }

    private fun onTop3Click(item: Rankings, @Suppress("UNUSED_PARAMETER") view: View) {
        openRankingUser(item)
    }

    private fun openRankingUser(item: Rankings) {
        // Does nothing once the fragment has no context, such as after it is detached.
        val context = context ?: return
        // The call receives the constant 16 and the item's svip, rank_hint and user_id. Navigation
        // below runs only when the call returns false.
        if (!SvipPrivileges.tryUsePrivilegeWithText(context,
                16,
                item.svip,
                item.rank_hint,
                item.user_id)) {
            // For category 3 the entry's user_id is passed on as the room to join; every other
            // category opens the user's detail screen.
            if (viewModel.category == 3) {
                ChatRoomNavigator.joinRoom(context, item.user_id)
            } else {
                UserDetailActivity.start(context, item.user_id)
            }
        }
    }

    override fun onFirstVisible() {
        viewModel.loadRankingList(1)
    }

   private fun setViewBg(){
        // Each known category sets a bg4 drawable on the list container and a bg3 image behind the
        // list. Any value outside 0 to 3 leaves both unchanged.
        viewModel.category.let {
            when(it){
                0->{
                    binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg4)
                    binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg3))
                }
                1->{
                    binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg4)
                    binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg3))
                }
                2->{
                    binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg4)
                    binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg3))
                }
                3->{
                    binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg4)
                    binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg3))
                }
            }
        }
    }

    private fun loadNextPage(adapter: TotalRankingListAdapter) {
        // The page number comes from the adapter, so the adapter's own paging state decides which
        // page is requested next.
        viewModel.loadRankingList(adapter.page)
    }


}
