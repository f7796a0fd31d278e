/*
 * Routes an incoming deep link to a single screen. Parameters come either from the query of the
 * intent's data URI or, when there is no data, from its string extras. Both paths overwrite every
 * key of the shared params map and then call dispatchFirstParam, which opens the screen for the
 * first non-empty entry. The map lives as long as the router, so its values stay there between
 * calls until the next read replaces them.
 */
package app.catalog

import android.content.Intent
import android.net.Uri
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import util.DateUtil
import app.notification.ChatRoomNavigator

/**
 * 功能：APP 深链调度器
 * Class DeepLinkRouter
 *
 */
class DeepLinkRouter(private val activity: MainActivity, private val disposable: io.reactivex.disposables.CompositeDisposable) {
    private val activityIdKey = "activity_id"
    private val roomIdKey = "room_id"
    private val inviteCodeKey = "inviteCode"
    private val topicIdKey = "topic_id"
    private val urlKey = "url"
    private val userIdKey = "user_id"
    private val postIdKey = "post_id"
    private val communityTopicIdKey = "community_topic_id"
    private val mainDeepPageKey = "mainDeepPage"//参数化要深链的主页面
    private val mainPageIndexKey = "main_page_index"
    /**
     * Holds one value per known key, where an empty string means absent. As a HashMap it iterates
     * in hash order, not the order written here, and that order decides which key wins when
     * several are set.
     */
    private val params = hashMapOf(
        activityIdKey to "",
        roomIdKey to "",
        inviteCodeKey to "",
        topicIdKey to "",
        urlKey to "",
        userIdKey to "",
        postIdKey to "",
        communityTopicIdKey to "",
        mainDeepPageKey to "",
        mainPageIndexKey to ""
    )

    fun handleIntent(intent: Intent?) {
        intent?.let {
            // A data URI takes precedence, so extras are never read once data is present.
            intent.data?.run {
                handleUri(this)
                return
            }
            // Without extras nothing is read and nothing is dispatched.
            if (intent.extras == null) return
            // Only values of keys already in the map are replaced, so the map's structure does not
            // change while it is being iterated.
            params.forEach { param ->
                params[param.key] = intent.getStringExtra(param.key) ?: ""
            }
        }
        dispatchFirstParam()
    }

    fun handleUri(uri: Uri) {
        params.forEach { param ->
            params[param.key] = uri.getQueryParameter(param.key) ?: ""
        }
        dispatchFirstParam()
    }

    private fun dispatchFirstParam() {
        params.entries.firstOrNull { (_, value) ->
            !value.isEmpty()
        }?.let {
            val value = it.value
            when(it.key){
                activityIdKey -> ActivityDetailActivity.start(activity, value)

                roomIdKey -> ChatRoomNavigator.joinRoom(activity, value)

                inviteCodeKey -> AppNavigator.openInvitation(activity, disposable)

                topicIdKey -> ActivityTopicActivity.launchForResult(activity, value, "", true)

                urlKey -> WebViewActivity.startWithTitle(activity, value, "")

                userIdKey -> UserDetailActivity.start(activity, value)

                postIdKey -> PostDetailActivity.start(activity, value, true)

                communityTopicIdKey -> TopicDetailActivity.startById(activity, value)

                mainDeepPageKey -> activity.navigateToTab(it.value)

                // The value must be exactly two dash-separated numbers. For example, "1-2" gives
                // tabIndex 1 and pageIndex 2 and calls switchTab(1, 2). "1-2-3" or "3" split into
                // a size other than two and are ignored, as is any negative index.
                mainPageIndexKey -> {//需要依据不同首页跳转
                    val list = value.split("-")
                    if (list.size == 2) {
                        val tabIndex = DateUtil.parseInt(list[0])
                        val pageIndex = DateUtil.parseInt(list[1])
                        if (tabIndex >= 0 && pageIndex >= 0) {
                            activity.switchTab(tabIndex, pageIndex)
                        }
                    }
                }
            }
        }
    }
}
