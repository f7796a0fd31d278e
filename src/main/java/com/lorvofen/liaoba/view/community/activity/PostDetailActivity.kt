/*
 * Shows one community post with its comments, and lets the viewer like, vote, comment, share, send
 * gifts, play voice clips and run author or admin menu actions. The screen opens either from a
 * post passed in the bundle or from its id alone. onInitView binds any bundled copy into the list
 * header, then asks the presenter to read the post and load its comments, and results come back
 * through the PostDetailContract.View overrides below. Likes, votes, shares and gift totals are
 * applied to the post and header at once, while like and pin changes collect in resultIntent,
 * which is returned with RESULT_OK on finish. Votes are published through PostMapLiveData and
 * blocked authors through UserIdLiveData, and one MediaPlayer at a time plays either the post's
 * voice clip or a comment's, tracked by playingPosition.
 */
package com.lorvofen.liaoba.view.community.activity

import androidx.lifecycle.Observer
import app.community.adapter.EmojiAdapter
import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsTracker
import cache.CacheManager
import chatroom2.ChatRoomManager
import app.dialog.ShareDialog
import app.chatroom.SeatGiftDispatcherAdapter
import gift.GiftDetailFragment
import app.chatroom.gift.ChatRoomGiftDialog
import glide.ext.GlideHelper
import app.friend.greet.GreetDialogFragment
import helper.ImageViewerHelper
import app.catalog.NumberFormatter
import app.livedata2.PostMapLiveData
import app.livedata2.UserIdLiveData
import ui.recycler.SnapLayoutManager
import app.share.ShareTarget
import toast.ToastUtils
import app.notification.ChatRoomNavigator
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.TimeUtils
import com.lorvofen.starvoice.R
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.CommunityEmptyViewBinding
import com.lorvofen.liaoba.databinding.HeaderPostDetailBinding
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.PostDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.liaoba.view.community.adapter.PostCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.PostImageAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Every click, row, reply, vote and menu listener set up on this screen is this instance, so all
 * interaction is dispatched from the overrides below by view id or by menu resource id.
 */
class PostDetailActivity : ModelVBActivity<ActivityPostDetailBinding, PostDetailLogic, PostDetailPresenterImp>(), PostDetailContract.View, View.OnClickListener, OnItemClickListener, OnItemChildClickListener, PostCommentAdapter.ReplyClickListener, VoteView.OnItemClickListener2, OnPickedListener<MenuItem> {

    private class EmojiInputListener(
        private val binding: ActivityPostDetailBinding,
    ) : EmojiAdapter.OnEmojiClickListener {

        override fun onEmojiClick(emoji: String) {
            // 当用户点击表情时，插入到 EditText
            binding.editComment.setText("${binding.editComment.editableText}$emoji")
            binding.editComment.setSelection(binding.editComment.editableText.length) // 光标移至末尾
        }
    }

    private class FinishOnMatchingUid(
        private val activity: PostDetailActivity,
        private val uid: String,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val post = activity.post
            if (post == null || post.isCache) return

            if (post.postUid.toString() != uid) return

            activity.finish()
        }
    }

    /**
     * 将函数适配为 Observer 的包装类
     */
    private class FunctionObserver<T>(
        private val function: (T?) -> Unit,
    ) : Observer<T?>, FunctionAdapter {

        override fun onChanged(value: T?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            if (!(other is Observer<*> && other is FunctionAdapter)) return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Nonzero when the screen was opened with an action id. The first comment load and
     * pull-to-refresh then call getPostDetailComments with it and page 1 instead of starting the
     * top, hot and new chain. The all-comments footer resets it to 0.
     */
    private var actionId = 0

    private lateinit var mAnimManager: BigEffectAnimManager

    /**
     * Read from the "close" extra. When it is true and the loaded detail marks the post deleted,
     * getPostDetail shows a toast and finishes the page 1.5 s later.
     */
    private var closeOnDelete = false

    private var commentAdapter: PostCommentAdapter? = null

    /**
     * Id of the first comment bundled with the post, or 0. Like changes on the comment with this
     * id are copied into resultIntent as comment_like, so the caller can update its preview of
     * that comment.
     */
    private var commentId = 0

    /**
     * Adapter position, without the header offset, of the comment last opened in
     * CommentDetailActivity. The 4098 result is applied to the item at this position.
     */
    private var commentPosition = 0

    /**
     * Starts true, so onClick ignores every tap until getPostDetail has arrived. It stays true
     * when the server marks the post deleted.
     */
    private var deleted = true

    private var emptyView: View? = null

    private var friendShareDialog: ChatRoomGiftDialog? = null

    private var giftDispatcher: SeatGiftDispatcherAdapter? = null

    private var headerBinding: HeaderPostDetailBinding? = null

    /**
     * Number of top plus hot comments at the head of the list. A newly sent comment is inserted at
     * this index, so it lands right after them. Example: 2 top and 3 hot comments give 5, so the
     * new comment becomes item 5.
     */
    private var hotCommentCount = 0

    private var mediaPlayer: MediaPlayer? = null

    /**
     * -1 when nothing plays and 0 for the post's own voice clip. Otherwise it is headerLayoutCount
     * plus the comment's adapter position, so the header clip and the first comment never share a
     * value.
     */
    private var playingPosition = -1

    private var postId = 0

    /**
     * When set, the page-1 comment result scrolls to the first comment if any arrived, or opens
     * the keyboard when none did.
     */
    private var checkCommentOnLoad = false

    /**
     * When set, the page-1 comment result scrolls to the first comment. Pull-to-refresh clears it,
     * so a refresh does not scroll again.
     */
    private var scrollToCommentsOnLoad = false

    /**
     * Opens the gift detail sheet on the page-1 comment result, then clears itself so it runs
     * once.
     */
    private var showGiftDetailOnLoad = false

    /**
     * Opens the gift dialog through sendGift on the page-1 comment result, then clears itself.
     */
    private var showGiftOnLoad = false

    private var shareDialog: ShareDialog? = null

    /**
     * Created on the first scroll request and reused afterwards.
     */
    private var smoothScroller: LinearSmoothScroller? = null

    /**
     * The icon, duration label and wave view (below) belong to whichever clip is playing. They are
     * set by the tap handler before playVoice and read by onVoicePrepared and timerListener.
     */
    private var soundIcon: AppCompatImageView? = null

    private var soundTime: AppCompatTextView? = null

    private var voiceAnimView: VoiceAnimView? = null

    /**
     * Collects the post_like, comment_like and post_top extras over the screen's life. finish
     * always returns it with RESULT_OK, so the caller receives only the extras that were actually
     * set.
     */
    private var resultIntent = Intent()

    /**
     * Posts voted on in this activity, keyed by id. The whole map is republished through
     * PostMapLiveData after each vote.
     */
    private var voteMap: ArrayMap<Int, PostListBean> = ArrayMap()

    /**
     * The post being shown. It starts as the bundled copy marked isCache and is replaced by the
     * server copy in getPostDetail.
     */
    private var post: PostListBean? = null

    /**
     * Last text that textWatcher accepted. It is restored when an edit pushes the comment past the
     * line limit.
     */
    private var commentText = ""

    /**
     * Built once, on its first use in sendGift, from the post at that moment. Later changes to
     * post do not rebuild it.
     */
    private val chatUser by lazy(
        initializer = {
            ChatRoomUser(post.let {
                it?.postUid
            }.toString(), post?.postNickname, post?.postAvatar)
        })

    // Limits the comment to 100 lines by restoring the last accepted text.
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Splitting on newlines gives the line count. A 100-line comment has 99 newlines, so
            // it splits into 100 parts and is kept; a 101st line makes 101 parts and is rolled
            // back.
            if (charSequence.split("\n").size > 100) {
                ToastUtils.showText(BaseApplication.appContext, StringFormats.formatResource(R.string.text_line_limit, 100))
                // The watcher is removed while the text is restored, because setText would
                // otherwise call onTextChanged on this same watcher again. It is added back
                // afterwards.
                viewBinding.editComment.removeTextChangedListener(this)
                viewBinding.editComment.setText(commentText)
                viewBinding.editComment.setSelection(commentText.length)
                viewBinding.editComment.addTextChangedListener(this)
            } else {
                commentText = charSequence.toString()
            }
        }

        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * Besides building the toolbar, this reads the launch bundle. The post, postId and load flags
     * set here are read by onInitView.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        val bundleExtra = intent.getBundleExtra("bundle")
        if (bundleExtra != null) {
            post = bundleExtra.getParcelable("postData")
            // Marks the bundled copy as cached, as opposed to the server copy that getPostDetail
            // stores later.
            post?.isCache = true
            postId = bundleExtra.getInt("postId", 0)
            closeOnDelete = bundleExtra.getBoolean("close", false)
            scrollToCommentsOnLoad = bundleExtra.getBoolean("isComment", false)
            checkCommentOnLoad = bundleExtra.getBoolean("checkComment", false)
            showGiftOnLoad = bundleExtra.getBoolean("showGift", false)
            showGiftDetailOnLoad = bundleExtra.getBoolean("showGiftDetail", false)
            actionId = bundleExtra.getInt("actionId", 0)
        }
        // commentId is taken from the first comment bundled with the post. With no post or no
        // comments it stays 0.
        val size = post?.postCommentInfo?.size ?: 0
        var firstCommentId = 0
        if (size > 0) {
            firstCommentId = post?.postCommentInfo?.get(0)?.id ?: 0
        }
        commentId = firstCommentId
        return CommonToolbar.Builder().setTitle(R.string.post_detail).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(bundle: Bundle?) {

        mAnimManager = BigEffectAnimManager(this) {
            showEffectAnim()
        }

        commentAdapter = PostCommentAdapter(this)
        val recyclerView: RecyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = commentAdapter
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        this.initEmojiView()
        this.initHeaderView()
        // Binds the bundled copy at once with isInitial true, so its image grid is built now. When
        // the screen was opened by id only, post is null and nothing is bound until getPostDetail.
        this.bindPostDetail(this.post, true)
        // actionId 0 starts the top, hot, then new comment chain. Any other value loads that
        // action's comments directly at page 1.
        if (this.actionId == 0) {
            val presenter = this.mPresenter
            presenter?.getTopComments(this.postId)
        } else {
            val presenter2 = this.mPresenter
            presenter2?.getPostDetailComments(this.postId, this.actionId, 1)
        }
        this.showHUD(this.getString(R.string.loading))
        val presenter3 = this.mPresenter
        // The presenter's read call reports back through readPost(), which then requests the full
        // detail. The HUD shown above stays up until getPostDetail or an error dismisses it.
        presenter3?.readPost(this.postId)
        // Vote results published to PostMapLiveData, including this screen's own, are applied to
        // the header vote view.
        PostMapLiveData.getOrCreate().observe(this) { map ->
            onVoteMapChanged(map)
        }

        // Blocked user ids arrive here, including the one this screen posts from blockUser.
        UserIdLiveData.get().observe(this) { postUid ->
            onPostDataChanged(postUid)
        }
    }

    /**
     * Only the entry whose key equals this post's id is used. Its vote total and options are
     * copied onto post, and the vote view is redrawn from them.
     */
    private fun onVoteMapChanged(map: ArrayMap<Int, PostListBean>?) {
        if (map == null) {
            return
        }
        val post = this.post
        if (post != null && map.containsKey(post.id)) {
            val postListBean = map[post.id]
            if (postListBean != null) {
                post.totalVoteNumber = postListBean.totalVoteNumber
                post.voteOptions = postListBean.voteOptions
                val headerBinding = this.headerBinding
                headerBinding?.viewPost?.postVote?.setVoteData(post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions)
            }
        }
    }

    // Leaves the page once the author of this post has been blocked.
    private fun onPostDataChanged(postUid: String?) {
        // launchWhenResumed holds the check until the activity is resumed. An id posted while
        // another screen is on top therefore closes this page when the user comes back to it.
        lifecycleScope.launchWhenResumed {
            if (postUid != null && postUid == post?.postUid?.toString()) {
                finish()
            }
        }
    }

    override fun onEvent() {
        // The tools bar under the input is shown only while the soft keyboard is up.
        setSoftKeyBoardVisibleListener { keyboardVisible: Boolean ->
            val binding = viewBinding as? ActivityPostDetailBinding
            binding?.run {
                llTools.let {
                    llTools.visibility = (if (keyboardVisible) View.VISIBLE else View.GONE)
                }
            }
        }

        viewBinding.llTools.setOnClickListener(this)
        viewBinding.sendComment.setOnClickListener(this)
        viewBinding.sendGift.setOnClickListener(this)
        viewBinding.refreshLayout.setOnRefreshListener { it: RefreshLayout ->
            it.finishRefresh(10000, false, false)
            // Clears the one-shot scroll, so the refreshed list stays where it is.
            scrollToCommentsOnLoad = false
            if (actionId == 0) {
                mPresenter?.getTopComments(postId)
            } else {
                mPresenter?.getPostDetailComments(postId, actionId, 1)
            }
        }
        viewBinding.editComment.addTextChangedListener(textWatcher)
        headerBinding?.run {
            imageBanner.setOnClickListener(this@PostDetailActivity)
            constraintTopic.setOnClickListener(this@PostDetailActivity)
            postBottomMore.likeNum.setOnClickListener(this@PostDetailActivity)
            postBottomMore.likeImage.setOnClickListener(this@PostDetailActivity)
            postBottomMore.commentNum.setOnClickListener(this@PostDetailActivity)
            postBottomMore.giftNum.setOnClickListener(this@PostDetailActivity)
            postBottomMore.shareNum.setOnClickListener(this@PostDetailActivity)
            viewPost.llSound.setOnClickListener(this@PostDetailActivity)
            viewPost.more.setOnClickListener(this@PostDetailActivity)
            viewPost.postAuthorAvatar.setOnClickListener(this@PostDetailActivity)
            viewPost.imageRoomState.setOnClickListener(this@PostDetailActivity)
            viewPost.imageSayHi.setOnClickListener(this@PostDetailActivity)
            // Long-press copies the post text only for super admins and only when the text is not
            // empty. Returning false otherwise leaves the event to the view's normal handling.
            viewPost.postContent.setOnLongClickListener { view: View ->
                val post = view as FullTextView
                val trim: CharSequence = post.getString().toString()
                if (AppHelper.isSuperAdmin() && trim.isNotEmpty()) {
                    val systemService = this@PostDetailActivity.getSystemService(CLIPBOARD_SERVICE)
                    val clipboardManager = systemService as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, post.getString().toString()))
                    ToastUtils.showRes(this@PostDetailActivity, R.string.copied)
                    return@setOnLongClickListener true
                }
                false
            }
        }
        commentAdapter?.setOnItemChildClickListener(this)
        commentAdapter?.setOnItemClickListener(this)
        commentAdapter?.setReplyListener(this)
        commentAdapter?.loadMoreModule?.setOnLoadMoreListener {
            commentAdapter?.let {
                // Page 1 always comes from the initial load or a refresh, so load-more asks for at
                // least page 2, even if the stored page is still 0 or 1.
                var page = it.getPage()
                if (page <= 1) {
                    page = 2
                }
                mPresenter?.getNewComments(postId, page)
            }
        }
        // When the adapter reports the row that is currently playing, playback is stopped. Any
        // other position is ignored.
        commentAdapter?.setPageListener { it ->
            if (mediaPlayer == null || it != playingPosition) {
                return@setPageListener
            }
            stopVoice()
        }
    }

    override fun onDestroy() {
        // The watcher and page listener are removed before teardown. headerBinding is cleared
        // after super, and later callbacks reach the header only through null-safe calls.
        viewBinding.editComment.removeTextChangedListener(textWatcher)
        commentAdapter?.clearPageListener()
        super.onDestroy()
        headerBinding = null
    }

    /**
     * Fills the list header from post and stores it as the current post. isInitial controls the
     * one part built only once, the image grid; everything else is rebound on every call. A
     * deleted post, or a screened post seen by anyone but its author, shows only a label: the
     * function returns before the banner, topic, text, images and voice are bound.
     */
    private fun bindPostDetail(post: PostListBean?, isInitial: Boolean) {
        post ?: return
        this.post = post
        postId = post.id
        headerBinding?.apply {
            root.visibility = View.VISIBLE
            // The top tag wins over the recommend tag when both apply.
            if (post.topEndTime != "") {
                viewPost.postTag.visibility = View.VISIBLE
                viewPost.postTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
            } else if (post.isRecommend == 1) {
                viewPost.postTag.visibility = View.VISIBLE
                viewPost.postTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_tag_recommend))
            } else {
                viewPost.postTag.visibility = View.GONE
            }
            ImageLoader2.loadAvatar(this@PostDetailActivity, post.postAvatar, viewPost.postAuthorAvatar)
            viewPost.postAuthorNick.text = post.postNickname
            viewPost.postTime.text = StringFormats.formatResource(R.string.post_status_posted, post.createTimeFormat)
            postBottomMore.likeNum.text = post.totalLike.toString()
            postBottomMore.commentNum.text = post.totalComment.toString()
            postBottomMore.shareNum.text = post.totalShare.toString()
            viewPost.viewNum.visibility = View.VISIBLE
            viewPost.viewNum.text = NumberFormatter.formatShortTenThousand(post.totalView, Locale.ENGLISH)
            postBottomMore.giftNum.text = NumberFormatter.formatShortTenThousand(post.totalGolds, Locale.ENGLISH)
            if (post.isVote == 2) {
                viewPost.postVote.setOnItemClickListener(this@PostDetailActivity)
                viewPost.postVote.setVoteData(post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions)
                viewPost.postVote.visibility = View.VISIBLE
            } else {
                viewPost.postVote.visibility = View.GONE
            }
            // The visibility badge is shown only to the author. Status 0 shows the review icon
            // before lookRang is checked; lookRang 1 shows public, 4 shows private, and anything
            // else hides the badge.
            if (post.postUid.toString() == AppHelper.getUserId()) {
                viewPost.postPermission.visibility = View.VISIBLE
                when {
                    post.status == 0 -> viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_review))
                    post.lookRang == 1 -> viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_public))
                    post.lookRang == 4 -> viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_private))
                    else -> viewPost.postPermission.visibility = View.GONE
                }
            }
            if (post.isLike == 1) {
                postBottomMore.likeNum.setTextColor(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.color_ff6a57))
                postBottomMore.likeImage.setImageDrawable(ResourceUtils.getDrawableFor(this@PostDetailActivity, R.drawable.icon_post_like_pre))
            } else {
                postBottomMore.likeNum.setTextColor(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.color_525252))
                postBottomMore.likeImage.setImageDrawable(ResourceUtils.getDrawableFor(this@PostDetailActivity, R.drawable.icon_post_like_nor))
            }
            // A deleted post hides the banner, topic, voice and images and shows only the deleted
            // label. The early return leaves its content, images and voice unbound.
            if (post.isDelete == 1) {
                line.visibility = View.GONE
                frameBanner.visibility = View.GONE
                line1.visibility = View.GONE
                constraintTopic.visibility = View.GONE
                viewPost.llSound.visibility = View.GONE
                viewPost.postListImage.visibility = View.GONE
                val foregroundColorSpan = ForegroundColorSpan(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.text_normal3))
                val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.special_operation_bg))
                val spannableStringBuilder = SpannableStringBuilder(" " + AppHelper.getStringById(R.string.post_delete) + " ")
                spannableStringBuilder.setSpan(backgroundColorSpan, 0, spannableStringBuilder.length, 17)
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length, 17)
                viewPost.postContent.text = spannableStringBuilder
                return
            }
            // A screened post gets the same treatment, but its author still sees the full post.
            if (post.isScreen == 1 && post.postUid.toString() != AppHelper.getUserId()) {
                line.visibility = View.GONE
                frameBanner.visibility = View.GONE
                line1.visibility = View.GONE
                constraintTopic.visibility = View.GONE
                viewPost.llSound.visibility = View.GONE
                viewPost.postListImage.visibility = View.GONE
                val foregroundColorSpan = ForegroundColorSpan(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.text_normal3))
                val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.special_operation_bg))
                val spannableStringBuilder = SpannableStringBuilder(" " + AppHelper.getStringById(R.string.post_screen) + " ")
                spannableStringBuilder.setSpan(backgroundColorSpan, 0, spannableStringBuilder.length, 17)
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length, 17)
                viewPost.postContent.text = spannableStringBuilder
                return
            }
            // The banner needs both an image and a link, since tapping it opens jumpUrl.
            if (!post.bannerUrl.isNullOrEmpty() && !post.jumpUrl.isNullOrEmpty()) {
                line.visibility = View.VISIBLE
                frameBanner.visibility = View.VISIBLE
                ImageLoader3.loadTransformedImageNoCache(GlideHelper.withFragmentActivity(this@PostDetailActivity), post.bannerUrl, DisplayUtils.dpToPx(10f), R.drawable.default_banner).into(imageBanner)
            } else {
                line.visibility = View.GONE
                frameBanner.visibility = View.GONE
            }
            if (post.topicId == 0) {
                line1.visibility = View.GONE
                constraintTopic.visibility = View.GONE
            } else {
                line1.visibility = View.VISIBLE
                constraintTopic.visibility = View.VISIBLE
                topicTitle.text = post.topicTitle
                topicDes.text = post.topicIntroduce
                GlideHelper.withFragmentActivity(this@PostDetailActivity).load(post.topicImage).apply(RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.icon_hot_topic).error(R.drawable.icon_hot_topic)).into(topicImage)
            }
            if (post.content!!.length > 0) {
                viewPost.postContent.visibility = View.VISIBLE
                viewPost.postContent.setMaxLine(0)
                viewPost.postContent.text = post.content!!
            } else {
                viewPost.postContent.visibility = View.GONE
            }
            // Images are bound only on the initial call. A later detail result from getPostDetail
            // keeps the existing grid instead of rebuilding it.
            if (isInitial) {
                val images = post.images
                if (images != null) {
                    val layoutParams = viewPost.postListImage.layoutParams
                    layoutParams.width = post.imgRecyclerWidth
                    layoutParams.height = post.imgRecyclerHeight
                    viewPost.postListImage.layoutParams = layoutParams
                    // itemType picks both the adapter mode and the column count. Type 1 gives mode
                    // 0 with 2 columns, 2 gives mode 1 with 3 columns, 3 gives mode 2 with 1
                    // column, and any other type gives mode 0 with 3 columns.
                    val adapter = when (post.itemType) {
                        2 -> PostImageAdapter(this@PostDetailActivity, 1)
                        3 -> PostImageAdapter(this@PostDetailActivity, 2)
                        else -> PostImageAdapter(this@PostDetailActivity, 0)
                    }
                    viewPost.postListImage.layoutManager = when (post.itemType) {
                        3 -> GridLayoutManager(this@PostDetailActivity, 1)
                        1 -> GridLayoutManager(this@PostDetailActivity, 2)
                        else -> GridLayoutManager(this@PostDetailActivity, 3)
                    }
                    viewPost.postListImage.adapter = adapter
                    // The grid shows thumbnails. Tapping one opens the viewer with the adapter's
                    // data list and the tapped position.
                    adapter.setNewInstance(post.thumbnails)
                    adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, v: View, pos: Int ->
                        ImageViewerHelper.preview(this@PostDetailActivity, pos, v, adapter.data)
                    }
                    // Visibility follows images rather than thumbnails, so an empty images list
                    // hides the grid even though the adapter was set.
                    viewPost.postListImage.visibility = if (post.images.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    viewPost.postListImage.visibility = View.GONE
                }
            }
            if (post.voice!!.isEmpty()) {
                viewPost.llSound.visibility = View.GONE
            } else {
                // The wave view gets half the clip length rounded up; for example, 7 seconds gives
                // a count of 4.
                viewPost.postSound.setCountAndRefresh((post.seconds + 1) / 2, true)
                viewPost.postSoundTime.text = String.format("%sS", post.seconds.toString())
            }
        }
    }

    private fun showEffectAnim() {
        mAnimManager.play(viewBinding.mEffectContainer)
    }

    /**
     * Voting is allowed only while the vote is open and only for non-authors. With no vote yet,
     * the chosen option is submitted. Tapping the option already voted for calls votePost with
     * false and voteNum instead of the option id. Tapping a different option after voting does
     * nothing.
     */
    override fun onItemClick2(optionId: Int, voteNum: Int, postId: Int) {
        val post = this.post
        if (post != null) {
            // voteEndTime is compared directly with TimeUtils.now(), so both must be in the same
            // unit.
            if (post.voteEndTime.toLong() < TimeUtils.now()) {
                ToastUtils.showRes(this, R.string.post_vote_end_tips)
                return
            }
            if (post.postUid.toString() == AppHelper.getUserId()) {
                ToastUtils.showRes(this, R.string.server_error_code6018)
                return
            }
            val voteInfo = post.getVoteInfo()
            if (voteInfo == null) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(true, post.id, optionId)
            } else if (voteInfo.id == optionId && voteNum > 0) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, post.id, voteNum)
            }
        }
    }

    /**
     * Every tap on the header, input bar and gift button comes here. While deleted is true (before
     * the detail loads, or for a deleted post) all of them are ignored.
     */
    override fun onClick(view: View?) {
        if (deleted) return

        when (view?.id) {
            R.id.comment_num -> {
                toggleKeyboard(true)
            }
            R.id.send_gift -> {
                sendGift()
            }
            R.id.share_num -> {
                val post = this.post
                // Private posts (lookRang 4) cannot be shared.
                if (post != null && post.lookRang == 4) {
                    ToastUtils.showRes(this, R.string.only_myself)
                    return
                }
                // The share dialog is built once and reused. Its callback reads the current post
                // at the moment a target is chosen, so it sees later updates such as screening.
                if (shareDialog == null) {
                    val shareList = ArrayList<CommonShareBean>()
                    shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    shareDialog = ShareDialog(this)
                    shareDialog?.setShareList(shareList, 2)
                    shareDialog?.setTypeCallback { type: ShareTarget? ->
                        val post1 = this@PostDetailActivity.post ?: return@setTypeCallback
                        if (post1.isScreen == 1) {
                            ToastUtils.showRes(this@PostDetailActivity, R.string.post_screen)
                            return@setTypeCallback
                        }
                        if (type == ShareTarget.FANS) {
                            // Choosing friends returns to onActivityResult with request 4099, and
                            // sharing to a room returns with 4100.
                            startActivityForResult(Intent(this@PostDetailActivity, ChoseUserActivity::class.java), 4099)
                        } else if (type == ShareTarget.ROOM) {
                            val intent = Intent(this@PostDetailActivity, HomeRoomRecentActivity::class.java)
                            intent.putExtra("shareType", 3)
                            intent.putExtra("postId", post1.id)
                            startActivityForResult(intent, 4100)
                            AnalyticsTracker.getInstance().getFirebaseAnalytics()
                                .logEvent("SC_Discover_Square_Share_Room", null)
                        }
                    }
                }
                shareDialog?.show()
            }
            R.id.ll_tools -> {
                // Opens the full reply editor with the current draft. The comment it creates comes
                // back with request 4097.
                ReplyCommentActivity.launch(this, 1, postId, post?.postNickname ?: "", viewBinding.editComment.editableText.toString(), 4097)
            }
            R.id.like_image, R.id.like_num -> {
                // The like is shown at once through likePost while the presenter call runs. A
                // position of -1 means the post itself rather than a comment.
                val post = this.post ?: return
                if (!post.canLike()) {
                    ToastUtils.showRes(this, R.string.blocked_hint)
                    return
                }
                if (post.isLike == 1) {
                    mPresenter?.cancelLike(post.id, 1, -1)
                    likePost(1, false, -1)
                } else {
                    mPresenter?.createLike(post.id, 1, -1)
                    likePost(1, true, -1)
                }
            }
            R.id.image_banner -> {
                post?.let {
                    WebViewActivity.startWithTitle(this, it.jumpUrl, "")
                }
            }
            R.id.constraint_topic -> {
                val post = this.post
                if (post != null) {
                    TopicDetailActivity.startWithData(this, post.topicId, TopicBean().apply {
                        setTitle(post.topicTitle)
                        introduce = post.topicIntroduce
                    })
                }
            }
            R.id.ll_sound -> {
                // A comment clip is stopped first. If the post's own clip is playing,
                // playingPosition is 0, and the toggle below stops it instead.
                if (playingPosition != 0) {
                    stopVoice()
                }
                headerBinding?.run {
                    viewPost.let { mListBinding ->
                        post?.let { post1 ->
                            this@PostDetailActivity.voiceAnimView = mListBinding.postSound
                            // A non-null player means a clip is still playing, so this tap stops
                            // it. Otherwise the post clip starts and playingPosition becomes 0.
                            if (mediaPlayer != null) {
                                stopVoice()
                            } else {
                                soundTime = mListBinding.postSoundTime
                                soundIcon = mListBinding.postSoundIcon
                                playingPosition = 0
                                playVoice(post1.voice!!, post1.seconds)
                            }
                        }
                    }
                }
            }
            R.id.more -> {
                post?.let {
                    DialogUtils.showPostMenu(this, it.id.toString(), AppHelper.isSuperAdmin(), false, it.postUid.toString() == AppHelper.getUserId(), this)
                }
            }
            R.id.post_author_avatar -> {
                UserDetailActivity.startWithTarget(this, post?.postUid.toString(), true)
            }
            R.id.send_comment -> {
                // When soundEnabled is false, the tap opens PerfectUserDetailsActivity instead of
                // sending.
                if (!ChatRoomManager.getInstance().soundEnabled) {
                    startActivity(Intent(this, PerfectUserDetailsActivity::class.java))
                    return
                }
                val fullText = viewBinding.editComment.text.toString()
                if (fullText.trim().isEmpty()) return
                // The send button stays disabled until createComment or createCommentFail turns it
                // back on, so a second tap cannot submit the same text again meanwhile.
                viewBinding.sendComment.isClickable = false
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(postId, fullText)
            }
            R.id.image_room_state -> {
                post?.let {
                    mPresenter?.let { forInRoom ->
                        showHUD(getString(R.string.loading))
                        // The HUD shown above is dismissed in the callback once entering the room
                        // finishes.
                        ChatRoomNavigator.enterRoom(this, it.postUid.toString(), it.roomId, forInRoom.getDisposable()) { _ ->
                            dismiss()
                        }
                    }
                }
            }
            R.id.image_say_hi -> {
                post?.let {
                    // If the viewer's own say-hi setting is off, a confirm dialog leads to the
                    // settings screen instead of the greet dialog.
                    if (!AppHelper.getBoolean("user_say_hi_status", true)) {
                        DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.open_say_hi_status_tips), true) { _ ->
                            startActivity(Intent(this, SetActivity::class.java))
                        }
                    } else {
                        val bean = FriendSquareBean().apply {
                            userId = it.postUid.toString()
                            avatar = it.postAvatar!!
                            sex = it.postSex
                            nickname = it.postNickname!!
                            if (!it.albumList.isNullOrEmpty()) {
                                images.addAll(it.albumList!!)
                            }
                        }
                        GreetDialogFragment.newInstance(bean).show(supportFragmentManager, GreetDialogFragment::class.java.simpleName)
                    }
                }
            }
            R.id.gift_num -> {
                post?.let {
                    GiftDetailFragment.newInstance(it.id)
                            .show(supportFragmentManager, GiftDetailFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Opens the gift dialog aimed at the post's author; authors cannot gift their own post. The
     * dispatcher and the dialog are created on the first call and reused, so the listener below
     * stays bound to this screen's header.
     */
    private fun sendGift() {
        val post = this.post ?: return
        toggleKeyboard(false)

        if (post.postUid.toString() == AppHelper.getUserId()) {
            ToastUtils.showRes(BaseApplication.getInstance(), R.string.send_gift_error_tips)
            return
        }

        if (giftDispatcher == null) {
            // Attached to the container the flying gift icons are drawn in. onResume reattaches
            // it, onPause pauses it and finish releases it.
            giftDispatcher = SeatGiftDispatcherAdapter(this, 5).also {
                it.attach(this, viewBinding.viewGiftDispatcherContainer)
            }
        }

        val toolbarHeight: Int = commonToolbar?.height ?: 0

        if (friendShareDialog == null) {
            friendShareDialog = ChatRoomGiftDialog(this, 3, AppHelper.getUserRegion(), post.id.toString()).apply {
                setGiftAnimationListener { giftIcon, effectUrl, giftName, giftCount, price, senderName, senderAvatar, giftUrl ->
                    val currentPost = this@PostDetailActivity.post ?: return@setGiftAnimationListener
                    // Adds count times unit price to the gift total and redraws the short figure.
                    // For example, 3 gifts at 10 each raise the total by 30.
                    currentPost.totalGolds = currentPost.totalGolds + (giftCount * price).toLong()
                    headerBinding?.postBottomMore?.giftNum?.run {
                        text = NumberFormatter.formatShortTenThousand(currentPost.totalGolds, Locale.ENGLISH)
                    }
                    headerBinding?.postBottomMore?.run {
                        // A gift with an effect url is queued for the full-screen effect. Other
                        // gifts fly their icon to the centre of the gift counter.
                        if (!effectUrl.isNullOrEmpty()) {
                            val nick = if (senderName.isEmpty()) AppHelper.getNickname() else senderName
                            val avatar = if (senderAvatar.isEmpty()) currentPost.postAvatar else senderAvatar
                            mAnimManager.enqueue(BigEffect(effectPath = effectUrl, dynamicSender = avatar, dynamicContent = giftName, dynamicUID = giftUrl), true)
                        } else {
                            giftDispatcher?.dispatch(GiftGiveResult().apply {
                                setGift_url(giftIcon)
                                setTargetX(giftNum.left + giftNum.width / 2)
                                // The target Y adds the header's top and the toolbar height to the
                                // counter's own centre.
                                setTargetY(root.top + giftNum.top + giftNum.height / 2 + toolbarHeight)
                            })
                        }
                    }
                }
            }
        }
        friendShareDialog?.run {
            // chatUser is the author, built lazily the first time this runs.
            updateSelectedUser(chatUser)
        }
    }

    override fun finish() {
        // Every call to finish returns RESULT_OK with whatever extras resultIntent has collected,
        // so callers must check extras rather than the result code.
        setResult(Activity.RESULT_OK, resultIntent)
        giftDispatcher?.release()
        giftDispatcher = null
        super.finish()
    }

    override fun onPause() {
        // Playback does not continue while paused. stopVoice also resets the timer and the
        // animation.
        if (mediaPlayer != null) {
            stopVoice()
        }
        giftDispatcher?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        giftDispatcher?.attach(this, viewBinding.viewGiftDispatcherContainer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results other than Activity.RESULT_OK are ignored. Request 4097 brings a new comment
        // from the reply screen, 4098 returns from comment detail, 4099 from choosing friends, and
        // 4100 from sharing to a room.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 4097) {
                if (requestCode != 4098) {
                    if (requestCode != 4099) {
                        if (requestCode == 4100) {
                            shareSuccess(intent?.getIntExtra("shareCount", 0) ?: 0, false)
                        }
                    } else {
                        val bean = post
                        // Sharing to friends is capped at 20 people a day. The count is kept in
                        // CacheManager under community_share_friends and expires at midnight.
                        if (bean == null || intent == null) return
                        val limitShareCount = 20
                        val countType = "community_share_friends"
                        val cacheSize: Int? = CacheManager.getInstance().get(countType, Int::class.java)
                        if (cacheSize != null && cacheSize >= limitShareCount) {
                            ToastUtils.showText(this, StringFormats.formatResource(R.string.times_limit_daily, limitShareCount))
                            return
                        }
                        val realCacheSize = cacheSize ?: 0
                        val date = DateUtils.secondsUntilMidnight()
                        val userIdList = intent.getStringArrayListExtra("uids") ?: return
                        if (userIdList.size == 0) return
                        // The whole selection is refused if it would pass the cap. With 15 already
                        // sent, choosing 6 gives 21 and is refused, while choosing 5 gives exactly
                        // 20 and is sent.
                        if (realCacheSize + userIdList.size > limitShareCount) {
                            ToastUtils.showText(this, StringFormats.formatResource(R.string.times_limit_daily, limitShareCount))
                            return
                        }
                        mPresenter?.also {
                            showHUD(ResourceUtils.getString(this, R.string.loading))
                            AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply {
                                    putInt("amount", userIdList.size)
                                })
                            it.sendShareMessage(userIdList, bean)
                            it.shareCount(bean.id, userIdList.size)
                            // The share total is raised locally without a toast. The new daily
                            // count is stored with an expiry of the seconds left until midnight.
                            shareSuccess(userIdList.size, false)
                            CacheManager.getInstance().put(countType, (realCacheSize + userIdList.size).toString(), date)
                        }
                    }
                } else {
                    // commentPosition was set when the detail screen was opened, so the result
                    // updates that same comment.
                    commentAdapter?.let { adapter ->
                        val adapterPosition = commentPosition
                        val bean = adapter.getItem(adapterPosition)
                        // A refresh request reloads the whole list instead of patching the one
                        // row.
                        if (intent != null && intent.getBooleanExtra("refresh", false)) {
                            viewBinding.refreshLayout.autoRefresh()
                            return
                        }
                        // like is -1 when the extra is missing. Only a 1 or 0 that differs from
                        // the current state changes the count, by one in each direction.
                        val like: Int? = intent?.getIntExtra("like", -1)
                        val currentLike = bean.isLike
                        if (like != null && like == currentLike) return

                        when {
                            like != null && like == 1 -> {
                                bean.isLike = 1
                                bean.totalLike = bean.totalLike + 1
                            }
                            like != null && like == 0 -> {
                                bean.isLike = 0
                                bean.totalLike = bean.totalLike - 1
                            }
                        }
                        if (bean.id == commentId) {
                            resultIntent.putExtra("comment_like", bean.isLike)
                        }
                        // The header row shifts every item by headerLayoutCount, so the notify
                        // position adds it.
                        adapter.notifyItemChanged(adapterPosition + adapter.headerLayoutCount)
                    }
                }
            } else {
                // The comment made in ReplyCommentActivity is handed to the presenter's
                // handleCommentBean.
                val bean = intent?.getParcelableExtra<CommentBean>("comment")
                bean?.let {
                    mPresenter?.handleCommentBean(it)
                }
            }
        }
    }

    /**
     * Remembers which comment was opened, so its 4098 result can update the same row.
     */
    override fun onReplyClick(type: Int, adapterPosition: Int, replyCount: Int) {
        commentAdapter?.getItem(adapterPosition)?.let {
            commentPosition = adapterPosition
            openCommentDetail(it, replyCount)
        }
    }

    /**
     * Handles the post menu and the menus it opens (report reasons, admin operations). All of them
     * are keyed by menuResId and report back to this same method.
     */
    override fun onPicked(pos: Int, item: MenuItem?) {
        // This local postId shadows the field and is 0 when no post is loaded.
        val postId = post?.id ?: 0

        when (item?.menuResId) {
            0 -> {
                AppHelper.copyText(this, postId.toString())
                ToastUtils.showRes(this, R.string.copied)
            }
            R.string.add_black_list -> {
                mPresenter?.blockUser(postId)
            }
            R.string.report -> {
                // The reason picker calls back into onPicked, where reasons 1 to 4 become report
                // codes 1 to 4.
                MenuPickerDialog.showPickerForMenuItems(this, listOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                ), this)
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(postId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(postId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(postId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(postId, 4)
            }
            R.string.delete -> {
                showConfirmDialog(postId, 1)
            }
            R.string.top_admin -> {
                post?.let {
                    val id = it.id
                    // For a post that is already pinned, the user must confirm, with its current
                    // end time shown, before it is pinned again.
                    if (it.topEndTime != "") {
                        DialogUtils.showCancelableConfirm(this, getString(R.string.sure), StringFormats.formatResource(R.string.post_already_top_tip, it.topEndTime), true) { _ ->
                            mPresenter?.topPost(id)
                        }
                        return
                    }
                    mPresenter?.topPost(id)
                }
            }
            R.string.recommend -> {
                post?.let {
                    // For a post that is already recommended, the user must confirm, with the
                    // recommend count shown, before it is recommended again.
                    if (it.recommendNum > 0) {
                        DialogUtils.showSimpleConfirm(this, StringFormats.formatResource(R.string.post_recommend, it.recommendNum)) { _ ->
                            mPresenter?.recommendPost(postId)
                        }
                        return
                    }
                    mPresenter?.recommendPost(postId)
                }
            }
            R.string.shield -> {
                mPresenter?.shieldPost(postId)
            }
            R.string.topic_remove -> {
                showConfirmDialog(postId, 2)
            }
            R.string.ban_square -> {
                mPresenter?.bannedSquare(postId)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(postId)
            }
            R.string.comment_admin_only -> {
                mPresenter?.setCommentingPermission(true, postId)
            }
            R.string.comment_all -> {
                mPresenter?.setCommentingPermission(false, postId)
            }
            R.string.admin_operate -> {
                post?.let { currentPost ->
                    DialogUtils.showPostAdminMenu(this, AdminMenuPermission().also {
                        it.setSuperAdmin(AppHelper.isSuperAdmin())
                        it.setTopicAdmin(false)
                        it.setPoster(currentPost.postUid.toString() == AppHelper.getUserId())
                        it.setHaveTopic(currentPost.topicId != 0)
                        it.setInTopic(false)
                        it.setAdminOnly(false)
                        it.setAdminOnly(currentPost.isAdminCommentOnly == 1)
                        it.setInPostDetail(true)
                        it.setTopInSquare(currentPost.topEndTime != "")
                    }, this@PostDetailActivity)
                }
            }
            R.string.cancel_top_square -> {
                post?.let {
                    mPresenter?.topPost(it.id, 3)
                }
            }
            R.string.top -> {
                post?.let {
                    // The user pin shows a fixed "50,000" figure in the confirm and passes the
                    // author's uid with type 2. The admin cancel above uses type 3.
                    DialogUtils.showCancelableConfirm(this, getString(R.string.sure), StringFormats.formatResource(R.string.user_top_post_tips, "50,000"), true) { _ ->
                        mPresenter?.topPost(it.id, 2, it.postUid.toString())
                    }
                }
            }
        }
    }

    /**
     * Type 1 confirms deleting the post and type 2 confirms removing it from its topic. Any other
     * type shows nothing.
     */
    private fun showConfirmDialog(id: Int, type: Int) {
        val message = when (type) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showCancelableConfirm(this, getString(R.string.sure), message, true) { _ ->
            when (type) {
                1 -> mPresenter?.deletePost(id)
                2 -> mPresenter?.topicRemove(id)
            }
        }
    }

    /**
     * Publishing the author's uid to UserIdLiveData makes onPostDataChanged close this page.
     */
    override fun blockUser() {
        operationSuccess()
        post?.let {
            UserIdLiveData.get().postValue(it.postUid.toString())
        }
    }

    override fun setCommentingPermission(isAdminOnly: Boolean) {
        dismiss()
        operationSuccess()
        // Stored on the post, so the admin menu shows the new commenting mode next time.
        post?.isAdminCommentOnly = if (isAdminOnly) 1 else 0
    }

    /**
     * Clears the topic fields on the post and hides the topic card. The admin menu then reports
     * that the post has no topic.
     */
    override fun topicRemove() {
        post?.run {
            topicId = 0
            topicTitle = ""
            topicIntroduce = ""
            topicImage = ""
            headerBinding?.constraintTopic?.visibility = View.GONE
        }
    }

    override fun recommendSuccess() {
        operationSuccess()
        post?.run {
            // Counted up locally, so the next recommend asks for confirmation.
            recommendNum = recommendNum + 1
        }
    }

    override fun cancelTopPostSuccess() {
        post?.topEndTime = ""
        // The caller receives "0" as post_top after an unpin, or the new end time after a pin.
        resultIntent.putExtra("post_top", "0")
        ToastUtils.showRes(this, R.string.action_success_tips)
    }

    override fun topPostSuccess(topEndTime: String) {
        post?.topEndTime = topEndTime
        resultIntent.putExtra("post_top", topEndTime)
        ToastUtils.showText(this, StringFormats.formatResource(R.string.post_top_success_tip, DateUtils.formatTimestampString(topEndTime, "yyyy-MM-dd HH:mm")))
    }

    override fun operationSuccess() {
        ToastUtils.showRes(this, R.string.action_success_tips)
    }

    override fun followSuccess() {
        ToastUtils.showRes(this, R.string.follow_success)
    }

    override fun readPost() {
        // Runs after the read call reports back, so the detail fetch always follows it.
        mPresenter?.getPostDetail(postId)
    }

    /**
     * Ends any pull-to-refresh and the HUD. A null or empty message shows no toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        dismiss()
        if (msg != null && msg.isNotEmpty()) {
            ToastUtils.showText(this, msg)
        }
    }

    /**
     * Deleting the post closes the page and returns resultIntent, as any other finish does.
     */
    override fun delPost(id: Int) {
        finish()
    }

    /**
     * Applies the server copy of the post. With closeOnDelete and a deleted post, finish is
     * scheduled 1.5 s later. deleted unlocks clicks only for posts that are not deleted. isInitial
     * is true only if no post was held before, so the image grid comes from the bundled copy or,
     * when opened by id, from this first server copy.
     */
    override fun getPostDetail(post: PostListBean) {
        if (closeOnDelete && post.isDelete == 1) {
            ToastUtils.showText(this, getString(R.string.post_delete))
            rootView?.postDelayed({ finish() }, 1500L)
        }
        deleted = post.isDelete == 1
        var isFirstLoad = true
        headerBinding?.viewPost?.run {
            // The room button needs a room id that is neither empty nor "0", and it is hidden on
            // the viewer's own post.
            imageRoomState.visibility = if (post.roomId.isNotEmpty() && post.roomId != "0" && AppHelper.getUserId() != post.postUid.toString()) View.VISIBLE else View.GONE
        }
        headerBinding?.viewPost?.imageSayHi?.visibility = if (post.showSayHi()) View.VISIBLE else View.GONE

        if (this.post != null) {
            isFirstLoad = false
        }
        bindPostDetail(post, isFirstLoad)
        this.post = post
        dismiss()
    }

    /**
     * First step of the default load: top comments replace the list and hot comments are
     * requested. hotCommentCount starts from the top count.
     */
    override fun getTopComments(data: List<CommentBean>) {
        hotCommentCount = data.size
        commentAdapter?.setNewInstance(data as MutableList<CommentBean>?)
        mPresenter?.getHotComments(postId)
    }

    /**
     * Hot comments are appended after the top ones and counted. Then page 1 of the newest comments
     * is requested, even when no hot comments came back.
     */
    override fun getHotComments(data: List<CommentBean>) {
        if (data.size > 0) {
            hotCommentCount += data.size
            commentAdapter?.addData(data)
        }
        mPresenter?.getNewComments(postId, 1)
    }

    /**
     * Replaces the list with the given comments and ends load-more. The all-comments footer is
     * added only if no footer is present.
     */
    override fun getPostDetailNotice(data: List<CommentBean>?) {
        viewBinding.refreshLayout.finishRefresh()
        dismiss()
        commentAdapter?.run {
            if (footerLayoutCount == 0) {
                setFooterView(createAllCommentsFooter())
            }
            setNewInstance(data as MutableList<CommentBean>?)
            loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Handles one page of comments, and page -1 reports a failed load-more. On page 1 the refresh
     * ends and footers are removed. The empty view is shown when both the result and the list are
     * empty, and at most one pending load action runs. Non-empty results are appended after any
     * top or hot comments.
     */
    override fun getPostDetailComments(data: List<CommentBean>, page: Int) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
            commentAdapter?.run {
                removeAllFooterView()
                if (data.isEmpty() && this.data.isNullOrEmpty()) {
                    emptyView?.let {
                        setFooterView(it)
                    }
                    setNewInstance(data as MutableList<CommentBean>?)
                }
                // Only the first matching action runs: gift dialog, then gift detail, then the
                // comment check, then the scroll. The two gift flags clear themselves.
                if (showGiftOnLoad) {
                    sendGift()
                    showGiftOnLoad = false
                } else if (showGiftDetailOnLoad) {
                    GiftDetailFragment.newInstance(postId)
                            .show(supportFragmentManager, GiftDetailFragment::class.java.simpleName)
                    showGiftDetailOnLoad = false
                } else if (checkCommentOnLoad) {
                    if (data.size > 0) {
                        // Position 1 is the first comment, since the header holds position 0.
                        scrollToPosition(1)
                    } else {
                        toggleKeyboard(true)
                    }
                } else if (scrollToCommentsOnLoad) {
                    scrollToPosition(1)
                }
            }
        }
        commentAdapter?.run {
            if (page == -1) {
                loadMoreModule.loadMoreFail()
                return
            }
            if (data.isEmpty()) {
                loadMoreModule.loadMoreEnd(true)
            } else {
                addData(data)
                // A full page means more may follow: page 1 turns load-more on and later pages
                // mark it complete. A short page ends it. For example, with a limit of 20, 7
                // comments on page 2 end load-more and still set the next page to 3.
                if (data.size >= getLimitItemCount()) {
                    if (page == 1) {
                        loadMoreModule.isEnableLoadMore = true
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }
                // The next load-more request reads this value.
                setPage(page + 1)
            }
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showRes(this, R.string.share_success)
    }

    /**
     * Adds shareCount to the post's share total and redraws it. The toast is shown only when asked
     * for.
     */
    override fun shareSuccess(shareCount: Int, showToast: Boolean) {
        if (showToast) {
            ToastUtils.showRes(this, R.string.share_success)
        }
        post?.run {
            totalShare = totalShare + shareCount
            headerBinding?.postBottomMore?.shareNum?.text = totalShare.toString()
        }
    }

    /**
     * Applies a like or unlike locally. adapterPosition -1 means the post in the header, and 0 or
     * more means a comment row. index is not read. Changes to the post, and to the comment whose
     * id equals commentId, are copied into resultIntent.
     */
    override fun likePost(index: Int, isLiked: Boolean, adapterPosition: Int) {
        if (adapterPosition == -1) {
            post?.let { currentPost ->
                if (isLiked) {
                    currentPost.isLike = 1
                    currentPost.totalLike = currentPost.totalLike + 1
                    headerBinding?.postBottomMore?.likeNum?.setTextColor(ResourceUtils.getColorForContext(this, R.color.color_ff6a57))
                    headerBinding?.postBottomMore?.likeImage?.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.icon_post_like_pre))
                    headerBinding?.postBottomMore?.likeImage?.playLikeAnimation()
                } else {
                    currentPost.isLike = 0
                    currentPost.totalLike = currentPost.totalLike - 1
                    headerBinding?.postBottomMore?.likeNum?.setTextColor(ResourceUtils.getColorForContext(this, R.color.color_525252))
                    headerBinding?.postBottomMore?.likeImage?.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.icon_post_like_nor))
                }
                headerBinding?.postBottomMore?.likeNum?.text = currentPost.totalLike.toString()
                resultIntent.putExtra("post_like", currentPost.isLike)
            }
        } else if (adapterPosition >= 0) {
            commentAdapter?.run {
                getItem(adapterPosition).let {
                    if (isLiked) {
                        it.isLike = 1
                        it.totalLike = it.totalLike + 1
                        // The row's view sits at headerLayoutCount plus the comment's position.
                        // The animation plays only if that view is bound and is a
                        // LikeAnimatorView.
                        getViewByPosition(headerLayoutCount + adapterPosition, R.id.comment_like_image)?.let { view ->
                            if (view is LikeAnimatorView) {
                                view.playLikeAnimation()
                            }
                        }
                    } else {
                        it.isLike = 0
                        it.totalLike = it.totalLike - 1
                    }
                    if (it.id == commentId) {
                        resultIntent.putExtra("comment_like", it.isLike)
                    }
                }
                notifyItemChanged(adapterPosition + headerLayoutCount)
            }
        }
    }

    /**
     * Applies the server's vote totals to the post and header, then republishes voteMap. This
     * screen's own observer receives it too and reapplies the same values.
     */
    override fun votePost(voteNum: Int, voteOptions: List<VotePostBean>) {
        dismiss()
        post?.let { post ->
            post.totalVoteNumber = voteNum
            post.voteOptions = voteOptions
            headerBinding?.viewPost?.postVote?.setVoteData(voteNum, post.voteEndTime, post.postUid.toString(), 0, voteOptions)
            voteMap.put(post.id, post)
            PostMapLiveData.getOrCreate().postValue(voteMap)
        }
    }

    /**
     * Handles taps on a comment row's avatar, like button and voice clip.
     */
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, adapterPosition: Int) {

        if (baseQuickAdapter !is PostCommentAdapter) {return}
        val adapter: PostCommentAdapter = baseQuickAdapter
        val commentBean = adapter.getItem(adapterPosition)

        fun onCommentLikeClicked() {
            // Deleted or screened comments refuse the like with one toast and blocked ones with
            // another. Otherwise the like toggles at once, with type 2 marking a comment.
            if (commentBean.isDelete == 1 || commentBean.isScreen == 1) {
                ToastUtils.showRes(this, R.string.comment_delete)
                return
            }
            if (!commentBean.canLike()) {
                ToastUtils.showRes(this, R.string.blocked_hint)
                return
            }
            if (commentBean.isLike == 1) {
                mPresenter?.cancelLike(commentBean.id, 2, adapterPosition)
                likePost(2, false, adapterPosition)
            } else {
                mPresenter?.createLike(commentBean.id, 2, adapterPosition)
                likePost(2, true, adapterPosition)
            }
        }
        when (view.id) {
            R.id.comment_avatar -> {
                UserDetailActivity.startWithTarget(this, commentBean.fromUid.toString(), true)
            }
            R.id.comment_like,
            R.id.comment_like_image -> {
                onCommentLikeClicked()
            }
            R.id.ll_comment_sound -> {
                // A clip playing in another row is stopped first. Tapping the row that is playing
                // reaches the stop branch below instead.
                if (playingPosition != adapter.headerLayoutCount + adapterPosition) {
                    stopVoice()
                }
                adapter.getViewByPosition(adapter.headerLayoutCount + adapterPosition, R.id.comment_sound)?.let { v ->
                    if (v is VoiceAnimView) {
                        this.voiceAnimView = v
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            adapter.getViewByPosition(adapter.headerLayoutCount + adapterPosition, R.id.comment_sound_icon)?.let {
                                soundIcon = it as AppCompatImageView
                            }
                            adapter.getViewByPosition(adapter.headerLayoutCount + adapterPosition, R.id.comment_sound_time)?.let {
                                soundTime = it as AppCompatTextView
                            }
                            // Stored with the header offset, so it never equals 0, the value used
                            // for the post's own clip.
                            playingPosition = adapterPosition + adapter.headerLayoutCount
                            playVoice(commentBean.replyVoice!!, commentBean.replySeconds)
                        }
                    }
                }
            }
        }

    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, adapterPosition: Int) {
        if (baseQuickAdapter !is PostCommentAdapter) {
            return
        }
        val commentBean = baseQuickAdapter.getItem(adapterPosition)
        commentPosition = adapterPosition
        openCommentDetail(commentBean, -1)
    }

    /**
     * replyCount is -1 from a plain row tap and the reply count from a reply link. The result
     * returns with request 4098.
     */
    private fun openCommentDetail(commentBean: CommentBean, replyCount: Int) {
        val intent = Intent(this, CommentDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("commentData", commentBean)
        bundle.putInt("commentId", commentBean.id)
        bundle.putInt("position", replyCount)
        bundle.putInt("postUid", post?.postUid ?: 0)
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, 4098)
        overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }

    /**
     * Inserts the new comment right after the top and hot comments and resets the input. Footers
     * are removed first, so the empty view goes away once a comment exists.
     */
    private fun sendCommentSuccess(commentBean: CommentBean) {
        ToastUtils.showRes(this, R.string.comment_success)
        commentAdapter?.run {
            removeAllFooterView()
            addData(hotCommentCount, commentBean)
            if (data.size > 1) {
                // Rebinds the row now directly after the new one, at hotCommentCount plus one plus
                // the header offset.
                commentAdapter?.notifyItemChanged(hotCommentCount + headerLayoutCount + 1)
            }
        }
        viewBinding.sendComment.isClickable = true
        dismiss()
        viewBinding.editComment.setText("")
        toggleKeyboard(false)
    }

    private fun toggleKeyboard(isOpen: Boolean) {
        val binding = viewBinding ?: return

        if (isOpen) {
            KeyboardUtils.showKeyboard(binding.editComment)
        } else {
            KeyboardUtils.hideKeyboardForViews(binding.editComment.context, binding.editComment)
        }
    }

    override fun handleCommentBean(commentBean: CommentBean) {
        sendCommentSuccess(commentBean)
    }

    /**
     * A comment with a positive id goes through the presenter to be inserted. Otherwise the input
     * is reset with a success toast and the list is left unchanged.
     */
    override fun createComment(commentBean: CommentBean) {
        if (commentBean.id > 0) {
            mPresenter?.handleCommentBean(commentBean)
        } else {
            ToastUtils.showRes(this, R.string.comment_success)
            commentAdapter?.removeAllFooterView()
            viewBinding.sendComment.isClickable = true
            dismiss()
            viewBinding.editComment.setText("")
            toggleKeyboard(false)
        }
    }

    /**
     * Re-enables send after a failure so the user can try again. The draft stays in the box.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        viewBinding.sendComment.isClickable = true
        dismiss()
    }

    /**
     * Does nothing while a player exists, so only one clip plays at a time. Preparation is
     * asynchronous, and playback and the timer start in onVoicePrepared.
     */
    private fun playVoice(path: String, seconds: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                try {
                    setOnPreparedListener { player -> onVoicePrepared(seconds, player) }
                    setOnCompletionListener { onVoiceCompleted() }
                    setDataSource(path)
                    setAudioStreamType(3)
                    prepareAsync()
                } catch (illegalArgumentException: IllegalArgumentException) {
                    // Playback is skipped when the source cannot be opened.
                } catch (iOException: IOException) {
                    // Playback is skipped when the source cannot be opened.
                }
            }
        }
    }

    /**
     * The animation, timer and stop icon start only when the tap handler has set an animation
     * view.
     */
    private fun onVoicePrepared(seconds: Int, player: MediaPlayer) {
        player.start()
        voiceAnimView?.let {
            it.setStartAnimation(true)
            mPresenter?.startTimer(seconds)
            soundIcon?.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.icon_voice_tag_stop))
        }
    }

    private fun onVoiceCompleted() {
        stopVoice()
        voiceAnimView?.setStartAnimation(false)
    }

    /**
     * Resets everything playback uses. mediaPlayer becomes null, which the tap handlers read as
     * nothing playing.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Handles timer ticks from the presenter. A total of 0 is ignored. A negative remaining value
     * means the clip ended, so the play icon and the full length are restored. Otherwise the
     * remaining seconds are shown, e.g. "5S".
     */
    override fun timerListener(total: Int, remaining: Int) {
        if (total != 0) {
            if (remaining < 0) {
                soundIcon?.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.icon_voice_tag_start))
                soundTime?.text = String.format("%sS", total.toString())
            } else {
                soundTime?.text = String.format("%sS", remaining.toString())
            }
        }
    }

    /**
     * Footer shown under the list set by getPostDetailNotice. Tapping it resets actionId to 0 and
     * restarts the normal top, hot and new comment chain.
     */
    private fun createAllCommentsFooter(): View {
        return LinearLayout(this).apply {
            this.layoutParams = ViewGroup.LayoutParams(-1, DisplayUtils.dpToPxFor(this@PostDetailActivity, 30f))
            gravity = Gravity.CENTER
            val textView = TextView(this@PostDetailActivity)
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setText(R.string.all_comments)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.setTextColor(ResourceUtils.getColorForContext(this@PostDetailActivity, R.color.full_text))
            addView(textView, params)
            textView.setOnClickListener {
                actionId = 0
                commentAdapter?.removeAllFooterView()
                mPresenter?.getTopComments(postId)
            }
        }
    }

    /**
     * Emoji grid with 8 columns. A tapped emoji is inserted at the cursor, and coerceAtLeast(0)
     * puts it at the start when the field reports no selection (-1).
     */
    private fun initEmojiView() {
        val binding = viewBinding

        binding?.run {
            recyclerEmoji.layoutManager = GridLayoutManager(this@PostDetailActivity, 8)
            recyclerEmoji.adapter = EmojiAdapter(this@PostDetailActivity).apply {
                resources.getStringArray(R.array.emoji)
                setEmojis(resources.getIntArray(R.array.emoji))
                setListener(object : EmojiAdapter.OnEmojiClickListener { override fun onEmojiClick(emoji: String) {
                    editComment.text?.insert(editComment.selectionStart.coerceAtLeast(0), emoji)
                } })
            }
            setEditViewAnimal(llReply)
        }
    }

    private fun initHeaderView() {
        // The empty view is inflated against the list for its layout params but not attached. It
        // is added as a footer only when no comments exist.
        emptyView = CommunityEmptyViewBinding.inflate(LayoutInflater.from(this), viewBinding.recyclerView, false)
                .let {
                    it.tagLine.visibility = View.VISIBLE
                    it.root
                }

        // The header starts hidden and becomes visible in bindPostDetail. Setting it as the
        // adapter header puts it at position 0, so headerLayoutCount offsets every comment
        // position.
        headerBinding = HeaderPostDetailBinding.inflate(LayoutInflater.from(this)).apply {
            root.visibility = View.GONE
            commentAdapter?.setHeaderView(root)
            val spacing = DisplayUtils.dpToPx(4f)
            viewPost.postListImage.addItemDecoration(GridSpacingItemDecoration(spacing, spacing))
            viewPost.imageRoomState.background = ResourceUtils.getDrawable(R.drawable.bg_item_friend_square_hi)
            viewPost.imageRoomState.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_detail_room))
            postBottomMore.giftNum.visibility = View.VISIBLE
        }
    }

    /**
     * Reuses one scroller and only changes its target on each call.
     */
    private fun scrollToPosition(position: Int) {
        val manager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        val scroller = smoothScroller ?: SnapLayoutManager(this, true)
        smoothScroller = scroller
        scroller.targetPosition = position
        manager.startSmoothScroll(smoothScroller)
    }

    companion object {
        /** Short forms callers use; each delegates to the named starter below. */
        fun start(context: Context?, postId: Int, close: Boolean) = startById(context, postId, close)

        fun start(context: Context?, postId: String, close: Boolean) = startByIdString(context, postId, close)

        fun start(context: Context?, postId: Int, actionId: Int, close: Boolean) = startWithAction(context, postId, actionId, close)

        /**
         * Arguments are passed on by position: openLike becomes close and openShare becomes
         * checkComment.
         */
        fun start(activity: Activity?, data: PostListBean, openComment: Boolean, openLike: Boolean, openShare: Boolean) =
            startForResult(activity, data, openComment, openLike, openShare)

        fun start(fragment: Fragment?, data: PostListBean, openComment: Boolean, openLike: Boolean, openShare: Boolean) =
            startFromFragment(fragment, data, openComment, openLike, openShare)

        /**
         * As above, openLink becomes close and openShare becomes checkComment.
         */
        fun startWithGift(fragment: Fragment?, data: PostListBean, openComment: Boolean, openLink: Boolean, openShare: Boolean, showGift: Boolean) =
            startFromFragmentShowingGift(fragment, data, openComment, openLink, openShare, showGift)

        /** Opens the post by id and checks its comments once loaded. */
        fun startCheckComment(context: Context?, postId: Int, close: Boolean) {
            // No post data is bundled, so the page loads the post by id. With checkComment it then
            // scrolls to the comments, or opens the keyboard when there are none.
            val bundle = Bundle().apply {
                putInt("postId", postId)
                putBoolean("close", close)
                putBoolean("checkComment", true)
            }
            if (context != null) {
                val intent = Intent(context, PostDetailActivity::class.java).apply {
                    putExtra("bundle", bundle)
                }
                context.startActivity(intent)
            }
        }

        /**
         * isComment scrolls to the comments once loaded. close closes the page if the post turns
         * out to be deleted. checkComment scrolls, or opens the keyboard when there are no
         * comments.
         */
        fun startForResult(activity: Activity?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean) {
            startForResultShowingGift(activity, data, isComment, close, checkComment, false)
        }

        /**
         * The bundled post is shown at once from this copy. The caller gets the result under
         * request 4097, carrying resultIntent's extras.
         */
        fun startForResultShowingGift(activity: Activity?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean, showGift: Boolean) {
            val bundle = Bundle().apply {
                putParcelable("postData", data)
                putBoolean("close", close)
                putBoolean("isComment", isComment)
                putBoolean("checkComment", checkComment)
                putBoolean("showGift", showGift)
            }
            if (activity != null) {
                val intent = Intent(activity, PostDetailActivity::class.java).apply {
                    putExtra("bundle", bundle)
                }
                activity.startActivityForResult(intent, 4097)
            }
        }

        /**
         * A nonzero actionId loads that action's comments instead of the default chain.
         */
        fun startWithAction(context: Context?, postId: Int, actionId: Int, close: Boolean) {
            val bundle = Bundle().apply {
                putInt("postId", postId)
                putBoolean("close", close)
                putInt("actionId", actionId)
            }
            if (context != null) {
                val intent = Intent(context, PostDetailActivity::class.java).apply {
                    putExtra("bundle", bundle)
                }
                context.startActivity(intent)
            }
        }

        fun startById(context: Context?, postId: Int, close: Boolean) {
            startByIdShowingGiftDetail(context, postId, close, false)
        }

        /**
         * showGiftDetail opens the gift detail sheet with the first page-1 comment result.
         */
        fun startByIdShowingGiftDetail(context: Context?, postId: Int, close: Boolean, showGiftDetail: Boolean) {
            val bundle = Bundle().apply {
                putInt("postId", postId)
                putBoolean("close", close)
                putBoolean("showGiftDetail", showGiftDetail)
            }
            if (context != null) {
                val intent = Intent(context, PostDetailActivity::class.java).apply {
                    putExtra("bundle", bundle)
                }
                context.startActivity(intent)
            }
        }

        /**
         * An id string that does not parse as an integer returns without opening the page.
         */
        fun startByIdString(context: Context?, idStr: String, close: Boolean) {
            val id: Int
            try {
                id = Integer.parseInt(idStr)
            } catch (e: Exception) {
                return
            }
            startById(context, id, close)
        }

        fun startFromFragment(fragment: Fragment?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean) {
            startFromFragmentShowingGift(fragment, data, isComment, close, checkComment, false)
        }

        /**
         * Fragment form of the launcher: the result goes to the fragment's onActivityResult with
         * request 4097.
         */
        fun startFromFragmentShowingGift(fragment: Fragment?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean, showGift: Boolean) {
            val bundle = Bundle().apply {
                putParcelable("postData", data)
                putBoolean("close", close)
                putBoolean("isComment", isComment)
                putBoolean("checkComment", checkComment)
                putBoolean("showGift", showGift)
            }
            if (fragment != null) {
                val intent = Intent(fragment.context, PostDetailActivity::class.java).apply {
                    putExtra("bundle", bundle)
                }
                fragment.startActivityForResult(intent, 4097)
            }
        }
    }
}
