package event

/**
 * Posted on the EventBus when a user was removed from a live group chat: groupId is the IM group,
 * target the removed user's id.
 */
class KillRoomEvent(val groupId: String, val target: String)
