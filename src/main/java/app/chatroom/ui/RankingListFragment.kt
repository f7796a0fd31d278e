/*
 * Shows one ranking tab: a header with the top three entries and a paged list below it. onInit
 * reads type, type_time and group_id from a nested bundle, gives them to the view model, chooses a
 * header background by type, and subscribes to the list-page stream and the three top-rank
 * streams. The first load waits for onFirstVisible, so a tab inside a pager requests data only
 * once it is first shown. Tapping a list row or a top-three slot opens that user's detail screen.
 */
package app.chatroom.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GiftWallViewModel
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingBinding
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class RankingListFragment : BaseMvvmFragment<FragmentAvChatRoomRankingBinding, GiftWallViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_av_chat_room_ranking
    }

    override fun onInit() {
        // Without the nested bundle, onInit returns early and no adapter, tab or observers are set
        // up, yet onFirstVisible still asks the view model to load.
        val b = arguments?.getBundle("bundle") ?: return
        // Bundle.getInt returns 0 for a missing key, so an absent type behaves as type 0.
        val type = b.getInt("type")
        val typeTime = b.getInt("type_time")
        val groupId = b.getString("group_id") ?: ""

        viewModel.setTab(type, typeTime)
        viewModel.groupId = groupId

        // Types outside 0 to 2 leave bg2 as the layout set it.
        when(type) {
            0 -> binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_famous))
            1 -> binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_charm))
            2 -> binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_active))
        }

        val adapter = AVChatRoomRankingListAdapter(context!!, type).also {
            it.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadRankingList(it.page)
            }
            it.setOnItemClickListener { adapter, view, position ->
                it.getItemOrNull(position)?.let {
                    openUserDetail(it)
                }
            }
        }

        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        viewModel.rankingPage.observe(this) { s ->
            // negative page values mark special states
            when(s.page) {
                -3 -> {
                    // -3 hides the header and gives the adapter an empty first page, while -2
                    // hides only the list. Any other page goes to addPageData.
                    binding.head.root.visibility = View.GONE
                    adapter.addPageData(PageData(1, arrayListOf()))
                }

                -2 -> {
                    binding.recycler.visibility = View.GONE
                }

                1 -> {
                    if (s.data.isNotEmpty()) {
                        // The rounded white background is set only when page 1 has rows, so an
                        // empty first page keeps the default background.
                        binding.recycler.background = ResourceUtils.getDrawable(R.drawable.bg_white_radius14)
                    }
                    adapter.addPageData(s)
                }

                else -> adapter.addPageData(s)
            }
        }

        // Only first place makes the whole header visible again. Second and third places reveal
        // just their own slot, so on their own they do not undo a header hidden by page -3.
        viewModel.firstRank.observe(this) { ranking ->
            binding.head.root.visibility = View.VISIBLE
            binding.head.viewTop1.visibility = View.VISIBLE
            binding.head.viewTop1.bindRanking(type, typeTime, ranking) {
                openUserDetail(ranking)
            }
        }

        viewModel.secondRank.observe(this) { ranking ->
            binding.head.viewTop2.visibility = View.VISIBLE
            binding.head.viewTop2.bindRanking(type, typeTime, ranking) {
                openUserDetail(ranking)
            }
        }

        viewModel.thirdRank.observe(this) { ranking ->
            binding.head.viewTop3.visibility = View.VISIBLE
            binding.head.viewTop3.bindRanking(type, typeTime, ranking) {
                openUserDetail(ranking)
            }
        }
    }

    fun openUserDetail(data: Rankings) {
        UserDetailActivity.start(context, data.user_id)
    }

    override fun onFirstVisible() {
        // Page 1 is requested on first visibility rather than in onInit.
        viewModel.loadRankingList(1)
    }
}
