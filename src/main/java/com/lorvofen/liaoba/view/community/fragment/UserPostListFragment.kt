/*
 * Shows one user's community posts in a paged list under a header with received-like and hot
 * counts and the topics that user hosts, and carries out actions on those posts. Loading runs as a
 * chain: lazyFetchData or refreshCommunityInfo asks the presenter for the user's community info,
 * and its callback fills the header and then requests the hosted topics and page 1 of posts;
 * load-more asks for the adapter's next page. Item taps record clickedPosition and the post menu
 * records postId, and the menu, dialog, activity-result and presenter success callbacks later read
 * both to find and patch the affected post in place. Voice clips play through one MediaPlayer,
 * with the presenter's timer driving the countdown shown on the playing item. Vote results are
 * shared with other screens through PostMapLiveData.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeSquareBinding
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.UserPostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import util.Utils
import app.dialog.ShareDialog
import ext.animateClick
import ext.formatCount
import app.livedata2.PostMapLiveData
import app.share.ShareTarget
import analytics.AnalyticsTracker
import cache.CacheManager
import glide.ext.GlideHelper

import toast.ToastUtils

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the view for UserPostPresenterImp, as the listener for vote-option clicks from VoteView,
 * and as the listener for each menu picker it opens, so menu choices arrive in onPicked.
 */
class UserPostListFragment :
    BaseVBFragment<FragmentHomeSquareBinding, UserPostLogic, UserPostPresenterImp>(),
    VoteView.OnItemClickListener2,
    UserPostContract.View,
    OnPickedListener<MenuItem> {


    /**
     * post adapter
     */
    private var adapter: UserPostListAdapter? = null

    /**
     * Non-null only from a successful playVoice setup until stopVoice; the sound-tap and refresh
     * handlers treat a non-null value as a clip in use.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Animated sound view of the item being played; stopVoice turns its animation off and clears
     * it.
     */
    private var voiceAnimView: VoiceAnimView? = null

    /**
     * Icon of the playing item, switched to the stop icon when playback starts and back to the
     * start icon by timerListener when the countdown ends; stopVoice does not clear it.
     */
    private var soundIconView: AppCompatImageView? = null

    /**
     * Duration label of the playing item, rewritten on each timer tick by timerListener.
     */
    private var soundTimeView: AppCompatTextView? = null

    /**
     * Adapter position of the playing item with header rows included, or -1 when idle; for
     * example, data item 2 under one header is stored as 3.
     */
    private var playingPosition: Int = -1

    /**
     * 当前操作菜单的post id
     */
    private var postId = 0

    /**
     * 当前点击的post位置
     */
    private var clickedPosition = 0

    /**
     * Refresh gestures are turned off in onInitView; the list callbacks call finishRefresh on it.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    private var recyclerView: RecyclerView? = null

    /**
     * 分享dialog
     */
    private var shareDialog: ShareDialog? = null

    /**
     * 用户id
     */
    private var userId: Int = 0

    /**
     * Posts whose vote results changed here, keyed by post id; votePost adds to it and publishes
     * the whole map, so a later vote on the same post replaces that entry and entries stay for the
     * fragment's lifetime.
     */
    private var postCache = ArrayMap<Int, PostListBean>()

    /**
     * 热门话题布局
     */
    private var hostTopicContainer: ConstraintLayout? = null

    /**
     * 热门话题适配器
     */
    private var hostTopicAdapter: HotTopicListAdapter? = null

    /**
     * Two-column grid of hosted topics inside the header; its adapter is created on the first
     * non-empty topic result.
     */
    private var topicRecyclerView: RecyclerView? = null

    /**
     * 收到布局
     */
    private var receivedView: LinearLayout? = null

    /**
     * 获得的赞
     */
    private var likeCountView: AppCompatTextView? = null

    /**
     * 获得的评论
     */
    private var commentCountView: AppCompatTextView? = null

    /**
     * 获得的热度
     */
    private var hotCountView: AppCompatTextView? = null

    /**
     * Returns all playback state to idle: stops the presenter's countdown, clears playingPosition
     * and the animated view, then stops and releases the player. It can be called when nothing
     * plays, since every step tolerates a null field.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * 播放语音
     *
     * @param path   语音path
     * @param second 语音时长
     */
    private fun playVoice(path: String, second: Int) {
        // A clip starts only when no player exists; callers stop the previous clip first, so a
        // non-null player here makes the call do nothing.
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            try {
                // Playback starts asynchronously: once preparation finishes the player starts, and
                // only if a sound view is still set does the animation, the presenter's countdown
                // for second seconds and the stop icon follow.
                player.setOnPreparedListener { mp ->
                    mp.start()
                    voiceAnimView?.let {
                        it.setStartAnimation(true)
                        mPresenter?.startTimer(second)
                        soundIconView?.setImageDrawable(ResourceUtils.getDrawableFor(it.context, R.drawable.icon_voice_tag_stop))
                    }
                }
                // When the clip ends, the same full reset as a manual stop runs.
                player.setOnCompletionListener { stopVoice() }
                player.setDataSource(path)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // prepareAsync returns at once, so mediaPlayer is assigned below before the
                // prepared listener fires.
                player.prepareAsync()

            } catch (e: IOException) {
                // A bad path or data source releases the half-built player, resets the rest of the
                // state and shows a failure toast, leaving mediaPlayer null.
                player.release()
                stopVoice()
                ToastUtils.show(context, R.string.action_failure_tips)
                return
            } catch (e: IllegalArgumentException) {
                player.release()
                stopVoice()
                ToastUtils.show(context, R.string.action_failure_tips)
                return
            }
            // Stored only after setup succeeded, which is what later marks a clip as in use.
            mediaPlayer = player
        }
    }

    /**
     * 分享
     */
    private val currentShareDialog: ShareDialog
        get() = shareDialog ?: let {

            // Built once on first use and cached in shareDialog, so later reads return the same
            // dialog. The callback reads clickedPosition when a target is picked, so it acts on
            // the post tapped last, not on the one tapped when the dialog was built.
            val shareList = ArrayList<CommonShareBean>().apply {
                add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            }

            ShareDialog(requireContext())
                .also { dialog ->
                    dialog.setShareList(shareList, 2)
                    dialog.setTypeCallback { item: ShareTarget? ->
                        run {
                            val post = adapter?.getItem(clickedPosition)
                            post?.let {

                                // Posts with isScreen equal to 1 cannot be shared to any target.
                                if (it.isScreen == 1) {
                                    ToastUtils.show(context, R.string.post_screen)
                                    return@let
                                }

                                when (item) {
                                    ShareTarget.ROOM -> {
                                        // Room sharing passes the post id to the recent-room
                                        // screen; its result returns as REQUEST_SHARE_SUCCESS
                                        // carrying a share count.
                                        val houseIntent = Intent(context, HomeRoomRecentActivity::class.java)
                                        houseIntent.putExtra("shareType", 3)
                                        houseIntent.putExtra("postId", it.id)
                                        startActivityForResult(houseIntent, REQUEST_SHARE_SUCCESS)
                                    }

                                    ShareTarget.FANS -> {
                                        // Friend sharing only opens the user chooser; the chosen
                                        // ids, the daily limit and the sending are handled under
                                        // REQUEST_SHARE_FRIEND in onActivityResult.
                                        val chat = Intent(context, ChoseUserActivity::class.java)
                                        startActivityForResult(chat, REQUEST_SHARE_FRIEND)
                                    }

                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                    // Cached so the share list and callback are set up only once.
                    shareDialog = dialog
                }
        }

    /**
     * 删除帖子或移出话题
     */
    private fun showConfirmDialog(deleteType: Int) {
        // Any other delete type returns without showing a dialog.
        val message = when (deleteType) {
            REMOVE_POST -> getString(R.string.confirm_to_remove)
            DELETE_POST -> getString(R.string.confirm_to_delete)
            else -> return
        }

        DialogUtils.showCancelableConfirm(context, getString(R.string.sure), message, true
        ) {
            // Uses postId and clickedPosition as they are when the user confirms; the presenter
            // answers through topicRemove or delPost with the same position.
            when (deleteType) {
                REMOVE_POST -> {
                    mPresenter?.let {
                        it.topicRemove(postId, clickedPosition)
                    }
                }
                DELETE_POST -> {
                    mPresenter?.let {
                        it.deletePost(postId, clickedPosition)
                    }
                }
            }
        }
    }

    /**
     * 弹出帖子菜单
     *
     * @param postBean
     */
    private fun showSharePanel(postBean: PostListBean?) {
        // Records postId so onPicked knows which post the menu is for. The menu flags are whether
        // the viewer is super admin, a fixed false, and whether the viewer wrote the post; picks
        // come back to this fragment.
        postBean?.let {
            postId = it.id
            DialogUtils.showPostMenu(context, it.id.toString(),
                AppHelper.isSuperAdmin(),
                false,
                it.postUid.toString() == AppHelper.getUserId(),
                this)
        }
    }

    /**
     * Applies vote totals from another source to the matching post in this list. It searches by id
     * and stops at the first match; a match at data index 3 under one header refreshes adapter row
     * 4. Null input or a missing adapter does nothing.
     */
    private fun updateVoteOptions(postBean: PostListBean?) {
        if (postBean == null || adapter == null) {
            return
        }

        val dataList = adapter!!.data
        for (i in dataList.indices) {
            val cachedPostBean = adapter!!.getItem(i)
            if (cachedPostBean != null && cachedPostBean.id == postBean.id) {
                cachedPostBean.totalVoteNumber = postBean.totalVoteNumber
                cachedPostBean.voteOptions = postBean.voteOptions
                adapter!!.notifyItemChanged(i + adapter!!.headerLayoutCount)
                return
            }
        }
    }

    /**
     * Handles every picker opened here: the post menu, the report reasons and the admin menu all
     * pass this fragment as listener. Nothing runs until a post menu has set postId.
     */
    override fun onPicked(position: Int, item: MenuItem?) {
        if (postId == 0) {
            return
        }

        when (item?.menuResId) {
            // Menu id 0 copies the post id as text.
            0 -> {
                AppHelper.copyToClipboard(requireContext(), postId.toString())
                ToastUtils.show(BaseApplication.getInstance(), R.string.copied)
            }

            R.string.report -> {
                val reasons = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                // Reasons open a second picker with this fragment as listener, so the chosen
                // reason re-enters onPicked and is matched against the reason branches below.
                MenuPickerDialog.showPickerForMenuItems(requireContext(), reasons, this)
            }

            R.string.topic_remove -> showConfirmDialog(REMOVE_POST)

            R.string.top_admin -> {
                val post = adapter?.getItem(clickedPosition)
                if (post != null) {
                    val id = post.id
                    // A non-empty topEndTime counts as already topped, and the user must confirm
                    // with that end time shown before the post is topped again.
                    if (post.topEndTime != "") {
                        // 已置顶时先确认
                        DialogUtils.showCancelableConfirm(context, getString(R.string.sure),
                            StringFormats.formatResource(R.string.post_already_top_tip, post.topEndTime), true
                        ) {
                            mPresenter?.topPost(id, clickedPosition)
                        }
                    } else {
                        mPresenter?.topPost(id, clickedPosition)
                    }
                }
            }

            R.string.delete -> showConfirmDialog(DELETE_POST)

            R.string.recommend -> {
                val post = adapter?.getItem(clickedPosition)
                if (post != null) {
                    // A post that already has recommendations shows its count and needs
                    // confirmation; otherwise the request goes straight out. Here the position
                    // comes before the post id.
                    if (post.recommendNum > 0) {
                        DialogUtils.showSimpleConfirm(context,
                            StringFormats.formatResource(R.string.post_recommend, post.recommendNum)
                        ) {
                            mPresenter?.recommendPost(clickedPosition, postId)
                        }
                    } else {
                        mPresenter?.recommendPost(clickedPosition, postId)
                    }
                }
            }

            R.string.shield -> mPresenter?.shieldPost(postId)

            // Blocking uses the userId whose posts this screen lists.
            R.string.add_black_list -> mPresenter?.blockUser(postId, userId.toString())

            // The four reasons map in order to report codes 1 to 4.
            R.string.reason_1 -> mPresenter?.reportPost(postId, 1)

            R.string.reason_2 -> mPresenter?.reportPost(postId, 2)

            R.string.reason_3 -> mPresenter?.reportPost(postId, 3)

            R.string.reason_4 -> mPresenter?.reportPost(postId, 4)

            R.string.ban_square -> mPresenter?.bannedSquare(clickedPosition, postId)

            R.string.no_recommended -> mPresenter?.dropPost(postId)

            R.string.admin_operate -> {
                adapter?.getItem(clickedPosition)?.let { post ->
                    val permission = AdminMenuPermission()
                    permission.setSuperAdmin(AppHelper.isSuperAdmin())
                    permission.setTopicAdmin(false)
                    permission.setPoster(post.postUid.toString() == AppHelper.getUserId())
                    permission.setHaveTopic(post.topicId != 0)
                    permission.setInTopic(false)
                    permission.setAdminOnly(post.isAdminCommentOnly == 1)
                    permission.setTopInSquare(post.topEndTime != "")
                    DialogUtils.showPostAdminMenu(context, permission, this)
                }
            }

            R.string.top -> {
                // Asks for confirmation with the formatted tip, then sends the top request with 2
                // and the poster's uid as extra arguments.
                adapter?.getItem(clickedPosition)?.let { post ->
                    DialogUtils.showCancelableConfirm(context, getString(R.string.sure),
                        StringFormats.formatResource(R.string.user_top_post_tips, "50,000"), true
                    ) {
                        mPresenter?.topPost(post.id, clickedPosition, 2, post.postUid.toString())
                    }
                }
            }

            R.string.cancel_top_square -> {
                // Sends the top request with 3 as extra argument, without confirmation.
                adapter?.getItem(clickedPosition)?.let { post ->
                    mPresenter?.topPost(post.id, clickedPosition, 3)
                }
            }
        }
    }

    /**
     * Vote click from a VoteView. The position arrives in adapter coordinates, so the header count
     * is subtracted: position 3 under one header gives clickedPosition 2.
     */
    override fun onItemClick2(voteId: Int, voteNum: Int, position: Int) {


        val post = adapter?.let {
            clickedPosition = position - it.headerLayoutCount
            it.getItem(clickedPosition) as PostListBean?
        }
        post?.apply {
            // Votes after voteEndTime, compared with server time, and votes on one's own post are
            // refused with a toast.
            if (voteEndTime.toLong() < Utils.getServerTime()) {
                ToastUtils.show(context, R.string.post_vote_end_tips)
                return
            }

            if (postUid.toString() == AppHelper.getUserId()) {
                ToastUtils.show(context, R.string.server_error_code6018)
                return
            }
            var isNewVote = false
            // With no existing vote the click counts as a new vote and sends voteId; with an
            // existing vote, only a click on that same option with a positive voteNum goes on, and
            // it sends voteNum instead.
            val currentVote = getVoteInfo()

            if (currentVote == null) {
                isNewVote = true
            } else if (currentVote.id != voteId || voteNum <= 0) {
                return
            }

            // This HUD is dismissed by the votePost callback or by showErrorWithStatus.
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(isNewVote, id, if (isNewVote) voteId else voteNum, clickedPosition)
        }
    }

    /**
     * Marks that the info must be loaded, so lazyFetchData will load it; when the base class
     * already reports fetched data, it loads now.
     */
    fun refreshCommunityInfo() {
        pendingFetch = true
        if (hasFetchData) {
            mPresenter?.getUserCommunityInfo(userId)
        }
    }

    /**
     * Sets topEndTime to "0" only when the item at position still has postId; the success toast
     * shows whenever an item exists at that position.
     */
    override fun cancelTopPostSuccess(postId: Int, position: Int) {
        adapter?.let {
            it.getItem(position)?.let {
                if (postId == it.id) {
                    it.topEndTime = "0"
                }
                ToastUtils.show(context, R.string.action_success_tips)
            }
        }
    }

    /**
     * Removes the post only if the item at position still has that id, which guards against a list
     * that changed while the request ran. When position is above 0 and the first item has the same
     * id, that item is removed too. An emptied list shows the empty-hint footer.
     */
    override fun delPost(postId: Int, position: Int) {
        adapter?.let { postAdapter ->
            postAdapter.getItemOrNull(position)?.let { post ->
                if (postId == post.id) {
                    postAdapter.removeAt(position)
                    if (position > 0) {
                        postAdapter.getItem(0)?.let { first ->
                            if (postId == first.id) {
                                postAdapter.removeAt(0)
                            }
                        }
                    }
                }
            }
            if (postAdapter.data.size == 0) {
                LayoutInflater.from(context)
                    .inflate(R.layout.community_empty_view, recyclerView, false).let {
                        it.findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
                        postAdapter.setFooterView(it)
                    }
            }
        }
    }

    /**
     * Shows the hosted-topic section only for a non-empty list; the topic adapter is created and
     * attached once, and later results replace its data.
     */
    override fun getHostTopicList(data: List<TopicBean>) {
        if (data.isNotEmpty()) {
            hostTopicContainer?.visibility = View.VISIBLE
            topicRecyclerView?.let {
                if (hostTopicAdapter == null) {
                    hostTopicAdapter = HotTopicListAdapter(it.context, 2).apply {
                        it.adapter = this
                    }
                }

                hostTopicAdapter?.let {
                    it.setNewInstance(data)
                }
            }
        } else
            hostTopicContainer?.visibility = View.GONE
    }

    /**
     * Stops the refresh spinner and passes page -1 with no data to the adapter's paging.
     */
    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }

    /**
     * Page 1 resets the list: an empty result sets an empty list plus an empty-hint footer, a
     * non-empty one removes old footers, and the spinner stops. Every page, page 1 included, then
     * goes to addDataWithPage.
     */
    override fun getPostListSuccess(bean: List<PostListBean>, page: Int) {
        if (page == 1) {
            if (bean.size == 0) {
                adapter?.let { postAdapter ->
                    postAdapter.setNewInstance(bean)

                    LayoutInflater.from(context)
                        .inflate(R.layout.user_detail_community_empty_view, recyclerView, false).let {
                            it.findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
                            postAdapter.setFooterView(it)
                        }
                }

            } else
                adapter?.removeAllFooterView()
            refreshLayout?.finishRefresh()
        }
        adapter?.addDataWithPage(page, bean)
    }

    /**
     * Shows the received row when likes or heat are positive, and each count only when above zero,
     * formatted with the English locale. It then starts the next steps of the load chain: hosted
     * topics and page 1 of posts.
     */
    override fun getUserCommunityInfo(info: CommunityInfo) {
        if (info.totalLike > 0 || info.totalHot > 0)
            receivedView?.visibility = View.VISIBLE
        if (info.totalLike > 0) {
            likeCountView?.visibility = View.VISIBLE
            likeCountView?.text = info.totalLike.formatCount(Locale.ENGLISH)
        }
        if (info.totalHot > 0) {
            hotCountView?.visibility = View.VISIBLE
            hotCountView?.text = info.totalHot.formatCount(Locale.ENGLISH)
        }
        mPresenter?.getHostTopicList(userId.toString())
        mPresenter?.getPostList(userId, 1)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }


    /**
     * Set by refreshCommunityInfo; until then lazyFetchData skips loading.
     */
    private var pendingFetch = false

    /**
     * Called by the base fragment for lazy loading; it loads only after refreshCommunityInfo has
     * asked for data.
     */
    override fun lazyFetchData() {
        if (pendingFetch) {
            mPresenter?.getUserCommunityInfo(userId)
        }
    }

    /**
     * Updates the like locally without waiting for the server, since the click handler calls this
     * right after sending the request. Liking sets isLike to 1, turns 9 likes into 10 and plays
     * the like animation on the visible view; unliking reverses it. Payload 1 lets the adapter
     * rebind the row only in part.
     */
    override fun likePost(id: Int, like: Boolean, position: Int) {
        adapter?.let {
            val post: PostListBean = it.getItem(position)

            if (like) {
                post.isLike = 1
                post.totalLike = post.totalLike + 1
                val view = it.getViewByPosition(position + it.headerLayoutCount, R.id.like_image)
                (view as? LikeAnimatorView)?.playLikeAnimation()
            } else {
                post.isLike = 0
                post.totalLike = post.totalLike - 1
            }

            it.notifyItemChanged(position + it.headerLayoutCount, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                REQUEST_POST_DETAIL -> {
                    if (data != null) {
                        adapter?.let {
                            // Guards against a list that shrank while the detail screen was open.
                            if (clickedPosition < 0 ||
                                clickedPosition >= it.data.size || it.data.size <= 0) {
                                return
                            }

                            val post: PostListBean = it.getItem(clickedPosition)

                            // post_like defaults to -1, which matches neither branch, so a missing
                            // extra changes nothing; a 0 or 1 that differs from the current state
                            // moves the count by one.
                            val postLike = data.getIntExtra("post_like", -1)

                            if (postLike != post.isLike) {
                                when (postLike) {
                                    0 -> {
                                        post.isLike = 0
                                        post.totalLike = post.totalLike - 1
                                    }
                                    1 -> {
                                        post.isLike = 1
                                        post.totalLike = post.totalLike + 1
                                    }
                                }
                            }

                            // A post_top string from the detail screen replaces the top end time.
                            data.getStringExtra("post_top")?.let { post.topEndTime = it }
                            it.notifyItemChanged(clickedPosition + it.headerLayoutCount, 1)

                        }
                    }
                }

                REQUEST_SHARE_FRIEND -> {
                    adapter?.let {
                        val item = it.getItem(clickedPosition)

                        if (item == null) {
                            return
                        }

                        if (data != null) {
                            // Friend shares are capped at LIMIT_COUNT per day in a cache entry
                            // that expires at midnight. A stored count at or above the cap refuses
                            // at once. Otherwise the chosen ids are added first: with 18 stored
                            // and 3 chosen the count becomes 21, above 20, so nothing is sent.
                            val sharedCount = CacheManager.getInstance().get(COMMUNITY_SHARE_FRIENDS, Int::class.java)
                            if (sharedCount != null && sharedCount >= LIMIT_COUNT) {
                                ToastUtils.showText(context, StringFormats.formatResource(R.string.times_limit_daily, LIMIT_COUNT))
                                return
                            }

                            var count = sharedCount ?: 0

                            // Taken before sending so the stored count lasts only until midnight.
                            val remainingSeconds = DateUtils.secondsUntilMidnight()

                            val sharedUserIds = data.getStringArrayListExtra("uids")
                            sharedUserIds?.let { s ->

                                if (s.size == 0) {
                                    // An empty selection sends nothing and leaves the stored count
                                    // unchanged.
                                    return
                                }

                                count += s.size
                                if (count > LIMIT_COUNT) {
                                    ToastUtils.showText(context, StringFormats.formatResource(R.string.times_limit_daily, LIMIT_COUNT))
                                    return
                                }

                                mPresenter?.let {
                                    // Sends the message and the share count, logs the amount as an
                                    // analytics event, raises the visible share total and stores
                                    // the new daily count; the HUD is dismissed by
                                    // sendShareMessage or showErrorWithStatus.
                                    showHUD(ResourceUtils.getString(context, R.string.loading))
                                    val firebaseAnalytics = AnalyticsTracker.getInstance().firebaseAnalytics
                                    val bundle = Bundle()
                                    bundle.putInt("amount", s.size)
                                    firebaseAnalytics.logEvent("SC_Discover_Square_Share_Friend", bundle)
                                    it.sendShareMessage(s, item)
                                    it.shareCount(item.id, s.size)
                                    shareSuccess(s.size, false)
                                    CacheManager.getInstance().put(COMMUNITY_SHARE_FRIENDS, count.toString(), remainingSeconds)
                                }
                            }
                        }
                    }
                }

                REQUEST_SHARE_SUCCESS -> {
                    // Room sharing reports how many shares were made; a missing extra adds 0.
                    shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the page listener set in onEvent before the base teardown.
        adapter?.clearPageListener()
        super.onDestroy()
    }

    /**
     * Attaches the refresh, paging, load-more and click listeners to the adapter that onInitView
     * creates; with a null adapter none of the adapter listeners are attached.
     */
    override fun onEvent() {
        refreshLayout?.setOnRefreshListener {
            // finishRefresh with a 10000 ms delay ends the spinner as unsuccessful if no result
            // comes first; the list callbacks finish it sooner.
            it.finishRefresh(10000, false, false)

            if (mediaPlayer != null) {
                stopVoice()
            }

            // Without a parsed user id there is nothing to load, so an error shows instead.
            if (userId != 0) {
                mPresenter?.getPostList(userId, 1)
            } else {
                showErrorWithStatus(getString(R.string.action_failure_tips))
            }
        }

        // The adapter's page callback stops the clip when its position equals playingPosition.
        adapter?.setPageListener { position ->
            if (mediaPlayer != null && position == playingPosition) {
                stopVoice()
            }
        }

        adapter?.loadMoreModule?.apply {

            setOnLoadMoreListener {
                // The next page number comes from the adapter, falling back to 1.
                val page = adapter?.getPage() ?: 1
                mPresenter?.getPostList(userId, page)
            }
        }

        // Child clicks store the position in clickedPosition before acting, and the dialogs and
        // results opened from here later read it.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is UserPostListAdapter) {
                // 获得当前点击的数据
                val post: PostListBean = adapter.getItem(position)
                clickedPosition = position
                when (view.id) {

                    R.id.more -> {
                        showSharePanel(post)
                    }

                    R.id.like_num, R.id.like_image -> {

                        // Unreviewed and like-blocked posts cannot be liked; otherwise the request
                        // goes to the presenter and the row updates at once through likePost.
                        if (!post.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        if (!post.canLike()) {
                            ToastUtils.show(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }

                        if (post.isLike == 0) {
                            mPresenter?.createLike(post.id, 1, position)
                            likePost(1, true, position)
                        } else {
                            mPresenter?.cancelLike(post.id, 1, position)
                            likePost(1, false, position)
                        }
                    }

                    R.id.ll_sound -> {

                        // Sound taps act as a toggle: tapping another item or view stops the
                        // current clip first, tapping the playing item again finds the player
                        // still set and stops it, and a tap while idle records the item's icon and
                        // time views and starts its voice.
                        adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound)?.let {

                            if (playingPosition != (position + adapter.headerLayoutCount) || voiceAnimView != it) {
                                stopVoice()
                            }

                            if (it is VoiceAnimView) {
                                voiceAnimView = it

                                if (mediaPlayer != null) {
                                    stopVoice()
                                } else {
                                    adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound_icon)?.let {
                                        soundIconView = it as AppCompatImageView
                                    }

                                    adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound_time)?.let {
                                        soundTimeView = it as AppCompatTextView
                                    }

                                    // Stored with the header offset added.
                                    playingPosition = (position + adapter.headerLayoutCount)

                                    // Requires post.voice to be non-null.
                                    playVoice(post.voice!!, post.seconds)
                                }
                            }
                        }

                    }

                    R.id.post_topic -> {
                        TopicDetailActivity.start(context, post.topicId)
                    }

                    R.id.comment_num -> {

                        // Unreviewed posts cannot open comments or gifts.
                        if (!post.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.start(this@UserPostListFragment, post, false, true, true)
                    }

                    R.id.gift_num -> {

                        if (!post.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.startFromFragmentShowingGift(this@UserPostListFragment, post, false, true, true, true)
                    }

                    R.id.post_author_avatar -> {
                        view.animateClick()
                    }

                    R.id.share_num -> {
                        // 4: 仅自己可见
                        if (post.lookRang == 4) {
                            ToastUtils.show(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }

                        currentShareDialog
                            .show()
                    }
                }
            }
        }
        // Whole-item taps record the position and open the detail screen, for reviewed posts only.
        adapter?.setOnItemClickListener { adapter, _, position ->

            if (adapter is UserPostListAdapter) {
                clickedPosition = position

                var postBean = adapter.getItem(position)

                if (!postBean.isReviewed) {
                    ToastUtils.show(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }

                PostDetailActivity.start(this, postBean, false, true, false)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        val bundle = arguments
        // user_id arrives as a string; a missing or non-numeric value becomes 0, which the refresh
        // handler treats as no user.
        userId = try {
            bundle?.getString(USER_ID, "0")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        refreshLayout = viewBinding?.refreshLayout
        refreshLayout?.setEnableRefresh(false)


        adapter = UserPostListAdapter(this.requireContext(), this)
        recyclerView = viewBinding?.recyclerView

        recyclerView?.let {
            // Extra layout space of one screen height makes the list lay out items beyond the
            // visible area ahead of scrolling.
            it.layoutManager = object : LinearLayoutManager(context) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {

                    return DisplayUtils.getDisplayHeight(this@UserPostListFragment.context)
                }
            }

        }

        // Bottom padding of 100 dp with clipping off lets the last post scroll clear of the bottom
        // edge while items still draw into the padding.
        recyclerView?.setPadding(0, 0, 0, DisplayUtils.dpToPx(100f))
        recyclerView?.clipToPadding = false
        recyclerView?.adapter = adapter
        recyclerView?.let {
            it.addItemDecoration(
                LineItemDecoration(context, R.color.view_line_normal, DisplayUtils.dipToPx(context, 6f), 0, 0, 0)
            )
        }
        (recyclerView?.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)

        // Must run after the adapter is created above, since the header is attached through
        // setHeaderView.
        addHeaderView()

        // Vote results published through PostMapLiveData, this fragment's own included, are
        // applied to matching posts while this fragment's lifecycle is active.
        PostMapLiveData.getOrCreate()
            .observe(this, Observer<ArrayMap<Int, PostListBean>> { cachedPosts ->
                cachedPosts?.let {
                    for (index in it.keys) {
                        updateVoteOptions(it[index])
                    }
                }
            })


    }

    override fun onPause() {

        // Leaving the screen stops any clip and pauses image loading for this context.
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        context?.let {
            GlideHelper.withContext(it).pauseRequests()
        }
    }

    override fun operationSuccess() {
        ToastUtils.show(context, R.string.action_success_tips)
    }

    /**
     * Counts the recommendation only if the post at position still has that id.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        adapter?.getItem(position)?.let {
            if (it.id == postId) {
                it.recommendNum = it.recommendNum + 1
            }
        }
    }

    override fun sendShareMessage() {
        // Dismisses the HUD shown when friend sharing began.
        dismiss()
        ToastUtils.show(context, R.string.share_success)
    }

    /**
     * Stores the comment restriction as 1 or 0 on the matching post; the row is not rebound here.
     */
    override fun setCommentingPermission(isCommentingForbidden: Boolean, postId: Int, position: Int) {
        operationSuccess()
        adapter?.let {
            it.getItem(position)?.let {
                if (it.id == postId) {
                    it.isAdminCommentOnly = if (isCommentingForbidden) 1 else 0
                }
            }
        }
    }

    /**
     * Hiding the page pauses image loads; becoming visible does not resume them here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            context?.let {
                GlideHelper.withContext(it).pauseRequests()
            }
        }
    }

    /**
     * Adds count to the share total of the post at clickedPosition and rebinds it with payload 2;
     * 10 shares plus 3 become 13. Expects clickedPosition to point at an existing item.
     */
    override fun shareSuccess(count: Int, isToastDisplayed: Boolean) {
        if (isToastDisplayed) {
            ToastUtils.show(context, R.string.share_success)
        }
        adapter?.let {
            val post: PostListBean = it.getItem(clickedPosition)
            post.totalShare = post.totalShare + count
            it.notifyItemChanged(clickedPosition + it.headerLayoutCount, 2)
        }
    }

    /**
     * Common failure path: dismisses the HUD, stops the refresh spinner and shows the message.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.showText(context, msg)
    }

    /**
     * Countdown tick from the presenter's timer. A zero duration is ignored; a negative remainder
     * means the countdown ended, so the start icon returns and the full duration shows, 15 as
     * "15S"; otherwise the remaining seconds show, 7 left as "7S".
     */
    override fun timerListener(seconds: Int, remainingSeconds: Int) {
        if (seconds == 0) {
            return
        }

        if (remainingSeconds < 0) {
            soundIconView?.setImageDrawable(
                ResourceUtils.getDrawableFor(
                    context,
                    R.drawable.icon_voice_tag_start
                )
            )
            soundTimeView?.text = seconds
                .toString() + "S"
        } else {
            soundTimeView?.text = remainingSeconds
                .toString() + "S"
        }
    }

    /**
     * Stores the new top end time on the matching post and always toasts it in year-month-day
     * hour:minute form.
     */
    override fun topPostSuccess(date: String, id: Int, position: Int) {
        val post = adapter?.getItem(position)

        if (post != null && id == post.id) {
            post.topEndTime = date
        }

        ToastUtils.showText(context, StringFormats.formatResource(R.string.post_top_success_tip, DateUtils.formatTimestampString(date, "yyyy-MM-dd HH:mm")))

    }

    /**
     * Clears every topic field of the matching post and rebinds its row with the header offset.
     */
    override fun topicRemove(id: Int, position: Int) {

        adapter?.let {
            it.getItem(position)?.let {
                if (it.id == id) {
                    it.topicId = 0
                    it.topicTitle = ""
                    it.topicImage = ""
                    it.topicIntroduce = ""
                    adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount)
                }
            }
        }
    }

    /**
     * Applies server vote totals to the matching post, rebinds it, records it in postCache and
     * republishes the whole cache for every PostMapLiveData observer; the HUD from the vote click
     * is dismissed whether or not the post matched.
     */
    override fun votePost(id: Int, voteNum: Int, voteOptions: List<VotePostBean>, position: Int) {
        adapter?.let {
            it.getItem(position)?.let {
                if (it.id == id) {
                    it.totalVoteNumber = voteNum
                    it.voteOptions = voteOptions
                    adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount)
                    postCache.put(it.id, it)
                    PostMapLiveData.getOrCreate().postValue(postCache)
                }
            }
        }
        dismiss()
    }

    /**
     * Inflates the header without a parent and keeps its count views and hosted-topic grid for the
     * info and topic callbacks; the two-column grid gets spacing from 16 dp and 15 dp values.
     */
    fun addHeaderView() {

        val header = LayoutInflater.from(context)
            .inflate(R.layout.header_user_post_hot, null)


        receivedView = header.findViewById(R.id.ll_post_received)

        likeCountView = header.findViewById(R.id.user_post_like)

        commentCountView = header.findViewById(R.id.user_post_comment)

        hotCountView = header.findViewById(R.id.user_post_hot)

        hostTopicContainer = header.findViewById(R.id.hosting_topic_view)

        topicRecyclerView = header.findViewById<RecyclerView>(R.id.recycler_my).apply {
            layoutManager = GridLayoutManager(context, 2)

            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dipToPx(context, 16f),
                    DisplayUtils.dipToPx(context, 15f),
                    true
                )
            )
        }

        adapter?.setHeaderView(header)

    }

    /**
     * Request codes tell results apart in onActivityResult; DELETE_POST and REMOVE_POST choose the
     * confirm text and presenter call in showConfirmDialog.
     */
    companion object {
        private const val USER_ID = "user_id"

        private const val DELETE_POST = 1
        private const val REMOVE_POST = 2

        private const val REQUEST_POST_DETAIL = 4097
        private const val REQUEST_SHARE_FRIEND = 4099
        private const val REQUEST_SHARE_SUCCESS = 4100

        /**
         * 每日分享给好友的次数缓存
         */
        private const val COMMUNITY_SHARE_FRIENDS = "community_share_friends"
        /**
         * Daily cap on friend shares, checked against the cached count before and after adding the
         * new selection.
         */
        private const val LIMIT_COUNT = 20
    }
}
