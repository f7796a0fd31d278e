/*
 * Renders the signed-in user's profile page: header counts and badges, a three-slot gift ranking,
 * recently played games and a skinnable top background, and it sends taps on its tiles to other
 * screens. onInit binds the cached user, registers with EventBus and builds the adapters, then
 * createObserver sends every click to onViewClick and subscribes to the ViewModel's LiveData,
 * where fresh users pass through getUserDetail into bindUser. onVisible reloads data only after
 * set intervals, using timestamps in the companion object, which all instances share and onDestroy
 * resets to zero. Whether the rank panel is collapsed is stored under "group_rank_height" and read
 * back when the observers are set up.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.FragmentMineBinding
import com.lorvofen.liaoba.model.mine.MineLogicUtil
import com.lorvofen.liaoba.view.chatRoom.activity.YoutubeHotVideoListActivity
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.AVChatChannelDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityCpSquareActivity
import com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.main.adapter.MineGiftRankAdapter
import com.lorvofen.liaoba.view.main.adapter.MineRecentlyGameAdapter
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.GameCenterActivity
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity
import com.lorvofen.liaoba.view.mine.activity.VisitorsListActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import cache.SkinManager
import chatroom2.ChatRoomManager
import app.viewmodel2.MineViewModel
import app.livedata2.UnreadCountLiveData
import app.livedata2.UnreadMessageLiveData
import app.catalog.AppNavigator
import app.catalog.LiveRoomLauncher
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import app.util.StringFormats
import app.couple.dialog.ScoreRatingDialog
import app.notification.RoomUserApi
import analytics.AnalyticsTracker
import discovery.UpdateEvent
import noble.privilege.SvipPrivileges
import glide.ext.GlideHelper
import app.viewext.getLastClickTime
import app.click.setLastClickTime
import svga.SvgaDrawable
import core.network.utils.startIn
import flows.wrapFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {


    /**
     * Launches SetActivity. On RESULT_OK it compares the toggle's selected state with the stored
     * "uimode" flag, and on a mismatch it clicks the toggle. The click listener set in onInit then
     * writes the inverse of the current selection, which equals the stored flag, and recreates the
     * activity. That click is still subject to the 800 ms debounce. The launcher has to be
     * registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (binding.fragmentMineTop.imageModeSelect.isSelected() != StarChatStore.getInstance().getBoolean("uimode", false)) {
                    binding.fragmentMineTop.imageModeSelect.performClick()
                }
            }
        }

    companion object {

        /**
         * Lives in the companion object, so it is shared by every MineFragment in the process.
         * getNewCount sets it, and onVisible checks it against a 5-minute window.
         */
        private var lastNewCountTime: Long = 0
        @JvmField
        var lastUserRefreshTime: Long = 0
        @JvmField
        var lastBackpackRefreshTime: Long = 0

        fun createFragment(): Fragment = MineFragment()
    }

    /**
     * Stores the user in currentUser, which the list-opening clicks and showScoreDialog read, then
     * derives three badge levels and fills the header. isNeedGetAgain is true when binding the
     * cached copy from onInit and false for a user that just came from the ViewModel.
     */
    private fun bindUser(userInfoBean: User, isNeedGetAgain: Boolean) {
        this.currentUser = userInfoBean
        // Copies fansNumber into ChatRoomManager's roomTypeValue on every bind, including binds of
        // the cached user.
        ChatRoomManager.getInstance().roomTypeValue = userInfoBean.fansNumber
        val richLevel = RoomBadgeUtils.getWealthLevel(userInfoBean.contributionValue)
        val charmLevel = RoomBadgeUtils.getCharmLevel(userInfoBean.charmValue)
        // This value feeds the badge row, and it also gates the first_time edit at the end of the
        // method.
        val vipLevel = RoomBadgeUtils.getRichLevel(userInfoBean.activeValue)

        val view = binding

        GlideHelper.withContext(requireContext())
            .load(ImageUrls.appendThumbnail150Webp(userInfoBean.avatar))
            .apply(ImageLoader2.placeholder(R.drawable.default_avatar))
            .into(view.fragmentMineTop.mineAvatar)
        view.fragmentMineTop.mineNickname.text = userInfoBean.getNickname()
        view.fragmentMineTop.mineNo.text = StringFormats.formatResource(R.string.user_id_format, userInfoBean.getUserNo())
        view.fragmentMineTop.mineFollowCount.text = NumberFormatter.formatShort(userInfoBean.followNumber, Locale.ENGLISH)
        view.fragmentMineTop.mineFansCount.text = NumberFormatter.formatShort(userInfoBean.fansNumber, Locale.ENGLISH)
        view.fragmentMineTop.mineVisitorCount.text = NumberFormatter.formatShort(userInfoBean.seeNumber, Locale.ENGLISH)
        RoomBadgeUtils.setBadgeTextDimmed(view.fragmentMineTop.userLevels, richLevel, charmLevel, vipLevel)
        view.fragmentMineTop.vipMedal.setImageDrawable(
            RoomBadgeUtils.getTimedMedalDrawable(
                userInfoBean.vip,
                userInfoBean.vipTime
            )
        )

        view.fragmentMineTop.imageAdmin.visibility =
            if (userInfoBean.isSuper() || userInfoBean.isAdmin()) View.VISIBLE else View.GONE

        val imageAgent = view.fragmentMineTop.imageAgent
        // The agent tag is visible only when agent is 1, 2 or 3, so 0 or 4 hides it. The icon is
        // picked by isAgentLower whether or not the tag is shown.
        val isAgent = userInfoBean.agent in 1..3

        imageAgent.visibility = if (isAgent) View.VISIBLE else View.GONE

        val agentDrawable = if (userInfoBean.isAgentLower())
            R.drawable.icon_agent_tag_2
        else R.drawable.icon_agent_tag_1
        imageAgent.setImageDrawable(
            ResourceUtils.getDrawable(agentDrawable)
        )


        // The first-recharge label stays visible until the user's isFirstRecharge becomes true.
        view.textFirstRecharge.isVisible = !userInfoBean.isFirstRecharge


        // Runs only for fresh server data whose isReportLevel is false. If vipLevel is 1 or more,
        // it sends editInfo("first_time", "1"). Binding the cached user in onInit never reaches
        // this call.
        if (isNeedGetAgain.not() && userInfoBean.isReportLevel().not()) {
            if (vipLevel >= 1) {
                viewModel.editInfo("first_time", "1")
            }
        }
    }

    /**
     * A null bean is ignored. The game group is shown only when isGame is 1. If the adapter has
     * not been created yet, the list is dropped.
     */
    private fun updateRecentGames(gameRecentlyBean: GameRecentlyBean?) {
        gameRecentlyBean ?: return
        val view = this.binding
        view.groupGame.isVisible = gameRecentlyBean.isGame == 1
        recentGameAdapter?.setList(gameRecentlyBean.gameList)
    }

    /**
     * The most recently bound user. It is null until the first bindUser, and while it is null the
     * follow, fans and visitor clicks open no list.
     */
    private var currentUser: User? = null

    /**
     * Runs when AccountDetailActivity returns (request 4370). It needs a bound user,
     * MainActivity.isRunning() returning false, a user that has been neither guided nor scored,
     * and AppHelper reporting the income limit as reached for credit2. Showing the dialog logs an
     * event, stamps goTime in seconds and reports convertScore(1). The dialog's result callback
     * later reports convertScore(2).
     */
    private fun showScoreDialog() {
        currentUser?.let {
            if (MainActivity.isRunning().not()
                && it.isGuideScore().not()
                && it.isScored().not()
            ) {
                val isOut = AppHelper.isIncomeLimitReached(it.credit2)
                if (isOut) {
                    val dialog = ScoreRatingDialog(activity)
                    dialog.setResultCallback {
                        viewModel.convertScore(2)
                    }
                    dialog.show()
                    AnalyticsTracker.getInstance().logEventBundle("SC_Score_Dialog_Show", null)
                    it.goTime = DateUtils.currentSeconds()
                    viewModel.convertScore(1)
                }
            }
        }
    }


    /**
     * Sends each clickable view to onViewClick, styles the first-recharge label and the privilege
     * arrows, picks the unread source, restores the collapsed rank panel and subscribes to the
     * ViewModel.
     */
    override fun createObserver() {
        val view = this.binding
        view.fragmentMineTop.mineAvatar.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineDetail.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineFollowCount.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineFollowTitle.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineFansCount.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineFansTitle.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineVisitorCount.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.mineVisitorTitle.setOnClickListener { onViewClick(it) }
        view.fragmentMineTop.userLevels.setOnClickListener { onViewClick(it) }
        view.imageTasks.setOnClickListener { onViewClick(it) }
        view.imageLevel.setOnClickListener { onViewClick(it) }
        view.imageNoble.setOnClickListener { onViewClick(it) }
        view.imageMedal.setOnClickListener { onViewClick(it) }
        view.groupWallet.setOnClickListener { onViewClick(it) }
        view.imageMineSvip.setOnClickListener { onViewClick(it) }

        view.imageMinePremium.setOnClickListener { onViewClick(it) }
        view.imageRanking.setOnClickListener { onViewClick(it) }

        view.imageCouple.setOnClickListener { onViewClick(it) }
        view.imageGuild.setOnClickListener { onViewClick(it) }
        view.imageChannel.setOnClickListener { onViewClick(it) }
        view.fragmentMineProp.setOnClickListener { onViewClick(it) }
        view.fragmentMineSetting.setOnClickListener { onViewClick(it) }
        view.fragmentMineLiveCenter.setOnClickListener { onViewClick(it) }
        view.imageSocialMore.setOnClickListener { onViewClick(it) }
        view.fragmentMineGame.setOnClickListener { onViewClick(it) }
        view.groupGame.setOnClickListener { onViewClick(it) }
        view.imageNearby.setOnClickListener { onViewClick(it) }
        view.imageGift.setOnClickListener { onViewClick(it) }
        view.imageCp.setOnClickListener { onViewClick(it) }
        view.imageVideo.setOnClickListener { onViewClick(it) }

        // The two gradient colours swap places under an RTL layout, so their order mirrors the
        // layout direction.
        view.textFirstRecharge.helper.setColors(
            if (AppHelper.isRtlLayout())
                intArrayOf(
                    Color.parseColor("#FF963A"),
                    Color.parseColor("#FF4C4C")
                )
            else
                intArrayOf(
                    Color.parseColor("#FF4C4C"),
                    Color.parseColor("#FF963A")
                )
        )
        // One drawable instance is shared by both labels. isAutoMirrored lets it flip in RTL, and
        // the relative compound slot places it at the end edge.
        ResourceUtils.getDrawable(R.drawable.icon_privilege_more).also {
            it.isAutoMirrored = true
            view.textDescSvip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
            view.textDescPremium.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
        }

        // Service accounts observe UnreadCountLiveData and everyone else observes
        // UnreadMessageLiveData. In both cases a count above 0 lights the settings dot. These
        // observers are tied to the fragment's lifecycle, not to viewLifecycleOwner.
        if (AppHelper.getCachedUser()?.isService() == true) {
            UnreadCountLiveData.get().observe(this) {
                val hasNewMessage = it > 0
                view.fragmentMineSetting.setUnReadNotification(hasNewMessage)
            }
        } else {
            UnreadMessageLiveData.get().observe(this) {
                val hasNewMessage = it > 0
                view.fragmentMineSetting.setUnReadNotification(hasNewMessage)
            }
        }

        // A stored height above 0 means the panel was left collapsed, which the tag true encodes,
        // as in onViewClick. For example, with 300 stored and 14 dp equal to 42 px, the rank group
        // shifts by -300 and the game and other groups by -258, with the arrow at 0°.
        val lastGroupRankHeight = AppHelper.getInt("group_rank_height", 0)
        view.imageSocialMore.tag = lastGroupRankHeight > 0
        if (lastGroupRankHeight > 0) {
            view.groupRank.translationY = lastGroupRankHeight * -1f
            view.groupGame.translationY = (lastGroupRankHeight - DisplayUtils.dpToPx(14f)) * -1f
            view.groupOther.translationY = (lastGroupRankHeight - DisplayUtils.dpToPx(14f)) * -1f
            view.imageSocialMore.rotation = 0f
        } else {
            view.imageSocialMore.rotation = 90f
        }

        // These observers are bound to viewLifecycleOwner. Rankings are stripped of null entries
        // before they reach the adapter. A room selection enters the room using its first value
        // and its second value converted with toInt().
        viewModel.apply {
            user.observe(viewLifecycleOwner, ::getUserDetail)
            recentGame.observe(viewLifecycleOwner, ::updateRecentGames)
            rankings.observe(viewLifecycleOwner) { this@MineFragment.getFamousRank(it?.filterNotNull()) }
            unreadCount.observe(viewLifecycleOwner, ::getNewCount)
            roomSelection.observe(viewLifecycleOwner) {
                LiveRoomLauncher.enterRoomWithOptions(
                    requireContext(),
                    it.first,
                    false,
                    it.second.toInt()
                )
            }
        }
    }

    /**
     * Stamps lastNewCountTime and then updates the two unread badges. Each badge is capped at
     * "99", so 150 fans shows "99" and 0 hides the badge. user_see is a nullable string parsed
     * with toIntOrNull, so a null or unparsable value counts as 0 and hides the visitor badge.
     */
    private fun getNewCount(robotCallBackBean: MineUnReadCount) {
        lastNewCountTime = System.currentTimeMillis()
        val view = this.binding
        if (robotCallBackBean.user_fans > 0) {
            view.fragmentMineTop.mineFansUnread.visibility = View.VISIBLE
            view.fragmentMineTop.mineFansUnread.text = if (robotCallBackBean.user_fans > 99) "99" else robotCallBackBean.user_fans.toString()
        } else {
            view.fragmentMineTop.mineFansUnread.visibility = View.GONE
        }
        if ((robotCallBackBean.user_see?.toIntOrNull() ?: 0) > 0) {
            view.fragmentMineTop.mineVisitorUnread.visibility = View.VISIBLE
            view.fragmentMineTop.mineVisitorUnread.text = if ((robotCallBackBean.user_see?.toIntOrNull() ?: 0) > 99) "99" else robotCallBackBean.user_see.toString()
        } else {
            view.fragmentMineTop.mineVisitorUnread.visibility = View.GONE
        }
    }

    /**
     * The request codes match the calls in onViewClick: 4371 comes from MyInfoActivity and 4370
     * from AccountDetailActivity. Request 4370 opens the score check whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4369 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.getUserDetail()
                        viewModel.getBackpack()
                    }
                }
            }

            4371 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Stamping the time here keeps onVisible from fetching the user again
                        // within the next minute.
                        viewModel.getUserDetail()
                        lastUserRefreshTime = System.currentTimeMillis()
                    }
                }
            }

            4370 -> {
                showScoreDialog()
            }
        }
    }

    /**
     * Zeroing the shared timestamps makes the next instance's first onVisible fetch everything.
     * The isRegistered guard keeps unregister from running for a subscriber that is not
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        lastNewCountTime = 0
        lastUserRefreshTime = 0
        lastBackpackRefreshTime = 0
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Registers with EventBus, which onDestroy undoes, and binds the cached user with
     * isNeedGetAgain set to true. When the user has no push id, it reports the device id if one is
     * stored and otherwise asks the ViewModel to check.
     */
    override fun onInit() {
        EventBus.getDefault().register(this)
        AppHelper.getCachedUser()?.let {
            bindUser(it, true)
            if (it.getPushId().isNullOrEmpty()) {
                val deviceId = AppHelper.getPushDeviceId()
                if (!deviceId.isNullOrEmpty()) RoomUserApi.sendReportActive(deviceId)
                else {
                    viewModel.checkPushId()
                }
            }
        }
        addSkin()

        //初始化榜单
        binding.recycler.apply {
            // Three empty Rankings fill the grid until real data arrives. A tap on a slot with an
            // empty user_id does nothing, and if the SVIP privilege check returns true, the
            // profile is not opened.
            giftRankAdapter = MineGiftRankAdapter().apply {
                setList(arrayListOf(Rankings(), Rankings(), Rankings()))
                setOnItemClickListener { adapter, view, position ->
                    val item = getItem(position)
                    if (item.user_id.isNullOrEmpty()) return@setOnItemClickListener
                    val intercepted = SvipPrivileges.tryUsePrivilegeWithText(view.context, 16, item.svip, item.rank_hint, item.user_id)
                    if (intercepted) return@setOnItemClickListener
                    UserDetailActivity.start(this@MineFragment.context, item.user_id)
                }
            }
            // Three columns, matching the three placeholder slots.
            layoutManager = GridLayoutManager(this@MineFragment.context, 3)
            adapter = giftRankAdapter
            addItemDecoration(GridSpacingItemDecoration2(0, DisplayUtils.dpToPx(10f)))
        }

        // Remembers the rank panel height once it has been laid out, for the collapse animation
        binding.groupRankParent.also {
            // Measures the panel once after its first layout and then removes the listener, so
            // later layouts do not overwrite rankHeight. Until this runs, rankHeight stays 0 and
            // the collapse toggle returns early.
            it.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        rankHeight = it.height
                    }
                }
            )
        }

        //初始化最近登录游戏列表
        binding.recyclerGame.apply {
            val gameCount = 4
            layoutManager = GridLayoutManager(context, gameCount)
            addItemDecoration(GridSpacingItemDecoration2(0, DisplayUtils.dpToPx(12f)))
            recentGameAdapter = MineRecentlyGameAdapter().apply {
                // game_type 1 opens a web page, while 2 and 4 start BaiShunGameActivity, with 4
                // passing an extra 2. Type 3 asks the ViewModel for a room, and its answer arrives
                // through the roomSelection observer. Any other type is ignored.
                setOnItemClickListener { adapter, view, position ->
                    when (getItem(position).game_type) {
                        1 -> WebViewActivity.start(view.context, getItem(position).url)
                        2 -> BaiShunGameActivity.startGame(view.context, getItem(position).url, true)
                        3 -> viewModel.getMyRoom(200)
                        4 -> BaiShunGameActivity.startGame(view.context, getItem(position).url, true, 2)
                    }
                }
            }
            adapter = recentGameAdapter
        }

        // Shown if any one of the three checks passes. onViewClick picks the URL by checking them
        // in this same order.
        binding.fragmentMineLiveCenter.isVisible = AppHelper.isSpecialUserNo() ||
                AppHelper.getGuildRole() == 1 || AppHelper.isLiveAuthed()

        //色彩转换
        binding.fragmentMineTop.imageModeSelect.isSelected = StarChatStore.getInstance().getBoolean("uimode", false)
        // A tap within 800 ms of the last accepted tap is ignored. Otherwise it stores the inverse
        // of the current selection and recreates the activity, and the new view reads its selected
        // state from that stored flag.
        binding.fragmentMineTop.imageModeSelect.setOnClickListener {
            if (System.currentTimeMillis() - getLastClickTime(binding.fragmentMineTop.imageModeSelect) > 800) {
                StarChatStore.getInstance().putBoolean("uimode", !binding.fragmentMineTop.imageModeSelect.isSelected())
                activity?.recreate()
                setLastClickTime(binding.fragmentMineTop.imageModeSelect, System.currentTimeMillis())
            }
        }
    }

    /**
     * Reloads data only after set intervals. If the user was refreshed 40 s ago, nothing happens;
     * at 70 s, the user, rankings and recent games all reload. Because every timestamp starts at
     * 0, the first visit fetches everything.
     */
    override fun onVisible() {
        super.onVisible()
        val current = System.currentTimeMillis()
        if (current - lastUserRefreshTime > 1.minutes.inWholeMilliseconds) {
            viewModel.getUserDetail()
            viewModel.getFamousRank()
            viewModel.getRecentlyGame()
        }
        if (current - lastNewCountTime > 5.minutes.inWholeMilliseconds) {
            viewModel.getNewCount()
        }
        if (current - lastBackpackRefreshTime > 30.minutes.inWholeMilliseconds) {
            viewModel.getBackpack()
        }
    }

    /**
     * Dispatches on the view id. Several ids share a branch, so both a count and its title open
     * the same list.
     */
    private fun onViewClick(it: View) {
        val view = this.binding
        when (it.id) {
            R.id.mine_avatar -> {
                UserDetailActivity.start(context, AppHelper.getUserId())
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Avatar_Click",null)
            }
            // When sound is disabled, PerfectUserDetailsActivity opens without a result. Otherwise
            // MyInfoActivity opens with request 4371, and its OK result refreshes the user.
            R.id.mine_detail -> {
                if (!ChatRoomManager.getInstance().isSoundEnabled) {
                    startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
                } else {
                    startActivityForResult(Intent(context, MyInfoActivity::class.java), 4371)
                    AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_My_Info_Click",null)
                }
            }
            // The list opens, and the event is logged, only once a user has been bound.
            R.id.mine_follow_count, R.id.mine_follow_title -> {
                currentUser?.let { user ->
                    UserListCommonActivity.startUserList(it.context, "followlist", user.followNumber)
                    AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Attention_List_Click",null)
                }
            }
            // When the unread badge is visible, it is hidden locally and reported through
            // unReadCountClick with 4. The analytics event is logged even when no user is bound.
            R.id.mine_fans_count, R.id.mine_fans_title -> {
                currentUser?.let { user ->
                    UserListCommonActivity.startUserList(it.context, "fanslist", user.fansNumber)
                }
                if (view.fragmentMineTop.mineFansUnread.isVisible) {
                    MineLogicUtil.unReadCountClick(activity, 4)
                    view.fragmentMineTop.mineFansUnread.visibility = View.GONE
                }
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Fans_List_Click",null)
            }
            // Works the same way as the fans branch, but reports the visitor badge with 3.
            R.id.mine_visitor_count, R.id.mine_visitor_title -> {
                currentUser?.let { user ->
                    VisitorsListActivity.start(it.context, user.seeNumber)
                }
                if (view.fragmentMineTop.mineVisitorUnread.isVisible) {
                    MineLogicUtil.unReadCountClick(activity, 3)
                    view.fragmentMineTop.mineVisitorUnread.visibility = View.GONE
                }
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_See_Me_List_Click",null)
            }
            R.id.image_level, R.id.user_levels -> {
                AppNavigator.openUserLevel(context)
            }
            R.id.image_tasks -> {
                startActivity(Intent(context, TasksActivity::class.java))
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Task_List_Click",null)
            }
            R.id.image_medal -> {
                startActivity(Intent(context, MedalsActivity::class.java))
            }
            // Launched with request 4370, whose return runs showScoreDialog. It also reports
            // unReadCountClick with 1.
            R.id.group_wallet -> {
                startActivityForResult(Intent(context, AccountDetailActivity::class.java), 4370)
                MineLogicUtil.unReadCountClick(activity, 1)
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Account_Click",null)
            }
            R.id.image_noble -> {
                startActivity(Intent(context, NobleDetailsActivity::class.java))
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Vip_Click",null)
            }
            R.id.image_mine_svip -> {
                SVIPDetailActivity.start(it.context)
            }

            R.id.image_mine_premium -> {
                SubsPremiumDetailsActivity.start(requireContext())
            }
            R.id.image_ranking -> {
                AppNavigator.openRanking(it.context)
            }

            // A null or empty stored couple id opens the propose screen. Otherwise the couple
            // house opens for the current user's id.
            R.id.image_couple -> {
                val coupleId = AppHelper.getString("user_couple_id", "")
                if (coupleId.isNullOrEmpty()) {
                    ContextCompat.startActivity(it.context, Intent(it.context, CoupleProposeActivity::class.java), null)
                } else {
                    CoupleHouseActivity.startCoupleHouse(it.context, AppHelper.getUserId())
                }
            }
            R.id.image_guild -> {
                CommonActivity.start(it.context, 2)
            }
            R.id.image_channel -> {
                startActivity(Intent(it.context, AVChatChannelDetailActivity::class.java))
            }
            R.id.fragment_mine_prop -> {
                PropMallActivity.start(it.context)
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Prop_Mall_Click",null)
            }
            // Goes through activityResultLauncher so the ui-mode sync in its callback runs when
            // settings closes.
            R.id.fragment_mine_setting -> {
                activityResultLauncher.launch(Intent(context, SetActivity::class.java))
                AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Mine_Setting_Click",null)
            }
            // If none of the three checks passes, url stays null and nothing opens.
            R.id.fragment_mine_live_center -> {
                val url = when {
                    AppHelper.isSpecialUserNo() -> H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_SUPER_ADMIN()  //超管
                    AppHelper.getGuildRole() == 1 -> H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_LIVE_GUILD_PRESIDENT() //直播工会会长
                    AppHelper.isLiveAuthed() -> H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_LIVE_ANCHOR() //主播身份
                    else -> null
                }
                url?.let { u -> WebViewActivity.start(it.context, u) }
            }
            R.id.fragment_mine_game -> {
                GameLevelDetailActivity.start(requireContext())
            }
            R.id.group_game -> {
                GameCenterActivity.start(it.context)
            }
            R.id.image_nearby -> {
                startActivity(Intent(it.context, ActivityNearByActivity::class.java))
            }
            R.id.image_gift -> {
                CommonActivity.start(it.context, 1)
            }
            R.id.image_cp -> {
                startActivity(Intent(it.context, ActivityCpSquareActivity::class.java))
            }
            R.id.image_video -> {
                startActivity(Intent(it.context, YoutubeHotVideoListActivity::class.java))
            }
            // A tag of true means the panel is collapsed. With rankHeight 300 and 14 dp equal to
            // 42 px, value is 258. Collapsing animates the rank group from 0 to -300, the game and
            // other groups from 0 to -258 and the arrow from 90° to 0°, and stores 300. Opening
            // reverses these and stores 0. The toggle returns early until the panel has been
            // measured.
            R.id.image_social_more -> {
                if (rankHeight == 0) return
                val animatorList = ArrayList<Animator>()
                val value = rankHeight - DisplayUtils.dpToPx(14f)
                if (it.tag == true) { // open
                    AppHelper.putInt("group_rank_height", 0)
                    it.tag = false
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupRank, "translationY", rankHeight * -1f, 0f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupOther, "translationY", value * -1f, 0f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupGame, "translationY", value * -1f, 0f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.imageSocialMore, "rotation", 0f, 90f))
                } else { // close
                    AppHelper.putInt("group_rank_height", rankHeight)
                    it.tag = true
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupRank, "translationY", 0f, rankHeight * -1f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupOther, "translationY", 0f, value * -1f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.groupGame, "translationY", 0f, value * -1f))
                    animatorList.add(ObjectAnimator.ofFloat(binding.imageSocialMore, "rotation", 90f, 0f))
                }

                // Runs all four animators together over 250 ms. The listener re-enables the toggle
                // on end or cancel and then detaches itself from the set.
                AnimatorSet().also { set ->
                    set.duration = 250
                    set.playTogether(animatorList)
                    set.start()
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.imageSocialMore.isEnabled = false
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            binding.imageSocialMore.isEnabled = true
                            set.removeListener(this)
                        }
                        override fun onAnimationCancel(animation: Animator) {
                            binding.imageSocialMore.isEnabled = true
                            set.removeListener(this)
                        }
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
    }

    /**
     * Receives users from the ViewModel and ignores null. It stamps the refresh time, caches the
     * user and binds it with isNeedGetAgain set to false. It re-reports the device id when one
     * exists and differs from the user's push id; the non-null assertion follows the emptiness
     * check.
     */
    private fun getUserDetail(user: User?) {
        user ?: return
        lastUserRefreshTime = System.currentTimeMillis()
        AppHelper.saveUserInfoCache(user)
        bindUser(user, false)
        val deviceId = AppHelper.getPushDeviceId()
        if (deviceId.isNullOrEmpty().not() && user.getPushId() != deviceId!!) RoomUserApi.sendReportActive(deviceId)
    }

    /**
     * A null list is passed on to the adapter as it is.
     */
    private fun getFamousRank(list: List<Rankings>?) {
        giftRankAdapter?.setList(list)
    }

    /**
     * Pixel height of the rank panel, captured by the layout listener. 0 means it has not been
     * measured.
     */
    private var rankHeight = 0
    private var giftRankAdapter: MineGiftRankAdapter? = null
    private var recentGameAdapter: MineRecentlyGameAdapter? = null

    /**
     * Delivered on the main thread. Any UpdateEvent reloads the backpack, without checking
     * lastBackpackRefreshTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backpackChange(updateEvent: UpdateEvent) {
        viewModel.getBackpack()
    }

    /**
     * Emits a pair of (isSvga, drawable). With no skin path, it emits the theme fallback. For a
     * path that does not end in ".svga", it emits whatever Drawable.createFromPath returns.
     * Otherwise it decodes the file with SVGAParser and waits for the callback. The flow is
     * collected in viewModelScope, and each emission adds one view.
     */
    private fun addSkin() {
        val skinFlow = flow<Pair<Boolean, Drawable?>> {
            val stringPath = SkinManager.instance2.getResourcePath("ic_skin_me_top_bar")
            val fallbackDrawable = ResourceUtils.resolveThemeDrawable(requireContext(), R.attr.main_mine_top_bar_background)
            if (stringPath == null) {
                emit(false to fallbackDrawable)
                return@flow
            }

            // The suffix check is case-insensitive, so "TOP.SVGA" is treated as SVGA.
            if (stringPath.lowercase(Locale.ROOT).endsWith(".svga").not()) {
                emit(false to Drawable.createFromPath(stringPath))
                return@flow
            }

            val file = File(stringPath)
            val fis = FileInputStream(file)
            // Bridges the parser callback into the flow. Each branch resumes once, and a decode
            // error emits the theme fallback marked as not SVGA.
            val result: Pair<Boolean, Drawable?> = suspendCancellableCoroutine { con ->
                SVGAParser.shareParser().decodeFromInputStream(fis, file.absolutePath, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        con.resume(true to SvgaDrawable(videoItem))
                    }

                    override fun onError() {
                        con.resume(false to fallbackDrawable)
                    }
                }, true, null, file.name)
            }
            emit(result)
        }

        skinFlow.wrapFlow().onEach {
            addSkinView(it.first, it.second)
        }.startIn(viewModel.viewModelScope)
    }

    /**
     * Inserts the view at index 0, so it sits behind the other children. Its width is match parent
     * (-1) and its height is the screen width × 54 / 75; for example, 1080 px gives 777 px after
     * integer division. clearsAfterDetached = false keeps the SVGA frames when the view is
     * detached, and only the SVGA view is started.
     */
    private fun addSkinView(isSvga: Boolean, drawable: Drawable?) {
        val imageView: ImageView = if (isSvga) {
            SVGAImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageDrawable(drawable)
                clearsAfterDetached = false
            }
        } else {
            ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageDrawable(drawable)
            }
        }
        binding.layout.addView(imageView, 0, ConstraintLayout.LayoutParams(-1, DisplayUtils.getScreenWidth() * 54 / 75))
        if (imageView is SVGAImageView) {
            imageView.startAnimation()
        }
    }
}
