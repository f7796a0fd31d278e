package com.lorvofen.feature.live

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveRoomActivity
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ApplicationObserver
import com.lorvofen.feature.live.view.LiveScreenHeightView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * A null manager is tolerated: RTC unmuting and banner web jumps are then skipped, but the views
 * still update.
 */
class ChatLiveFragment(
        private val mChatLiveManager: BaseLiveManager?
) : Fragment(), EventHandler, OnNewMessageListener {

    lateinit var mLiveViewModel: LiveViewModel
    internal var isBroadcaster = false

    private var mRoomId: String? = null

    private var mAppObserver: Observer<Boolean>? = null
    internal var mLiveScreenHeightView: LiveScreenHeightView? = null

    private val mHandler = Handler(Looper.getMainLooper())

    private var mConnectLocalVideoMap: HashMap<String, Boolean> = HashMap()
    private var mEnableVideoMap = HashMap<String, Boolean>()
    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()
    private var mOriginWidth = 0
    private var mOriginHeight = 0

    /**
     * Read lazily and only once, so it is not re-read after a display change. The first read
     * throws if the fragment is not attached.
     */
    private val screenWidth: Int by lazy {
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.widthPixels
    }

    private val screenHeight: Int by lazy {
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        outMetrics.heightPixels
    }

    lateinit var binding: FragmentRoomChatLiveBinding
    private val topScale = 0.17f
    private var mConnectVideoOn: Boolean = false

    private var mConnectMicOff: Boolean = false
    private var mApplicationObserver = ApplicationObserver()

    companion object {
        const val TAG = "ChatLiveFragment"
        const val ROOM_ID = "room_id"
    }

    private fun addLivePkView(info: PkUserInfo?, showResult: Boolean = false) {
        if (info != null) {
            //        主播和观众都需要设置成可见
//        观众要看到本人/别人主播画面，主播要看到本人/人画面需要设置
            mChatLiveManager?.run {
                // A null or non-numeric userId falls back to uid 0, so the unmute then targets uid
                // 0, not the opponent.
                mRtcEngine?.muteRemoteAudioStream(info.userId?.run { toIntOrNull() } ?: 0, false)
            }
            mChatLiveManager?.run {
                mRtcEngine?.muteRemoteVideoStream(info.userId?.run { toIntOrNull() } ?: 0, false)
            }
            binding.mLivePkView.visibility = View.VISIBLE

            binding.mLivePkView.addPkView(info.userId)

            binding.mLivePkView.binding?.mIvMinMic?.visibility = View.GONE

            binding.mLivePkView.binding?.mTvMicName?.text = info.nickname
            binding.mLivePkView.binding?.mIvMicAvatar?.let { Glide.with(this).load(info.avatar).into(it) }
            setPKViewVis(info.userId, true)
            setPkRtcView(info.userId)
            // Posted so the split runs on a later main-loop pass, after addPkView and the
            // visibility change have been queued.
            mHandler.post {
                splitPkScreen(true)
            }
            // Runs 500 ms later, after the split. The PK area starts 17% down and is one screen
            // width tall: a 1080x2000 screen gives top 340 and bottom 1420.
            mHandler.postDelayed({
                val screenTop = (screenHeight * topScale).toInt()
                val screenBottom = screenWidth + screenTop
                binding.mLivePkCoverView.setPkCoverView(
                        pkViewTop = screenTop,
                        pkViewBottom = screenBottom
                )
                // The screen view's height becomes the gap between its own bottom and the PK
                // area's bottom.
                binding.viewLiveCover.mScreenView.setCustomScreenHeight(
                        binding.viewLiveCover.mScreenView.bottom - screenBottom
                )
                // Status 2 shows the result and status 1 starts the countdown. Any other status
                // shows neither, but the cover data is still set.
                if (mLiveViewModel.mCurGaldeToInfo != null && mLiveViewModel.mCurGaldeToInfo?.status == 2) {
                    binding.mLivePkCoverView.setResultData(
                            mLiveViewModel.mLiveInfo?.liveUid,
                            mLiveViewModel.mCurGaldeToInfo?.winner,
                            mLiveViewModel.mCurGaldeToInfo?.total_time ?: 0,
                            showResult
                    )
                } else if (mLiveViewModel.mCurGaldeToInfo != null && mLiveViewModel.mCurGaldeToInfo?.status == 1) {
                    binding.mLivePkCoverView.startPkCountTimeDown(
                            mLiveViewModel.mCurGaldeToInfo?.total_time ?: 0,
                            showResult
                    )
                }
                binding.mLivePkCoverView.initPkCoverData(
                        mLiveViewModel.mLiveInfo?.room_id,
                        mLiveViewModel.mCurGaldeToInfo
                )
            }, 500)
        }
    }

    private fun closeConnectMic(uid: String) {
        // Both flags are reset and the window is removed at once, without waiting for the
        // disconnect to finish.
        mConnectMicOff = false
        mConnectVideoOn = false
        mLiveViewModel.disconnectMic(
                hostUid = mLiveViewModel.mLiveInfo?.mUid,
                connectUid = uid,
                roomId = mLiveViewModel.mLiveInfo?.room_id
        )
        removeConnectMicWindow(uid)
        Toast.makeText(
                requireContext().applicationContext,
                getText(R.string.chat_room_live_public_connect_finish_tips),
                Toast.LENGTH_SHORT
        ).show()
    }

    private fun getOpponentPkUid(): String? {

        // If the left side is not this room's host, including when both ids are null, the left
        // side is returned as the opponent.
        return if (mLiveViewModel.mCurGaldeToInfo?.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
            mLiveViewModel.mCurGaldeToInfo?.right_info?.userId
        } else {
            mLiveViewModel.mCurGaldeToInfo?.left_info?.userId
        }
    }

    private fun initActivitiesBanner(list: List<LiveRoomActivity>?) {
        if (list.isNullOrEmpty()) {
            binding.viewLiveCover.actBanner.visibility = View.GONE
            return
        }

        val urlList = ArrayList<String>()
        list.forEach {
            val show_url = it.show_url
            if (!show_url.isNullOrEmpty()) {
                urlList.add(show_url)
            }
        }
        // If no entry has a show_url, the banner keeps whatever visibility it had before.
        if (urlList.size == 0) {
            return
        }
        binding.viewLiveCover.actBanner.visibility = View.VISIBLE
        binding.viewLiveCover.actBanner.setLoopTime(4000)
        // Banner play is tied to this fragment's lifecycle.
        binding.viewLiveCover.actBanner.addBannerLifecycleObserver(this)
                .setAdapter(
                        object : BannerImageAdapter<String>(urlList) {
                            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                                Glide.with(this@ChatLiveFragment).load(data).into(holder.imageView)
                            }
                        }
                ).setOnBannerListener { data, position ->
                    if (!list[position].jump_url.isNullOrEmpty()) {
                        mChatLiveManager?.eventController?.toWebView(
                                list[position].getRealJumpUrl(mLiveViewModel.mLiveInfo?.room_id ?: "")
                        )
                    }
                }.start()
    }

}
