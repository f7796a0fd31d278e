package bf;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The app's own RTC event listener. {@link rtc.RtcHolder} forwards the engine's events to every
 * registered callback (see {@code RtcHolder.EventRegistry#addHandler}). Every method has an empty
 * default, so an implementer overrides only what it needs.
 */
public interface RoomEventCallback {
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    default void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    default void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {}

    default void onUserJoined(int uid, int elapsed) {}

    default void onUserOffline(int uid, int reason) {}

    default void onConnectionLost() {}

    default void onConnectionInterrupted() {}

    default void onConnectionBanned() {}

    default void onConnectionStateChanged(int state, int reason) {}

    default void onClientRoleChanged(int oldRole, int newRole) {}

    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {}

    default void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {}

    default void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    default void onFirstRemoteVideoFrame(int uid, int elapsed) {}

    default void onFirstRemoteAudioFrame(int uid, int elapsed) {}

    default void onAudioRouteChanged(int routing) {}

    default void onTokenPrivilegeWillExpire(String token) {}

    default void onRequestToken() {}

    default void onRtcError(int err) {}

    /** Audio mixing state (what = state, status = reason). */
    default void onMusicStateChanged(int what, int status) {}

    /** The mixed music file played to its end. */
    default void onMusicFinished() {}

    /** The channel's connection state changed (channel, local uid, Agora connection state). */
    default void onChannelStateChanged(String channel, int uid, int state) {}

    /** The local user is connected to the channel. */
    default void onChannelConnected(String channel) {}

    /** Seconds spent in the channel, reported with the engine's statistics. */
    default void onTimeElapsed(int elapsed) {}

    /** The room the channel belongs to was closed. */
    default void onRoomClosed() {}
}
