package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.catalog.DeepLinkRouter
import app.conversation.NewsMainFragment
import app.couple.dialog.DailyCheckInDialog
import app.dialog.FirstRechargeDialog
import app.overlay.OperationPopup
import app.socket.push.SocketMessageHandler
import app.topic.list.HomeMainSquareFragment
import app.util.AppHelper
import app.viewmodel2.MainViewModel
import bean.interaction.InteractionStats
import cache.CacheManager
import callback.ResultCallback
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityMainBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.main.fragment.HomeFragment
import com.lorvofen.liaoba.view.main.fragment.MainGameFragment
import com.lorvofen.liaoba.view.main.fragment.MineFragment
import com.lorvofen.liaoba.view.main.view.MainTabLayout
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import event.NoticeEvent
import io.reactivex.disposables.CompositeDisposable
import news.model.NewsEventSystem
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import utils.AppSP

/**
 * The main screen after sign-in: five tabs (home, discover, square, messages, me) over one content
 * frame. It signs in to IM, loads the unread counts shown as tab badges and the start-up popups
 * (daily check-in, operations), and routes what it was started with:
 * - "taskType": -1 popular rooms (home, recommend page), -2 home, my rooms page, 1 home, 3 discover;
 * - "targetId" + "type" 5 (a chat push, "chatType" 2 for a group): opens that chat;
 * - a deep link or the extras room_id / post_id / community_topic_id / user_id / url / mainDeepPage /
 *   main_page_index: handed to [DeepLinkRouter].
 */
class MainActivity : ModelMVVMActivity<ActivityMainBinding, MainViewModel>(), MainContract.View {

    companion object {
        private const val KEY_SELECTED_TAB = "main_selected_tab"
        private const val TAG_PREFIX = "main_tab_"

        /**
         * True while a main screen exists (between its onInit and onDestroy).
         */
        private var running = false

        @JvmStatic
        fun isRunning(): Boolean = running

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Opens the main screen on a tab (see [MainTabLayout.TAB_HOME] …) and page of that tab.
         */
        @JvmStatic
        fun launch(context: Context, tabIndex: Int, pageIndex: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("main_page_index", "$tabIndex-$pageIndex")
            context.startActivity(intent)
        }
    }

    private val disposables = CompositeDisposable()
    private var deepLinkRouter: DeepLinkRouter? = null

    private var currentTab = -1

    /**
     * Page the home tab opens on when it is created (read by HomeFragment): 0 my rooms,
     * 1 recommend, 2 discovery.
     */
    private var pendingTab = 1

    /**
     * tab * 5 + page of the last switch (read by HomeMainSquareFragment, which opens its page
     * `posting % 5` for values above 9).
     */
    private var mainPosting = 0

    private var sayHiCount = 0
    private var systemNoticeCount = 0
    private var imUnreadCount = 0

    /** The IM's total unread count, added to the messages tab's badge. */
    private val imUnreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            imUnreadCount = totalUnreadCount.toInt()
            updateMsgBadge()
        }
    }

    private val popupQueue = ArrayList<Any>()

    fun getPendingTab(): Int = pendingTab

    fun getMainPosting(): Int = mainPosting

    override fun onInit() {
        running = true
        viewModel.view = this
        deepLinkRouter = DeepLinkRouter(this, disposables)

        binding.activityMainGroup.apply {
            setupTab(MainTabLayout.TAB_HOME, R.drawable.drawable_home_tab, R.string.main_tab_item_live)
            setupTab(MainTabLayout.TAB_DISCOVER, R.drawable.drawable_find_tab, R.string.fragment_home_tab_discovery)
            setupTab(MainTabLayout.TAB_SQUARE, R.drawable.drawable_square_tab, R.string.fragment_home_tab_discovery_square)
            setupTab(MainTabLayout.TAB_MSG, R.drawable.drawable_msg_tab, R.string.main_tab_item_msg)
            setupTab(MainTabLayout.TAB_ME, R.drawable.drawable_mine_tab, R.string.mine)
            setOnTabSelectedListener(object : MainTabLayout.OnTabSelectedListener {
                override fun onTabSelected(index: Int) {
                    showTab(index)
                }

                override fun onTabReselected(index: Int) {
                    // A second tap on home goes back to its first page and refreshes it.
                    if (index == MainTabLayout.TAB_HOME) {
                        (findTabFragment(index) as? HomeFragment)?.refreshFirstTab()
                    }
                }
            })
        }
        binding.postNotice.visibility = View.GONE

        val restoredTab = savedState?.getInt(KEY_SELECTED_TAB, MainTabLayout.TAB_HOME) ?: MainTabLayout.TAB_HOME
        selectTab(restoredTab)
        handleIntent(intent)

        V2TIMManager.getConversationManager().addConversationListener(imUnreadListener)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) = imUnreadListener.onTotalUnreadMessageCountChanged(count ?: 0)
            override fun onError(code: Int, desc: String?) {}
        })
        viewModel.getIMCloudToken()
        // the chat socket, opened at the app's start, logs in as the user signed in now
        SocketMessageHandler.getInstance().start(this)
        viewModel.loadUserDetail()
        viewModel.getCommonConfig()
        viewModel.getGameList()
        viewModel.loadSplashInfo()
        viewModel.checkNewVersion()
        viewModel.checkSVipNotice()
        viewModel.checkSayHiUnread()
        if (AppHelper.getBoolean("show_new_user_recommend", false)) {
            viewModel.loadNewUserRecommend()
        }
        if (!AppHelper.getBoolean("new_user_reported", false)) {
            viewModel.postNewUser()
        }
    }

    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        viewModel.popupLiveData.observe(this) { popups ->
            popupQueue.clear()
            popups?.let { popupQueue.addAll(it) }
            showNextPopup()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private var resumed = false

    override fun onResume() {
        super.onResume()
        resumed = true
        viewModel.onResume()
        viewModel.loadSayHiNotice()
        viewModel.loadSystemNotice()
        viewModel.loadFriendApplyNotice()
        viewModel.checkUnReadNotification()
        viewModel.getPostUnReadNotice()
        // Room recommendations run everywhere except on the messages tab.
        setRecommendEnabled(currentTab != MainTabLayout.TAB_MSG)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        viewModel.onPause()
        viewModel.toggleRecommendTask(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, currentTab)
    }

    override fun onDestroy() {
        running = false
        V2TIMManager.getConversationManager().removeConversationListener(imUnreadListener)
        viewModel.toggleRecommendTask(false)
        viewModel.view = null
        disposables.clear()
        super.onDestroy()
    }

    // ==============================================【tabs】==============================================

    /**
     * Selects a tab by its name in a deep link ("home", "discover", "square", "msg", "me", …) or
     * by its index as text. Unknown names are ignored.
     */
    fun navigateToTab(tab: String?) {
        val index = when (tab?.trim()?.lowercase()) {
            "home", "live", "room", "party" -> MainTabLayout.TAB_HOME
            "discover", "discovery", "find", "game", "games" -> MainTabLayout.TAB_DISCOVER
            "square", "community", "post", "moment" -> MainTabLayout.TAB_SQUARE
            "msg", "message", "messages", "news", "chat" -> MainTabLayout.TAB_MSG
            "me", "mine", "my", "user" -> MainTabLayout.TAB_ME
            else -> tab?.trim()?.toIntOrNull() ?: -1
        }
        if (index in 0..MainTabLayout.TAB_ME) {
            selectTab(index)
        }
    }

    /**
     * Selects a tab and the page inside it (home: 0 my rooms, 1 recommend, 2 discovery; square:
     * 0 follow, 1 recommend).
     */
    fun switchTab(tabIndex: Int, pageIndex: Int) {
        if (tabIndex !in 0..MainTabLayout.TAB_ME) return
        mainPosting = tabIndex * 5 + pageIndex
        if (tabIndex == MainTabLayout.TAB_HOME) {
            pendingTab = pageIndex
        }
        selectTab(tabIndex)
        when (val fragment = findTabFragment(tabIndex)) {
            is HomeFragment -> fragment.selectTab(pageIndex)
            is HomeMainSquareFragment -> fragment.setCurrentPage(pageIndex)
        }
    }

    fun selectHomeTab() {
        selectTab(MainTabLayout.TAB_HOME)
    }

    fun selectTab(index: Int) {
        binding.activityMainGroup.selectTab(index)
        showTab(index)
    }

    /**
     * Shows or hides the tab bar (a home page that needs the whole screen hides it).
     */
    fun setTabBarVisible(visible: Boolean) {
        binding.activityMainGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the floating widgets over the content (effects, the post notice bubble).
     */
    fun setWidgetsVisible(visible: Boolean) {
        binding.effectGroup.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            binding.postNotice.visibility = View.GONE
        } else {
            updatePostNotice()
        }
    }

    /**
     * Turns the periodic room recommendation on or off.
     */
    fun setRecommendEnabled(enabled: Boolean) {
        viewModel.toggleRecommendTask(enabled)
    }

    private fun showTab(index: Int) {
        if (index !in 0..MainTabLayout.TAB_ME || index == currentTab) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        findTabFragment(currentTab)?.let { transaction.hide(it) }
        val existing = findTabFragment(index)
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(binding.activityMainContent.id, createTabFragment(index), TAG_PREFIX + index)
        }
        transaction.commitAllowingStateLoss()
        currentTab = index
        binding.activityMainGroup.selectTab(index)
        if (resumed) {
            setRecommendEnabled(index != MainTabLayout.TAB_MSG)
        }
        updatePostNotice()
    }

    private fun findTabFragment(index: Int): Fragment? =
        if (index < 0) null else supportFragmentManager.findFragmentByTag(TAG_PREFIX + index)

    private fun createTabFragment(index: Int): Fragment = when (index) {
        MainTabLayout.TAB_DISCOVER -> MainGameFragment.newInstance()
        MainTabLayout.TAB_SQUARE -> HomeMainSquareFragment.newInstance()
        MainTabLayout.TAB_MSG -> NewsMainFragment.newInstance()
        MainTabLayout.TAB_ME -> MineFragment.createFragment()
        else -> HomeFragment.create2()
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        when (intent.getIntExtra("taskType", Int.MIN_VALUE)) {
            -1 -> switchTab(MainTabLayout.TAB_HOME, 1)
            -2 -> switchTab(MainTabLayout.TAB_HOME, 0)
            1 -> selectTab(MainTabLayout.TAB_HOME)
            3 -> selectTab(MainTabLayout.TAB_DISCOVER)
        }
        // A chat push (type 5) opens the chat on top of the main screen; its extras are read as
        // GuideActivity reads them (strings, or the push's data JSON).
        val push = AppHelper.parsePushBean(intent.extras)
        if (push?.type == 5) {
            val targetId = push.targetId.ifEmpty { push.TimUid }
            if (!TextUtils.isEmpty(targetId)) {
                intent.removeExtra("type")
                intent.removeExtra("data")
                if (push.chatType == 2) {
                    ChatManager.getInstance().startGroupChat(this, targetId, "")
                } else {
                    ChatManager.getInstance().startC2CChat(this, targetId, "")
                }
                return
            }
        }
        deepLinkRouter?.handleIntent(intent)
    }

    // ==============================================【popups】==============================================

    /**
     * Shows the start-up popups that apply in their order, the next when one closes: the daily
     * check-in while today is not signed, the recharge entry, the first operation.
     */
    private fun showNextPopup() {
        while (popupQueue.isNotEmpty()) {
            if (isFinishing || isDestroyed) return
            when (val popup = popupQueue.removeAt(0)) {
                is Triple<*, *, *> -> {
                    // Sign-in state: (signed today, days signed, subscription).
                    val signed = popup.first as? Boolean ?: true
                    if (!signed) {
                        val dialog = DailyCheckInDialog(this)
                        dialog.setOnDismissListener { showNextPopup() }
                        dialog.showCheckInState(false, popup.second as? Int ?: 0, popup.third as? Boolean ?: false)
                        return
                    }
                }

                // The recharge entry, for a user who hasn't recharged yet: offered once a day from
                // when it shows.
                false -> {
                    AppHelper.putLong("last_recharge_dialog_time", System.currentTimeMillis())
                    val dialog = FirstRechargeDialog(this)
                    dialog.setOnDismissListener { showNextPopup() }
                    dialog.show()
                    return
                }

                is OperationBean -> {
                    val window = OperationPopup(this, popup)
                    binding.root.post {
                        if (!isFinishing && !isDestroyed) window.showAt(binding.root)
                    }
                    return
                }
            }
        }
    }

    // ==============================================【MainContract.View】==============================================

    override fun showErrorWithStatus(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
    }

    override fun getSayHiNotice(count: Int) {
        sayHiCount = count
        updateMsgBadge()
    }

    override fun getSystemNotice(event: NewsEventSystem?) {
        event ?: return
        systemNoticeCount = event.count
        updateMsgBadge()
        // The messages tab shows the newest notice.
        EventBus.getDefault().post(event)
    }

    override fun checkUnReadNotification(unReadCount: Int, tabNumList: MutableList<String>?) {
        // The "me" tab gets a dot while any of its entries has something unread.
        binding.activityMainGroup.setBadge(MainTabLayout.TAB_ME, 0, !tabNumList.isNullOrEmpty())
    }

    private var postStats: InteractionStats? = null

    override fun getPostNoticeUnRead(stats: InteractionStats?) {
        postStats = stats
        updatePostNotice()
        // The messages tab's square notices row counts them until the square notices are read.
        stats ?: return
        AppSP.putInt("unReadPostNoticeComment", stats.commentNum)
        AppSP.putInt("unReadPostNoticeLike", stats.likeNum)
        AppSP.putInt("unReadPostNoticeGift", stats.giftNum)
        EventBus.getDefault().post(stats)
    }

    override fun toRecommendRoomSuccess() {
    }

    override fun toCheckRecommendRoom() {
        viewModel.loadHomeRecommendRoom()
    }

    override fun getGuildNotice(noticeEvent: NoticeEvent?) {
        noticeEvent?.let { EventBus.getDefault().post(it) }
    }

    /**
     * Signs in to IM with the signature the server issued for the current user.
     */
    override fun getIMCloudToken(imKey: String?) {
        if (imKey.isNullOrEmpty()) return
        val userId = AppHelper.getId()
        if (userId.isEmpty()) return
        ChatManager.getInstance().login2(userId, imKey, ResultCallback { code ->
            if (code == 0) {
                AppHelper.getCachedUser()?.let { user ->
                    TencentImManager.getInstance().updateSelfProfile(user.getNickname(), user.getAvatar())
                }
            }
        })
    }

    override fun getUserInfo(user: User?) {
        user ?: return
        AppHelper.saveUser(user)
    }

    override fun getNewUserRecommendList(list: MutableList<User>?) {
        if (list.isNullOrEmpty()) return
        CacheManager.getInstance().put("new_user_recommend_list", list)
        startActivity(Intent(this, NewUserRecommendActivity::class.java))
    }

    private fun updateMsgBadge() {
        binding.activityMainGroup.setBadge(MainTabLayout.TAB_MSG, sayHiCount + systemNoticeCount + imUnreadCount)
    }

    /**
     * The bubble with new comments, gifts and likes on the user's posts shows on the square tab.
     */
    private fun updatePostNotice() {
        val stats = postStats
        val total = if (stats == null) 0 else stats.commentNum + stats.giftNum + stats.likeNum
        if (stats == null || total <= 0 || currentTab != MainTabLayout.TAB_SQUARE) {
            binding.postNotice.visibility = View.GONE
            return
        }
        binding.commentNum.text = stats.commentNum.toString()
        binding.giftNum.text = stats.giftNum.toString()
        binding.likeNum.text = stats.likeNum.toString()
        binding.commentNum.visibility = if (stats.commentNum > 0) View.VISIBLE else View.GONE
        binding.giftNum.visibility = if (stats.giftNum > 0) View.VISIBLE else View.GONE
        binding.likeNum.visibility = if (stats.likeNum > 0) View.VISIBLE else View.GONE
        binding.postNotice.visibility = View.VISIBLE
    }
}
