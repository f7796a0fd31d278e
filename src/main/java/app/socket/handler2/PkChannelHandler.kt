/*
 * Parses a PK channel push into PKChannelBean and passes it to the chat room listener. Any failure
 * is dropped silently, and handleBeanData always returns WAIT.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.signing.GsonProvider
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean

// PK频道消息处理器
class PkChannelHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        /**
         * This is the message name that the base handler is keyed on.
         */
        private const val MESSAGE_NAME = "PkChannel"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        try {
            // Gson gives null for a null body, and the !! below then throws.
            val pkBean = GsonProvider.gson.fromJson(
                message.data,
                PKChannelBean::class.java
            )
            // Any exception, from parsing or from the listener itself, is swallowed, so the
            // listener simply gets nothing.
            chatRoomListener?.onPkChannelUpdate(pkBean!!)
        } catch (e: Exception) {
            // 忽略解析错误
        }
    }

    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        return RetryState.WAIT
    }
}
