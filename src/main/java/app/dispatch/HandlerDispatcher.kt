/*
 * Turns an Android Handler into a coroutine dispatcher: blocks, delays and timeouts all become
 * posts to that handler, and delayed posts are removed again on cancellation or disposal. A plain
 * dispatcher lazily builds and caches one immediate twin that shares its handler and name.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Runs coroutines on [handler]'s thread (the main thread for MainDispatchers.MAIN). The
 * [immediate] variant runs a block at once when already on that thread.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerDispatcher private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcher() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    @Volatile
    private var immediateDispatcher: HandlerDispatcher? = if (invokeImmediately) this else null

    /**
     * An immediate instance's field already holds itself, so asking it for immediate returns
     * itself.
     */
    override val immediate: HandlerDispatcher
        get() = immediateDispatcher ?: HandlerDispatcher(handler, name, true).also { immediateDispatcher = it }

    /**
     * The plain variant always posts; the immediate one posts only from a thread on another
     * looper, so code already on the main thread runs inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // A handler whose looper has quit drops posts: the coroutine is cancelled and its block
        // still runs elsewhere, so it can finish.
        if (!handler.post(block)) {
            context.cancel(CancellationException("The handler of $this is closed"))
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resume(Unit) }
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        // Removing the post on cancellation keeps a cancelled continuation from being resumed
        // later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    override fun toString(): String {
        val base = name ?: handler.toString()
        // For example, a name of Main gives Main.immediate for the twin.
        return if (invokeImmediately) "$base.immediate" else base
    }

    private companion object {
        /**
         * postDelayed adds the delay to the current uptime, so capping delays at half of
         * Long.MAX_VALUE keeps that sum from overflowing.
         */
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
