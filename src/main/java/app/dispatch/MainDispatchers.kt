/*
 * Builds Handler-backed main dispatchers. createHandler makes an asynchronous handler where it
 * can: on API 28 and above through createAsync, on older versions through a hidden constructor,
 * and otherwise with a plain Handler. MAIN is built once on the main looper.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatchers {

    fun createDispatcher(handler: Handler, name: String?): MainDispatcher {
        return HandlerDispatcher(handler, name)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                val aClass = Handler::class.java
                // createAsync is static, so it is looked up by reflection and invoked with a null
                // receiver.
                val aInvoke = aClass.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                return aInvoke as Handler
            } else {
                try {
                    // Hidden Handler(Looper, Callback, boolean async) constructor
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The last argument true marks the handler's messages as asynchronous.
                    return constructor.newInstance(looper, null, true) as Handler
                } catch (e: NoSuchMethodException) {
                    // If the constructor is not found, this falls back to an ordinary handler that
                    // posts synchronous messages.
                    return Handler(looper)
                }
            }
        }
        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure into null, so callers must handle a missing MAIN.
     */
    val MAIN: MainDispatcher? =  runCatching{
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

}
