/*
 * Reads a push body as a JSON object and routes it by its type field. Type 61 goes to the socket
 * listener as an error, and any other type goes to the chat room listener with its extension
 * string.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

// 房间PK消息处理器
class SendGaldeToMsgHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        private const val MESSAGE_NAME = "SendGaldeToMsg"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A null body or invalid JSON throws here, and nothing in this method catches it.
        val galdeToMsgData = JSONObject(message.data!!)
        // optInt gives 0 and optString gives "" for missing keys, so a body without them reaches
        // onGiftReceived(0, "").
        val type = galdeToMsgData.optInt("type")
        val extension = galdeToMsgData.optString("extension")
        // For type 61 the whole object is serialized again and sent, not only its extension.
        if (type == 61) {
            socketListener?.onMessageError(galdeToMsgData.toString())
        } else {
            chatRoomListener?.onGiftReceived(type, extension)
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
