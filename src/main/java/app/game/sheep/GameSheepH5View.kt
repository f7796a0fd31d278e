/*
 * Shows a full-size dialog that hosts a BridgeWebView running a game page and lets the page call
 * into native screens. loadUrl sets the view up once, appends user and room parameters to the URL,
 * and stores a callback that onPageFinished invokes. setupWebView registers four named JavaScript
 * handlers, and release unregisters the same names, stops the page and destroys the WebView.
 * webInitialized keeps setupWebView from running twice until release resets it. pageCallback stays
 * set across navigations, so it runs on every finished page until it is replaced or cleared.
 */
package app.game.sheep

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import ec.DefaultHandler
import ec.JsCallback
import app.catalog.AppNavigator
import app.catalog.LiveRoomLauncher
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.ResourceUtils
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.databinding.ViewGameSheepH5Binding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import org.json.JSONException
import org.json.JSONObject

class GameSheepH5View(activity: FragmentActivity) :
    BaseMvvmDialog<ViewGameSheepH5Binding, BaseViewModel>(activity) {

    private var webInitialized = false
    private var pageLoaded = false
    private var pageCallback: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.view_game_sheep_h5

    override fun initOptions() {
        // The dialog cannot be closed by an outside touch or by cancel, which leaves back handling
        // to onBackPressed.
        mPickerOptions.outsideCancelable = false
        mPickerOptions.textColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
        mPickerOptions.animEnabled = false
        mPickerOptions.layoutRes = R.id.h5_decor_view

        // The anim gravity is mirrored for right-to-left layouts: START for RTL, END otherwise.
        val defaultGravity = if (AppHelper.isRtlLayout()) {
            Gravity.START
        } else {
            Gravity.END
        }

        animGravity = defaultGravity
    }

    override fun initView() {
        setupWebView()
    }

    override fun initViews() {
        super.initViews()
        // The content container is stretched to match the parent in both directions. If there is
        // no container, the method does nothing.
        val container = contentContainer ?: return
        val layoutParams = container.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        container.layoutParams = layoutParams
    }

    override fun onBackPressed() {
        (activity as? GameSheepMatchActivity)?.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        if (webInitialized) return
        webInitialized = true
        binding.playingWeb.apply {
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0

            settings.apply {
                setJavaScriptEnabled(true)
                setJavaScriptCanOpenWindowsAutomatically(true)
                setDomStorageEnabled(true)
                setAllowFileAccess(true)
                setAllowContentAccess(true)
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
                setBlockNetworkImage(false)
                setDatabaseEnabled(true)
                setCacheMode(WebSettings.LOAD_DEFAULT)
                mixedContentMode = 2
            }

            setWebViewClient(object : BridgeWebViewClient(binding.playingWeb) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageLoaded = true
                    pageCallback?.invoke()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            })

            setDefaultHandler(DefaultHandler())
            // The four handler names must match the unregisterHandler calls in release. Each
            // payload is parsed as a JSON object.
            registerHandler("userDetails") { data, callback -> openUserDetail(this, data, callback) }
            registerHandler("toCharge") { data, callback -> openCharge(this, data, callback) }
            registerHandler("joinRoom") { data, callback -> joinRoom(this, data, callback) }
            registerHandler("toH5WebView") { data, callback -> openH5Page(this, data, callback) }
        }
    }

    private fun openUserDetail(webView: BridgeWebView, data: String, callback: JsCallback) {
        try {
            val userId = JSONObject(data).optString("user_id")
            // An empty or missing "user_id" opens nothing. Parse failures are caught as any
            // Exception and only printed.
            if (!TextUtils.isEmpty(userId)) {
                UserDetailActivity.start(webView.context, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCharge(webView: BridgeWebView, data: String, callback: JsCallback) {
        AppNavigator.openAccountDetail(webView.context)
    }

    private fun joinRoom(webView: BridgeWebView, data: String, callback: JsCallback) {
        try {
            // A missing "room_id" defaults to "". Only JSONException is caught here, unlike
            // openUserDetail.
            val roomId = JSONObject(data).optString("room_id", "")
            if (!TextUtils.isEmpty(roomId)) {
                ChatRoomNavigator.joinRoom(webView.context, roomId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openH5Page(webView: BridgeWebView, data: String, callback: JsCallback) {
        try {
            val url = JSONObject(data).optString("url", "")
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startWithTitle(webView.context, url, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Appends the user, session and room query parameters to the given URL.
     */
    private fun buildUrl(url: String): String {
        var finalUrl = "userId=${AppHelper.getUserId()}" +
            "&user_id=${AppHelper.getUserId()}" +
            "&token=${AppHelper.getToken()}" +
            "&language=${AppHelper.getLanguageCode()}" +
            "&client_version=83805"

        val currentRoomId = LiveRoomLauncher.currentRoomId()
        // current_room_id is added only when LiveRoomLauncher reports a non-empty room.
        if (!TextUtils.isEmpty(currentRoomId)) {
            finalUrl += "&current_room_id=$currentRoomId"
        }

        if (url.contains("?")) {
            if (url.endsWith("?")) {
                finalUrl = url + finalUrl
            } else {
                finalUrl = url + "&$finalUrl"
            }
        } else {
            finalUrl = "$url?$finalUrl"
        }
        return finalUrl
    }

    fun getPageCallback(): (() -> Unit)? = pageCallback

    fun loadUrl(url: String?, callback: (() -> Unit)?) {
        // A null or empty URL is ignored and the previous callback stays in place.
        if (url.isNullOrEmpty()) return
        setupWebView()
        // pageLoaded is reset before loading so it reflects only the new page. The URL is trimmed
        // before parameters are appended.
        pageLoaded = false
        pageCallback = callback
        binding.playingWeb.loadUrl(buildUrl(url.trim()))
    }

    fun setPageLoaded(loaded: Boolean) {
        pageLoaded = loaded
    }

    fun release() {
        webInitialized = false
        // Dropping the callback first means any page-finished event during teardown invokes
        // nothing.
        pageCallback = null
        binding.playingWeb.apply {
            unregisterHandler("userDetails")
            unregisterHandler("toCharge")
            unregisterHandler("joinRoom")
            unregisterHandler("toH5WebView")
            stopLoading()
            clearCache(false)
            settings.setJavaScriptEnabled(false)
            clearHistory()
            removeAllViews()
            webChromeClient = null
            // destroy comes last, after handlers, loading, cache, history and child views have
            // been cleared.
            destroy()
        }
    }
}
