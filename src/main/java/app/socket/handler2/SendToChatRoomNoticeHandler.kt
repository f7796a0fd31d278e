/*
 * Parses a chat room notice and calls the chat room listener's onSeatChanged with its type, status
 * and room id.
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
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomNoticeBean

// 发送聊天室通知处理器
class SendToChatRoomNoticeHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "SendToChatRoomNotice"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // This runs with no try block, so a parse failure or a null body propagates to the caller.
        val roomBean = GsonProvider.gson.fromJson(
            message.data,
            SendToChatRoomNoticeBean::class.java
        )
        // type and status must be non-null or !! throws. A missing room_id is passed as an empty
        // string.
        chatRoomListener?.onSeatChanged(
            roomBean.type!!,
            roomBean.status!!,
            roomBean.room_id ?: ""
        )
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
