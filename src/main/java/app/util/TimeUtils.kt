package app.util

/** Times in seconds: the server's clock (as last reported in responses, else the device's) and the device's. */
object TimeUtils {
    /** Server time in seconds (see [RoomBadgeUtils.getServerTime]). */
    @JvmStatic
    fun getServerTime(): Long = RoomBadgeUtils.getServerTime()

    /** Now on the server's clock, in seconds. */
    @JvmStatic
    fun now(): Long = RoomBadgeUtils.getServerTime()

    /** Device time in seconds. */
    @JvmStatic
    fun getCurrentSeconds(): Long = System.currentTimeMillis() / 1000
}
