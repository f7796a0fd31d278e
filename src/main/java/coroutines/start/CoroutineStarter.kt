@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.start

import kotlinx.coroutines.CompletedExceptionally as CompletedWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN as WAITING_FOR_CHILDREN
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Starts coroutine with [receiver] object as 'this' and with the given [completion] continuation,
 * running it in the current thread until its first suspension.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R, completion: Continuation<T>
) {
    // Debug probes may wrap completion, so every result goes to the returned continuation.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Installs the coroutine's thread context for the synchronous run; finally restores it
        // even if the block throws.
        val state = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, state)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension is delivered to completion instead of
        // reaching the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }

    // `result` is the value returned by the coroutine or COROUTINE_SUSPENDED if it has suspended execution
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] with [receiver] directly in this coroutine and returns its result,
 * or COROUTINE_SUSPENDED when it has suspended or still waits for its children.
 */
internal fun <T, R> ScopedCoroutine<T>.startInScopeOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        // This coroutine is the completion, so a later resume completes it.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedWithException(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // A synchronous value or exception is recorded once as the final state.
    val state = makeCompletingOnce(result)
    // The block is done but children are still active, so the caller suspends until they finish.
    if (state === WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
    // A failure is rethrown in the caller's frame.
    if (state is CompletedWithException) throw state.cause
    return state.unboxState()
}
