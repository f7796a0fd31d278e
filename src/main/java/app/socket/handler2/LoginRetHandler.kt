/*
 * Applies the server's login reply to the client's stored identity and always reports the reply's
 * error code as a socket status. The reply is tied to its request by message time in
 * ChatSocketClient's shared pending map, and the entry is removed after use.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.signing.GsonProvider
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import app.socket.push.ChatSocketClient
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.LoginRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

// 登录响应处理器
class LoginRetHandler : BaseBeanHandler(LoginRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        val pendingMap = ChatSocketClient.instance.getPendingMap()
        // The user id and token are read from the pending request's own data, not from the reply
        // body.
        synchronized(pendingMap) {
            // 检查时间是否存在对应的请求
            if (pendingMap.containsKey(message.time)) {
                // 解析登录响应数据
                val data = GsonProvider.gson.fromJson(
                    pendingMap[message.time]?.data,
                    LoginRetBean::class.java
                )

                // 根据错误码处理不同情况
                when (message.error_code) {
                    // Code 1 saves the user id and token, code 6 clears them to 0 and "", and any
                    // other code leaves them unchanged.
                    1 -> {
                        // 保存用户 id 与 token
                        ChatSocketClient.setSendUserId(data.user_id!!)
                        ChatSocketClient.setToken(data.token)
                    }
                    6 -> {
                        // 清除用户 id 与 token
                        ChatSocketClient.setSendUserId(0)
                        ChatSocketClient.setToken("")
                    }
                }
                // 清除已处理的请求记录
                pendingMap.remove(message.time)
            }
        }
        // Runs outside the lock and even when no request was pending. A null error_code throws out
        // of this method, because nothing here catches it.
        socketListener?.onStatusChanged(message.error_code!!)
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
