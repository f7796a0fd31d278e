/*
 * Forwards each log level straight to android.util.Log, passing the same tag, message and
 * throwable, so every LogSink call lands in logcat.
 */
package logging

import android.util.Log

class AndroidLogger : LogSink {
    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
