/*
 * Turns the error code of a send-to-chat-room reply into a callback: 5 and 6 become a socket
 * status change, and every other code goes to onCountdown.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomRetBean

class SendToChatRoomRetHandler : BaseBeanHandler(SendToChatRoomRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        try {
            // A null error_code matches neither 5 nor 6, so it falls to else, where !! throws.
            when (message.error_code) {
                6, 5 -> socketListener?.onStatusChanged(message.error_code!!)
                else -> chatRoomListener?.onCountdown(message.error_code!!)
            }
        } catch (e: Exception) {
            // The exception from a null code is caught here and shown as a chat message instead.
            chatRoomListener?.onChatMessage(e.message ?: e.toString())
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
