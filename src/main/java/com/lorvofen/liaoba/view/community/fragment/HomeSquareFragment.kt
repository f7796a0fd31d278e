/*
 * Shows the community square feed: a list of posts with a hot-topic grid as its header, driven by
 * HomeSquarePresenterImp through the HomeSquareContract.View callbacks below. A pull-to-refresh
 * calls getRecommendInfo; its callback fills the topic header and asks for post page 1, and
 * getPostListSuccess adds the list and ends the refresh, while load-more asks for the adapter's
 * current page. Cached topics and posts fill the list before the first refresh. Row taps record
 * selectedPosition and selectedPostId, which later dialogs, menu picks, activity results and
 * presenter callbacks read back, so those flows act on the row tapped last. A single MediaPlayer
 * plays one voice clip at a time, and vote and block results are broadcast through shared
 * LiveData.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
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
import com.lorvofen.liaoba.databinding.HeaderTopicBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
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
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.share.ShareTarget
import app.dialog.ShareDialog
import app.livedata2.UserIdLiveData
import app.livedata2.PostMapLiveData
import app.topic.list.HomeMainSquareFragment
import cache.CacheManager
import glide.ext.GlideHelper
import analytics.AnalyticsTracker
import toast.ToastUtils
import java.io.IOException

/**
 * Acts as the contract view for the presenter, as the picker listener for the post menus, and as
 * VoteView's option-click callback.
 */
class HomeSquareFragment : BaseVBFragment<LayoutBaseRefreshRecyclerBinding, HomeSquareLogic, HomeSquarePresenterImp>(),
    HomeSquareContract.View, OnPickedListener<MenuItem> , VoteView.OnItemClickListener2{

    private var postAdapter: PostListAdapter? = null
    private var hotTopicAdapter: HotTopicListAdapter? = null
    private var mediaPlayer: MediaPlayer? = null
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null
    /**
     * Id of the post whose "more" menu was opened last; onPicked ignores picks while it is 0.
     */
    private var selectedPostId = 0
    /**
     * Data index of the row acted on last, without the header count; code that notifies rows adds
     * headerLayoutCount back.
     */
    private var selectedPosition = 0
    private var shareDialog: ShareDialog? = null
    /**
     * Adapter position (header count included) of the row whose voice clip is playing, or -1 when
     * nothing plays.
     */
    private var playingPosition = -1

    /**
     * Handles a vote option tap. post arrives as an adapter position, so the header count is
     * subtracted; with one header, post 4 maps to data index 3. A post whose voteEndTime is before
     * server time, or whose author is the current user, is refused with a toast. With no vote
     * info, votePost(true, …) is sent with topicId; with vote info whose id equals topicId,
     * votePost(false, …) is sent with voteId only when voteId is positive. Any other case sends
     * nothing. The HUD shown here is dismissed in the votePost callback.
     */
    override fun onItemClick2(
        topicId: Int,
        voteId: Int,
        post: Int
    ) {
        val position = post - (this.postAdapter?.headerLayoutCount ?: 0)
        this.selectedPosition = position
        val item = this.postAdapter?.getItem(position)
        if (item != null) {
            if (item.voteEndTime.toLong() < RoomBadgeUtils.getServerTime()) {
                ToastUtils.showToast(this.context, R.string.post_vote_end_tips)
                return
            }

            if (item.postUid.toString() == AppHelper.getUserId()) {
                ToastUtils.showToast(this.context, R.string.server_error_code6018)
                return
            }

            val voteInfo = item.getVoteInfo()
            if (voteInfo == null) {
                this.showHUD(this.getString(R.string.loading))
                this.mPresenter?.votePost(true, item.id , topicId,this.selectedPosition)
            } else if (voteInfo.id == topicId && voteId > 0) {
                this.showHUD(this.getString(R.string.loading))
                this.mPresenter?.votePost(false, item.id,voteId, this.selectedPosition)
            }
        }
    }

    /**
     * Lists read from CacheManager in onInitView and shown by onFirstVisible before the network
     * refresh replaces them; either may be null.
     */
    private var cachedTopics : List<TopicBean>? = null
    private var cachedPosts : List<PostListBean>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        hotTopicAdapter = HotTopicListAdapter(requireContext())

        cachedTopics = CacheManager.getInstance().getList("community_square_topic_cache", TopicBean::class.java);
        cachedPosts = CacheManager.getInstance().getList("community_square_post_cache", PostListBean::class.java);

        // getExtraLayoutSpace returns one screen width, so the list lays out rows that far beyond
        // the visible area ahead of scrolling.
        viewBinding?.recycler?.layoutManager = object  : LinearLayoutManager(getContext()) {

            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DisplayUtils.getScreenWidth(this@HomeSquareFragment.context)
            }
        }
        viewBinding?.recycler?.adapter = postAdapter
        val decor = ResourceUtils.resolveThemeResourceId(
            requireContext(),
            R.attr.main_square_item_decoration
        )
        viewBinding?.recycler?.addItemDecoration(
            LineItemDecoration(
                getContext(),
                decor,
                6.dp,
                0
            )
        )

        // Turning off change animations keeps notifyItemChanged calls from likes, votes and shares
        // from cross-fading the row.
        val itemAnimator = viewBinding?.recycler?.itemAnimator
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // The header is added once here; the empty state removes it, and getHotTopic or
        // getRecommendInfo add it again when headerLayoutCount is back to 0.
        addHotTopicHeader()
    }

    override fun getViewImp(): BaseView<*> =
        this

    /**
     * Ends both the HUD and the refresh spinner so a failed call does not leave either showing.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        viewBinding?.refresh?.finishRefresh()
        ToastUtils.showToastMessage(context, msg)
    }

    override fun onEvent() {

        // The spinner is given a ten-second fallback, but getPostListSuccess or getPostListFail
        // normally end it earlier. A playing clip is stopped first because the rows it refers to
        // are about to be replaced.
        viewBinding?.refresh?.setOnRefreshListener {
            //最多10秒后以失败结束刷新状态
            it.finishRefresh(10000, false, false)
            if (mediaPlayer != null) {
                stopVoice()
            }
            mPresenter?.getRecommendInfo()
            val fp = parentFragment
            if (fp is HomeMainSquareFragment) {
                fp.checkPermission()
            }
        }

        postAdapter?.let { adapter ->
            adapter.setDetachListener { position: Int ->
                if (mediaPlayer != null && position == playingPosition) {
                    stopVoice()
                }
            }

            // Asks for the adapter's current page, falling back to 1 when the adapter is gone.
            adapter.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getPostList(postAdapter?.page ?: 1,0)
            }

            //item子控件点击
            adapter.setOnItemChildClickListener { ada: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (ada is PostListAdapter) {
                    val item = ada.getItem(position)
                    // position here is a data index, so it is stored as-is and the header count is
                    // added only when reaching views or notifying rows.
                    selectedPosition = position
                    val voiceView: View?
                    when (view.id) {
                        R.id.like_image, R.id.like_num -> {
                            if (!item.isReviewed) {
                                ToastUtils.showToast(context, R.string.waiting_review)
                                return@setOnItemChildClickListener
                            }
                            if (!item.canLike()) {
                                ToastUtils.showToast(context, R.string.blocked_hint)
                                return@setOnItemChildClickListener
                            }
                            // isLike 0 means not liked. The presenter call and the local update
                            // both happen at once, so the count changes before the server answers;
                            // likePost type 1 targets the post itself.
                            if (item.isLike == 0) {
                                //点赞
                                mPresenter?.createLike(item.id, 1, position)
                                likePost(1, true, position)
                            } else {
                                //取消赞
                                mPresenter?.cancelLike(item.id, 1, position)
                                likePost(1, false, position)
                            }
                        }
                        R.id.comment_like, R.id.comment_like_image -> {
                            // Only the first comment shown on the row can be liked here; when
                            // postCommentInfo is null nothing happens, and likePost type 2 targets
                            // that comment.
                            val commentBean = item.postCommentInfo?.get(0)
                            commentBean?.let {
                                if (!it.canLike()) {
                                    ToastUtils.showToast(context, R.string.blocked_hint)
                                    return@setOnItemChildClickListener
                                }
                                if (it.isLike == 0) {
                                    //点赞
                                    mPresenter?.createLike(it.id, 2, position)
                                    likePost(2, true, position)
                                } else {
                                    //取消赞
                                    mPresenter?.cancelLike(it.id, 2, position)
                                    likePost(2, false, position)
                                }
                            }
                        }
                        R.id.comment_num -> {
                            if (!item.isReviewed) {
                                ToastUtils.showToast(context, R.string.waiting_review)
                                return@setOnItemChildClickListener
                            }
                            PostDetailActivity.start(this, item, openComment = false, openLike = true, openShare = true)
                        }
                        R.id.gift_num -> {
                            if (!item.isReviewed) {
                                ToastUtils.showToast(context, R.string.waiting_review)
                                return@setOnItemChildClickListener
                            }
                            PostDetailActivity.startWithGift(this, item, openComment = false, openLink = true, openShare = true, true)
                        }
                        R.id.view_comment -> {
                            PostDetailActivity.start(this, item, openComment = true, openLike = true, false)
                        }
                        R.id.post_author_avatar -> {
                            UserDetailActivity.startWithTarget(context, item.postUid.toString(), true)
                        }
                        R.id.more -> {
                            // Recorded so onPicked and showDeleteConfirm know which post the menu
                            // acts on.
                            selectedPostId = item.id
                            DialogUtils.showPostMenu(context, item.id.toString(), AppHelper.isSuperAdmin(), false, item.postUid.toString() == AppHelper.getUserId(), this)
                        }
                        R.id.share_num -> {
                            if (!item.isReviewed) {
                                ToastUtils.showToast(context, R.string.waiting_review)
                                return@setOnItemChildClickListener
                            }
                            // Posts with lookRang 4 cannot be shared; the only_myself toast is
                            // shown instead.
                            if (item.lookRang == 4) {
                                ToastUtils.showToast(context, R.string.only_myself)
                                return@setOnItemChildClickListener
                            }
                            // The dialog is built once and reused; its callback reads
                            // selectedPosition when a target is picked, so it always shares the
                            // row tapped last.
                            if (shareDialog == null) {
                                val list = ArrayList<CommonShareBean>()
                                list.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                                list.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                                shareDialog = ShareDialog(requireContext())
                                shareDialog?.setShareList(list, 2)
                                shareDialog?.setTypeCallback {
                                    val postAdapter = postAdapter ?: return@setTypeCallback
                                    val post = postAdapter.getItem(selectedPosition) ?: return@setTypeCallback
                                    if (post.isScreen == 1) {
                                        ToastUtils.showToast(context, R.string.post_screen)
                                        return@setTypeCallback
                                    }
                                    when (it) {
                                        ShareTarget.ROOM -> {
                                            val intent = Intent(context, HomeRoomRecentActivity::class.java)
                                            intent.putExtra("shareType", 3)
                                            intent.putExtra("postId", post.id)
                                            // The share count returned by this screen is applied
                                            // in onActivityResult under 4100.
                                            this.startActivityForResult(intent, 4100)
                                            AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Discover_Square_Share_Room", null)
                                        }
                                        ShareTarget.FANS -> {
                                            val intent = Intent(context, ChoseUserActivity::class.java)
                                            // The chosen user ids come back in onActivityResult
                                            // under 4099, where the daily limit is checked.
                                            this.startActivityForResult(intent, 4099)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            shareDialog?.show()
                        }
                        R.id.image_room_state -> {
                            val mPresenter = mPresenter ?: return@setOnItemChildClickListener
                            showHUD(getString(R.string.loading))
                            // The presenter's disposable is passed so the status request is tied
                            // to the presenter; the callback hides the HUD shown just above.
                            ChatRoomNavigator.handleUserStatus(context, item.postUid.toString(), item.roomId, mPresenter.getDisposable()) {
                                dismiss()
                            }
                        }
                        R.id.post_topic -> {
                            TopicDetailActivity.startWithData(context, item.topicId, TopicBean().apply {
                                title = item.topicTitle
                                introduce = item.topicIntroduce
                            })
                        }
                        R.id.ll_sound -> {
                            // Acts as a toggle. A tap on a different row stops the current clip
                            // first, so mediaPlayer is null and the new clip plays; a second tap
                            // on the playing row leaves the first check false, finds mediaPlayer
                            // set and only stops it.
                            voiceView = ada.getViewByPosition(ada.headerLayoutCount + position, R.id.post_sound) ?: return@setOnItemChildClickListener
                            if (playingPosition != ada.headerLayoutCount + position || voiceAnimView !== voiceView) {
                                stopVoice()
                            }
                            if (voiceView !is VoiceAnimView) return@setOnItemChildClickListener
                            voiceAnimView = voiceView
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }
                            ada.getViewByPosition(ada.headerLayoutCount + position, R.id.post_sound_icon)?.let {
                                soundIconView = it as AppCompatImageView
                            }
                            ada.getViewByPosition(ada.headerLayoutCount + position, R.id.post_sound_time)?.let {
                                soundTimeView = it as AppCompatTextView
                            }
                            // Stored with the header count so the detach listener can compare it
                            // with adapter positions.
                            playingPosition = ada.headerLayoutCount + position
                            playVoice(item.voice!!, item.seconds)
                        }
                        R.id.ll_comment_sound -> {
                            voiceView = ada.getViewByPosition(ada.headerLayoutCount + position, R.id.comment_sound) ?: return@setOnItemChildClickListener
                            if (playingPosition != ada.headerLayoutCount + position || voiceAnimView !== voiceView) {
                                stopVoice()
                            }
                            if (voiceView !is VoiceAnimView) return@setOnItemChildClickListener
                            voiceAnimView = voiceView
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }
                            // Same toggle as the post voice branch, but using the first comment's
                            // reply voice and its sound views.
                            soundIconView = ada.getViewByPosition(ada.headerLayoutCount + position, R.id.comment_sound_icon) as AppCompatImageView
                            soundTimeView = ada.getViewByPosition(ada.headerLayoutCount + position, R.id.comment_sound_time) as AppCompatTextView
                            playingPosition = ada.headerLayoutCount + position
                            playVoice(item.postCommentInfo!![0].replyVoice!!, item.postCommentInfo!![0].replySeconds)
                        }
                        else -> {
                        }
                    }
                }
            }

            //item跳转详情
            adapter.setOnItemClickListener { ada: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (ada is PostListAdapter) {
                    val item = ada.getItem(position)
                    // Unreviewed posts cannot be opened; otherwise selectedPosition is stored so a
                    // result from the detail screen updates this row.
                    if (!item.isReviewed) {
                        ToastUtils.showToast(context, R.string.waiting_review)
                        return@setOnItemClickListener
                    }
                    this.selectedPosition = position
                    PostDetailActivity.start(this, item, openComment = false, openLike = true, openShare = false)
                }
            }
        }

        //刷新投票
        PostMapLiveData.getOrCreate().observe(this, Observer { votedPosts ->
            if(votedPosts != null) {
                // The map holds each voted post by id; every entry is applied to a matching row,
                // including entries this fragment posted itself.
                for(key in votedPosts.keys) {
                    updatePostVote(votedPosts.get(key))
                }
            }
        })

        UserIdLiveData.get().observe(this, Observer {uid ->
            lifecycleScope.launchWhenCreated {

                postAdapter?.let {
                    // A list iterator is used so rows can be removed while walking the data; the
                    // full refresh afterwards covers all removed positions.
                    val iterator = it.data.listIterator()

                    while (iterator.hasNext()) {
                        val e = iterator.next()
                        if (e.postUid.toString() == uid) {
                            iterator.remove()
                        }
                    }
                    it.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onPause() {
        // Playback stops when the screen leaves the foreground, and image loads are paused.
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        context?.apply { GlideHelper.with(this).pauseRequests() }
    }

    /**
     * Resets the timer, position, animation and player together; calling it with no player is
     * harmless since each step checks for null.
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
     * Keyed by post id, so voting again on one post replaces its entry; the whole map is posted
     * each time.
     */
    private var votedPosts = ArrayMap<Int, PostListBean>()
    /**
     * 更新投票贴数据
     */
    private fun updatePostVote(updatePost: PostListBean?) {
        if (updatePost == null) return
        val postAdapter = postAdapter ?: return
        val dataSize = postAdapter.data.size
        // Linear scan by id; only the first match is updated, and realPosition adds the header
        // count for the notify call.
        for (i in 0 until dataSize) {
            val item = postAdapter.data[i]
            val realPosition = i + postAdapter.headerLayoutCount
            if (item.id == updatePost.id) {
                item.totalVoteNumber = updatePost.totalVoteNumber
                item.voteOptions = updatePost.voteOptions
                postAdapter.notifyItemChanged(realPosition)
                return
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hotTopicAdapter = null
        postAdapter = null
    }

    override fun onDestroy() {
        postAdapter?.clearDetachListener()
        super.onDestroy()
    }

    /**
     * Shows cached data first, then autoRefresh fires the refresh listener, which starts the
     * getRecommendInfo → getPostList(1, 0) chain.
     */
    override fun onFirstVisible() {
        this.hotTopicAdapter?.setNewInstance(cachedTopics)
        this.postAdapter?.addDataWithPage(1, cachedPosts)
        viewBinding?.refresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below applies only to results with RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            4097 -> {
                if (data != null) {
                    postAdapter?.let {
                        val post = it.getItem(selectedPosition)
                        // State is changed only when it differs, so counts are never
                        // double-counted: isLike 0 with totalLike 7 and post_like 1 becomes isLike
                        // 1 with 8, while an already-liked post stays at 7.
                        val postLike = data.getIntExtra("post_like", -1)
                        // A missing extra gives -1, which matches neither branch.
                        if (postLike == 1 && post.isLike != 1) {
                            post.isLike = 1
                            post.totalLike = post.totalLike + 1
                        } else if (postLike == 0 && post.isLike != 0) {
                            post.isLike = 0
                            post.totalLike = post.totalLike - 1
                        }
                        val comment = post.postCommentInfo
                        if (comment != null && comment.size > 0) {
                            val commentBean = comment[0]
                            val commentLike = data.getIntExtra("comment_like", -1)
                            if (commentLike == 1 && commentBean.isLike != 1) {
                                commentBean.isLike = 1
                                commentBean.totalLike = commentBean.totalLike + 1
                            } else if (commentLike == 0 && commentBean.isLike != 0) {
                                commentBean.isLike = 0
                                commentBean.totalLike = commentBean.totalLike - 1
                            }
                        }
                        // topEndTime is replaced only when the detail screen returns a post_top
                        // value.
                        data.getStringExtra("post_top")?.let { post.topEndTime = it }
                        // Payload 1 lets the adapter update the row partially instead of rebinding
                        // it fully.
                        it.notifyItemChanged(selectedPosition + it.headerLayoutCount, 1)
                    }
                }
            }
            4098 -> {
                if (data != null) {
                    // The post travels inside a nested bundle, both under the key post_data; a
                    // missing bundle or post ends the branch.
                    val bundle = data.getBundleExtra("post_data") ?: return
                    val post = bundle.getParcelable<PostListBean>("post_data") ?: return
                    // Inserted at data index 0, so it becomes the first post under the header.
                    postAdapter?.addData(0, post)
                }
            }
            4100 -> {
                // A missing intent or extra counts as 0 shares; the count is added to the selected
                // row without a toast.
                val shareCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(shareCount, false)
            }
            4099 -> {
                val adapter = postAdapter ?: return
                val post = adapter.getItem(selectedPosition) ?: return
                if (data == null) return
                // A per-day count of friend shares lives in the cache, default 0, and at 20 or
                // more the share is refused.
                val times = CacheManager.getInstance().getValue("community_share_friends", Int::class.java) ?: 0
                if (times >= 20) {
                    ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, 20))
                    return
                }
                val current = times
                val timeToEnd = DateUtils.secondsUntilMidnight()
                val uids = data.getStringArrayListExtra("uids") ?: return
                if (uids.size == 0) return
                // The whole batch must fit: with 18 used, 3 uids make 21 and are refused, while 2
                // uids make 20 and go through.
                if (current + uids.size > 20) {
                    ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, 20))
                    return
                }
                mPresenter?.let {
                    showHUD(ResourceUtils.getString(context, R.string.loading))
                    val analytics = AnalyticsTracker.getInstance().getFirebaseAnalytics()
                    val bundle = Bundle()
                    bundle.putInt("amount", uids.size)
                    analytics.logEvent("SC_Discover_Square_Share_Friend", bundle)
                    it.sendShareMessage(uids, post)
                    it.shareCount(post.id, uids.size)
                    shareSuccess(uids.size, false)
                    val number = current + uids.size
                    // The new total is stored with an expiry of the seconds left until midnight,
                    // so the count restarts the next day.
                    CacheManager.getInstance().putValue("community_share_friends", number.toString(), timeToEnd)
                }
            }
            else -> {

            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pausing image loads while hidden saves work for a tab the user cannot see.
        if (!isVisibleToUser) context?.apply { GlideHelper.with(this).pauseRequests() }
    }

    override fun getPostListSuccess(list: List<PostListBean>, page: Int) {
        postAdapter?.addDataWithPage(page, list)
        // Only page 1 ends the refresh spinner; if the list is still empty, the header is removed
        // and the empty layout is shown.
        if (page == 1) {
            viewBinding?.refresh?.finishRefresh()
            postAdapter?.let {
                if (it.data.size == 0) {
                    it.removeAllHeaderView()
                    it.setEmptyView(R.layout.empty_view)
                }
            }
        }
    }

    override fun getPostListFail() {
        viewBinding?.refresh?.finishRefresh()
        // Passes page -1 with no list to the adapter, then shows the empty layout if nothing is
        // loaded.
        postAdapter?.addDataWithPage(-1,null)
        postAdapter?.let {
            if (it.data.size == 0) {
                it.removeAllHeaderView()
                it.setEmptyView(R.layout.empty_view)
            }
        }
    }

    override fun getHotTopic(list: List<TopicBean>) {
        postAdapter?.let {
            // The header is restored only when a removed header has topics to show; the post list
            // is then reloaded from page 1.
            if (it.headerLayoutCount == 0 && list.isNotEmpty()) {
                addHotTopicHeader()
            }
        }
        hotTopicAdapter?.setNewInstance(list)
        mPresenter?.getPostList(1, 0)
    }

    override fun getRecommendInfo(recommend: CommunityRecommendBean) {
        postAdapter?.let {
            // Unlike getHotTopic, the header is restored even when the recommended topic list is
            // empty.
            if (it.headerLayoutCount == 0) {
                addHotTopicHeader()
            }
        }
        hotTopicAdapter?.setNewInstance(recommend.getHotTopic())
        mPresenter?.getPostList(1, 0)
    }

    override fun getPermission(hasPermission: Boolean) {

    }

    override fun getTopPostList(list: List<PostListBean>) {

    }

    private fun addHotTopicHeader() {
        // Builds the header as a two-column topic grid with 16 dp and 15 dp spacing and a themed
        // background, bound to hotTopicAdapter.
        val hotTopicBinding = HeaderTopicBinding.inflate(LayoutInflater.from(context))
        hotTopicBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        hotTopicBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(context, 16f),
                DisplayUtils.dpToPx(context, 15f), true
            )
        )
        hotTopicBinding.recyclerView.adapter = hotTopicAdapter
        hotTopicBinding.root.setBackgroundColor(
            ResourceUtils.resolveThemeColor(
                requireContext(),
                R.attr.main_background_white
            )
        )
        postAdapter?.let {
            it.setHeaderView(hotTopicBinding.root)
        }
    }

    override fun getTopicInfo(topicBean: TopicBean) {

    }

    override fun delPost(postId: Int, position: Int) {
        postAdapter?.let {
            val post = it.getItem(position)
            // The id check keeps a shifted list from removing a different post at the same
            // position.
            if (postId != post.id) return
            it.removeAt(position)
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    override fun topicRemove(id: Int, position: Int) {
        postAdapter?.let {
            val post = it.getItem(position)?: return
            if (post.id == id) {
                // Clears the topic fields in place so the row drops its topic label on the next
                // bind.
                post.topicId = 0
                post.topicTitle = ""
                post.topicImage = ""
                post.topicIntroduce = ""
                it.notifyItemChanged(position + it.headerLayoutCount)
            }
        }
    }

    override fun followSuccess(isFollow: Boolean) {

    }

    override fun getMyTopicList(dataList: List<TopicBean>) {

    }

    override fun votePost(postId: Int, voteCount: Int, options: List<VotePostBean>,position: Int) {
        postAdapter?.let {
            val post = it.getItem(position)
            if (post != null) {
                // The result is applied only when the row still holds the voted post; payload 3
                // lets the adapter redraw just the vote part.
                if (post.id == postId) {
                    post.totalVoteNumber = voteCount
                    post.voteOptions = options
                    it.notifyItemChanged(position + it.headerLayoutCount, 3)
                    // Broadcasting the map lets other screens, and this one through
                    // updatePostVote, pick up the new vote totals.
                    votedPosts.put(post.id, post)
                    PostMapLiveData.getOrCreate().postValue(votedPosts)
                }
            }
        }
        // Dismisses the HUD from onItemClick2 whether or not the row matched.
        dismiss()
    }

    override fun setCommentingPermission(isOpen: Boolean, id: Int, position: Int) {
        postAdapter?.let {
            val post = it.getItem(position)
            if (post != null && post.id == id) {
                // Only the flag is stored, with no redraw; the admin menu reads it later as
                // adminOnly.
                post.isAdminCommentOnly = if (isOpen) 1 else 0
            }
        }
    }

    override fun topPostSuccess(time: String, postId: Int, position: Int, isCancel: Boolean) {
        postAdapter?.let {
            val post = it.getItem(position)
            if (postId == post.id) {
                post.topEndTime = time
            }
        }
        // The returned time is formatted as yyyy-MM-dd HH:mm for the success toast.
        ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.post_top_success_tip, DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm")))
    }

    override fun cancelTopicPost(postId: Int, position: Int) {

    }

    override fun cancelTopPostSuccess(postId: Int, position: Int, inSquare: Boolean) {
        postAdapter?.let {
            val post = it.getItem(position) ?: return
            if (postId == post.id) {
                // Cancelling stores "0" as the top end time.
                post.topEndTime = "0"
            }
            ToastUtils.showToast(context, R.string.action_success_tips)
        }
    }

    override fun blockUser(position: Int, postId: Int) {
        operationSuccess()
        postAdapter?.let {
            // Guards against a position past the end of a list that shrank since the menu opened.
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == postId) {
                // Setting the shared uid makes the UserIdLiveData observer remove all of this
                // author's posts.
                UserIdLiveData.get().value = post.postUid.toString()
            }
        }
    }

    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == postId) {
                // The local count feeds the confirmation text in onPicked the next time the post
                // is recommended.
                post.recommendNum = post.recommendNum + 1
            }
        }
    }

    override fun shareSuccess(shareCount: Int, sendMsg: Boolean) {
        if (sendMsg) {
            ToastUtils.showToast(context, R.string.share_success)
        }
        postAdapter?.let {
            // Adds shareCount to the selected row's total; payload 2 lets the adapter update only
            // the share count.
            val post = it.getItem(selectedPosition)
            post.totalShare = post.totalShare + shareCount
            it.notifyItemChanged(selectedPosition + it.headerLayoutCount, 2)
        }
    }

    override fun likePost(type: Int, isLike: Boolean, position: Int) {
        postAdapter?.let {
            val post = it.getItem(position) ?: return
            // Type 1 changes the post itself and any other type changes its first comment. The
            // like animation plays only when liking, and the row is redrawn with payload 1.
            if (type == 1) {
                if (isLike) {
                    post.isLike = 1
                    post.totalLike += 1
                    val likeView = it.getViewByPosition(position + it.headerLayoutCount, R.id.like_image)
                    if (likeView is LikeAnimatorView) {
                        likeView.playLikeAnimation()
                    }
                } else {
                    post.isLike = 0
                    post.totalLike -= 1
                }
            } else {
                val comments = post.postCommentInfo
                comments?.apply {
                    val comment = get(0)
                    if (comment != null) {
                        if (isLike) {
                            comment.isLike = 1
                            comment.totalLike += 1
                            val commentView = it.getViewByPosition(position + it.headerLayoutCount, R.id.comment_like_image)
                            if (commentView is LikeAnimatorView) {
                                commentView.playLikeAnimation()
                            }
                        } else {
                            comment.isLike = 0
                            comment.totalLike -= 1
                        }
                    }
                }
            }
            it.notifyItemChanged(position + it.headerLayoutCount, 1)
        }
    }

    private fun playVoice(path: String, seconds: Int) {
        // A player is created only when none exists, so a second call while one is playing does
        // nothing.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // Playback, the icon swap, the animation and the presenter timer start only after
                // async preparation finishes; the timer is skipped if the animation view is gone.
                mediaPlayer?.setOnPreparedListener {
                    it.start()
                    voiceAnimView?.let { voiceAnimView ->
                        voiceAnimView.setStartAnimation(true)
                        mPresenter?.startTimer(seconds)
                        soundIconView?.setImageDrawable(ResourceUtils.getDrawableFor(voiceAnimView.context, R.drawable.icon_voice_tag_stop))
                    }
                }
                // When the clip ends, stopVoice resets the views and releases the player.
                mediaPlayer?.setOnCompletionListener {
                    stopVoice()
                }
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // prepareAsync keeps preparation off the main thread; errors from setDataSource
                // land in the catch blocks.
                mediaPlayer?.prepareAsync()
            } catch (e: IOException) {
                onVoiceSetupFailed()
            } catch (e: IllegalArgumentException) {
                onVoiceSetupFailed()
            }
        }
    }

    private fun onVoiceSetupFailed() {
        // The player is released and nulled before stopVoice, so stopVoice's own stop and release
        // calls then find null and do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
        stopVoice()
        ToastUtils.showToast(this.context, R.string.action_failure_tips)
    }

    override fun timerListener(seconds: Int, seconds1: Int) {
        // seconds == 0 ignores the tick. A negative seconds1 resets the icon and shows seconds;
        // otherwise seconds1 is shown. With seconds 12, seconds1 5 shows "5S"; with seconds1 -1 it
        // shows "12S".
        if (seconds == 0) return
        if (seconds1 < 0) {
            soundIconView?.setImageDrawable(ResourceUtils.getDrawableFor(this.context, R.drawable.icon_voice_tag_start))
            soundTimeView?.text = "${seconds}S"
        } else {
            soundTimeView?.text = "${seconds1}S"
        }
    }

    private fun showDeleteConfirm(type: Int) {
        // Type 1 confirms deletion and type 2 confirms topic removal; any other type returns
        // without a dialog.
        val message = when (type) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showCancelableConfirm(context, getString(R.string.sure), message, true) { its ->
            when (type) {
                // The callback reads selectedPostId and selectedPosition when the user confirms,
                // not when the dialog opened.
                1 -> mPresenter?.deletePost(selectedPostId, selectedPosition)
                2 -> mPresenter?.topicRemove(selectedPostId, selectedPosition ,false)
                else -> {

                }
            }
        }
    }

    override fun onPicked(pickerId: Int, item: MenuItem?) {
        // Picks are ignored until a "more" menu has set selectedPostId; the same listener serves
        // the post menu, the report reasons and the admin menu.
        if (selectedPostId == 0) return
        when (item?.menuResId) {
            R.string.delete -> {
                showDeleteConfirm(1)
            }
            R.string.topic_remove-> {
                showDeleteConfirm(2)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(selectedPostId)
            }
            R.string.recommend -> {
                val post = postAdapter?.getItem(selectedPosition) ?: return
                // A post that was already recommended asks for confirmation showing its current
                // count; otherwise the request is sent at once.
                if (post.recommendNum > 0) {
                    DialogUtils.showSimpleConfirm(context, StringFormats.formatResource(R.string.post_recommend, post.recommendNum)) { s ->
                        mPresenter?.recommendPost(selectedPosition, selectedPostId)
                    }
                } else {
                    mPresenter?.recommendPost(selectedPosition, selectedPostId)
                }
            }
            R.string.add_black_list -> {
                mPresenter?.blockUser(selectedPosition, selectedPostId)
            }
            R.string.ban_square -> {
                mPresenter?.bannedSquare(selectedPosition, selectedPostId)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(selectedPostId)
            }
            R.string.top -> {
                val post = postAdapter?.getItem(selectedPosition) ?: return
                // The user top request is sent only after the user confirms.
                DialogUtils.showCancelableConfirm(context, getString(R.string.sure), StringFormats.formatResource(R.string.user_top_post_tips, "50,000"), true) { s ->
                    mPresenter?.topPost(post.id, selectedPosition, 2, post.postUid.toString())
                }
            }
            R.string.cancel_top_square -> {
                val post = postAdapter?.getItem(selectedPosition) ?: return
                mPresenter?.topPost(post.id, selectedPosition, 3)
            }
            R.string.top_admin -> {
                val post = postAdapter?.getItem(selectedPosition) ?: return
                // An empty topEndTime means the post is not on top, so the confirm step is
                // skipped.
                if (post.topEndTime != "") {
                    DialogUtils.showCancelableConfirm(context, getString(R.string.sure), StringFormats.formatResource(R.string.post_already_top_tip, post.topEndTime), true) { s ->
                        mPresenter?.topPost(post.id, selectedPosition)
                    }
                } else {
                    mPresenter?.topPost(post.id, selectedPosition)
                }
            }
            R.string.reason_1 -> {
                // Each report reason item maps to its own reason code, 1 to 4.
                mPresenter?.reportPost(selectedPostId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(selectedPostId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(selectedPostId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(selectedPostId, 4)
            }
            R.string.report -> {
                val menu = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                // Opens a second picker with the four reasons; its picks come back to this method
                // under the reason_1 to reason_4 branches.
                MenuPickerDialog.showPickerForMenuItems(requireContext(), menu, this)
            }
            R.string.admin_operate -> {
                val post = postAdapter?.getItem(selectedPosition) ?: return
                // Builds the admin menu's permissions from the selected post; topic admin and
                // in-topic are always false on the square.
                DialogUtils.showPostAdminMenu(context, AdminMenuPermission().apply {
                    this.isSuperAdmin = AppHelper.isSuperAdmin()
                    this.isTopicAdmin = false
                    this.isPoster = post.postUid.toString() == AppHelper.getUserId()
                    this.haveTopic = post.topicId != 0
                    this.inTopic = false //广场中不显示
                    this.adminOnly = (post.isAdminCommentOnly == 1)
                    this.isTopInSquare = post.topEndTime != ""
                }, this)
            }
            //复制帖子id
            0 -> {
                // The menu item with resource id 0 copies the selected post id as text.
                AppHelper.copyToClipboard(requireContext(), selectedPostId.toString())
                ToastUtils.showToast(BaseApplication.appContext, R.string.copied)
            }
            else -> {}
        }
    }

    companion object {
    }
}
