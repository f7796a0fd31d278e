/*
 * Gives a game page methods it can call from JavaScript and passes each call on to a GameHost. The
 * host is held by a weak reference, so the bridge does not keep it alive. getConfig builds a
 * config object from the user, the token, the room, the mode flags and the language, then calls
 * back into the page. The other methods change whether recharge is visible, hide the splash screen
 * or destroy the host. Once the host has been collected, every call does nothing.
 */
package app.game.bridge

import android.webkit.JavascriptInterface
import app.util.AppHelper
import java.lang.ref.WeakReference
import org.json.JSONObject

class GameJsBridge(
    controller: GameHost,
    private val roomId: String,
    private val multiMode: Boolean = false,
    private val coinMode: Boolean = false
) {
    
    private val controllerRef = WeakReference(controller)

    /**
     * Maps app-side language codes to the numeric language IDs the game page expects.
     *
     * | App code    | id     |
     * |-------------|--------|
     * | null        | 2      |
     * | ar          | 7      |
     * | vi          | 6      |
     * | th          | 5      |
     * | in/id       | 3      |
     * | pt          | 9      |
     * | tr          | 10     |
     * | es          | 14     |
     * | ur          | 11     |
     * | ru          | 13     |
     * | el          | 10     |
     *
     * Default (unknown code) → 2.
     */
    private fun resolveLanguageCode(): Int = when (AppHelper.getLanguageCode()) {
        "ar"       -> 7
        "vi"       -> 6
        "th"       -> 5
        "in", "id" -> 3
        "pt"       -> 9
        "tr"       -> 10
        "es"       -> 14
        "ur"       -> 11
        "ru"       -> 13
        "el"       -> 10
        else       -> 2
    }

    @JavascriptInterface
    fun getConfig(params: String) {
        try {
            val json = JSONObject(params)
            val data = JSONObject().apply {
                put("appChannel", "starchat")
                put("appId", 0L)
                put("userId", AppHelper.getUserId())
                // In coin mode the token gets a suffix, so the token abc is sent as abc_coin.
                put("code", if (coinMode) "${AppHelper.getToken()}_coin" else AppHelper.getToken())
                put("roomId", roomId)
                put("gameMode", if (multiMode) "3" else "2")
                put("language", resolveLanguageCode().toString())
                put("gsp", 401)
                put("gameConfig", JSONObject().apply {
                    put("sceneMode", 0)
                    put("currencyIcon",
                        if (coinMode) "https://image.assets.example/app_resource/icon_gold.png"
                        else "https://image.assets.example/app_resource/icon_gold_beans.png")
                })
            }
            // Calls the JavaScript function named in the page's jsCallback field with the config
            // as its argument, as in cb({...}). If params is not valid JSON, the exception is
            // swallowed and no callback runs.
            controllerRef.get()?.evaluateScript("${json.optString("jsCallback")}($data)")
        } catch (_: Exception) {
        }
    }

    @JavascriptInterface
    fun gameRecharge(data: String) {
        // Recharge is shown only when coin mode is off. In coin mode it is hidden.
        controllerRef.get()?.setRechargeVisible(!coinMode)
    }

    @JavascriptInterface
    fun gameLoaded(data: String) {
        controllerRef.get()?.hideSplash()
    }

    @JavascriptInterface
    fun insufficient() {
        controllerRef.get()?.setRechargeVisible(false)
    }

    @JavascriptInterface
    fun hideSplash() {
        controllerRef.get()?.hideSplash()
    }

    /** 关闭游戏 → 销毁控制器 */
    @JavascriptInterface
    fun closeGame() {
        controllerRef.get()?.destroy()
    }

    /** JS 端通知销毁 → 销毁控制器 */
    @JavascriptInterface
    fun destroy(data: String) {
        controllerRef.get()?.destroy()
    }
}
