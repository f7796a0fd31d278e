/*
 * Lists transfer records with the user passed in the "user" extra, filtered by the "get_type"
 * value, which also sets the adapter's currency type. The presenter is asked for pages by number.
 * getTransferAnalyticDetail appends each received list to the adapter, and for type 1 it ends the
 * loading state, shows the recharge total in the toolbar and wires the transfer button. Load-more
 * requests the adapter's page counter, and tapping a row's child view opens the other party's
 * profile.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.databinding.ActivityTransferUserRecordBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter
import com.lorvofen.starvoice.R

import app.util.DisplayUtils
import app.util.StringFormats

class TransferUserRecordActivity : ModelVBActivity<ActivityTransferUserRecordBinding, BillDetailLogic, BillDetailTransferPresenterImp>(),
    BillDetailsContract.ViewTransfer {

    private var user: User? = null
    private var transferType = 0
    private var adapter: TransferAccountRecordAdapter? = null
    override fun onInitView(savedInstanceState: Bundle?) {
        user = intent?.getParcelableExtra("user")
        // Falls back to 0 when the intent or the extra is missing.
        transferType = intent?.getIntExtra("get_type", 0) ?: 0
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.recycler.addItemDecoration(
            LineItemDecoration(
                this,
                R.color.view_line_normal,
                DisplayUtils.dpToPx(1F),
                0,
                DisplayUtils.dpToPx(14F)
            )
        )
        adapter = TransferAccountRecordAdapter(this)
        viewBinding.recycler.adapter = adapter
        adapter?.recordType = 2
        adapter?.currencyType = transferType
        // The non-null assertion relies on the adapter assigned above.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadNextPage(adapter!!) }
        adapter?.setOnItemChildClickListener { _, _, position ->
            val otherId = adapter?.getItem(position)?.other_id
            // Rows whose other_id is null or empty are ignored.
            if (otherId != null && !TextUtils.isEmpty(otherId)){
                UserDetailActivity.start(this, otherId)
            }
        }
        viewBinding.progressView.showLoading()
        // Without a user, the request goes out with an empty user id.
        mPresenter?.getRecordList(1, user?.getUserId() ?: "", transferType)
    }

    override fun onEvent() {

    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .build(this)
    }

    override fun getTransferAnalyticDetail(type: Int, record: TransferRecordDetail?) {
        if (type == 1){
            viewBinding.progressView.showContent()
            record?.let {
                // The template puts a literal dollar sign before the total, so a total of 25 reads
                // "$25".
                commonToolbar?.setToolbarTitle(StringFormats.formatResource(R.string.transfer_recharge_total, "$${it.rechargeTotal}"))
            }
            viewBinding.btn.setOnClickListener { openTransferAccounts(it) }
        }
        // Runs for every type, so later pages are still appended even though only type 1 touches
        // the toolbar and the button.
        adapter?.addDataWithPage(type, record?.list)
    }

    override fun getRecordList(page: Int, data: MutableList<TransferRecord?>?) {

    }

    private fun loadNextPage(adapter: TransferAccountRecordAdapter){
        // Uses the same user id and currency type as the first request, so every page keeps one
        // filter.
        mPresenter?.getRecordList(adapter.page, user?.getUserId() ?: "", transferType)
    }

    private fun openTransferAccounts(view: View?){
        val intent = Intent(this, TransferAccountsActivity::class.java)
        // Together with CLEAR_TOP, an existing TransferAccountsActivity in the task is reused.
        // Activities above it are removed, and it gets this intent instead of a new instance being
        // created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("user", user)
        intent.putExtra("get_type", transferType)
        startActivity(intent)
    }
}
