/*
 * Shows a single comment reached from a notice: a header card with the comment, its media and the
 * post it belongs to, the replies below it in a list, and an input bar for replying. Intent extras
 * read in setToolbar drive the first presenter request in onInitView. The presenter answers
 * through getCommentNoticeDetail, which fills the header, stores commentBean, commentId, postId
 * and replyToId, and then requests the reply list that showType selects. Likes are shown at once
 * alongside the presenter call, through likePost with position -1 for the header and the row index
 * for replies. One MediaPlayer is shared by the header and every row; playingPosition,
 * voiceAnimView and the two sound views record which one owns it, and stopVoice resets all of
 * them.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import com.lorvofen.liaoba.databinding.HeaderCommentDetailBinding
import com.lorvofen.liaoba.model.community.CommentNoticeLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout

import cache.CacheManager
import app.dialog.ShareDialog
import app.community.adapter.EmojiAdapter
import app.notification.KeyboardUtils
import helper.ImageViewerHelper
import ui.recycler.SnapLayoutManager
import app.share.ShareTarget
import toast.ToastUtils
import chatroom2.ChatRoomManager
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import util.ResourceStrings
import app.util.ResourceUtils
import app.util.StringFormats

import java.io.IOException

/**
 * Serves as the presenter's view: the presenter reports back through the override methods below,
 * such as getCommentNoticeDetail, getCommentCommentList, likePost, createComment and
 * timerListener. The activity is also the single click listener for the header, the tools row and
 * the send button, and onClick dispatches on the view id.
 */
class CommentNoticeActivity : ModelVBActivity<ActivityPostDetailBinding, CommentNoticeLogic,
        CommentNoticePresenterImp>(), CommentNoticeContract.View, View.OnClickListener {
    //list下拉到第几条评论
    private var commentPosition = 0
    /**
     * Read from the "actionId" extra. It is sent with the detail and message-list requests, and
     * becomes replyToId when type is 2 and a nickname was passed in.
     */
    private var actionId = 0
    /**
     * Read from the "objectId" extra and only forwarded to the presenter requests; the room-share
     * intent takes objectId from commentBean instead.
     */
    private var objectId = 0
    /**
     * Id of the comment that the next createComment replies to. getCommentNoticeDetail sets it
     * first, and replyTo changes it whenever a row, the header text or the header comment button
     * is tapped.
     */
    private var replyToId = 0
    /**
     * Read from the "type" extra. A value of 2 together with a non-empty toNickname makes the
     * first reply target actionId instead of the header comment.
     */
    private var type = 0

    //评论区总评论
    private var totalComment = 0

    //评论区总点赞
    private var totalLike = 0
    /**
     * Id of the header comment, taken from commentInfo. It keys the reply-list request and the
     * reply made through the header's comment button.
     */
    private var commentId = 0
    /**
     * Id of the post shown in the header, taken from postInfo; tapping the post card opens it. It
     * stays 0 while no postInfo has arrived.
     */
    private var postId = 0
    /**
     * Header comment. It is null until getCommentNoticeDetail receives commentInfo, so every
     * handler that reads it through ?.run does nothing before then.
     */
    private var commentBean: CommentBean? = null
    /**
     * Created on the first scroll and reused afterwards, with only its target position changed.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Read from the "showType" extra. After the detail loads, 0 and 3 request comment replies,
     * while 1, 2 and 4 request the message list. Only 0 shows reply pages in full; the other
     * values show a shortened list with a footer.
     */
    private var showType = 0
    /**
     * Turned on by the footer link so that later reply pages are appended in full instead of being
     * cut to two.
     */
    private var showAllComments = false
    /**
     * Non-null from playVoice until stopVoice or releaseFailedVoice. playVoice creates a player
     * only when this is null, so a non-null value also means "something is playing or preparing".
     */
    private var mediaPlayer: MediaPlayer? = null

    //当前播放的位置
    private var playingPosition = -1
    /**
     * Voice wave view of the header or row that owns the player. stopVoice clears it so that a
     * later tap does not animate a stale view.
     */
    private var voiceAnimView: VoiceAnimView? = null
    /**
     * Icon of the owning row. onVoicePrepared switches it to the stop image, and timerListener
     * switches it back to the start image.
     */
    private var soundIconView: AppCompatImageView? = null
    /**
     * Seconds label of the owning row, rewritten by timerListener on each tick.
     */
    private var soundTimeView: AppCompatTextView? = null
    /**
     * Set by initHeaderView. Every header update and header listener goes through it, so all of
     * them do nothing while it is null.
     */
    private var headerBinding: HeaderCommentDetailBinding? = null
    /**
     * Created in onInitView before initHeaderView runs, because the header is attached to this
     * adapter.
     */
    private var commentAdapter: CommentCommentAdapter? = null
    /**
     * Built on the first share tap with its callbacks, then shown again on later taps without
     * being rebuilt.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Starts as the "toNick" extra, or as empty when the extra is absent. replyTo overwrites it,
     * and it is passed to ReplyCommentActivity with the draft.
     */
    private var toNickname = ""
    /**
     * Last input text that passed the 100-line check. inputWatcher restores it when an edit goes
     * over the limit.
     */
    var inputText = ""

    /**
     * Builds a 30dp centred row holding the "all comments" link. The shortened reply lists attach
     * a new one each time they are filled.
     */
    private fun createFooterView(): View {
        val layout = LinearLayout(this)
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(this, 30f)
        )
        layout.gravity = Gravity.CENTER
        val textView = TextView(this)
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setText(R.string.all_comments)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(ResourceUtils.getColor(this, R.color.full_text))
        layout.addView(textView, params)
        // Switches to the full list: it marks showAllComments, removes this footer and requests
        // page 1 again. getCommentCommentList then takes the paging branch instead of cutting the
        // list to two items.
        textView.setOnClickListener { view: View? ->
            commentPosition = 0
            showAllComments = true
            commentAdapter?.removeAllFooterView()
            mPresenter?.getCommentCommentList(commentId, 1)
        }
        return layout
    }

    /**
     * Sets up the 8-column emoji grid under the input and hides the gift button. The grid is
     * filled from the emoji array resource.
     */
    private fun initEmojiView() {
        viewBinding?.run {
            sendGift.visibility = View.GONE
            recyclerEmoji.layoutManager = GridLayoutManager(this@CommentNoticeActivity, 8)
            recyclerEmoji.adapter = EmojiAdapter(this@CommentNoticeActivity).run {
                resources.getStringArray(R.array.emoji)
                setEmojis(resources.getIntArray(R.array.emoji))
                setListener(object : EmojiAdapter.OnEmojiClickListener {
                    override fun onEmojiClick(emoji: String) {
                        // The emoji is appended by replacing the whole text, so inputWatcher also
                        // checks it against the line limit. The following setSelection puts the
                        // cursor back after the new emoji.
                        editComment.setText(
                                editComment.editableText.toString() + emoji
                        )
                        editComment.setSelection(editComment.editableText.length)
                    }
                })
                this
            }
            setEditViewAnimal(llReply)
        }
    }

    /**
     * Inflates the header card and adds it to the adapter. From then on list rows sit after
     * headerLayoutCount, which is why the row handlers add it to the item index. The root stays
     * hidden until getCommentNoticeDetail fills it, and the avatar gets a 10dp top margin.
     */
    private fun initHeaderView() {
        val bind = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this))
        commentAdapter?.addHeaderView(bind.root)
        bind.viewComment.setBackgroundColor(Color.WHITE)
        bind.more.visibility = View.GONE
        bind.llPost.visibility = View.VISIBLE
        bind.root.visibility = View.GONE
        val spaceDp3 = DisplayUtils.dp2px(this, 3f)
        // Puts 3dp of spacing between the cells of the header's image grid.
        bind.commentListImage.addItemDecoration(GridSpacingItemDecoration(spaceDp3, spaceDp3))
        val layoutParams = bind.commentAvatar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtils.dp2px(this, 10f)
        bind.commentAvatar.layoutParams = layoutParams
        headerBinding = bind
    }

    override fun onEvent() {
        // The tools row is visible only while the soft keyboard is open.
        setSoftKeyBoardVisibleListener { it: Boolean ->
            viewBinding?.run {
                llTools.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewBinding?.run {
            llTools.setOnClickListener(this@CommentNoticeActivity)
            sendComment.setOnClickListener(this@CommentNoticeActivity)
            editComment.addTextChangedListener(inputWatcher)
            // The refresh indicator is closed after 10000 ms as failed, unless
            // getCommentNoticeDetail closes it sooner. Reloading the detail also reloads the reply
            // list, because that callback ends by requesting it.
            refreshLayout.setOnRefreshListener { rl: RefreshLayout ->
                rl.finishRefresh(10000, false, false)
                commentPosition = 0
                mPresenter?.getCommentNoticeDetail(actionId, objectId, type)
            }
        }

        // These listeners are attached only if initHeaderView has already set headerBinding.
        headerBinding?.run {
            llPost.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.likeNum.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.shareNum.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.likeImage.setOnClickListener(this@CommentNoticeActivity)
            commentAvatar.setOnClickListener(this@CommentNoticeActivity)
            llCommentSound.setOnClickListener(this@CommentNoticeActivity)
            viewComment.setOnClickListener(this@CommentNoticeActivity)
        }

        commentAdapter?.run {
            // Adding headerLayoutCount turns the item index into the adapter position that
            // scrollToPosition needs; with one header, item 2 scrolls to position 3.
            setOnItemClickListener { ba, _, i ->
                if (ba !is CommentCommentAdapter) {
                    return@setOnItemClickListener
                }
                commentPosition = ba.headerLayoutCount + i
                val bean = ba.getItem(i)
                // Tapping a reply row makes that reply the target and brings up the keyboard with
                // its author in the hint.
                replyTo(bean.id, bean.fromNickname!!)
            }

            setOnItemChildClickListener { ba, view, i ->
                if (ba !is CommentCommentAdapter) {
                    return@setOnItemChildClickListener
                }
                commentPosition = ba.headerLayoutCount + i
                val bean = ba.getItem(i)
                when (view.id) {
                    R.id.comment_avatar -> UserDetailActivity.startWithTarget(
                            this@CommentNoticeActivity, "${bean.fromUid}", true
                    )
                    // Likes are optimistic: the presenter call and the local update through
                    // likePost happen together, with type 2 and the item index. An isLike value of
                    // 1 means the item is already liked, so the tap cancels the like.
                    R.id.comment_like, R.id.comment_like_image -> {
                        if (!bean.canLike()) {
                            ToastUtils.showRes(this@CommentNoticeActivity, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        if (bean.isLike == 1) {
                            mPresenter?.cancelLike(bean.id, 2, i)
                            likePost(2, false, i)
                        } else {
                            mPresenter?.createLike(bean.id, 2, i)
                            likePost(2, true, i)
                        }
                    }
                    R.id.comment_content -> replyTo(bean.id, bean.fromNickname!!)
                    // A tap on another row's voice first stops the current clip. If a player still
                    // exists afterwards, the tap was on the row already playing, so it stops
                    // playback instead of restarting it. For example, while row 3 plays, tapping
                    // row 3 stops it, and tapping row 5 stops row 3 and plays row 5.
                    R.id.ll_comment_sound -> {
                        if (playingPosition != ba.headerLayoutCount + i) {
                            stopVoice()
                        }
                        // getViewByPosition returns null for a row that is not bound, and in that
                        // case nothing plays.
                        val v = ba.getViewByPosition(
                                ba.headerLayoutCount + i,
                                R.id.comment_sound
                        )
                        if (v is VoiceAnimView) {
                            voiceAnimView = v
                            if (mediaPlayer != null) {
                                stopVoice()
                            } else {
                                ba.getViewByPosition(
                                        ba.headerLayoutCount + i,
                                        R.id.comment_sound_icon
                                )?.let { soundIconView = it as AppCompatImageView }
                                ba.getViewByPosition(
                                        ba.headerLayoutCount + i,
                                        R.id.comment_sound_time
                                )?.let { soundTimeView = it as AppCompatTextView }
                                // playingPosition is set before playback starts, so the page
                                // listener and later taps can match this row.
                                playingPosition = ba.headerLayoutCount + i
                                playVoice(bean.replyVoice!!, bean.replySeconds)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // When the adapter reports the position that is currently playing, that clip is
            // stopped.
            setPageListener { i: Int ->
                if (mediaPlayer != null && i == playingPosition) {
                    stopVoice()
                }
            }
        }
    }

    /**输入框监听，输入内容超过100行时恢复上一次的内容*/
    private val inputWatcher: TextWatcher = object : TextWatcher {
        // Splitting on line breaks counts lines. 100 lines give 100 pieces and are kept, while 101
        // lines give 101 pieces and the text reverts to inputText with a toast.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val array: List<String> = s.split("\n")
            if (array.size > 100) {
                ToastUtils.showText(
                        BaseApplication.appContext,
                        StringFormats.formatResource(R.string.text_line_limit, 100)
                )
                viewBinding?.run {
                    // The watcher is taken off while the old text is put back, so that setText
                    // does not call this method again; inputText stays at the last accepted value.
                    editComment.removeTextChangedListener(this@CommentNoticeActivity.inputWatcher)
                    editComment.setText(inputText)
                    editComment.setSelection(inputText.length)
                    editComment.addTextChangedListener(this@CommentNoticeActivity.inputWatcher)
                }
            } else inputText = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The order matters: the adapter must exist before initHeaderView adds the header to it. The
     * loading HUD stays up until getCommentNoticeDetail or showErrorWithStatus dismisses it.
     */
    override fun onInitView(bundle: Bundle?) {
        commentAdapter = CommentCommentAdapter(this)
        viewBinding?.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@CommentNoticeActivity)
                adapter = commentAdapter
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }
        initEmojiView()
        initHeaderView()
        // Uses actionId, objectId and type, which setToolbar has already read from the intent.
        mPresenter?.getCommentNoticeDetail(actionId, objectId, type)
        showHUD(getString(R.string.loading))
    }

    /**
     * Hands the base class this activity as its view.
     */
    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * index is an adapter position, so the header counts: 0 scrolls to the header card.
     */
    private fun scrollToPosition(index: Int) {
        viewBinding?.run {
            val y = (recyclerView.layoutManager as LinearLayoutManager)
            smoothScroller = smoothScroller ?: SnapLayoutManager(this@CommentNoticeActivity, true)
            smoothScroller!!.targetPosition = index
            y.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Shows or hides the soft keyboard for the comment input.
     */
    private fun toggleKeyboard(show: Boolean) {
        viewBinding?.run {
            if (show) {
                KeyboardUtils.showKeyboard(editComment)
            } else {
                KeyboardUtils.hideKeyboardForViews(editComment.context, editComment)
            }
        }
    }

    private fun playVoice(realPath: String, duration: Int) {
        // A new player is made only when none exists, so callers stop the current one first. Both
        // catches release the player, leaving playback unstarted.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // The clip length is passed on to onVoicePrepared, which starts the presenter's
                // countdown with it.
                mediaPlayer!!.setOnPreparedListener { mp: MediaPlayer -> onVoicePrepared(this, duration, mp) }
                mediaPlayer!!.setOnCompletionListener { mp: MediaPlayer -> onVoiceCompleted(this, mp) }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener after releaseFailedVoice.
                mediaPlayer!!.setOnErrorListener { _, _, _ ->
                    releaseFailedVoice()
                    true
                }
                mediaPlayer!!.setDataSource(realPath)
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // Preparation runs asynchronously; playback begins only in onVoicePrepared.
                mediaPlayer!!.prepareAsync()
            } catch (ignored: IOException) {
                releaseFailedVoice()
            } catch (ignored: IllegalArgumentException) {
                releaseFailedVoice()
            }
        }
    }

    /**
     * The player is released and nulled before stopVoice, so stopVoice skips calling stop() on a
     * player that is already released. stopVoice still clears the position, the animation and the
     * timer before the failure toast appears.
     */
    private fun releaseFailedVoice() {
        mediaPlayer?.release()
        mediaPlayer = null
        stopVoice()
        ToastUtils.showRes(this, R.string.action_failure_tips)
    }

    /**
     * Starts the prepared clip. Only when a wave view is attached does it start the animation,
     * switch the icon to stop and start the presenter timer with length i. The timer's ticks come
     * back through timerListener.
     */
    private fun onVoicePrepared(thisActivity: CommentNoticeActivity, i: Int, mp: MediaPlayer) {
        mp.start()
        thisActivity.voiceAnimView?.run {
            setStartAnimation(true)
            thisActivity.soundIconView?.setImageDrawable(
                ResourceUtils.getDrawable(
                    thisActivity,
                    R.drawable.icon_voice_tag_stop
                )
            )
            thisActivity.mPresenter?.startTimer(i)
        }
    }

    /**
     * Completion goes through stopVoice, which releases the player and clears the row state, so
     * the next tap starts a fresh player.
     */
    private fun onVoiceCompleted(thisActivity: CommentNoticeActivity, mp: MediaPlayer) {
        thisActivity.stopVoice()
        thisActivity.voiceAnimView?.run {
            setStartAnimation(false)
        }
    }

    /**
     * Every step checks for null, so this can be called when nothing is playing. It resets
     * playingPosition to -1, stops the wave animation, releases the player and stops the presenter
     * timer.
     */
    private fun stopVoice() {
        playingPosition = -1
        voiceAnimView?.run {
            setStartAnimation(false)
        }
        voiceAnimView = null
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
        mPresenter?.stopTimer()
    }

    /**
     * Callers set commentPosition first, because the list scrolls there before the keyboard opens.
     * The hint is built from the comment_reply_comment format with the nickname.
     */
    fun replyTo(commentId: Int, nick: String) {
        replyToId = commentId
        toNickname = nick
        var string = StringFormats.formatResource(R.string.comment_reply_comment, nick)
        viewBinding?.run {
            editComment.hint = string
            scrollToPosition(commentPosition)
            toggleKeyboard(true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reply -> {
                toggleKeyboard(false)
            }
            // Replying through the header's comment button targets the header comment itself and
            // scrolls back to the header at position 0.
            R.id.view_comment -> {
                commentPosition = 0
                replyTo(commentId, commentBean?.fromNickname!!)
            }
            // Opens the full reply editor with the current target, nickname and draft under
            // request 4097. onActivityResult passes its returned comment to the presenter.
            R.id.ll_tools -> {
                ReplyCommentActivity.launch(this@CommentNoticeActivity, 2, replyToId,
                        toNickname, viewBinding?.editComment?.editableText?.toString() ?: "",
                        4097)
            }
            R.id.ll_post -> {
                PostDetailActivity.start(this@CommentNoticeActivity, postId, true)
            }
            R.id.comment_avatar -> {
                UserDetailActivity.startWithTarget(
                        this@CommentNoticeActivity, "${commentBean?.fromUid}", true
                )
            }
            // The header clip uses playingPosition 0, which is the header's adapter position, so
            // the header and the rows share one player. A second tap on the header's voice stops
            // it, just as on a row.
            R.id.ll_comment_sound -> {
                commentBean?.run {
                    if (playingPosition != 0) {
                        stopVoice()
                    }
                    headerBinding?.commentSound?.let { v ->
                        voiceAnimView = v
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            soundIconView = headerBinding?.commentSoundIcon
                            soundTimeView = headerBinding?.commentSoundTime
                            playingPosition = 0
                            playVoice(replyVoice!!, replySeconds)
                        }
                    }
                }
            }
            // Position -1 tells likePost to update the header instead of a list row.
            R.id.like_num, R.id.like_image -> {
                commentBean?.run {
                    if (!canLike()) {
                        ToastUtils.showRes(this@CommentNoticeActivity, R.string.blocked_hint)
                        return
                    }
                    if (isLike == 1) {
                        mPresenter?.cancelLike(id, 2, -1)
                        likePost(2, false, -1)
                    } else {
                        mPresenter?.createLike(id, 2, -1)
                        likePost(2, true, -1)
                    }
                }
            }
            R.id.share_num -> {
                // The dialog offers two targets. Room sharing opens the recent-rooms screen with
                // shareType 4 under request 4100; fan sharing opens the user chooser under request
                // 4099.
                if (shareDialog == null) {
                    val shareList = arrayListOf(
                            CommonShareBean(
                                    ShareTarget.ROOM,
                                    R.string.chat_room,
                                    R.drawable.icon_post_share_room
                            ),
                            CommonShareBean(
                                    ShareTarget.FANS,
                                    R.string.fragment_message_tab_friend,
                                    R.drawable.chat_room_icon_gather_fans
                            )
                    )
                    shareDialog = ShareDialog(this@CommentNoticeActivity)
                    shareDialog!!.run {
                        setShareList(shareList, 2)
                        setTypeCallback { shareType ->
                            when (shareType) {
                                ShareTarget.ROOM -> {
                                    commentBean?.run {
                                        val intent = Intent(this@CommentNoticeActivity, HomeRoomRecentActivity::class.java)
                                        intent.putExtra("shareType", 4)
                                        intent.putExtra("actionId", this.id)
                                        intent.putExtra("objectId", this.objectId)
                                        startActivityForResult(intent, 4100)
                                    }
                                }
                                ShareTarget.FANS -> {
                                    startActivityForResult(Intent(this@CommentNoticeActivity, ChoseUserActivity::class.java), 4099)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                shareDialog?.show()
            }
            R.id.send_comment -> {
                // If the ChatRoomManager flag is off, the profile-completion screen opens instead
                // of sending.
                if (!ChatRoomManager.getInstance().soundEnabled) {
                    startActivity(
                            Intent(
                                    this@CommentNoticeActivity,
                                    PerfectUserDetailsActivity::class.java
                            )
                    )
                    return
                }

                val content = viewBinding?.editComment?.text?.toString() ?: return
                // Blank or whitespace-only input is ignored. Otherwise the send button is disabled
                // until createComment, handleCommentBean or createCommentFail turns it back on,
                // which blocks double sends.
                if (content.trim().isEmpty())
                    return
                viewBinding?.sendComment?.isClickable = false
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(replyToId, content)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for all three request codes.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // A comment composed in ReplyCommentActivity is handed to the presenter's
            // handleCommentBean.
            4097 -> {
                data?.getParcelableExtra<CommentBean>("comment")?.let {
                    mPresenter?.handleCommentBean(it)
                }
            }
            4099 -> {
                if (data == null) {
                    return
                }
                val bean = commentBean ?: return
                // 每日分享给好友的次数上限为20
                val sharedCount: Int? = CacheManager.getInstance().get("community_share_friends", Int::class.java)
                if (sharedCount != null && sharedCount >= 20) {
                    ToastUtils.showText(this, StringFormats.formatResource(R.string.times_limit_daily, 20))
                    return
                }
                val count = sharedCount ?: 0
                val expiry = DateUtils.secondsUntilMidnight()
                val uids = data.getStringArrayListExtra("uids")
                if (uids != null && uids.size != 0) {
                    val total = count + uids.size
                    if (total > 20) {
                        ToastUtils.showText(this, StringFormats.formatResource(R.string.times_limit_daily, 20))
                        return
                    }
                    mPresenter?.let {
                        showHUD(ResourceUtils.getString(this, R.string.loading))
                        it.sendShareMessage(uids, bean, 2)
                        it.shareCount(bean.id, uids.size)
                        // The share count is raised locally without a toast; the view's
                        // sendShareMessage callback later dismisses the HUD and shows the success
                        // toast.
                        shareSuccess(uids.size, 0, false)
                        CacheManager.getInstance().put("community_share_friends", total.toString(), expiry)
                    }
                }
            }
            4100 -> {
                // Adds the number of room shares reported by the result, or 0 when the extra is
                // missing.
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, 2, false)
            }
        }
    }

    /**
     * Detaches the input watcher and the adapter's page listener before the activity is destroyed.
     */
    override fun onDestroy() {
        viewBinding?.run {
            editComment.removeTextChangedListener(inputWatcher)
        }
        commentAdapter?.clearPageListener()
        super.onDestroy()
    }

    /**
     * Stops any clip when the screen leaves the foreground, so audio does not keep playing behind
     * other screens.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
    }

    /**
     * Adds number to the header comment's share total and shows the new total. Nothing changes
     * before commentBean is loaded.
     */
    override fun shareSuccess(number: Int, type: Int, showToast: Boolean) {
        if (showToast) {
            ToastUtils.showRes(this, R.string.share_success)
        }
        commentBean?.run {
            totalShare += number
            headerBinding?.moreOperation?.shareNum?.text = totalShare.toString()
        }
    }

    /**
     * Closes the HUD opened for a friend share and confirms it.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showRes(this, R.string.share_success)
    }

    /**
     * Position -1 updates the header card and any position of 0 or more updates that list row;
     * other negative values do nothing. Inside the run blocks, isLike and totalLike resolve to the
     * CommentBean's own properties, so the header label shows the bean's count. For example, 7
     * likes become 8 with the pressed icon, the red colour and the animation.
     */
    override fun likePost(type: Int, like: Boolean, position: Int) {
        if (position == -1) {
            headerBinding?.run {
                commentBean?.run {
                    if (like) {
                        isLike = 1
                        ++totalLike
                        moreOperation.likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(
                                this@CommentNoticeActivity,
                                R.drawable.icon_post_like_pre
                            ))
                        moreOperation.likeNum.setTextColor(
                            ResourceUtils.getColor(
                                this@CommentNoticeActivity,
                                R.color.color_ff6a57
                            ))
                        moreOperation.likeImage.playAnimation()
                    } else {
                        isLike = 0
                        --totalLike
                        moreOperation.likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(
                                this@CommentNoticeActivity,
                                R.drawable.icon_post_like_nor
                            ))
                        moreOperation.likeNum.setTextColor(
                            ResourceUtils.getColor(
                                this@CommentNoticeActivity,
                                R.color.color_525252
                            ))
                    }
                    moreOperation.likeNum.text = totalLike.toString()
                }
            }
        } else if (position >= 0) {
            commentAdapter?.run {
                getItem(position)?.run {
                    // getItem and getViewByPosition resolve to the adapter here. The animation
                    // plays only if the row's like view is currently bound.
                    if (like) {
                        isLike = 1
                        ++totalLike
                        val v = getViewByPosition(
                            headerLayoutCount + position,
                            R.id.comment_like_image)
                        if (v is LikeAnimatorView) {
                            v.playAnimation()
                        }
                    } else {
                        isLike = 0
                        --totalLike
                    }
                }
                // The adapter position includes the header, so item 0 is redrawn at position
                // headerLayoutCount.
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }

    /**
     * These contract callbacks have no effect on this screen.
     */
    override fun setCommentTop(commentTop: Boolean) {}
    override fun reportComment() {}
    override fun deleteComment(position: Int, totalComment: Int) {}
    override fun deleteAllComment() {}

    override fun createComment(bean: CommentBean) {
        // An id of zero or less is not inserted into the list: the screen only toasts, re-enables
        // sending and clears the input. A positive id goes through the presenter's
        // handleCommentBean.
        if (bean.id <= 0) {
            ToastUtils.showRes(this, R.string.comment_success)
            viewBinding?.sendComment?.isClickable = true
            dismiss()
            viewBinding?.editComment?.setText("")
            toggleKeyboard(false)
        } else {
            mPresenter?.handleCommentBean(bean)
        }
    }

    /**
     * Raises the activity's comment total and inserts the new reply at data index 0, directly
     * under the header. It then re-enables sending, closes the HUD, clears the input and hides the
     * keyboard.
     */
    override fun handleCommentBean(bean: CommentBean) {
        ToastUtils.showRes(this, R.string.comment_success)
        val count = ++totalComment
        headerBinding?.moreOperation?.commentNum?.text = count.toString()
        commentAdapter?.addData(0, bean)
        viewBinding?.sendComment?.isClickable = true
        dismiss()
        viewBinding?.editComment?.setText("")
        toggleKeyboard(false)
    }

    /**
     * Re-enables the send button after a failed send; showErrorWithStatus shows the message.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        viewBinding?.sendComment?.isClickable = true
        dismiss()
    }

    override fun getCommentDetail(data: CommentBean) {}

    /**
     * With showType 0, or once "all comments" was tapped, pages are passed to the adapter's
     * paging. Otherwise only page 1 is used: 5 replies show the first 2 plus the footer, and 2
     * replies show both. Either way, load-more is ended and hidden.
     */
    override fun getCommentCommentList(data: List<CommentBean>, page: Int) {
        if (showType == 0 || showAllComments) {
            commentAdapter?.addDataWithPage(page, data)
            return
        }
        if (page == 1) {
            if (data.size > 2) {
                commentAdapter?.setFooterView(createFooterView())
                commentAdapter?.setNewInstance(data.subList(0, 2))
                commentAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                commentAdapter?.setNewInstance(data)
                commentAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        }
    }

    /**
     * Replaces the list with the message replies. A footer is added for every showType except 4.
     */
    override fun getMessageCommentList(data: List<CommentBean>) {
        commentAdapter?.setNewInstance(data)
        if (showType != 4) {
            commentAdapter?.setFooterView(createFooterView())
            commentAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    /**
     * Called after the first load and after each pull-to-refresh. It fills the header from
     * commentInfo and postInfo, then requests the reply list for showType.
     */
    override fun getCommentNoticeDetail(data: CommentNoticeBean) {
        viewBinding?.refreshLayout?.finishRefresh()
        dismiss()
        headerBinding?.run {
            // The header stays hidden until this first detail arrives.
            root.visibility = View.VISIBLE
            val bean: CommentBean? = data.commentInfo
            bean?.run {
                this@CommentNoticeActivity.commentBean = this
                this@CommentNoticeActivity.commentId = id
                // When type is 2 and a nickname was passed in, the first reply targets actionId
                // under that nickname; otherwise it targets the header comment and its author.
                if (this@CommentNoticeActivity.type == 2 && this@CommentNoticeActivity.toNickname.isNotEmpty()) {
                    this@CommentNoticeActivity.replyToId = this@CommentNoticeActivity.actionId
                    viewBinding?.editComment?.hint = StringFormats.formatResource(
                        R.string.comment_reply_comment,
                        this@CommentNoticeActivity.toNickname
                    )
                } else {
                    this@CommentNoticeActivity.replyToId = id
                    viewBinding?.editComment?.hint = StringFormats.formatResource(
                        R.string.comment_reply_comment,
                        fromNickname
                    )
                }
                // Within bean.run, the right-hand totals are the bean's own, copied into the
                // activity's counters.
                this@CommentNoticeActivity.totalComment = totalComment
                this@CommentNoticeActivity.totalLike = totalLike
                ImageLoader2.loadAvatar(
                    this@CommentNoticeActivity,
                    fromAvatar,
                    commentAvatar
                )
                commentNick.text = fromNickname
                commentTime.visibility = View.VISIBLE
                commentTime.text = createTimeFormat
                moreOperation.run {
                    commentNum.text = this@CommentNoticeActivity.totalComment.toString()
                    shareNum.text = totalShare.toString()
                    likeNum.text = this@CommentNoticeActivity.totalLike.toString()
                    if (isLike == 1) {
                        likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(
                                this@CommentNoticeActivity,
                                R.drawable.icon_post_like_pre
                            )
                        )
                        likeNum.setTextColor(
                            ResourceUtils.getColor(
                                this@CommentNoticeActivity,
                                R.color.color_ff6a57
                            )
                        )
                    } else {
                        likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(
                                this@CommentNoticeActivity,
                                R.drawable.icon_post_like_nor
                            )
                        )
                        likeNum.setTextColor(
                            ResourceUtils.getColor(
                                this@CommentNoticeActivity,
                                R.color.color_525252
                            )
                        )
                    }
                }
                if (isDelete == 0 && isScreen == 0) {
                    // The number of wave bars is half the seconds rounded up by integer division:
                    // 7 seconds give 4 bars, and 8 seconds also give 4.
                    if (replyVoice!!.isNotEmpty()) {
                        commentSoundTime.text = String.format("%sS", replySeconds)
                        commentSound.setCountAndRefresh((replySeconds + 1) / 2, true)
                        llCommentSound.visibility = View.VISIBLE
                    } else {
                        llCommentSound.visibility = View.GONE
                    }
                    commentContent.text = replyContent
                    commentContent.visibility =
                        if (replyContent!!.isEmpty()) View.GONE else View.VISIBLE

                    val commentList = commentListImage
                    commentList.run {
                        if (images != null) {
                            // The image grid is sized from the bean's own dimensions and laid out
                            // in 3 columns. Tapping a cell previews all images starting from that
                            // index.
                            layoutParams.height = imgRecyclerHeight
                            layoutParams.width = imgRecyclerWidth
                            layoutManager = GridLayoutManager(this@CommentNoticeActivity, 3)
                            adapter = CommentImageAdapter(this@CommentNoticeActivity).run {
                                setNewInstance(images)

                                setOnItemClickListener { _, view, i ->
                                    ImageViewerHelper.preview(view.context, i, view, this.data)
                                }

                                this
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                } else {
                    // Deleted and screened comments hide their images and voice and show a padded
                    // placeholder text. The grey text and background spans cover the whole string,
                    // spaces included.
                    if (isDelete == 1) {
                        commentListImage.visibility = View.GONE
                        llCommentSound.visibility = View.GONE
                        val foregroundColorSpan = ForegroundColorSpan(
                                        ResourceUtils.getColor(this@CommentNoticeActivity,
                                                R.color.text_normal3
                                        )
                                )
                        val backgroundColorSpan =
                                BackgroundColorSpan(
                                        ResourceUtils.getColor(
                                                this@CommentNoticeActivity,
                                                R.color.special_operation_bg
                                        )
                                )
                        val spannableStringBuilder = SpannableStringBuilder(
                                        " " +
                                                ResourceStrings.getString(R.string.comment_delete) + " "
                        )
                        spannableStringBuilder.setSpan(
                                backgroundColorSpan,
                                0,
                                spannableStringBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        commentContent.text = spannableStringBuilder
                    } else {
                        commentListImage.visibility = View.GONE
                        llCommentSound.visibility = View.GONE
                        val foregroundColorSpan = ForegroundColorSpan(
                                        ResourceUtils.getColor(this@CommentNoticeActivity,
                                                R.color.text_normal3
                                        )
                                )
                        val backgroundColorSpan = BackgroundColorSpan(
                                        ResourceUtils.getColor(this@CommentNoticeActivity,
                                                R.color.special_operation_bg
                                        )
                                )
                        val spannableStringBuilder = SpannableStringBuilder(
                                        " " + ResourceStrings.getString(
                                                R.string.comment_screen
                                        ) + " "
                                )
                        spannableStringBuilder.setSpan(
                                backgroundColorSpan,
                                0,
                                spannableStringBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        headerBinding!!.commentContent.text = spannableStringBuilder
                    }
                }
            }
            // The post card picks the first matching case: deleted, then screened, then image,
            // then voice, then plain text. Only the plain-text and placeholder cases hide the
            // image card.
            val postInfo: PostListBean? = data.postInfo
            postInfo?.run {
                if (isDelete == 1) {
                    cardImage.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(
                                    ResourceUtils.getColor(this@CommentNoticeActivity,
                                            R.color.text_normal3
                                    )
                            )
                    val backgroundColorSpan = BackgroundColorSpan(
                                    ResourceUtils.getColor(this@CommentNoticeActivity,
                                            R.color.special_operation_bg
                                    )
                            )
                    val spannableStringBuilder = SpannableStringBuilder(
                                    " " + ResourceStrings.getString(
                                            R.string.post_delete
                                    ) + " "
                            )
                    spannableStringBuilder.setSpan(
                        backgroundColorSpan,
                        0,
                        spannableStringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        foregroundColorSpan,
                        0,
                        spannableStringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    postContent.text = spannableStringBuilder
                } else if (isScreen == 1) {
                    cardImage.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(
                                    ResourceUtils.getColor(this@CommentNoticeActivity,
                                            R.color.text_normal3
                                    )
                            )
                    val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity,
                                            R.color.special_operation_bg
                                    )
                            )
                    val spannableStringBuilder = SpannableStringBuilder(
                                    " " +
                                            ResourceStrings.getString(R.string.post_screen) + " "
                            )
                    spannableStringBuilder.setSpan(
                        backgroundColorSpan,
                        0,
                        spannableStringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        foregroundColorSpan,
                        0,
                        spannableStringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    postContent.text = spannableStringBuilder
                } else if (!image.isNullOrEmpty()) {
                    // A "|"-separated image list shows only the first entry; "a|b" loads "a".
                    if (image!!.contains("|")) {
                        ImageLoader2.loadImage(
                            this@CommentNoticeActivity, image!!.split("|")[0], postImage
                        )
                    } else {
                        ImageLoader2.loadImage(this@CommentNoticeActivity,
                            image, postImage
                        )
                    }
                    postContent.text = content
                } else if (!voice.isNullOrEmpty()) {
                    postImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity,
                                    R.drawable.pic_post_notice_voice
                            )
                    )
                    postContent.text = content
                } else if (!content.isNullOrEmpty()) {
                    cardImage.visibility = View.GONE
                    postContent.text = content
                }
                // postId is set for every loaded post, including deleted and screened ones.
                this@CommentNoticeActivity.postId = this.id
            }
        }
        // Requests page 1 of the replies for showType. Values outside 0 to 4 load no list.
        when (showType) {
            0 -> mPresenter?.getCommentCommentList(commentId, 1)
            1, 2 -> mPresenter?.getMessageCommentList(actionId, objectId, type)
            3 -> mPresenter?.getCommentCommentList(commentId, 1)
            4 -> mPresenter?.getMessageCommentList(actionId, objectId, type)
        }
    }

    /**
     * Ticks with seconds 0 are ignored. A negative progress marks the end: the icon goes back to
     * start and the label shows the full length, so 12 shows "12S". Otherwise the label shows
     * progress, so 5 shows "5S".
     */
    override fun timerListener(seconds: Int, progress: Int) {
        if (seconds != 0) {
            if (progress < 0) {
                soundIconView?.setImageDrawable(ResourceUtils.getDrawable(this,
                                R.drawable.icon_voice_tag_start
                        )
                )
                soundTimeView?.run {
                    text = String.format("%sS", seconds)
                }
            } else {
                soundTimeView?.run {
                    text = String.format("%sS", progress)
                }
            }
        }
    }

    /**
     * Closes any HUD and toasts the message only when there is one.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showText(this, msg!!)
        }
    }

    /**
     * Fills the intent fields before the toolbar is built. onInitView's first detail request reads
     * them, so they have to be set before it runs.
     */
    override fun setToolbar(): CommonToolbar {
        intent.run {
            actionId = getIntExtra("actionId", 0)
            objectId = getIntExtra("objectId", 0)
            toNickname = getStringExtra("toNick") ?: ""
            showType = getIntExtra("showType", 0)
            this@CommentNoticeActivity.type = getIntExtra("type", 0)
        }
        return CommonToolbar.Builder()
                .setTitle(R.string.comment_details)
                .build(this)
    }

    companion object {
        /**
         * Does nothing for a null context. The extras set here are the ones setToolbar reads back.
         */
        fun start(context: Context?, actionId: Int, objectId: Int, type: Int, showType: Int) {
            if (context != null) {
                val intent = Intent(context, CommentNoticeActivity::class.java)
                intent.putExtra("actionId", actionId)
                intent.putExtra("objectId", objectId)
                intent.putExtra("type", type)
                intent.putExtra("showType", showType)
                context.startActivity(intent)
            }
        }

        /**
         * Same as start, plus "toNick". With type 2 that nickname makes getCommentNoticeDetail aim
         * the first reply at actionId.
         */
        fun startWithNick(
            context: Context?,
            actionId: Int,
            objectId: Int,
            type: Int,
            showType: Int,
            toNickname: String
        ) {
            if (context != null) {
                val intent = Intent(context, CommentNoticeActivity::class.java)
                intent.putExtra("actionId", actionId)
                intent.putExtra("objectId", objectId)
                intent.putExtra("type", type)
                intent.putExtra("showType", showType)
                intent.putExtra("toNick", toNickname)
                context.startActivity(intent)
            }
        }
    }
}
