/*
 * Shows a full-screen bottom dialog that runs H5 games in a bridge-enabled WebView, with an
 * optional tab strip of game banners for switching between games. initView reads a game list, or a
 * single game, from the arguments, configures the WebView and its JS handlers, then builds the
 * tabs and posts the first load. Each load runs loadWithResize, which sizes the WebView to the
 * game's aspect rate and may animate. It then runs loadGamePage, which resets the loading overlay,
 * swaps the JS interface by bridgeMode and loads the URL from buildUrl. bridgeMode is state shared
 * by buildUrl, evaluateJs and teardown. onDestroyView undoes the handlers, the WebView, the
 * animator, the tab listener and the EventBus registration.
 */
package chatroom.games

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.databinding.ItemH5GameBannerBinding
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

import ec.DefaultHandler
import ec.JsCallback

import app.catalog.AppNavigator
import app.bean.ItemInfo
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.StringFormats
import app.notification.ChatRoomNavigator
import app.game.bridge.BridgeType
import app.game.bridge.GameHost
import app.game.bridge.GameJsBridge
import glide.ext.GlideHelper
import lormenex.AwardManager
import lormenex.LormeNexDialog
import chatroom2.ChatRoomManager
import click.ViewClickUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import kotlin.math.abs

/**
 * Acts as its own tab listener and as the GameHost passed to GameJsBridge, so both roles rely on
 * binding still being alive.
 */
class H5GamesDialog : BaseDialogFragment<ViewH5GamesDialogBinding, BaseViewModel>(), TabLayout.OnTabSelectedListener,
    GameHost {
    companion object {
        /**
         * Single-game variant. initView reads "game_only" only when "game_data" is absent or
         * empty, and with one game the tab bar stays hidden.
         */
        fun newInstanceForGame(game: H5GamesBean): H5GamesDialog {
            val dialog = H5GamesDialog()
            val args = Bundle()
            args.putParcelable("game_only", game)
            dialog.arguments = args
            return dialog
        }

        /**
         * List variant. position picks the tab shown first; an out-of-range position makes
         * setupTabs return early, leaving no tabs and no page loaded.
         */
        @JvmStatic
        fun newInstanceForList(games: ArrayList<H5GamesBean>, position: Int): H5GamesDialog {
            val dialog = H5GamesDialog()
            val args = Bundle()
            args.putParcelableArrayList("game_data", games)
            args.putInt("game_position", position)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Last height animation started by loadWithResize, kept so onDestroyView can strip its
     * listeners and cancel it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Games backing the tabs, index-aligned with tab positions; filled in initView and read by
     * selectTabAndLoad and onTabSelected.
     */
    private var games: List<H5GamesBean>? = null

    /**
     * Bridge for the current page: YomiBridgeType for game id 20, null otherwise. It picks the
     * query format in buildUrl, the call style in evaluateJs and the interface name removed on the
     * next load or at teardown.
     */
    private var bridgeMode: BridgeType? = null

    private fun loadWithResize(url: String, game: H5GamesBean, withAnim: Boolean) {
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // Height is the screen width scaled by the game's rate, but never below 200dp. Example:
        // width 1080px and rate 0.75 give 810; rate 0.5 gives 540, which getDp(200) replaces if
        // that is larger.
        val targetHeight = getDp(200).coerceAtLeast((screenWidth * game.rate).toInt())
        val container = binding.playingWeb
        val currentH = container.layoutParams.height
        // With no size change there is nothing to animate, so the page loads at once.
        if (currentH == targetHeight) {
            loadGamePage(url, game)
            return
        }
        if (withAnim) {
            var anim: ObjectAnimator
            val delta = targetHeight - currentH
            // Growing: the new height is applied first and the whole root is shifted down by the
            // gain, so nothing jumps on screen; the animation then slides it up to 0 before the
            // page loads.
            if (delta > 0) {
                // expand: first show old content at larger size, then animate translation to 0
                val lp = container.layoutParams
                lp.height = targetHeight
                container.layoutParams = lp
                // set initial translate so new content is below
                binding.root.translationY = delta.toFloat()
                anim = ObjectAnimator.ofFloat(binding.root, "translationY", delta.toFloat(), 0f)
                anim.addListener(LoadAfterShowListener(anim, this, url, game))
            } else {
                // collapse: animate old content moving down then reduce height
                anim = ObjectAnimator.ofFloat(binding.root, "translationY", 0f, abs(delta).toFloat())
                anim.addListener(
                    CollapseListener(
                        anim, container, this, url, game, targetHeight
                    )
                )
            }
            anim.duration = 200
            // Stored so onDestroyView can cancel it.
            animator = anim
            anim.start()
        } else {
            // immediate resize then load
            val lp = container.layoutParams
            // Non-animated path, used for the first load from selectTabAndLoad.
            lp.height = targetHeight
            container.layoutParams = lp
            loadGamePage(url, game)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        val web = binding.playingWeb
        // 设置透明背景​
        web.setBackgroundColor(Color.TRANSPARENT);
        web.background?.alpha = 0;
        val settings = web.settings
        // JavaScript and DOM storage are needed by the game pages and by the bridge handlers
        // registered below; pages from file URLs are still denied access to other files and
        // origins.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS game page load some HTTP subresources instead of
        // blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // GameWebViewClient only forwards to BridgeWebViewClient with this view.
        web.webViewClient = GameWebViewClient(web)
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Below 100 only the bar and label update. At 100 the bar completes, the overlay
                // hides and the spinner stops. Any other value also hides the overlay so it cannot
                // stay stuck. loadGamePage shows it again for every new load.
                if (newProgress in 0..99) {
                    binding.loadingProgress.progress = newProgress
                    binding.textProgress.text =
                        StringFormats.formatString("{0} {1}%", AppHelper.getStringById(R.string.loading), newProgress)
                } else if (newProgress == 100) {
                    binding.loadingProgress.progress = 100
                    binding.textProgress.text =
                        StringFormats.formatString("{0} {1}%", AppHelper.getStringById(R.string.loading), 100)
                    binding.loadingGroup.visibility = View.GONE
                    // 停止动画
                    val loadingDrawable = binding.loadingView.drawable
                    if (loadingDrawable != null && loadingDrawable is AnimationDrawable) {
                        loadingDrawable.stop()
                    }
                } else {
                    binding.loadingGroup.visibility = View.GONE
                    val loadingDrawable = binding.loadingView.drawable
                    if (loadingDrawable != null && loadingDrawable is AnimationDrawable) {
                        loadingDrawable.stop()
                    }
                }
            }
        }
        // These names are what pages call; onDestroyView unregisters exactly these four, so a new
        // handler must be added there as well.
        web.setDefaultHandler(DefaultHandler())
        web.registerHandler("userDetails") { data: String?, callback: JsCallback? ->
            this.openUserDetails(web, data, callback)
        }
        web.registerHandler("toCharge") { data: String?, callback: JsCallback? ->
            this.openCharge(web, data, callback)
        }

        web.registerHandler("joinRoom") { data: String?, callback: JsCallback? ->
            this.joinRoom(web, data, callback)
        }

        web.registerHandler("toH5WebView") { data: String?, callback: JsCallback? ->
            this.openWebView(web, data, callback)
        }
    }

    /**
     * Expects JSON like {"user_id":"123"}. An empty or missing id does nothing, and any exception,
     * bad JSON included, is only logged.
     */
    private fun openUserDetails(view: BridgeWebView, data: String?, callback: JsCallback?) {
        try {
            val json = JSONObject(data)
            val userId = json.optString("user_id")
            if (!TextUtils.isEmpty(userId)) {
                UserDetailActivity.start(view.context, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores the payload and opens the account detail screen.
     */
    private fun openCharge(view: BridgeWebView, data: String?, callback: JsCallback?) {
        AppNavigator.openAccountDetail(view.context)
    }

    /**
     * Expects {"room_id":"..."}; a blank id is ignored and only JSONException is caught.
     */
    private fun joinRoom(view: BridgeWebView, data: String?, callback: JsCallback?) {
        try {
            val json = JSONObject(data)
            val roomId = json.optString("room_id", "")
            if (!TextUtils.isEmpty(roomId)) {
                ChatRoomNavigator.joinRoom(view.context, roomId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Expects {"url":"..."} and opens it in the in-app web screen with an empty title; a blank URL
     * is ignored.
     */
    private fun openWebView(view: BridgeWebView, data: String?, callback: JsCallback?) {
        try {
            val json = JSONObject(data)
            val url = json.optString("url", "")
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startWithTitle(view.context, url, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private class GameWebViewClient(view: BridgeWebView) : BridgeWebViewClient(view)

    /**
     * Debounces clicks using the per-view timestamp ViewClickUtils keeps for target.
     */
    private class AwardClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: H5GamesDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewClickUtils.getLastClickTime(target)
            // Only accepted clicks update the stored time. With interval 800, clicks at 0, 500 and
            // 900 ms open the dialog at 0 and 900 only.
            if (currentTime - lastClickTime > interval) {
                val activity = dialog.activity
                // If the fragment is already detached, the click is dropped but its time is still
                // recorded.
                if (activity != null) {
                    LormeNexDialog().show(activity.supportFragmentManager, LormeNexDialog::class.java.simpleName)
                }
                ViewClickUtils.setLastClickTime(target, currentTime)
            }
        }
    }

    private fun buildUrl(host: String): String {
        // The query format depends on bridgeMode, so loadGamePage must assign the new mode before
        // calling this.
        val data: String = if (bridgeMode == BridgeType.YomiBridgeType) {
            val builder = StringBuilder("userId=" + AppHelper.getUserId())
            builder.append("&code=" + AppHelper.token)
            builder.append("&lang=" + langCode())
            builder.append("&currencyIcon=https://images.example/app_resource/icon_gold.png")
            // The room is added only while ChatRoomManager reports a non-empty room id.
            if (!ChatRoomManager.getInstance().roomId.isNullOrEmpty()) {
                builder.append("&roomId=" + ChatRoomManager.getInstance().roomId)
            }
            builder.toString()
        } else {
            // Default format for every game without a special bridge, using snake_case keys and
            // the app's raw language code.
            val builder = StringBuilder("userId=" + AppHelper.getUserId())
            builder.append("&user_id=" + AppHelper.getUserId());
            builder.append("&token=" + AppHelper.token)
            builder.append("&token=" + AppHelper.token)
            builder.append("&language=" + AppHelper.languageCode)
            builder.append("&client_version=83805")
            builder.append("&country=" + AppHelper.getCountryId())
            builder.append("&wealth_level=" + AppHelper.getWealthLevel())
            if (!ChatRoomManager.getInstance().roomId.isNullOrEmpty()) {
                builder.append("&room_id=" + ChatRoomManager.getInstance().roomId)
            }
            builder.toString()
        }

        // Joins the query to host. A host ending in "?" gets it appended directly, a "?" elsewhere
        // means joining with "&", and otherwise "?" is added. Example: "host/p?a=1" becomes
        // "host/p?a=1&userId=...".
        if (host.contains("?")) {
            return if (host.endsWith("?")) host + data else "$host&$data"
        }
        return "$host?$data"
    }

    /**
     * Maps the app language for the Yomi query: "ar" stays, "tr" and "el" both become "tur",
     * anything else becomes "en".
     */
    private fun langCode(): String {
        return when (AppHelper.languageCode) {
            "ar" -> "ar"
            "tr", "el" -> "tur"
            else -> "en"
        }
    }

    /**
     * Used by the blank area's listener; the clicked view is ignored.
     */
    private fun dismissOnClick(it: View?) {
        this.dismiss()
    }

    private fun setupTabs(games: List<H5GamesBean>, gamePosition: Int) {
        // An empty list or invalid start position leaves the dialog with no tabs and nothing
        // loaded.
        if (games.isEmpty()) return
        if (gamePosition < 0 || gamePosition >= games.size) return
        // A single game needs no switcher, so the bar is hidden, but its one tab still drives the
        // load.
        binding.tabLayout.visibility = if (games.size == 1) View.GONE else View.VISIBLE
        val layout = binding.tabLayout
        games.forEach { item ->
            run {
                val tab = layout.newTab()
                val binding = ItemH5GameBannerBinding.inflate(
                    LayoutInflater.from(layout.context)
                )
                // Banners load through Glide tied to this fragment's lifecycle, showing the
                // placeholder until then.
                GlideHelper.withFragment(this)
                    .load(item.gameBanner)
                    .placeholder(R.drawable.preload_banner)
                    .into(binding.iconGameBanner)
                // 设置自定义 TabItem
                tab.customView = binding.root
                // TabLayout auto-selects the first tab added; no listener is attached yet, so that
                // selection loads nothing.
                layout.addTab(tab)
            }
        }

        // Posting defers selection and the first load until the tab layout has been laid out.
        layout.post {
            selectTabAndLoad(layout, gamePosition)
        }
    }

    private fun selectTabAndLoad(layout: TabLayout, gamePosition: Int) {
        // 确保选中当前游戏 Tab
        val tab = layout.getTabAt(gamePosition)
        // Selecting before the listener is added keeps this from also firing an animated load
        // through onTabSelected.
        tab?.select()
        // 初始加载游戏页
        games?.let {
            if (gamePosition >= 0 && gamePosition < it.size) {
                val game = it[gamePosition]
                // The first page loads without animation and with the game's raw URL; later
                // switches go through onTabSelected.
                loadWithResize(game.url ?: "", game, false)
            }
        }
        // 添加 Tab 切换监听
        layout.addOnTabSelectedListener(this)
    }

    private fun loadGamePage(url: String, game: H5GamesBean) {
        var color = Color.WHITE
        // A null or unparsable themeColor falls back to white.
        try {
            color = if (game.themeColor != null) Color.parseColor(game.themeColor) else Color.WHITE
        } catch (e: IllegalArgumentException) {
            // 颜色格式错误，使用默认颜色
            color = Color.WHITE
        }
        // White counts as no theme: the WebView turns transparent and the overlay loses its
        // background, so an explicit white theme looks the same as none.
        if (color != Color.WHITE) {
            binding.playingWeb.setBackgroundColor(color)
            binding.loadingGroup.setBackgroundColor(color)
        } else {
            binding.playingWeb.setBackgroundColor(Color.TRANSPARENT)
            binding.loadingGroup.background = null
        }
        // Every load restarts the overlay at 0%; the WebChromeClient hides it when progress
        // reaches 100.
        binding.loadingGroup.visibility = View.VISIBLE
        binding.loadingProgress.progress = 0
        binding.textProgress.text =
            StringFormats.formatString("{0} {1}%", getString(R.string.loading), 0)
        // 开始动画
        val loadingDrawable = binding.loadingView.drawable
        if (loadingDrawable is AnimationDrawable) {
            (loadingDrawable as AnimationDrawable).start()
        }
        // The old interface is removed under the previous bridgeMode before reassignment,
        // otherwise its name would be lost.
        bridgeMode?.let {
            binding.playingWeb.removeJavascriptInterface(it.bridgeName)
        }
        // Only game id 20 gets a JS interface; for all others bridgeMode stays null and nothing is
        // exposed.
        bridgeMode = if (game.gameId == 20) {
            BridgeType.YomiBridgeType
        } else {
            null
        }
        bridgeMode?.let {
            binding.playingWeb.addJavascriptInterface(
                GameJsBridge(
                    this,
                    ChatRoomManager.getInstance().roomId
                ), it.bridgeName
            )
        }
        // Loads the trimmed URL plus the query from buildUrl, which now sees the new bridgeMode.
        binding.playingWeb.loadUrl(buildUrl(url.trim()))
    }

    override fun onHostReady() {
    }

    /**
     * Without a context, once detached, the call is dropped.
     */
    override fun setSoundEnabled(enabled: Boolean) {
        val context = context
        if (context == null) return
        AppNavigator.openAccountDetailOfType(context, enabled)
    }

    // ==================== TabLayout.OnTabSelectedListener ====================
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // 切换游戏时重新加载页面并调整高度
        tab?.let {
            // Tab positions match games indices because setupTabs adds one tab per game in order.
            games?.let { gameList ->
                val position = it.position
                if (position >= 0 && position < gameList.size) {
                    val game = gameList[position]
                    // Switching appends the current room id to the game URL before buildUrl adds
                    // its own parameters, then resizes with animation.
                    var append = AppHelper.buildUrlWithParams(game.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                    loadWithResize(append, game, true)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    // ==================== GameHost interface ====================
    override fun destroy() {
        // Dismisses even if the fragment state was already saved.
        this.dismissAllowingStateLoss()
    }

    override fun evaluateJs(string: String) {

        // lifecycleScope runs this on the main thread and cancels it with the fragment's
        // lifecycle, and WebView calls must happen on the main thread.
        lifecycleScope.launch {
            // With bridgeMode null nothing is evaluated; the Yomi branch prefixes "window." so
            // string resolves against the page's global object.
            if (bridgeMode == BridgeType.NativeBridgeType) {
                binding.playingWeb.loadUrl("javascript:$string")
            } else if (bridgeMode == BridgeType.YomiBridgeType) {
                binding.playingWeb.evaluateJavascript(
                    "javascript:window.$string"
                ) {
                }
            }

        }
    }

    // ==================== 生命周期 ====================
    override fun onDestroyView() {
        super.onDestroyView()

        // 解绑所有注册的 JS bridge handlers
        val web = binding.playingWeb
        // These must mirror the names registered in setupWebView.
        web.unregisterHandler("userDetails");
        web.unregisterHandler("toCharge");
        web.unregisterHandler("joinRoom");
        web.unregisterHandler("toH5WebView");
        // 清理 JS 接口
        bridgeMode?.let {
            // bridgeMode still names the interface added by the last load.
            web.removeJavascriptInterface(it.bridgeName)
        }
        // 停止 WebView 加载并清理资源
        web.stopLoading()
        // 清理缓存
        web.clearCache(false)
        // 清理 WebView 设置
        web.settings.javaScriptEnabled = false
        // 清理历史记录
        web.clearHistory()
        // 移除所有子视图
        web.removeAllViews()
        // 清理 WebView 客户端引用
        web.webChromeClient = null
        // 销毁 WebView
        web.destroy()

        // 移除动画监听器
        animator?.apply {
            // Listeners are removed before cancel because a cancelled animator still reports
            // onAnimationEnd, which would call loadGamePage on a torn-down view.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }

        // 移除 Tab 监听器
        binding.tabLayout.removeOnTabSelectedListener(this)

        // 清理其他可能的引用
        AwardManager.instance.release()

        // 注销事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            // Balances the registration in initView.
            EventBus.getDefault().unregister(this)
        }
    }

    // ==================== EventBus ====================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameActionEvents(events: ItemInfo) {
        // Delivered on the main thread. Level 1 closes the dialog, level 2 opens the account
        // detail screen, other levels are ignored.
        when (events.level) {
            1 -> {
                this.dismissAllowingStateLoss()
            }

            2 -> {
                context?.let { AppNavigator.openAccountDetail(it) }
            }

            else -> {}
        }
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        // Bottom-anchored, filling width and height, with a transparent backdrop.
        config.gravity = Gravity.BOTTOM
        config.fullWidth = true
        config.fullHeight = true
        config.transparentBackdrop = true
        return config
    }

    override fun observeErrors() {
        super.observeErrors()
        // Tapping the blank area dismisses the dialog.
        binding.blank.setOnClickListener { dismissOnClick(it) }
    }

    /**
     * Finishes a collapse. Only at animation end is the smaller height applied, the slide offset
     * cleared and the page loaded.
     */
    private class CollapseListener(
        private val anim: ObjectAnimator,
        private val container: BridgeWebView,
        private val dialog: H5GamesDialog,
        private val url: String,
        private val game: H5GamesBean,
        private val targetHeight: Int
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing its own listeners makes this end handler run only once.
            anim.removeAllListeners()
            // after collapse completes, resize and load
            val lp = container.layoutParams
            lp.height = targetHeight
            container.layoutParams = lp
            // Clears the offset left by the slide so the next resize starts from 0.
            dialog.binding.root.translationY = 0f
            dialog.loadGamePage(url, game)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Finishes an expand; the height was applied before the slide, so only the page load waits for
     * it to end.
     */
    private class LoadAfterShowListener(
        private val anim: ObjectAnimator,
        private val dialog: H5GamesDialog,
        private val url: String,
        private val game: H5GamesBean
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            anim.removeAllListeners()
            dialog.loadGamePage(url, game)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }


    /**
     * Order matters: EventBus registers first, then games are resolved, then the WebView is
     * configured before setupTabs, so the posted first load finds its clients and handlers in
     * place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val args = this.arguments

        // 获得参数
        this.games = args?.getParcelableArrayList<H5GamesBean>("game_data")
        val position = args?.getInt("game_position", 0) ?: 0
        // A null or empty list falls back to the single-game argument; if that is missing too,
        // games stays empty and setupTabs does nothing.
        if (games?.isEmpty() ?: true) {
            // 如果不是列表模式，检查是否直接传递了单个 game
            val singleGame = args?.getParcelable<H5GamesBean>("game_only")
            if (singleGame != null) {
                games = mutableListOf(singleGame)
            }
        }
        setupWebView()
        setupTabs(games ?: emptyList(), position)

        // The award view is bound here and released in onDestroyView.
        AwardManager.instance.bind(binding.awardView)
        // Clicks open the award dialog at most once per 800 ms.
        binding.awardView.root.setOnClickListener(AwardClickListener(binding.awardView.root, 800, this))
    }

}
