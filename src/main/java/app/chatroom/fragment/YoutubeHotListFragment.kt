/*
 * Shows a paged list of hot video entries in a chat room and lets the user play one into the room
 * or delete one. Loading starts the first time the fragment becomes visible, through the refresh
 * listener, and further pages come from the adapter's load-more. The view model's videoList,
 * uploadResult and deletedHotVideoId streams drive appending pages, closing the parent dialog and
 * removing rows.
 */
package app.chatroom.fragment

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomYoutubeHotListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.chatroom.viewmodel.YoutubeViewModel
import chatroom2.ChatRoomManager

class YoutubeHotListFragment : BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, YoutubeViewModel>() {
    override fun getLayout(): Int {
        return R.layout.layout_base_refresh_recycler
    }

    override fun getViewModelKey(): String {
        return "RoomYoutubeHotListFragment"
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.refresh.autoRefresh()
    }

    override fun onInit() {
        val adapter = RoomYoutubeHotListAdapter(requireContext())
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore(adapter) }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(adapter, baseAdapter, view, position)
        }
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(adapter, baseAdapter, view, position)
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { onRefresh(it) }
        viewModel.videoList.observe(this) { data ->
            onPageLoaded(adapter, data)
        }
        // Observed on the view lifecycle, unlike the other two streams; any upload result closes
        // the parent dialog.
        viewModel.uploadResult.observe(viewLifecycleOwner) { roomId ->
            onRoomClosed(roomId)
        }
        viewModel.deletedHotVideoId.observe(this) { videoId ->
            removeVideo(adapter, videoId)
        }
    }

    private fun onLoadMore(adapter: RoomYoutubeHotListAdapter) {
        viewModel.loadVideos(adapter.page, 1)
    }

    private fun onItemClick(adapter: RoomYoutubeHotListAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        var upload = false
        // Upload is allowed only outside live mode and while the gift panel has no game open or
        // ready; if the context is not a ChatRoomActivity, act is null, the check is not true, and
        // upload is still allowed.
        if (!ChatRoomManager.getInstance().isLiveMode) {
            val act = context as? ChatRoomActivity
            if (act?.giftPanel?.isGameOpenOrReady() != true) {
                upload = true
            }
        }
        if (upload) {
            viewModel.uploadVideo(data.video_url)
        } else {
            ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode))
        }
    }

    private fun onRoomClosed(roomId: String) {
        // Does nothing unless this fragment sits inside a DialogFragment; the state-loss variant
        // lets the dismissal go through even after state is saved.
        val parent = parentFragment ?: return
        if (parent !is DialogFragment) return
        parent.dismissAllowingStateLoss()
    }

    private fun onItemChildClick(adapter: RoomYoutubeHotListAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        if (view.id == R.id.mIvMore) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_room_youtube_del, null)
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A background drawable together with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.setOutsideTouchable(true)
            // A tap anywhere on the popup content deletes this row's video; the row itself goes
            // only when deletedHotVideoId reports the id.
            contentView.setOnClickListener { v -> onDeleteClick(data, popupWindow, v) }
            // Shown below the more icon, shifted 20 pixels up.
            popupWindow.showAsDropDown(view, 0, -20)
        }
    }

    private fun removeVideo(adapter: RoomYoutubeHotListAdapter, videoId: String) {
        for (data in adapter.getData()) {
            if (data.id == videoId) {
                adapter.remove(data)
                // Stops at the first match, so the loop does not go on over the list it just
                // changed, and any duplicates of the id stay.
                break
            }
        }
    }

    private fun onDeleteClick(data: YoutubeVideoData, popupWindow: PopupWindow, view: View) {
        viewModel.deleteHotVideo(data.id)
        popupWindow.dismiss()
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadVideos(1, 1)
    }

    private fun onPageLoaded(adapter: RoomYoutubeHotListAdapter, data: PageData<YoutubeVideoData>) {
        // On page 1 the refresh animation ends before the page is handed to the adapter.
        if (data.page == 1) {
            binding.refresh.finishRefresh()
        }
        adapter.addPageData(data)
    }
}
