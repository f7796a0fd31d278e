package helper

import app.util.RoomBadgeUtils

/** Level-gated rights (see [RoomBadgeUtils]). */
object LevelUtils {
    /** Whether the user's levels unlock [targetLevel] for the privilege kind [privilegeType]. */
    @JvmStatic fun hasLevel(targetLevel: Int, privilegeType: Int): Boolean = RoomBadgeUtils.checkPrivilege(targetLevel, privilegeType)
    @JvmStatic fun isAboveAnyLevel(level: Int): Boolean = RoomBadgeUtils.isAboveAnyLevel(level)
}
