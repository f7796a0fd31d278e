package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

// 房间游戏消息处理器: one instance per game message name; the body goes to the socket listener with "game_type" added
class GameSendHandler(messageName: String, private val gameType: Int) : BaseBeanHandler(messageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val json = JSONObject(message.data ?: "{}")
        json.put("game_type", gameType)
        socketListener?.onTextMessage(json.toString())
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
