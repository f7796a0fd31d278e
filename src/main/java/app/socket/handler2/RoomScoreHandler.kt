/*
 * Forwards a pushed score to onScoreChanged as the team_a and team_b numbers from the body's JSON
 * object. handleBeanData ignores its arguments and returns WAIT.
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

// 房间比分消息处理器: {"team_a", "team_b"}
class RoomScoreHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomScore"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A body that is not a JSON object throws JSONException here.
        val json = JSONObject(message.data ?: "{}")
        // Each side defaults to 0 on its own, so {"team_a":3} gives onScoreChanged(3, 0), and a
        // null body gives (0, 0).
        chatRoomListener?.onScoreChanged(json.optInt("team_a"), json.optInt("team_b"))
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
