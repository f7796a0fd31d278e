/*
 * Draws a live room's PK bar: both sides' scores, a progress bar whose moving icon marks the left
 * side's share, up to three ranked supporter avatars per side, a countdown, and the win, lose or
 * draw result. Callers drive it in phases: setPkCoverView shows and positions it, initPkCoverData
 * loads starting supporters and scores, startPkCountTimeDown runs the fight clock,
 * updatePkCoverData or updatePkSupportAvatar push live changes, setResultData shows the outcome
 * and runs the result clock, and endPk resets it. Scores sit in leftScore and rightScore and
 * supporters in two maps keyed by userId. Updates rewrite that state and then redraw through
 * showLeftSupportUser, showRightSupportUser and showProgressBarValue.
 */
package com.lorvofen.feature.live.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.databinding.LayoutLivePkBarBinding
import com.lorvofen.feature.live.utils.CountdownTimer
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.utils.secondsToMinutes
import svga.SvgaCallback

class LivePkCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate is generated for a merge-root layout, so the layout's children are
     * added straight into this ConstraintLayout.
     */
    val binding =
        LayoutLivePkBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * onResult fires when the right-hand win, lose or draw animation ends. onFinish fires when the
     * result countdown ends, or, for a draw, right after onResult.
     */
    interface Status2TimeFinishListener {
        fun onFinish()

        fun onResult()
    }

    private var mStatus2TimeFinishListener: Status2TimeFinishListener? = null

    fun setStatus2TimeFinishListener(listener: Status2TimeFinishListener?) {
        mStatus2TimeFinishListener = listener
    }

    /**
     * Shared by the fight clock and the result clock; each start cancels the previous run first,
     * and endPk cancels it too.
     */
    private val countdownTimer = CountdownTimer()

    /**
     * Side totals shown as text and used for the bar ratio; each update replaces them rather than
     * adding to them.
     */
    private var leftScore: Long = 0

    private var rightScore: Long = 0

    //左边支持用户，key 为 userId
    private val mLeftPkSupportUserList = mutableMapOf<Int, PkSupportUser>()

    //右边支持用户，key 为 userId
    private val mRightPkSupportUserList = mutableMapOf<Int, PkSupportUser>()

    /**
     * Offsets the icon from its centred rest position. Example: width 300 px and progress 70 give
     * 70*300/100 - 150 = 60 px to the right, while progress 50 gives 0, matching the reset in
     * endPk. When isRtl() is true the progress is mirrored, so 70 gives -60.
     */
    private fun moveProgressIcon(progress: Int, animate: Boolean) {
        // Width is 0 before layout; showProgressBarValue posts its call so this normally runs
        // after layout.
        val progressWidth = binding.pbProgress.width
        val progressOffsetX =
            (if (isRtl()) 100 - progress else progress) * progressWidth / 100f - progressWidth / 2f

        if (animate) {
            binding.ivProgress.animate()
                .setDuration(80)
                .translationX(progressOffsetX)
                .start()
        } else
            binding.ivProgress.translationX = progressOffsetX
    }

    /**
     * Clamping turns a ratio of 100 into 90 and 3 into 10, so neither side's segment ever
     * disappears.
     */
    private fun performUpdateProgress(progress: Float) {
        var progress = progress

        if (progress < 10) progress = 10f
        if (progress > 90) progress = 90f
        // The animated setProgress overload exists only from API 24, so older devices move both
        // bar and icon without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbProgress.setProgress(progress.toInt(), true)
            moveProgressIcon(progress.toInt(), true)
        } else {
            binding.pbProgress.progress = progress.toInt()
            moveProgressIcon(progress.toInt(), false)
        }
    }

    /**
     * Parses the named SVGA asset through the shared parser and plays it on the view once parsing
     * completes. The callback is attached before parsing. On a parse error or exception nothing
     * plays, so this call triggers no callback.
     */
    private fun playSvgaIcon(
        mSvga: SVGAImageView?,
        name: String,
        callback: SvgaCallback? = null
    ) {
        val parser = SVGAParser.shareParser()
        try {
            mSvga?.callback = callback
            parser.parse(name, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mSvga?.setVideoItem(videoItem)
                    mSvga?.startAnimation()
                }

                override fun onError() {

                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Pulses the text size from 14 to 16.8 over one second. A repeatCount of 1 plays the pulse
     * twice, restarting at 14, and leaves the text at 16.8.
     */
    private fun setCountTimeDownAnim(view: TextView) {
        val countdown = ObjectAnimator.ofFloat(view, "textSize", 14f, 16.8f)
        countdown.duration = 1000 // 设置动画持续时间（毫秒）
        countdown.repeatCount = 1 // 设置重复次数
        countdown.start() // 开始动画
    }

    /**
     * Converts dp to pixels and sets the left margin when isLeft, otherwise the right margin.
     * Assigning layoutParams again requests a layout, so the change is shown.
     */
    private fun setSupportAvatarMargin(marginDp: Float, view: ViewGroup, isLeft: Boolean) {
        var layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            if (isLeft) {
                it.leftMargin = ScreenUtils.dp2px(marginDp)
            } else {
                it.rightMargin = ScreenUtils.dp2px(marginDp)
            }
        }

        view.layoutParams = layoutParams
    }

    /**
     * Sorts left supporters by supportScore, highest first; a null or non-integer score counts as
     * 0. The sort is stable and mutableMapOf keeps insertion order, so ties stay in arrival order.
     * Avatar slots 1 to 3 are filled in rank order. Entries past the third are removed from the
     * map, so the map holds at most three entries after this call.
     */
    private fun showLeftSupportUser() {
        var pkSupportUserList =
            mLeftPkSupportUserList.entries.sortedWith(Comparator { entry1, entry2 ->
                val score1 = entry1.value.supportScore?.toIntOrNull() ?: 0
                val score2 = entry2.value.supportScore?.toIntOrNull() ?: 0
                // 按照 supportScore 倒序排列
                score2.compareTo(score1)
            })
        val removeKeys = mutableListOf<Int>()
        pkSupportUserList.forEachIndexed { index, item ->
            if (index == 0) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvLeftAvatar1)
                binding.mFlLeftAvatar1.visibility = VISIBLE
                binding.mIvLeftEmptySeat.visibility = GONE

                // Slot visibility persists between calls, so these checks see what earlier calls
                // showed. With one supporter, slot 1 gets margin 0. When a second arrives, slot 1
                // gets -5dp and slot 2 gets 0. When a third arrives, slots 1 and 2 both get -5dp
                // so the avatars overlap.
                if (binding.mFlLeftAvatar2.visibility != VISIBLE && binding.mFlLeftAvatar3.visibility != VISIBLE) {
                    setSupportAvatarMargin(0f, binding.mFlLeftAvatar1, true)
                }

            } else if (index == 1) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvLeftAvatar2)
                binding.mFlLeftAvatar2.visibility = VISIBLE
                if (binding.mFlLeftAvatar3.visibility != VISIBLE) {
                    setSupportAvatarMargin(-5f, binding.mFlLeftAvatar1, true)
                    setSupportAvatarMargin(0f, binding.mFlLeftAvatar2, true)
                }
            } else if (index == 2) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvLeftAvatar3)
                // The three-avatar margins are applied only when slot 3 first appears; later calls
                // just reload its image.
                if (binding.mFlLeftAvatar3.visibility != VISIBLE) {
                    binding.mFlLeftAvatar3.visibility = VISIBLE

                    setSupportAvatarMargin(-5f, binding.mFlLeftAvatar1, true)
                    setSupportAvatarMargin(-5f, binding.mFlLeftAvatar2, true)
                }
            } else {
                // Supporters ranked fourth or lower are collected here and removed from the map
                // after the loop.
                removeKeys.add(item.key)
            }
        }
        removeKeys.forEach { mLeftPkSupportUserList.remove(it) }
    }

    /**
     * Works like showLeftSupportUser for the right side, but spacing uses positive right margins.
     * Two avatars put slot 1 at 22dp and slot 2 at 0; three put slot 1 at 44dp and slot 2 at 22dp.
     */
    private fun showRightSupportUser() {
        var pkSupportUserList =
            mRightPkSupportUserList.entries.sortedWith(Comparator { entry1, entry2 ->
                val score1 = entry1.value.supportScore?.toIntOrNull() ?: 0
                val score2 = entry2.value.supportScore?.toIntOrNull() ?: 0
                // 按照 supportScore 倒序排列
                score2.compareTo(score1)
            })
        val removeKeys = mutableListOf<Int>()
        pkSupportUserList.forEachIndexed { index, item ->
            if (index == 0) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvRightAvatar1)
                binding.mFlRightAvatar1.visibility = VISIBLE
                binding.mIvRightEmptySeat.visibility = GONE

                if (binding.mFlRightAvatar2.visibility != VISIBLE && binding.mFlRightAvatar3.visibility != VISIBLE) {
                    setSupportAvatarMargin(0f, binding.mFlRightAvatar1, false)
                }
            } else if (index == 1) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvRightAvatar2)
                binding.mFlRightAvatar2.visibility = VISIBLE
                if (binding.mFlRightAvatar3.visibility != VISIBLE) {
                    setSupportAvatarMargin(22f, binding.mFlRightAvatar1, false)
                    setSupportAvatarMargin(0f, binding.mFlRightAvatar2, false)
                }
            } else if (index == 2) {
                Glide.with(context).load(item.value.avatar).into(binding.mIvRightAvatar3)
                if (binding.mFlRightAvatar3.visibility != VISIBLE) {
                    binding.mFlRightAvatar3.visibility = VISIBLE

                    setSupportAvatarMargin(44f, binding.mFlRightAvatar1, false)
                    setSupportAvatarMargin(22f, binding.mFlRightAvatar2, false)
                }
            } else {
                removeKeys.add(item.key)
            }
        }
        removeKeys.forEach { mRightPkSupportUserList.remove(it) }
    }


    /**
     * 显示PK进度
     */
    private fun showProgressBarValue() {
        binding.tvLeftScore.text = leftScore.toString()
        binding.tvRightScore.text = rightScore.toString()
        // Examples: 300 against 100 gives 75, and 0 against 0 gives 50. A positive left score with
        // right 0 gives 100, later clamped to 90. Left 0 with right 50 gives 0, clamped to 10.
        var mCurrentProgress = if (leftScore == 0L && rightScore == 0L) {
            50f
        } else {
            when (rightScore) {
                0L -> 100f
                else -> leftScore * 1.0f / (leftScore + rightScore) * 100
            }
        }

        // The unclamped value is compared with the bar's clamped progress, so a ratio of 100 posts
        // again even while the bar already shows 90. The post defers the update until pending
        // layout is done, so the bar width is known.
        if (mCurrentProgress.toInt() != binding.pbProgress.progress) {
            post {
                performUpdateProgress(mCurrentProgress)
            }
        }
    }

    /**
     * 结束PK
     */
    fun endPk() {
        // Returns to the idle state: hides the view, stops the clock, clears scores and
        // supporters, and restores the bar, texts, avatar slots, badges and icon position. Margins
        // set by the avatar methods are not restored.
        visibility = GONE
        //停止倒计时定时器
        countdownTimer.cancelTimer()
        leftScore = 0
        rightScore = 0
        mLeftPkSupportUserList.clear()
        mRightPkSupportUserList.clear()
        // Passing true stops the progress icon's SVGA and clears its frame.
        binding.ivProgress.stopAnimation(true)
        binding.pbProgress.progress = 50
        binding.mTvTime.text = ""
        binding.tvLeftScore.text = "0"
        binding.tvRightScore.text = "0"
        binding.mFlLeftAvatar1.visibility = GONE
        binding.mFlLeftAvatar2.visibility = GONE
        binding.mFlLeftAvatar3.visibility = GONE
        binding.mIvLeftEmptySeat.visibility = VISIBLE
        binding.mFlRightAvatar1.visibility = GONE
        binding.mFlRightAvatar2.visibility = GONE
        binding.mFlRightAvatar3.visibility = GONE
        binding.mIvRightEmptySeat.visibility = VISIBLE
        binding.mIvLeftWin.visibility = GONE
        binding.mIvRightWin.visibility = GONE
        binding.mIvRightWin.visibility = GONE
        binding.ivProgress.translationX = 0f
        binding.mTvState.text = "PK"
        binding.mIvLeftAvatar1Mvp.visibility = INVISIBLE
        binding.mIvRightAvatar1Mvp.visibility = INVISIBLE

        binding.centerLine.visibility = GONE
    }

    /**
     * 初始化PK数据
     */
    fun initPkCoverData(roomId: String?, pkInfo: PkInfo?) {
        //RTL 布局下翻转进度图标
        binding.ivProgress.scaleX = if (isRtl()) -1f else 1f

        // Puts the room matching roomId on the left. If left_info's room equals roomId, sides are
        // kept; otherwise right_info goes left and left_info goes right. A null roomId matches a
        // null left room id. Each supporter is stamped with the pk id and its side's total score
        // and room id, then stored by userId, so a repeated userId overwrites the earlier entry.
        pkInfo?.let { info ->
            if (info.left_info?.roomId == roomId) {
                info.left_info?.supportList?.forEach {
                    // The score is set inside the loop, so a side whose supportList is null or
                    // empty keeps its previous score. A non-numeric score becomes 0.
                    leftScore = info.left_score?.toLongOrNull() ?: 0L

                    it.pkId = info.pk_id
                    it.totalScore = info.left_score
                    it.roomId = info.left_info?.roomId
                    mLeftPkSupportUserList[it.userId] = it
                }

                info.right_info?.supportList?.forEach {
                    rightScore = info.right_score?.toLongOrNull() ?: 0L

                    it.pkId = info.pk_id
                    it.totalScore = info.right_score
                    it.roomId = info.right_info?.roomId
                    mRightPkSupportUserList[it.userId] = it
                }
            } else {
                info.right_info?.supportList?.forEach {
                    leftScore = info.right_score?.toLongOrNull() ?: 0L

                    it.pkId = info.pk_id
                    it.totalScore = info.right_score
                    it.roomId = info.right_info?.roomId
                    mLeftPkSupportUserList[it.userId] = it
                }

                info.left_info?.supportList?.forEach {
                    rightScore = info.left_score?.toLongOrNull() ?: 0L

                    it.pkId = info.pk_id
                    it.totalScore = info.left_score
                    it.roomId = info.left_info?.roomId
                    mRightPkSupportUserList[it.userId] = it
                }
            }
        }

        // These redraws run even when pkInfo is null and show whatever state is already held.
        showLeftSupportUser()
        showRightSupportUser()
        showProgressBarValue()
    }

    /**
     * Whenever the view leaves the window, the countdown stops and the held state is cleared.
     */
    override fun onDetachedFromWindow() {
        endPk()
        super.onDetachedFromWindow()
    }

    /**
     * Unless rejoining, plays the intro and starts the progress icon SVGA. The intro is a frame
     * countdown for 3 seconds, then the start SVGA, whose end reveals the clock row. A rejoin
     * skips the intro and leaves the clock row's visibility as it was. In both cases the clock
     * restarts from pkHeartbeat.
     */
    fun startPkCountTimeDown(
        pkHeartbeat: Int,
        hasRejoin: Boolean = false
    ) {
        if (!hasRejoin) {
            binding.mLlTime.visibility = GONE
            binding.mIvPKCountDown.visibility = VISIBLE
            binding.mSvgaStart.visibility = GONE
            var drawable =
                ContextCompat.getDrawable(context, R.drawable.icon_live_pk_countdown)
            var animationDrawable = drawable as? AnimationDrawable
            binding.mIvPKCountDown.setImageDrawable(animationDrawable)
            animationDrawable?.start()
            postDelayed({
                binding.mIvPKCountDown.visibility = GONE
                binding.mSvgaStart.visibility = VISIBLE
                binding.mSvgaStart.setCallback(object : SvgaCallback {
                    override fun onFinished() {
                        binding.mLlTime.visibility = VISIBLE
                    }
                })
                binding.mSvgaStart.startAnimation()
            }, 3000)
            playSvgaIcon(binding.ivProgress, "live_pk_progress_bar.svga")
        }

        //开启倒计时定时器
        countdownTimer.cancelTimer()
        // Each tick value is shown through secondsToMinutes, and below 10 every tick also pulses
        // the text size. The finish block is empty, so the listeners are called only from
        // setResultData.
        countdownTimer.startTimer(pkHeartbeat, {
            var nowSecond = it.toInt()
            binding.mTvTime.text = secondsToMinutes(nowSecond)

            if (nowSecond < 10) {
                setCountTimeDownAnim(binding.mTvTime)
            }
        }) {

        }
    }

    fun setPkCoverView(pkStatusHeight: Int, pkMarginTop: Int) {

        visibility = VISIBLE

        binding.ivProgress.startAnimation()

        var layoutParams = binding.pbProgress.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            it.topMargin = pkStatusHeight - binding.pbProgress.height
        }
        binding.pbProgress.layoutParams = layoutParams

        layoutParams = binding.mLlLeftAvatar.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            it.topMargin = pkMarginTop
        }
        binding.mLlLeftAvatar.layoutParams = layoutParams

        layoutParams = binding.mLlRightAvatar.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            it.topMargin = pkMarginTop
        }
        binding.mLlRightAvatar.layoutParams = layoutParams

        layoutParams = binding.centerLine.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            it.topMargin = pkMarginTop + ScreenUtils.dp2px(5f)
        }
        binding.centerLine.layoutParams = layoutParams
    }

    /**
     * The outcome comes from the room ids. A rightRoomId that is null, empty or "0" means a draw;
     * one equal to leftRoomId means the left side wins; any other value means the right side wins.
     * hasRejoin skips the side animations and, with them, the onResult callback.
     */
    fun setResultData(
        leftRoomId: String?,
        rightRoomId: String?,
        pkResultHeartbeat: Int,
        hasRejoin: Boolean = false
    ) {

        binding.centerLine.visibility = VISIBLE
        binding.mIvLeftWin.visibility = VISIBLE
        binding.mIvRightWin.visibility = VISIBLE
        // For a draw, the MVP badge goes to the side whose highest supportScore is larger, parsed
        // as Long with bad values counting as 0. Equal maxima, including two empty maps, show no
        // badge.
        if (rightRoomId.isNullOrEmpty() || rightRoomId == "0") {
            binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_draw)
            binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_draw)

            var maxLeft = 0L
            mLeftPkSupportUserList.keys.forEach {
                maxLeft = (mLeftPkSupportUserList[it]?.supportScore?.toLongOrNull() ?: 0L).coerceAtLeast(maxLeft)
            }

            var maxRight = 0L
            mRightPkSupportUserList.keys.forEach {
                maxRight = (mRightPkSupportUserList[it]?.supportScore?.toLongOrNull() ?: 0L).coerceAtLeast(maxRight)
            }

            if (maxRight > maxLeft) {
                binding.mIvRightAvatar1Mvp.visibility = VISIBLE
            } else if (maxLeft > maxRight) {
                binding.mIvLeftAvatar1Mvp.visibility = VISIBLE
            }

            playSvgaIcon(binding.ivProgress, "live_pk_draw_progress_icon.svga")
            if (hasRejoin.not()) {
                playSvgaIcon(binding.mSvgaLeft, "live_pk_draw_icon.svga")
                playSvgaIcon(
                    binding.mSvgaRight,
                    "live_pk_draw_icon.svga",
                    object : SvgaCallback {
                        override fun onFinished() {
                            mStatus2TimeFinishListener?.onResult()
                            mStatus2TimeFinishListener?.onFinish()
                        }
                    }
                )
            }
            // The draw path returns early, with no victory-lap text and no result clock. onFinish
            // then comes only from the end of the right animation, and on rejoin not at all.
            return
        } else if (leftRoomId == rightRoomId) {
            binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_win)
            binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_lose)
            binding.mIvLeftAvatar1Mvp.visibility = VISIBLE
            playSvgaIcon(binding.ivProgress, "live_pk_success_progress_icon.svga")
            if (hasRejoin.not()) {
                playSvgaIcon(binding.mSvgaLeft, "live_pk_win_icon.svga")
                playSvgaIcon(binding.mSvgaRight, "live_pk_lose_icon.svga", object : SvgaCallback {
                    override fun onFinished() {
                        mStatus2TimeFinishListener?.onResult()
                    }
                })
            }
        } else {
            binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_lose)
            binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_win)
            binding.mIvRightAvatar1Mvp.visibility = VISIBLE
            playSvgaIcon(binding.ivProgress, "live_pk_fail_progress_icon.svga")
            if (hasRejoin.not()) {
                playSvgaIcon(binding.mSvgaLeft, "live_pk_lose_icon.svga")
                playSvgaIcon(binding.mSvgaRight, "live_pk_win_icon.svga", object : SvgaCallback {
                    override fun onFinished() {
                        mStatus2TimeFinishListener?.onResult()
                    }
                })
            }
        }
        // Reached only on the win and lose paths. The result clock's end fires onFinish, while
        // onResult comes separately from the end of the right animation.
        binding.mTvState.text = context.getString(R.string.live_room_pk_victory_lap)
        //开启倒计时定时器
        countdownTimer.cancelTimer()
        countdownTimer.startTimer(pkResultHeartbeat, {
            binding.mTvTime.text = secondsToMinutes(it.toInt())
        }) {
            mStatus2TimeFinishListener?.onFinish()
        }
    }

    /** Video surface of the PK's left side (this room's host); its tag holds that host's uid. */
    var mLeftView: android.view.SurfaceView = android.view.SurfaceView(context)

    /** Video surface of the PK's right side (the opponent's host); its tag holds that host's uid. */
    var mRightView: android.view.SurfaceView = android.view.SurfaceView(context)

    /**
     * Leading supporter and support count of both sides: top is this room's side (left), bottom
     * the opponent's (right). A null avatar or count leaves that side's value as it was.
     */
    fun updatePkSupportAvatar(bottomAvatar: String?, bottomCount: Int?, topAvatar: String?, topCount: Int?) {
        // Only slot 1 of each side changes and the supporter maps are untouched. A later
        // showLeftSupportUser or showRightSupportUser may therefore replace these avatars with the
        // maps' top entries, and no margins are adjusted here.
        topAvatar?.let {
            Glide.with(context).load(it).into(binding.mIvLeftAvatar1)
            binding.mFlLeftAvatar1.visibility = VISIBLE
            binding.mIvLeftEmptySeat.visibility = GONE
        }
        bottomAvatar?.let {
            Glide.with(context).load(it).into(binding.mIvRightAvatar1)
            binding.mFlRightAvatar1.visibility = VISIBLE
            binding.mIvRightEmptySeat.visibility = GONE
        }
        topCount?.let { leftScore = it.toLong() }
        bottomCount?.let { rightScore = it.toLong() }
        showProgressBarValue()
    }

    /**
     * Applies one supporter update. A roomId equal to leftRoomId goes left; anything else,
     * including a null roomId, goes right. The supporter's totalScore replaces that side's score
     * (a non-numeric value gives 0). The entry is inserted or replaced by userId, then the side is
     * re-ranked and trimmed to three.
     */
    fun updatePkCoverData(leftRoomId: String?, pkSupportUser: PkSupportUser?) {

        pkSupportUser?.let {
            if (it.roomId == leftRoomId) {
                leftScore = it.totalScore?.toLongOrNull() ?: 0L

                binding.mIvLeftEmptySeat.visibility = GONE
                mLeftPkSupportUserList[it.userId] = it
                showLeftSupportUser()
            } else {
                rightScore = it.totalScore?.toLongOrNull() ?: 0L

                binding.mIvRightEmptySeat.visibility = GONE
                mRightPkSupportUserList[it.userId] = it
                showRightSupportUser()
            }
        }
        // Runs even for a null update, refreshing the bar from the current scores.
        showProgressBarValue()

    }
}
