package app.socket.push

import app.socket.handler.BaseBeanHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * Message name -> handler. Each BaseBeanHandler registers itself when it is constructed
 * (ChatSocketClient.registerMessageTypes builds them all); a later handler for the same name
 * replaces the earlier one.
 */
class BeanRegistry private constructor() {
    private val handlers = ConcurrentHashMap<String, BaseBeanHandler>()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BeanRegistry() }

        @JvmStatic
        fun getInstance(): BeanRegistry = lazyInstance.value
    }

    fun register(beanName: String, handler: BaseBeanHandler) {
        handlers[beanName] = handler
    }

    fun hasHandler(beanName: String?): Boolean = beanName != null && handlers.containsKey(beanName)

    /** Throws for a name nobody registered; the socket's worker threads catch and report it. */
    fun getMessageHandler(beanName: String?): BaseBeanHandler {
        return handlers[beanName ?: ""]
            ?: throw IllegalStateException("no handler for socket message '$beanName'")
    }
}
