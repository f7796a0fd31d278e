package app.util

import app.notification.ChatRoomMessages
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean

/**
 * Room messages that share a mini game with the room.
 */
object GameShareUtils {
    /** Room message type of a match game invite (read back by ChatRoomMessageDispatcher). */
    private const val TYPE_MATCH_GAME: Byte = 24

    /**
     * The local user's invite to the match [matchId] of the game [gameType] (1 sheep, 2 snake ladder).
     */
    @JvmStatic
    fun createMatchGame(gameType: Int, matchId: String?): ChatRoomMessage {
        val message = ChatRoomMessage(TYPE_MATCH_GAME, ChatRoomMessages.currentChatUser(), "")
        message.id = System.currentTimeMillis().toString()
        message.matchBean = MatchPKBean().apply {
            type = gameType
            this.matchId = matchId
        }
        message.resetContentType()
        return message
    }
}
