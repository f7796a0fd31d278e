package event

/**
 * Posted on the EventBus when a group's settings changed: groupId is the app's group id;
 * type 1 = the chat level limit changed to chatLimit.
 */
class GroupChangeEvent @JvmOverloads constructor(
    val groupId: String,
    val type: Int,
    val chatLimit: Int = 0
)
