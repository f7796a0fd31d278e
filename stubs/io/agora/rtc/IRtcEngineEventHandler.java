// Stand-in for Agora RTC's IRtcEngineEventHandler (native real-time audio SDK, not available
// here): the callbacks the app overrides, all empty by default, and the value types they carry.
// The stand-in RtcEngine calls them on its own callback thread, as the real engine does.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = 1;
        public static final int CLIENT_ROLE_AUDIENCE = 2;
    }

    public static class ChannelMediaRelayState {
        public static final int RELAY_STATE_IDLE = 0;
        public static final int RELAY_STATE_CONNECTING = 1;
        public static final int RELAY_STATE_RUNNING = 2;
        public static final int RELAY_STATE_FAILURE = 3;
    }

    public static class ChannelMediaRelayEvent {
        public static final int RELAY_EVENT_NETWORK_DISCONNECTED = 0;
        public static final int RELAY_EVENT_NETWORK_CONNECTED = 1;
    }

    /** One speaker in a volume report; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * Holds only the duration and the user count. The SDK's RtcStats also carries byte counts,
     * bitrates, CPU use and more, which do not exist here.
     */
    public static class RtcStats {
        /** Seconds since joining the channel. */
        public int totalDuration;
        public int users;
    }

    /**
     * Has only two of the SDK's local video figures. Frame sizes, encoder rates and the others are
     * not here.
     */
    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int receivedBitrate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int receivedBytes;
    }

    public static class LastmileProbeOneWayResult {
        public int packetLossRate;
        public int voiceJitter;
        public int availableBandwidth;
    }

    public static class LastmileProbeResult {
        public short state;
        public int rtt;
        public LastmileProbeOneWayResult uplinkReport = new LastmileProbeOneWayResult();
        public LastmileProbeOneWayResult downlinkReport = new LastmileProbeOneWayResult();
    }

    public void onWarning(int warn) {}

    public void onError(int err) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onLeaveChannel(RtcStats stats) {}

    public void onClientRoleChanged(int oldRole, int newRole) {}

    public void onLocalUserRegistered(int uid, String userAccount) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onConnectionInterrupted() {}

    public void onConnectionLost() {}

    public void onConnectionBanned() {}

    public void onTokenPrivilegeWillExpire(String token) {}

    public void onRequestToken() {}

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

    public void onAudioRouteChanged(int routing) {}

    public void onAudioMixingStateChanged(int state, int reason) {}

    public void onAudioMixingFinished() {}

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onUserMuteAudio(int uid, boolean muted) {}

    public void onUserMuteVideo(int uid, boolean muted) {}

    public void onUserEnableVideo(int uid, boolean enabled) {}

    public void onUserEnableLocalVideo(int uid, boolean enabled) {}

    public void onRtcStats(RtcStats stats) {}

    public void onLocalVideoStats(LocalVideoStats stats) {}

    public void onRemoteVideoStats(RemoteVideoStats stats) {}

    public void onRemoteAudioStats(RemoteAudioStats stats) {}

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}

    public void onLastmileQuality(int quality) {}

    public void onLastmileProbeResult(LastmileProbeResult result) {}

    public void onChannelMediaRelayStateChanged(int state, int code) {}

    public void onChannelMediaRelayEvent(int code) {}
}
