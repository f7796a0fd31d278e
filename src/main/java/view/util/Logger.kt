package view.util

/** Logging entry points; all output is disabled. */
internal object Logger {
    fun verbose(tag: String, msg: String) {
    }

    fun debug(tag: String, msg: String) {
    }

    fun info(tag: String, msg: String) {
    }

    /**
     * The Throwable is required but discarded, like every message here.
     */
    fun error(tag: String, msg: String, tr: Throwable) {
    }
}
