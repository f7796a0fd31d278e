/*
 * Serves as the single entry point for logging. Every call first checks LogConfig.isEnabled, then
 * forwards to LogConfig.sink, and does nothing when the sink is null. All error overloads reach
 * the sink's error method, passing null when no throwable is given.
 */
package logging

object Logger {

    fun debug(tag: String, msg: String) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.debug(tag, msg)
        }
    }

    fun error(tag: String, msg: String) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.error(tag, msg, null)
        }
    }

    fun error(tag: String, msg: String, error: Throwable) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.error(tag, msg, error)
        }
    }

    /**
     * The throwable's message becomes the log text, and that message may be null.
     */
    fun error(tag: String, error: Throwable) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.error(tag, error.message, error)
        }
    }

    fun info(tag: String, msg: String) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.info(tag, msg)
        }
    }

    fun warn(tag: String, msg: String) {
        if (LogConfig.isEnabled) {
            LogConfig.sink?.warn(tag, msg)
        }
    }
}
