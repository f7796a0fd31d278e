/*
 * Runs a web game full-screen in a WebView. startGame passes the URL, gold flag and bridge type as
 * extras, and onInit turns the type into a BridgeType, configures the WebView and loads the URL.
 * The GameJsBridge registered under that type's name calls back through the GameHost methods.
 * callJsBridge sends script back using the style of that bridge type. The loading cover frGame is
 * hidden when progress reaches 100 or the game calls hideGameFrame, and onDestroy removes the
 * bridge and tears the WebView down.
 */
package com.lorvofen.liaoba.view.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.game.bridge.BridgeType
import app.game.bridge.GameHost
import app.game.bridge.GameJsBridge
import com.lorvofen.liaoba.databinding.ActivityWebViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import app.catalog.AppNavigator
import app.util.AppHelper

class BaiShunGameActivity : ModelMVVMActivity<ActivityWebViewBinding, BaseViewModel>(), GameHost {

    /**
     * Stays null when third_type is neither 1 nor 2; then no bridge is injected and callJsBridge
     * does nothing.
     */
    private var thirdPartyType: BridgeType? = null
    private var isGoldMode = false

    companion object {

        @JvmStatic
        fun startGame(
            context: Context?,
            gameUrl: String?,
            isGoldMode: Boolean = false,
            thirdType: Int = 1
        ) {
            // An empty URL or a null context launches nothing.
            if (gameUrl.isNullOrEmpty() || context == null) return
            val intent =
                Intent(context, BaiShunGameActivity::class.java).apply {
                    putExtra("game_url", gameUrl)
                    putExtra("is_gold", isGoldMode)
                    putExtra("third_type", thirdType)
                }
            context.startActivity(intent)
        }
    }

    //-----------------------------------------------------------------------------
    //region GameHost 实现
    //-----------------------------------------------------------------------------

    override fun applyImmersive(enable: Boolean) {
        AppNavigator.openAccountDetailOfType(this, enable)
    }

    override fun destroy() {
        finish()
    }

    override fun hideGameFrame() {
        binding.frGame.visibility = View.GONE
    }

    override fun callJsBridge(string: String) {
        // Launched on lifecycleScope so the WebView is touched on the main thread even when the
        // bridge calls in from the WebView's own JavaScript thread.
        lifecycleScope.launch {
            when (thirdPartyType) {
                BridgeType.NativeBridgeType -> {
                    binding.webMain.loadUrl("javascript:$string")
                }

                BridgeType.YomiBridgeType -> {
                    // The Yomi style prefixes window., so "onPay()" runs as
                    // "javascript:window.onPay()"; the result callback is ignored.
                    binding.webMain.evaluateJavascript("javascript:window.$string") {}
                }

                null -> {}
            }
        }
    }

    //endregion GameHost 实现

    //-----------------------------------------------------------------------------
    //region 子类重写区域
    //-----------------------------------------------------------------------------

    override fun onInit() {
        isShowBroadcast = false
        // The cover is shown before the URL check, so a missing URL leaves it visible over an
        // unconfigured WebView.
        binding.frGame.visibility = View.VISIBLE
        isGoldMode = intent?.getBooleanExtra("is_gold", false) ?: false
        val gameUrl = intent?.getStringExtra("game_url")
        if (gameUrl.isNullOrEmpty()) return
        // When the extra is absent this defaults to 1, which is the Native bridge.
        val thirdType = intent.getIntExtra("third_type", 1)
        thirdPartyType =
            when (thirdType) {
                1 -> {
                    BridgeType.NativeBridgeType
                }

                2 -> {
                    BridgeType.YomiBridgeType
                }

                else -> {
                    null
                }
            }
        setupWebView()
        loadGameUrl(gameUrl)
    }

    override fun isFullScreen(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The bridge is removed under the same name it was added with, and destroy() comes last,
        // after loading is stopped and child views are removed.
        binding.webMain.apply {
            // 清理桥接
            thirdPartyType?.let { removeJavascriptInterface(it.bridgeName) }
            // 彻底清理内存
            stopLoading()
            clearCache(false)
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    //endregion 子类重写区域

    //-----------------------------------------------------------------------------
    //region 私有方法
    //-----------------------------------------------------------------------------

    /**
     * 获取游戏的语言参数
     */
    private fun currentLang(): String {
        // Maps the app language to the game's lang value: "ar" stays "ar", "tr" and "el" both
        // become "tur", and anything else becomes "en". It is used only in the Yomi query.
        return when (AppHelper.getLanguageCode()) {
            "ar" -> {
                "ar"
            }

            "tr", "el" -> {
                "tur"
            }

            else -> "en"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webMain) {
            // 透明背景
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0
            settings.apply {
                javaScriptEnabled = true
                defaultTextEncodingName = "UTF-8"
                allowFileAccess = true
                allowUniversalAccessFromFileURLs = false
                // Cached resources are used even when expired, and the network only when nothing
                // is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                databaseEnabled = true
                setDatabasePath(context.filesDir.absolutePath)
                setSupportZoom(true)
                useWideViewPort = true
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webViewClient = WebViewClient()

            webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, progress: Int) {
                        super.onProgressChanged(view, progress)
                        // Below 100 the bar tracks progress. At 100 or more the bar hides and the
                        // cover is dropped if it is still visible.
                        when (progress) {
                            in 0..<100 -> {
                                binding.progressbarWebView.progress = progress
                                binding.progressbarWebView.visibility = View.VISIBLE
                            }

                            in 100..Int.MAX_VALUE -> {
                                binding.progressbarWebView.progress = 100
                                binding.progressbarWebView.visibility = View.GONE
                                if (binding.frGame.visibility == View.VISIBLE) {
                                    binding.frGame.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            // 禁止远程调试
            WebView.setWebContentsDebuggingEnabled(false)

            thirdPartyType?.let {
                // The bridge receives this activity as its GameHost and the gold flag. It is
                // registered only when a bridge type was resolved.
                addJavascriptInterface(GameJsBridge(this@BaiShunGameActivity, "", true, isGoldMode), it.bridgeName)
            }
        }
    }

    /**
     * url 加上后缀链接参数
     * Native不需要传额外参数
     */
    private fun loadGameUrl(input: String) {
        var builder = input

        // Only Yomi games get user, token, language and currency parameters.
        if (thirdPartyType == BridgeType.YomiBridgeType) {
            val query = buildString {
                append("userId=${AppHelper.getUserId()}")
                append("&code=${AppHelper.getToken()}")
                append("&lang=${currentLang()}")
                append("&currencyIcon=https://cdn.example/app_resource/icon_gold.png")
            }
            // Joins the query correctly for each URL shape: "game.html" becomes
            // "game.html?userId=…", "game.html?" gets the query with no separator, and
            // "game.html?a=1" gets "&userId=…".
            if (builder.contains("?")) {
                builder += (if (builder.endsWith("?")) "" else "&") + query
            } else {
                builder += "?$query"
            }
        }
        // The whole URL is trimmed after the query is appended.
        binding.webMain.loadUrl(builder.trim())
    }

    //endregion
}
