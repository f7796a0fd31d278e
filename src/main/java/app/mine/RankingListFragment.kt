/*
 * Shows a paged ranking list with a header for the top three entries. onInit copies the rank type
 * and target user id from a nested "bundle" argument into RankingViewModel, builds the
 * RecyclerView and adapter, subscribes to the page LiveData, and adds the header. onFirstVisible
 * requests page 1, and the adapter's load-more callback requests adapter.page; every page result
 * goes through handlePageResult. The header is filled by three separate LiveData sources, one per
 * place. Taps on list rows and on header avatars both go through openRankingUser.
 */
package app.mine

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.RankingViewModel
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.RoomBadgeUtils
import util.appendThumbnail150Webp
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserSupportRankListBinding
import com.lorvofen.liaoba.databinding.LayoutRankingListHeaderBinding
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import noble.privilege.SvipPrivileges

class RankingListFragment : BaseMvvmFragment<FragmentUserSupportRankListBinding, RankingViewModel>() {
    /**
     * Created in onInit and held nullable, so handlePageResult and setupHeaderView do nothing to
     * the list while it is still null.
     */
    private var rankingAdapter: RankingListAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_user_support_rank_list
    }

    /**
     * The loading state set here is cleared only when handlePageResult gets the -2 empty marker or
     * when the first-place LiveData emits; a normal page result does not call showContent.
     */
    override fun onFirstVisible() {
        binding.run {
            progressLayout.showLoading()
            viewModel.loadRankings(1)
        }
    }

    override fun onInit() {
        // If the "bundle" extra is absent, neither setter runs and the view model keeps its own
        // values; otherwise the type falls back to 1 and the target id to an empty string.
        arguments?.getBundle("bundle")?.let {
            viewModel.run {
                setRankType(it.getInt("type", 1))
                setTargetUserId(it.getString("target_id", ""))
            }
        }
        binding.run {
            recycler.run {
                val layoutManager = LinearLayoutManager(context)
                this@run.layoutManager = layoutManager
                rankingAdapter = RankingListAdapter(context, 1, 0).apply {
                    recycler.adapter = this
                    // Divider between rows in view_line_normal colour, with its last argument
                    // being 15dp converted to pixels.
                    addItemDecoration(
                        LineItemDecoration(
                            recycler.context,
                            R.color.view_line_normal, 2, 1,
                            dpToPx(15f)
                        )
                    )
                    // The adapter owns the page counter; its current page is requested here and
                    // comes back to addDataWithPage through handlePageResult.
                    loadMoreModule.setOnLoadMoreListener {
                        onLoadMore(this)
                    }
                    // The adapter argument supplied by the listener is not used; the row is looked
                    // up in the enclosing RankingListAdapter by position.
                    setOnItemClickListener { adapter, view, position ->
                        onRankingItemClick(this@apply, adapter, view, position)
                    }
                }

            }
        }
        viewModel.getRankingsLiveData().observe(this) {
            handlePageResult(it)
        }
        setupHeaderView()
    }

    private fun onLoadMore(adapter: RankingListAdapter) {
        viewModel.loadRankings(adapter.page)
    }

    private fun onRankingItemClick(
        adapter: RankingListAdapter,
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        openRankingUser(item)

    }

    /**
     * The first value of the pair is a page number used as an Int, with -2 marking an empty
     * result. For example, (1, list) appends list as page 1, while (-2, anything) shows the empty
     * view and ignores the list.
     */
    private fun handlePageResult(pair: Pair<Number, List<Rankings>>) {
        if (pair.first.toInt() == -2) {
            binding.progressLayout.showContent()
            rankingAdapter?.setEmptyView(R.layout.empty_view)
        } else {
            rankingAdapter?.addDataWithPage(pair.first.toInt(), pair.second)
        }
    }

    /**
     * Does nothing when the fragment has no context. If tryUsePrivilegeWithText returns true it
     * has handled the tap, and the detail screen is not opened. It opens only on false.
     */
    private fun openRankingUser(rankings: Rankings) {
        context?.let {
            if (!SvipPrivileges.tryUsePrivilegeWithText(it,
                    16,
                    rankings.svip,
                    rankings.rank_hint,
                    rankings.user_id
                )
            ) {
                UserDetailActivity.start(context, rankings.user_id)
            }
        }
    }

    /**
     * The header is inflated with no parent and added once. Each of the three blocks stays as the
     * layout defines it until its own LiveData emits, and then that block is made visible.
     */
    @SuppressLint("SetTextI18n")
    private fun setupHeaderView() {
        //head
        val headerView = LayoutRankingListHeaderBinding.inflate(LayoutInflater.from(context))

        rankingAdapter?.addHeaderView(headerView.root)
        // Unlike the second and third place observers, this one also ends the loading state.
        // Content therefore shows as soon as the leader arrives, even if no list page has.
        viewModel.getFirstRank().observe(this) { rank ->
            binding.progressLayout.showContent()
            headerView.llNo1.visibility = View.VISIBLE
            // VIP levels below 6 are passed as 0. For example, realVip 5 gives 0, while realVip 7
            // passes 7 through.
            headerView.nameNo1.setLevelAndHint(
                rank.realVip.let { if (it < 6) 0 else it },
                rank.isRankHint
            )
            headerView.nameNo1.text = rank.nickname
            ImageLoader2.display(
                context,
                rank.avatar.appendThumbnail150Webp(),
                headerView.avatarNo1
            )
            // When the rank hint is set, the sex icon and the timed medal are skipped entirely.
            if (!rank.isRankHint) {
                headerView.nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppHelper.getSexIcon(rank.sex),
                    null
                )
                val img: Drawable? =
                    RoomBadgeUtils.getTimedMedalDrawable(rank.vip, rank.vip_time)
                // The medal view is shown only when getTimedMedalDrawable returns a drawable for
                // this vip and vip_time.
                if (img != null) {
                    headerView.vipMedal1.visibility = View.VISIBLE
                    headerView.vipMedal1.setImageDrawable(img)
                }
            }
            headerView.tvIdNo1.setUserNoAndLevel(rank.user_no, rank.realVip)

            headerView.grossValueNo1.text = rank.summy
            // Header taps reuse openRankingUser, so they pass the same privilege check as list
            // rows.
            headerView.avatarNo1.setOnClickListener { openRankingUser(rank) }
            RoomBadgeUtils.setSvipBadgeIcon(headerView.iconSvip1, rank.svip)

        }
        // Same steps as the first-place block, except it does not call showContent.
        viewModel.getSecondRank().observe(this) { rank ->
            headerView.llNo2.visibility = View.VISIBLE
            headerView.nameNo2.setLevelAndHint(
                rank.realVip.let { if (it < 6) 0 else it },
                rank.isRankHint
            )
            headerView.nameNo2.text = rank.nickname
            ImageLoader2.display(
                context,
                rank.avatar.appendThumbnail150Webp(),
                headerView.avatarNo2
            )
            if (!rank.isRankHint) {
                headerView.nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppHelper.getSexIcon(rank.sex),
                    null
                )
                val img: Drawable? =
                    RoomBadgeUtils.getTimedMedalDrawable(
                        rank.vip,
                        rank.vip_time
                    )
                if (img != null) {
                    headerView.vipMedal2.visibility = View.VISIBLE
                    headerView.vipMedal2.setImageDrawable(img)
                }
            }
            headerView.tvIdNo2.setUserNoAndLevel(rank.user_no, rank.realVip)

            headerView.grossValueNo2.text = rank.summy
            headerView.avatarNo2.setOnClickListener { openRankingUser(rank) }
            RoomBadgeUtils.setSvipBadgeIcon(headerView.iconSvip2, rank.svip)

        }
        // Same steps as the second-place block, applied to the third-place views.
        viewModel.getThirdRank().observe(this) { rank ->
            headerView.llNo3.visibility = View.VISIBLE
            headerView.nameNo3.setLevelAndHint(
                rank.realVip.let { if (it < 6) 0 else it },
                rank.isRankHint
            )
            headerView.nameNo3.text = rank.nickname
            ImageLoader2.display(
                context,
                rank.avatar.appendThumbnail150Webp(),
                headerView.avatarNo3
            )
            if (!rank.isRankHint) {
                headerView.nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppHelper.getSexIcon(rank.sex),
                    null
                )

                val img: Drawable? =
                    RoomBadgeUtils.getTimedMedalDrawable(
                        rank.vip,
                        rank.vip_time
                    )
                if (img != null) {
                    headerView.vipMedal3.visibility = View.VISIBLE
                    headerView.vipMedal3.setImageDrawable(img)
                }
            }
            headerView.tvIdNo3.setUserNoAndLevel(rank.user_no, rank.realVip)

            headerView.grossValueNo3.text = rank.summy
            headerView.avatarNo3.setOnClickListener { openRankingUser(rank) }
            RoomBadgeUtils.setSvipBadgeIcon(headerView.iconSvip3, rank.svip)

        }
    }
}
