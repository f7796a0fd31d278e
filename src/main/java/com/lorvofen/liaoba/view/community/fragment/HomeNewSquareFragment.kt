/*
 * Shows the community square feed as a paged, pull-to-refresh list of posts and handles the taps
 * on each row: likes, votes, voice clips, sharing, admin menus and opening detail screens. Network
 * work goes through the presenter, and its results come back through the HomeSquareContract.View
 * overrides, which patch the matching PostListBean in the adapter and redraw the row using a
 * position that adds the header count. The fields position and postId record the row tapped last.
 * Menus, dialogs and activity results read them later, so they act on the most recently tapped
 * row. One MediaPlayer plays one voice clip at a time, together with that row's animation view,
 * icon, label and playingPosition, and stopVoice resets all of them at once. Vote results and
 * blocked user ids are broadcast through shared LiveData objects that this fragment also observes,
 * so its own list is updated from the same stream.
 */
package com.lorvofen.liaoba.view.community.fragment

import analytics.AnalyticsTracker
import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.notification.ChatRoomNavigator
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.dialog.ShareDialog
import app.base.BaseLazyFragment
import cache.CacheManager
import toast.ToastUtils
import app.livedata2.PostMapLiveData
import app.livedata2.UserIdLiveData
import app.topic.list.HomeMainSquareFragment
import app.share.ShareTarget
import java.io.IOException

/**
 * Serves as the presenter's view, as the listener for picks from DialogUtils menus and
 * MenuPickerDialog, and as the vote listener passed into PostListAdapter in onInitView.
 */
class HomeNewSquareFragment : BaseLazyFragment<HomeSquareLogic, HomeSquarePresenterImp>(), HomeSquareContract.View, OnPickedListener<MenuItem>, VoteView.OnItemClickListener2 {

    /**
     * Read from the cache in onInitView and shown as page 1 in lazyFetchData, so the list has
     * content before the network refresh returns.
     */
    private var cachedPosts: List<PostListBean>? = null
    private var adapter: PostListAdapter? = null
    private var mediaPlayer: MediaPlayer? = null
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIcon: AppCompatImageView? = null
    private var soundTime: AppCompatTextView? = null
    /**
     * Set only when the "more" button is tapped. Every later menu action in onPicked and
     * onConfirmDelete acts on this id.
     */
    private var postId = 0
    /**
     * Data index (without headers) of the row clicked last. Share results, detail-screen results
     * and menu actions all look up their post by this index.
     */
    private var position = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var shareDialog: ShareDialog? = null
    /**
     * -1 means no clip is playing. Otherwise it holds the header-adjusted adapter position of the
     * row whose clip is playing.
     */
    private var playingPosition = -1
    /**
     * Collects every post this fragment has voted on, keyed by post id. The whole map is posted to
     * PostMapLiveData after each vote.
     */
    private val votedPosts = ArrayMap<Int, PostListBean>()

    /**
     * Runs on pull-to-refresh: stops any playing clip, reloads page 1 and asks a
     * HomeMainSquareFragment parent to re-check permissions.
     */
    private fun handleRefreshLayout(layout: RefreshLayout) {
        // Schedules the header to close after 10000 ms, marked as unsuccessful. This keeps the
        // spinner from staying open if neither getPostListSuccess nor getPostListFail ever closes
        // it sooner.
        layout.finishRefresh(10000, false, false)
        val mediaPlayer = this.mediaPlayer
        if (mediaPlayer != null) {
            // The row that was playing may be rebound to other data after the reload, so playback
            // is stopped first.
            stopVoice()
        }
        val communityPresenter = presenter
        if (communityPresenter != null) {
            communityPresenter.getPostList(1, 2)
        }
        val parentFragment = this.parentFragment
        if (parentFragment != null && parentFragment is HomeMainSquareFragment) {
            parentFragment.checkPermission()
        }
    }

    /**
     * Called by the adapter's detach listener. It stops playback only when the detached position
     * equals playingPosition, so scrolling other rows away leaves the clip running.
     */
    private fun handleVoiceDetach(position: Int) {
        if (mediaPlayer != null && position == playingPosition) {
            stopVoice()
        }
    }

    /**
     * Load-more handler. It asks the adapter which page to fetch next and falls back to page 1
     * when there is no adapter.
     */
    private fun handleLoadMore() {
        val presenter = presenter
        if (presenter != null) {
            val adapter = this.adapter
            val page = if (adapter != null) adapter.getPage() else 1
            presenter.getPostList(page, 2)
        }
    }

    /**
     * Vote tap from a VoteView. It refuses votes on closed polls and on the user's own post, then
     * sends one of two presenter requests and shows a loading HUD until votePost dismisses it.
     */
    override fun onItemClick2(optionId: Int, count: Int, position: Int) {
        this.position = position
        val item = if (adapter != null) adapter!!.getItem(position) as PostListBean else null
        if (item != null) {
            // voteEndTime is compared as a number against the server clock from RoomBadgeUtils, so
            // a poll that has ended by server time is refused even if the device clock is behind.
            if (item.voteEndTime.toLong() < RoomBadgeUtils.getServerTime()) {
                ToastUtils.showToast(context, R.string.post_vote_end_tips)
                return
            }
            // postUid is turned into a string so it can be compared with the string user id from
            // AppHelper.
            if ("${item.postUid}" == AppHelper.getUserId()) {
                ToastUtils.showToast(context, R.string.server_error_code6018)
                return
            }
            // With no existing vote info, the tapped optionId is sent with true. With vote info
            // whose id equals the tapped option and a positive count, count is sent with false
            // instead. Any other tap sends nothing.
            val voteInfo = item.getVoteInfo()
            if (voteInfo == null) {
                showHUD(getString(R.string.loading))
                val presenter = presenter
                presenter?.votePost(true, item.id, optionId, this@HomeNewSquareFragment.position)
            } else if (voteInfo.id == optionId && count > 0) {
                showHUD(getString(R.string.loading))
                val presenter = presenter
                presenter?.votePost(false, item.id, count, this@HomeNewSquareFragment.position)
            }
        }
    }

    /**
     * The click handlers take the fragment as an explicit argument, so they can write its private
     * fields such as position, postId, shareDialog and the voice views.
     */
    companion object {

        /**
         * Dispatches a tap on a child view of a post row by view id. It stores the row index in
         * fragment.position first so later callbacks resolve the same post.
         */
        private fun onChildItemClicked(fragment: HomeNewSquareFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position) as PostListBean
                fragment.position = position
                when (view.id) {
                    R.id.comment_num -> {
                        // Posts that have not been reviewed yet cannot open their detail screen
                        // from the comment or gift counters.
                        if (!item.isReviewed) {
                            ToastUtils.showToast(fragment.context, R.string.waiting_review)
                            return
                        }
                        PostDetailActivity.startFromFragment(fragment, item, false, true, true)
                    }
                    R.id.gift_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.showToast(fragment.context, R.string.waiting_review)
                            return
                        }
                        PostDetailActivity.startFromFragmentShowingGift(fragment, item, false, true, false, true)
                    }
                    R.id.image_room_state -> {
                        fragment.showHUD(fragment.getString(R.string.loading))
                        val presenter = fragment.presenter
                        if (presenter != null) {
                            // Shows a loading HUD and passes the presenter's disposable to the
                            // navigator, so its request is tied to the presenter. The completion
                            // callback only dismisses the HUD.
                            ChatRoomNavigator.handleUserStatus(
                                fragment.context,
                                "${item.postUid}",
                                item.roomId,
                                presenter.disposable
                            ) { result ->
                                fragment.dismiss()
                            }
                            return
                        }
                    }
                    // Likes are optimistic: the request goes to the presenter and likePost updates
                    // the counter and plays the animation at once, without waiting for the
                    // response.
                    R.id.like_image, R.id.like_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.showToast(fragment.context, R.string.waiting_review)
                            return
                        }
                        if (!item.canLike()) {
                            ToastUtils.showToast(fragment.context, R.string.blocked_hint)
                            return
                        }
                        // isLike 0 means not liked, so the tap creates a like. Any other value
                        // cancels it. Type 1 targets the post itself.
                        if (item.isLike == 0) {
                            val presenter = fragment.presenter
                            presenter?.createLike(item.id, 1, position)
                            fragment.likePost(1, true, position)
                        } else {
                            val presenter = fragment.presenter
                            presenter?.cancelLike(item.id, 1, position)
                            fragment.likePost(1, false, position)
                        }
                        return
                    }
                    R.id.ll_sound -> {
                        // getViewByPosition needs the adapter position, which adds
                        // headerLayoutCount to the data index. Example: with one header, data
                        // index 2 is adapter position 3.
                        val voiceView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound)
                        if (voiceView != null) {
                            // Tapping a different row, or a different clip view, stops the current
                            // clip before anything else happens.
                            if (voiceView != fragment.voiceAnimView || fragment.playingPosition != adapter.headerLayoutCount + position) {
                                fragment.stopVoice()
                            }
                            if (voiceView is VoiceAnimView) {
                                val animView = voiceView
                                fragment.voiceAnimView = animView
                                // If a player still exists at this point, the tap was on the clip
                                // already playing, so the tap toggles it off. Otherwise the row's
                                // icon and label are captured and playback starts.
                                if (fragment.mediaPlayer != null) {
                                    fragment.stopVoice()
                                } else {
                                    val iconView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_icon)
                                    if (iconView != null) {
                                        fragment.soundIcon = iconView as AppCompatImageView?
                                    }
                                    val timeView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_time)
                                    if (timeView != null) {
                                        fragment.soundTime = timeView as AppCompatTextView?
                                    }
                                    // Stored with the header offset so it can be compared with the
                                    // adapter positions used in handleVoiceDetach and in the check
                                    // above.
                                    fragment.playingPosition = adapter.headerLayoutCount + position
                                    fragment.playVoice(item.voice!!, item.seconds)
                                    return
                                }
                            }
                        }
                    }
                    // Same toggle logic as ll_sound, but plays the voice reply of the first
                    // comment shown under the post.
                    R.id.ll_comment_sound -> {
                        val commentSoundView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound)
                        if (commentSoundView != null) {
                            if (commentSoundView != fragment.voiceAnimView || fragment.playingPosition != adapter.headerLayoutCount + position) {
                                fragment.stopVoice()
                            }
                            if (commentSoundView is VoiceAnimView) {
                                val commentAnimView = commentSoundView
                                fragment.voiceAnimView = commentAnimView
                                if (fragment.mediaPlayer != null) {
                                    fragment.stopVoice()
                                } else {
                                    val iconView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_icon)
                                    fragment.soundIcon = iconView as AppCompatImageView
                                    val timeView = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_time)
                                    fragment.soundTime = timeView as AppCompatTextView
                                    fragment.playingPosition = adapter.headerLayoutCount + position
                                    val replyVoice = item.postCommentInfo!![0].replyVoice!!
                                    val replySeconds = item.postCommentInfo!![0].replySeconds
                                    fragment.playVoice(replyVoice, replySeconds)
                                    return
                                }
                            }
                        }
                    }
                    // Likes on the first shown comment use type 2, so likePost updates the comment
                    // counters instead of the post's.
                    R.id.comment_like, R.id.comment_like_image -> {
                        val commentInfo = item.postCommentInfo?.get(0)
                        if (commentInfo != null) {
                            if (!commentInfo.canLike()) {
                                ToastUtils.showToast(fragment.context, R.string.blocked_hint)
                                return
                            }
                            if (commentInfo.isLike == 0) {
                                val presenter = fragment.presenter
                                presenter?.createLike(commentInfo.id, 2, position)
                                fragment.likePost(2, true, position)
                            } else {
                                val presenter = fragment.presenter
                                presenter?.cancelLike(commentInfo.id, 2, position)
                                fragment.likePost(2, false, position)
                            }
                        }
                    }
                    R.id.more -> {
                        // Saves the id for onPicked, which receives the chosen entry because the
                        // fragment is passed as the menu listener. The flags passed are
                        // super-admin status and whether the current user wrote the post.
                        fragment.postId = item.id
                        DialogUtils.showPostMenu(fragment.context, item.id.toString(), AppHelper.isSuperAdmin(), false, "${item.postUid}" == AppHelper.getUserId(), fragment)
                    }
                    R.id.post_topic -> {
                        val topic = TopicBean().apply {
                            title = item.topicTitle
                            introduce = item.topicIntroduce
                        }
                        // The detail screen gets a TopicBean built only from the title and
                        // introduction stored on the post.
                        TopicDetailActivity.startWithData(fragment.context, item.topicId, topic)
                    }
                    R.id.post_author_avatar -> {
                        UserDetailActivity.startWithTarget(fragment.context, "${item.postUid}", true)
                    }
                    R.id.share_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.showToast(fragment.context, R.string.waiting_review)
                            return
                        }
                        // Posts with lookRang 4 are refused with the only_myself message before
                        // the share dialog opens.
                        if (item.lookRang == 4) {
                            ToastUtils.showToast(fragment.context, R.string.only_myself)
                            return
                        }
                        // The dialog is built once and reused. Its callback looks up the post
                        // again from fragment.position when a target is picked, instead of using
                        // the item captured on first creation.
                        if (fragment.shareDialog == null) {
                            val shareList = arrayListOf(
                                CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room),
                                CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans)
                            )
                            fragment.shareDialog = ShareDialog(fragment.requireContext()).apply {
                                setShareList(shareList, 2)
                                setTypeCallback { type -> onShareTypeSelected(fragment, item, type) }
                            }
                        }
                        fragment.shareDialog?.show()
                    }
                    R.id.view_comment -> {
                        PostDetailActivity.startFromFragment(fragment, item, true, true, false)
                    }
                }
            }
        }

        /**
         * Plain row tap. It opens the post detail unless the post is still waiting for review, and
         * records the row index first.
         */
        private fun onItemClicked(fragment: HomeNewSquareFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position) as PostListBean
                if (!item.isReviewed) {
                    ToastUtils.showToast(fragment.context, R.string.waiting_review)
                    return
                }
                fragment.position = position
                PostDetailActivity.startFromFragment(fragment, item, false, true, false)
            }
        }

        /**
         * Runs when a share target is picked. Screened posts (isScreen 1) are refused. FANS opens
         * the user chooser and ROOM opens the recent-rooms list, each with its own request code
         * handled in onActivityResult.
         */
        private fun onShareTypeSelected(fragment: HomeNewSquareFragment, item: PostListBean, shareType: ShareTarget?) {
            val adapter = fragment.adapter
            if (adapter != null) {
                val currentItem = adapter.getItem(fragment.position) as PostListBean?
                if (currentItem != null) {
                    if (currentItem.isScreen == 1) {
                        ToastUtils.showToast(fragment.context, R.string.post_screen)
                        return
                    }
                    // A null or unknown target maps to 0, which matches neither branch below, so
                    // nothing starts.
                    val typeId = when (shareType) {
                        ShareTarget.FANS -> 1
                        ShareTarget.ROOM -> 2
                        else -> 0
                    }
                    when (typeId) {
                        1 -> {
                            fragment.startActivityForResult(
                                Intent(fragment.context, ChoseUserActivity::class.java),
                                4099
                            )
                        }
                        2 -> {
                            // The post id travels as an extra. Request code 4100 comes back with a
                            // shareCount that is added to the post's share total.
                            val intent = Intent(fragment.context, HomeRoomRecentActivity::class.java)
                            intent.putExtra("shareType", 3)
                            intent.putExtra("postId", currentItem.id)
                            fragment.startActivityForResult(intent, 4100)
                            AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Discover_Square_Share_Room", null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation and then deletes the post (type 1) or removes it from its topic (type
     * 2). Both use the postId and position saved from the last menu tap.
     */
    private fun onConfirmDelete(type: Int) {
        val message = when (type) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showCancelableConfirm(
            this.context,
            getString(R.string.sure),
            message,
            true
        ) { result ->
            when (type) {
                1 -> {
                    val presenter = this.presenter
                    presenter?.deletePost(postId, position)
                }
                2 -> {
                    val presenter = this.presenter
                    presenter?.topicRemove(postId, position, false)
                }
            }
        }
    }

    /**
     * Starts streaming url only when no player exists. prepareAsync returns at once, and playback,
     * the animation, the presenter timer and the stop icon all begin in the prepared listener.
     */
    private fun playVoice(url: String, duration: Int) {
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            try {
                player.setOnPreparedListener { startedPlayer ->
                    startedPlayer.start()
                    // The animation view is read when preparation finishes, not when the tap
                    // happens. If stopVoice runs in between, it sets voiceAnimView to null and
                    // this block is skipped.
                    val animView = voiceAnimView
                    if (animView != null) {
                        animView.setStartAnimation(true)
                        presenter?.startTimer(duration)
                        soundIcon?.setImageDrawable(ResourceUtils.getDrawableFor(animView.context, R.drawable.icon_voice_tag_stop))
                    }
                }
                // When the clip ends naturally, stopVoice resets the row and frees the player.
                player.setOnCompletionListener { finishedPlayer ->
                    stopVoice()
                }
                player.setDataSource(url)
                player.setAudioStreamType(3)
                player.prepareAsync()
            } catch (e: IOException) {
                onVoiceSetupFailed(player)
                return
            } catch (e: IllegalArgumentException) {
                onVoiceSetupFailed(player)
                return
            }
            // Assigned only when setup did not throw. A later tap, pause or refresh stops and
            // releases it.
            mediaPlayer = player
        }
    }

    /**
     * Releases the player that failed setup. It was never stored in mediaPlayer, so stopVoice here
     * only resets the timer, the playing position and the animation.
     */
    private fun onVoiceSetupFailed(player: MediaPlayer) {
        player.release()
        stopVoice()
        ToastUtils.showToast(context, R.string.action_failure_tips)
    }

    /**
     * Single reset point for playback. It stops the timer, clears playingPosition and the
     * animation, and stops and releases the player. It is safe to call when nothing is playing
     * because each step is null-guarded.
     */
    private fun stopVoice() {
        presenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_square
    }

    /**
     * Closes the refresh header and passes page -1 with no data to the adapter's paging method.
     */
    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }

    /**
     * On page 1 with no posts, headers are removed, the data is emptied and an empty view with the
     * follow-empty text is installed. Every page, including page 1, is then handed to
     * addDataWithPage.
     */
    override fun getPostListSuccess(list: List<PostListBean>, page: Int) {
        if (page == 1) {
            if (list.isEmpty()) {
                adapter?.let { postAdapter ->
                    postAdapter.removeAllHeaderView()
                    postAdapter.setNewInstance(list.toMutableList())
                    val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
                    val textView = emptyView.findViewById<TextView>(com.taobao.accs.R.id.content)
                    textView.setText(R.string.post_follow_empty)
                    textView.setTextColor(ResourceUtils.getColor2(R.color.special_login))
                    postAdapter.setEmptyView(emptyView)
                }
            }
            refreshLayout?.finishRefresh()
        }
        adapter?.addDataWithPage(page, list)
    }

    /**
     * First load when the fragment becomes visible. It shows cached posts right away, then
     * autoRefresh opens the header, which runs the refresh listener set in onEvent.
     */
    override fun lazyFetchData() {
        adapter?.addDataWithPage(1, cachedPosts)
        refreshLayout?.autoRefresh()
    }

    /**
     * Updates like state locally. Type 1 changes the post and any other type changes its first
     * shown comment. The like animation plays only on a like.
     */
    override fun likePost(type: Int, isLike: Boolean, position: Int) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean
            if (type != 1) {
                item.postCommentInfo?.get(0)?.let { commentInfo ->
                    if (isLike) {
                        commentInfo.isLike = 1
                        commentInfo.totalLike++
                        val likeView = postAdapter.getViewByPosition(postAdapter.headerLayoutCount + position, R.id.comment_like_image)
                        if (likeView is LikeAnimatorView) {
                            (likeView as LikeAnimatorView).playLikeAnimation()
                        }
                    } else {
                        commentInfo.isLike = 0
                        commentInfo.totalLike--
                    }
                }
            } else if (isLike) {
                item.isLike = 1
                item.totalLike++
                val likeView = postAdapter.getViewByPosition(postAdapter.headerLayoutCount + position, R.id.like_image)
                if (likeView is LikeAnimatorView) {
                    (likeView as LikeAnimatorView).playLikeAnimation()
                }
            } else {
                item.isLike = 0
                item.totalLike--
            }
            // Redraws the row with payload 1, so the adapter can rebind just the like part instead
            // of the whole row.
            postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount, 1)
        }
    }

    /**
     * Handles results only when resultCode is RESULT_OK (-1). Each request code refers back to the
     * row stored in position at the time of the tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != -1) return
        when (requestCode) {
            4097 -> {
                if (data == null) return
                adapter?.let { postAdapter ->
                    val item = postAdapter.getItem(position) as PostListBean
                    // A missing extra gives -1, which matches neither case, so counters stay
                    // unchanged. Example: isLike 0 and totalLike 5, returned 1, gives isLike 1 and
                    // totalLike 6.
                    val likeStatus = data.getIntExtra("post_like", -1)
                    if (likeStatus != item.isLike) when (likeStatus) {
                        0 -> {
                            item.isLike = 0
                            item.totalLike--
                        }
                        1 -> {
                            item.isLike = 1
                            item.totalLike++
                        }
                    }
                    item.postCommentInfo?.let { comments ->
                        if (comments.isNotEmpty()) {
                            val commentInfo = comments[0]
                            val commentLikeStatus = data.getIntExtra("comment_like", -1)
                            if (commentLikeStatus != commentInfo.isLike) when (commentLikeStatus) {
                                0 -> {
                                    commentInfo.isLike = 0
                                    commentInfo.totalLike--
                                }
                                1 -> {
                                    commentInfo.isLike = 1
                                    commentInfo.totalLike++
                                }
                            }
                        }
                    }
                    // The end time is replaced when the detail screen returned one.
                    data.getStringExtra("post_top")?.let { item.topEndTime = it }
                    postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount, 1)
                }
            }
            4098 -> {
                if (data == null) return
                // The new post is read from a Parcelable inside a nested bundle. It is inserted at
                // the top and the list scrolls there.
                val extras = data.getBundleExtra("post_data")
                val post = extras?.getParcelable<PostListBean>("post_data")
                if (post != null) {
                    adapter?.addData(0, post)
                    recyclerView?.scrollToPosition(0)
                }
            }
            4099 -> {
                adapter?.let { postAdapter ->
                    val item = postAdapter.getItem(position) as PostListBean?
                    if (item == null || data == null) return
                    // Friend shares are limited to 20 per day
                    val sharedCount = CacheManager.getInstance().getValue("community_share_friends", Int::class.java) ?: 0
                    // Example: 17 already shared today plus 4 chosen users makes 21, which is over
                    // 20 and refused. With 3 users the total is exactly 20, which is allowed.
                    if (sharedCount >= 20) {
                        ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, 20))
                        return
                    }
                    // Seconds left until midnight. It is used as the cache lifetime, so the daily
                    // counter expires when the day ends.
                    val ttl = DateUtils.secondsUntilMidnight()
                    val userIds = data.getStringArrayListExtra("uids")
                    if (userIds == null || userIds.size == 0) return
                    val newCount = sharedCount + userIds.size
                    if (newCount > 20) {
                        ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.times_limit_daily, 20))
                        return
                    }
                    val presenter = presenter
                    if (presenter != null) {
                        showHUD(ResourceUtils.getString(context, R.string.loading))
                        val params = Bundle()
                        params.putInt("amount", userIds.size)
                        AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Discover_Square_Share_Friend", params)
                        presenter.sendShareMessage(userIds, item)
                        presenter.shareCount(item.id, userIds.size)
                        // The share total is raised locally without a toast. The new count is
                        // saved only after the requests have been sent.
                        shareSuccess(userIds.size, false)
                        CacheManager.getInstance().putValue("community_share_friends", newCount.toString(), ttl)
                    }
                }
            }
            4100 -> {
                // A missing intent or extra counts as 0 shares.
                val shareCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(shareCount, false)
            }
        }
    }

    override fun onDestroy() {
        // Removes the detach listener before the view tree goes away, so handleVoiceDetach is no
        // longer called during teardown.
        adapter?.clearDetachListener()
        super.onDestroy()
    }

    /**
     * Wires the list callbacks and the two shared LiveData observers. The adapter and refresh
     * layout from onInitView must already exist, or the null-safe calls attach nothing.
     */
    override fun onEvent() {
        refreshLayout?.setOnRefreshListener { layout ->
            handleRefreshLayout(layout)
        }
        adapter?.setDetachListener { position ->
            handleVoiceDetach(position)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            handleLoadMore()
        }
        adapter?.setOnItemChildClickListener { clickedAdapter, view, position ->
            onChildItemClicked(this, clickedAdapter, view, position)
        }
        adapter?.setOnItemClickListener { clickedAdapter, view, position ->
            onItemClicked(this, clickedAdapter, view, position)
        }
        // Each emitted map holds posts voted on here or by other publishers. refreshPostVote
        // copies their totals onto matching rows.
        PostMapLiveData.getOrCreate().observe(this) { votedPosts ->
            if (votedPosts == null) {
                return@observe
            }
            for (key in votedPosts.keys) {
                refreshPostVote(votedPosts[key])
            }
        }
        // Receives the uid of a blocked user and removes all of that user's posts. The iterator
        // allows removing items while the list is being walked.
        UserIdLiveData.getOrCreate().observe(this) { uid ->
            lifecycleScope.launchWhenCreated {
                val postAdapter = adapter
                if (postAdapter != null) {
                    val iterator = postAdapter.data.listIterator()
                    while (iterator.hasNext()) {
                        val post = iterator.next()
                        if ("${post.postUid}" == uid) {
                            iterator.remove()
                        }
                    }
                    postAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Finds the first row whose id matches the post and copies its vote total and options onto
     * that row. Posts not in the list are ignored.
     */
    private fun refreshPostVote(post: PostListBean?) {
        if (post == null) return
        adapter?.let { postAdapter ->
            val count = postAdapter.data.size
            for (i in 0 until count) {
                val item = postAdapter.getItem(i) as PostListBean
                if (item.id == post.id) {
                    item.totalVoteNumber = post.totalVoteNumber
                    item.voteOptions = post.voteOptions
                    postAdapter.notifyItemChanged(i + postAdapter.headerLayoutCount)
                    return
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = PostListAdapter(requireContext(), this)
        cachedPosts = CacheManager.getInstance().getList("community_square_follow_post_cache", PostListBean::class.java)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recycler_view)
        // getExtraLayoutSpace makes the list lay out one screen width of pixels beyond the visible
        // area, so rows near the edge are bound ahead of time.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DisplayUtils.getScreenWidth(this@HomeNewSquareFragment.context)
            }
        }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(LineItemDecoration(context, R.color.color_f3f3fb, DisplayUtils.dpToPx(context, 6f), 0))
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Leaving the screen stops any clip and pauses Glide image requests for this context.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        context?.let { ctx ->
            GlideHelper.withContext(ctx).pauseRequests()
        }
    }

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * The bounds and id checks skip the increment when the list has changed since the request was
     * sent.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        adapter?.let { postAdapter ->
            if (position < postAdapter.data.size) {
                val item = postAdapter.getItem(position) as PostListBean
                if (item.id == postId) {
                    item.recommendNum++
                }
            }
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    /**
     * Stores the admin-comment-only flag as 1 or 0. The admin menu later reads it into
     * AdminMenuPermission.adminOnly.
     */
    override fun setCommentingPermission(isBlocked: Boolean, id: Int, position: Int) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean?
            if (item != null && item.id == id) {
                item.isAdminCommentOnly = if (isBlocked) 1 else 0
            }
        }
    }

    /**
     * Pauses image loading when the fragment becomes hidden in a pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            context?.let { ctx ->
                GlideHelper.withContext(ctx).pauseRequests()
            }
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Adds shareCount to the post at the stored position and redraws the row with payload 2.
     */
    override fun shareSuccess(shareCount: Int, shouldShowToast: Boolean) {
        if (shouldShowToast) {
            ToastUtils.showToast(context, R.string.share_success)
        }
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean
            item.totalShare += shareCount
            postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount, 2)
        }
    }

    override fun showErrorWithStatus(message: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.showToastMessage(context, message)
    }

    /**
     * A duration of 0 is ignored. A negative remaining value resets the play icon and shows the
     * full length, for example "15S". Otherwise it shows the seconds left, for example "7S".
     */
    override fun timerListener(duration: Int, remaining: Int) {
        when {
            duration == 0 -> return
            remaining < 0 -> {
                soundIcon?.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.icon_voice_tag_start))
                soundTime?.text = "${duration}S"
            }
            else -> {
                soundTime?.text = "${remaining}S"
            }
        }
    }

    /**
     * The end time is saved only when the row still holds the same post id, but the success toast
     * is shown either way, with the time formatted as yyyy-MM-dd HH:mm.
     */
    override fun topPostSuccess(endTime: String, id: Int, position: Int, shouldShowDialog: Boolean) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean
            if (id == item.id) {
                item.topEndTime = endTime
            }
        }
        ToastUtils.showToastMessage(context, StringFormats.formatResource(R.string.post_top_success_tip, DateUtils.formatTimestampString(endTime, "yyyy-MM-dd HH:mm")))
    }

    /**
     * Handles picks from both the post menu and the admin menu. It does nothing until a "more" tap
     * has set postId. A null menuItem gives a null resource, which matches no branch.
     */
    override fun onPicked(position: Int, menuItem: MenuItem?) {
        if (postId == 0) return
        val menuRes = menuItem?.menuResId
        if (menuRes == 0) {
            AppHelper.copyToClipboard(requireContext(), postId.toString())
            ToastUtils.showToast(BaseApplication.appContext, R.string.copied)
            return
        }
        // Opens a second picker with four reasons. That pick comes back into this same method,
        // where reason_1 through reason_4 become report codes 1 through 4.
        if (menuRes == R.string.report) {
            val reportItems = arrayListOf(
                MenuItem(0, R.string.reason_1),
                MenuItem(1, R.string.reason_2),
                MenuItem(2, R.string.reason_3),
                MenuItem(3, R.string.reason_4)
            )
            MenuPickerDialog.showPickerForMenuItems(requireContext(), reportItems, this)
            return
        }
        if (menuRes == R.string.topic_remove) {
            onConfirmDelete(2)
            return
        }
        if (menuRes == R.string.top_admin) {
            val item = adapter?.getItem(this.position) as PostListBean?
            if (item != null) {
                val topId = item.id
                // A non-empty topEndTime means the post is already pinned, so the user confirms
                // before it is pinned again.
                if (item.topEndTime != "") {
                    DialogUtils.showCancelableConfirm(
                        this.context,
                        getString(R.string.sure),
                        StringFormats.formatResource(R.string.post_already_top_tip, item.topEndTime),
                        true
                    ) { result ->
                        val presenter = this.presenter
                        presenter?.topPost(topId, this.position)
                    }
                    return
                }
                val presenter = this.presenter
                presenter?.topPost(topId, this.position)
            }
            return
        }
        if (menuRes == R.string.delete) {
            onConfirmDelete(1)
            return
        }
        if (menuRes == R.string.recommend) {
            val item = adapter?.getItem(this.position) as PostListBean?
            if (item != null) {
                // When the post has been recommended before, the current count is shown in a
                // confirmation before the request is sent.
                if (item.recommendNum > 0) {
                    DialogUtils.showSimpleConfirm(
                        this.context,
                        StringFormats.formatResource(R.string.post_recommend, item.recommendNum)
                    ) { result ->
                        val presenter = this.presenter
                        presenter?.recommendPost(this.position, this.postId)
                    }
                } else {
                    val presenter = this.presenter
                    presenter?.recommendPost(this.position, this.postId)
                }
            }
            return
        }
        if (menuRes == R.string.shield) {
            val presenter = this.presenter
            presenter?.shieldPost(this.postId)
            return
        }
        if (menuRes == R.string.add_black_list) {
            val presenter = this.presenter
            presenter?.blockUser(this.position, this.postId)
            return
        }
        if (menuRes == R.string.reason_1) {
            val presenter = this.presenter
            presenter?.reportPost(this.postId, 1)
            return
        }
        if (menuRes == R.string.reason_2) {
            val presenter = this.presenter
            presenter?.reportPost(this.postId, 2)
            return
        }
        if (menuRes == R.string.reason_3) {
            val presenter = this.presenter
            presenter?.reportPost(this.postId, 3)
            return
        }
        if (menuRes == R.string.reason_4) {
            val presenter = this.presenter
            presenter?.reportPost(this.postId, 4)
            return
        }
        if (menuRes == R.string.ban_square) {
            val presenter = this.presenter
            presenter?.bannedSquare(this.position, this.postId)
            return
        }
        if (menuRes == R.string.no_recommended) {
            val presenter = this.presenter
            presenter?.dropPost(this.postId)
            return
        }
        if (menuRes == R.string.admin_operate) {
            val item = adapter?.getItem(this.position) as PostListBean?
            if (item != null) {
                // Builds the flags that decide which admin entries appear. This screen is never a
                // topic context, so isTopicAdmin and inTopic are always false.
                val permission = AdminMenuPermission().apply {
                    isSuperAdmin = AppHelper.isSuperAdmin()
                    isTopicAdmin = false
                    isPoster = "${item.postUid}" == AppHelper.getUserId()
                    haveTopic = item.topicId != 0
                    inTopic = false
                    adminOnly = item.isAdminCommentOnly == 1
                    isTopInSquare = item.topEndTime != ""
                }
                DialogUtils.showPostAdminMenu(this.context, permission, this)
            }
            return
        }
        // Pinning by the user asks for confirmation first and sends type 2 with the author's uid.
        // cancel_top_square below sends type 3.
        if (menuRes == R.string.top) {
            val item = adapter?.getItem(this.position) as PostListBean?
            if (item != null) {
                DialogUtils.showCancelableConfirm(
                    this.context,
                    getString(R.string.sure),
                    StringFormats.formatResource(R.string.user_top_post_tips, "50,000"),
                    true
                ) { result ->
                    val presenter = this.presenter
                    presenter?.topPost(item.id, this.position, 2, "${item.postUid}")
                }
            }
            return
        }
        if (menuRes == R.string.cancel_top_square) {
            val item = adapter?.getItem(this.position) as PostListBean?
            if (item != null) {
                val presenter = this.presenter
                presenter?.topPost(item.id, this.position, 3)
            }
        }
    }

    /**
     * Clears the topic fields on the post, so the row redraws without its topic label.
     */
    override fun topicRemove(id: Int, position: Int) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean?
            if (item != null && item.id == id) {
                item.topicId = 0
                item.topicTitle = ""
                item.topicImage = ""
                item.topicIntroduce = ""
                postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount)
            }
        }
    }

    /**
     * Applies the vote result to the row, then adds the post to votedPosts and posts the whole
     * map. This fragment's own observer and other observers then copy the totals onto matching
     * rows.
     */
    override fun votePost(id: Int, totalVoteNumber: Int, voteOptions: List<VotePostBean>, position: Int) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean?
            if (item != null && item.id == id) {
                item.totalVoteNumber = totalVoteNumber
                item.voteOptions = voteOptions
                postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount, 3)
                votedPosts.put(item.id, item)
                PostMapLiveData.getOrCreate().postValue(votedPosts)
            }
        }
        dismiss()
    }

    /**
     * Sets topEndTime to "0" when the id matches. The toast shows whenever the row exists.
     */
    override fun cancelTopPostSuccess(id: Int, position: Int, showDialog: Boolean) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean?
            if (item != null) {
                if (id == item.id) {
                    item.topEndTime = "0"
                }
                ToastUtils.showToast(context, R.string.action_success_tips)
            }
        }
    }

    /**
     * These contract callbacks have no behavior on this screen.
     */
    override fun cancelTopicPost(position: Int, id: Int) { }

    override fun followSuccess(isFollow: Boolean) { }

    override fun getHotTopic(topics: List<TopicBean>) { }

    override fun getMyTopicList(topics: List<TopicBean>) { }

    override fun getPermission(hasPermission: Boolean) { }

    override fun getRecommendInfo(bean: CommunityRecommendBean) { }

    override fun getTopPostList(posts: List<PostListBean>) { }

    override fun getTopicInfo(topic: TopicBean) { }

    /**
     * Removes the row only when it still holds the same post id, so a list that has shifted since
     * the request is left alone.
     */
    override fun delPost(id: Int, position: Int) {
        adapter?.let { postAdapter ->
            val item = postAdapter.getItem(position) as PostListBean
            if (id == item.id) {
                postAdapter.removeAt(position)
            }
        }
    }

    /**
     * Publishes the author's uid through UserIdLiveData. The observer set in onEvent then removes
     * all of that author's posts from the list.
     */
    override fun blockUser(position: Int, id: Int) {
        operationSuccess()
        adapter?.let { postAdapter ->
            if (position < postAdapter.data.size) {
                val item = postAdapter.getItem(position) as PostListBean
                if (item.id == id) {
                    UserIdLiveData.getOrCreate().postValue("${item.postUid}")
                }
            }
        }
    }
}
