package chat.viewmodel

/**
 * Chat state of a one-to-one conversation; the relation to the other user is in
 * [UserRelationViewModel].
 */
open class ActivityInfoViewModel : ChatViewModel()
