/*
 * A full-width bottom dialog with a transparent backdrop that pages through records from
 * ElreRexViewModel in a RecyclerView. initView creates the adapter, and initData asks for page 1.
 * observeErrors attaches load-more to the adapter and observes recordEvents. Each emission appends
 * a page of records, and an emission whose first value is 1 also installs a header with week and
 * day profit. The load-more listener is only attached if the adapter already exists when
 * observeErrors runs.
 */
package chatroom.elrerex

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.elrerex.ElreRexViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecordInfo
import com.lorvofen.liaoba.databinding.HeaderViewElreRexRecordBinding
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexRecordAdapter

class ElreRexRecordDialog : BaseDialogFragment<ViewElreRexRecordDialogBinding, ElreRexViewModel>() {

    /**
     * Stays null until initView runs, so every use goes through a safe call.
     */
    private var recordAdapter: ElreRexRecordAdapter? = null

    override fun initData() {
        super.initData()
        viewModel.loadRecords(1)
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.fullWidth = true
        config.gravity = Gravity.BOTTOM
        config.transparentBackdrop = true
        return config
    }



    private fun onLoadMore() {
        // Asks for the page number the adapter reports and falls back to 1 when there is no
        // adapter.
        viewModel.loadRecords(recordAdapter?.page ?: 1)
    }

    private fun onRecordsLoaded(pair: Pair<Int, ElreRexRecordInfo>) {
        // The first value serves both as the PageData size argument and as the refresh marker
        // checked below.
        val size = pair.first
        val response = pair.second
        // A response with a null list still adds an empty page.
        recordAdapter?.addPageData(PageData(size, response.list?.toMutableList() ?: ArrayList()))
        if (size == 1) { // 刷新时，加载头部
            val record = HeaderViewElreRexRecordBinding.inflate(layoutInflater)
            record.textWeekGold.text = response.weekProfit.toString()
            record.textTodayGold.text = response.dayProfit.toString()
            // The header is replaced on each refresh, so profits shown are from the latest
            // first-page response.
            recordAdapter?.setHeaderView(record.root)
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            this@ElreRexRecordDialog.onLoadMore() }
        viewModel.recordEvents.observe(viewLifecycleOwner) { pair: Pair<Int, ElreRexRecordInfo> ->
            this@ElreRexRecordDialog.onRecordsLoaded(
                pair
            )
        }
    }

    private fun onBackClicked(view: View?) {
        dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        recordAdapter = ElreRexRecordAdapter()
        binding.recycler.adapter = recordAdapter
        binding.backIcon.setOnClickListener { v: View? ->
            this@ElreRexRecordDialog.onBackClicked(
                v
            )
        }
    }
}
