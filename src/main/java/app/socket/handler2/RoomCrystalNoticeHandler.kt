/*
 * Reads a pushed crystal notice into a CrystalMessageStructBean with GsonProvider's Gson and hands
 * it to the chat-room listener's onCrystalNotice. handleBeanData ignores its arguments and returns
 * WAIT.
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
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

// 晶柱通知消息处理器: the body is a CrystalMessageStructBean
class RoomCrystalNoticeHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "RoomCrystalNotice"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // Gson yields null for a null or empty body, and the early return then skips the listener.
        // Malformed JSON throws instead, and parsing runs even when no listener is set.
        val bean = GsonProvider.gson.fromJson(message.data, CrystalMessageStructBean::class.java) ?: return
        chatRoomListener?.onCrystalNotice(bean)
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
