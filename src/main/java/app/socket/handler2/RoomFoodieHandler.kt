/*
 * Decodes a pushed RoomFoodie body into a FoodieHandleBean with GsonProvider's Gson and passes it
 * to onFoodieHandled. handleBeanData ignores its arguments and returns WAIT.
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
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean

// 美食游戏消息处理器: the body is a FoodieHandleBean
class RoomFoodieHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomFoodie"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A null or empty body gives a null bean, and the return ends the call without notifying
        // anyone. A body Gson cannot parse throws out of handleMessage.
        val bean = GsonProvider.gson.fromJson(message.data, FoodieHandleBean::class.java) ?: return
        // Skipped when no chat-room listener is attached, even though the body was already parsed.
        chatRoomListener?.onFoodieHandled(bean)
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
