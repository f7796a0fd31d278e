package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.signing.GsonProvider
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo

// 幸运水果消息处理器: a round of the lucky fruit over (type 2, its fruit drawn and winners) or begun (type 1), a GalriVanGameInfo
class RoomFruitHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomFruit"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val bean = GsonProvider.gson.fromJson(message.data, GalriVanGameInfo::class.java) ?: return
        chatRoomListener?.onFruitRound(bean)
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
