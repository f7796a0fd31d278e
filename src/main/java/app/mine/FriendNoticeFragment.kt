/*
 * Lists incoming friend requests in a paged list and lets the user open a sender's profile or
 * agree to, refuse or block a request. Pull to refresh asks the presenter for page 1, and so does
 * the first lazy fetch through autoRefresh; load-more asks for the adapter's page. Pages come back
 * through getFriendNoticeList and operation results through friendOperationSuccess. Both end by
 * sending the count of status-1 rows to the host when it is an ApplicationNoticeActivity. The
 * contract's guild, square and delete callbacks are left empty here.
 */
package app.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lorvofen.liaoba.view.mine.adapter.FriendNoticeAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * Friend requests page of ApplicationNoticeActivity (page 0). Status 1 is a request still waiting
 * for agree, refuse or block; the number of those is reported to the activity.
 */
class FriendNoticeFragment :
    BaseVBFragment<FragmentGroupNoticeListBinding, SquareNoticeLogic, SquareNoticePresenterImp>(),
    SquareNoticeContract.View, NoticeCountFragment {

    /**
     * Set in onInitView. onEvent reads it null-safely, so the refresh, load-more and click
     * listeners are attached only if onInitView has already run.
     */
    private var adapter: FriendNoticeAdapter? = null

    override fun getViewImp(): BaseView<*> = this

    override fun getNoticeType(): Int = 0

    /**
     * Counts status-1 rows in the loaded data only, so requests on pages not yet loaded are not
     * counted, and the count is 0 before the adapter exists. Loaded statuses 1, 2, 1, 3 give 2.
     */
    override fun getSelectedTab(): Int = adapter?.data?.count { it.status == 1 } ?: 0

    override fun onInitView(savedInstanceState: Bundle?) {
        val adapter = FriendNoticeAdapter(requireContext())
        this.adapter = adapter
        viewBinding?.recycler?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recycler?.adapter = adapter
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Stops the spinner after 10 s even if page 1 never arrives.
            it.finishRefresh(10000, false, false)
            // Restarts paging at 1, which getFriendNoticeList treats as a full first page.
            mPresenter?.getFriendNotice(1)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Requests the page the adapter holds for the next load, or 1 if the adapter is null.
            mPresenter?.getFriendNotice(adapter?.page ?: 1)
        }
        // The position given here is the data index. It goes to the presenter and comes back as
        // the third argument of friendOperationSuccess.
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = adapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.avatar -> UserDetailActivity.start(view.context, bean.userId)
                // Operation 2 agrees and 3 refuses; the last argument 1 also blocks the sender.
                R.id.apply_agree -> if (bean.status == 1) mPresenter?.friendApplyOperation(bean.id, bean.userId, 2, position, 0)
                // Refuse and block are sent whatever the row's status, while agree is sent only
                // for status 1.
                R.id.apply_refuse -> mPresenter?.friendApplyOperation(bean.id, bean.userId, 3, position, 0)
                R.id.apply_block -> mPresenter?.friendApplyOperation(bean.id, bean.userId, 3, position, 1)
            }
        }
    }

    override fun lazyFetchData() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun getFriendNoticeList(data: MutableList<FriendNoticeBean>, nextPN: Int, type: Int) {
        // nextPN 1 marks a first page: the refresh spinner stops, and an empty first page shows
        // the empty view.
        if (nextPN == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) adapter?.setEmptyView(R.layout.empty_view)
        }
        // The adapter gets the page number with the rows, and the unhandled count below is taken
        // after they are in.
        adapter?.addDataWithPage(nextPN, data)
        reportUnhandled()
    }

    /** The third argument of the presenter callback is the row position. */
    override fun friendOperationSuccess(noticeId: Int, operation: Int, type2: Int) {
        // Drops a result whose position is out of range or now holds another notice, for example
        // after a refresh reordered the list while the request was pending.
        val bean = adapter?.data?.getOrNull(type2) ?: return
        if (bean.id != noticeId) return
        // The operation code becomes the row's status, so agree leaves 2 and refuse or block
        // leaves 3, and the row drops out of the status-1 count.
        bean.status = operation
        // Adapter positions include header rows, so the header count is added to the data index:
        // index 3 with one header redraws position 4.
        adapter?.notifyItemChanged(type2 + (adapter?.headerLayoutCount ?: 0))
        reportUnhandled()
    }

    /**
     * Does nothing when the fragment is detached or its host is another activity.
     */
    private fun reportUnhandled() {
        (activity as? ApplicationNoticeActivity)?.updateUnreadCount(getNoticeType(), getSelectedTab())
    }

    override fun showErrorWithStatus(msg: String?) {
        // Any error also stops a running refresh spinner. A null or empty message shows no toast.
        viewBinding?.refreshLayout?.finishRefresh()
        if (!msg.isNullOrEmpty()) ToastUtils.show(context, msg)
    }

    override fun deleteNotice(noticeId: Int, type: Int) {
    }

    override fun getSquareNoticeList(data: MutableList<NoticeBean>, page: Int) {
    }

    override fun getGuildNoticeList(data: MutableList<GuildNoticeBean>, nextPN: Int, type: Int) {
    }

    override fun guildOperationSuccess(acceptId: Int, operation: Int, positon: Int, msg: String?) {
    }
}
