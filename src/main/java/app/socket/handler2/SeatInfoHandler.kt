/*
 * Passes the seat info push, as raw unparsed text, to the chat room listener's onVoteStarted
 * callback.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean

// 座位信息处理器
class SeatInfoHandler : BaseBeanHandler(SeatInfoBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A null body throws at !!, and the catch turns that into a chat message instead of a
        // callback.
        try {
            // 将座位信息原始数据交给回调
            chatRoomListener?.onVoteStarted(message.data!!)
        } catch (e: Exception) {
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
