package app.util.platform

/**
 * How a secondary exception is attached to the one being reported. The base strategy drops it (for
 * platforms without Throwable.addSuppressed); see app.util.compat.SuppressedExceptionStrategy.
 */
open class ExceptionStrategy {
    open fun handle(cause: Throwable, exception: Throwable) {
    }
}
