/*
 * Lists the notices of the user's family in a paged list, with buttons to open a profile, enter a
 * room, or agree to or refuse a join request. Refresh, also started by the first lazy fetch, and
 * load-more ask the presenter for a page together with the family id read from AppHelper. Pages
 * arrive in getGuildNoticeList and operation results in guildOperationSuccess. Both then tell an
 * ApplicationNoticeActivity host how many rows are type 1 with status 1. The contract's friend,
 * square and delete callbacks are left empty.
 */
package app.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBinding
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.GuildNoticeAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * Family (guild) notices page of ApplicationNoticeActivity (page 1): join requests of the user's
 * family, which status 1 still waits to be agreed or refused, and gather invitations with an
 * enter-room button.
 */
class SquareNoticeFragment :
    BaseVBFragment<FragmentGroupNoticeListBinding, SquareNoticeLogic, SquareNoticePresenterImp>(),
    SquareNoticeContract.View, NoticeCountFragment {

    /**
     * Set in onInitView. onEvent and every callback reach it null-safely, so nothing is wired or
     * counted before the view is set up.
     */
    private var adapter: GuildNoticeAdapter? = null

    override fun getViewImp(): BaseView<*> = this

    override fun getNoticeType(): Int = 1

    /**
     * Only type-1 rows with status 1 count, so gather invitations never add to the number. Rows
     * (type 1, status 1), (type 2, status 1) and (type 1, status 2) give 1.
     */
    override fun getSelectedTab(): Int = adapter?.data?.count { it.type == 1 && it.status == 1 } ?: 0

    override fun onInitView(savedInstanceState: Bundle?) {
        val adapter = GuildNoticeAdapter(requireContext())
        this.adapter = adapter
        viewBinding?.recycler?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recycler?.adapter = adapter
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Stops the spinner after 10 s even if page 1 never arrives.
            it.finishRefresh(10000, false, false)
            // The family id is read at each request, so a changed family is used on the next
            // refresh.
            mPresenter?.getGuildNotice(1, AppHelper.getFamilyId())
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Uses the adapter's next page, or 1 if the adapter is null, with the same family id
            // lookup.
            mPresenter?.getGuildNotice(adapter?.page ?: 1, AppHelper.getFamilyId())
        }
        // The position passed to the presenter comes back as positon in guildOperationSuccess,
        // where it is checked against the row's id.
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = adapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.avatar -> UserDetailActivity.start(view.context, bean.userId)
                R.id.enter_room -> LiveRoomLauncher.enterRoom(view.context, bean.roomId)
                // Operation 2 agrees and 3 refuses the join request.
                R.id.apply_agree -> mPresenter?.guildApplyOperation(bean.id, 2, position)
                // Neither join button checks the row's status before sending.
                R.id.apply_refuse -> mPresenter?.guildApplyOperation(bean.id, 3, position)
            }
        }
    }

    override fun lazyFetchData() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun getGuildNoticeList(data: MutableList<GuildNoticeBean>, nextPN: Int, type: Int) {
        // nextPN 1 is a first page: the spinner stops, and an empty first page shows the empty
        // view.
        if (nextPN == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) adapter?.setEmptyView(R.layout.empty_view)
        }
        // Rows go to the adapter with their page number, and the count is reported after they are
        // added.
        adapter?.addDataWithPage(nextPN, data)
        reportUnhandled()
    }

    override fun guildOperationSuccess(acceptId: Int, operation: Int, positon: Int, msg: String?) {
        // Ignores a result whose position is out of range or whose row id no longer matches, for
        // example when a refresh replaced the list in between.
        val bean = adapter?.data?.getOrNull(positon) ?: return
        if (bean.id != acceptId) return
        // The row takes the operation code (2 agreed, 3 refused) as status, which removes it from
        // the type-1 status-1 count.
        bean.status = operation
        // The current user is recorded as the operator of the row before it is redrawn.
        bean.operationId = AppHelper.getUserId()
        // The header count is added because adapter positions include headers: data index 2 with
        // one header redraws position 3.
        adapter?.notifyItemChanged(positon + (adapter?.headerLayoutCount ?: 0))
        reportUnhandled()
    }

    /**
     * Does nothing when the host is not an ApplicationNoticeActivity or the fragment is detached.
     */
    private fun reportUnhandled() {
        (activity as? ApplicationNoticeActivity)?.updateUnreadCount(getNoticeType(), getSelectedTab())
    }

    override fun showErrorWithStatus(msg: String?) {
        // Errors also stop a running refresh spinner. A toast is shown only for a non-empty
        // message.
        viewBinding?.refreshLayout?.finishRefresh()
        if (!msg.isNullOrEmpty()) ToastUtils.show(context, msg)
    }

    override fun deleteNotice(noticeId: Int, type: Int) {
    }

    override fun getSquareNoticeList(data: MutableList<NoticeBean>, page: Int) {
    }

    override fun getFriendNoticeList(data: MutableList<FriendNoticeBean>, nextPN: Int, type: Int) {
    }

    override fun friendOperationSuccess(noticeId: Int, operation: Int, type2: Int) {
    }
}
