/*
 * Parses a pushed RoomTreasure body into a TreasureBean with GsonProvider's Gson and passes it to
 * onTreasureChanged. handleBeanData ignores its arguments and returns WAIT.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.signing.GsonProvider
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean

// 房间宝箱状态消息处理器: the body is a TreasureBean
class RoomTreasureHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomTreasure"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // Gson returns null for a null or empty body, and the return then skips the listener.
        // Malformed JSON throws out of handleMessage.
        val bean = GsonProvider.gson.fromJson(message.data, TreasureBean::class.java) ?: return
        // Not called when no chat-room listener is attached; the bean is then simply dropped.
        chatRoomListener?.onTreasureChanged(bean)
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
