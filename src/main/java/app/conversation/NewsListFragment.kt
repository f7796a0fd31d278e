/*
 * Hosts ChatConversationFragment and fills the notice rows above it from CacheManager counts,
 * AppHelper strings and AppSP counters. showNotices re-reads every source each time it runs. It
 * runs on init, on each onVisible, on three EventBus events, after a greeting is opened and when
 * the application notices return a result. The application badge uses the count that screen
 * returns, or the cached unread sums once a NoticeEvent arrives. A static flag set elsewhere makes
 * the next onVisible rebuild the conversation list.
 */
package app.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import app.util.AppHelper
import bean.interaction.InteractionStats
import cache.CacheManager
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.FragmentNewsListBinding
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import event.NoticeEvent
import news.model.NewsEventSystem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.BaseBindingFragment
import utils.AppSP

/**
 * The messages page of the messages tab: the notice rows (system and activity notices, application
 * notices, greetings, square notices) above the conversation list. Each row shows its newest notice
 * and unread count and opens its notices, which clears the count.
 */
class NewsListFragment : BaseBindingFragment<FragmentNewsListBinding, BaseViewModel>() {

    companion object {
        /** Set when a conversation changed elsewhere, so the list reloads when next shown. */
        @JvmField
        var isNeedRefresh = false

        /**
         * Matched in onActivityResult to read the count the application notices screen returns.
         */
        private const val REQUEST_APPLICATION_NOTICE = 4113
    }

    /**
     * -1 means use the cached friend, guild and group application counts; 0 or more is the count
     * last returned by ApplicationNoticeActivity.
     */
    private var applicationCount = -1

    override fun onInit() {
        // Replace rather than add, so rebuilding the list later does not stack fragments.
        childFragmentManager.beginTransaction().replace(R.id.fragment, ChatConversationFragment.newInstance()).commit()
        // Without the notice layout no row is wired, and showNotices returns early as well.
        binding.viewNotice?.run {
            // System and activity notices open the same screen, told apart by 1 or 2.
            viewSystem.root.setOnClickListener { SystemMessageActivity.start(it.context, 1) }
            viewActivity.root.setOnClickListener { SystemMessageActivity.start(it.context, 2) }
            viewSquare.root.setOnClickListener { SquareNoticeActivity.openSquareNotice(activity) }
            viewSayHi.root.setOnClickListener { openGreeting(it.context) }
            viewGuild.root.setOnClickListener {
                // Set before the screen starts, so the tab is in place when it opens.
                ApplicationNoticeActivity.setInitialTab(1)
                startActivityForResult(Intent(it.context, ApplicationNoticeActivity::class.java), REQUEST_APPLICATION_NOTICE)
            }
        }
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        showNotices()
    }

    override fun onVisible() {
        if (isNeedRefresh) {
            // Cleared before the rebuild, so only one reload happens per request.
            isNeedRefresh = false
            childFragmentManager.beginTransaction().replace(R.id.fragment, ChatConversationFragment.newInstance()).commit()
        }
        showNotices()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** The notices counted (the main screen's count) or read (SystemMessageActivity's, count 0). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemNotice(event: NewsEventSystem) {
        // The event's content is not read; it only triggers a fresh read of all counts.
        showNotices()
    }

    /** The new comments, gifts and likes on the user's posts (counted, or all zero once read). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareNotice(stats: InteractionStats) {
        showNotices()
    }

    /** The applications waiting, counted by the main screen with the tab's other counts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyNotice(event: NoticeEvent) {
        // Drops the count from the last activity result, so the cached sums are used again.
        applicationCount = -1
        showNotices()
    }

    /** The greetings' row opens the newest greeter's greeting thread; their count is read. */
    private fun openGreeting(context: Context) {
        // No cached greeting means the tap does nothing.
        val greeting = CacheManager.getInstance().get("say_hi_notice_not_operate_last_greeting", FriendGreetBean::class.java) ?: return
        val square = FriendSquareBean(userId = greeting.userId, nickname = greeting.nickname, avatar = greeting.avatar,
            url = greeting.countryFlag, userSign = greeting.sign, sex = greeting.sex, images = greeting.albumList, countryName = greeting.countryName)
        startActivity(Intent(context, FriendGreetUserActivity::class.java)
            .putExtra("bundle", Bundle().apply { putParcelable("friend_square_item", square) }))
        // The count is zeroed once the thread opens, and the following showNotices hides the
        // badge.
        CacheManager.getInstance().setSayHiCount(0)
        showNotices()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_APPLICATION_NOTICE && resultCode == Activity.RESULT_OK) {
            // A missing extra reads as 0, which hides the badge.
            applicationCount = data?.getIntExtra("not_operate_number", 0) ?: 0
            showNotices()
        }
    }

    private fun showNotices() {
        val notice = binding.viewNotice ?: return
        val cache = CacheManager.getInstance()
        // An empty stored title or content falls back to the string resource.
        notice.viewSystem.title.text = AppHelper.getString("system_message_broadcast_title", "").ifEmpty { getString(R.string.app_name) }
        notice.viewSystem.content.text = AppHelper.getString("system_message_broadcast_content", "").ifEmpty { getString(R.string.news_system_empty) }
        showCount(notice.viewSystem.rcUnreadMessage, cache.systemCount)
        notice.viewActivity.title.text = AppHelper.getString("activity_message_broadcast_title", "").ifEmpty { getString(R.string.activity) }
        notice.viewActivity.content.text = AppHelper.getString("activity_message_broadcast_content", "").ifEmpty { getString(R.string.news_system_empty) }
        showCount(notice.viewActivity.rcUnreadMessage, cache.activityCount)
        notice.viewGuild.guildNoticeMessage.setText(R.string.star_chat_custom_service_application_notice)
        // With applicationCount -1 and cached counts 2, 1 and 0, the badge shows 3.
        showCount(notice.viewGuild.guildUnreadMessage, if (applicationCount >= 0) applicationCount
            else cache.getFriendApplyUnread() + cache.getGuildApplyUnread() + cache.getGroupApplyUnread())
        // The greetings' row shows while someone's greeting waits
        val sayHi = AppHelper.getString("say_hi_notice_not_operate_last_message", "")
        // The row is hidden while no greeting message is stored.
        notice.viewSayHi.root.isVisible = sayHi.isNotEmpty()
        notice.viewSayHi.sayHiNoticeMessage.text = sayHi
        showCount(notice.viewSayHi.sayHiUnreadMessage, cache.getSayHiCount())
        notice.viewSquare.postNoticeMessage.setText(R.string.star_chat_custom_service_square_notice)
        // The three post counters are summed; 50 + 40 + 20 = 110 shows as "99".
        showCount(notice.viewSquare.squareUnreadMessage, AppSP.getInt("unReadPostNoticeComment", 0)
            + AppSP.getInt("unReadPostNoticeLike", 0) + AppSP.getInt("unReadPostNoticeGift", 0))
    }

    /** A count above 99 shows as "99"; none hides the badge. */
    private fun showCount(badge: TextView, count: Int) {
        // Zero or negative hides the badge, though its text is still set.
        badge.isVisible = count > 0
        badge.text = if (count > 99) "99" else count.toString()
    }
}
