package logging

/**
 * Switch and sink Logger reads on each call.
 */
object LogConfig {
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    var sink: LogSink? = null
}
