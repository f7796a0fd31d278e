/*
 * Handles the reply to a join or leave live-room request in the same way as the channel reply, but
 * sends the results to the channel event listener. A reply counts only if its time is still a key
 * in ChatSocketClient's pending map, and the entry is removed once the reply is handled. Error
 * codes 5 and 6 become a socket status change. handleBeanData always returns WAIT.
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
import com.lorvofen.liaoba.socket.bean.receive.JoinLiveRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

// 加入直播间响应处理器
class JoinLiveRetHandler : BaseBeanHandler(MESSAGE_NAME) {

    companion object {
        /**
         * Used as the message name that this handler is registered under with BaseBeanHandler.
         */
        private const val MESSAGE_NAME = "JoinLiveRet"
    }

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val pendingMap = ChatSocketClient.instance.getPendingMap()
        try {
            // Holding the map's own lock keeps the pending check and the removal atomic against
            // other users of the map.
            synchronized(pendingMap) {
                when (message.error_code) {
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
                                JoinLiveRetBean::class.java
                            )
                            // Only command 1 sets the room id from the reply; every other command,
                            // null included, sets it to 0.
                            when (data.command) {
                                1 -> {
                                    // 加入直播间
                                    ChatSocketClient.setRoomId(data.room_id!!)
                                    // A null room_id or error_code throws here after setRoomId has
                                    // already run. The generic catch then reports it, and the
                                    // entry stays pending.
                                    channelEventListener?.onJoinChannelResult(message.error_code!!, data.room_id!!)
                                }
                                else -> {
                                    // 离开直播间
                                    ChatSocketClient.setRoomId(0)
                                    channelEventListener?.onLeaveChannelResult(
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
            // A JSON syntax error only drops the pending request, outside the lock, without
            // notifying any listener.
            pendingMap.remove(message.time)
        } catch (e: Exception) {
            // 处理异常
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
