/*
 * Decides whether a pending login request should wait, be resent or be dropped. The gap it waits
 * grows with each send, and after the sixth send a failure status is reported to the socket
 * listener.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean

class LoginRetryHandler : BaseBeanHandler(LoginBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // 此处无需处理消息
    }

    // 处理登录的重试逻辑
    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        val currentTime = System.currentTimeMillis()
        // The resend is due after requestCount × 10000 ms since data.time. For example, count 3 is
        // due at 30000 ms, and count 0 is due at once.
        val requestTime = data?.time!!.toLong()

        // 检查请求时间是否满足重试条件
        if (currentTime - requestTime >= data.requestCount * 10000) {
            // At count 6, once 60000 ms have passed, status 300 is sent and the request is removed
            // instead of being resent.
            if (data.requestCount >= 6) {
                // 回调 300 并移除请求
                socketListener?.onStatusChanged(300)
                return RetryState.REMOVE
            }
            // The count goes up before RESEND, so each later wait is 10 seconds longer.
            data.requestCount++
            return RetryState.RESEND
        }
        return RetryState.WAIT
    }
}
