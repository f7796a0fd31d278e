/*
 * Shows a chat room's video playlist with pull-to-refresh and paging, and lets the user add a
 * video by link, delete one, or pick one for the room. Refresh and load-more both call
 * viewModel.loadVideos with a page number. Pages come back through videoList, and page 1 also ends
 * the refresh. Upload, delete and operate results arrive through their own LiveData, and each one
 * refreshes the list or closes the parent dialog. Picking, adding and sending share one gate: in
 * live mode, or while the hosting ChatRoomActivity's gift panel reports a game open or ready, they
 * show a toast instead.
 */
package app.chatroom.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.viewmodel.YoutubeViewModel
import app.notification.KeyboardUtils
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.LayoutRoomYoutubeRefreshRecyclerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomYoutubePlayListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil

class YoutubePlayListFragment : BaseMvvmFragment<LayoutRoomYoutubeRefreshRecyclerBinding, YoutubeViewModel>() {
    override fun getLayout(): Int {
        return R.layout.layout_room_youtube_refresh_recycler
    }

    override fun getViewModelKey(): String {
        return "RoomYoutubePlayListFragment"
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Starts a refresh the first time the page becomes visible; the videoList observer ends it
        // when page 1 arrives.
        binding.refresh.autoRefresh()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInit() {
        val ctx = requireContext()
        val adapter = RoomYoutubePlayListAdapter(ctx)
        adapter.loadMoreModule.setOnLoadMoreListener {
          // The page number is taken from the adapter, so load-more continues from the last page
          // it received.
          viewModel.loadVideos(adapter.page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            with(adapter.getItem(position)) {
                // The action goes ahead when live mode is off and there is either no
                // ChatRoomActivity host or no open game. A null giftPanel yields null, and null !=
                // true passes the gate.
                if(!ChatRoomManager.getInstance().isLiveMode){
                    val chatRoomActivity = context as? ChatRoomActivity
                    if(chatRoomActivity==null || chatRoomActivity.giftPanel?.isGameOpenOrReady() != true){
                        // The outcome comes back on operateResult, which closes the enclosing
                        // dialog.
                        viewModel.operateRoom(1,id)
                        return@setOnItemClickListener
                    }
                }
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode));
            }

        }
        adapter.setOnItemChildClickListener { _, view, position ->
            with(adapter.getItem(position)){
                if (view.id == R.id.mIvMore) {
                    val contentView = LayoutInflater.from(context)
                            .inflate(R.layout.dialog_room_youtube_del,null)
                    // The popup is inflated without a parent and sized to its content.
                    val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A background drawable together with isOutsideTouchable lets a touch outside
                    // the popup close it.
                    popupWindow.setBackgroundDrawable(ColorDrawable())
                    popupWindow.isOutsideTouchable = true
                    contentView.setOnClickListener {
                        // Tapping anywhere on the popup deletes the video. The row position goes
                        // to the view model so that deleteIndex can report which row to remove.
                        viewModel.deleteVideo(id,position)
                        popupWindow.dismiss()
                    }
                    // Shown under the more icon, shifted up by 20 pixels.
                    popupWindow.showAsDropDown(view,0,-20)
                }
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        viewModel.videoList.observe(this, Observer {
            // Only the page-1 emission ends the pull-to-refresh; later pages just append through
            // addPageData.
            if(it.page == 1){
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(it)
        })

        binding.refresh.setOnRefreshListener {
            viewModel.loadVideos(1)
        }

        binding.mTvAddVideo.setOnClickListener {
            if(!ChatRoomManager.getInstance().isLiveMode){
                val chatRoomActivity = context as? ChatRoomActivity
                if(chatRoomActivity==null || chatRoomActivity.giftPanel?.isGameOpenOrReady() != true) {
                    showInputBar()
                    return@setOnClickListener
                }
            }
            ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode));
        }

        binding.mEtInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the active send icon while the link field has text and the plain one when it
            // is empty.
            override fun afterTextChanged(editable: Editable?) {
                if(editable!=null && editable.isNotEmpty()) {
                    binding.mIvSend.setImageResource(R.drawable.ic_youtube_link_send_pre)
                }else {
                    binding.mIvSend.setImageResource(R.drawable.ic_youtube_link_send)
                }

            }

        })

        // After an upload, the field is cleared, the input bar is closed and the list reloads so
        // the new video appears.
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer {
            binding.mEtInput.setText("")
            hideInputBar()
            binding.refresh.autoRefresh()
        })

        viewModel.deleteIndex.observe(viewLifecycleOwner, Observer {
            // The row is removed at once, then a refresh reloads the list from the server.
            adapter.remove(it)
            binding.refresh.autoRefresh()
        })

        viewModel.operateResult.observe(viewLifecycleOwner, Observer {
            // The operate result closes the parent only when it is a DialogFragment.
            // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
            // state is saved.
            this.parentFragment ?: return@Observer
            this.parentFragment as? DialogFragment ?: return@Observer
            (this.parentFragment as DialogFragment).dismissAllowingStateLoss()
        })

        binding.mIvSend.setOnClickListener {
            // An empty link does nothing, with no toast.
            if(!binding.mEtInput.text.isNullOrEmpty()){
                if(!ChatRoomManager.getInstance().isLiveMode){
                    val chatRoomActivity = context as? ChatRoomActivity
                    if(chatRoomActivity==null || chatRoomActivity.giftPanel?.isGameOpenOrReady() != true) {
                        viewModel.uploadVideo(binding.mEtInput.text.toString())
                        return@setOnClickListener
                    }
                }
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode));
            }

        }

    }

    private fun showInputBar() {
        binding.mRlBottom.visibility = View.VISIBLE
        binding.mEtInput.requestFocus()
        KeyboardUtils.showKeyboard(binding.mEtInput)
    }

    /**
     * Returns true only when the bar was visible and has now been hidden with the keyboard closed.
     */
    private fun hideInputBar(): Boolean {
        if (binding.mRlBottom.getVisibility() == View.VISIBLE) {
            binding.mRlBottom.setVisibility(View.GONE)
            KeyboardUtils.hideKeyboardForViews(context,binding.mEtInput)
            return true
        }
        return false
    }
}
