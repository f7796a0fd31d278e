/*
 * Shows the users who are on the mic as overlaid seat views, keyed by uid, and keeps each seat's
 * ripple, call time and remote video up to date. Seats are stacked upward from the bottom by
 * bottom margin, and a seat added in a gap reuses the free slot. The first seat can toggle an
 * animated split-screen layout, but only for a super admin or a client with role 1 outside
 * live-stream mode. splitScreen(true) saves the seat's size and its translation offsets in fields,
 * and splitScreen(false) animates back from those saved values, so the two calls must alternate.
 */
package com.lorvofen.feature.live.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.ViewConnectMicContainerBinding
import com.lorvofen.feature.live.utils.ScreenUtils
import kotlin.math.max

class ConnectMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Maps each uid to its seat binding. The order of views in the layout follows add order, not
     * the map.
     */
    val mConnectMicMap = HashMap<String, ViewConnectMicContainerBinding>()
    private var mMicClickListener: MicClickListener? = null //点击回调
    /**
     * Uid of the seat that was added when the map was empty. Only that seat gets the split-screen
     * button.
     */
    var mFirstConnectUid: String = ""
    private var mLiveViewModel: LiveViewModel? = null
    //分屏时的位移
    private var offsetHeight: Float = 0f
    /**
     * Translations applied during a split. They are kept so that undoing the split animates from
     * exactly the same values back to 0.
     */
    private var offsetNameWidth: Float = 0f
    private var offsetSoundWidth: Float = 0f
    private var offsetSoundHeight: Float = 0f
    //暂存麦位宽高
    private var mOriginWidth: Int = 0
    /**
     * Size of the seat before the split. These stay 0 until a split has run, so undoing a split
     * before any split would shrink the seat to 0.
     */
    private var mOriginHeight: Int = 0
    /**
     * 增加麦上的用户
     * @param uid  uid
     */
    fun addConnectMicView(uid: String?) {
        if (uid == null) return
        // Drops any existing seat for this uid first. Re-adding a uid replaces its seat instead of
        // duplicating it, and frees that seat's slot before the slot search.
        removeConnectMicView(uid)

        val connectMicView =
            ViewConnectMicContainerBinding.inflate(LayoutInflater.from(context), this, false)
        //按已有麦位数设置底部间距
        if (mConnectMicMap.size > 0) {
            val layoutParams = connectMicView.root.layoutParams as? ViewGroup.MarginLayoutParams
            // Offset from the lowest free slot (177dp per slot): a seat freed in the middle is
            // reused, otherwise with two seats present the new one sits 354dp (2 × 177dp) up.
            val used = mConnectMicMap.values.map { (it.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin }
            // Slot 0 counts as taken when the margin of the freshly inflated layout already
            // matches a seat. The search covers size+1 candidates, so it always finds a slot.
            val slot = (0..mConnectMicMap.size).firstOrNull { i ->
                (if (i == 0) layoutParams?.bottomMargin else ScreenUtils.dp2px(177f) * i) !in used
            } ?: mConnectMicMap.size
            // Slot 0 keeps the margin from the layout file.
            if (slot > 0) layoutParams?.bottomMargin = (ScreenUtils.dp2px(177f) * slot)
        }
        val width = ScreenUtils.dp2px(57f)
        connectMicView.spreadView.let {
            // 57dp diameter. The ripple starts and stays at half that, the seat's radius.
            it.setRadius(width / 2)
            it.setMaxRadius(width / 2)
        }
        mConnectMicMap[uid] = connectMicView
        addView(connectMicView.root)
        connectMicView.root.setOnClickListener {
            mMicClickListener?.onMicClick(uid)
        }

        connectMicView.mIvMicAvatar.setOnClickListener {
            mMicClickListener?.onMicAvatarClick(uid)
        }

        //第一个连麦的麦位可切换分屏
        if (mConnectMicMap.size == 1) {
            mFirstConnectUid = uid
            if ((mLiveViewModel?.isSuperAdmin() == true ||
                        mLiveViewModel?.mLiveInfo?.clientRole == 1)
                && mLiveViewModel?.isLiveStreamMode() == false
            ) {
                setSplitChangeClick()
            }
        }
    }

    private fun setSplitChangeClick() {
        mConnectMicMap[mFirstConnectUid]?.let {
            it.mIvScreen.visibility = View.VISIBLE
            it.mIvScreen.setOnClickListener { _ ->
                val split = !(mLiveViewModel?.mIsSplitScreen ?: false)
                mMicClickListener?.onScreenChange(split)
                splitScreen(split)
            }
        }
    }

    fun getMicViewBind(uid: String?) = mConnectMicMap[uid]

    /**
     * Renders [uid]'s remote video into that user's seat, replacing what the seat showed before.
     * Users without a seat are ignored.
     */
    fun renderConnectRtcView(uid: Int, fragment: com.lorvofen.feature.live.ChatLiveFragment) {
        // Uid is an Int here but the map keys are Strings, so it is converted for the lookup and
        // for the render call.
        val container = mConnectMicMap[uid.toString()]?.videoMinContainer ?: return
        // Clears the previous render target so that video surfaces do not stack in the container.
        container.removeAllViews()
        fragment.mChatLiveManager?.renderRtcView(container, uid.toString(), false)
    }

    fun hideSoundSpreadView(uid: String?, immediately: Boolean = false) {
        if (immediately) {
            mConnectMicMap[uid]?.spreadView?.dismissImmediately()
        } else {
            mConnectMicMap[uid]?.spreadView?.dismiss()
        }
    }

    fun removeConnectMicView(uid: String?) {
        removeView(mConnectMicMap.remove(uid)?.root)
    }

    fun setOnMicClickListener(liveViewMode: LiveViewModel, listener: MicClickListener?) {
        mMicClickListener = listener
        mLiveViewModel = liveViewMode
    }
    fun showSoundSpreadView(uid: String?) {
        mConnectMicMap[uid]?.spreadView?.show()
    }

    /**
     * Running call time of mic user [uid]'s seat, shown in the seat's status line as mm:ss; [time]
     * is in seconds and null shows 00:00.
     */
    fun updateDialTime(uid: String?, time: Int?) {
        mConnectMicMap[uid]?.playerMinStatus?.text =
            DialTimeTextView.formatDuration((time ?: 0).toLong())
    }

    /**
     * Volume of the mic user on seat [index] (as LiveViewModel.getMicIndex numbers them; the host's
     * seat 0 and unknown seats are ignored). Above 5 the seat's ripple shows, otherwise it hides.
     */
    fun setSeatVolume(index: Int, volume: Int) {
        // Seat numbers start at 1 for link_info[0]. For example, index 2 reads link_info[1], and
        // index 0 gives getOrNull(-1), which returns null, so the call ends here.
        val uid = mLiveViewModel?.mLiveInfo?.link_info?.getOrNull(index - 1)?.user_id ?: return
        if (volume > 5) showSoundSpreadView(uid) else hideSoundSpreadView(uid)
    }
    fun splitScreen(split: Boolean){
        // Does nothing when no first seat exists.
        mConnectMicMap[mFirstConnectUid]?.let{
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val screenHeight = ScreenUtils.getScreenHeight(context)
            it.mIvScreen.setImageResource( if (split) R.drawable.ic_live_change_screen else R.drawable.ic_live_change_screen_min)
            it.mTvMicName.setBackgroundResource(if (split) R.drawable.rect_cir_11r_black50 else 0)
            if (split){
                it.mFlBg.setBackgroundResource(R.color.black_alpha_10)
                // Read at the moment of the split, before the size animations change the layout
                // params.
                mOriginWidth = it.root.width
                mOriginHeight = it.root.height
                // 宽度变为屏幕宽度的一半
                ValueAnimator.ofInt(mOriginWidth, screenWidth/2).apply {
                    duration = 500
                    addUpdateListener { animator->
                        val value = animator.animatedValue as Int
                        // Reassigning the layout params requests a new layout with each animated
                        // width.
                        it.root.layoutParams = it.root.layoutParams?.also { params ->
                            params.width = value
                        }
                    }
                    start()
                }
                // 高度变为屏幕宽度
                ValueAnimator.ofInt(it.root.height, screenWidth).apply {
                    duration = 500
                    addUpdateListener { animator->
                        val value = animator.animatedValue as Int
                        it.root.layoutParams = it.root.layoutParams?.also { params ->
                            params.height = value
                        }
                    }
                    start()
                }

                val location = IntArray(2)
                // The position is taken before the animators apply their first frame, so it is the
                // seat's unsplit position.
                it.root.getLocationOnScreen(location)
                //麦位的纵向位移
                offsetHeight = -(location[1] - (screenWidth - it.root.height) - (screenHeight * 0.17f))
                ObjectAnimator.ofFloat(it.root,"translationY",0f,offsetHeight).apply {
                    duration = 500
                    start()
                }
                //tv_mic_name 向右移动的距离
                offsetNameWidth = screenWidth/4f-(it.mTvMicName.width/2)-ScreenUtils.dp2px(6f)
                ObjectAnimator.ofFloat(it.mTvMicName,"translationX",0f,offsetNameWidth).apply {
                    duration = 500
                    start()
                }
                //声浪的位移值
                offsetSoundWidth = (screenWidth/4f)-max(it.mIvMinMic.left,ScreenUtils.dp2px(10f))-max(it.mIvMinMic.width,ScreenUtils.dp2px(22f))+offsetNameWidth-(it.mTvMicName.width/2)-ScreenUtils.dp2px(4f)
                ObjectAnimator.ofFloat(it.mIvMinMic,"translationX",0f,offsetSoundWidth).apply {
                    duration = 500
                    start()
                }
                //声浪的纵向位移
                offsetSoundHeight = screenWidth*1.0f - max(it.mIvMinMic.top,ScreenUtils.dp2px(10f)) - max(it.mIvMinMic.height,ScreenUtils.dp2px(22f)) - (ScreenUtils.dp2px(6f))
                ObjectAnimator.ofFloat(it.mIvMinMic,"translationY",0f,offsetSoundHeight).apply {
                    duration = 500
                    start()
                }
            }else{
                ValueAnimator.ofInt(it.root.width, mOriginWidth).apply {
                    duration = 500
                    addUpdateListener { animator->
                        val value = animator.animatedValue as Int
                        it.root.layoutParams = it.root.layoutParams?.also { params ->
                            params.width = value
                        }
                    }
                    start()
                }
                ValueAnimator.ofInt(it.root.height, mOriginHeight).apply {
                    duration = 500
                    addUpdateListener { animator->
                        val value = animator.animatedValue as Int
                        it.root.layoutParams = it.root.layoutParams?.also { params ->
                            params.height = value
                        }
                        // The small-seat background comes back only on the frame where the height
                        // reaches the saved value.
                        if(mOriginHeight == value){
                            it.mFlBg.setBackgroundResource(R.drawable.live_connect_mic_min_bg)
                        }
                    }
                    start()
                }
                // Reverses the translations from the offsets saved during the split.
                ObjectAnimator.ofFloat(it.root,"translationY",offsetHeight,0f).apply {
                    duration = 500
                    start()
                }
                ObjectAnimator.ofFloat(it.mTvMicName,"translationX",offsetNameWidth,0f).apply {
                    duration = 500
                    start()
                }
                ObjectAnimator.ofFloat(it.mIvMinMic,"translationX",offsetSoundWidth,0f).apply {
                    duration = 500
                    start()
                }
                ObjectAnimator.ofFloat(it.mIvMinMic,"translationY",offsetSoundHeight,0f).apply {
                    duration = 500
                    start()
                }
            }
        }
    }

    interface MicClickListener {
        fun onMicClick(uid: String)
        fun onMicAvatarClick(uid: String)
        fun onScreenChange(isSplit: Boolean)
    }

}
