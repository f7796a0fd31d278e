/*
 * Hosts an HTML5 game in a WebView inside a full-width dialog pinned to the bottom of the screen,
 * and serves as the GameHost for the GameJsBridge that page scripts reach as NativeBridge.
 * newInstance stores the game bean in the arguments. onCreateView inflates the binding and gets
 * the activity-scoped ChatLiveViewModel, which setupWebView reads for the room id, so the setup in
 * onViewCreated must come after it. onViewCreated then configures and sizes the WebView and loads
 * the game behind a progress overlay, and onDestroy shuts the WebView down.
 */
package chatroom.games

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.catalog.AppNavigator
import app.game.bridge.GameHost
import app.game.bridge.GameJsBridge
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBinding
import com.lorvofen.starvoice.R
import com.welnotec.live.viewmodel.ChatLiveViewModel

class H5GameDialogFragment : DialogFragment(), GameHost {

    private var _binding: ViewH5GamesDialogBinding? = null
    private lateinit var viewModel: ChatLiveViewModel

    private var gameBean: H5GamesBean? = null

    /**
     * Runs the script in the current page through a javascript: URL, and does nothing once the
     * binding is null.
     */
    private fun runJavascript(script: String) {
        _binding?.playingWeb?.loadUrl("javascript:$script")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        _binding?.playingWeb?.apply {
            // Background colour 0 is fully transparent, so the dialog shows through until loadGame
            // sets a theme colour.
            setBackgroundColor(0)
            background?.alpha = 0
            settings.apply {
                javaScriptEnabled = true
                defaultTextEncodingName = "UTF-8"
                allowFileAccess = true // Whether WebView can access files

                allowUniversalAccessFromFileURLs = false // Whether JS in file URLs can access content from any origin
                allowFileAccessFromFileURLs = false // Whether JS in file URLs can access other file URLs
                // Cached resources are used even when they have expired, and the network is used
                // only when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                domStorageEnabled = true
                databaseEnabled = true
                databasePath = context.filesDir.absolutePath

                setSupportZoom(true) // Whether to support zoom
                useWideViewPort = true // Whether to use the wide viewport of webview
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Values from 0 to 100 only update the bar and the label, so the overlay stays
                    // visible at 100 until hideLoading hides it. Only a value outside that range
                    // reaches the else branch.
                    when (newProgress) {
                        in 0..99 -> {
                            _binding?.loadingProgress?.progress = newProgress
                            _binding?.textProgress?.text =
                                StringFormats.formatMessage("{0} {1}%", AppHelper.getStringById(R.string.loading), newProgress)
                        }

                        100 -> {
                            _binding?.loadingProgress?.progress = 100
                            _binding?.textProgress?.text =
                                StringFormats.formatMessage("{0} {1}%", AppHelper.getStringById(R.string.loading), 100)
                        }

                        else -> {
                            _binding?.loadingGroup?.visibility = View.GONE
                            (_binding?.loadingView?.drawable as? AnimationDrawable)?.stop()
                        }
                    }
                }
            }
            WebView.setWebContentsDebuggingEnabled(false)
            val liveBean = viewModel.mLiveInfo
            // When the view model has no live info, the bridge gets an empty room id.
            addJavascriptInterface(
                GameJsBridge(this@H5GameDialogFragment, liveBean?.room_id ?: ""),
                "NativeBridge"
            )
        }
    }

    private fun loadGame(url: String, game: H5GamesBean) {
        _binding?.run {
            var color = -1
            // A value of -1 means no theme colour. Opaque white is also -1 as an Int, so a white
            // or unparsable themeColor leaves the backgrounds unchanged.
            color = try {
                Color.parseColor(game.themeColor)
            } catch (e: Exception) {
                -1
            }
            if (color != -1) {
                playingWeb.setBackgroundColor(color)
                loadingGroup.setBackgroundColor(color)
            }
            // Each load resets the overlay to 0% and restarts its frame animation before the page
            // request begins.
            loadingGroup.visibility = View.VISIBLE
            loadingProgress.progress = 0
            textProgress.text =
                StringFormats.formatMessage("{0} {1}%", AppHelper.getStringById(R.string.loading), 0)
            (loadingView.drawable as? AnimationDrawable)?.start()
            playingWeb.loadUrl(url.trim().toString())
        }
    }

    //------GameHost------//

    override fun hideLoading() {
        _binding?.loadingGroup?.visibility = View.GONE
        (_binding?.loadingView?.drawable as? AnimationDrawable)?.stop()
    }

    override fun openAccountDetailOfType(isChargeType: Boolean) {
        // Returns without navigating when the fragment is no longer attached to a context.
        AppNavigator.openAccountDetailOfType(context ?: return, isChargeType)
    }

    override fun destroy() {
        dismiss()
    }

    override fun evaluateJavascript(script: String) {
        // Posting queues the script on the WebView's UI thread, so this method can be called from
        // other threads. Nothing runs if the binding is already gone.
        _binding?.playingWeb?.post {
            runJavascript(script)
        }
    }

    //------GameHost------//

    companion object {
        fun newInstance(bean: H5GamesBean): H5GameDialogFragment {
            return H5GameDialogFragment().apply {
                arguments = Bundle()
                arguments?.putParcelable("game_bean", bean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside does not close the game; only dismiss does. The window is transparent,
        // has no padding, fills the screen width, takes the height of its content and does not dim
        // the screen behind it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                windowAnimations = R.style.custom_dialog_fragment_anim_style_bottom
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dimAmount = 0.0f // 弹窗背后界面的昏暗程度
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ViewH5GamesDialogBinding.inflate(inflater, container, false)
        // The view model is fetched from the activity under the key "LiveViewModel", so this
        // fragment shares one instance with any other code in that activity that uses the same
        // key.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", ChatLiveViewModel::class.java]
        return _binding?.root
    }

    override fun onDestroy() {
        _binding?.run {
            playingWeb.apply {
                // The bridge is removed and JavaScript is turned off before destroy, so page
                // scripts cannot reach the fragment while the WebView shuts down.
                // clearCache(false) clears only the in-memory cache.
                removeJavascriptInterface("NativeBridge")
                stopLoading()
                clearCache(false)

                // 停用 JS
                settings.apply {
                    javaScriptEnabled = false
                }
                clearHistory()
                removeAllViews()
                webChromeClient = null // 清理 WebChromeClient

                destroy()

            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no game bean, the WebView is neither set up nor loaded.
        gameBean = arguments?.getParcelable("game_bean")
        gameBean?.let { game ->
            setupWebView()
            _binding?.run {
                tabLayout.visibility = View.GONE
                playingWeb.run {
                    val layoutParams = playingWeb.layoutParams
                    val height = DisplayUtils.getDisplayHeight(view.context)
                    // The height is the screen width times game.rate. A width of 1080 and a rate
                    // of 1.5 give 1620 px, which fits on a 2340 px display and is kept. A rate of
                    // 2.5 gives 2700, which is taller than the display, so the view fills its
                    // parent.
                    val webHeight = DisplayUtils.getScreenWidth() * game.rate
                    layoutParams.height =
                        if (height < webHeight) ViewGroup.LayoutParams.MATCH_PARENT else webHeight.toInt()
                    playingWeb.layoutParams = layoutParams
                }
            }
            // A missing url loads an empty string.
            loadGame(game.url ?: "", game)
        }
    }
}
