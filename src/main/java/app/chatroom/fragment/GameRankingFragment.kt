/*
 * Shows one game leaderboard page, meaning one country and one time range, observed from
 * GameRankingViewModel. onInit builds the list, and on each rankingData emission it replaces the
 * rows and adds a footer for the user's own score. onFirstVisible decodes the "type" argument into
 * a time type and a date type, configures the adapter, and starts the load. Tapping a row opens
 * that user's profile, and tapping the footer opens a score dialog.
 */
package app.chatroom.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.databinding.FragmentGameRanking3Binding
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingFooterViewBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.GameRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.chatroom.dialog.GameRankingDialog
import app.chatroom.viewmodel.GameRankingViewModel

class GameRankingFragment : BaseMvvmFragment<FragmentGameRanking3Binding, GameRankingViewModel>() {
    private var adapter: GameRankingListAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_game_ranking3
    }

    override fun onInit() {
        binding.apply {
            context?.let { ctx ->
                recycler.layoutManager = LinearLayoutManager(ctx)
                val rankingAdapter = GameRankingListAdapter(ctx)
                adapter = rankingAdapter
                // A child-view tap opens the profile for that row's userId.
                rankingAdapter.setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(ctx, rankingAdapter.getItem(position).userId)
                }
                recycler.adapter = rankingAdapter
            }
        }
        viewModel.rankingData.observe(this) {
            adapter?.also { adapter ->
                adapter.removeEmptyView()
                adapter.setList(it.rankList)
                // The footer is added only once, so repeated emissions do not stack footers.
                if (adapter.footerLayoutCount == 0) {
                    ItemChatRoomGameRankingFooterViewBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            this.root.setOnClickListener { v -> onMyScoreClick(it, this.root, v) }
                        }.root.run {
                            adapter.addFooterView(this)
                        }
                }
            }
        }
    }

    override fun onFirstVisible() {
        val type = arguments?.getInt("type") ?: 0
        // The country comes from the "type" argument of the grandparent fragment, defaulting to 0.
        val country = parentFragment?.parentFragment?.arguments?.getInt("type", 0) ?: 0
        // The argument packs two values: the date type times 100, plus the time type. For example,
        // 201 gives time type 1 and date type 2.
        val timeType = type % 100
        val dateType = type / 100
        // The gold icon shows only when the time type is 1.
        adapter?.setShowGoldIcon(timeType == 1)
        adapter?.setHideGrossValue(true)
        adapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
        viewModel.loadGameRanking(country, timeType, dateType)
    }

    private fun onMyScoreClick(it: GameRankingDataBean, root: ConstraintLayout, v: View) {
        val myScore = it.myScore
        // Without a score of its own, the footer tap does nothing.
        if (myScore != null) {
            GameRankingDialog(root.context).showScore(it)
        }
    }
}
