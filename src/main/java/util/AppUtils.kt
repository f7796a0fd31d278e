package util

import app.util.AppHelper

/** The signed-in user's data, settings and text helpers under the name some screens use (see [AppHelper]). */
object AppUtils {
    @JvmStatic fun getUserId(): String = AppHelper.getUserId()
    @JvmStatic fun getWealthLevel(): Int = AppHelper.getWealthLevel()
    /** The user's level that level-gated actions compare with (active level, as their message says). */
    @JvmStatic fun getLevelLimit(): Int = AppHelper.getActiveLevel()
    /** Super or area admins may manage topics and posts. */
    @JvmStatic fun hasManagePermission(): Boolean = AppHelper.isSuperAdmin() || AppHelper.isAreaAdmin()
    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = AppHelper.getBoolean(key, def)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = AppHelper.putBoolean(key, value)
    @JvmStatic fun getString(key: String, def: String?): String = AppHelper.getString(key, def)
    @JvmStatic fun getString(resId: Int): String = AppHelper.getStringById(resId)
    @JvmStatic fun getStringById(resId: Int): String = AppHelper.getStringById(resId)
    @JvmStatic fun removePref(key: String) = AppHelper.removePref(key)
    @JvmStatic fun maskAccount(account: String?): String = AppHelper.maskAccount(account)
    @JvmStatic fun buildSignature(password: String?): String = AppHelper.buildSignature(password)
    /** Decoded text on one line. */
    @JvmStatic fun formatEncodedText(text: String?): String = AppHelper.removeLineBreaks(text)
}
