package app.game.bridge

/**
 * The screen that hosts an H5 game page, as seen by [GameJsBridge] (the page's calls into the
 * app). Hosts name some of these differently; each group below is one operation, and a host
 * overrides any one name of it (the others reach it through the defaults).
 */
interface GameHost {

    /** Closes the game (the page asked to quit). */
    fun destroy()

    /** Runs a script in the game page. */
    fun evaluateScript(script: String) = evaluateJavascript(script)

    fun evaluateJavascript(script: String) = evaluateJs(script)

    fun evaluateJs(string: String) = callJsBridge(string)

    fun callJsBridge(string: String) {}

    /** The game has loaded: the host removes its loading cover. */
    fun hideSplash() = hideLoading()

    fun hideLoading() = hideGameFrame()

    fun hideGameFrame() = onHostReady()

    fun onHostReady() {}

    /**
     * The player ran out of currency: the host opens recharge (true, gold beans) or the account
     * details (false, coins).
     */
    fun setRechargeVisible(visible: Boolean) = openAccountDetailOfType(visible)

    fun openAccountDetailOfType(isChargeType: Boolean) = applyImmersive(isChargeType)

    fun applyImmersive(enable: Boolean) = setSoundEnabled(enable)

    fun setSoundEnabled(enabled: Boolean) {}
}
