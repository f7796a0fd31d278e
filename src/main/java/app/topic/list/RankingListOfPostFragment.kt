/*
 * Shows a ranked list of posts for the rank type passed in the arguments (default 2), with
 * pull-to-refresh, paging and navigation to posts and authors. The adapter is built in onInitView,
 * and onEvent then attaches listeners to it, so onInitView has to run first or those calls
 * silently do nothing. Loading begins when the fragment first becomes visible: autoRefresh fires
 * the refresh listener, and that asks the presenter for page 1. The presenter answers through
 * getRankingListByType, or through showErrorWithStatus on failure, and both hand the page to the
 * adapter's paging.
 */
package app.topic.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.model.community.RankingListOfPostLogic
import com.lorvofen.liaoba.presenter.community.impl.RankingListOfPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.adapter.PostRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import toast.ToastUtils
import app.util.DensityUtils

/**
 * Description 帖子排名榜单
 */
class RankingListOfPostFragment : BaseVBFragment<LayoutBaseRefreshRecyclerBinding, RankingListOfPostLogic,
        RankingListOfPostPresenterImp>(), RankingListOfPostContract.View {

    private var rankingAdapter: PostRankingListAdapter? = null

    /**
     * Fallback of 2 applies when the fragment has no arguments; the value goes to the adapter and
     * into every presenter request.
     */
    private var rankType = 2

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(mSavedInstanceState: Bundle?) {
        // Bundle.getInt without a default returns 0 for a missing key, so the ?: 2 fallback only
        // applies when arguments itself is null.
        rankType = arguments?.getInt("rank_type") ?: 2
        rankingAdapter = PostRankingListAdapter(rankType, requireContext())
        viewBinding?.recycler?.run {
            setPaddingRelative(DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), 0)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rankingAdapter
        }
    }

    /**
     * Left empty because loading starts from onFirstVisible through the refresh layout instead.
     */
    override fun lazyFetchData() {
    }

    override fun onFirstVisible() {
        // Triggers the refresh listener registered in onEvent, which requests page 1.
        viewBinding?.refresh?.autoRefresh()
    }

    override fun onEvent() {
        rankingAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page number comes from the adapter's own paging state, and falls back to 1 only
            // if the adapter is null.
            mPresenter?.getRankingListByType(rankType, rankingAdapter?.page ?: 1) }
        viewBinding?.refresh?.setOnRefreshListener { mPresenter?.getRankingListByType(rankType, 1) }
        rankingAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is PostRankingListAdapter) {
                // Throws if the clicked item has no postId.
                val postId = adapter.getItem(position).postId!!
                PostDetailActivity.start(view.context, postId, true)
            }
        }
        rankingAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is PostRankingListAdapter) {
                // Child-view clicks open the author's profile; this throws if userId is null.
                val userId = adapter.getItem(position).userId!!
                UserDetailActivity.start(view.context, userId)
            }
        }
    }

    override fun showErrorWithStatus(content: String?) {
        viewBinding?.refresh?.finishRefresh()
        // Page -1 with no data reports the failure to the adapter's paging logic.
        rankingAdapter?.addDataWithPage(-1, null)
        ToastUtils.showToast(requireContext(), content)
    }

    override fun getRankingListByType(page: Int, rankingListData: RankingListOfPostBean?) {
        // Only the first page closes the pull-to-refresh indicator, since later pages arrive
        // through load-more.
        if (page == 1) viewBinding?.refresh?.finishRefresh()
        rankingAdapter?.addDataWithPage(page, rankingListData?.list)
    }
}
