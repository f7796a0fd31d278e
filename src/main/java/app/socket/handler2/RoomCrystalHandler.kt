/*
 * Routes a room crystal push to one of three chat room listener callbacks, chosen by its type
 * string.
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
import com.lorvofen.liaoba.socket.bean.receive.RoomCrystalBean

class RoomCrystalHandler : BaseBeanHandler(RoomCrystalBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?,
        channelEventListener: ChannelEventListener?
    ) {
        // There is no try block here, so a parse error or a null body propagates to the caller.
        val roomBean = GsonProvider.gson.fromJson(
            message.data,
            RoomCrystalBean::class.java
        )

        if (chatRoomListener != null) {
            // Types "2", "5" and "10" go to message, result and notice; any other type is ignored.
            // A null message_content throws at !!.
            when (roomBean.type) {
                "2" -> chatRoomListener.onCrystalMessage(roomBean.message_content!!)
                "5" -> chatRoomListener.onCrystalResult(roomBean.message_content!!)
                "10" -> chatRoomListener.onCrystalNotice(roomBean.message_content!!)
            }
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
