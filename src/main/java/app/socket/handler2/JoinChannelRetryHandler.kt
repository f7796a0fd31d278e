/*
 * Decides for a pending join-channel request whether to wait, resend or give up, based on the time
 * since data.time and how many sends have been made.
 */
package app.socket.handler2

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.handler.BaseBeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class JoinChannelRetryHandler(messageId: String) : BaseBeanHandler(messageId){
    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // 无需处理消息
    }

    // 处理加入频道重试状态
    override fun handleBeanData(
        data: BaseBeanData?,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ): RetryState {
        val currentTime = System.currentTimeMillis()
        // The required gap grows by 10 seconds per send. With requestCount 2, a resend is due once
        // 20000 ms have passed since data.time; with 0 it is due at once.
        val requestTime = data?.time!!.toLong()
        // 检查是否满足重试间隔
        if (currentTime - requestTime >= data.requestCount * 10000) {
            // When requestCount is already 6 and 60000 ms have passed, the join is reported as
            // failed with code 300 and room 0, and the entry is removed.
            if (data.requestCount >= 6) {
                // 达到最大重试次数，回调失败
                chatRoomListener?.onJoinChannelResult(
                    300,
                    0
                )
                return RetryState.REMOVE
            }
            // Raising the count here makes the next check wait 10 seconds longer.
            data.requestCount++
            return RetryState.RESEND
        }
        return RetryState.WAIT
    }

}
