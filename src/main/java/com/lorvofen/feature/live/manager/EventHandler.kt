package com.lorvofen.feature.live.manager

import io.agora.rtc.IRtcEngineEventHandler

/**
 * A listener of the live engine's events, registered with [AgoraEventHandler.addHandler] (which
 * forwards every engine callback to all of them). Every event has an empty default, so a listener
 * overrides only what it uses.
 */
interface EventHandler {
    fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}
    /** The speakers' volumes without the total; listeners that ignore the total may override this one. */
    fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?) {}
    fun onChannelMediaRelayEvent(code: Int) {}
    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {}
    fun onLastmileQuality(quality: Int) {}
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {}
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {}
    fun onUserEnableVideo(uid: Int, enabled: Boolean) {}
    fun onUserJoined(uid: Int, elapsed: Int) {}
    fun onUserMuteAudio(uid: Int, muted: Boolean) {}
    fun onUserMuteVideo(uid: Int, muted: Boolean) {}
    fun onUserOffline(uid: Int, reason: Int) {}
    fun onWarning(warn: Int) {}
    fun onError(err: Int) {}

    /**
     * The engine callback object this listener wants registered directly with the engine, or null
     * when the forwarded events above are enough.
     */
    fun provideRtcEngineEventHandler(): IRtcEngineEventHandler? = null
}
