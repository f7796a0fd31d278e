package logging

/**
 * Receives the log lines Logger forwards.
 */
interface LogSink {
    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String)

    fun error(tag: String, msg: String?, throwable: Throwable?)

    fun debug(tag: String, msg: String)
}
