/*
 * Keeps a weakly held set of the objects passed to report, so isReported can tell which have
 * crashed without keeping them alive. report does nothing until enable has been called. When
 * automatic app event logging is on, it also analyzes the error and saves a crash record.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap
import l7.DataCallback
import l7.LiveControlDialog

/**
 * 崩溃防护处理器
 */
object CrashGuard {

    private var enabled = false
    /**
     * Backed by a WeakHashMap, so an entry vanishes once its object is garbage collected.
     */
    private val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun report(e: Throwable?, obj: Any) {
        if (!enabled) return
        crashedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            LiveControlDialog.analyze(e)
            DataCallback.Builder.build(e, DataCallback.Type.CrashShield).save()
        }
        postCrash(e)
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return crashedObjects.contains(obj)
    }

    @JvmStatic
    fun postCrash(error: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isReported(this)) {
                        return
                    }
                    try {
                        throw RuntimeException(error)
                    } catch (e: Throwable) {
                        report(e, this)
                    }
                }
            })
        }
    }
}
