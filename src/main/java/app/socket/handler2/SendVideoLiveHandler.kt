package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class SendVideoLiveHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "SendVideoLive"
    }

    // 直播
    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // The live room's push (its body carries the push type) goes to the live room's listener,
        // a voice room's (its live mode's LiveBroadcastMessage) to the room's listener.
        chatRoomListener?.onMuted(message.data ?: "")
        channelEventListener?.onPushMessage(message.data)
    }

    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        // Always reports WAIT for bean data under this message name.
        return RetryState.WAIT
    }
}
