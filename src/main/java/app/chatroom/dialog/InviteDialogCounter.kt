package app.chatroom.dialog

/**
 * Number of game-invite dialogs currently shown: GameInviteDialog counts up when it shows and
 * down when it is dismissed, and dims the backdrop only for the first one.
 */
object InviteDialogCounter {
    @JvmStatic
    var count: Int = 0
}
