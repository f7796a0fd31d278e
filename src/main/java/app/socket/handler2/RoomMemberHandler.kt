/*
 * Dispatches a pushed room-member event on its type field to one of four chat-room listener calls:
 * join, kick, mute or close. Each branch reads only the fields its call needs. handleBeanData
 * ignores its arguments and returns WAIT.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

// 房间成员消息处理器: {"type": "join" | "kick" | "mute" | "close", "user_id", "seat_index", "reason"}; other types are ignored
class RoomMemberHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomMember"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A null body parses as {} and therefore matches no branch below.
        val json = JSONObject(message.data ?: "{}")
        // A missing type reads as "" and, like any other unlisted value, matches no branch, so the
        // event is dropped silently. Matching is exact, so "Join" is dropped too.
        when (json.optString("type")) {
            "join" -> chatRoomListener?.onSeatUserJoined(json.optInt("seat_index"), json.optString("user_id"))
            "kick" -> chatRoomListener?.onKicked(json.optString("reason"))
            "mute" -> chatRoomListener?.onMuted(json.optString("user_id"))
            "close" -> chatRoomListener?.onRoomClosed(json.optString("reason"))
        }
    }

    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        // Pushed by the server only; nothing of this name waits for a reply.
        return RetryState.WAIT
    }
}
