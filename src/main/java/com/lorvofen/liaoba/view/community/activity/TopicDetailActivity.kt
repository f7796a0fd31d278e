/*
 * Shows one community topic: a collapsing header with the topic's image, title, stats, admins, a
 * follow button and a marquee of pinned posts, above a paged, refreshable list of the topic's
 * posts. Network work goes through mPresenter, which answers through the HomeSquareContract.View
 * overrides; these patch PostListAdapter items in place and rebind rows by layout position (data
 * index plus headerLayoutCount). The row click handler stores the touched row in position, and the
 * more menu stores the post id in postId; menu picks, dialogs, the share flow and several
 * presenter callbacks then act on that last touched post. Voice clip playback, the right to create
 * posts, follow state and a daily friend-share count are also tracked here.
 */
package com.lorvofen.liaoba.view.community.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArraySet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopInfo
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.databinding.ActivityTopicDetailBinding
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicAvatarAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.notification.ChatRoomNavigator
import app.catalog.Catalogs
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageUrls
import util.JsonUtils
import app.util.ResourceUtils
import util.SpanUtils
import app.util.StringFormats
import app.dialog.ShareDialog
import app.dialog2.ConfirmDialog
import app.share.ShareTarget
import app.community.adapter.TopTopicMarqueeAdapter
import app.livedata2.PostMapLiveData
import app.livedata2.UserIdLiveData
import cache.CacheManager
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import transform.ImageBlurTransform
import toast.ToastUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Serves as the presenter's view and handles vote taps from VoteView. It also takes clicks on the
 * toolbar follow text, the header and the create button, and receives items picked from the post
 * menus and MenuPickerDialog.
 */
class TopicDetailActivity : ModelVBActivity<ActivityTopicDetailBinding, HomeSquareLogic, HomeSquarePresenterImp>(),
    HomeSquareContract.View,
    VoteView.OnItemClickListener2,
    View.OnClickListener,
    OnPickedListener<MenuItem>
{
    /**
     * Read from the "topicId" extra in onInitView before init() builds cache keys from it.
     * getTopicInfo then replaces it with the id the server returned, and that id is used for
     * follow and paging requests.
     */
    private var topicId = 0
    /**
     * Null until init() creates it. Callbacks index it by data position and convert to a
     * RecyclerView position by adding headerLayoutCount.
     */
    private var adapter: PostListAdapter? = null
    /**
     * Holds the latest topic from getTopicInfo and stays null before the first response. Until
     * then the admin checks in onClick and onPicked see no topic, and TopicIntroductionActivity
     * receives a null extra.
     */
    private var topicBean: TopicBean? = null
    /**
     * A player exists only from playVoice until stopVoice. playVoice does nothing while one
     * exists, so at most one clip is playing at a time.
     */
    private var player: MediaPlayer? = null
    /**
     * Views of the row whose clip is playing. stopVoice clears voiceAnimView, but voiceIcon and
     * voiceTime keep the last row's views until the next play replaces them.
     */
    private var voiceAnimView: VoiceAnimView? = null
    private var voiceIcon: AppCompatImageView? = null
    private var voiceTime: AppCompatTextView? = null
    private var marqueeView: MarqueeView<View, TopInfo>? = null
    /**
     * Set to a post's id by the "more" row button and read by onPicked and confirmAction. It stays
     * 0 until a menu is first opened, and onPicked ignores picks while it is 0.
     */
    private var postId = 0
    /**
     * Data index of the last row whose child view was clicked (or last vote). Menus, the share
     * flow and onActivityResult read it later, so all of them act on that row.
     */
    private var position = 0
    private var shareDialog: ShareDialog? = null

    /**
     * Mirrors the state last drawn by updateFollowState and decides whether a follow-button tap
     * follows or asks to unfollow.
     */
    private var following = false
    /**
     * Distance in pixels from the top of the app bar to the bottom of the header follow button. It
     * is computed once in init's layout listener, and offsetListener compares it with the collapse
     * offset.
     */
    private var headerOffset = 0
    /**
     * Topic title added to the toolbar by initToolbar; it slides in when the header follow button
     * scrolls out of view.
     */
    private var floatingTitle: AppCompatTextView? = null

    /**
     * Set the first time getPermission runs, so later refreshes in getTopicInfo keep the
     * permissionLevel already worked out.
     */
    private var permissionLoaded = false

    /**
     *  0:官方话题 1、无参与话题权限  2、非正确区域  3、可发帖
     */
    private var permissionLevel = 0

    /**
     * A null title is drawn as empty text; before initToolbar has created the view the call has no
     * effect.
     */
    private fun setTitleText(s: String?) {
        floatingTitle?.text = "${s ?: ""}"
    }

    /**
     * Slides the toolbar title up from 30dp below its place to its rest position over 200ms. The
     * dp value is scaled by screen density, so on a density of 3 the title starts 90px lower.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showFloatingTitle() {
        val title = floatingTitle ?: return
        val s = ObjectAnimator.ofFloat(
            title, "translationY", 30 * resources.displayMetrics.density,
            0f
        )
        val b = AnimatorSet()
        b.setDuration(200)
        b.play(s)
        b.start()
    }

    /**
     * Reverse of showFloatingTitle: moves the title 30dp down over 200ms, out of the toolbar's
     * visible band.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun hideFloatingTitle() {
        val title = floatingTitle ?: return
        val s = ObjectAnimator.ofFloat(
            title, "translationY", 0f,
            30 * resources.displayMetrics.density
        )
        val b = AnimatorSet()
        b.setDuration(200)
        b.play(s)
        b.start()
    }

    /**
     * AppBarLayout reports 0 when fully expanded and a growing negative offset while collapsing.
     * With headerOffset 290, an offset of -290 or lower has scrolled the header follow button
     * away, so the toolbar title and follow text appear. Above that they hide again.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (headerOffset + verticalOffset <= 0) {
                // The right text's visibility acts as the state flag, so each animation runs only
                // on a change between states and not on every offset event.
                if (viewBinding.toolbar.rightTextView.visibility != View.VISIBLE) {
                    // The title starts INVISIBLE, so whichever branch runs first makes it visible.
                    // From then on only its translation decides whether it shows inside the
                    // toolbar.
                    if (floatingTitle != null && floatingTitle!!.visibility == View.INVISIBLE) {
                        floatingTitle?.visibility = View.VISIBLE
                    }
                    showFloatingTitle()
                    viewBinding.toolbar.rightTextView.visibility = View.VISIBLE
                }
            } else {
                if (viewBinding.toolbar.rightTextView.visibility != View.GONE) {
                    if (floatingTitle != null && floatingTitle!!.visibility == View.INVISIBLE) {
                        floatingTitle?.visibility = View.VISIBLE
                    }
                    hideFloatingTitle()
                    viewBinding.toolbar.rightTextView.visibility = View.GONE
                }
            }
        }

    /**
     * Layout position (data index plus headerLayoutCount) of the row whose clip is playing, or -1
     * when nothing plays. The tap handlers and the detach listener compare against it.
     */
    private var playingPosition = -1
    /**
     * Streams the clip at the voice URL asynchronously. When it is prepared, playback starts; if a
     * row view is attached, its animation runs, the presenter timer counts down from now seconds
     * and the icon switches to the stop image. On completion stopVoice tears everything down. The
     * call does nothing if a player already exists.
     */
    private fun playVoice(voice: String, now: Int) {
        if (player == null) {
            val m = MediaPlayer()
            try {
                m.setOnPreparedListener {
                    m.start()
                    if (voiceAnimView != null) {
                        voiceAnimView?.setStartAnimation(true)
                        mPresenter?.startTimer(now)
                        if (voiceIcon != null) {
                            voiceIcon?.setImageDrawable(
                                ResourceUtils.getDrawableFor(
                                    this@TopicDetailActivity,
                                    R.drawable.icon_voice_tag_stop
                                )
                            )
                        }
                    }
                }
                m.setOnCompletionListener {
                    stopVoice()
                    voiceAnimView?.setStartAnimation(false)
                }
                m.setDataSource(voice)
                m.setAudioStreamType(AudioManager.STREAM_MUSIC)
                m.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // The player is stored right after prepareAsync, so a tap that comes before
            // preparation finishes still finds it and stops it instead of starting a second one.
            player = m
        }
    }

    /**
     * Stops the countdown first so no more timerListener ticks arrive. It then resets the row
     * animation, stops and releases the player, and clears every playback reference, which lets
     * the next playVoice create a fresh player.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Runs when the user confirms recommending a post that already has recommendations. It
     * recommends the menu's post at the stored row.
     */
    private fun onRecommendConfirm(ignored: String?) {
        mPresenter?.recommendPost(position, postId)
    }

    /**
     * Action 1 asks before deleting the post, and action 2 asks before removing it from the topic;
     * any other value returns without showing a dialog. The remove request also says whether the
     * current user is an admin of this topic.
     */
    private fun confirmAction(action: Int) {
        val message = when(action) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showCancelableConfirm(this, getString(R.string.sure), message, true) {
            when(action) {
                1 -> 
                    mPresenter?.deletePost(postId, position)
                2 -> 
                    mPresenter?.topicRemove(postId, position, topicBean?.isTopicAdminUser == true)
            }
        }
    }

    /**
     * Pins the given post in the square again after the user confirms the dialog that showed its
     * current pin end time.
     */
    private fun onTopPostConfirm(postId: Int, ignored: String?) {
        mPresenter?.topPost(postId, position)
    }

    /**
     * Builds the "pin in topic" dialog with a reason field. The tip shows the existing topic pin
     * end time, or a proposed end time when the post is not pinned in the topic.
     */
    private fun showTopInTopicDialog(bean: PostListBean) {
        val v = View.inflate(this, R.layout.dialog_confirm_tips, null)
        v.findViewById<LinearLayout>(R.id.input_linear).visibility = View.VISIBLE
        v.findViewById<TextView>(R.id.tips).text =
            if (bean.topicTopEndTime == "")
                // The proposed end time is JsonUtils.getNow() plus a fixed number of seconds,
                // formatted as yyyy-MM-dd HH:mm.
                StringFormats.formatResource(R.string.post_top_in_topic_tip, DateUtils.formatTimestampString(
                    (JsonUtils.getNow() + 10800).toString(),
                    "yyyy-MM-dd HH:mm"
                ))
            else StringFormats.formatResource(R.string.post_already_top_tip, bean.topicTopEndTime)
        val text = v.findViewById<EditText>(R.id.input_edit)
        // The reason is limited to 30 characters of plain text.
        text.filters = arrayOf(InputFilter.LengthFilter(30))
        text.inputType = InputType.TYPE_CLASS_TEXT
        text.hint = getString(R.string.top_in_topic_hint)
        val d = ConfirmDialog.Builder()
            .setCancelVisible(true)
            .setCustomView(v)
            .setConfirm(R.string.sure) {
                onTopTopicConfirm(text, bean)
            }
            .build(this)
        d.setResetFocusView(text)
        d.show()
    }

    /**
     * Trims the reason; an empty or all-space reason only shows a hint toast and sends nothing.
     * Otherwise the pin request carries the post id, the reason and the stored row.
     */
    private fun onTopTopicConfirm(text: EditText, bean: PostListBean) {
        val reason = text.text.toString().trim()
        if (reason.isEmpty()) {
            ToastUtils.showToast(this, R.string.enter_reason_hint)
            return
        }
        mPresenter?.topTopicPost(bean.id, reason, position)
    }

    /**
     * Every post voted on from this screen, keyed by post id. The whole map is republished after
     * each vote, so all PostMapLiveData observers, this screen included, can copy the new counts.
     */
    private val votedPosts = ArrayMap<Int, PostListBean>()

    /**
     * postId is the option the user tapped, and newId is a replacement option. If the post has no
     * vote yet, the tapped option is voted for. If the existing vote is on postId and newId is
     * positive, the vote changes to newId. Any other case sends nothing.
     */
    override fun onItemClick2(postId: Int, newId: Int, position: Int) {
        this.position = position
        val bean = adapter?.getItem(position)?: return
        // Votes are refused once voteEndTime is earlier than JsonUtils.getNow(), and users cannot
        // vote on their own posts.
        if (bean.voteEndTime.toLong() < JsonUtils.getNow()) {
            ToastUtils.showToast(this, R.string.post_vote_end_tips)
            return
        }
        if (bean.postUid.toString() == AppHelper.getUserId()) {
            ToastUtils.showToast(this, R.string.server_error_code6018)
            return
        }
        val voted = bean.getVoteInfo()
        if (voted == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, bean.id, postId, this.position)
        } else if (voted.id == postId && newId > 0) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(false, bean.id, newId, this.position)
        }
    }


    /**
     * After a successful block, the row at position is checked against the id the presenter echoes
     * back. If it matches, the post author's id is published, and the UserIdLiveData observer in
     * onInitView then drops all of that author's posts from the list.
     */
    override fun blockUser(position: Int, uid: Int) {
        operationSuccess()
        if (adapter != null && position < adapter!!.data.size) {
            val bean = adapter!!.getItem(position)
            if (bean.id == uid) {
                UserIdLiveData.getOrCreate().postValue(bean.postUid.toString())
            }
        }
    }

    /**
     * Clears the square pin on the row only if it still holds the same post, so a list that
     * changed since the request is left untouched.
     */
    override fun cancelTopPostSuccess(postId: Int, position: Int, topic: Boolean) {
        val item = adapter?.getItem(position)?: return
        if (postId == item.id) {
            item.topEndTime = "0"
        }
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    /**
     * Clears the topic pin time on the matching row. onPicked treats an empty topicTopEndTime as
     * not pinned in the topic.
     */
    override fun cancelTopicPost(postId: Int, position: Int) {
        val b = adapter?.getItem(position)
        if (b != null && postId == b.id) {
            b.topicTopEndTime = ""
        }
        ToastUtils.showToast(this, R.string.action_success_tips)
    }


    /**
     * Removes the row only when its id still matches the deleted post, which keeps a shifted list
     * from losing the wrong row.
     */
    override fun delPost(postId: Int, position: Int) {
        if (adapter != null) {
            val p = adapter!!.getItem(position)
            if (p != null && postId == p.id) {
                adapter!!.removeAt(position)
            }
        }
    }

    /**
     * Only a successful follow shows a toast; both directions redraw the two follow buttons.
     */
    override fun followSuccess(isFollowed: Boolean) {
        if (isFollowed) ToastUtils.showToast(this, R.string.follow_success)
        updateFollowState(isFollowed)
    }

    /**
     * Non-agents keep their level (1 from getTopicInfo). Agents start at 2 and reach 3 if the
     * topic's comma-separated region list allows them. For example, region "0,5" gives {"0","5"}:
     * level 3 if the current country is one of "0", "1" or "2", otherwise level 3 only when the
     * set holds the user's region.
     */
    override fun getPermission(isAgent: Boolean) {
        permissionLoaded = true
        if (!isAgent) { // not agent
            return
        }
        permissionLevel = 2
        val b = topicBean ?: return
        val regionSet: MutableSet<String> = ArraySet()
        if (b.region!!.contains(",")) {
            val rs = b.region!!.split(",")
            for (region in rs) {
                regionSet.add(region)
            }
        } else {
            regionSet.add(b.region!!)
        }

        if ((regionSet.contains("0") || regionSet.contains("1") || regionSet.contains("2"))
            && Catalogs.isCurrentCountryOneOf("0", "1", "2")) {
            permissionLevel = 3
            return
        }
        if (regionSet.contains(AppHelper.getUserRegion())) {
            permissionLevel = 3
        }
    }

    /**
     * Ends the refresh spinner and passes page -1 with no data, letting the adapter's paging show
     * a load failure.
     */
    override fun getPostListFail() {
        viewBinding.refreshLayout.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }

    override fun getPostListSuccess(data: List<PostListBean>, totalPage: Int) {
        adapter?.addDataWithPage(totalPage, data)
    }

    /**
     * Answers a refresh. It stores and draws the topic and shows the marquee only when there are
     * pinned posts, then asks for page 1 of the posts. After that it sets the posting permission:
     * super admins get 3 at once, official topics keep the current level, and other topics are
     * checked once through getPermission.
     */
    override fun getTopicInfo(data: TopicBean) {
        viewBinding.refreshLayout.finishRefresh()

        topicBean = data
        topicId = data.id
        bindTopic(data)
        val visibility =
            if (!data.topList.isNullOrEmpty()) {
                val marqueeAdapter = TopTopicMarqueeAdapter(this@TopicDetailActivity)
                marqueeAdapter.setData(data.topList)
                marqueeView?.setMarqueeFactory(marqueeAdapter)
                marqueeView?.startFlipping()
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.headerTopicView.flRecommend.visibility = visibility
        // The post list reload is chained here and not in the refresh listener, so posts are
        // always fetched with the id the server confirmed.
        mPresenter?.getTopicDetailPost(
            topicId,
            1
        )
        if (AppHelper.isSuperAdmin()) {
            permissionLevel = 3
            return
        }
        if (!data.isOfficialAccount) {
            if (!permissionLoaded) { // 没加载过才加载
                permissionLevel = 1
                getPermission(AppHelper.isFamilyAgent())
            }
        }
    }

    /**
     * Changes the like state locally, without waiting for the server. The click handler calls it
     * right after sending the request. likeType 1 updates the post and plays its like animation;
     * any other type updates the post's first comment. The payload 1 rebind refreshes the row
     * without recreating it.
     */
    override fun likePost(likeType: Int, isLike: Boolean, position: Int) {
        if (adapter != null) {
            if (likeType == 1) {
                val bean = adapter!!.getItem(position)
                if (isLike) {
                    bean.isLike = 1
                    bean.totalLike++
                    val likeImage = adapter!!.getViewByPosition(
                        position + adapter!!.headerLayoutCount,
                        R.id.like_image
                    )
                    if (likeImage is LikeAnimatorView) {
                        likeImage.playAnimation()
                    }
                } else {
                    bean.isLike = 0
                    bean.totalLike--
                }
            } else {
                val bean = adapter!!.getItem(position).postCommentInfo
                if (bean != null) {
                    val comment = bean[0]
                    if (comment != null) {
                        if (isLike) {
                            comment.isLike = 1
                            comment.totalLike++
                            val likeImage = adapter!!.getViewByPosition(
                                position + adapter!!.headerLayoutCount,
                                R.id.comment_like_image
                            )
                            if (likeImage is LikeAnimatorView) {
                                likeImage.playAnimation()
                            }
                        } else {
                            comment.isLike = 0
                            comment.totalLike--
                        }
                    }
                }
            }
            adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount, 1)
        }
    }

    /**
     * Draws both follow buttons (toolbar and header) together, so they never disagree, and records
     * the state for onClick.
     */
    private fun updateFollowState(isFollowed: Boolean) {
        following = isFollowed
        if (isFollowed) {
            viewBinding.toolbar.rightTextView.setText(R.string.following)
            viewBinding.toolbar.rightTextView.setTextColor(Color.WHITE)
            viewBinding.toolbar.rightTextView.background =
                ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
            viewBinding.headerTopicView.topicFollow.setText(R.string.following)
            viewBinding.headerTopicView.topicFollow.setTextColor(Color.WHITE)
            viewBinding.headerTopicView.topicFollow.background =
                ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
        } else {
            viewBinding.toolbar.rightTextView.setText(R.string.follow)
            viewBinding.toolbar.rightTextView.setTextColor(ResourceUtils.getColor(R.color.text_normal))
            viewBinding.toolbar.rightTextView.background = ResourceUtils.getDrawable(R.drawable.bg_gift_of_country)
            viewBinding.headerTopicView.topicFollow.setText(R.string.follow)
            viewBinding.headerTopicView.topicFollow.setTextColor(ResourceUtils.getColor(R.color.text_normal))
            viewBinding.headerTopicView.topicFollow.background =
                ResourceUtils.getDrawable(R.drawable.bg_gift_of_country)
        }
    }

    /**
     * Wires the app bar, list and marquee, then shows cached or passed-in data at once, before the
     * automatic refresh returns. It depends on topicId already being read and on the toolbar title
     * existing, because bindTopic writes to it.
     */
    private fun init() {
        setSupportActionBar(viewBinding.toolbar)

        // The follow button has no position until the first layout pass, so this listener runs
        // until it gets a positive offset. For example, a y of 250.3 and a height of 40 give 250 +
        // 40 = 290. It then attaches offsetListener once and removes itself.
        viewBinding.appbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                headerOffset =
                    (viewBinding.headerTopicView.topicFollow.y + .5).toInt() + viewBinding.headerTopicView.topicFollow.measuredHeight
                if (headerOffset > 0) {
                    viewBinding.appbar.addOnOffsetChangedListener(offsetListener)
                    viewBinding.appbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        adapter = PostListAdapter(this, 2, this)
        // Giving one screen width of extra layout space makes the manager lay out rows beyond the
        // visible area ahead of scrolling.
        viewBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DisplayUtils.getScreenWidth(this@TopicDetailActivity)
            }
        }
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(
            LineItemDecoration(
                this, R.color.color_f3f3fb,
                DisplayUtils.dpToPx(this, 6f), 0
            )
        )
        (viewBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Cache keys are built from the intent's topicId. A cached topic wins over the "topicData"
        // bundle that startWithData puts in the intent; either one is replaced when getTopicInfo
        // answers.
        val bean = CacheManager.getInstance().get<TopicBean>(
            "community_topic_cache_" +
                    topicId, TopicBean::class.java
        )
        val list =
            CacheManager.getInstance().list<PostListBean>("community_topic_detail_cache_" + topicId, PostListBean::class.java)
        if (bean != null) {
            bindTopic(bean)
        } else {
            val bundle = intent.getBundleExtra("topicData")
            val data = bundle?.getParcelable<TopicBean>("topicData")
            if (data != null) {
                bindTopic(data)
            }
        }
        adapter?.setNewInstance(list)
        // The marquee flips pinned posts every 3000ms with custom in and out animations, and
        // tapping one opens that post by id. Flipping is started and stopped again in onStart,
        // onStop and getTopicInfo.
        marqueeView =findViewById<MarqueeView<View, TopInfo>>(R.id.marquee_view).apply {
            setAnimateFirstView(false)
            setFlipInterval(3000)
            setAnimators(R.anim.country_chat_room_rank_in, R.anim.country_chat_room_rank_out)
            setOnItemClickListener { _, item: TopInfo, _ ->
                PostDetailActivity.startById(this@TopicDetailActivity, item.postId, true)
            }
        }
    }

    /**
     * Styles the toolbar's right text as a compact follow button, hidden until the header
     * collapses. It also adds a title view next to the back button for offsetListener to slide in.
     */
    private fun initToolbar() {
        viewBinding.toolbar.rightTextView.visibility = View.GONE
        viewBinding.toolbar.rightTextView.setText(R.string.follow)
        viewBinding.toolbar.rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        viewBinding.toolbar.rightTextView.setTextColor(Color.WHITE)
        viewBinding.toolbar.rightTextView.setOnClickListener(this)
        viewBinding.toolbar.rightTextView.setPadding(DisplayUtils.dp(10f), 0, DisplayUtils.dp(10f), 0)
        viewBinding.toolbar.rightTextView.gravity = Gravity.CENTER
        viewBinding.toolbar.rightTextView.background =
            ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
        (viewBinding.toolbar.rightTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = DisplayUtils.dp(20f)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            marginEnd = DisplayUtils.dp(15f)
        }.let {
            viewBinding.toolbar.rightTextView.layoutParams = it
        }

        // The title starts INVISIBLE and only becomes visible on the first app bar offset event.
        val floating = AppCompatTextView(this).apply {
            visibility = View.INVISIBLE
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_topic_white),
                null, null, null
            )
            compoundDrawablePadding = DisplayUtils.dp(4f)
        }
        val layout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            addRule(RelativeLayout.END_OF, viewBinding.toolbar.img_toolbar_back_button.id)

        }
        viewBinding.toolbar.addCustomView(floating, layout)
        hideFloatingTitle()
        floatingTitle = floating
    }

    /**
     * Null input is ignored. The header is made visible, and the topic image is loaded twice:
     * cropped to a 200 height for the header, and as a 720-wide WebP blurred by
     * ImageBlurTransform(100) for the background. Follow state and admins are drawn as well.
     */
    private fun bindTopic(bean: TopicBean?) {
        bean ?: return
        if (viewBinding.headerTopicView.topicHeadView.visibility == View.GONE) {
            viewBinding.headerTopicView.topicHeadView.visibility = View.VISIBLE
        }
        if (!bean.image.isNullOrEmpty()) {
            GlideHelper.withFragmentActivity(this)
                .load(ImageUrls.appendCropHeightFill(bean.image, 200))
                .into(viewBinding.headerTopicView.topicImg)
            GlideHelper.withFragmentActivity(this)
                .load(ImageUrls.appendWidthWebp(bean.image, 720))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(ImageBlurTransform(100)))
                .into(viewBinding.topicImgBg)
        }
        // The title starts with a topic icon span, and the text is appended after a space.
        val title = SpannableStringBuilder(SpanUtils.createResDrawableSpan(R.drawable.icon_topic_white))
        title.append(" ${bean.title}")
        viewBinding.headerTopicView.topicTitle.text = title
        viewBinding.headerTopicView.topicContent.text = bean.introduce
        // readNum shows followUserNumber in short form with English number formatting.
        viewBinding.headerTopicView.readNum.text = NumberFormatter.formatShortTenThousand(bean.followUserNumber, Locale.ENGLISH)
        viewBinding.headerTopicView.commentNum.text = bean.totalComment.toString()
        setTitleText(bean.title)

        updateFollowState(bean.isFollowed)
        // At most three admins are shown; with five, only the first three appear. A null or empty
        // list leaves the avatar row as it was.
        val admins = bean.admins?.run { if (size > 3) subList(0, 3) else this }
        if (!admins.isNullOrEmpty()) {
            viewBinding.headerTopicView.recyclerTopicAdmin.run {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = TopicAvatarAdapter(this@TopicDetailActivity, admins)
            }
        }
    }

    /**
     * Handles the two follow buttons, the create post button and the header tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_text_right, R.id.topic_follow -> {
                // Following users must confirm before unfollowing; a user who is not yet following
                // follows at once.
                if (following) {
                    // Topic admins may not unfollow. When admins is null, the admin check is
                    // skipped.
                    val admins = topicBean?.admins
                    if (admins != null) {
                        admins.forEach {
                            if (it.userId == AppHelper.getUserId()) {
                                ToastUtils.showToast(this, R.string.topic_unfollow_error)
                                return
                            }
                        }
                    }
                    val msg = AppHelper.getStringById(R.string.un_follow_topic_tip)
                    DialogUtils.showCancelableConfirm(this, AppHelper.getStringById(R.string.user_data_cancel_follow), msg, true) { ignored ->
                        mPresenter?.followTopic(topicId, false)
                    }
                } else {
                    mPresenter?.followTopic(topicId, true)
                }
            }
            // Levels 0 to 2 explain why posting is blocked. Level 3 users without sound enabled in
            // ChatRoomManager are sent to PerfectUserDetailsActivity. Everyone else opens
            // PostCreateActivity with request 4098, whose result puts the new post at the top of
            // the list.
            R.id.create_post -> {
                when (permissionLevel) {
                    0 -> ToastUtils.showToast(this, R.string.topic_permission_official_tip)
                    1 -> DialogUtils.showTitledTips(this, getString(R.string.server_error_code6004), false)
                    2 -> ToastUtils.showToast(this, R.string.topic_diff_region_tip)
                    else -> if (!ChatRoomManager.getInstance().soundEnabled) {
                        startActivity(Intent(this, PerfectUserDetailsActivity::class.java))
                    } else PostCreateActivity.startWithTopic(this, topicBean, 4098)
                }
            }
            // Opens the full introduction page and passes the current topic under "topicData"; the
            // topic may still be null before the first response.
            R.id.topic_head_view -> {
                val intent = Intent(this, TopicIntroductionActivity::class.java)
                intent.putExtra("topicData", topicBean)
                startActivity(intent)
            }
        }
    }

    /**
     * Raises the local recommendation count only if the row still holds the recommended post.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        if (adapter != null && position < adapter!!.data.size) {
            val bean = adapter!!.getItem(position)
            if (bean.id == postId) {
                bean.recommendNum++
            }
        }
    }

    /**
     * Removes the detach and offset listeners before the views are destroyed, so neither fires on
     * a dead activity.
     */
    override fun onDestroy() {
        if (adapter != null) {
            adapter!!.clearDetachListener()
        }
        viewBinding.appbar.removeOnOffsetChangedListener(offsetListener)
        super.onDestroy()
    }

    /**
     * Attaches all list, refresh and button listeners. Pull-to-refresh stops any clip and reloads
     * the topic, and the post list reload follows from getTopicInfo.
     */
    override fun onEvent() {
        viewBinding.createPost.setOnClickListener(this)
        viewBinding.headerTopicView.topicHeadView.setOnClickListener(this)
        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            if (player != null) {
                stopVoice()
            }
            mPresenter?.getTopicDetail(topicId)
        }
        if (adapter != null) {
            // A row that scrolls off while its clip plays stops playback, because the clip's views
            // are about to be recycled.
            adapter!!.setDetachListener { position: Int ->
                if (player != null && position == playingPosition) {
                    stopVoice()
                }
            }
        }
        // Loads the adapter's next page number, or page 1 when there is no adapter.
        adapter?.loadMoreModule?.setOnLoadMoreListener { 
            mPresenter?.getTopicDetailPost(topicId, adapter?.page ?: 1)
        }
        // Posts still under review cannot be opened; reviewed posts open PostDetailActivity.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
            if (adapter is PostListAdapter) {
                val bean = adapter.getItem(i)
                if (!bean.isReviewed) {
                    ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                } else {
                    PostDetailActivity.start(
                        this@TopicDetailActivity,
                        bean,
                        false,
                        true,
                        false
                    )
                }
            }
            Unit
        }

        // Saves the touched row in position first, because menus, share dialogs and activity
        // results started below read it later.
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, v: View, position: Int ->
            if (adapter !is PostListAdapter) {
                return@setOnItemChildClickListener
            }
            val bean = adapter.getItem(position)
            this.position = position
            when (v.id) {
                R.id.view_comment -> {
                    PostDetailActivity.start(
                        this@TopicDetailActivity,
                        bean,
                        true, true, false
                    )
                }
                R.id.post_author_avatar -> {
                    UserDetailActivity.startWithTarget(this@TopicDetailActivity, bean.postUid.toString(), true)
                }
                // Shows a loading HUD while ChatRoomNavigator checks the poster's room status;
                // onRoomStateResult hides it.
                R.id.image_room_state -> if (mPresenter != null) {
                    showHUD(getString(R.string.loading))
                    ChatRoomNavigator.handleUserStatus(
                        this@TopicDetailActivity,
                        bean.postUid.toString(),
                        bean.roomId,
                        mPresenter!!.disposable
                    ) { ignored: Boolean? -> this.onRoomStateResult(ignored) }
                }
                // Unreviewed posts and posts whose canLike() is false refuse likes. Otherwise the
                // like is toggled on the server and shown at once through likePost.
                R.id.like_image, R.id.like_num -> {
                    if (!bean.isReviewed) {
                        ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    if (!bean.canLike()) {
                        ToastUtils.showToast(this, R.string.blocked_hint)
                        return@setOnItemChildClickListener
                    }
                    if (bean.isLike == 0) {
                        mPresenter?.createLike(bean.id, 1, position)
                        likePost(1, true, position)
                    } else {
                        mPresenter?.cancelLike(bean.id, 1, position)
                        likePost(1, false, position)
                    }
                }
                // Posts still under review and posts with lookRang 4 cannot be shared.
                R.id.share_num -> {
                    if (!bean.isReviewed) {
                        ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    if (bean.lookRang == 4) {
                        ToastUtils.showToast(this@TopicDetailActivity, R.string.only_myself)
                        return@setOnItemChildClickListener
                    }
                    // The share dialog is built once, with room and fans targets, and reused; its
                    // callback works on whatever row position holds when a target is picked.
                    if (shareDialog == null) {
                        val list: MutableList<CommonShareBean> = ArrayList()
                        list.let {
                            it.add(
                                CommonShareBean(
                                    ShareTarget.ROOM,
                                    R.string.chat_room,
                                    R.drawable.icon_post_share_room
                                )
                            )
                            it.add(
                                CommonShareBean(
                                    ShareTarget.FANS,
                                    R.string.fragment_message_tab_friend,
                                    R.drawable.chat_room_icon_gather_fans
                                )
                            )
                        }
                        val dialog = ShareDialog(this@TopicDetailActivity)
                        dialog.setShareList(list, 2)
                        dialog.setTypeCallback { type: ShareTarget? -> onShareTargetSelected(type) }
                        shareDialog = dialog
                    }
                    shareDialog?.show()
                }
                R.id.comment_num -> {
                    if (!bean.isReviewed) {
                        ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    PostDetailActivity.start(this@TopicDetailActivity, bean, false, true, true)
                }
                // Works like the post like above, but on the first comment shown under the post,
                // using like type 2.
                R.id.comment_like, R.id.comment_like_image -> {
                    val comments = bean.postCommentInfo
                    if (comments != null) {
                        val comment = comments[0]
                        if (comment != null) {
                            if (!comment.canLike()) {
                                ToastUtils.showToast(this@TopicDetailActivity, R.string.blocked_hint)
                                return@setOnItemChildClickListener
                            }
                            if (comment.isLike == 0) {
                                mPresenter?.createLike(comment.id, 2, position)
                                likePost(2, true, position)
                            } else {
                                mPresenter?.cancelLike(comment.id, 2, position)
                                likePost(2, false, position)
                            }
                        }
                    }
                }
                R.id.gift_num -> {
                    if (!bean.isReviewed) {
                        ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    PostDetailActivity.startForResultShowingGift(this@TopicDetailActivity, bean, false, true, false, true)
                }
                // Tapping the clip that is playing finds the same row and view, skips the first
                // stop, then finds a player and stops it, which makes a second tap pause. Tapping
                // another row stops the old clip first; player is then null, so the new clip's
                // views are recorded and it starts playing.
                R.id.ll_sound -> {
                    // 帖子里的语音
                    val voiceView = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound)
                    if (voiceView != null) {
                        if (playingPosition != adapter.headerLayoutCount + position ||
                            voiceAnimView != voiceView) {
                            // 当前播放的不是这个postIcon上面的，先停止播放
                            stopVoice()
                        }
                        if (voiceView is VoiceAnimView) {
                            voiceAnimView = voiceView
                            if (player != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }
                            val icon = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound_icon)
                            if (icon != null) {
                                voiceIcon = icon as AppCompatImageView
                            }
                            val time = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.post_sound_time)
                            if (time != null) {
                                voiceTime = time as AppCompatTextView
                            }
                            playingPosition = adapter.headerLayoutCount + position
                            playVoice(bean.voice!!, bean.seconds)
                        }
                    }
                }
                R.id.ll_comment_sound -> {

                    val v = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound)
                    if (v != null) {
                        if (playingPosition != adapter.headerLayoutCount + position ||
                            voiceAnimView != v) {
                            // 当前播放的不是这个postIcon上面的，先停止播放
                            stopVoice()
                        }
                        if (v is VoiceAnimView) {
                            voiceAnimView = v
                            if (player != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }

                            // The comment clip's icon and timer views are cast directly, so this
                            // assumes the row holds both.
                            voiceIcon = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound_icon) as AppCompatImageView
                            voiceTime = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound_time) as AppCompatTextView
                            playingPosition = adapter.headerLayoutCount + position
                            playVoice(bean.postCommentInfo!![0].replyVoice!!, bean.postCommentInfo!![0].replySeconds)
                        }
                    }
                }
                // Remembers the post id for onPicked and opens the post menu. The menu's items
                // depend on super-admin status, topic-admin status and whether the current user
                // wrote the post.
                R.id.more -> {
                    postId = bean!!.id
                    DialogUtils.showPostMenu(
                        this,
                        postId.toString(),
                        AppHelper.isSuperAdmin(),
                        topicBean?.isTopicAdminUser  == true,
                        bean.postUid.toString() == AppHelper.getUserId(),
                        this
                    )
                }
                else -> Unit
            }
        }
        viewBinding.headerTopicView.topicFollow.setOnClickListener(this)
    }

    /**
     * Only hides the HUD shown before the room status check; the result itself is not used.
     */
    private fun onRoomStateResult(ignored: Boolean?) {
        dismiss()
    }

    /**
     * Screened posts (isScreen 1) cannot be shared. Fans sharing starts ChoseUserActivity with
     * request 4099. Room sharing starts HomeRoomRecentActivity with request 4100, shareType 3 and
     * the post id.
     */
    private fun onShareTargetSelected(type: ShareTarget?) {
        val s = position
        val bean = adapter?.getItem(s) ?: return
        if (bean.isScreen == 1) {
            ToastUtils.showToast(this@TopicDetailActivity, R.string.post_screen)
            return
        }
        when (type) {
            ShareTarget.FANS -> startActivityForResult(
                Intent(
                    this@TopicDetailActivity,
                    ChoseUserActivity::class.java
                ), 4099
            )
            ShareTarget.ROOM -> {
                val intent = Intent(this@TopicDetailActivity, HomeRoomRecentActivity::class.java)
                intent.putExtra("shareType", 3)
                intent.putExtra("postId", bean.id)
                startActivityForResult(
                    intent,
                    4100
                )
            }
            else -> Unit
        }
    }

    /**
     * Order matters: topicId is read first for init's cache keys, and initToolbar runs before init
     * so bindTopic finds the title view. autoRefresh then starts the network load.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
            topicId = intent.getIntExtra("topicId", 0)
        initToolbar()
        init()
        viewBinding.refreshLayout.autoRefresh()

        // Each vote published to PostMapLiveData, including this screen's own, is copied into the
        // matching row here.
        PostMapLiveData.getOrCreate().observe(this) { posts ->
            if (posts != null) {
                val keys = posts.keys
                for (key in keys) {
                    val bean = posts[key]
                    refreshPostVote(bean)
                }
            }
        }
        // Removes every post by a blocked author, then redraws the whole list. The work is
        // deferred until the lifecycle is at least CREATED.
        UserIdLiveData.getOrCreate().observe(this) { userId: String? ->
            lifecycleScope.launchWhenCreated {
                adapter?.apply {
                    val iter = data.listIterator()
                    while (iter.hasNext()) {
                        val item = iter.next()
                        if (item.postUid.toString() == userId) {
                            iter.remove()
                        }
                    }
                }?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Scans the list for the first row with the same id, copies its vote total and options, and
     * redraws it fully; rows not in the list are ignored.
     */
    private fun refreshPostVote(bean: PostListBean?) {
        if (bean == null || adapter == null) return
        val size = adapter!!.data.size
        for (i in 0 until size) {
            val item = adapter!!.getItem(i)
            if (item.id == bean.id) {
                item.totalVoteNumber = bean.totalVoteNumber
                item.voteOptions = bean.voteOptions
                adapter!!.notifyItemChanged(i + adapter!!.headerLayoutCount)
                return
            }
        }
    }

    /**
     * Playback never continues behind another screen, and Glide's memory cache is cleared whenever
     * the screen is paused.
     */
    override fun onPause() {
        if (player != null) {
            stopVoice()
        }
        super.onPause()
        GlideHelper.getGlide(this).clearMemory()
    }

    /**
     * The marquee flips only while the activity is visible, from onStart until onStop.
     */
    override fun onStart() {
        super.onStart()
        marqueeView?.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        marqueeView?.stopFlipping()
    }

    override fun operationSuccess() {
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    /**
     * Ends the friend-share flow started from result 4099 by hiding its loading HUD.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(this, R.string.share_success)
    }

    /**
     * Records whether only admins may comment on the post, after checking that the row still holds
     * it.
     */
    override fun setCommentingPermission(enable: Boolean, postId: Int, position: Int) {
        operationSuccess()
        if (adapter == null) {
            return
        }
        val b = adapter!!.getItem(position)
        if (b != null && b.id == postId) {
            b.isAdminCommentOnly = if (enable) 1 else 0
        }
    }

    /**
     * Adds shareNum to the share count of the stored row; for example 7 shares plus 3 friends
     * gives 10. The row is then redrawn with payload 2, and the toast is shown only when need is
     * true.
     */
    override fun shareSuccess(shareNum: Int, need: Boolean) {
        if (need) ToastUtils.showToast(this, R.string.share_success)
        val bean = adapter?.getItem(position)?: return
        bean.totalShare += shareNum
        adapter?.run { notifyItemChanged(position + headerLayoutCount, 2) }
    }

    /**
     * Any presenter error hides the HUD, ends the refresh spinner and shows the message, or empty
     * text if there is none.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.showToastText(this, msg ?: "")
    }

    /**
     * Ticks from the presenter timer. A zero duration is ignored. A negative i resets the icon to
     * the play image and shows the full length, for example "15S"; otherwise the remaining seconds
     * are shown.
     */
    override fun timerListener(duration: Int, i: Int) {
        if (duration == 0) return
        if (i < 0) {
            voiceIcon?.setImageDrawable(
                ResourceUtils.getDrawableFor(this, R.drawable.icon_voice_tag_start)
            )
            voiceTime?.text = "${duration}S"
        } else {
            voiceTime?.text = "${i}S"
        }
    }

    /**
     * intopic picks which pin time is stored on the row: the topic pin or the square pin. The
     * toast shows the returned time formatted as yyyy-MM-dd HH:mm.
     */
    override fun topPostSuccess(date: String, postId: Int, position: Int, intopic: Boolean) {
        if (adapter != null) {
            val bean = adapter!!.getItem(position)
            if (postId == bean.id) {
                if (intopic) {
                    bean.topicTopEndTime = date
                } else {
                    bean.topEndTime = date
                }
            }
        }
        ToastUtils.showToastText(
            this, StringFormats.formatResource(
                R.string.post_top_success_tip,
                DateUtils.formatTimestampString(date, "yyyy-MM-dd HH:mm")
            )
        )
    }

    /**
     * Topic lists, recommendations and square pins belong to other screens using this contract, so
     * these callbacks ignore their data.
     */
    override fun getHotTopic(data: List<TopicBean>) {
    }

    override fun getMyTopicList(data: List<TopicBean>) {
    }

    override fun getRecommendInfo(data: CommunityRecommendBean) {
    }

    override fun getTopPostList(data: List<PostListBean>) {
    }

    /**
     * The row is removed after a 200ms delay posted through the create button's handler.
     */
    override fun topicRemove(postId: Int, position: Int) {
        viewBinding.createPost.postDelayed({ removePostAt(position, postId) }, 200)
    }

    /**
     * Like delPost, this removes the row only if it still holds the same post.
     */
    private fun removePostAt(position: Int, postId: Int) {
        val bean = adapter?.getItem(position) ?: return
        if (postId == bean.id) {
            // The adapter's remove is given the data index.
            adapter?.run { removeAt(position) }
        }
    }

    /**
     * Applies the server's vote totals to the row, redraws it with payload 3, and shares the post
     * through votedPosts. It always hides the loading HUD shown by onItemClick2.
     */
    override fun votePost(voteItemId: Int, votedNumber: Int, voteOptions: List<VotePostBean>, position: Int) {
        if (adapter != null) {
            val bean = adapter!!.getItem(position)
            if (bean != null && bean.id == voteItemId) {
                bean.totalVoteNumber = votedNumber
                bean.voteOptions = voteOptions
                adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount, 3)
                votedPosts[bean.id] = bean
                PostMapLiveData.getOrCreate().postValue(votedPosts)
            }
        }
        dismiss()
    }

    companion object {
        fun start(context: Context?, id: Int) {
            if (context != null) {
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra("topicId", id)
                context.startActivity(intent)
            }
        }

        /**
         * The topic is wrapped in a Bundle under "topicData" inside an extra also named
         * "topicData", which is the form init() reads back.
         */
        fun startWithData(context: Context?, id: Int, data: TopicBean?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("topicId", id)
            if (data != null) {
                val bundle = Bundle()
                bundle.putParcelable("topicData", data)
                intent.putExtra("topicData", bundle)
            }
            context.startActivity(intent)
        }

        /**
         * An id that does not parse as an Int returns quietly, and a null context starts nothing.
         */
        fun startById(context: Context?, topicIdStr: String) {
            val topicId = try {
                topicIdStr.toInt()
            } catch (e: Exception) {
                return
            }
            context?.run {
                val intent = Intent(this, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                startActivity(intent)
            }
        }
    }

    /**
     * Every post menu, including the admin menu and the report reasons picker, sends its choice
     * here, with this as the listener. Actions use postId and the stored row, so they apply to the
     * post whose menu was opened last.
     */
    override fun onPicked(pickerId: Int, item: MenuItem?) {
        // While postId is 0 no post menu has been opened yet, so there is nothing to act on.
        if (postId == 0) {
            return
        }
        val itemId = item?.menuResId
        if (itemId != null && itemId == 0) { // 复制帖子 id
            AppHelper.copyToClipboard(this, postId.toString())
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.copied)
        } else if (itemId != null && itemId == R.string.report) {
            // Opens a second picker for the report reason; the chosen reason comes back here and
            // is handled by the reason branches below, which send reason numbers 1 to 4.
            MenuPickerDialog.showPickerForMenuItems(this, listOf(
                MenuItem(0, R.string.reason_1),
                MenuItem(1, R.string.reason_2),
                MenuItem(2, R.string.reason_3),
                MenuItem(3, R.string.reason_4)), this)

        } else if (itemId != null && itemId == R.string.topic_remove) {
            confirmAction(2)
        } else if (itemId != null && itemId == R.string.top_admin) {
           // If the post already has a square pin end time, the user confirms a re-pin that shows
           // that time; otherwise the pin request goes out at once.
           val bean = adapter?.getItem(position)?: return
            val topId = bean.id
            if (bean.topEndTime != "") {
                DialogUtils.showCancelableConfirm(
                    this,
                    getString(R.string.sure),
                    StringFormats.formatResource(R.string.post_already_top_tip, bean.topEndTime),
                    true
                ) { onTopPostConfirm(topId, it) }
            } else {
                mPresenter?.topPost(topId, position)
            }
        } else if (itemId != null && itemId == R.string.topic_top) {
            adapter?.getItem(position)?.apply {
                showTopInTopicDialog(this)
            }
        } else if (itemId != null && itemId == R.string.cancel_top_topic) {
            adapter?.getItem(position)?.apply {
                // A post with no topic pin is reported as done without contacting the server.
                if (this.topicTopEndTime == "") {
                    ToastUtils.showToast(this@TopicDetailActivity, R.string.action_success_tips)
                    return
                }
                mPresenter?.cancelTopicPost(this.id, position)
            }
        } else if (itemId == R.string.delete) {
            confirmAction(1)
        } else if (itemId == R.string.recommend) {
            adapter?.getItem(position)?.apply {
                    // A post that already has recommendations asks for confirmation showing the
                    // count; otherwise it is recommended at once.
                    if (this.recommendNum > 0) {
                        val ignored = StringFormats.formatResource(R.string.post_recommend, this.recommendNum)
                        DialogUtils.showSimpleConfirm(this@TopicDetailActivity, ignored) { ignoredd ->
                            onRecommendConfirm(ignoredd)
                        }
                    } else {
                        mPresenter?.recommendPost(position, postId)
                    }
                }
        } else if (itemId == R.string.shield) {
            mPresenter?.shieldPost(postId)
        } else if (itemId == R.string.add_black_list) {
            mPresenter?.blockUser(position, postId)
        } else if (itemId == R.string.reason_1) {
            mPresenter?.reportPost(postId, 1)
        } else if (itemId == R.string.reason_2) {
            mPresenter?.reportPost(postId, 2)
        } else if (itemId == R.string.reason_3) {
            mPresenter?.reportPost(postId, 3)
        } else if (itemId == R.string.reason_4) {
            mPresenter?.reportPost(postId, 4)
        } else if (itemId == R.string.ban_square) {
            mPresenter?.bannedSquare(position, postId)
        } else if (itemId == R.string.no_recommended) {
            mPresenter?.dropPost(postId)
        } else if (itemId == R.string.admin_operate) {
                // Builds the permission set for the admin menu from the user's roles and the
                // post's square pin state; the picked admin action returns to onPicked.
                adapter?.getItem(position)?.apply {
                    val p = AdminMenuPermission()
                    p.isSuperAdmin = AppHelper.isSuperAdmin()
                        p.isTopicAdmin = topicBean?.isTopicAdminUser == true
                        p.isPoster = postUid.toString() == AppHelper.getUserId()
                        p.haveTopic = true
                        p.inTopic  = true
                        p.isTopInSquare  = topEndTime != ""
                        DialogUtils.showPostAdminMenu(this@TopicDetailActivity, p, this@TopicDetailActivity)

                }
        } else if (itemId == R.string.top) {
                // After confirmation, pins the post with mode 2 and the poster's id; the confirm
                // text inserts a fixed amount.
                adapter?.getItem(position)?.apply {
                    val topId = id
                    DialogUtils.showCancelableConfirm(this@TopicDetailActivity,
                        getString(R.string.sure),
                        StringFormats.formatResource(R.string.user_top_post_tips, "50,000"),
                        true
                    ) { mPresenter?.topPost(topId, position, 2, postUid.toString()) }
                }
        } else if (itemId == R.string.cancel_top_square) {
            // Removes the square pin using mode 3.
            adapter?.getItem(position)?.apply {
                    mPresenter?.topPost(this.id, position, 3)
                }
        }
    }

    /**
     * Results other than RESULT_OK are ignored. The request codes match the screens started here:
     * 4098 post creation, 4099 friend picking, 4100 room sharing. The 4097 result carries like and
     * pin changes for the stored row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode) {
            // post_like and comment_like are 0 or 1, and -1 when missing, so a missing extra
            // changes nothing. The comment like and post_top extras are applied, and the row
            // redrawn, only within the branch where the post like value differs from the row's.
            4097 -> if (data != null && adapter != null && adapter!!.data.size > position) {
                val bean = adapter!!.getItem(position)
                val like = data.getIntExtra("post_like", -1)
                if (like != bean.isLike) {
                    when(like) {
                        0 -> {
                            bean.isLike = 0
                            bean.totalLike--
                        }
                        1 -> {
                            bean.isLike = 1
                            bean.totalLike++
                        }
                    }
                    val comments = bean.postCommentInfo
                    if (comments != null && comments.size > 0) {
                        val comment = comments[0]
                        val like_1 = data.getIntExtra("comment_like", -1)
                        if (like_1 != comment.isLike) {
                            when(like_1) {
                                0 -> {
                                    comment.isLike = 0
                                    comment.totalLike--
                                }
                                1 -> {
                                    comment.isLike = 1
                                    comment.totalLike++
                                }
                            }
                        }
                    }
                    data.getStringExtra("post_top")?.let { bean.topEndTime = it }
                    adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount, 1)
                }
            }
            // A new post from PostCreateActivity is inserted at data index 0, above the existing
            // posts.
            4098 -> if (data != null) {
                val bundle = data.getBundleExtra("post_data")
                if (bundle != null) {
                    val b = bundle.getParcelable<PostListBean>("post_data")
                    if (b != null && adapter != null) {
                        adapter!!.addData(0, b)
                    }
                }
            }
            // Friend shares are capped at 20 per day by a cached count that expires at midnight.
            // For example, with 15 already shared, 6 friends (21) are refused, while 5 friends
            // send, raise the share count, and store 20.
            4099 -> if (adapter != null) {
                if (adapter!!.data.size <= position) {
                    return
                }
                val p = adapter!!.getItem(position)?: return
                if (data == null) {
                    return
                }
                val shareInt = CacheManager.getInstance().get<Int>("community_share_friends", Int::class.java)
                if (shareInt != null && shareInt >= 20) {
                    ToastUtils.showToastText(this, StringFormats.formatResource(R.string.times_limit_daily, 20))
                    return
                }
                val shared = shareInt ?: 0
                val expireSeconds = DateUtils.secondsUntilMidnight()
                val userIds = data.getStringArrayListExtra("uids")
                if (userIds == null || userIds.size == 0) {
                    return
                }
                if (shared + userIds.size > 20) {
                    ToastUtils.showToastText(this, StringFormats.formatResource(R.string.times_limit_daily, 20))
                    return
                }
                if (mPresenter != null) {
                    showHUD(ResourceUtils.getString(this, R.string.loading))
                    mPresenter!!.sendShareMessage(userIds, p)
                    mPresenter!!.shareCount(p.id, userIds.size)
                    shareSuccess(userIds.size, false)
                    CacheManager.getInstance().put(
                        "community_share_friends", (shared + userIds.size).toString(),
                        expireSeconds
                    )
                }

            }
            // Room sharing reports its own count; a missing extra adds 0 and the row is still
            // redrawn.
            4100 -> shareSuccess(data?.getIntExtra("shareCount", 0)?: 0, false)
        }
    }

    /**
     * Returns the activity itself as the view the presenter reports to.
     */
    override fun getView(): BaseView<*> =
        this

}
