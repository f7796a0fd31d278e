/*
 * Shows a dialog for choosing how to go live in a chat room: a local camera preview (mode 1) or a
 * list of streams to push (mode 2), picked from a tab bar. The mode field drives applyLiveMode,
 * which either starts the camera on the shared RtcEngine or releases it and lazily loads the
 * stream list. The start button hands the choice to LiveStreamViewModel, and its startResult
 * observer closes the dialog on code 200. dismiss then decides from the started flag, the result
 * and the mode whether the engine's local video stays on.
 */
package app.chatroom.livepreview

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.AppHelper
import app.util.SpannableUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.DialogChatRoomLivePreviewBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveStreamListAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import liveroom.LiveStreamViewModel
import click.ViewClickUtils
import toast.ToastUtils

/**
 * Reads and changes the RtcEngine owned by ChatRoomManager, so camera state outlives this dialog.
 */
class LiveStreamPreviewDialog(activity: FragmentActivity) : BaseMvvmDialog<DialogChatRoomLivePreviewBinding, LiveStreamViewModel>(activity) {

    private val maskColor = Color.parseColor("#B3000000")
    // 1: local camera preview, 2: stream list
    private var liveMode = 2
    /**
     * The renderer view and canvas exist only while mode 1 is shown; releasePreview clears both.
     */
    private var surfaceView: SurfaceView? = null
    private var videoCanvas: VideoCanvas? = null


    /**
     * Empties the container, drops the view references and stops the engine preview; it leaves
     * local video enabled, since dismiss decides that separately.
     */
    private fun releasePreview() {
        binding.videoContainer.removeAllViews()
        videoCanvas = null
        surfaceView?.let {
            it.visibility = View.GONE
            surfaceView = null
        }

        ChatRoomManager.instance.rtcEngine?.stopPreview()
    }


    /**
     * Does nothing if the engine is null; otherwise any old view is hidden and replaced, so
     * repeated calls do not stack renderers.
     */
    private fun startLocalPreview() {
        ChatRoomManager.instance.rtcEngine?.run {
            enableLocalVideo(true)
            binding.videoContainer.visibility = View.VISIBLE
            if (surfaceView != null) {
                surfaceView?.visibility = View.GONE
                surfaceView = null
            }

            surfaceView = RtcEngine.CreateRendererView(context)

            surfaceView?.run {
                setZOrderMediaOverlay(true)
                binding.videoContainer.addView(this)
                // Uid 0 binds the canvas to the local user, and hidden mode crops to fill the
                // container.
                videoCanvas = VideoCanvas(this, VideoCanvas.RENDER_MODE_HIDDEN, 0)
                setupLocalVideo(videoCanvas)
            }
            // The camera is rendered on screen but not published while only previewing.
            muteLocalVideoStream(true)
            startPreview()
        }

    }


    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_live_preview
    }

    override fun initOptions() {
        mPickerOptions.run {
            animGravity = Gravity.CENTER
            animEnabled = false
            cancelable = false
        }
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        val chatRoomInfo = ChatRoomManager.instance?.roomInfo
        // Sizes the content for the room's own liveMode, not the dialog's tab selection.
        val aspectRatio = if (chatRoomInfo?.liveMode == 1) 1.333f else 1.778f
        ViewClickUtils.setAspectRatio(binding.contentView, aspectRatio)


        binding.close.setOnClickListener {
            dismiss()
        }


        // Stream mode needs a selected item whose source, once trimmed, is non-empty; a null
        // selection or a blank source shows a toast and sends nothing.
        binding.btnStart.setOnClickListener {
            if (liveMode == 2) {
                //推流模式

                val streamInfo = streamAdapter?.getSelectedItem()


                val url = streamInfo?.source?.trim()

                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showToast(context, R.string.chat_room_live_stream_empty_hint)
                    return@setOnClickListener
                }

                (getActivity() as? ChatRoomActivity)?.showHUD(R.string.loading)
                viewModel.startOrSwitchStream(binding.checkbox.isChecked, streamInfo)
            } else {
                (getActivity() as? ChatRoomActivity)?.showHUD(R.string.loading)
                viewModel.startOrSwitchStream(binding.checkbox.isChecked)
            }
        }

        // Remaining count is the configured target minus the room's gather count, floored at zero:
        // a target of 2 with a count of 3 shows 0, not -1.
        var liveToGatherFanNum = AppHelper.getInt("live_to_gather_fan_num", 2)
        var liveGatherCount = ChatRoomManager.instance.roomInfo?.auth?.live_gather_count ?: 0

        var leftFanCount = (liveToGatherFanNum - liveGatherCount).coerceAtLeast(0)

        binding.checkbox.text = StringFormats.formatResourceMessage(R.string.live_gather_fan_num_hint, leftFanCount.toString(), liveToGatherFanNum.toString())


        //点击live_policy直接跳H5
        binding.tvLivePolicy.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_POLICY_LIVING(),"")
        }
        binding.tvLivePolicy.text = StringFormats.formatResource(R.string.chat_room_live_policy, AppHelper.getStringById(R.string.chat_room_live_policy2))
        SpannableUtils.underlineText(binding.tvLivePolicy)
        binding.tabLayoutLiveMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Tab 0 maps to stream mode 2 and any other tab to camera mode 1.
                    liveMode = if (tab.position == 0) 2 else 1

                    applyLiveMode()

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Observed with the activity as owner, so dismiss removes it explicitly; a 200 result
        // closes the dialog and any other code shows the message as a toast.
        viewModel.startResult.observe(getActivity()) {
            (getActivity() as? ChatRoomActivity)?.dismiss()
            if (it.first == 200) {
                dismiss()
            } else {
                ToastUtils.showToast(getActivity(), it.second)
            }
        }
    }


    /**
     * Preview entry keeps the last chosen mode and shows the tabs; started false makes dismiss
     * treat this as a preview session.
     */
    override fun show() {
        super.show()
        binding.tabLayoutLiveMode.visibility = View.VISIBLE
        binding.tvPreview.setText(R.string.preview)
        viewModel.started = false
        applyLiveMode()
    }

    /**
     * Live entry forces stream mode and hides the tabs, so the camera option cannot be chosen.
     */
    fun showLive() {
        super.show()

        liveMode = 2

        binding.tabLayoutLiveMode.visibility = View.GONE
        binding.tvPreview.setText(R.string.chat_room_live_stream)

        viewModel.started = true


        applyLiveMode()

    }


    /**
     * After a started session the camera is turned off only on a 200 result. In preview, it stays
     * on only when the result is 200 and the camera tab was active; for example, a 200 in stream
     * mode still turns it off.
     */
    override fun dismiss() {
        super.dismiss()

        releasePreview()

        if (viewModel.started) {
            //开播模式
            if (viewModel.startResult.value?.first == 200) {//只有在启发成功的情况（回调到200）才关，才停止预览
                ChatRoomManager.instance.rtcEngine?.enableLocalVideo(false)
            }
        } else {
            //预览模式
            if (viewModel.startResult.value?.first != 200 || liveMode != 1) {
                ChatRoomManager.instance.rtcEngine?.enableLocalVideo(false)
            }
        }
        viewModel.startResult.removeObservers(getActivity())


    }


    private var streamAdapter: LiveStreamListAdapter? = null


    /**
     * Runs its setup once: after the adapter is attached, later switches to mode 2 neither
     * re-create it nor reload page 1.
     */
    private fun setupStreamList() {

        var adapter = binding.recyclerStreams.adapter
        if (adapter != null) return

        streamAdapter = LiveStreamListAdapter()

        with(binding.recyclerStreams) {
            val mAnimator = itemAnimator
            if (mAnimator is SimpleItemAnimator) {
                mAnimator.supportsChangeAnimations = false
            }

            layoutManager = LinearLayoutManager(context)

            this.adapter = streamAdapter

        }

        // Each emission is appended as a page, and a null value would throw at the non-null
        // assertion.
        viewModel.streamList.observe(this) {
            streamAdapter?.addPageData(it!!)
        }

        viewModel.loadStreamList(ChatRoomManager.instance.roomId, 1)

    }


    /**
     * Mode 1 starts the camera and darkens the overlays behind the title, tabs and bottom bar;
     * mode 2 releases the camera first, then shows the list with transparent overlays.
     */
    private fun applyLiveMode() {


        if (liveMode == 1) {
            startLocalPreview()

            binding.recyclerStreams.visibility = View.GONE
            binding.tvPreview.setBackgroundColor(maskColor)
            binding.tabLayoutLiveMode.setBackgroundColor(maskColor)
            binding.viewBottom.setBackgroundColor(maskColor)

        } else {

            binding.recyclerStreams.visibility = View.VISIBLE

            releasePreview()

            setupStreamList()

            binding.tvPreview.setBackgroundColor(Color.TRANSPARENT)
            binding.tabLayoutLiveMode.setBackgroundColor(Color.TRANSPARENT)
            binding.viewBottom.setBackgroundColor(Color.TRANSPARENT)

        }
    }
}
