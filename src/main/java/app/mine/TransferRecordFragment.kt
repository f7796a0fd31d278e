/*
 * Shows a paged list of transfer records using MVP: the presenter fetches pages and calls back
 * getRecordList on this fragment. The "type" argument sets listType, the record type, and
 * "get_type" sets dataType, the currency type. Both are passed to every presenter request and to
 * the adapter. lazyFetchData requests page 1, and load-more requests the adapter's current page.
 * Tapping an item child opens the other user's profile.
 */
package app.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.dpToPx
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsRecordBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R

class TransferRecordFragment : BaseVBFragment<ActivityTransferAccountsRecordBinding, BillDetailLogic, BillDetailTransferPresenterImp>(), BillDetailsContract.ViewTransfer {

    private var adapter: TransferAccountRecordAdapter? = null
    /**
     * Starts at 1 and is replaced from arguments in onViewCreated.
     */
    private var listType = 1
    private var dataType = 0

    override fun getViewImp(): BaseView<*> {
        return this@TransferRecordFragment
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The fallback of 1 applies only when arguments is null; if arguments exist but lack the
        // key, Bundle.getInt gives 0.
        dataType = arguments?.getInt("get_type") ?: 1
    }

    /**
     * Shows loading, which getRecordList clears only when page 1 arrives.
     */
    override fun lazyFetchData() {
        viewBinding?.progressActivity?.showLoading()
        mPresenter?.getRecordList(1, listType, dataType)
    }

    override fun onEvent() {


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.recordList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 1dp divider in view_line_normal colour, with 14dp passed as the last argument.
        viewBinding?.recordList?.addItemDecoration(LineItemDecoration(context, R.color.view_line_normal, dpToPx(1f), 0, dpToPx(14f)))
        val adapter = TransferAccountRecordAdapter(context)
        this.adapter = adapter
        viewBinding?.recordList?.adapter = adapter
        // As with dataType, null arguments give 1, but a missing key gives 0.
        listType = arguments?.getInt("type") ?: 1
        adapter.setRecordType(listType)
        adapter.setCurrencyType(dataType)
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getRecordList(adapter.getPage(), listType, dataType)
        }

        // Nothing opens when other_id is null or empty.
        adapter.setOnItemChildClickListener { adapter1, view1, i ->
            val record = adapter.getItem(i)
            val otherId = record.other_id
            if(otherId != null && !TextUtils.isEmpty(otherId))
                UserDetailActivity.start(context, otherId)
        }
    }

    override fun getTransferAnalyticDetail(code: Int, detail: TransferRecordDetail?) {

    }

    /**
     * Only page 1 ends the loading state. An empty page 1 shows the empty view and returns without
     * adding data. A null page 1 skips that check and is passed on to addDataWithPage. Later pages
     * are always forwarded, even when empty.
     */
    override fun getRecordList(page: Int, result: MutableList<TransferRecord>?) {

        if(page == 1){
            viewBinding?.progressActivity?.showContent()

            result?.let {
                if(it.size == 0){
                    // The empty view is inflated without a parent and handed to the adapter.
                    adapter?.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view, null))
                    return
                }
            }
        }

        adapter?.addDataWithPage(page, result)
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    companion object {

    }

}
