/*
 * Acts as the single Agora RTC engine callback and fans each overridden event out to a list of
 * EventHandler listeners, in the order they were added. Components join with addHandler and leave
 * with removeHandler, and between those calls they receive every forwarded event. Callbacks not
 * overridden here run only the base class code and reach no registered handler.
 */
package com.lorvofen.feature.live.manager

import io.agora.rtc.IRtcEngineEventHandler

class AgoraEventHandler : IRtcEngineEventHandler() {
    /**
     * An ordered list; addHandler keeps duplicates out, so each registered handler gets each
     * forwarded event once.
     */
    private val mHandler = arrayListOf<EventHandler>()

    /**
     * Adding a handler already in the list (by equals) does nothing, so repeated registration is
     * harmless, and the handler keeps the position where it was first added.
     */
    fun addHandler(handler: EventHandler) {
        if (!mHandler.contains(handler)) {
            mHandler.add(handler)
        }
    }

    /**
     * speakers may be null and is passed on unchanged, so every handler must cope with a null
     * array.
     */
    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        mHandler.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        mHandler.forEach { it.onChannelMediaRelayEvent(code) }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        mHandler.forEach { it.onChannelMediaRelayStateChanged(state, code) }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        mHandler.forEach { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }
    }

    /**
     * The channel name, uid and elapsed time are handed to every handler exactly as the engine
     * reported them, one handler after another.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        mHandler.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onLastmileProbeResult(result: LastmileProbeResult) {
        mHandler.forEach { it.onLastmileProbeResult(result) }
    }

    override fun onLastmileQuality(quality: Int) {
        mHandler.forEach { it.onLastmileQuality(quality) }
    }

    override fun onLeaveChannel(stats: RtcStats) {
        mHandler.forEach { it.onLeaveChannel(stats) }
    }

    override fun onLocalVideoStats(stats: LocalVideoStats) {
        mHandler.forEach { it.onLocalVideoStats(stats) }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        mHandler.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        // This override and the other four that call super first run the base implementation and
        // then forward. All the remaining overrides forward only.
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        mHandler.forEach { it.onRemoteAudioStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats) {
        mHandler.forEach { it.onRemoteAudioStats(stats) }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        mHandler.forEach { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        mHandler.forEach { it.onRemoteVideoStats(stats) }
    }

    override fun onRtcStats(stats: RtcStats) {
        mHandler.forEach { it.onRtcStats(stats) }
    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableLocalVideo(uid, enabled)
        mHandler.forEach { it.onUserEnableLocalVideo(uid, enabled) }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableVideo(uid, enabled)
        mHandler.forEach { it.onUserEnableVideo(uid, enabled) }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        mHandler.forEach { it.onUserJoined(uid, elapsed) }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        super.onUserMuteAudio(uid, muted)
        mHandler.forEach { it.onUserMuteAudio(uid, muted) }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        super.onUserMuteVideo(uid, muted)
        mHandler.forEach { it.onUserMuteVideo(uid, muted) }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        mHandler.forEach { it.onUserOffline(uid, reason) }
    }

    /**
     * Removing a handler that is not in the list has no effect. After removal, the handler
     * receives no further events from this dispatcher.
     */
    fun removeHandler(handler: EventHandler) {
        mHandler.remove(handler)
    }
}
