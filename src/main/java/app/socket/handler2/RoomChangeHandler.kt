/*
 * Turns a pushed seat-change body into one onSeatChanged call on the chat-room listener, passing
 * seat_index, new_index and user_id in that order. handleBeanData ignores its arguments and
 * returns WAIT.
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

// 换麦消息处理器: {"seat_index", "new_index", "user_id"}
class RoomChangeHandler : BaseBeanHandler(MESSAGE_NAME) {
    companion object {
        /**
         * Name given to BaseBeanHandler, the key that BeanRegistry finds this handler by.
         */
        private const val MESSAGE_NAME = "RoomChange"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // A null body parses as {}, which gives onSeatChanged(0, 0, ""). A body that is not a JSON
        // object throws JSONException here, before the listener is checked.
        val json = JSONObject(message.data ?: "{}")
        chatRoomListener?.onSeatChanged(
            json.optInt("seat_index"),
            json.optInt("new_index"),
            json.optString("user_id")
        )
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
