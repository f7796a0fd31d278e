package event

/**
 * An unread notice for the current user (guild and community notices), posted on the EventBus so
 * that the screens showing notice badges can update: type = the kind of notice, count = how many
 * are unread.
 */
class NoticeEvent @JvmOverloads constructor(
    val type: Int = 0,
    val count: Int = 0,
    val content: String? = null
)
