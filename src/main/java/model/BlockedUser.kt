package model

/**
 * A blocked room as the local blocked list shows it: [id] is the blocked room's id (the key
 * for unblocking), [nickname] the room name, [userId] the room number shown after "ID:",
 * [avatar] the room cover and [time] when it was blocked, in seconds.
 */
open class BlockedUser {
    var id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var userId: String? = null
    var time: Long = 0
}
