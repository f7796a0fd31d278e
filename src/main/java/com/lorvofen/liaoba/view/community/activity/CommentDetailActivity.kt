/*
 * Shows one comment as a header row above a RecyclerView of its replies, with an input bar for
 * replying, voice playback, likes, sharing and a role-dependent action menu. User actions call the
 * presenter, and its results come back through the CommentDetailContract.View overrides, which
 * update headerBinding, the adapter rows and resultIntent, the Intent returned to the caller. A
 * position of -1 means the header comment, while list positions are data indexes that get
 * headerLayoutCount added whenever a row view is looked up, redrawn or scrolled to. One
 * MediaPlayer is shared by the header and the rows, and playingPosition and the playingXxx view
 * fields record whose voice is active. Reply, room-share and friend-share screens report back
 * through onActivityResult, matched by the companion request codes.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCommentListBinding
import com.lorvofen.liaoba.databinding.HeaderCommentDetailBinding
import com.lorvofen.liaoba.model.community.CommentDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

import app.util.ImageLoader2
import app.util.StringFormats
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.DialogUtils

import app.dialog.ShareDialog
import dialog.menu.UserActionMenu
import app.community.adapter.EmojiAdapter
import app.notification.KeyboardUtils
import app.catalog.AppNavigator
import app.share.ShareTarget
import toast.ToastUtils
import cache.CacheManager
import chatroom2.ChatRoomManager
import ui.recycler.SnapLayoutManager

import java.io.IOException

/**
 * Besides being the contract view, the activity is the click listener for the header and input-bar
 * views, the picker callback that receives action-menu choices in onPicked, and the DragLayout
 * listener that closes the page on a long enough drag.
 */
class CommentDetailActivity : ModelVBActivity<ActivityCommentListBinding, CommentDetailLogic, CommentDetailPresenterImp>(), CommentDetailContract.View, View.OnClickListener,
    OnPickedListener<Int?>, DragLayout.DragDistanceListener {
    // Footer shown when the reply list is empty
    private var emptyView: View? = null
    /**
     * Uid of the post owner from the launch bundle, 0 if absent; showCommentMenu compares it with
     * the current user id to choose the post-owner menus.
     */
    private var postUid = 0
    /**
     * Target id for new replies, sent with createComment and passed to ReplyCommentActivity. It
     * starts as the bundle's "commentId" and setReplyTarget replaces it whenever the header or a
     * reply row is tapped.
     */
    private var replyCommentId = 0

    /**
     * 详情页主评论的 id
     */
    private var commentId = 0
    /**
     * Header comment from the launch bundle. When null the header stays empty, and header actions
     * (like, voice, share, menu) return early.
     */
    private var commentData: CommentBean? = null
    private var commentAdapter: CommentCommentAdapter? = null
    /**
     * Both scrollers are created lazily on first use and reused, so each keeps the
     * SnapLayoutManager setup it was built with; topScroller is built with the extra true
     * argument.
     */
    private var topScroller: RecyclerView.SmoothScroller? = null
    private var scroller: RecyclerView.SmoothScroller? = null
    /**
     * Built once on the first share tap and reused, so its callback reads commentData at the time
     * of each pick, not at build time.
     */
    private var shareDialog: ShareDialog? = null

    //语音播放
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Views of the row or header whose voice is playing; playVoice and timerListener update them,
     * and stopVoice stops the animation on playingVoiceView.
     */
    private var playingVoiceView: VoiceAnimView? = null
    private var playingSoundIcon: AppCompatImageView? = null
    private var playingSoundTime: AppCompatTextView? = null
    /**
     * Inflated in initHeader; onEvent and every header update read it, so initHeader must run
     * before any of them or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: HeaderCommentDetailBinding

    // Share flag - allows one share-to-room per opened menu
    private var shareInProgress = false

    // Nickname of the comment being replied to
    private var replyToNickname: String = ""

    // Comment the action menu was opened for
    private var selectedComment: CommentBean? = null

    // Position of the selected comment item (-1 = header/detail comment)
    private var selectedPosition: Int = -1

    // Whether a position extra was present in the intent
    private var hasPositionArg: Boolean = false

    // Last measured visible window height
    private var lastKeyboardHeight: Int = 0

    // Tracks which adapter position has an active voice view (-1 = none)
    private var playingPosition = -1

    // Shared intent for propagating results (like / refresh) back to the caller
    private val resultIntent = Intent()
    /**
     * Last input text that passed the line limit, restored when an edit goes over it.
     */
    private var inputText: String = ""
    /**
     * Caps the comment input at 100 lines by rolling back any change that exceeds it.
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // split("\n") yields one part per line, so "a\nb" gives 2. Text with 100 newlines
            // gives 101 parts, which is over the limit, while 99 newlines (100 lines) is accepted.
            if (charSequence.split("\n").size > 100) {
                ToastUtils.showToast(
                    BaseApplication.getInstance(), StringFormats.formatResource(
                        R.string.text_line_limit,
                        100
                    )
                )
                // setText would fire this watcher again, so it is detached while the previous text
                // is restored and reattached afterwards; without that, onTextChanged would
                // re-enter itself.
                viewBinding.editComment.removeTextChangedListener(this)
                viewBinding.editComment.setText(inputText)
                // Puts the cursor after the restored text; setText would otherwise leave it at the
                // start.
                viewBinding.editComment.setSelection(inputText.length)
                viewBinding.editComment.addTextChangedListener(this)
            } else {
                // Only accepted text is remembered, so a rollback always returns to the last valid
                // state.
                inputText = charSequence.toString()
            }
        }
    }

    /**
     * 注册键盘监听
     */
    private fun registerKeyboardListener() {
        // Infers keyboard show and hide from changes in the visible window height on each global
        // layout, storing the height in lastKeyboardHeight.
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleWindow = Rect()
            decorView.getWindowVisibleDisplayFrame(visibleWindow)
            val visibleWindowHeight = visibleWindow.bottom - visibleWindow.top
            // The first layout pass only records a baseline height; with nothing to compare yet,
            // no action is taken.
            if (lastKeyboardHeight == 0) {
                // 初始化
                lastKeyboardHeight = visibleWindowHeight
                return@addOnGlobalLayoutListener
            }
            // A taller window means the keyboard closed, so focus is cleared (the focus listener
            // then hides llTools). A shorter window means it opened, and the list scrolls to the
            // reply target: selectedPosition 3 with one header scrolls to row 4, and -1 (header)
            // scrolls to row 0.
            if (visibleWindowHeight > lastKeyboardHeight) {
                // 键盘收起
                viewBinding.editComment.clearFocus()
            } else if (visibleWindowHeight < lastKeyboardHeight) {
                //直接滑动到评论位置
                smoothScrollTo(selectedPosition + (commentAdapter?.headerLayoutCount ?: 0))
            }
            // The baseline moves on every pass, so only a change between two passes triggers an
            // action.
            lastKeyboardHeight = visibleWindowHeight
        }
    }

    /**
     * Builds the list and its adapter, the emoji grid and the header, then asks for the first page
     * of replies.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        commentAdapter = CommentCommentAdapter(this)
        // Long presses on a row's text go to the child long-click listener set in onEvent, which
        // opens the same menu as a long press on the row.
        commentAdapter!!.addChildLongClickViewIds(R.id.comment_content)
        // Change animations on the default item animator are turned off so that notifyItemChanged
        // in likePost redraws a row without a crossfade.
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        (viewBinding.recyclerView.getItemAnimator() as DefaultItemAnimator)
            .setSupportsChangeAnimations(false)
        viewBinding.recyclerView.setAdapter(commentAdapter)
        initEmojiPanel()
        // Must come after the adapter is created, because the header view is added to the adapter
        // and is skipped when the adapter is null.
        initHeader()
        // Runs after initHeader because initHeader copies commentData.id into commentId; in the
        // other order this would request replies for id 0.
        mPresenter?.getCommentCommentList(commentId, 1)
        setEditViewAnimal(viewBinding.llReply)
    }

    // Emoji picker grid - tapping appends the emoji to the input
    private fun initEmojiPanel() {
        // Eight emoji per row.
        viewBinding.recyclerEmoji.setLayoutManager(GridLayoutManager(this, 8))
        val emojiAdapter = EmojiAdapter(this)
        resources.getStringArray(R.array.emoji)
        val emojis = resources.getIntArray(R.array.emoji)

        // The emoji are taken from the R.array.emoji resource as an int array.
        emojiAdapter.setEmojis(emojis)
        emojiAdapter.setListener(object : EmojiAdapter.OnEmojiClickListener {
            override fun onEmojiClick(emoji: String) {
                // The emoji is appended at the end of the text, not at the cursor, and the cursor
                // is then moved to the end. setText also runs inputWatcher, so the line limit
                // still applies.
                viewBinding.editComment.setText((viewBinding.editComment.getEditableText().toString()) + emoji)
                viewBinding.editComment.setSelection(viewBinding.editComment.getEditableText().length)
            }
        })
        viewBinding.recyclerEmoji.setAdapter(emojiAdapter)
    }

    // Sets up header with comment metadata, image grid, voice player, counters
    private fun initHeader() {
        // Inflated without a parent; the adapter attaches it as its header view.
        headerBinding = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this))
        headerBinding.viewComment.setBackgroundColor(Color.WHITE)

        if (commentAdapter != null) {
            commentAdapter!!.addHeaderView(headerBinding.getRoot())
        }

        // With no commentData the header keeps its layout defaults and no detail request is made.
        if (commentData != null) {
            // Deleted/screened comments show hint text instead of content
            commentId = commentData!!.id
            // Content is shown only when the comment is neither deleted nor screened. If both
            // flags are set, the deleted hint wins, because isDelete is checked first.
            if (commentData!!.isDelete == 0 && commentData!!.isScreen == 0) {
                // replyVoice and replyContent are expected to be non-null for a visible comment,
                // with an empty string meaning no voice or no text.
                if (commentData!!.replyVoice!!.length > 0) {
                    headerBinding.commentSoundTime.setText(
                        String.format(
                            "%sS",
                            commentData!!.replySeconds.toString()
                        )
                    )
                    // The number of wave bars is half the duration rounded up in integer math: 5 s
                    // gives (5+1)/2 = 3, 4 s gives 2, and 0 s gives 0.
                    headerBinding.commentSound.setCount((commentData!!.replySeconds + 1) / 2)
                    headerBinding.llCommentSound.setVisibility(View.VISIBLE)
                } else {
                    headerBinding.llCommentSound.setVisibility(View.GONE)
                }
                headerBinding.commentContent.setText(commentData!!.replyContent)
                headerBinding.commentContent.setVisibility(if (commentData!!.replyContent!!.length == 0) View.GONE else View.VISIBLE)

                // The image grid takes its size from the width and height carried on the bean and
                // lays images out three per row.
                if (commentData!!.images != null) {
                    val params = headerBinding.commentListImage.getLayoutParams()
                    params?.height = commentData!!.imgRecyclerHeight
                    params?.width = commentData!!.imgRecyclerWidth
                    headerBinding.commentListImage.setLayoutManager(GridLayoutManager(this, 3))
                    // The same 3 dp gap is used between columns and between rows.
                    val space = DisplayUtils.dpToPx(this, 3f)
                    headerBinding.commentListImage.addItemDecoration(
                        GridSpacingItemDecoration(
                            space,
                            space
                        )
                    )
                    val commentImageAdapter: CommentImageAdapter = CommentImageAdapter(this)
                    headerBinding.commentListImage.setAdapter(commentImageAdapter)
                    commentImageAdapter.setNewInstance(commentData!!.images)
                    // Opens the gallery at the tapped index with the full image list.
                    commentImageAdapter.setOnItemClickListener { _, itemView, i ->
                        AppNavigator.openPhotoGallery(itemView.context, i, itemView, commentImageAdapter.data)
                    }
                } else {
                    headerBinding.commentListImage.setVisibility(View.GONE)
                }
            } else if (commentData!!.isDelete == 1) {
                showDeletedHint()
            } else if (commentData!!.isScreen == 1) {
                showScreenedHint()
            }
            // Avatar, nickname, time and counters are filled for every state, including deleted
            // and screened comments.
            ImageLoader2.loadImage(this@CommentDetailActivity, commentData!!.fromAvatar, headerBinding.commentAvatar)
            headerBinding.commentNick.setText(commentData!!.fromNickname)
            headerBinding.commentTime.setVisibility(View.VISIBLE)
            headerBinding.commentTime.setText(commentData!!.createTimeFormat)
            headerBinding.moreOperation.likeNum.setText(commentData!!.totalLike.toString())
            // Liked (isLike == 1) uses the pressed icon and the highlight color, and any other
            // value uses the normal ones; likePost applies the same pair when the state flips.
            if (commentData!!.isLike == 1) {
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableFor(this, R.drawable.icon_post_like_pre)
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorForContext(this, R.color.color_ff6a57)
                )
            } else {
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableFor(this, R.drawable.icon_post_like_nor)
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorForContext(this, R.color.color_525252)
                )
            }
            headerBinding.moreOperation.commentNum.setText(commentData!!.totalComment.toString())
            headerBinding.moreOperation.shareNum.setText(commentData!!.totalShare.toString())
            // Requests fresh data for the header; the reply arrives in getCommentDetail, which
            // refreshes the counts and may switch to a deleted or screened hint.
            mPresenter?.getCommentDetail(commentId)
        }
    }

    // Shows deleted placeholder text with highlighted background for the header comment
    private fun showDeletedHint() {
        // Hides the image grid and voice bar and replaces the content with the deleted text. The
        // text is padded with a space on each side so the background span extends past the words.
        headerBinding.commentListImage.setVisibility(View.GONE)
        headerBinding.llCommentSound.setVisibility(View.GONE)
        headerBinding.commentContent.setVisibility(View.VISIBLE)
        val textTag = ForegroundColorSpan(ResourceUtils.getColorForContext(this@CommentDetailActivity, R.color.text_normal3))
        val imgTag = BackgroundColorSpan(ResourceUtils.getColorForContext(this@CommentDetailActivity, R.color.special_operation_bg))
        // Both spans cover the whole padded string, from 0 to its length.
        val builder = SpannableStringBuilder(" " + AppHelper.getStringById(R.string.comment_delete) + " ")
        builder.setSpan(imgTag, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(textTag, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        headerBinding.commentContent.setText(builder)
    }

    // Shows screened placeholder text with highlighted background for the header comment
    private fun showScreenedHint() {
        // Same layout as showDeletedHint but with the screened string.
        headerBinding.commentListImage.setVisibility(View.GONE)
        headerBinding.llCommentSound.setVisibility(View.GONE)
        headerBinding.commentContent.setVisibility(View.VISIBLE)
        val textTag = ForegroundColorSpan(ResourceUtils.getColorForContext(this@CommentDetailActivity, R.color.text_normal3))
        val imgTag = BackgroundColorSpan(ResourceUtils.getColorForContext(this@CommentDetailActivity, R.color.special_operation_bg))
        val builder = SpannableStringBuilder(" " + AppHelper.getStringById(R.string.comment_screen) + " ")
        builder.setSpan(imgTag, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(textTag, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        headerBinding.commentContent.setText(builder)
    }

    /**
     * 平滑滚动到指定位置
     */
    private fun smoothScrollTo(position: Int) {
        // Assumes the LinearLayoutManager set in onInitView. One scroller is reused for every
        // call, and its target is reset each time before it is started.
        val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager?
        if (scroller == null) {
            scroller = SnapLayoutManager(this)
        }
        scroller!!.setTargetPosition(position)
        layoutManager!!.startSmoothScroll(scroller)
    }

    /**
     * 滑动到第一个评论位置
     */
    private fun smoothScrollToFirstComment(position: Int) {
        // Same as smoothScrollTo but uses topScroller; it is called with 1, the first reply row
        // after a single header.
        val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager?
        if (topScroller == null) {
            topScroller = SnapLayoutManager(this, true)
        }
        topScroller!!.setTargetPosition(position)
        layoutManager!!.startSmoothScroll(topScroller)
    }

    /**
     * Shares a comment to selected friends, with daily rate limit of 20 users.
     */
    private fun shareCommentToFriends(bean: CommentBean, data: Intent?, i: Int) {
        // Friend shares are capped at 20 per day using the "community_share_friends" cache entry.
        // For example, with 15 already used, selecting 4 friends is accepted and 19 is stored,
        // while selecting 6 gives 21 and is refused with the limit toast.
        if (data == null) return
        // A missing cache entry counts as zero shares today.
        val countValue: Int? = CacheManager.getInstance().get("community_share_friends", Int::class.java)
        if (countValue != null && countValue >= 20) {
            ToastUtils.showToast(
                this@CommentDetailActivity, StringFormats.formatResource(
                    R.string.times_limit_daily, 20
                )
            )
            return
        }
        val currentShareCount: Int = countValue ?: 0
        // The entry expires at midnight, so the count starts again the next day.
        val end = DateUtils.secondsUntilMidnight()
        // 获取选择的好友 UID 列表
        val selectedUids: ArrayList<String>? = data.getStringArrayListExtra("uids")
        // A result with no "uids" list, or an empty one, ends the flow with no message.
        if (selectedUids.isNullOrEmpty()) return
        val totalAfterShare = currentShareCount + selectedUids.size
        if (totalAfterShare > 20) {
            ToastUtils.showToast(
                this@CommentDetailActivity, StringFormats.formatResource(
                    R.string.times_limit_daily, 20
                )
            )
            return
        }
        val presenter = mPresenter
        if (presenter != null) {
            // The loading HUD stays up until the sendShareMessage callback runs.
            showHUD(ResourceUtils.getString(this@CommentDetailActivity, R.string.loading))
            presenter.sendShareMessage(selectedUids, bean, i)
            presenter.shareCount(bean.id, selectedUids.size)
            // The share counter is updated at once with the number of recipients; shareSuccess
            // only changes the header count for tag 2, so sharing a reply (tag 3) leaves it
            // unchanged.
            shareSuccess(selectedUids.count(), i, false)
            // The new running total is stored with an expiry at midnight.
            CacheManager.getInstance().put("community_share_friends", totalAfterShare.toString(), end)
        }
    }

    // Starts voice playback for a comment's sound
    private fun playVoice(audiourl: String, soundTime: Int) {
        // Starts nothing when a player already exists, so callers stop the current playback first.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // Playback starts once asynchronous preparation finishes. The voice animation and
                // the presenter's countdown for soundTime start only while a target voice view is
                // set, and the presenter reports each countdown step through timerListener.
                mediaPlayer!!.setOnPreparedListener { player ->
                    player.start() // 开始播放
                    if (playingVoiceView != null) {
                        playingVoiceView!!.setStartAnimation(true)
                        mPresenter?.startTimer(soundTime)
                        if (playingSoundIcon != null) {
                            playingSoundIcon!!.setImageDrawable(
                                ResourceUtils.getDrawableFor(this@CommentDetailActivity, R.drawable.icon_voice_tag_stop)
                            )
                        }
                    }
                }

                // When playback ends, stopVoice clears the playing state and releases the player.
                mediaPlayer!!.setOnCompletionListener { stopVoice() }

                mediaPlayer!!.setDataSource(audiourl)

                // The stream type is set before preparing, because MediaPlayer takes it into
                // account during prepare.
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC) // 设置音频流模式

                // Returns at once; start is called later from the prepared listener.
                mediaPlayer!!.prepareAsync() // 异步加载
            } catch (e: IOException) {
                releaseFailedPlayer(e)
            } catch (e: IllegalArgumentException) {
                releaseFailedPlayer(e)
            }
        }
    }

    // Releases a player whose data source could not be set and reports the error
    private fun releaseFailedPlayer(e: Exception) {
        // Drops the player and the position and voice view, then reports the exception message,
        // which showErrorWithStatus skips when it is null or empty.
        mediaPlayer?.release()
        mediaPlayer = null
        playingPosition = -1
        playingVoiceView = null
        showErrorWithStatus(e.localizedMessage)
    }

    // Stops voice playback and releases MediaPlayer resources
    private fun stopVoice() {
        // Does nothing to the player when none exists, but the presenter timer is stopped in every
        // case.
        if (mediaPlayer != null) {
            playingPosition = -1
            if (playingVoiceView != null) {
                playingVoiceView!!.setStartAnimation(false)
            }
            playingVoiceView = null

            // The player is stopped before release and then set to null, so the next playVoice
            // call creates a new one.
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        mPresenter?.stopTimer()
    }

    /**
     * Wires up listeners. It uses headerBinding, so it relies on initHeader having run.
     */
    override fun onEvent() {
        registerKeyboardListener()
        viewBinding.close.setOnClickListener(this)
        viewBinding.sendComment.setOnClickListener(this)
        viewBinding.llTools.setOnClickListener(this)
        headerBinding.moreOperation.likeNum.setOnClickListener(this)
        headerBinding.moreOperation.likeImage.setOnClickListener(this)
        headerBinding.moreOperation.shareNum.setOnClickListener(this)
        headerBinding.more.setOnClickListener(this)
        headerBinding.llCommentSound.setOnClickListener(this)
        headerBinding.viewComment.setOnClickListener(this)
        headerBinding.commentAvatar.setOnClickListener(this)

        viewBinding.editComment.addTextChangedListener(inputWatcher)
        viewBinding.dragLayout.setOnDragDistanceChangeListener(this)
        // Drag only closes the page and applies the offset reported through onDragDistanceChange;
        // alpha, scale, horizontal and top-translation effects are turned off.
        viewBinding.dragLayout.setAlphaVariable(false)
        viewBinding.dragLayout.setScaleVariable(false)
        viewBinding.dragLayout.setTranslationXVariable(false)
        viewBinding.dragLayout.setTranslationYTopVariable(false)
        // The drag distance needed to close the page is 200 dp, converted to pixels for the
        // device.
        viewBinding.dragLayout.setMDismissSlop(DisplayUtils.dpToPx(BaseApplication.getInstance(), 200f))
        // Each load-more asks for the adapter's current page for commentId, or page 1 if the
        // adapter is missing.
        commentAdapter?.loadMoreModule
            ?.setOnLoadMoreListener(OnLoadMoreListener {
                if (mPresenter != null) {
                    mPresenter!!.getCommentCommentList(
                        commentId,
                        if (commentAdapter == null) 1 else commentAdapter!!.page
                    )
                }
            })
        if (commentAdapter != null) {
            // The code treats i as a data index: it reads getItem(i) directly and adds
            // headerLayoutCount only when it needs the row's view. Tapping a row makes that reply
            // the reply target.
            commentAdapter!!.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, view, i ->
                if (baseQuickAdapter !is CommentCommentAdapter) {
                    return@OnItemClickListener
                }
                selectedPosition = i
                val bean: CommentBean = baseQuickAdapter.getItem(i)
                val cid: Int = bean.id
                val nick: String? = bean.fromNickname
                setReplyTarget(cid, nick ?: "")
            })
            commentAdapter!!.setOnItemChildClickListener(OnItemChildClickListener { baseQuickAdapter, view, i ->
                if (baseQuickAdapter !is CommentCommentAdapter) {
                    return@OnItemChildClickListener
                }
                selectedPosition = i
                val bean: CommentBean = baseQuickAdapter.getItem(i)
                when (view.getId()) {
                    R.id.ll_comment_sound -> {
                        // playingPosition holds adapter positions, so with one header, data index
                        // 2 is position 3 and the header is 0. Any other voice is stopped before
                        // this row's voice is handled.
                        if (playingPosition != baseQuickAdapter.headerLayoutCount + selectedPosition) {
                            stopVoice()
                        }
                        val voiceView: View? = baseQuickAdapter.getViewByPosition(
                            baseQuickAdapter.headerLayoutCount + selectedPosition,
                            R.id.comment_sound
                        )
                        // getViewByPosition gives null for a row that is not laid out, and then
                        // nothing plays.
                        if (voiceView !is VoiceAnimView) {
                            return@OnItemChildClickListener
                        }
                        playingVoiceView = voiceView
                        // A player still existing here means this same row is playing (any other
                        // row was stopped above), so a second tap stops it.
                        if (mediaPlayer != null) {
                            stopVoice()
                            return@OnItemChildClickListener
                        }
                        val icon: View? = baseQuickAdapter.getViewByPosition(
                            baseQuickAdapter.headerLayoutCount + selectedPosition,
                            R.id.comment_sound_icon
                        )
                        // The icon and time views are kept only when found, and timerListener
                        // updates whichever are set.
                        if (icon != null) {
                            playingSoundIcon = icon as AppCompatImageView
                        }
                        val time: View? = baseQuickAdapter.getViewByPosition(
                            baseQuickAdapter.headerLayoutCount + selectedPosition,
                            R.id.comment_sound_time
                        )
                        if (time != null) {
                            playingSoundTime = time as AppCompatTextView
                        }
                        // Recorded as an adapter position, matching the check above and the page
                        // listener.
                        playingPosition = selectedPosition + baseQuickAdapter.headerLayoutCount
                        playVoice(bean.replyVoice!!, bean.replySeconds)
                    }

                    // Blocked comments only show a hint. Otherwise the like is sent to the
                    // presenter and the row is updated locally at once through likePost with type
                    // 2.
                    R.id.comment_like, R.id.comment_like_image -> {
                        if (!bean.canLike()) {
                            ToastUtils.showToast(this@CommentDetailActivity, R.string.blocked_hint)
                            return@OnItemChildClickListener
                        }
                        if (bean.isLike == 1) {
                            mPresenter?.cancelLike(bean.id, 2, selectedPosition)
                            likePost(2, false, selectedPosition)
                        } else {
                            mPresenter?.createLike(bean.id, 2, selectedPosition)
                            likePost(2, true, selectedPosition)
                        }
                    }

                    // Opens the profile of the reply's author.
                    R.id.comment_avatar -> UserDetailActivity.startWithTarget(
                        this@CommentDetailActivity,
                        bean.fromUid.toString(),
                        true
                    )

                    // Tapping the reply's text does the same as tapping the row.
                    R.id.comment_content -> {
                        val cid: Int = bean.id
                        val nick: String? = bean.fromNickname
                        setReplyTarget(cid, nick ?: "")
                    }
                }
            })

            // Long presses on a row, or on its text (registered in onInitView), open the action
            // menu with the data index as position.
            commentAdapter!!.setOnItemLongClickListener(OnItemLongClickListener { baseQuickAdapter, view, position ->
                if (baseQuickAdapter !is CommentCommentAdapter) return@OnItemLongClickListener false
                showCommentMenu(baseQuickAdapter.getItem(position), position)
                true
            })
            commentAdapter!!.setOnItemChildLongClickListener(OnItemChildLongClickListener { baseQuickAdapter, view, position ->
                if (baseQuickAdapter !is CommentCommentAdapter) return@OnItemChildLongClickListener false
                showCommentMenu(baseQuickAdapter.getItem(position), position)
                true
            })
        }
        // The tools bar shows only while the input has focus; clearing focus when the keyboard
        // closes hides it.
        viewBinding.editComment.setOnFocusChangeListener(View.OnFocusChangeListener { view, b ->
            viewBinding.llTools.setVisibility(if (b) View.VISIBLE else View.GONE)
        })
        if (commentAdapter != null) {
            // Playback stops only when a player exists and the position the adapter reports equals
            // playingPosition.
            commentAdapter!!.setPageListener { position: Int ->
                if (mediaPlayer != null && position == playingPosition) {
                    stopVoice()
                }
            }
        }
    }

    // CommentDetailContract callbacks
    override fun getCommentDetail(data: CommentBean) {
        // Refreshes the comment and share counts; the like count and like state are left as they
        // are.
        headerBinding.moreOperation.commentNum.setText(data.totalComment.toString()) //评论总数
        headerBinding.moreOperation.shareNum.setText(data.totalShare.toString()) //分享总数
        // Content already shown is left in place unless the fresh data marks the comment deleted
        // or screened.
        if (data.isDelete == 1) {
            showDeletedHint()
        } else if (data.isScreen == 1) {
            showScreenedHint()
        }
    }

    /**
     * Null or empty messages show nothing.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (msg != null && msg.isNotEmpty()) {
            ToastUtils.showToast(this@CommentDetailActivity, msg)
        }
    }

    /**
     * A positive id goes to the presenter's handleCommentBean. Any other id gets the success toast
     * here, the send button is enabled again, and the input is cleared and the keyboard hidden.
     */
    override fun createComment(bean: CommentBean) {
        if (bean.id > 0) {
            mPresenter?.handleCommentBean(bean)
            return
        }
        ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_success)
        // The button was disabled when sending so the same text is not sent twice.
        viewBinding.sendComment.setClickable(true)
        dismiss()
        viewBinding.editComment.setText("")
        KeyboardUtils.hideKeyboardForViews(this, viewBinding.editComment)
    }

    /**
     * The button is enabled again so the user can retry; the typed text is kept.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        viewBinding.sendComment.setClickable(true)
        dismiss()
    }

    override fun reportComment() {
        ToastUtils.showToast(this@CommentDetailActivity, R.string.action_success_tips)
    }

    /**
     * After a user's comments are removed, the detail and the first page of replies are loaded
     * again.
     */
    override fun deleteAllComment() {
        ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_delete)
        mPresenter?.getCommentDetail(commentId) //评论详情
        mPresenter?.getCommentCommentList(commentId, 1) //评论列表
    }

    /**
     * Index -1 is the header, which stays in place and shows the deleted hint; any other index
     * removes that reply's data index from the adapter.
     */
    override fun deleteComment(cid: Int, index: Int) {
        ToastUtils.showToast(this@CommentDetailActivity, R.string.action_success_tips)
        if (index == -1) {
            showDeletedHint()
            return
        } else if (commentAdapter != null) {
            commentAdapter!!.removeAt(index)
        }
    }

    /**
     * Applies a like or unlike locally. Position -1 changes the header bean and views; for
     * example, a count of 7 becomes 8 on like and 6 on unlike. Rows update their bean and redraw.
     */
    override fun likePost(type: Int, isLike: Boolean, position: Int) {
        if (position == -1) {
            val bean = commentData ?: return
            if (isLike) {
                bean.isLike = 1
                bean.totalLike = bean.totalLike + 1
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableFor(this, R.drawable.icon_post_like_pre)
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorForContext(this, R.color.color_ff6a57)
                )
                headerBinding.moreOperation.likeImage.playAnimation()
            } else {
                bean.isLike = 0
                bean.totalLike = bean.totalLike - 1
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableFor(this@CommentDetailActivity, R.drawable.icon_post_like_nor)
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorForContext(this@CommentDetailActivity, R.color.color_525252)
                )
            }
            headerBinding.moreOperation.likeNum.setText(bean.totalLike.toString())
            // The new header like state goes back to the caller as the "like" extra with
            // RESULT_OK, on the shared resultIntent so extras from other actions are kept.
            val intent = resultIntent
            intent.putExtra("like", bean.isLike)
            setResult(Activity.RESULT_OK, intent)
        } else if (position >= 0) {
            val adapter: CommentCommentAdapter? = commentAdapter
            if (adapter != null) {
                val item = adapter.getItem(position)
                if (item != null) {
                    if (isLike) {
                        item.isLike = 1
                        item.totalLike = item.totalLike + 1
                        // Row views are looked up by adapter position, so headerLayoutCount is
                        // added to the data index.
                        val likeImage = adapter.getViewByPosition(
                            position + adapter.headerLayoutCount,
                            R.id.comment_like_image
                        )
                        // The animation plays only if the row is laid out and its like view is a
                        // LikeAnimatorView.
                        if (likeImage != null && likeImage is LikeAnimatorView) {
                            likeImage.playAnimation()
                        }
                    } else {
                        item.isLike = 0
                        item.totalLike = item.totalLike - 1
                    }
                }
                // Rebinds the row so the new count and icon appear.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
        }
    }

    /**
     * Only tag 2, the header comment, changes the visible share count: 3 shares plus 2 gives 5.
     * The toast is shown only when iM is true.
     */
    override fun shareSuccess(shareCount: Int, shareTag: Int, iM: Boolean) {
        if (iM) ToastUtils.showToast(this@CommentDetailActivity, R.string.share_success)
        if (shareTag == 2 && commentData != null) {
            commentData!!.totalShare = commentData!!.totalShare + shareCount
            headerBinding.moreOperation.shareNum.setText(commentData!!.totalShare.toString())
        }
    }

    /**
     * Shown when the presenter reports that friend share messages were sent.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(this@CommentDetailActivity, R.string.share_success)
    }

    /**
     * commentStatus 3 is the value showCommentMenu reads as pinned to pick Cancel top, and 0 is
     * used when unpinned. The caller gets a "refresh" flag so it can reload.
     */
    override fun setCommentTop(isTop: Boolean) {
        ToastUtils.showToast(this@CommentDetailActivity, R.string.action_success_tips)
        if (commentData != null) {
            commentData!!.commentStatus = if (isTop) 3 else 0
            resultIntent.putExtra("refresh", true)
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    /**
     * The new reply takes the nickname of the current reply target and is put at the top of the
     * list, then the input bar is reset as in createComment.
     */
    override fun handleCommentBean(bean: CommentBean) {
        bean.toNickname = replyToNickname
        ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_success)
        if (commentAdapter != null) {
            commentAdapter!!.addData(0, bean)
        }
        viewBinding.sendComment.setClickable(true)
        dismiss()
        viewBinding.editComment.setText("")
        KeyboardUtils.hideKeyboardForViews(this, viewBinding.editComment)
    }

    /**
     * A soundIcon of 0 is ignored. A negative syncTime resets the icon to the start image and
     * shows soundIcon seconds, and any other value shows syncTime as the time left, for example 3
     * shows "3S".
     */
    override fun timerListener(soundIcon: Int, syncTime: Int) {
        if (soundIcon != 0) {
            if (syncTime < 0) {
                if (playingSoundIcon != null) {
                    playingSoundIcon!!.setImageDrawable(
                        ResourceUtils.getDrawableFor(this@CommentDetailActivity, R.drawable.icon_voice_tag_start)
                    )
                }
                if (playingSoundTime != null) {
                    playingSoundTime!!.setText(String.format("%sS", soundIcon))
                }
            } else {
                if (playingSoundTime != null) {
                    playingSoundTime!!.setText(String.format("%sS", syncTime))
                }
            }
        }
    }

    // Dragged far enough to dismiss the page
    override fun onDragDismiss(x: Int, y: Int) {
        finish()
    }

    /**
     * Moves the layout with the finger while dragging.
     */
    override fun onDragDistanceChange(x: Int, y: Int) {
        viewBinding.dragLayout.applyDragDistance(x, y)
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.close -> finish()
            R.id.comment_avatar -> {
                UserDetailActivity.startWithTarget(
                    this@CommentDetailActivity,
                    commentData?.fromUid.toString(),
                    true
                )
            }

            // Tapping the header makes the main comment the reply target. selectedPosition -1
            // makes the keyboard-open scroll go to row 0.
            R.id.view_comment -> {
                selectedPosition = -1
                val cid: Int = commentId
                val nick: String? = commentData?.fromNickname ?: ""
                setReplyTarget(cid, nick!!)
            }

            // Header like, using the same blocked check and toggle as a row but with position -1
            // so likePost updates the header.
            R.id.like_image, R.id.like_num -> {
                val commentBean = commentData ?: return
                if (!commentBean.canLike()) {
                    // Blocked - show hint instead
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.blocked_hint)
                    return
                }
                if (commentBean.isLike == 1) {
                    // Already liked - toggle off
                    mPresenter?.cancelLike(commentBean.id, 2, -1)
                    likePost(2, false, -1)
                } else {
                    mPresenter?.createLike(commentBean.id, 2, -1)
                    likePost(2, true, -1)
                }
            }

            // Opens the header menu; index -1 leaves out the share options.
            R.id.more -> showCommentMenu(commentData, -1)
            // The header voice uses playingPosition 0. A different position, including -1 for
            // none, is stopped first, and a player still existing after that means the header is
            // playing, so the tap stops it.
            R.id.ll_comment_sound -> {
                if (playingPosition != 0) {
                    stopVoice()
                }
                val bean = commentData ?: return
                playingVoiceView = headerBinding.commentSound
                if (mediaPlayer != null) {
                    stopVoice()
                } else {
                    playingSoundIcon = headerBinding.commentSoundIcon
                    playingSoundTime = headerBinding.commentSoundTime
                    playingPosition = 0
                    playVoice(bean.replyVoice!!, bean.replySeconds)
                }
            }

            R.id.send_comment -> {
                // When soundEnabled is false, the profile completion screen opens instead of
                // sending.
                if (!ChatRoomManager.getInstance().soundEnabled) {
                    startActivity(Intent(this@CommentDetailActivity, PerfectUserDetailsActivity::class.java))
                    return
                }
                // Blank or whitespace-only input is ignored, but the untrimmed text is what gets
                // sent.
                if (viewBinding.editComment.getText().toString().trim().isEmpty()) {
                    return
                }
                // The send button stays disabled until createComment, handleCommentBean or
                // createCommentFail enables it again.
                viewBinding.sendComment.setClickable(false)
                showHUD(getString(R.string.loading))
                if (mPresenter != null) {
                    mPresenter!!.createComment(
                        replyCommentId,
                        viewBinding.editComment.getText().toString()
                    )
                }
            }

            // Opens the full reply editor with type 2, the current target and nickname, and the
            // draft text; its result arrives as REQUEST_REPLY.
            R.id.ll_tools -> ReplyCommentActivity.launch(
                this@CommentDetailActivity,
                2,
                replyCommentId,
                replyToNickname,
                viewBinding.editComment.getEditableText().toString(),
                REQUEST_REPLY
            )

            // Share options for the header comment: a room, or friends picked in
            // ChoseUserActivity. Screened comments are refused with a toast.
            R.id.share_num -> {
                if (shareDialog == null) {
                    val shareBeans: MutableList<CommonShareBean> = ArrayList()
                    shareBeans.add(
                        CommonShareBean(
                            ShareTarget.ROOM,
                            R.string.chat_room,
                            R.drawable.icon_post_share_room
                        )
                    )
                    shareBeans.add(
                        CommonShareBean(
                            ShareTarget.FANS,
                            R.string.fragment_message_tab_friend,
                            R.drawable.chat_room_icon_gather_fans
                        )
                    )
                    shareDialog = ShareDialog(this)
                    shareDialog!!.setShareList(shareBeans, 2)
                    shareDialog!!.setTypeCallback(callback.ResultCallback<ShareTarget> { shareType ->
                        val bean = commentData ?: return@ResultCallback
                        if (bean.isScreen == 1) {
                            ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_screen)
                            return@ResultCallback
                        }
                        when (shareType) {
                            ShareTarget.ROOM -> {
                                val intent = Intent(
                                    this@CommentDetailActivity,
                                    HomeRoomRecentActivity::class.java
                                )
                                // Extras for the room picker, with share type 4 and the comment
                                // and object ids; its share count comes back under
                                // REQUEST_SHARE_ROOM.
                                intent.putExtra("shareType", 4) //分享类型
                                intent.putExtra("actionId", bean.id) //分享Id
                                intent.putExtra("objectId", bean.objectId) //分享objectId
                                startActivityForResult(intent, REQUEST_SHARE_ROOM)
                            }

                            // The picked friends come back under REQUEST_SHARE_FANS and are shared
                            // with tag 2.
                            ShareTarget.FANS -> startActivityForResult(
                                Intent(
                                    this@CommentDetailActivity,
                                    ChoseUserActivity::class.java
                                ), REQUEST_SHARE_FANS
                            )

                            else -> {}
                        }
                    })
                }
                shareDialog!!.show()
            }

            else -> {}
        }
    }

    /**
     * The watcher and the adapter's page listener are removed before the base class tears down.
     */
    override fun onDestroy() {
        viewBinding.editComment.removeTextChangedListener(inputWatcher)
        if (commentAdapter != null) {
            commentAdapter!!.clearPageListener()
        }
        super.onDestroy()
    }

    /**
     * Any playing voice is stopped when the page leaves the foreground.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
    }

    // onActivityResult: handles comment reply, share-to-room, share-to-fans results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, including a cancel, are ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_REPLY -> {
                    if (data != null) {
                        // The reply editor returns the posted comment under "comment", which goes
                        // the same way as an inline reply.
                        val bean = data.getParcelableExtra<CommentBean?>("comment")
                        if (bean != null) {
                            mPresenter?.handleCommentBean(bean)
                        }
                    }
                }

                // The room picker reports how many shares were made under "shareCount", 0 if
                // missing, and tag 2 adds it to the header count.
                REQUEST_SHARE_ROOM -> shareSuccess(
                    if (data == null) 0 else data.getIntExtra("shareCount", 0),
                    2,
                    false
                )

                REQUEST_SHARE_FANS -> if (commentData != null) {
                    shareCommentToFriends(commentData!!, data, 2)
                }

                // Uses the row saved in selectedPosition when the menu was opened; tag 3 leaves
                // the header share count alone.
                REQUEST_SHARE_FANS_SUB -> if (commentAdapter != null) {
                    val bean = commentAdapter!!.getItem(selectedPosition)
                    if (bean != null) {
                        shareCommentToFriends(bean, data, 3)
                    }
                }
            }
        }
    }

    // Parses intent bundle for commentData, commentId, postUid, and position flag
    override fun setToolbar(): CommonToolbar? {
        val bundle = intent.getBundleExtra("bundle")

        if (bundle != null) {
            commentData = bundle.getParcelable<CommentBean?>("commentData")
            replyCommentId = bundle.getInt("commentId", 0)
            postUid = bundle.getInt("postUid", 0)
            hasPositionArg = bundle.getInt("position", -1) != -1
        }

        return null
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    /**
     * No enter animation, and the page slides out at the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }

    /**
     * Page 1 clears the footers first. An empty first page shows emptyView (when set) as a footer,
     * and a non-empty one scrolls to row 1 when the page was opened with a position. Every page is
     * then handed to addDataWithPage.
     */
    override fun getCommentCommentList(data: MutableList<CommentBean>, page: Int) {
        if (page == 1) {
            if (commentAdapter != null) commentAdapter!!.removeAllFooterView()
            if (data.size == 0) {
                if (emptyView != null && commentAdapter != null) {
                    commentAdapter!!.addFooterView(emptyView!!)
                }
                if (commentAdapter != null) {
                    commentAdapter!!.setNewInstance(data)
                }
            } else if (hasPositionArg) {
                smoothScrollToFirstComment(1)
            }
        }
        if (commentAdapter != null) {
            commentAdapter!!.addDataWithPage(page, data)
        }
    }

    // Shows the action menu for a comment, depending on the user's role (admin/post owner/others)
    private fun showCommentMenu(bean: CommentBean?, index: Int) {
        if (bean == null) return
        selectedComment = bean
        selectedPosition = index
        shareInProgress = false
        val menu = UserActionMenu(this@CommentDetailActivity)
        if (AppHelper.isSuperAdmin()) {
            when {
                // 管理员对自己的评论
                bean.fromUid.toString() == AppHelper.getUserId() -> if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    if (bean.commentStatus == 3) R.string.cancel_top else R.string.top,
                    R.string.copy,
                    R.string.delete,
                    R.string.delete_all_comment
                ) else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.delete,
                    R.string.delete_all_comment
                )
                // 管理员对别人的评论
                else -> if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.copy,
                    if (bean.commentStatus == 3) R.string.cancel_top else R.string.top,
                    R.string.report,
                    R.string.delete,
                    R.string.delete_all_comment,
                    R.string.add_black_list,
                    R.string.ban_square
                ) else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.report,
                    R.string.delete,
                    R.string.delete_all_comment,
                    R.string.add_black_list,
                    R.string.ban_square
                )
            }
        } else if (postUid.toString() == AppHelper.getUserId()) {
            // 帖主
            if (bean.fromUid.toString() == AppHelper.getUserId()) {
                // 评论/回复是自己的
                if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.copy,
                    R.string.delete,
                    R.string.delete_all_comment
                )
                else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.delete,
                    R.string.delete_all_comment
                )
            } else {
                // The post owner can report, delete, delete all and block on another user's
                // comment, but cannot pin it or ban it from the square.
                if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.copy,
                    R.string.report,
                    R.string.delete,
                    R.string.delete_all_comment,
                    R.string.add_black_list
                )
                else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.report,
                    R.string.delete,
                    R.string.delete_all_comment,
                    R.string.add_black_list
                )
            }
        } else {
            // 他人帖子
            if (bean.fromUid.toString() == AppHelper.getUserId()) {
                // 评论/回复是自己的
                if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.copy,
                    R.string.delete
                )
                else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.delete
                )
            } else {
                // On someone else's post, a non-author can only copy, report and block.
                if (index == -1) menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.copy,
                    R.string.report,
                    R.string.add_black_list
                )
                else menu.showMultiChoice(
                    this@CommentDetailActivity,
                    R.string.share_to_room,
                    R.string.share_to_fans,
                    R.string.copy,
                    R.string.report,
                    R.string.add_black_list
                )
            }
        }
    }

    // Starts reply mode - sets hint text and shows keyboard
    private fun setReplyTarget(commentId: Int, nick: String) {
        // Saves the target id and nickname, shows the nickname in the hint, and opens the
        // keyboard; the keyboard listener then scrolls to the selected row.
        replyCommentId = commentId
        replyToNickname = nick
        viewBinding.editComment.setHint(
            StringFormats.formatResource(
                R.string.comment_reply_comment,
                nick
            )
        )
        viewBinding.editComment.setFocusableInTouchMode(true)
        viewBinding.editComment.requestFocus()
        KeyboardUtils.showKeyboardForView(this, viewBinding.editComment)
    }

    /**
     * integer is the string resource id of the chosen option; the same handler serves the main
     * menu and the report-reason menu.
     */
    override fun onPicked(option1: Int, integer: Int?) {
        val bean = selectedComment
        if (bean == null) return

        when (integer) {
            // Room sharing is for replies only, since it reads the row at selectedPosition. The
            // flag is set before the checks, so even a refused attempt blocks another until the
            // menu is opened again.
            R.string.share_to_room -> {
                if (shareInProgress) return
                shareInProgress = true
                val commentBean: CommentBean? = commentAdapter?.getItem(selectedPosition)
                if (commentBean == null) return
                if (commentBean.isScreen == 1) {
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_screen)
                    return
                }
                // Sharing needs a current room, and role level 1 is refused with a limit toast.
                val roomId = ChatRoomManager.getInstance().roomId
                if (roomId.isNullOrEmpty()) {
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.not_in_room)
                    return
                }
                val userRole = ChatRoomManager.getInstance().roleLevel
                if (userRole == 1) {
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.share_room_limit)
                    return
                }
                val presenter = mPresenter
                if (presenter != null) {
                    val fromRoomId = ChatRoomManager.getInstance().roomId // 来源房间
                    // Type 3 marks a reply share, with the current room as the source.
                    presenter.shareCommentToRoom(fromRoomId, 3, commentBean.id, commentBean.objectId)
                }
            }

            // Friends are picked in ChoseUserActivity, and the result is handled under
            // REQUEST_SHARE_FANS_SUB.
            R.string.share_to_fans -> {
                val commentBean: CommentBean? = commentAdapter?.getItem(selectedPosition)
                if (commentBean == null) return
                if (commentBean.isScreen == 1) {
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.comment_screen)
                    return
                }
                startActivityForResult(
                    Intent(this@CommentDetailActivity, ChoseUserActivity::class.java),
                    REQUEST_SHARE_FANS_SUB
                )
            }

            // Negative positions copy the header text, and in-range positions copy that row's
            // text. Empty text leaves the clipboard unchanged and shows no toast.
            R.string.copy -> {
                var copy = ""
                if (selectedPosition < 0) copy = commentData?.replyContent ?: ""
                else if (commentAdapter != null && commentAdapter!!.data.size > selectedPosition) {
                    val item = commentAdapter!!.getItem(selectedPosition)
                    if (item != null) copy = item.replyContent ?: ""
                }
                if (!TextUtils.isEmpty(copy)) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", copy)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showToast(this@CommentDetailActivity, R.string.copied)
                }
            }

            // Opens a second menu with four reasons. selectedComment is unchanged, so the reason
            // picked later applies to the same comment and becomes report type 1 to 4.
            R.string.report -> {
                val menu = UserActionMenu(this@CommentDetailActivity)
                menu.showMultiChoice(
                    this@CommentDetailActivity, R.string.reason_1,
                    R.string.reason_2, R.string.reason_3,
                    R.string.reason_4
                )
            }

            R.string.top -> {
                val presenter = mPresenter
                presenter?.setCommentTop(bean.id, true)
            }

            R.string.cancel_top -> {
                val presenter = mPresenter
                presenter?.setCommentTop(bean.id, false)
            }

            // After confirmation, the comment is deleted with its index; -1 makes the
            // deleteComment callback show the deleted hint on the header.
            R.string.delete -> DialogUtils.showCancelableConfirm(
                this@CommentDetailActivity,
                getString(R.string.sure),
                getString(R.string.confirm_to_delete),
                true
            ) { _ -> mPresenter?.deleteComment(bean.id, selectedPosition) }

            R.string.add_black_list -> {
                val presenter = mPresenter
                // Passes the comment's id, bean.id, to blockUser.
                presenter?.blockUser(bean.id)
            }

            // Removes all of this author's comments on the post, keyed by postId and author uid;
            // the result reloads the page through deleteAllComment.
            R.string.delete_all_comment -> DialogUtils.showCancelableConfirm(
                this@CommentDetailActivity, getString(
                    R.string.sure
                ), getString(R.string.delete_all_comment_tips), true
            ) { _ -> mPresenter?.deleteCommentFromUser(bean.postId, bean.fromUid.toString()) }

            R.string.ban_square -> {
                val presenter = mPresenter
                presenter?.bannedSquare(bean.id, selectedPosition)
            }

            R.string.reason_1 -> {
                val presenter = mPresenter
                presenter?.reportComment(bean.id, 1)
            }

            R.string.reason_2 -> {
                val presenter = mPresenter
                presenter?.reportComment(bean.id, 2)
            }

            R.string.reason_3 -> {
                val presenter = mPresenter
                presenter?.reportComment(bean.id, 3)
            }

            R.string.reason_4 -> {
                val presenter = mPresenter
                presenter?.reportComment(bean.id, 4)
            }

            else -> {}
        }
    }

    /**
     * Distinct request codes that tell the results of the screens started here apart in
     * onActivityResult.
     */
    companion object {
        private const val REQUEST_REPLY: Int = 4097
        private const val REQUEST_SHARE_ROOM: Int = 4101
        private const val REQUEST_SHARE_FANS: Int = 4099
        private const val REQUEST_SHARE_FANS_SUB: Int = 4100
    }
}
