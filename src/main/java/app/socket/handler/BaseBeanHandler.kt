/*
 * Base for socket message handlers. Each subclass instance registers itself in BeanRegistry under
 * its beanName when constructed, then receives either a raw MessageBean or a parsed BaseBeanData
 * together with the three listeners.
 */
package app.socket.handler

import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.SocketListener
import app.retry.RetryState
import app.socket.push.BeanRegistry
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONException

abstract class BaseBeanHandler(beanName: String) {
    @Throws(JSONException::class)
    abstract fun handleMessage(
        data: MessageBean, chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?, channelEventListener: ChannelEventListener?
    )


    /**
     * 该方法用于通过传递过来的BaseBeanData处理数据
     */
    abstract fun handleBeanData(
        data: BaseBeanData?, chatRoomListener: ChatRoomListener?,
        socketListener: SocketListener?, channelEventListener: ChannelEventListener?
    ): RetryState

    /**
     * 构造函数将自身注册到BeanRegistry中
     *
     * @param beanName 需要注册的ID
     */
    init {
        // This runs in the base initializer, before any subclass property initializers, so the
        // registry can hold this handler before it is fully built.
        BeanRegistry.getInstance().register(beanName, this)
    }
}
