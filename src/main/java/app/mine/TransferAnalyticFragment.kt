/*
 * Shows transfer analytics for one target: a summary header and a paged list of counterparties,
 * loaded through the presenter and delivered back to getTransferAnalyticDetail. Arguments read in
 * onInitView fix type (partner or agent) and getType (sent or received). onFirstVisible and
 * setTargetId request page 1, and the adapter's load-more listener requests later pages. Page 1
 * reveals the hidden header, fills its totals, passes the protection flag to the host activity and
 * adapter, and for agents publishes agentInfo to an activity-scoped ViewModel. A row tap opens
 * that user's record screen for a result, and a returned user becomes this activity's result.
 */
package app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTransferAnalyticBinding
import com.lorvofen.liaoba.databinding.HeaderTransferRecordAnalyticBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserRecordActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAnalyticAdapter
import com.lorvofen.starvoice.R
import app.couple.TransferUserViewModel
import app.util.StringFormats
import app.util.dpToPx

class TransferAnalyticFragment :
    BaseVBFragment<FragmentTransferAnalyticBinding, BillDetailLogic, BillDetailTransferPresenterImp>(),
    BillDetailsContract.ViewTransfer {


    /**
     * 0:伴侣
     * 1:代理
     */
    private var type = 1
    /**
     * Sent with every page request; an empty string and null are both possible values, and
     * setTargetId compares against it to skip duplicate loads.
     */
    private var targetId: String? = ""
    private var adapter: TransferAnalyticAdapter? = null
    /**
     * Header is created in onViewCreated but kept GONE until the first page arrives, so an empty
     * or loading screen shows no zeroed totals.
     */
    private var headerBinding: HeaderTransferRecordAnalyticBinding? = null

    // 0:发送  1：接收
    private var getType = 0

    override fun getViewImp(): BaseView<*>? {
        return this
    }

    companion object {


    }

    /**
     * Reloads from page 1 only when the id really changes; TextUtils.equals treats two nulls as
     * equal, so setting null twice triggers one request at most.
     */
    fun setTargetId(targetId: String?){
        if (!TextUtils.equals(this.targetId, targetId)) {
            this.targetId = targetId
            viewBinding?.progressView?.showLoading()
            mPresenter?.getTransferAnalyticDetail(1, type, this.targetId, getType)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x1101 is the request code used when the row click starts TransferUserRecordActivity, so
        // only that screen's OK result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1101) {
            // A result without a "user" parcel is ignored; otherwise the same intent is forwarded
            // unchanged as the host activity's result before it closes.
            data?.getParcelableExtra<User>("user") ?: return
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    override fun onEvent() {
    }

    override fun onFirstVisible() {
        viewBinding?.progressView?.showLoading()
        mPresenter?.getTransferAnalyticDetail(1, type, targetId, getType)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there are
     * no arguments at all; a bundle without "get_type" yields 0 (send).
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        //伴侣  代理
        type = arguments?.getInt("type") ?: 1
        //发送  接收
        getType = arguments?.getInt("get_type") ?: 1
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            recycler.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    LineItemDecoration(
                        context,
                        R.color.line2,
                        1f.dpToPx(),
                        0,
                        14f.dpToPx(),
                        0
                    )
                )
                // The adapter is stored in the fragment field so the presenter callbacks and
                // listeners below can reach it after this block.
                this@TransferAnalyticFragment.adapter = TransferAnalyticAdapter(context)
                recycler.adapter = this@TransferAnalyticFragment.adapter
            }
        }
        adapter?.run {
            // The adapter tracks the next page number itself; type, targetId and getType are read
            // at call time, so a later setTargetId affects subsequent pages.
            loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getTransferAnalyticDetail(page, type, targetId, getType)
            }
            // Builds a minimal User from the row (id, number, avatar, nickname) and starts the
            // record screen through the activity so the result returns to this fragment's
            // onActivityResult.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                activity?.run {
                    val intent =
                        Intent(this@TransferAnalyticFragment.context, TransferUserRecordActivity::class.java).apply {
                            putExtra(
                                "user", User(
                                    _userId = item.other_id,
                                    _userNo = item.user_no,
                                    avatar = item.avatar,
                                    _nickname = item.nickname
                                )
                            )
                            putExtra("get_type", getType)
                        }
                    startActivityFromFragment(
                        this@TransferAnalyticFragment,
                        intent,
                        0x1101
                    )
                }
            }
            // A child view tap (as opposed to the whole row) opens the profile of the row's
            // other_id directly, with no result expected.
            setOnItemChildClickListener { _, _, position ->
                UserDetailActivity.start(this@TransferAnalyticFragment.context, getItem(position).other_id)
            }

            // Inflated against the recycler's parent only to get layout params; attachToRoot is
            // false because the adapter owns the header view.
            headerBinding = HeaderTransferRecordAnalyticBinding.inflate(
                LayoutInflater.from(
                    this@TransferAnalyticFragment.context
                ), viewBinding?.recycler?.parent as? ViewGroup?, false
            )
            headerBinding?.run {
                tvTitle2.text = StringFormats.formatString(
                    "%s/%s",
                    getString(R.string.transfer_table_title2),
                    getString(R.string.total)
                )
                // the header is added to the adapter of the enclosing run block
                addHeaderView(root)
                root.visibility = View.GONE
            }
        }

    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getTransferAnalyticDetail(
        page: Int,
        data: TransferRecordDetail?
    ) {
        // Only the first page carries header data and may show the empty view; later pages go
        // straight to addDataWithPage.
        if (page == 1) {
            viewBinding?.progressView?.showContent()
            headerBinding?.root?.visibility = View.VISIBLE
            if (data != null){
                headerBinding?.run {
                    tvNumber.text = data.number
                    tvAmount.text ="$${data.totalAmount}"
                    tvRecharge100.text = data.greaterThan100
                    tvRecharge500.text = data.greaterThan500
                    (context as? TransferAnalyticActivity)?.setProtectHintVisible(data.isProtected)
                    adapter?.setShowProtectTime(data.isProtected)
                    tvProtect.visibility = if (data.isProtected) View.VISIBLE else View.INVISIBLE
                }
                // Only agent mode (type 1) shares agentInfo, through a ViewModel keyed by
                // TransferAnalyticActivity's simple name so other fragments of the same activity
                // read the same instance.
                if (type==1){
                    (activity)?.run {
                        ViewModelProvider(this)[
                            TransferAnalyticActivity::class.java.simpleName,
                            TransferUserViewModel::class.java
                        ].agentInfo.value = data?.agentInfo
                    }
                }
            }

            // An empty first page clears the list and shows the empty layout, then returns so
            // addDataWithPage is not called; a null data or list skips this branch.
            if (data?.list?.size==0){
                adapter?.setList(data.list)
                adapter?.setEmptyView(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.empty_view,null))
                return
            }

        }
        // Handles both later pages and a non-empty first page, using page to decide between
        // replacing and appending.
        adapter?.addDataWithPage(page, data?.list)
    }

    override fun getRecordList(page: Int, list: MutableList<TransferRecord?>?) {

    }
}
