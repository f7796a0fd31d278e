package app.socket.handler

import com.lorvofen.liaoba.socket.bean.BaseBeanData

/**
 * A message the client sends on the chat socket. Each bean names its message and turns itself
 * into JSON; toMessageStr wraps that JSON in the BaseBeanData envelope with the send time.
 */
abstract class ChatMessage {
    abstract fun getMessageName(): String

    abstract fun beanToData(): String

    fun toMessageStr(token: String): BaseBeanData {
        return BaseBeanData(
            message_id = getMessageName(),
            data = beanToData(),
            time = nextTime().toString(),
            token = token
        )
    }

    private companion object {
        private var lastTime = 0L

        /** Milliseconds, strictly increasing, so two messages never share a time (the pending key). */
        @Synchronized
        fun nextTime(): Long {
            val now = System.currentTimeMillis()
            lastTime = if (now > lastTime) now else lastTime + 1
            return lastTime
        }
    }
}
