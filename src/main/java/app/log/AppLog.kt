package app.log

import android.util.Log

/**
 * Debug log lines under a caller-given tag.
 */
object AppLog {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
