/*
 * Runs a captcha page from the app assets in a JavaScript bridge web view and turns its result
 * into a stored verification code. showWithListener shows the dialog, stores the listener and
 * loads the page with the language code as a query parameter. The page reports back through the
 * getSlideData handler, which saves the result to CommonParamsMapUtils.SMS_VERIFY_CODE, calls the
 * listener and closes the dialog. dismiss unregisters the handler, destroys the web view and
 * clears the listener.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import app.util.AppHelper
import ec.DefaultHandler
import org.json.JSONObject

class SmsVerifyDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var webView: BridgeWebView? = null;
    private var cancelView: View? = null;
    private var resultListener: ((String) -> Unit)? = null;

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initContentView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_sms_verify_dialog, contentContainer)
        if (view != null) {
            webView = view.findViewById(R.id.webView)
            cancelView = view.findViewById(R.id.cancel)
        }

        // JavaScript and DOM storage are turned on for the page, cross access from file URLs is
        // turned off, and caching is disabled so the page loads fresh each time.
        webView?.let { webView ->
            val webSettings: WebSettings? = webView.settings
            if (webSettings != null) {
                webSettings.javaScriptEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.domStorageEnabled = true;
                webSettings.allowFileAccess = true;
                webSettings.allowContentAccess = true;
                webSettings.allowFileAccessFromFileURLs = false
                webSettings.allowUniversalAccessFromFileURLs = false;
                webSettings.useWideViewPort = true;
                webSettings.loadWithOverviewMode = true;
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webView.setDefaultHandler(DefaultHandler())
            // A ret of 0, which is also the default when the field is absent, counts as success,
            // and the ticket and randstr values are joined with a fixed separator. Any other ret
            // closes the dialog without calling the listener, and empty data just closes it.
            webView.registerHandler("getSlideData") { data, function ->
                if (!TextUtils.isEmpty(data)) {
                    val json = JSONObject(data)
                    if (json.optInt("ret", 0) == 0) {
                        CommonParamsMapUtils.SMS_VERIFY_CODE =
                            json.optString("ticket") + "<starchat>" + json.optString(
                                "randstr"
                            )
                        // Must run before dismiss, because dismiss clears resultListener.
                        resultListener?.invoke(CommonParamsMapUtils.SMS_VERIFY_CODE)
                    } else {
                        dismiss()
                        return@registerHandler
                    }
                }
                dismiss()
            }
        }
    }

    override fun initDataBinding() {
        cancelView?.setOnClickListener { dismiss() }
    }

    fun showWithListener(closure: (String) -> Unit) {
        super.show()
        // Set after super.show but before loadUrl, so the listener is in place before the page can
        // report a result.
        this.resultListener = closure;
        webView?.loadUrl("file:android_asset/sms_verify/captcha.html?language=${AppHelper.getLanguageCode()}");
    }

    override fun dismiss() {
        super.dismiss()
        // Once this block runs, the web view is destroyed, and neither the handler nor the
        // listener receives further results.
        webView?.let {
            it.unregisterHandler("getSlideData")
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.removeAllViews()
            it.webChromeClient = null
            it.destroy()
        }
        resultListener = null;
    }

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}
