/*
 * Lists recharge bill records page by page, with a header of totals. onInit reads the record type
 * and builds the list. The first time the fragment is visible, it asks the view model for page 1
 * and the totals. Later pages are requested by the adapter's load-more callback. Both streams come
 * back through LiveData observers tied to the view lifecycle.
 */
package app.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentRechargeRecordsBinding
import com.lorvofen.liaoba.view.mine.adapter.BillRecordAdapter
import com.lorvofen.starvoice.R
import ui.base.BaseBindingFragment
import app.couple.BillRecordViewModel

class RechargeRecordsFragment : BaseBindingFragment<FragmentRechargeRecordsBinding, BillRecordViewModel>() {
    private var adapter: BillRecordAdapter? = null
    /**
     * Defaults to 1 until onInit reads the "type" argument, which also falls back to 1.
     */
    private var recordType = 1

    private fun showTotal(total: String?) {
        binding.rlTotal.visibility = View.VISIBLE
        binding.total.text = total ?: ""
    }

    private fun showTotalBean(total: String?) {
        binding.rlTotal.visibility = View.VISIBLE
        binding.totalBean.text = total ?: ""
    }

    override fun createObserver() {
        viewModel.recordLiveData.observe(
            viewLifecycleOwner,
            Observer { pageData ->
                adapter?.addPageData(pageData)
            },
        )

        viewModel.totalsLiveData.observe(
            viewLifecycleOwner,
            Observer { (total, totalBean) ->
                if (total != null) {
                    showTotal(total)
                }
                if (totalBean != null) {
                    showTotalBean(totalBean)
                }
            },
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.loadRechargeRecords(recordType, 1)
        viewModel.loadTotalRechargeByType(recordType)
    }

    override fun onInit() {
        recordType = arguments?.getInt("type", 1) ?: 1
        with(binding.recordList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LineItemDecoration(context, R.color.view_line_normal, 2, 2),
            )
            adapter =
                BillRecordAdapter(4).also {
                    it.loadMoreModule.setOnLoadMoreListener {
                        // Asks for the adapter's current page number, so the adapter is the one
                        // tracking which page comes next.
                        viewModel.loadRechargeRecords(recordType, it.page)
                    }
                    this@RechargeRecordsFragment.adapter = it
                }
        }
    }
}
