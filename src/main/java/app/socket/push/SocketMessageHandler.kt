package app.socket.push

import android.content.Context
import app.chatroom.listener.ConnectionListener
import app.chatroom.listener.SocketListener
import app.game.sheep.GameSheepEvent
import app.ui.CommonControllerHost
import app.signing.GsonProvider
import app.util.AppHelper
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import event.MatchSuccessEvent
import ii.CallStatusEvent
import org.greenrobot.eventbus.EventBus
import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import java.util.concurrent.CopyOnWriteArrayList
import sb.ActivityTracker

/**
 * The app-wide side of the chat socket. start() (GuideActivity) registers the message handlers,
 * listens to ChatSocketClient's session and connection events and opens the connection; each
 * time the socket opens it logs in with the stored user id and token, and a later start (the main
 * screen's, after a sign-in) logs an open socket in when its session is not the signed-in user's.
 * Session events are passed on to the observers added with addObserver.
 */
class SocketMessageHandler private constructor() : SocketListener, ConnectionListener {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SocketMessageHandler() }

        @JvmStatic
        fun getInstance(): SocketMessageHandler = instanceLazy.value

        /** Set when the server pushed a room notice; game panels reload their lists and clear it. */
        @JvmStatic
        @Volatile
        var isRoomNoticeActive: Boolean = false

        /** The unicast type of a video call's word. */
        const val VIDEO_CALL = 20
    }

    private val observers = CopyOnWriteArrayList<SocketListener>()
    private var started = false

    /** The last status code the server reported for this session (1 logged in, 5/6 rejected). */
    @Volatile
    var lastStatus: Int = 0
        private set

    @Synchronized
    fun start(context: Context?) {
        val client = ChatSocketClient.getInstance()
        if (!started) {
            started = true
            client.registerMessageTypes()
            client.setListener(this)
            client.setConnectionListener(this)
        }
        if (!client.isConnected) {
            client.connect()
        } else if (ChatSocketClient.getToken() != AppHelper.getToken()) {
            // open before this user signed in (or for another user): the session logs in as this one
            login()
        }
    }

    fun addObserver(observer: SocketListener) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeObserver(observer: SocketListener) {
        observers.remove(observer)
    }

    /** Logs the socket session in with the app's user, when there is one. */
    fun login() {
        val userId = AppHelper.getUserId()?.toIntOrNull() ?: 0
        val token = AppHelper.getToken() ?: ""
        if (userId > 0 && token.isNotEmpty()) {
            ChatSocketClient.getInstance().login(userId, token)
        }
    }

    // ConnectionListener

    override fun onConnectStart() {
        login()
    }

    override fun onNetworkChanged(isAvailable: Boolean) {
        // A recovered connection needs a new login.
        login()
    }

    override fun onDisconnectError(t: Throwable) {}

    override fun onConnectFailed(t: Throwable) {}

    // SocketListener

    override fun onConnected() {
        observers.forEach { it.onConnected() }
    }

    override fun onTextMessage(message: String) {
        observers.forEach { it.onTextMessage(message) }
    }

    override fun onMessageError(message: String) {
        observers.forEach { it.onMessageError(message) }
    }

    override fun onStatusChanged(statusCode: Int) {
        lastStatus = statusCode
        observers.forEach { it.onStatusChanged(statusCode) }
    }

    override fun onSystemMessage(message: String) {
        observers.forEach { it.onSystemMessage(message) }
    }

    override fun onNotice(message: String) {
        isRoomNoticeActive = true
        observers.forEach { it.onNotice(message) }
    }

    /**
     * A unicast naming a room (its content a MatchInfoBean) is the game match found: the matching screen enters it.
     * One of a duel game (its type: 1 sheep, 2 snake) carries that game's match as it changed: the match screen takes it.
     */
    override fun onUnicastMessage(message: UnicastBean) {
        if (message.type == VIDEO_CALL) return onVideoCall(message.content)
        val match = runCatching { GsonProvider.gson.fromJson(message.content, MatchInfoBean::class.java) }.getOrNull()
        if (!match?.roomId.isNullOrEmpty()) EventBus.getDefault().post(MatchSuccessEvent(match))
        if (message.type == 1 || message.type == 2) runCatching { GsonProvider.gson.fromJson(message.content, GameSheepMatchInfo::class.java) }.getOrNull()
            ?.let { EventBus.getDefault().post(GameSheepEvent(message.type, it)) }
        observers.forEach { it.onUnicastMessage(message) }
    }

    /**
     * A video call's word (a unicast of type VIDEO_CALL holding the call): a call ringing (status 0) is
     * shown to the one called on the screen on top; its later states (1 taken, 2 refused or ended,
     * 3 its time) go to the call's screen as CallStatusEvent.
     */
    private fun onVideoCall(content: String) {
        val call = runCatching { GsonProvider.gson.fromJson(content, VideoChatInfoBean::class.java) }.getOrNull() ?: return
        if (call.status == 0) (ActivityTracker.getInstance().topActivity as? CommonControllerHost)?.commonController?.showVideoChatInvite(call)
        else EventBus.getDefault().post(CallStatusEvent(call))
    }

    override fun onCrystalStructMessage(message: CrystalMessageStructBean) {
        observers.forEach { it.onCrystalStructMessage(message) }
    }
}
