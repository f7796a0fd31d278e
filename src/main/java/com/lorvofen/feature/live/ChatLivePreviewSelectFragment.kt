/*
 * Runs the pre-broadcast screen, where the user picks either a camera preview or a stream-list
 * page, adjusts camera, mic and resolution, chooses a live room, and then starts a broadcast or
 * switches an ongoing one. onCreateView inflates the binding, and onViewCreated calls initView,
 * which builds the pager and tabs, sets the RTC engine to half-screen 15 fps, and wires every
 * listener and observer. Shared state (selected room, stream URL, mic and camera flags, live info)
 * lives in an activity-scoped LiveViewModel. Start requests go through that model, and their
 * result comes back on roomPreviewStartLiveData, which hands the room id to the manager's
 * startLiveChat. mIsChangeLive chooses between starting a new room live and switching mode on the
 * current room.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.util.SpannableUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.adapter.MyApplicationNoticeAdapter
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewSelectBinding
import com.lorvofen.feature.live.dialog.LiveAlreadyStartDialog
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveStreamChooseDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.utils.messageFormat
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration

class ChatLivePreviewSelectFragment @JvmOverloads constructor(
    private val mChatLiveManager: BaseLiveManager? = null,
    private val mIsChangeLive: Boolean = false,
) : Fragment() {


    companion object {
        // 相机
        const val CAMERA_TAB = 0
    }


    /**
     * Assigned in onCreateView; initView must run only after that, which onViewCreated guarantees.
     */
    lateinit var binding: FragmentRoomLivePreviewSelectBinding


    /**
     * Kept as a field so onDestroyView can detach the same instance that initView attached.
     */
    private var mediator: TabLayoutMediator? = null

    // 根据直播间类型设置图标
    internal fun setLiveRoomIcon(isPrivate: Boolean) {
        binding.mIvChange.setImageResource(if (isPrivate) R.drawable.ic_private_live_room else R.drawable.ic_live_house)
    }


    /**
     * Registers listeners and observers each time it runs, so it must be called once per view,
     * which is what onViewCreated does.
     */
    fun initView() {
        val tabs = ArrayList<Fragment>().apply {
            add(ChatLivePreviewFragment(mChatLiveManager))
            add(ChatLiveStreamListFragment())
        }
        // Scoped to the activity with an explicit key, so this fragment and its pages share one
        // model instance that outlives the fragment's view.
        val model = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        // The child manager and this fragment's lifecycle tie both pages to this fragment rather
        // than to the activity.
        binding.viewPager.adapter = MyApplicationNoticeAdapter(
            childFragmentManager,
            lifecycle,
            tabs
        )
        // Page 0 is the camera preview; every other position is the stream list.
        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                if (position == 0) {
                    tab.setText(R.string.chat_room_operation_photo_graph)
                } else {
                    tab.setText(R.string.chat_room_live_stream)
                }
            }

        // Initial encoder is half the screen in each axis, e.g. a 1080x2340 screen gives 540x1170
        // at 15 fps, in fixed portrait; this matches the low-quality branch of the HD toggle
        // below.
        mChatLiveManager?.mRtcEngine?.enableLocalAudio(true)
        mChatLiveManager?.mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(
                    ScreenUtils.getScreenWidth(requireContext()) / 2,
                    ScreenUtils.getScreenHeight(requireContext()) / 2
                ),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )

        // With two pages, a limit of 2 keeps both alive, so swiping does not tear down the camera
        // preview.
        binding.viewPager.offscreenPageLimit = tabs.size
        // The adapter is set above first, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        mediator?.attach()

        binding.mTvAgree.text = format(
            requireContext(),
            R.string.chat_room_live_policy,
            getString(R.string.chat_room_live_policy2)
        )

        binding.mTvAgree.setOnClickListener {
            mChatLiveManager?.eventController?.clickAgreeLive()
        }


        // 设置TextView的文字添加下划线
        SpannableUtils.underlineText(binding.mTvAgree)


        // Passed to the hint as joinNumber then fansNumber, in that argument order.
        val fansNumber = model.gatherNum
        val joinNumber = model.gatherCount

        binding.mTvFans.text =
            messageFormat(
                requireContext(), R.string.live_gather_fan_num_hint, joinNumber.toString(),
                fansNumber.toString()
            )



        // On page 0 the stream URL is sent as null (camera); otherwise model.mStreamUrl is used.
        // In new-live mode nothing happens while no room item is selected; switch mode uses the
        // room of the current live info.
        binding.btnStart.setOnClickListener {
            if (!mIsChangeLive) {
                model.mLiveRoomListItem?.apply {
                    model.startRoomLive(
                        type,
                        streamUrl = if (binding.viewPager.currentItem == 0) null else model.mStreamUrl,
                        isGather = binding.mTvFans.isChecked,
                        roomId = roomId
                    )
                }
            } else {
                model.switchLiveMode(
                    streamUrl = if (binding.viewPager.currentItem == 0) null else model.mStreamUrl,
                    roomId = model.mLiveInfo?.room_id,
                    isGather = binding.mTvFans.isChecked
                )
            }
        }

        // The model flag mirrors the engine's camera, so the HD handler rebuilds the capture
        // config with the same direction.
        binding.mTvCamera.setOnClickListener {
            mChatLiveManager?.mRtcEngine?.switchCamera()
            model.mIsFrontCamera = !model.mIsFrontCamera
        }

        // Only the model flag and the icon change here; this handler makes no call on the engine.
        binding.mTvMicOn.setOnClickListener {
            model.mMicOn = !model.mMicOn
            val drawableLeft = if (model.mMicOn) {
                R.drawable.ic_chat_live_mic
            } else {
                R.drawable.ic_chat_live_mic_off
            }
            binding.mTvMicOn.setCompoundDrawablesWithIntrinsicBounds(0, drawableLeft, 0, 0)
        }


        // Trace: with the flag true, a click sets mHighClassifyOff to true, applies full-screen 24
        // fps, shows "360P" and flips the flag to false; the next click applies half-screen 15
        // fps, shows "180P" and flips it back.
        binding.mTvHD.setOnClickListener {
            model.mHighClassifyOff = mVideoBitRateHigh
            mChatLiveManager?.mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(

                    if (mVideoBitRateHigh) VideoEncoderConfiguration.VideoDimensions(
                        ScreenUtils.getScreenWidth(
                            requireContext()
                        ), ScreenUtils.getScreenHeight(requireContext())
                    )
                    else VideoEncoderConfiguration.VideoDimensions(
                        ScreenUtils.getScreenWidth(requireContext()) / 2,
                        ScreenUtils.getScreenHeight(requireContext()) / 2
                    ),
                    if (mVideoBitRateHigh) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                    else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            // Capture dimensions follow the same branch as the encoder, and the direction comes
            // from mIsFrontCamera, so toggling quality keeps the current camera.
            mChatLiveManager?.mRtcEngine?.setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    if (mVideoBitRateHigh) CameraCapturerConfiguration.CaptureDimensions(
                        ScreenUtils.getScreenWidth(
                            requireContext()
                        ), ScreenUtils.getScreenHeight(requireContext())
                    )
                    else CameraCapturerConfiguration.CaptureDimensions(
                        ScreenUtils.getScreenWidth(requireContext()) / 2,
                        ScreenUtils.getScreenHeight(requireContext()) / 2
                    ),
                    if (model.mIsFrontCamera) CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT else CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
                )
            )

            val drawableLeft = if (mVideoBitRateHigh) {
                R.drawable.ic_chat_live_360p
            } else {
                R.drawable.ic_chat_live_180p
            }

            binding.mTvHD.text = if (mVideoBitRateHigh) "360P" else "180P"
            // Flipped only after the flag has been read above, so each value in this handler
            // reflects the state being entered.
            mVideoBitRateHigh = !mVideoBitRateHigh
            binding.mTvHD.setCompoundDrawablesWithIntrinsicBounds(0, drawableLeft, 0, 0)
        }

        binding.mIvBack.setOnClickListener {
            activity?.finish()
        }

        // Video settings only make sense for the camera page, so they are hidden on the stream
        // list.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.mLlVideoSet.visibility = if (position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })


        // 直播间列表选择
        binding.mIvChange.setOnClickListener {
            // The dialog opens on the current selection; a null item from the callback stores null
            // and shows the non-private icon.
            LiveStreamChooseDialog(model.mLiveRoomListItem,
                object : LiveStreamChooseDialog.LiveRoomSelectListener {
                    override fun selectLiveRoom(item: LiveRoomListItem?) {
                        model.mLiveRoomListItem = item
                        setLiveRoomIcon(item?.type == "2")
                    }

                }).show(childFragmentManager, "LiveStreamChooseDialog")
        }
        
        // In switch mode the room comes from mLiveInfo, so the picker is hidden.
        binding.mIvChange.isVisible = !mIsChangeLive


        // The first room becomes the default; a null or empty list leaves the selection null, so
        // Start does nothing.
        if (!mIsChangeLive) {
            model.getRoomLiveList()
            // 获取直播间列表
            model.roomLiveListLiveData.observe(viewLifecycleOwner) { t ->
                model.mLiveRoomListItem = t?.firstOrNull() as LiveRoomListItem?
                setLiveRoomIcon((t?.firstOrNull() as LiveRoomListItem?)?.type == "2")
            }
        }


        // 开播
        model.roomPreviewStartLiveData.observe(viewLifecycleOwner) {
            // In switch mode the result's error fields are not checked; the chat always starts on
            // the current live room.
            if (mIsChangeLive) {
                mChatLiveManager?.startLiveChat(model.mLiveInfo?.room_id)
            } else {
                // A null or empty error code counts as success. Code 467 shows the message, 610
                // opens the already-live dialog, and any other code is ignored.
                if (it?.errorCode.isNullOrEmpty()) {
                    mChatLiveManager?.startLiveChat(model.mLiveRoomListItem?.roomId)
                } else {
                    if (it?.errorCode == "467") {
                        Toast.makeText(context, it?.errorMessage, Toast.LENGTH_SHORT).show()
                    } else if (it?.errorCode == "610") {
                        LiveAlreadyStartDialog(
                            getString(R.string.chat_room_live_public_live_busy),
                            it?.errorData,
                            object : LiveConfirmDialog.LiveRoomConfirmListener {
                                override fun onConfirm() {
                                    // Without error data the selected room is used; otherwise the
                                    // room id carried in errorData is started.
                                    if (it?.errorData.isNullOrEmpty()) {
                                        mChatLiveManager?.startLiveChat(model.mLiveRoomListItem?.roomId)
                                    } else {
                                        mChatLiveManager?.startLiveChat(it?.errorData)
                                    }
                                }

                                override fun onConfirm2() {
                                    // Reopens the room picker by simulating a tap on its icon.
                                    binding.mIvChange.callOnClick()
                                }
                            }).show(childFragmentManager, "LiveConfirmDialog")
                    }
                }
            }
        }


        // The admin row stays in its layout state unless the manager reports a super admin; the ==
        // true check also lets mChatLiveManager smart-cast to non-null below.
        if (mChatLiveManager?.mLiveViewModel?.isSuperAdmin() == true) {
            binding.mLlAdmin.isVisible = true
            binding.mLlAdmin.setOnClickListener {
                mChatLiveManager.startLiveRoomList()
            }
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_room_live_preview_select,
            container,
            false
        )
        return binding.root

    }

    override fun onDestroyView() {
        // Detached before the view goes away; the next initView creates and attaches a new
        // mediator.
        mediator?.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, not in onCreateView, so viewLifecycleOwner exists for the observers.
        initView()
    }


    /**
     * True means the next HD click switches to full-screen quality; it starts true because
     * initView applies the half-screen config.
     */
    private var mVideoBitRateHigh = true
}
