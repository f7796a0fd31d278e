package util

import android.graphics.drawable.Drawable
import app.util.AppHelper

/**
 * Strings of the app's resources and the signed-in user's basic fields, read from the app's own store
 * through [AppHelper].
 */
object ResourceStrings {
    @JvmStatic
    fun getStringById(resId: Int): String = AppHelper.getStringById(resId)

    @JvmStatic
    fun getString(resId: Int): String = AppHelper.getStringById(resId)

    /** A stored string setting ([defValue] when absent). */
    @JvmStatic
    fun getString(key: String, defValue: String?): String = AppHelper.getString(key, defValue)

    @JvmStatic
    fun getUserId(): String = AppHelper.getUserId()

    @JvmStatic
    fun getId(): String = AppHelper.getUserId()

    @JvmStatic
    fun getUserName(): String = AppHelper.getUserName()

    @JvmStatic
    fun getUserNo(): String = AppHelper.getUserNo()

    @JvmStatic
    fun getAvatar(): String = AppHelper.getAvatar()

    @JvmStatic
    fun getUserSex(): Int = AppHelper.getUserSex()

    @JvmStatic
    fun getSexIcon(sex: Int): Drawable? = AppHelper.getSexIcon(sex)

    /** Language code of the app (chosen in settings, else the device's). */
    @JvmStatic
    fun getLanguage(): String = AppHelper.getLanguageCode()

    /** Text typed by the user without control characters and surrounding blanks. */
    @JvmStatic
    fun cleanText(text: CharSequence?): String = AppHelper.sanitizeText(text?.toString())
}
