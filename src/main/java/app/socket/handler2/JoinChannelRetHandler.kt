/*
 * Handles the server's reply to a join or leave channel request. A reply is matched to its request
 * through the pending map owned by ChatSocketClient, keyed by the message time, and only a reply
 * whose time is still pending is parsed and acted on. Error codes 5 and 6 go to the socket
 * listener as a status change. Other replies update the client's room id and notify the chat room
 * listener, and the pending entry is removed once handled.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.signing.GsonProvider
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import app.socket.push.ChatSocketClient
import com.google.gson.JsonSyntaxException
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.JoinChannelRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

// 加入频道响应处理器
class JoinChannelRetHandler : BaseBeanHandler(JoinChannelRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val pendingMap = ChatSocketClient.instance.getPendingMap()
        try {
            // Locked on the map itself, so the containsKey check and the remove act as one step
            // against other code that synchronizes on the same map.
            synchronized(pendingMap) {
                when (message.error_code) {
                    // For codes 5 and 6 the body is never parsed, and the pending entry is dropped
                    // either way.
                    5, 6 -> {
                        socketListener?.onStatusChanged(message.error_code!!)
                        if (pendingMap.containsKey(message.time)) {
                            pendingMap.remove(message.time)
                        }
                    }
                    else -> {
                        if (pendingMap.containsKey(message.time)) {
                            val data = GsonProvider.gson.fromJson(
                                message.data,
                                JoinChannelRetBean::class.java
                            )
                            // Command 1 means a join; any other value, null included, is taken as
                            // a leave and resets the room id to 0.
                            when (data.command) {
                                1 -> {
                                    // 加入频道
                                    ChatSocketClient.setRoomId(data.room_id!!)
                                    chatRoomListener?.onJoinChannelResult(
                                        message.error_code!!,
                                        data.room_id!!
                                    )
                                    // The crystal payload is stamped with the joined room id as a
                                    // string before it is forwarded.
                                    data.crystal?.let {
                                        it.roomId = data.room_id.toString()
                                        chatRoomListener?.onCrystalUpdate(it)
                                    }
                                }
                                else -> {
                                    // 离开频道
                                    ChatSocketClient.setRoomId(0)
                                    chatRoomListener?.onLeaveChannelResult(
                                        message.error_code!!,
                                        data.room_id!!
                                    )
                                }
                            }
                            pendingMap.remove(message.time)
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // A malformed body only discards the pending request, and no listener hears of it;
            // this remove runs outside the lock.
            pendingMap.remove(message.time)
        } catch (e: Exception) {
            // Other failures, such as a null room_id or error_code reaching !!, are shown as a
            // chat message and leave the pending entry in place.
            chatRoomListener?.onChatMessage(e.message ?: e.toString())
        }
    }

    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        // Replies carry no retry state, so this always returns WAIT.
        return RetryState.WAIT
    }
}
