/*
 * Joins and leaves a voice channel on a shared engine and mutes or unmutes the local user there.
 * joinChannel first leaves any prior channel. It then registers the private event handler with the
 * app-wide registry, records the channel name, configures the engine and joins with the current
 * user's numeric id. leaveChannel unregisters the handler and leaves the channel only while the
 * recorded name still matches the shared config. The handler reapplies the mute state on join and
 * peer events, and the lifecycle hook releases everything on ON_DESTROY, after which joins are
 * ignored.
 */
package app.rtc

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.common.base.BaseApplication
import io.agora.rtc.RtcEngine
import bf.EngineConfig
import rtcengine.RtcEventHandler
import rtc.RtcHolder
import toast.ToastUtils

class RtcChannelController(lifecycleOwner: LifecycleOwner?) : LifecycleEventObserver {
    private var muted = false
    private var channelName = ""
    private var audioConfigured = false
    /**
     * release sets this to null, and joinChannel checks it, so a released controller never
     * rejoins.
     */
    private var eventHandler: RtcEventHandler? = object : RtcEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            ToastUtils.log(TAG, "onJoinChannelSuccess")
            // After joining, an unmuted user is switched to broadcaster and unmuted. A muted one
            // keeps the audience role that configureEngine set.
            if (!isMuted()) {
                setMuted(false)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            ToastUtils.log(TAG, "onUserJoined")
            // A newcomer's audio stream is heard only while this user is not muted.
            getEngine()?.muteRemoteAudioStream(uid, isMuted())
        }

        override fun onUserOffline(uid: Int, elapsed: Int) {
            ToastUtils.log(TAG, "onUserOffline")
            getEngine()?.muteRemoteAudioStream(uid, true)
        }
    }

    private val rtcConfig: EngineConfig?
        get() {
            return BaseApplication.getInstance().getAppManager().config
        }

    private val rtcService: RtcHolder?
        get() {
            return BaseApplication.getInstance().getAppManager()
        }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun isMuted() = muted

    private fun getEngine(): RtcEngine? {
        return BaseApplication.getInstance().getAppManager().getRtcEngine()
    }

    private fun configureEngine() {
        // client role 2 = audience
        getEngine()?.setClientRole(2)

        // The audio settings below run once per controller; later joins only reset the role to
        // audience above.
        if (audioConfigured) return
        audioConfigured = true

        val audioEngine = getEngine() ?: return
        if (ChatRoomManager.getInstance().isLocalAudioEnabled) {
            audioEngine.enableLocalAudio(true)
        }
        audioEngine.setDefaultMuteAllRemoteAudioStreams(false)
        audioEngine.adjustRecordingSignalVolume(100)
        audioEngine.setClientRole(2)
        audioEngine.enableAudioVolumeIndication(1200, 3, false)
        audioEngine.setParameters("{\"che.audio.SL.outStereo\":false}")
        audioEngine.setAudioProfile(2, 1)
    }

    fun setMuted(value: Boolean) {
        val channelName = rtcConfig?.channelName ?: return
        // Acts only on the channel this controller joined. If the shared config names another
        // channel, the call does nothing and muted stays unchanged.
        if (!TextUtils.equals(this.channelName, channelName)) return

        val engine = getEngine() ?: return

        // muted users become audience (2), others broadcaster (1)
        engine.setClientRole(if (value) 2 else 1)
        getEngine()?.muteLocalAudioStream(value)
        getEngine()?.muteAllRemoteAudioStreams(value)
        muted = value
    }

    fun release() {
        // A second call returns here without leaving the channel again.
        val eventHandler = eventHandler ?: return
        leaveChannel()
        this.eventHandler = null
    }

    fun joinChannel(channelName: String?, token: String?) {
        leaveChannel()
        val eventHandler = eventHandler
        // This is checked after leaveChannel, so invalid arguments still drop the previous
        // channel.
        if (channelName.isNullOrEmpty() || token.isNullOrEmpty() || eventHandler == null) return
        rtcService?.eventRegistry?.addListener(eventHandler)
        this.channelName = channelName
        LiveRoomLauncher.leaveCurrentRoom()
        configureEngine()
        val conf = rtcConfig
        if (conf != null) {
            conf.uid = StringFormats.parseIntSafe(AppHelper.getUserId())
            rtcService?.joinChannel(channelName, conf.uid, token)
        }
    }

    fun leaveChannel() {
        val eventHandler = eventHandler
        if (eventHandler != null) {
            rtcService?.eventRegistry?.removeListener(eventHandler)
        }

        // channelName starts empty, so nothing is left unless a join recorded the config's current
        // name; a channel joined by other code is left alone.
        val isEqual = TextUtils.equals(channelName, rtcConfig?.channelName)
        if (isEqual) {
            val channel = rtcConfig?.channelName ?: return
            rtcService?.leaveChannel(channel)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Removing the observer before release means no further lifecycle events reach
                // this controller.
                source.lifecycle.removeObserver(this)
                release()
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "RtcChannelController"
    }
}
