package common

import app.util.RoomBadgeUtils

/** Server time in seconds. */
object TimeHelper {
    @JvmStatic fun currentTime(): Long = RoomBadgeUtils.getServerTime()
}
