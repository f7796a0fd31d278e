package event

/**
 * Posted on the EventBus when the conversation list was rebuilt, so that unread badges are
 * counted again (type 2: after the user cleared all conversations).
 */
class ConversationRefreshEvent(val type: Int)
