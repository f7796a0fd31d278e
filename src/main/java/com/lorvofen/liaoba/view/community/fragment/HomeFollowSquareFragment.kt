/*
 * Shows a paged, pull-to-refresh feed of posts, with an optional two-column header of the user's
 * own topics, and handles taps on likes, votes, shares, voice clips and the post and admin menus.
 * Taps are handled here and forwarded to mPresenter. The presenter answers through the
 * HomeSquareContract.View callbacks, which change items of postAdapter in place and notify only
 * the affected row, offset by headerLayoutCount. currentPosition and currentPostId carry the
 * tapped row from a click into later dialog, menu and activity-result callbacks, so they must be
 * set before those flows start. Voice playback state is shared by playVoice, stopVoice,
 * timerListener and the adapter's detach listener, and vote and block results travel through
 * PostMapLiveData and UserIdLiveData, which this fragment also observes.
 */
package com.lorvofen.liaoba.view.community.fragment

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.databinding.LayoutMyHostTopicBinding
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.TimeUtils
import toast.ToastUtils
import glide.ext.GlideHelper
import app.dialog.ShareDialog
import cache.CacheManager
import app.livedata2.PostMapLiveData
import app.livedata2.UserIdLiveData
import app.topic.list.HomeMainSquareFragment
import app.share.ShareTarget
import java.io.IOException
import analytics.AnalyticsTracker

/**
 * Implements VoteView.OnItemClickListener2 so vote taps in the rows reach onItemClick2. Implements
 * OnPickedListener<MenuItem> so picks from the post menu, the admin menu and the report-reason
 * picker all arrive in onPicked.
 */
class HomeFollowSquareFragment : BaseVBFragment<LayoutBaseRefreshRecyclerBinding, HomeSquareLogic, HomeSquarePresenterImp>(), HomeSquareContract.View, VoteView.OnItemClickListener2, OnPickedListener<MenuItem> {

    /**
     * Read from the cache in onInitView and shown as page 1 in onFirstVisible, before the network
     * refresh loads fresh data.
     */
    private var cachedPosts: List<PostListBean>? = null
    private var postAdapter: PostListAdapter? = null
    private var topicAdapter: HotTopicListAdapter? = null
    /**
     * Set only after playVoice has finished setting up without an exception, and cleared by
     * stopVoice. Callers treat a non-null value as "a clip is preparing or playing".
     */
    private var player: MediaPlayer? = null
    private var voiceView: VoiceAnimView? = null
    private var voiceIcon: AppCompatImageView? = null
    private var voiceTime: AppCompatTextView? = null
    /**
     * Id of the post whose "more" menu was last opened. onPicked ignores every pick while it is 0.
     * The delete, copy, recommend, drop, shield, block and report actions send this id instead of
     * re-reading the row.
     */
    private var currentPostId = 0
    /**
     * Data index of the last tapped row, not counting the header. It is set by child clicks, item
     * clicks and vote clicks, and later read by share, menu, presenter and activity-result
     * handling. A tap on another row in between retargets those flows.
     */
    private var currentPosition = 0
    private var shareDialog: ShareDialog? = null
    /**
     * Adapter position of the row whose clip is playing, with the header included. It is -1 when
     * nothing plays and is compared with the position reported by the detach listener.
     */
    private var playingPosition = -1
    /**
     * Collects every post voted on here, keyed by post id. The whole map is published to
     * PostMapLiveData after each vote, so observers also receive earlier updates again.
     */
    private var updatedPosts = ArrayMap<Int, PostListBean>()

    override fun getViewImp(): BaseView<*> = this

    override fun onInitView(view: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        topicAdapter = HotTopicListAdapter(requireContext(), 1)
        cachedPosts = CacheManager.getInstance().getList("community_square_follow_post_cache", PostListBean::class.java)

        // The layout manager reports one screen width of extra layout space, so RecyclerView lays
        // out rows beyond the visible area as well.
        viewBinding?.recycler?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DisplayUtils.getScreenWidth(this@HomeFollowSquareFragment.context)
            }
        }
        viewBinding?.recycler?.adapter = postAdapter

        // The divider drawable is resolved from a theme attribute, so it follows the active theme.
        val resId = ResourceUtils.resolveThemeResourceId(requireContext(), R.attr.main_square_item_decoration)
        viewBinding?.recycler?.addItemDecoration(LineItemDecoration(context, resId, 6.dp, 0))
        (viewBinding?.recycler?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onEvent() {
        // A pull, or the autoRefresh call in onFirstVisible, runs onRefresh.
        viewBinding?.refresh?.setOnRefreshListener { onRefresh(it) }

        // The adapter reports detaching rows. Playback stops only when the reported position is
        // the playing one, so scrolling a playing clip off screen silences it.
        postAdapter?.setDetachListener { position -> onPlayingPositionChanged(position) }
        postAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMorePosts() }
        postAdapter?.setOnItemChildClickListener { adapter, view, position -> onChildClick(adapter, view, position) }
        postAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Observed with this fragment as lifecycle owner. Each published map, including the one
        // sent by votePost here, is replayed row by row through updatePostVote.
        PostMapLiveData.getOrCreate().observe(this) { map -> applyPostUpdates(map) }
        // A blocked user's id, published by blockUser here or by other screens, removes all of
        // that user's posts from this list.
        UserIdLiveData.getOrCreate().observe(this) { uid -> removePostsByUid(uid) }
    }

    /**
     * The cached posts fill page 1 first so the list is not blank. autoRefresh then fires the
     * refresh listener, which requests page 1 and the topic list.
     */
    override fun onFirstVisible() {
        postAdapter?.addDataWithPage(1, cachedPosts)
        viewBinding?.refresh?.autoRefresh()
    }
    /**
     * Builds the "my topics" header as a two-column grid backed by topicAdapter and attaches it to
     * postAdapter. getMyTopicList calls this only while the adapter has no header, so the header
     * is added once. The scroll to position 0 brings the new header into view.
     */
    private fun addMyTopicHeader() {
        val headerBinding = LayoutMyHostTopicBinding.inflate(LayoutInflater.from(context))
        headerBinding.hostingTopicView.setVisibility(View.VISIBLE)
        headerBinding.recyclerMy.setLayoutManager(GridLayoutManager(context, 2))
        headerBinding.recyclerMy.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(context, 16f),
                DisplayUtils.dpToPx(context, 15f), true
            )
        )
        headerBinding.recyclerMy.setAdapter(topicAdapter)
        headerBinding.root.setBackgroundColor(ResourceUtils.resolveThemeColor(requireContext(), R.attr.main_background_white))
        postAdapter?.setHeaderView(headerBinding.root)
        viewBinding?.recycler?.smoothScrollToPosition(0)
    }

    /**
     * finishRefresh(10000, false, false) finishes the indicator after 10000 ms as a fallback.
     * getPostListSuccess for page 1, getPostListFail or showErrorWithStatus finish it sooner. A
     * playing clip is stopped before the rows are reloaded, and the topic list and page 1 are
     * requested together.
     */
    private fun onRefresh(it: RefreshLayout) {//下拉刷新
        it.finishRefresh(10000,false,false)
        if (player != null) stopVoice()
        // 再次查询用户是否有话题
        mPresenter?.getMyTopicList()
        mPresenter?.getPostList(1,1)
        (parentFragment as? HomeMainSquareFragment)?.addSkin()
    }
    /**
     * Requests the page number the adapter reports, or 1 if the adapter has been cleared.
     */
    private fun loadMorePosts() {//加载更多
        mPresenter?.getPostList(postAdapter?.page ?: 1,1)
    }

    /**
     * The header is added only for the first non-empty result. An empty result keeps an existing
     * header, but setNewInstance still empties its grid.
     */
    override fun getMyTopicList(data: List<TopicBean>) {
        if (postAdapter?.headerLayoutCount == 0 && data.isNotEmpty()) {
            addMyTopicHeader()
        }
        topicAdapter?.setNewInstance(data)
    }

    /**
     * This feed shows no hot topics, top posts, recommendations or follow button, so these
     * contract callbacks are left empty.
     */
    override fun getHotTopic(data: List<TopicBean>) {

    }
    override fun getTopPostList(data: List<PostListBean>) {
    }
    override fun getRecommendInfo(data: CommunityRecommendBean) {
    }
    override fun followSuccess(isFollow: Boolean) {
    }

    /**
     * Driven by the presenter timer that playVoice starts. With a non-zero tempTime and a negative
     * state, the icon returns to the start drawable and tempTime is shown; for example tempTime 12
     * shows "12S". With state 7 the label shows "7S". When tempTime is 0 the views are left
     * unchanged.
     */
    override fun timerListener(tempTime: Int, state: Int) {
        if (tempTime != 0) {
            if (state < 0) {
                voiceIcon?.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.icon_voice_tag_start))
                voiceTime?.text = "${tempTime}S"
            } else {
                voiceTime?.text = "${state}S"
            }
        }
    }

    /**
     * Applies a like or unlike before the server answers, because onChildClick calls this right
     * after sending the request. Type 1 targets the post; any other type targets its first
     * comment, if there is one. Counts move by exactly one. The animation plays only on a like,
     * and the view is looked up at position plus headerLayoutCount because getViewByPosition takes
     * adapter positions.
     */
    override fun likePost(type: Int, like: Boolean, position: Int) {
        val adapter = postAdapter ?: return
        val post = adapter.getItem(position)
        if (type == 1) {//点赞贴子
            if (like) {
                post.isLike = 1
                post.totalLike++
                val likeImage = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.like_image)
                if (likeImage is LikeAnimatorView) {
                    likeImage.playAnimation()
                }
            } else {
                post.isLike = 0
                post.totalLike--
            }
        } else { //点赞评论
            post.postCommentInfo?.get(0)?.let { comments ->
                if (like) {
                    comments.isLike = 1
                    comments.totalLike++
                    val like = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_like_image)
                    if (like is LikeAnimatorView) {
                        like.playAnimation()
                    }
                } else {
                    comments.isLike = 0
                    comments.totalLike--
                }
            }
        }
        // Payload 1 is the same payload the 4097 result branch uses after changing like state.
        adapter.notifyItemChanged(adapter.headerLayoutCount + position, 1)
    }

    /**
     * The id check keeps a position that has gone stale, for example after a refresh, from
     * removing a different post.
     */
    override fun delPost(postId: Int, position: Int) {
        val adapter = postAdapter ?: return
        val post = adapter.getItem(position)
        if (postId != post.id) return
        adapter.removeAt(position)
    }

    /**
     * Finishes the indicator and passes page -1 with no list to the adapter for the failed load.
     */
    override fun getPostListFail() {
        viewBinding?.refresh?.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
    }

    /**
     * For page 1, an empty result installs an empty view with the follow-feed message, and the
     * refresh indicator is finished. Every page, including an empty one, is handed to
     * addDataWithPage with its page number.
     */
    override fun getPostListSuccess(list: List<PostListBean>, page: Int) {
        if (page == 1) {
            if (list.isEmpty()) {
                postAdapter?.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view, null).apply {
                    val content = findViewById<TextView>(com.taobao.accs.R.id.content)
                    content.setText(R.string.post_follow_empty)
                    content.setTextColor(ResourceUtils.getColor2(R.color.special_login))
                })
            }
            viewBinding?.refresh?.finishRefresh()
        }
        postAdapter?.addDataWithPage(page, list)
    }

    /**
     * Dismisses the HUD that was shown when the friend share started in onActivityResult.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    /**
     * Adds count to the share total of the row at currentPosition, so currentPosition must still
     * point at the shared post. Payload 2 notifies only that row. isReview only adds the success
     * toast.
     */
    override fun shareSuccess(count: Int, isReview: Boolean) {
        if (isReview) {
            ToastUtils.showToast(context, R.string.share_success)
        }
        val adapter = postAdapter ?: return
        val post = adapter.getItem(currentPosition)
        post.totalShare += count
        adapter.notifyItemChanged(adapter.headerLayoutCount + currentPosition, 2)
    }

    override fun getTopicInfo(data: TopicBean) = Unit

    override fun getPermission(isDelete: Boolean) = Unit

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }
    /**
     * The top end time is stored only when the row at position still has the same id. The toast
     * shows the date formatted as "yyyy-MM-dd HH:mm".
     */
    override fun topPostSuccess(date: String, id: Int, position: Int, deleteOther: Boolean) {
        postAdapter.let {
            if (id == it?.getItem(position)?.id){
                it?.getItem(position)?.topEndTime=date
            }
        }
        ToastUtils.showToastMessage(context,StringFormats.formatResource(R.string.post_top_success_tip,DateUtils.formatTimestampString(date, "yyyy-MM-dd HH:mm")))
    }

    /**
     * Writes "0" as the top end time when the ids match. The toast shows whenever an item exists
     * at that position.
     */
    override fun cancelTopPostSuccess(id: Int, currentPosition: Int, deleteOther: Boolean) {
        postAdapter?.let {
            val item = it.getItem(currentPosition)
            if (item != null) {
                if (id == item.id){
                    item.topEndTime="0"
                }
                ToastUtils.showToast(context, R.string.action_success_tips)
            }
        }
    }

    /**
     * The bounds check and the id check guard against a list that changed meanwhile. The increment
     * makes the next recommend pick in onPicked show the confirm dialog with the new count.
     */
    override fun recommendSuccess(position: Int, id: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position < it.data.size) {
                val item = it.getItem(position)
                if (item.id == id) {
                    item.recommendNum = item.recommendNum + 1
                }
            }
        }
    }
    /**
     * Clearing all four topic fields hides the topic on the row and makes the admin menu's
     * haveTopic false on its next build.
     */
    override fun topicRemove(postId: Int, currentPosition: Int) {
        postAdapter.let { adapter ->
            if (adapter != null) {
                val post = adapter.getItem(currentPosition)
                if (post?.id == postId){
                    post?.topicId = 0
                    post?.topicTitle = ""
                    post?.topicImage = ""
                    post?.topicIntroduce = ""
                    adapter.notifyItemChanged(currentPosition + adapter.headerLayoutCount)
                }
            }
        }
    }

    override fun cancelTopicPost(postId: Int, currentPosition: Int) = Unit

    /**
     * Stores 1 or 0, which the admin menu later reads as adminOnly.
     */
    override fun setCommentingPermission(isForbid: Boolean, id: Int, currentPosition: Int) {
        postAdapter.let {
            if (it != null){
                val item = it.getItem(currentPosition)
                if (item != null) {
                    if (item.id == id){
                        item.isAdminCommentOnly = if (isForbid) 1 else 0
                    }
                }
            }
        }
    }

    /**
     * Publishes the author's uid instead of removing rows directly. This fragment's observer then
     * drops that user's posts through removePostsByUid, and so does any other observer.
     */
    override fun blockUser(position: Int, id: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position < it.data.size) {
                val item = it.getItem(position)
                if (item.id == id) {
                    UserIdLiveData.getOrCreate().value = item.postUid.toString()
                }
            }
        }
    }

    /**
     * When the id matches, the vote totals and options are replaced, the row is redrawn with
     * payload 3, and the post is added to updatedPosts before the whole map is published. The HUD
     * from onItemClick2 is dismissed even when nothing matched.
     */
    override fun votePost(postId: Int, totalVoteNumber:Int, voteOptions: List<VotePostBean>, currentPosition: Int) {
        postAdapter?.let {
            val item = it.getItem(currentPosition)
            if (item != null && item.id == postId){
                item.totalVoteNumber = totalVoteNumber
                item.voteOptions = voteOptions
                it.notifyItemChanged(currentPosition + it.headerLayoutCount, 3)
                updatedPosts[item.id] = item
                PostMapLiveData.getOrCreate().value = updatedPosts
            }
        }
        dismiss()
    }

    /**
     * Clears both the HUD and the refresh indicator so neither stays on screen after a failed
     * request.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        viewBinding?.refresh?.finishRefresh()
        ToastUtils.showToastMessage(context, msg)
    }

    /**
     * Pauses Glide requests when a pager hides this page. Nothing in this fragment resumes them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            context?.let { GlideHelper.withContext(it).pauseRequests() }
        }
    }

    /**
     * Any playing clip is stopped when the fragment pauses, and Glide requests are paused too.
     */
    override fun onPause() {
        if (player != null) stopVoice()
        super.onPause()
        context?.let { GlideHelper.withContext(it).pauseRequests() }
    }

    /**
     * Handles a tap on a vote option; position is the data index. A vote is refused if
     * voteEndTime, parsed as a long, is before server time, or if the viewer wrote the post.
     * Without an existing vote, type is sent with the first flag true. With an existing vote whose
     * id equals type and a positive id, id is sent with the flag false. Every other combination
     * does nothing.
     */
    override fun onItemClick2(type: Int, id: Int, position: Int) {
        currentPosition = position
        val adapter = postAdapter ?: return
        val post = adapter.getItem(currentPosition) ?: return
        // voteEndTime must be numeric text; Long.parseLong throws NumberFormatException otherwise.
        if (java.lang.Long.parseLong(post.voteEndTime) < TimeUtils.getServerTime()) {
            ToastUtils.showToast(context, R.string.post_vote_end_tips)
            return
        }
        if (post.postUid.toString() == AppHelper.getUserId()) {
            ToastUtils.showToast(context, R.string.server_error_code6018)
            return
        }

        val voteInfo = post.getVoteInfo()
        if (voteInfo == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, post.id, type,currentPosition)
        } else {
            if (voteInfo.id == type) {
                if (id > 0) {
                    showHUD(getString(R.string.loading))
                    mPresenter?.votePost(false, post.id, id,currentPosition)
                }
            }
        }
    }

    /**
     * Dispatches on the id of the clicked child view. currentPosition is set first so that share,
     * menu and activity-result flows started here target this row.
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostListAdapter) return
        val data = adapter.getItem(position)
        currentPosition = position
        when (view.id) {
            R.id.view_comment -> PostDetailActivity.startFromFragment(this@HomeFollowSquareFragment, data, true, true, false)
            // Liking needs a reviewed post that canLike allows. An unreviewed post shows
            // waiting_review, and a refused like shows blocked_hint.
            R.id.like_image, R.id.like_num -> {
                if (!data.isReviewed) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                } else if (data.canLike()) {
                    if (data.isLike == 0) {//点赞
                        mPresenter?.createLike(data.id, 1,position)
                        likePost(1, true,position)
                    } else {
                        mPresenter?.cancelLike(data.id, 1,position)
                        likePost(1, false,position)
                    }
                } else {
                    ToastUtils.showToast(context, R.string.blocked_hint)
                }
            }
            R.id.comment_like_image, R.id.comment_like -> {
                // Only the first comment is shown on a row, so only it can be liked here. A null
                // comment list does nothing.
                data.postCommentInfo?.get(0)?.let { comment ->
                    if (comment.canLike()) {
                        if (comment.isLike == 0) {
                            mPresenter?.createLike(comment.id, 2,position)
                            likePost(2, true,position)
                        } else {
                            mPresenter?.cancelLike(comment.id, 2,position)
                            likePost(2, false,position)
                        }
                    } else {
                        ToastUtils.showToast(context, R.string.blocked_hint)
                    }
                }
            }
            // The share dialog is built once and reused. Its callback rereads the post from
            // currentPosition, so the post shared is the one tapped last. A lookRang of 4 shows
            // the only_myself toast instead.
            R.id.share_num -> {//分享
                if (!data.isReviewed) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                } else if (data.lookRang == 4) {
                    ToastUtils.showToast(context, R.string.only_myself)
                } else {
                    if (shareDialog == null) {
                        val mData: MutableList<CommonShareBean> = ArrayList()
                        mData.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                        mData.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                        val dialog = ShareDialog(requireContext())
                        dialog.setShareList(mData, 2)
                        dialog.setTypeCallback { type -> onShareTypeCallback(data, type) }
                        shareDialog = dialog
                    }
                    shareDialog?.show()
                }
            }
            // Passes the topic id together with a TopicBean holding the title and introduction the
            // row already has.
            R.id.post_topic -> {//跳转话题详情
                TopicDetailActivity.startWithData(context, data.topicId, TopicBean().apply {
                    title = data.topicTitle
                    introduce = data.topicIntroduce
                })
            }
            // Stores the post id for onPicked. The menu receives the super-admin flag and whether
            // the viewer is the author.
            R.id.more -> { //打开动态操作入口
                currentPostId = data.id
                DialogUtils.showPostMenu(
                    context,
                    data.id.toString(),
                    AppHelper.isSuperAdmin(),
                    false,
                    data.postUid.toString() == AppHelper.getUserId(),
                    this
                )
            }
            // If another row or view was playing, it is stopped first. A tap on the row that is
            // playing then finds player null and starts again; a tap on a stopped row plays it.
            // For example, with row A playing, a tap on row B stops A and starts B.
            R.id.ll_comment_sound -> {//播放贴子评论语音
                val view = adapter.getViewByPosition( adapter.headerLayoutCount + position, R.id.comment_sound)
                if (null == view) return
                if (playingPosition != adapter.headerLayoutCount + position || voiceView !== view) {
                    stopVoice()
                }
                if (view is VoiceAnimView) {
                    voiceView = view
                    if (player != null) {//正在播放
                        stopVoice()
                    } else {
                        // Unlike the post-voice branch, these lookups cast without a null check,
                        // and the first comment's voice URL is read with !!.
                        voiceIcon = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_icon) as AppCompatImageView
                        voiceTime = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_time) as AppCompatTextView
                        playingPosition = adapter.headerLayoutCount + position
                        playVoice(data.postCommentInfo!![0].replyVoice!!, data.postCommentInfo!![0].replySeconds)
                    }
                }
            }
            // Same flow as the comment voice branch, but for the post's own clip. The icon and
            // time views are assigned only when found, so earlier references can remain when a
            // lookup fails.
            R.id.ll_sound -> {//播放贴子语音
                val view = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound)
                if (null == view) return
                if (playingPosition != adapter.headerLayoutCount + position || voiceView !== view) {
                    stopVoice()
                }
                if (view is VoiceAnimView) {
                    voiceView = view
                    if (player != null) {
                        stopVoice()
                    } else {
                        adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_icon)?.also { voiceIcon = it as AppCompatImageView }
                        adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_time)?.also { voiceTime = it as AppCompatTextView }
                        playingPosition = adapter.headerLayoutCount + position
                        playVoice(data.voice!!, data.seconds)
                    }
                }
            }
            R.id.post_author_avatar -> {//用户主页
                UserDetailActivity.startWithTarget(context, data.postUid.toString(), true)
            }
            R.id.comment_num -> {
                if (!data.isReviewed) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                } else {
                    PostDetailActivity.startFromFragment(this@HomeFollowSquareFragment, data, false, true, true)
                }
            }
            R.id.gift_num -> {
                if (!data.isReviewed) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                } else {
                    PostDetailActivity.startFromFragmentShowingGift(this@HomeFollowSquareFragment, data, false, true, false, true)
                }
            }
            // Shows a HUD and hands the presenter's disposable to ChatRoomNavigator.
            // onRoomShareDone dismisses the HUD whatever the result.
            R.id.image_room_state -> {//进入房间
                showHUD(getString(R.string.loading))
                mPresenter?.let {
                    ChatRoomNavigator.handleUserStatus(context, data.postUid.toString(), data.roomId, it.disposable) { b ->
                        onRoomShareDone(
                            b
                        )
                    }
                }
            }
        }
    }
    private fun onRoomShareDone(b: Boolean?) {
        dismiss()
    }

    /**
     * A post with isScreen 1 shows the post_screen toast and is not shared. FANS opens the friend
     * picker with request 4099 and ROOM opens the recent-room list with request 4100; both results
     * are handled in onActivityResult. The ROOM path also passes shareType 3 and the post id and
     * logs an analytics event.
     */
    private fun onShareTypeCallback(data: PostListBean, type: ShareTarget?) {
        val curData = postAdapter?.getItem(currentPosition) ?: return
        if (curData.isScreen ==1){
            ToastUtils.showToast(context,R.string.post_screen)
        }else {
            when (type) {
                ShareTarget.FANS -> {//分享给好友
                    startActivityForResult(Intent(context, ChoseUserActivity::class.java), 4099)
                }
                ShareTarget.ROOM -> {//分享到房间
                    val roomIntent = Intent(context, HomeRoomRecentActivity::class.java)
                    roomIntent.putExtra("shareType", 3)
                    roomIntent.putExtra("postId", curData.id)
                    startActivityForResult(roomIntent, 4100)
                    AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Discover_Square_Share_Room", null)
                }
                else -> {

                }
            }
        }
    }

    /**
     * A whole-row tap opens the detail screen only for reviewed posts. currentPosition changes
     * only after that check passes.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostListAdapter) return
        val post = adapter.getItem(position)
        if (!post.isReviewed) {
            ToastUtils.showToast(context, R.string.waiting_review)
            return
        }
        currentPosition = position
        PostDetailActivity.startFromFragment(this@HomeFollowSquareFragment, post, false, true, false)
    }

    /**
     * Receives picks from the post menu, the admin menu and the report-reason picker. The copy
     * entry is matched by a menuResId of 0.
     */
    override fun onPicked(pos: Int, menuItem: MenuItem?) {//操作入口点击
        if (0 == currentPostId) return
        when (menuItem?.menuResId) {
            // After confirmation, topPost is called with 2 and the author's uid.
            R.string.top -> {//点击精选加精
                val post = postAdapter?.getItem(currentPosition) ?: return
                DialogUtils.showCancelableConfirm(
                    context,
                    getString(R.string.sure),
                    StringFormats.formatResource(R.string.user_top_post_tips, "50,000"),
                    true
                ) { mPresenter?.topPost(post.id, currentPosition, 2, post.postUid.toString()) }
            }
            R.string.delete -> {//删除
                showConfirmDialog(1)
            }
            0 -> {//复制
                AppHelper.copyToClipboard(requireContext(), currentPostId.toString())
                ToastUtils.showToast(BaseApplication.appContext, R.string.copied)
            }
            // A post that was already recommended asks for confirmation and shows the current
            // count. Otherwise the recommendation is sent straight away.
            R.string.recommend -> {
                postAdapter?.getItem(currentPosition)?.let { post ->
                    if (post.recommendNum > 0) {//已推荐
                        DialogUtils.showSimpleConfirm(context, StringFormats.formatResource(R.string.post_recommend, post.recommendNum)) { mPresenter?.recommendPost(currentPosition, currentPostId) }
                    } else {
                        mPresenter?.recommendPost(currentPosition, currentPostId)
                    }
                }
            }
            R.string.no_recommended -> {//不给推荐
                mPresenter?.dropPost(currentPostId)
            }
            // A post whose topEndTime is not empty counts as already topped and asks for
            // confirmation, showing that end time.
            R.string.top_admin -> {//置顶
                postAdapter?.getItem(currentPosition)?.let { post ->
                    val id = post.id
                    if (post.topEndTime != "") {//已置顶
                        DialogUtils.showCancelableConfirm(
                            context,
                            getString(R.string.sure),
                            StringFormats.formatResource(R.string.post_already_top_tip, post.topEndTime),
                            true
                        ) { mPresenter?.topPost(id, currentPosition) }
                    } else {
                        mPresenter?.topPost(id, currentPosition)
                    }
                }
            }
            R.string.shield -> {//屏蔽
                mPresenter?.shieldPost(currentPostId)
            }
            R.string.add_black_list -> {//黑名单
                mPresenter?.blockUser(currentPosition, currentPostId)
            }
            R.string.reason_1 -> mPresenter?.reportPost(currentPostId, 1)
            R.string.reason_2 -> mPresenter?.reportPost(currentPostId, 2)
            R.string.reason_3 -> mPresenter?.reportPost(currentPostId, 3)
            R.string.reason_4 -> mPresenter?.reportPost(currentPostId, 4)
            R.string.ban_square -> mPresenter?.bannedSquare(currentPosition, currentPostId) //禁止广场
            // Builds the permission set from the current row and the viewer, then opens the admin
            // menu, whose picks come back into this method.
            R.string.admin_operate -> {
                val post = postAdapter?.getItem(currentPosition) ?: return
                val menuData = AdminMenuPermission().apply {
                    isSuperAdmin = AppHelper.isSuperAdmin()
                    isTopicAdmin = false
                    isPoster = post.postUid.toString() == AppHelper.getUserId()
                    haveTopic = post.topicId != 0
                    inTopic = false
                    adminOnly = post.isAdminCommentOnly == 1
                    isTopInSquare = post.topEndTime != ""
                }
                DialogUtils.showPostAdminMenu(context, menuData, this)
            }
            // Calls topPost with 3 for the post at currentPosition.
            R.string.cancel_top_square -> {
                postAdapter?.getItem(currentPosition)?.let { post -> mPresenter?.topPost(post.id, currentPosition, 3) }
            }
            R.string.topic_remove -> {
                showConfirmDialog(2)
            }
            // The report reasons open a second picker that also reports to this listener. reason_1
            // to reason_4 then send report codes 1 to 4.
            R.string.report -> {//举报
                val reportList: MutableList<MenuItem?> = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                MenuPickerDialog.showPickerForMenuItems(requireContext(), reportList, this)
            }
        }
    }

    /**
     * Type 1 asks to confirm deletion and type 2 asks to confirm topic removal; any other type
     * returns without a dialog. The callback reads currentPostId and currentPosition when the user
     * confirms, not when the dialog opens.
     */
    private fun showConfirmDialog(type: Int) {
        val message = when (type) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }

        DialogUtils.showCancelableConfirm(
            context,
            getString(R.string.sure),
            message,
            true
        ) { s ->
            when (type) {
                1 -> mPresenter?.deletePost(currentPostId, currentPosition)
                2 -> mPresenter?.topicRemove(currentPostId, currentPosition, false)
            }
        }
    }

    /**
     * Only RESULT_OK results are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            // Copies like state for the post and its first comment back from the detail screen. A
            // missing extra yields -1, which matches no branch and leaves the value alone. For
            // example, isLike 0 with post_like 1 sets isLike to 1 and adds one to totalLike.
            // post_top, if present, replaces topEndTime, and the row is redrawn with payload 1.
            4097 -> {
                data ?: return
                val post = postAdapter?.getItem(currentPosition) ?: return
                val likeOrNot = data.getIntExtra("post_like", -1)
                if (likeOrNot != post.isLike) when (likeOrNot) {
                    0 -> {
                        post.isLike = 0
                        post.totalLike--
                    }
                    1 -> {
                        post.isLike = 1
                        post.totalLike++
                    }
                }

                post.postCommentInfo?.takeIf { it.isNotEmpty() }?.let { comments ->
                    val commentLike = data.getIntExtra("comment_like", -1)
                    if (commentLike != comments[0].isLike) when (commentLike) {
                        0 -> {
                            comments[0].isLike = 0
                            comments[0].totalLike--
                        }
                        1 -> {
                            comments[0].isLike = 1
                            comments[0].totalLike++
                        }
                    }
                }
                data.getStringExtra("post_top")?.let { post.topEndTime = it }
                postAdapter?.notifyItemChanged(postAdapter!!.headerLayoutCount + currentPosition, 1)
            }
            // Friend shares are capped at 20 per cached counter. With 18 stored and 3 friends
            // chosen, 21 exceeds 20, so the toast shows and nothing is sent. With 18 stored and 2
            // chosen, the message and count are sent, the share total is raised before any server
            // reply, and 20 is stored with the seconds left until midnight.
            4099 -> {
                val adapter = postAdapter ?: return
                val post = adapter.getItem(currentPosition) ?: return
                data ?: return
                val homeCache = CacheManager.getInstance()
                val maxNum = 20
                val count = 20
                val homeShareTimes: Int = homeCache.getValue("community_share_friends", Int::class.java) ?: 0
                if (homeShareTimes >= maxNum) {
                    ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, count))
                    return
                }
                val untilTimeSec = DateUtils.secondsUntilMidnight()
                val selectedIds = data.getStringArrayListExtra("uids") ?: return
                if (selectedIds.isEmpty()) return
                if (homeShareTimes + selectedIds.size > maxNum) {//超出分享限制
                    ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, count))
                } else {
                    mPresenter?.let {
                        showHUD(ResourceUtils.getString(context, R.string.loading))
                        AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Discover_Square_Share_Friend", Bundle().apply { putInt("amount", selectedIds.size) })
                        it.sendShareMessage(selectedIds, post)
                        it.shareCount(post.id, selectedIds.size)
                        shareSuccess(selectedIds.size, false)
                        val updatedShareTime = homeShareTimes + selectedIds.size
                        homeCache.putValue("community_share_friends", updatedShareTime.toString(), untilTimeSec)
                    }
                }
            }
            // The room list reports how many rooms received the share; a missing extra counts as
            // 0.
            4100 -> {
                val count = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(count, false)
            }
            // Inserts the returned post at data index 0 and scrolls to the top.
            4098 -> {
                val postData = data?.getBundleExtra("post_data")?.getParcelable<PostListBean>("post_data") ?: return
                postAdapter?.addData(0, postData)
                viewBinding?.recycler?.let { recyclerView -> recyclerView.scrollToPosition(0) }
            }
        }
    }

    /**
     * Clears the detach listener before the fragment is destroyed, so the adapter no longer calls
     * back into it.
     */
    override fun onDestroy() {
        postAdapter?.clearDetachListener()
        super.onDestroy()
    }

    /**
     * Both adapters are dropped with the view. Every callback here checks postAdapter before using
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        postAdapter = null
        topicAdapter = null
    }

    /**
     * Called by the adapter's detach listener. It stops playback only when the detached position
     * is the one playing.
     */
    private fun onPlayingPositionChanged(position: Int) {
        if (player != null && position == playingPosition) {
            stopVoice()
        }
    }

    /**
     * Applies each post in the published map to its matching row.
     */
    private fun applyPostUpdates(map: ArrayMap<Int, PostListBean>?) {
        val updates = map ?: return
        for (key in updates.keys) {
            updatePostVote(updates[key])
        }
    }

    /**
     * launchWhenStarted delays the removal until the fragment is at least started. Rows are
     * removed through the list iterator while iterating, and the whole list is refreshed because
     * several rows may have gone.
     */
    private fun removePostsByUid(uid: String) {

        lifecycleScope.launchWhenStarted {
            val adapter = postAdapter ?: return@launchWhenStarted
            val iterator = adapter.data.listIterator()
            while (iterator.hasNext()) {
                if (iterator.next().postUid.toString() == uid) {
                    iterator.remove()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing while a player exists. Once prepared, playback starts, then the animation, the
     * presenter timer with requestTime, and the stop icon. Completion runs stopVoice. If
     * setDataSource throws, the new player is released, stopVoice clears the shared state, and a
     * failure toast is shown.
     */
    private fun playVoice(voiceUrl: String, requestTime: Int) {
        if (player == null) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                    if (null != voiceView) {
                        voiceView!!.setStartAnimation(true)
                        mPresenter?.startTimer(requestTime)
                        if (null != voiceIcon) {
                            voiceIcon!!.setImageDrawable(ResourceUtils.getDrawableFor(voiceView!!.context, R.drawable.icon_voice_tag_stop))
                        }
                    }
                }
                mediaPlayer.setOnCompletionListener { mp -> stopVoice() }
                mediaPlayer.setDataSource(voiceUrl)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                mediaPlayer.release()
                stopVoice()
                ToastUtils.showToast(context, R.string.action_failure_tips)
                return
            } catch (e: IllegalArgumentException) {
                mediaPlayer.release()
                stopVoice()
                ToastUtils.showToast(context, R.string.action_failure_tips)
                return
            }
            // Assigned only when setup succeeded. A non-null player means playing or preparing, so the
            // next tap on that row takes the stop branch.
            player = mediaPlayer
        }
    }

    /**
     * Every step tolerates missing state, so callers may use this when nothing plays. It stops the
     * timer, resets playingPosition to -1, ends and forgets the animation view, and releases and
     * clears the player.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        if (null != voiceView) {
            voiceView!!.setStartAnimation(false)
        }
        voiceView = null
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Searches the list linearly by post id. The first match takes the new totals and options and
     * is fully rebound without a payload, and the search stops there.
     */
    private fun updatePostVote(post: PostListBean?) {//投票
        post ?: return
        val adapter = postAdapter ?: return
        for (i in 0 until adapter.data.size) {
            val posted = adapter.getItem(i)
            if (posted.id == post.id) {
                posted.totalVoteNumber = post.totalVoteNumber
                posted.voteOptions = post.voteOptions
                adapter.notifyItemChanged(i + adapter.headerLayoutCount)
                return
            }
        }
    }
}
