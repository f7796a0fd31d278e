package id

/**
 * Lets a bound client move the service into the foreground (true) or back out of it (false).
 */
interface ForegroundController {
    fun setForeground(setUp: Boolean)
}
