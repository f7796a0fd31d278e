/*
 * Keeps one shared pair of lazily created DeferredResult queues of GiftBroadcastMessage, one
 * primary and one secondary. Each control call is passed on to both queues. enqueue picks a queue
 * by queueType. isIdle is true only when neither queue reports that it is non-empty.
 */
package chatroom2

import app.chatroom.DeferredResult
import callback.ResultCallback
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage

class GiftBroadcastManager private constructor() {

    private var primaryQueue: DeferredResult<GiftBroadcastMessage>? = null

    private var secondaryQueue: DeferredResult<GiftBroadcastMessage>? = null

    fun setEnabled(enabled: Boolean) {
        getPrimaryQueue()?.setEnabledFlag(enabled)
        getSecondaryQueue()?.setEnabledFlag(enabled)
    }

    fun setVisible(visible: Boolean) {
        // setVisible forwards to the queues' setEnabled, while setEnabled above forwards to
        // setEnabledFlag.
        getPrimaryQueue()?.setEnabled(visible)
        getSecondaryQueue()?.setEnabled(visible)
    }

    fun clear() {
        // Detaches both receivers; nothing is removed from the queues here.
        getPrimaryQueue()?.setCallback(null)
        getSecondaryQueue()?.setCallback(null)
    }


    fun stop() {
        getPrimaryQueue()?.clear2()
        getSecondaryQueue()?.clear2()
    }

    fun isIdle(): Boolean {
        // A null result counts as empty too, because `!= false` accepts both true and null.
        if (getPrimaryQueue()?.isEmpty2() != false) {
            return getSecondaryQueue()?.isEmpty2() != false
        }
        return false
    }

    fun getPrimaryQueue(): DeferredResult<GiftBroadcastMessage>? {
        // The queue is created on first access, so every other method can run before any message
        // has been enqueued.
        if (primaryQueue == null) {
            primaryQueue = DeferredResult()
        }
        return primaryQueue
    }

    fun getSecondaryQueue(): DeferredResult<GiftBroadcastMessage>? {
        if (secondaryQueue == null) {
            secondaryQueue = DeferredResult()
        }
        return secondaryQueue
    }

    fun enqueue(msg: GiftBroadcastMessage, queueType: Int) {

        // Any queueType other than 0 or 1 drops the message without adding it to either queue.
        when (queueType) {
            0 -> getPrimaryQueue()?.add(msg)
            1 -> getSecondaryQueue()?.add(msg)
        }
    }

    /**
     * Receiver of the queued broadcasts (set on getPrimaryQueue()/getSecondaryQueue()).
     */
    fun interface Callback : ResultCallback<GiftBroadcastMessage>

    companion object {
        /**
         * SYNCHRONIZED ensures a single manager even if instance is first read from several
         * threads at once.
         */
        private val getLazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GiftBroadcastManager()
        }

        val instance: GiftBroadcastManager
            @JvmStatic get() = getLazyInstance.value
    }
}
