package gamestate

import chatroom.games.countValidMembers
import chatroom.games.isCreator
import chatroom.games.isMember
import com.lorvofen.game.bean.GameInfoBase

/**
 * Static-style access to the game seat checks of chatroom.games (for callers that do not use the
 * extension form).
 */
object GameInfoHelper {

    /** Whether the current user created this game. */
    @JvmStatic
    fun isCreator(info: GameInfoBase): Boolean = info.isCreator()

    /** Whether the current user holds a seat in this game. */
    @JvmStatic
    fun isMember(info: GameInfoBase): Boolean = info.isMember()

    /** Seats taken by a real user (a non-empty user id). */
    @JvmStatic
    fun countValidMembers(info: GameInfoBase): Int = info.countValidMembers()
}
