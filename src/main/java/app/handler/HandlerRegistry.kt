package app.handler

import app.chatroom.turntable.TurntableListener
import java.util.concurrent.ConcurrentHashMap
import live.listener.RoomEventListener
import live.listener.RoomInfoListener

/**
 * Central registry for event handlers.
 *
 * Each registered handler is stored with its type: 1 for [RoomEventListener],
 * 2 for [RoomInfoListener] and 3 for [TurntableListener].
 * Handlers are stored in a ConcurrentHashMap for thread-safe access.
 */
class HandlerRegistry {

    // Thread-safe storage for handlers with their type
    private val handlers = ConcurrentHashMap<EventHandler2, Int>()

    /**
     * Register an event handler.
     *
     * Only handlers of types 1, 2 and 3 are registered.
     */
    fun register(handler: EventHandler2) {
        // The first matching branch wins, so a handler implementing several listener interfaces is
        // stored under the lowest type number.
        val type = when (handler) {
            is RoomEventListener -> 1
            is RoomInfoListener -> 2
            is TurntableListener -> 3
            else -> 0
        }

        // Handlers already present or matching no listener type are ignored, so registering again
        // never changes a handler's stored type.
        if (handlers.containsKey(handler) || type == 0) return

        handlers[handler] = type
    }

    /**
     * Unregister an event handler.
     */
    fun unregister(handler: EventHandler2) {
        if (!handlers.containsKey(handler)) return
        handlers.remove(handler)
    }

    /**
     * Clear all registered handlers.
     */
    fun clear() {
        handlers.clear()
    }

    /**
     * Find the first registered handler of the given type.
     */
    private fun <T : EventHandler2> findHandler(type: Int): T? {
        // ConcurrentHashMap iteration order is unspecified, so with several handlers of one type,
        // which one is returned is arbitrary.
        for ((handler, handlerType) in handlers) {
            if (handlerType == type) {
                @Suppress("UNCHECKED_CAST")
                return handler as? T
            }
        }
        return null
    }

    /**
     * Get the type 1 event handler (RoomEventListener).
     */
    fun getTypeOneHandler(): RoomEventListener? {
        return findHandler<RoomEventListener>(1)
    }

    /**
     * Get the type 2 event handler (RoomInfoListener).
     */
    fun getTypeTwoHandler(): RoomInfoListener? {
        return findHandler<RoomInfoListener>(2)
    }

    /**
     * Get the type 3 event handler (TurntableListener).
     */
    fun getTypeThreeHandler(): TurntableListener? {
        return findHandler<TurntableListener>(3)
    }

    companion object {
        private var instance: HandlerRegistry? = null

        /**
         * Get the singleton instance, creating it if necessary.
         */
        @JvmStatic
        fun getSharedInstance(): HandlerRegistry {
            // The null check is repeated inside the lock so two racing callers do not each create
            // a registry.
            return instance ?: synchronized(Companion) {
                instance ?: HandlerRegistry().also { instance = it }
            }
        }

        /**
         * Get the type 1 event handler from the singleton.
         */
        @JvmStatic
        fun getSharedTypeOneHandler(): RoomEventListener? {
            return getSharedInstance().getTypeOneHandler()
        }
    }
}
