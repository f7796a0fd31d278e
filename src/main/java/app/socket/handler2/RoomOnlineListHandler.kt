/*
 * Parses the room's online list and updates the chat room listener twice: first the members with
 * their count, then the online users. Failures become a chat message.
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
import com.lorvofen.liaoba.socket.bean.receive.RoomOnlineListBean

class RoomOnlineListHandler : BaseBeanHandler(RoomOnlineListBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        try {
            val roomOnlineListBean = GsonProvider.gson.fromJson(
                message.data,
                RoomOnlineListBean::class.java
            )
            // If online_users is null, onMembersLoaded has already fired before the second call
            // throws.
            chatRoomListener?.onMembersLoaded(roomOnlineListBean.online_list!!, roomOnlineListBean.online_number!!)
            chatRoomListener?.onOnlineListUpdated(roomOnlineListBean.online_users!!)

        } catch (e: Exception) {
            // Both parse errors and null fields hitting !! end up here as text shown in the chat.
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
