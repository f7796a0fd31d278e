/*
 * Handles socket messages of kind "SendToPackage". The message data is parsed as JSON, its
 * "extension" string is decoded by Gson into a TreasureBean, and the integer "type" picks which
 * ChatRoomListener callback receives it. The bean-data path never acts on the payload and always
 * answers RetryState.WAIT.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.signing.GsonProvider
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

class SendToPackageHandler : BaseBeanHandler("SendToPackage") {
    override fun handleMessage(
        message: MessageBean, chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?, channelListener: ChannelEventListener?
    ) {
        val msgData = message.data ?: ""
        val json = JSONObject(msgData)
        val type = json.optInt("type")
        val extension = json.optString("extension", "")
        // Gson returns null for an empty extension string, so a message without "extension" ends
        // here without any callback.
        val bean = GsonProvider.gson.fromJson(extension, TreasureBean::class.java) ?: return
        when (type) {
            1 -> {
                // For a new treasure, the countdown starts from the full continue time. The raw
                // extension JSON is also passed to the socket listener. Type values other than 1
                // to 4 are ignored.
                bean.remainTime = bean.continueTime
                chatRoomListener?.onTreasureReceived(bean)
                socketListener?.onTextMessage(extension)
            }
            2 -> chatRoomListener?.onTreasureChanged(bean)
            3 -> chatRoomListener?.onTreasureOpened(bean)
            4 -> chatRoomListener?.onTreasureRemoved(bean)
        }
    }

    override fun handleBeanData(
        data: BaseBeanData?, chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?, channelListener: ChannelEventListener?
    ): RetryState {
        return RetryState.WAIT
    }
}
