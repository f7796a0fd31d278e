/*
 * Shows a paged list of a room's live records. The room id from the launch intent goes into the
 * view model, and the first page is requested on init under a loading screen. Each emitted page is
 * added by the adapter, while load-more requests the adapter's current page. Tapping a record
 * opens that user's detail screen.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityLiveRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import liveroom.LiveRecordViewModel

class LiveRecordActivity : ModelMVVMActivity<ActivityLiveRecordBinding, LiveRecordViewModel>() {

  override fun getLayout(): Int = R.layout.activity_live_record

  override fun setToolbar(): CommonToolbar {
    isShowBroadcast = false
    return getRoomThemeToolbar().apply {
      this.setToolbarTitle(R.string.chat_room_live_record)
    }
  }

  override fun onInit() {
    viewModel.roomId = intent.getStringExtra("room_id")

    val adapter = LiveRecordListAdapter(this)
    adapter.isShowEmptyView = true
    adapter.isShowLoadingView = false
    adapter.emptyViewLayoutResId = R.layout.empty_view_dark

    adapter.setOnItemClickListener { _, _, position ->
      val item = adapter.getItem(position)
      UserDetailActivity.start(this@LiveRecordActivity, item.userId)
    }

    // Load-more passes adapter.page to loadRecords, so the page count is kept by the adapter, not
    // the view model.
    adapter.loadMoreModule.setOnLoadMoreListener {
      viewModel.loadRecords(adapter.page)
    }

    binding.recycler.run {
      layoutManager = LinearLayoutManager(this@LiveRecordActivity)
      this.adapter = adapter
    }

    viewModel.records.observe(this) {
      // Only the first page swaps the loading screen for the content; later pages are just added
      // to the list.
      if (it.page == 1) binding.progressLayout.showContent()
      adapter.addDataWithPage(it.page, it.data)
    }

    binding.progressLayout.showLoading()
    viewModel.loadRecords(1)
  }

  companion object {

    /**
     * Starts the screen with the room id under the "room_id" extra that onInit reads; a null id is
     * passed through as it is.
     */
    @JvmStatic
    fun launch(context: Context, roomId: String?) {
      context.startActivity(
        Intent(context, LiveRecordActivity::class.java).putExtra(
          "room_id",
          roomId,
        ),
      )
    }
  }
}
