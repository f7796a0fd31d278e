/*
 * Keeps one process-wide WebSocket connection to the chat server and routes its traffic through
 * background workers. connect() starts the workers once, builds an OkHttp client without a proxy
 * and opens the socket. WsListener's callbacks set or clear webSocket, and after a failure
 * reconnect() waits and then tries the next address in NetWorkApi.WEBSOCKET_URLS. Incoming text is
 * decoded, parsed into a MessageBean and queued; SendThread takes each bean and hands it to the
 * handler that BeanRegistry returns for its message_id. Requests sent as tracked are held in
 * pendingMap, which ResendThread walks every second, letting each handler drop, resend or keep the
 * entry. The user id, token, room id and connection flags live in the companion object and are
 * shared by every caller and worker.
 */
package app.socket.push

import android.text.TextUtils
import app.chatroom.listener.ChannelEventListener
import app.chatroom.listener.ChatRoomListener
import app.chatroom.listener.ConnectionListener
import app.chatroom.listener.SocketListener
import app.signing.GsonProvider
import app.retry.RetryState
import app.socket.handler.ChatMessage
import app.socket.handler2.GameSendHandler
import app.socket.handler2.UnicastHandler
import app.socket.handler2.JoinChannelRetHandler
import app.socket.handler2.JoinChannelRetryHandler
import app.socket.handler2.JoinLiveRetHandler
import app.socket.handler2.LoginRetHandler
import app.socket.handler2.LoginRetryHandler
import app.socket.handler2.NamedGameHandler
import app.socket.handler2.PkChannelHandler
import app.socket.handler2.RoomAnnounceHandler
import app.socket.handler2.RoomChangeHandler
import app.socket.handler2.RoomCountdownHandler
import app.socket.handler2.RoomCrystalHandler
import app.socket.handler2.RoomCrystalNoticeHandler
import app.socket.handler2.RoomFoodieHandler
import app.socket.handler2.RoomFruitHandler
import app.socket.handler2.RoomGiftHandler
import app.socket.handler2.RoomLotteryHandler
import app.socket.handler2.RoomMemberHandler
import app.socket.handler2.RoomNoticeHandler
import app.socket.handler2.RoomOnlineListHandler
import app.socket.handler2.RoomRankHandler
import app.socket.handler2.RoomScoreHandler
import app.socket.handler2.RoomStatusHandler
import app.socket.handler2.RoomTaskHandler
import app.socket.handler2.RoomTreasureHandler
import app.socket.handler2.RoomVoteHandler
import app.socket.handler2.SeatInfoHandler
import app.socket.handler2.SendGaldeToMsgHandler
import app.socket.handler2.SendToChatRoomHandler
import app.socket.handler2.SendToChatRoomNoticeHandler
import app.socket.handler2.SendToChatRoomRetHandler
import app.socket.handler2.SendToPackageHandler
import app.socket.handler2.SendVideoLiveHandler
import toast.ToastUtils
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import java.net.Proxy
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Construction is private, so getInstance() or instance is the only way to obtain the object.
 */
class ChatSocketClient private constructor() {
    @Suppress("PrivatePropertyName")
    private val logTag = "=====>>>>>"

    companion object {
        /**
         * Created on first access under a lock, so concurrent first calls from several threads get
         * the same object.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        /**
         * Position in NetWorkApi.WEBSOCKET_URLS of the address used last; reconnect() advances it
         * and wraps it back to zero.
         */
        private var connectIndex = 0
        private var sendUserId = 0
        private var roomId = 0
        /**
         * True from reconnect() until the next onOpen. There it picks between onNetworkChanged and
         * onConnectStart, and while it is set reconnect() waits ten seconds instead of one.
         */
        private var reconnecting = false
        /**
         * Public flag; in this class it is only ever cleared, by sendJoinRoomWithToken() once a
         * socket exists.
         */
        var joinPending = false
        /**
         * Set when connect() starts an attempt and cleared by onOpen, onFailure and onClosed;
         * while it is set, further connect() calls return at once.
         */
        var connecting = false
        /**
         * Set by disconnect() and cleared by connect(); while it is set, reconnect() does nothing.
         */
        private var closedByUser = false
        private var token: String = ""
        private var currentUrl: String = ""

        @JvmStatic
        fun getInstance(): ChatSocketClient = instanceLazy.value

        /** Kotlin callers: ChatSocketClient.instance. */
        @get:JvmName("instanceProperty")
        val instance: ChatSocketClient
            get() = instanceLazy.value

        @JvmStatic
        fun setSendUserId(userId: Int) {
            sendUserId = userId
        }

        @JvmStatic
        fun getSendUserId(): Int = sendUserId

        @JvmStatic
        fun setToken(value: String?) {
            // A null token is stored as empty, which makes isNotLoggedIn true.
            token = value ?: ""
        }

        @JvmStatic
        fun getToken(): String = token

        @JvmStatic
        fun setRoomId(id: Int) {
            roomId = id
        }

        @JvmStatic
        fun getRoomId(): Int = roomId

        @JvmStatic
        fun setReconnecting(value: Boolean) {
            reconnecting = value
        }

        @JvmStatic
        fun isReconnecting(): Boolean = reconnecting

        private fun createInstance(): ChatSocketClient {
            return ChatSocketClient()
        }
    }

    /**
     * Builds the wire bean with toMessageStr(token) and serializes it with the shared Gson. When
     * isChatMessage is true the bean is also tracked: the first pending entry with the same
     * message_id is removed and the new bean is stored under its time. A repeated request of one
     * kind therefore replaces the older entry instead of adding a second. Two beans with the same
     * time would overwrite each other.
     */
    private fun encodeMessage(
        message: ChatMessage,
        token: String,
        isChatMessage: Boolean
    ): String {
        val baseBeanData = message.toMessageStr(token)
        if (isChatMessage) {
            // Locks on the map itself, which is the same monitor ResendThread holds while it walks
            // the entries.
            synchronized(pendingMap) {
                val iterator = pendingMap.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (baseBeanData.message_id == item.value.message_id) {
                        iterator.remove()
                        break
                    }
                }
                pendingMap.put(baseBeanData.time, baseBeanData)
            }
        }
        return GsonProvider.getGson().toJson(baseBeanData)
    }

    private var channelListener: ChatRoomListener? = null
    private var connectionListener: ConnectionListener? = null
    private var liveMessageListener: ChannelEventListener? = null
    private var webSocket: WebSocket? = null
    /**
     * Tracked requests keyed by BaseBeanData.time; encodeMessage() adds to it, and ResendThread
     * removes or resends its entries.
     */
    private val pendingMap: MutableMap<String, BaseBeanData> = HashMap<String, BaseBeanData>()

    /** The tracked requests waiting for their reply, keyed by send time; hold its lock to use it. */
    fun getPendingMap(): MutableMap<String, BaseBeanData> = pendingMap
    private var sendThread: SendThread? = null
    private var resendThread: ResendThread? = null
    private var readThread: WsListener? = null
    private var httpClient: OkHttpClient? = null
    /**
     * Parsed incoming messages waiting for SendThread. Because capacity is 1024, offer() in
     * onMessage drops a message when the queue is full instead of blocking the socket callback.
     */
    private val messageQueue2 = LinkedBlockingQueue<MessageBean>(1024)
    /**
     * Runs on whichever thread calls it, including OkHttp's callback thread from onFailure, and
     * blocks that thread for one second, or ten while reconnecting. The index then moves to the
     * next address and wraps: with three URLs, index 2 becomes 0 and index 0 becomes 1.
     */
    fun reconnect() {
        if (!closedByUser) {
            if (!reconnecting) {
                Thread.sleep(1000)
            } else {
                Thread.sleep(10000)
            }
            if (connectIndex < NetWorkApi.WEBSOCKET_URLS.size - 1) {
                connectIndex++
            } else {
                connectIndex = 0
            }
            closedByUser = false
            reconnecting = true
            // If connect() throws, the attempt flag is reset and the first address is tried once
            // more; an exception from that second call propagates to the caller.
            try {
                connect(NetWorkApi.WEBSOCKET_URLS[connectIndex])
            } catch (exception: Exception) {
                connecting = false
                connectIndex = 0
                connect(NetWorkApi.WEBSOCKET_URLS[connectIndex])
            }
        }
    }

    /**
     * Sends text to the stored room without tracking. It returns false when no socket is open,
     * roomId is negative or no user is logged in; true only means the text was handed to the
     * socket.
     */
    fun sendChatMessage(message: String): Boolean {
        if (webSocket == null) {
            return false
        }
        if (roomId < 0 || isNotLoggedIn) {
            return false
        }
        val socketBean = SendToChatRoomBean()
        socketBean.content = message
        socketBean.room_id = roomId
        socketBean.send_user_id = sendUserId
        webSocket?.send(encodeMessage(socketBean, token, false))
        return true
    }

    /**
     * Same checks as sendChatMessage() for any ChatMessage. It is also untracked, so it is never
     * resent.
     */
    fun sendMessage(message: ChatMessage): Boolean {
        if (webSocket == null) {
            return false
        }
        if (roomId < 0 || isNotLoggedIn) {
            return false
        }
        webSocket?.send(encodeMessage(message, token, false))
        return true
    }

    private var listener: SocketListener? = null

    fun setListener(listener: SocketListener?) {
        this.listener = listener
    }

    fun setConnectionListener(connectionListener: ConnectionListener) {
        this.connectionListener = connectionListener
    }

    fun setLiveMessageListener(liveMessageListener: ChannelEventListener) {
        this.liveMessageListener = liveMessageListener
    }

    fun setChannelListener(listenerChannel: ChatRoomListener) {
        this.channelListener = listenerChannel
    }

    fun clearConnectionListener() {
        connectionListener = null
    }

    fun clearLiveMessageListener() {
        liveMessageListener = null
    }

    fun clearChannelListener() {
        channelListener = null
    }

    /**
     * Only one attempt runs at a time: the connecting flag makes a second call return until
     * onOpen, onFailure or onClosed clears it. The workers and the OkHttp client are created on
     * the first call and reused by every later call.
     */
    fun connect(url: String) {
        if (!connecting) {
            connecting = true
        } else {
            return
        }
        closedByUser = false
        currentUrl = url
        if (readThread == null) {
            readThread = WsListener(messageQueue2)
            // WsListener.run() is empty, so this thread ends at once; the object does its work as
            // OkHttp's listener.
            Thread(readThread).start()
        }
        if (sendThread == null) {
            sendThread = SendThread(messageQueue2)
            Thread(sendThread).start()
        }
        if (resendThread == null) {
            resendThread = ResendThread(pendingMap)
            Thread(resendThread).start()
        }
        if (httpClient == null) {
            val builder = OkHttpClient.Builder()
            // Proxy.NO_PROXY makes the client connect directly even when the device has a proxy
            // configured.
            builder.proxy(Proxy.NO_PROXY)
            httpClient = builder.build()
        }
        val httpclient = httpClient
        val socketListener = readThread
        val request = Request.Builder().url(url).build()
        // webSocket is only set in onOpen and cleared in onFailure and onClosed, so a live socket is never
        // replaced here.
        if (webSocket == null && httpclient != null && socketListener != null) {
            // The new socket is not stored here; onOpen stores the one OkHttp passes to it.
            httpclient.newWebSocket(request, socketListener)
        }
    }

    /** Connects to the configured socket address (NetWorkApi.WEBSOCKET_URLS, stored "socket_api" first). */
    fun connect() {
        val urls = NetWorkApi.WEBSOCKET_URLS
        if (urls.isEmpty()) return
        // Resets an index past the end of the list; with two URLs, a stored index of 2 becomes 0.
        if (connectIndex >= urls.size) connectIndex = 0
        connect(urls[connectIndex])
    }

    /** True while a socket is open. */
    val isConnected: Boolean
        get() = webSocket != null

    /**
     * closedByUser is set before cancelling, so if the cancel is reported through onFailure,
     * reconnect() returns without trying again.
     */
    fun disconnect() {
        closedByUser = true
        webSocket?.cancel()
    }

    //初始化逻辑处理类
    fun registerMessageTypes() {
        // Each handler object is created and not kept by this method. JoinChannelRetryHandler is
        // built twice, once for each channel message name.
        LoginRetryHandler()
        LoginRetHandler()
        JoinChannelRetryHandler(JoinChannelBean.MessageName_ROOM)
        JoinChannelRetryHandler(JoinChannelBean.MessageName_LIVE)
        JoinChannelRetHandler()
        JoinLiveRetHandler()
        SendToChatRoomRetHandler()
        SendToChatRoomHandler()
        SeatInfoHandler()
        RoomStatusHandler()
        RoomNoticeHandler()
        RoomTaskHandler()
        RoomVoteHandler()
        RoomOnlineListHandler()
        RoomTreasureHandler()
        RoomCrystalHandler()
        RoomAnnounceHandler()
        RoomCrystalNoticeHandler()
        PkChannelHandler()
        SendGaldeToMsgHandler()
        // Each GameSendHandler gets a message name and a number, both passed through exactly as
        // given.
        GameSendHandler("SendToLudo", 1)
        GameSendHandler("SendToDomino", 2)
        GameSendHandler("SendToOkey", 3)
        GameSendHandler("SendToDrum", 4)
        GameSendHandler("SendToZero", 7)
        GameSendHandler("SendToMagicLudo", 8)
        NamedGameHandler("SendThirdGame")
        GameSendHandler("SendToDuck", 11)
        SendToPackageHandler()
        RoomScoreHandler()
        RoomGiftHandler()
        RoomLotteryHandler()
        RoomRankHandler()
        SendVideoLiveHandler()
        SendToChatRoomNoticeHandler()
        RoomChangeHandler()
        RoomCountdownHandler()
        RoomMemberHandler()
        RoomFoodieHandler()
        RoomFruitHandler()
        UnicastHandler()
    }

    //处理socket连接
    private inner class WsListener(private val messageQueue: LinkedBlockingQueue<MessageBean>) :
        WebSocketListener(),
        Runnable {
        override fun run() {}
        /**
         * A clean close clears the socket and reports onConnectFailed, but unlike onFailure it
         * does not call reconnect().
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connecting = false
            this@ChatSocketClient.webSocket = null
            connectionListener?.onConnectFailed(Throwable("closed success"))
        }

        /**
         * Clears the socket before notifying, so listeners see isConnected false and the send
         * methods return false. reconnect() then blocks this callback thread for its delay.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            ToastUtils.log("onMessage:::", "ThreadName=" + Thread.currentThread().name + " |\n" + t.message)
            connecting = false
            this@ChatSocketClient.webSocket = null
            connectionListener?.onDisconnectError(t)
            channelListener?.onError(t)
            reconnect()
        }

        /**
         * Runs on OkHttp's reader thread, so it only parses and queues; handlers run later on
         * SendThread.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val string = BaseModuleApp.decodeMessage(text)
                ToastUtils.log(logTag, "onMessage:::$string")
                val messageBean = GsonProvider.getGson().fromJson(string, MessageBean::class.java)
                // A ping from the server is answered with raw ping text straight away and never
                // reaches a handler or the queue.
                if (messageBean.message_id == "ping") {
                    webSocket.send("ping")
                    return
                }
                messageQueue.offer(messageBean)
            } catch (e: Exception) {
                // A decode or parse failure is passed to the chat listener as text instead of
                // escaping to OkHttp.
                channelListener?.onChatMessage(e.message ?: e.toString())
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            connecting = false
            // Storing the socket here is what lets the send methods and isConnected see a
            // connection.
            this@ChatSocketClient.webSocket = webSocket
            if (reconnecting) {
                reconnecting = false
                //网络状态发生改变，重新连接成功
                connectionListener?.onNetworkChanged(false)
            } else {
                //首次链接
                connectionListener?.onConnectStart()
            }
        }
    }

    //处理消息的后台线程
    private inner class SendThread(private val messageQueue: LinkedBlockingQueue<MessageBean>) :
        Runnable {
        /**
         * Waits 20 ms before each take, so at most about fifty messages a second are dispatched.
         * Every handler, and any listener it calls, runs on this one thread in queue order.
         */
        override fun run() {
            while (true) {
                try {
                    Thread.sleep(20)
                    val messageBean = messageQueue.take()
                    val beanRegistry = BeanRegistry.getInstance()
                    // The handler is chosen by message_id; a failed lookup or a handler error
                    // lands in the catch below.
                    val messageHandler =
                        beanRegistry.getMessageHandler(messageBean.message_id)
                    messageHandler.handleMessage(
                        messageBean,
                        channelListener,
                        listener,
                        liveMessageListener
                    )
                } catch (e: Exception) {
                    // Catching here keeps the loop alive after a handler error (one without a message too).
                    channelListener?.onChatMessage(e.message ?: e.toString())
                }
            }
        }
    }

    private inner class ResendThread(private val pendingMap: MutableMap<String, BaseBeanData>) :
        Runnable {
        /**
         * Checks pending requests once a second; an exception from one pass is printed, and the
         * next pass runs a second later.
         */
        override fun run() {
            while (true) {
                Thread.sleep(1000)
                try {
                    checkConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //按处理类返回的状态移除或重发待确认的消息
        fun checkConnection() {
            // The emptiness check runs without the lock, so an entry added just after it waits for
            // the next pass.
            if (pendingMap.isNotEmpty()) {
                var baseBeanData: BaseBeanData?
                synchronized(pendingMap) {
                    val entries = pendingMap.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        baseBeanData = entry.value
                        val messageBison = baseBeanData!!.message_id
                        val beanRegistry = BeanRegistry.getInstance()
                        val messageHandler = beanRegistry.getMessageHandler(messageBison)
                        // The lock is held for the whole walk, including handler calls and
                        // resends, so encodeMessage() callers that track a request wait until the
                        // pass ends. Per entry, REMOVE drops it, RESEND sends it again and WAIT
                        // leaves it for the next pass.
                        when (messageHandler.handleBeanData(
                            baseBeanData!!,
                            channelListener,
                            listener,
                            liveMessageListener
                        )) {
                            RetryState.REMOVE -> entries.remove()
                            // The same bean is serialized again with its original time. With no
                            // socket open nothing is sent, but the entry stays for a later pass.
                            RetryState.RESEND -> webSocket?.send(GsonProvider.getGson().toJson(baseBeanData))
                            RetryState.WAIT -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the state to both listeners, skipping any that has been cleared.
     */
    fun notifyNetworkState(connected: Boolean) {
        channelListener?.onNetWorkStateChange(connected)
        liveMessageListener?.onNetWorkStateChange(connected)
    }

    fun joinRoom(roomId: Int): Boolean {
        // Delegates with isRoom false, so the bean is built as JoinChannelBean(false).
        return joinRoom(roomId, false)
    }

    /**
     * Sends command 1 with the stored user and token, tracked so ResendThread handles it. The
     * roomId parameter shadows the stored room id, which is neither checked nor changed.
     */
    fun joinRoom(roomId: Int, isRoom: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        if (roomId < 0 || isNotLoggedIn) {
            return false
        }
        val joinChannelBean = JoinChannelBean(isRoom)
        joinChannelBean.command = 1
        joinChannelBean.room_id = roomId
        joinChannelBean.send_user_id = sendUserId
        webSocket?.send(encodeMessage(joinChannelBean, token, true))
        return true
    }

    /**
     * Joins a live room (JoinLive). With needReplyRoomId the request is tracked, so the server's
     * JoinLiveRet reply (matched by time) reports the room to the live listener and is resent
     * until it comes.
     */
    fun joinRoomWithFlag(roomId: Int, needReplyRoomId: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        if (roomId < 0 || isNotLoggedIn) {
            return false
        }
        // Always built with true, as in joinRoom(roomId, true); only tracking depends on
        // needReplyRoomId.
        val joinChannelBean = JoinChannelBean(true)
        joinChannelBean.command = 1
        joinChannelBean.room_id = roomId
        joinChannelBean.send_user_id = sendUserId
        webSocket?.send(encodeMessage(joinChannelBean, token, needReplyRoomId))
        return true
    }

    fun joinRoomWithToken(userId: Int, token: String, roomId: Int): Boolean {
        return sendJoinRoomWithToken(userId, token, roomId, false)
    }

    /**
     * Sends command 2 for the given user and token, untracked. Unlike the other join methods, it
     * skips the room id and login checks and reads neither sendUserId nor the stored token.
     */
    fun sendJoinRoomWithToken(
        userId: Int,
        token: String,
        roomId: Int,
        isRoom: Boolean
    ): Boolean {
        if (webSocket == null) {
            return false
        } else {
            // joinPending is cleared as soon as a socket exists, before the request is sent.
            joinPending = false
        }
        val joinChannelBean = JoinChannelBean(isRoom)
        joinChannelBean.command = 2
        joinChannelBean.room_id = roomId
        joinChannelBean.send_user_id = userId
        webSocket?.send(encodeMessage(joinChannelBean, token, false))
        return true
    }

    /**
     * Sent tracked so ResendThread can resend it. With no socket open, the safe call skips
     * encodeMessage(), so nothing is sent or tracked. The id and token are not stored;
     * setSendUserId() and setToken() do that.
     */
    fun login(userId: Int, token: String) {
        val loginBean = LoginBean()
        loginBean.token = token
        loginBean.user_id = userId
        webSocket?.send(encodeMessage(loginBean, token, true))
    }

    /**
     * Clearing the id and token makes isNotLoggedIn true, so room sends and joins return false
     * until both are set again; the socket stays open.
     */
    fun logout() {
        sendUserId = 0
        token = ""
        listener?.onConnected()
    }

    /**
     * True when the user id is zero or negative or the token is empty.
     */
    val isNotLoggedIn: Boolean
        get() = sendUserId <= 0 || TextUtils.isEmpty(token)

    fun sendPing() {
        // Sends the same raw ping text that onMessage uses to answer the server, not an encoded
        // bean.
        webSocket?.send("ping")
    }
}
