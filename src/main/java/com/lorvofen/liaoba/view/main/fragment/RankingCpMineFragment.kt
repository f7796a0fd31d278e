/*
 * Shows the signed-in user's CP list as a three-column grid, with a count header above it and
 * empty or error states from a progress layout. lazyFetchData shows loading and asks the presenter
 * for the list, and the result returns through getUserRank, which picks between the empty state
 * and the content. Tapping an item stores the other party's id in userID and opens a two-option
 * menu. onPicked either opens that user's detail page or confirms a delete. The delete goes to the
 * presenter, whose delCpRelation callback reloads the list.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo
import com.lorvofen.liaoba.databinding.FragmentRankingListCpMineBinding
import com.lorvofen.liaoba.model.home.RankingListCPLogic
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.main.adapter.RankingCpListOfMineAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import dialog.menu.UserActionMenu
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats

class RankingCpMineFragment : BaseVBFragment<FragmentRankingListCpMineBinding, RankingListCPLogic, RankingListCPPresenterImp>(),
    RankingListCPContract.View, OnPickedListener<Int> {
    /**
     * Kept across view re-creation: onViewCreated builds it only when null and reattaches the same
     * instance to the new RecyclerView.
     */
    private var adapter: RankingCpListOfMineAdapter? = null
    private var firstVisible: Boolean = false
    private var headerView: TextView? = null
    private var mView: RecyclerView? = null
    private var progressActivity: ProgressLinearLayout? = null
    private var operationDialog: UserActionMenu? = null
    /**
     * Id of the other party in the last tapped item; set in onCpItemClick and read by the delete
     * and detail actions.
     */
    private var userID: String = ""

    override fun delCpRelation(otherId: String) {
        // Reloads with the same arguments as lazyFetchData, so the refreshed list arrives in
        // getUserRank, which also dismisses the loading HUD shown before the delete.
        mPresenter?.getCPRankingList(1, 3)
    }

    override fun getUserRank(myUserRanking: RankingCPBean?, list: MutableList<RankingCPBean>?) {
        dismiss()
        // Still loading means this answer ends the first load started by lazyFetchData.
        if (this.progressActivity?.isLoadingCurrentState == true) {
            this.firstVisible = true
        }
        // A missing own ranking, or one with a null or empty user_id, shows the empty state and
        // ignores list entirely.
        if (myUserRanking == null || myUserRanking.user_id.isNullOrEmpty()) {
            this.progressActivity?.showEmpty(
                R.drawable.default_empty,
                AppHelper.getStringById(R.string.empty_hint),
                ""
            )
            return
        }
        this.progressActivity?.showContent()
        val textView = this.headerView
        if (textView != null) {
            // The count is taken before the placeholder below is inserted: a list with one entry
            // gives a tip with 1, and the adapter then receives two items.
            val likeTip =
                StringFormats.formatResource(R.string.cp_mine_like_tip, if (list != null) list.size else 0)
            textView.text = likeTip
            this.adapter?.setHeaderView(textView, 0, 1)
        }
        // This mutates the list object the presenter passed in, not a copy.
        if (list != null && list.size == 1) {
            // a single entry gets a blank placeholder in front of it
            list.add(0, RankingCPBean())
        }
        adapter?.setNewInstance(list)
    }

    override fun getWeeklyCpRankingList(list: MutableList<RankingCPBean>?) {
    }

    override fun getHeadList(list: MutableList<RankingCPBean>?) {
    }

    override fun getCPRankingList(i: Int, list: MutableList<RankingCPBean>?) {
    }

    override fun getActiveBannerInfo(activeBannerInfo: ActiveBannerInfo?) {
    }

    /**
     * Only a view still in its loading state switches to the empty page with the message; once
     * content is shown, an error just dismisses the HUD. A null message falls back to the generic
     * empty hint.
     */
    override fun showErrorWithStatus(str: String?) {
        dismiss()
        if (this.progressActivity?.isLoadingCurrentState == true) {
            this.progressActivity?.showEmpty(
                R.drawable.default_empty,
                str ?: AppHelper.getStringById(R.string.empty_hint),
                ""
            )
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun lazyFetchData() {
        // Loading must be shown before the request, because getUserRank and showErrorWithStatus
        // both check isLoadingCurrentState.
        progressActivity?.showLoading()
        this.mPresenter?.getCPRankingList(1, 3)
    }

    /**
     * The string from the confirm dialog is ignored; the target is the userID stored when the item
     * was tapped.
     */
    private fun onDeleteCpConfirmed(str: String) {
        showHUD(AppHelper.getStringById(R.string.loading))
        mPresenter?.delCpRelation(userID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = TextView(context)
        // 17 is Gravity.CENTER; the params below are MATCH_PARENT width and WRAP_CONTENT height.
        headerView!!.gravity = 17
        headerView!!.textSize = 11.0f
        headerView!!.setTextColor(ResourceUtils.getColor(R.color.text_theme))
        headerView!!.layoutParams = ViewGroup.LayoutParams(-1, -2)
        headerView!!.setPadding(0, DisplayUtils.dpToPx(10.0f), 0, 0)
        mView = this.viewBinding?.recycler
        this.progressActivity = this.viewBinding?.progressActivity
        // The header TextView has already been built, so it exists even if the binding has no
        // recycler.
        val recycler = mView ?: return
        // Three spans; orientation 1 is vertical.
        recycler.setLayoutManager(StaggeredGridLayoutManager(3, 1))
        if (adapter == null) {
            val adapter2 = RankingCpListOfMineAdapter(context)
            adapter2.setOnItemClickListener { it1, it2, it3 -> onCpItemClick(adapter2, it1, it2, it3) }
            // gone=true hides the load-more footer, since this list is loaded in one request and
            // has no paging.
            adapter2.getLoadMoreModule().loadMoreEnd(true)
            this.adapter = adapter2
        }
        recycler.setAdapter(this.adapter)
    }

    private fun onCpItemClick(adapter: RankingCpListOfMineAdapter, adapter1: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter.getItem(i) ?: return
        // The other party is chosen by comparing ids. If the current user is the item's
        // accepter_id, the target is user_id; otherwise it is accepter_id.
        this.userID = if (AppHelper.getUserId()  == item.accepter_id) item.user_id as String else item.accepter_id
        // An empty id opens no menu, so no later action can run with a blank user.
        if (this.userID.length > 0) {
            showOperationDialog()
        }
    }

    private fun showOperationDialog() {
        // The menu is created once and reused for later taps.
        if (operationDialog == null) {
            operationDialog = UserActionMenu(context)
        }
        // This fragment is the pick listener; onPicked receives the chosen string resource id as
        // num.
        operationDialog?.showMultiChoice(this, R.string.ranking_cp_del, R.string.chat_room_operation_member_detail)
    }

    override fun onPicked(i: Int, num: Int?) {
        // num is matched against the same two resource ids passed to showMultiChoice. A null num
        // or any other value does nothing.
        if (num != null && num == R.string.ranking_cp_del) {
            DialogUtils.showCancelableConfirm(
                context,
                this.getString(R.string.sure),
                AppHelper.getStringById(R.string.ranking_cp_del_hint),
                true
            ) {
                this.onDeleteCpConfirmed(it)
            }
        } else if (num != null && num == R.string.chat_room_operation_member_detail) {
            UserDetailActivity.start(context, userID)
        }
    }
}
