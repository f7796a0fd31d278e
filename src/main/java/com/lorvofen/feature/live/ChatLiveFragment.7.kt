package com.lorvofen.feature.live

import android.os.Build
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.view.ClearScreenLayout
import com.lorvofen.feature.live.view.LivePkCoverView

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
    lateinit var binding: FragmentRoomChatLiveBinding

    internal var isBroadcaster: Boolean = false

    internal var mChatLiveManager: BaseLiveManager? = null

    private var mConnectLocalVideoMap: HashMap<String, Boolean> = HashMap()

    private var mEnableVideoMap: HashMap<String, Boolean> = HashMap()

    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()

    private fun setPkVideoEnable(isEnable: Boolean, userId: Int) {
        binding.mLivePkView.binding?.videoMinContainer?.setVisibility(if (isEnable) View.VISIBLE else View.GONE)
        val childCount = binding.mLivePkView.binding?.videoMinContainer?.getChildCount() ?: 0
        if (childCount > 0) {
            (binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0) as? SurfaceView)
                ?.setVisibility(if (isEnable) View.VISIBLE else View.GONE)
        }
        // The avatar and name placeholder show when video is off and hide when it is on.
        setPKViewVis(userId.toString(), !isEnable)
        if (isEnable) {
            binding.mLivePkView.hideSoundSpreadView(userId.toString(), true)
        }
    }

    private fun setPKViewVis(userId: String?, vis: Boolean) {
        binding.mLivePkView.binding?.mTvMicName?.visibility = if (vis) View.VISIBLE else View.GONE
        binding.mLivePkView.binding?.mIvMicAvatar?.visibility = if (vis) View.VISIBLE else View.GONE
        binding.mLivePkView.binding?.spreadView?.visibility = if (vis) View.VISIBLE else View.GONE
        // This runs last, so the mic name always ends up visible whatever vis is; only the avatar
        // and the spread view follow vis.
        binding.mLivePkView.binding?.mTvMicName?.visibility = View.VISIBLE
    }

    private fun setPkRtcView(userId: String) {
        mChatLiveManager?.renderRtcView(binding.mLivePkView.binding?.videoMinContainer, userId, false)
            ?.apply {
                // Puts this surface above any other surface view in the same window, so the small
                // PK video draws over the main one.
                setZOrderMediaOverlay(true)
                tag = userId
            }
        // A user with no entry in the map counts as video off.
        val enableVideo = mConnectLocalVideoMap[userId] == true
        binding.mLivePkView.binding?.videoMinContainer?.setVisibility(if (enableVideo) View.VISIBLE else View.GONE)
        setPKViewVis(userId, !enableVideo)
        if (enableVideo) {
            binding.mLivePkView.hideSoundSpreadView(userId, true)
        }

        (mConnectLocalAudioMap[userId])?.let {
            binding.mLivePkView.binding?.mIvMinMic?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * PK控制
     */
    private fun setPkStatus(bean: PkInfo?, hasResult: Boolean = false) {
        if (bean == null) return

        when (bean.status) {
            0 -> { // 0：PK匹配中
                mLiveViewModel.mPkMatchInfo = bean
                // The waiting animation is shown only to the broadcaster, and only while they are
                // not already in a PK.
                if (isBroadcaster && mLiveViewModel.mIsMinePKing.value != true) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
                }
            }

            1 -> { //1：PK成功，开始pk  左右
                startPking(bean, hasResult)
            }

            2 -> { //2：pk结束中
                // A result that was cached but never delivered is replayed through startPking with
                // hasResult set, instead of only filling in the cover's result data.
                if (hasResult) { //结果已经缓存未传递的情况
                    startPking(bean, true)
                } else {
                    binding.mLivePkCoverView.setResultData(
                        mLiveViewModel.mLiveInfo?.liveUid,
                        bean.winner,
                        bean.total_time,
                        false
                    )
                }
                binding.mLivePkCoverView.setStatus2TimeFinishListener(object :
                    LivePkCoverView.Status2TimeFinishListener {
                    override fun onFinish() {
                        // Once the status 2 countdown finishes, the opponent's view is removed.
                        removePkView(getOpponentPkUid())
                    }

                    override fun onResult() {
                        mChatLiveManager?.eventController?.clickPkResult(
                            mLiveViewModel.mCurGaldeToInfo,
                            bean.winner,
                            bean.left_score,
                            bean.right_score
                        )
                    }

                })
            }

            3 -> { //3：pk取消
                // Only a cancel from the left side of the pending match hides the waiting
                // animation, and the match info is dropped only when the cancel also belongs to
                // this room.
                if (bean.user_id == mLiveViewModel.mPkMatchInfo?.left_info?.userId) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE
                    if (bean.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                        mLiveViewModel.mPkMatchInfo = null
                    }
                }
            }

            4 -> { //4：pk结束
                // End events for other rooms are ignored, so only this room's PK view is removed.
                if (bean.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                    removePkView(bean.user_id)
                }
            }
        }
    }

    private fun setTopRankView(rankList: ArrayList<RankUser>?) {
        // All three heads are hidden first, so a shorter or null list leaves no stale entries.
        // Entries past index 2 are ignored.
        binding.viewLiveCover.mIvHead1.visibility = View.GONE
        binding.viewLiveCover.mIvHead2.visibility = View.GONE
        binding.viewLiveCover.mIvHead3.visibility = View.GONE
        rankList?.forEachIndexed { index, rankUser ->
            when (index) {
                0 -> {
                    binding.viewLiveCover.mIvHead1.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead1)
                    binding.viewLiveCover.mIvHead1.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                1 -> {
                    binding.viewLiveCover.mIvHead2.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead2)
                    binding.viewLiveCover.mIvHead2.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                2 -> {
                    binding.viewLiveCover.mIvHead3.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead3)
                    binding.viewLiveCover.mIvHead3.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
            }
        }
    }

    private fun setUpCoverView() {
        val liveInfo = mLiveViewModel.mLiveInfo ?: return

        binding.viewLiveCover.mTvRoomName.text = liveInfo.live_info?.nickname
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only on API 28 and later: stops fallback fonts, such as emoji in a nickname, from
            // making the name's lines taller.
            binding.viewLiveCover.mTvRoomName.setFallbackLineSpacing(false)
        }
        mLiveViewModel.mConnectNum = liveInfo.link_number
        setLinkNumTextView()
        binding.viewLiveCover.mTvRoomId.text = "ID:${liveInfo.live_info?.user_no}"
        Glide.with(binding.viewLiveCover.mIvAvatar.context).load(liveInfo.live_info?.avatar)
            .into(binding.viewLiveCover.mIvAvatar)
        binding.viewLiveCover.mIvAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(liveInfo.live_info?.creater)
        }

        Glide.with(binding.mIvSoundAvatar.context).load(liveInfo.live_info?.avatar)
            .into(binding.mIvSoundAvatar)
        // Half of a 57dp diameter. At density 2, that is 114px / 2 = 57px, used as both the radius
        // and the max radius.
        val radius = ScreenUtils.dp2px(57F) / 2
        binding.mSoundSpreadView.setRadius(radius)
        binding.mSoundSpreadView.setMaxRadius(radius)

        // Shown only to a viewer who does not follow this room and is not its creator.
        binding.viewLiveCover.mIvFocus.visibility = if (
            !isBroadcaster && liveInfo.is_follow != 1 && liveInfo.mUid != liveInfo.live_info?.creater
        ) View.VISIBLE else View.GONE
        binding.viewLiveCover.mIvFocus.setOnClickListener {
            mChatLiveManager?.eventController?.showAddFocusDialog(mLiveViewModel.mLiveInfo)
        }
        // A missing or non-numeric height falls back to 1.
        binding.viewLiveCover.mScreenView.setScreenHeight(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)

        //设置按钮
        binding.viewLiveCover.mIvSetting.visibility = if (isBroadcaster || mLiveViewModel.isSuperAdmin()) View.VISIBLE else View.GONE
        binding.viewLiveCover.mIvPkConnect.visibility = if (isBroadcaster) View.VISIBLE else View.GONE

        // Viewers read mic state from the audio map, and a missing entry counts as off.
        var connected = if (isBroadcaster) mLiveViewModel.mMicOn
        else mConnectLocalAudioMap[liveInfo.liveUid] ?: false
        setHeadSoundIconVis(connected)
        binding.mLivePkCoverView.binding.mLlLeftAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(mLiveViewModel.mLiveInfo?.liveUid)
        }
        binding.mLivePkCoverView.binding.mLlRightAvatar.setOnClickListener {
            // Falls back to an empty id when there is no winner uid.
            mChatLiveManager?.eventController?.showUserDetail(mLiveViewModel.mLiveInfo?.mPKWinnerUid ?: "")
        }

        // Viewers read camera state from the video map, and a missing entry counts as off.
        val cameraOn = if (isBroadcaster) mLiveViewModel.mCameraOn
        else mEnableVideoMap[liveInfo.liveUid] ?: false
        setBroadcastSoundModeVis(cameraOn)

        setTopRankView(liveInfo.rank_list)
        // Swipe-to-clear is set up only for viewers. The exit hint is shown while the screen is
        // cleared and hidden once it is restored.
        if (!isBroadcaster) {
            binding.viewLiveCover.mCslView.addClearViews(binding.viewLiveCover.mCoverRoot)
            binding.viewLiveCover.mCslView.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
                override fun onCleared() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.VISIBLE
                }

                override fun onRestored() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
                }
            })
        }

        if (mLiveViewModel.mLiveInfo?.live_info?.type != "2") {
            binding.viewLiveCover.mIvLiveHouse.visibility = View.VISIBLE
        } else {
            binding.viewLiveCover.mIvLiveHouse.visibility = View.GONE
        }

        // The label and its icon are shown or hidden together, and a null or empty agency name
        // hides both.
        if (!mLiveViewModel.mLiveInfo?.live_info?.agencyName.isNullOrEmpty()) {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mTvLiveAgencyName.text = mLiveViewModel.mLiveInfo?.live_info?.agencyName
        } else {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.GONE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.GONE
        }
    }

}
