package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.signing.GsonProvider
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

// 房间投票消息处理器: the body is the room's vote (a VoteHistoryBean), kept for the vote's views
class RoomVoteHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomVote"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val bean = GsonProvider.gson.fromJson(message.data, VoteHistoryBean::class.java) ?: return
        chatRoomListener?.onVoteHistoryLoaded(bean)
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
