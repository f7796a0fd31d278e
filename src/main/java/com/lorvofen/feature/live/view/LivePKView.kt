/*
 * Shows a PK opponent's video window that can animate between a small window and a half-screen
 * split layout. addPkView inflates the container, and the other methods do nothing until it has
 * run, because they all work through binding. splitScreen(true) saves the window's size and the
 * offsets it computes in fields. splitScreen(false) then animates back from those saved values, so
 * a restore only lands in the right place after a split. The link methods show or hide the loading
 * overlay as a PK moves from waiting to started.
 */
package com.lorvofen.feature.live.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.ViewPkMicContainerBinding
import com.lorvofen.feature.live.utils.ScreenUtils
import kotlin.math.max

class LivePKView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context!!, attrs, defStyleAttr
) {

    /**
     * Stays null until addPkView inflates the container; every later call reaches the views
     * through it with null-safe access.
     */
    var binding: ViewPkMicContainerBinding? = null

    /**
     * Width and height of the root, saved by the last split; the restore animates back to them and
     * is 0 before any split.
     */
    private var mOriginWidth = 0

    private var mOriginHeight = 0

    /**
     * Translations applied by the last split, reused as the start values of the restore so both
     * directions mirror each other.
     */
    private var offsetHeight = 0f
    private var offsetNameWidth = 0f
    private var offsetSoundWidth = 0f
    private var offsetSoundHeight = 0f

    private var mOpponentScreenClickListener: OpponentScreenClickListener? = null

    /**
     * 添加布局
     */
    fun addPkView(position: String){
        // Clears any earlier container, so repeated calls keep a single inflated window.
        removeAllViews()
        val inflate = ViewPkMicContainerBinding.inflate(LayoutInflater.from(context),this,false)
        addView(inflate.root)
        inflate.root.setOnClickListener {
            // The position passed in at inflation time is captured here and handed back to the
            // listener on each tap.
            mOpponentScreenClickListener?.onScreenClick(position)
        }
        binding = inflate
    }

    /**
     * 是否分屏
     * @param isSplit Boolean 是否分屏
     */
    fun splitScreen(isSplit: Boolean){
        // Deferred to after layout so that the view sizes and getLocationOnScreen read measured
        // values instead of zeros.
        post {
            val tempBinding: ViewPkMicContainerBinding = binding ?: return@post
            val width = ScreenUtils.getScreenWidth(context)
            val height = ScreenUtils.getScreenHeight(context)
            tempBinding.mIvScreen
                .setImageResource(
                    if (isSplit)R.drawable.ic_live_change_screen
                    else R.drawable.ic_live_change_screen_min
                )
            tempBinding.mTvMicName
                .setBackgroundResource(if(isSplit)R.drawable.rect_cir_11r_black50 else 0)
            if (isSplit) {//分屏
                visibility = VISIBLE
                tempBinding.mFlBg.setBackgroundResource(R.color.black_alpha_10)
                //宽度缩小为基础布局一半
                mOriginWidth = tempBinding.root.width
                mOriginHeight = tempBinding.root.height
                //动画改变View
                val animatorWidth = ValueAnimator.ofInt(mOriginWidth,width/2)
                animatorWidth.setDuration(500)
                animatorWidth.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = tempBinding.root.layoutParams
                    layoutParams?.width = value
                    tempBinding.root.setLayoutParams(layoutParams)
                }
                animatorWidth.start()
                val mItemHeight = tempBinding.root.height
                // The height grows from its current value to the full screen width.
                val animatorHeight = ValueAnimator.ofInt(mItemHeight,width)
                animatorHeight.setDuration(500)
                animatorHeight.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = tempBinding.root.layoutParams
                    layoutParams?.height = value
                    tempBinding.root.setLayoutParams(layoutParams)
                }
                animatorHeight.start()
                val location = IntArray(2)

                tempBinding.root.getLocationOnScreen(location)

                // Moves the window up so its top ends 17% of the screen height below the top,
                // allowing for the growth in height. Example: screen 1080x2340, top 1500, height
                // 600 gives growth 480 and an offset of -(1500-480-397.8) = -622.2 px.
                offsetHeight = -(location[1] - (width - mItemHeight) - height * 0.17f)
                val mTranslationYAni = ObjectAnimator.ofFloat(tempBinding.root, "translationY", 0f, offsetHeight)
                mTranslationYAni.setDuration(500)
                mTranslationYAni.start()

                //姓名移动
                offsetNameWidth = (width / 4f - tempBinding.mTvMicName
                    .getWidth() / 2 - ScreenUtils.dp2px(6f)).toFloat()
                val mTranslationOpponentNameXAni = ObjectAnimator.ofFloat(tempBinding.mTvMicName, "translationX", 0f, offsetNameWidth)
                mTranslationOpponentNameXAni.setDuration(500)
                mTranslationOpponentNameXAni.start()

                // Places the mic icon just left of the moved name. It uses at least 10dp for the
                // icon's left edge and 22dp for its width, so the offset is still sensible before
                // the icon has been measured.
                offsetSoundWidth = (width / 4f - max(
                    tempBinding.mIvMinMic.getLeft(),
                    ScreenUtils.dp2px(10f)
                ) - max(
                    tempBinding.mIvMinMic.getWidth(),
                    ScreenUtils.dp2px(22f)
                ) + offsetNameWidth - tempBinding.mTvMicName.getWidth() / 2 - ScreenUtils.dp2px(
                    4f
                )).toFloat()
                val mTranslationXSoundAni = ObjectAnimator.ofFloat(tempBinding.mIvMinMic, "translationX", 0f, offsetSoundWidth)
                mTranslationXSoundAni.setDuration(500)
                mTranslationXSoundAni.start()

                // Moves the mic icon down near the bottom of the new height (screen width), 6dp
                // above the bottom edge, with the same minimums of 10dp and 22dp.
                offsetSoundHeight = (1 * width - max(
                    tempBinding.mIvMinMic.getTop(),
                    ScreenUtils.dp2px(10f)
                ) - max(
                    tempBinding.mIvMinMic.getHeight(),
                    ScreenUtils.dp2px(22f)
                ) - ScreenUtils.dp2px(6f)).toFloat()
                val mTranslationYSoundAni = ObjectAnimator.ofFloat(tempBinding.mIvMinMic, "translationY", 0f, offsetSoundHeight)
                mTranslationYSoundAni.setDuration(500)
                mTranslationYSoundAni.start()
                return@post
            }
            //显示全屏
            val animatorWidth = ValueAnimator.ofInt(tempBinding.root.width,mOriginWidth)
            animatorWidth.setDuration(500)
            animatorWidth.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = tempBinding.root.layoutParams
                layoutParams?.width = value
                tempBinding.root.setLayoutParams(layoutParams)
            }
            animatorWidth.start()
            val mItemHeight = tempBinding.root.height
            val animatorHeight = ValueAnimator.ofInt(mItemHeight,mOriginHeight)
            animatorHeight.setDuration(500)
            animatorHeight.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = tempBinding.root.layoutParams
                layoutParams?.height = value
                tempBinding.root.setLayoutParams(layoutParams)
                // The window hides once the height reaches the saved original, which happens on
                // the final frame at the latest.
                if(mOriginHeight == value) {
                    tempBinding.mFlBg.setBackgroundResource(R.drawable.live_connect_mic_min_bg)
                    visibility = GONE
                }
            }
            animatorHeight.start()
            val mTranslationYAni =ObjectAnimator.ofFloat(tempBinding.root, "translationY", offsetHeight, 0f)
            mTranslationYAni.setDuration(500)
            mTranslationYAni.start()

            //姓名移动
            val mTranslationOpponentNameXAni = ObjectAnimator.ofFloat(tempBinding.mTvMicName, "translationX", offsetNameWidth, 0f)
            mTranslationOpponentNameXAni.setDuration(500)
            mTranslationOpponentNameXAni.start()

            val mTranslationXSoundAni = ObjectAnimator.ofFloat(tempBinding.mIvMinMic, "translationX", offsetSoundWidth, 0f)
            mTranslationXSoundAni.setDuration(500)
            mTranslationXSoundAni.start()

            val mTranslationYSoundAni = ObjectAnimator.ofFloat(tempBinding.mIvMinMic, "translationY", offsetSoundHeight, 0f)
            mTranslationYSoundAni.setDuration(500)
            mTranslationYSoundAni.start()
        }
    }

    /**
     * 显示语音扩散动画
     *
     */
    fun showSoundSpreadView(position: String){
        binding?.spreadView?.show()
    }

    /**
     * 隐藏语音扩散动画
     *
     */
    fun hideSoundSpreadView(position: String,isDismissImmediately: Boolean = false){
        if(isDismissImmediately){
            binding?.spreadView?.dismissImmediately()
        } else {
            binding?.spreadView?.dismiss()
        }
    }

    /**
     * This host invited [info]'s opponent room: the opponent's window shows, waiting for the
     * answer.
     */
    fun linkWaiting(info: com.lorvofen.feature.live.bean.PkInfo) {
        showLinkWaiting(info.opponentId)
    }

    /**
     * This host was invited by [info]'s initiator: the inviter's window shows, waiting until the
     * invite is answered.
     */
    fun linkInviting(info: com.lorvofen.feature.live.bean.PkInfo) {
        showLinkWaiting(info.inviteInitiator)
    }

    /** The PK of [info] has started (its mixed stream exists): the window leaves the waiting state. */
    fun startLinkPking(info: com.lorvofen.feature.live.bean.PkInfo) {
        visibility = VISIBLE
        binding?.playerMinLoading?.visibility = GONE
    }

    private fun showLinkWaiting(roomId: String?) {
        visibility = VISIBLE
        // Inflates on demand, using the room id as the position reported to the click listener; a
        // null id becomes an empty string.
        if (binding == null) addPkView(roomId ?: "")
        binding?.playerMinLoading?.visibility = VISIBLE
        binding?.playerMinStatus?.setText(R.string.waiting)
    }

    /**
     * While the PK opponent's video is off ([videoOff] true) its window shows the loading state;
     * once video is back the loading state hides. [uid] is the opponent whose stream changed.
     */
    fun setMinVideoEnable(videoOff: Boolean, uid: Int) {
        // Only the loading overlay changes; the window's visibility is left as it is.
        binding?.playerMinLoading?.visibility = if (videoOff) VISIBLE else GONE
    }

    fun setOnOpponentScreenClickListener(listener: OpponentScreenClickListener?){
        mOpponentScreenClickListener = listener
    }

    interface OpponentScreenClickListener {
        fun onScreenClick(position: String)
    }
}
