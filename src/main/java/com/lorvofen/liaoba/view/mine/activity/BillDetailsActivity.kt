/*
 * Shows a paged bill record list whose kind comes from the record_type extra set by start: 1 for
 * income, 2 for pay and 3 for bean, each with its own toolbar title. The adapter asks the view
 * model for further pages with its own page counter, and every page posted to recordLiveData is
 * appended to the adapter.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.BillRecordViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityBillDetailsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.BillRecordAdapter
import com.lorvofen.starvoice.R

/**
 * Description: 账单记录页面
 */
class BillDetailsActivity : ModelMVVMActivity<ActivityBillDetailsBinding, BillRecordViewModel>() {

    private var recordType: Int = 0

    override fun onInit() {
        recordType = intent?.getIntExtra("record_type", 0) ?: 0

        // Any other type returns before the list is set up, leaving the screen empty with no
        // request sent.
        val op = when (recordType) {
            1 -> {
                commonToolbar?.setToolbarTitle(R.string.diamonds_record)
                "income"
            }
            2 -> {
                commonToolbar?.setToolbarTitle(R.string.gold_record)
                "pay"
            }
            3 -> {
                commonToolbar?.setToolbarTitle(R.string.profile_mine_wallet_beans_detail)
                "bean"
            }
            else -> return
        }

        binding.recordList.layoutManager = LinearLayoutManager(this)
        val adapter = BillRecordAdapter(recordType)

        // Load-more passes the adapter's page counter, while the first page is requested below
        // with 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadBillRecords(op, adapter.page)
        }
        binding.recordList.addItemDecoration(
            LineItemDecoration(
                this, R.color.view_line_normal, 2, 0
            )
        )
        binding.recordList.adapter = adapter
        // Observing with this activity as owner stops delivery once it is destroyed.
        viewModel.recordLiveData.observe(this, Observer { pageData: PageData<com.lorvofen.liaoba.bean.Record> ->
            adapter.addPageData(pageData)
        })

        viewModel.loadBillRecords(op, 1)
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().build(this)


    companion object {
        @JvmStatic
        fun start(context: Context?, recordType: Int) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, BillDetailsActivity::class.java)
            intent.putExtra("record_type", recordType)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
