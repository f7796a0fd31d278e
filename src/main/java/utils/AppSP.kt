package utils

import app.util.AppHelper

/** Key-value settings in the app's own store (see [AppHelper]). */
object AppSP {
    @JvmStatic fun putInt(key: String, value: Int) = AppHelper.putInt(key, value)
    @JvmStatic fun getInt(key: String, def: Int): Int = AppHelper.getInt(key, def)
}
