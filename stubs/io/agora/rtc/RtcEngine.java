// Stand-in for Agora RTC's RtcEngine (native real-time audio/video, not available here): keeps the
// channel, role, mute, volume, video and music-mixing state the app sets, and calls the app's
// IRtcEngineEventHandler back on its own callback thread (join success with the local uid, leave,
// role change, mixing state, and every two seconds in a channel the call's stats with the time since
// joining). No audio or video is captured, sent or received, and no remote user ever joins.
package io.agora.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RtcEngine {
    private static final Random UIDS = new Random();

    private final Context context;
    private final String appId;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine-callbacks");
        t.setDaemon(true);
        return t;
    });
    private final ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine-stats");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> statsReports;

    // channel
    private String channelName;
    private int localUid;
    private long joinedAt;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private ChannelMediaOptions mediaOptions;

    // audio
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private boolean defaultMuteAllRemoteAudio;
    private final Set<Integer> mutedRemoteAudio = new HashSet<>();
    private int recordingSignalVolume = 100;
    private int volumeIndicationInterval;
    private int volumeIndicationSmooth;
    private boolean volumeIndicationVad;
    private int audioProfile;
    private int audioScenario;
    private final List<String> parameters = new CopyOnWriteArrayList<>();

    // music mixing
    private String mixingPath;
    private int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    private int mixingVolume = 100;
    /** Playback position (ms) of the mixed file, as last set; the file is not played, so it does not advance. */
    private int mixingPosition;
    private final IAudioEffectManager effectManager = (id, path, loops, pitch, pan, gain, publish) ->
            TextUtils.isEmpty(path) ? -Constants.ERR_INVALID_ARGUMENT : 0;

    // video
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localVideoMuted;
    private boolean allRemoteVideoMuted;
    private final Set<Integer> mutedRemoteVideo = new HashSet<>();
    private boolean previewing;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final Map<Integer, Integer> remoteRenderModes = new HashMap<>();
    private int localRenderMode = Constants.RENDER_MODE_HIDDEN;
    private VideoEncoderConfiguration encoderConfiguration;
    private CameraCapturerConfiguration cameraConfiguration;
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private boolean relaying;

    private RtcEngine(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** Creates an engine; the handler (may be null) receives the engine's events. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RtcEngine.create needs a context and an app id");
        }
        RtcEngine engine = new RtcEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
        engine.addHandler(handler);
        return engine;
    }

    /** A plain SurfaceView for the app to place; nothing is rendered into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return context == null ? null : new SurfaceView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void fire(IRtcEngineEventHandler h);
    }

    private void post(Event event) {
        callbacks.execute(() -> {
            for (IRtcEngineEventHandler h : handlers) event.fire(h);
        });
    }

    private synchronized boolean inChannel() {
        return channelName != null;
    }

    private int elapsedMs() {
        return joinedAt == 0 ? 0 : (int) (System.currentTimeMillis() - joinedAt);
    }

    // ---- channel ----

    public synchronized int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        int old = clientRole;
        clientRole = role;
        if (old != role && inChannel()) post(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        return joinChannel(token, channelName, optionalInfo, uid, new ChannelMediaOptions());
    }

    /**
     * Joins at once (there is no server): onJoinChannelSuccess(channel, uid, elapsed) follows on the
     * callback thread with the local uid (the given one, or an assigned one when 0).
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid, ChannelMediaOptions options) {
        // The token is never checked, so any token, empty or expired, joins. The SDK sends it to
        // the server, which rejects a bad one. Here onTokenPrivilegeWillExpire and onRequestToken
        // are never called.
        if (TextUtils.isEmpty(channelName)) return -Constants.ERR_INVALID_ARGUMENT;
        if (this.channelName != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        final String channel = channelName;
        // An assigned uid runs from 1 to Integer.MAX_VALUE - 1, so it is never 0 or negative. The
        // SDK assigns uids on its server from the unsigned 32-bit range, so there a Java int uid
        // can come back negative.
        final int localUid = uid != 0 ? uid : 1 + UIDS.nextInt(Integer.MAX_VALUE - 1);
        this.channelName = channel;
        this.localUid = localUid;
        this.mediaOptions = options;
        this.joinedAt = System.currentTimeMillis();
        // elapsed is fixed at 0 here because the join is immediate. The SDK passes the
        // milliseconds from the joinChannel call to this event.
        post(h -> h.onJoinChannelSuccess(channel, localUid, 0));
        statsReports = ticks.scheduleAtFixedRate(this::reportStats, 2, 2, TimeUnit.SECONDS);
        return 0;
    }

    /** The call's stats as the engine reports them every two seconds while in a channel. */
    private synchronized void reportStats() {
        if (channelName == null) return;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsedMs() / 1000;
        stats.users = 1;
        post(h -> h.onRtcStats(stats));
    }

    /** Leaves the current channel; onLeaveChannel follows on the callback thread. */
    public synchronized int leaveChannel() {
        if (channelName == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsedMs() / 1000;
        stats.users = 1;
        if (statsReports != null) statsReports.cancel(false);
        statsReports = null;
        channelName = null;
        localUid = 0;
        joinedAt = 0;
        relaying = false;
        mutedRemoteAudio.clear();
        mutedRemoteVideo.clear();
        remoteCanvases.clear();
        post(h -> h.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int setParameters(String parameters) {
        // Each string is only kept in a list and changes nothing in this stub, whereas the SDK
        // applies the JSON settings it is given.
        if (parameters == null) return -Constants.ERR_INVALID_ARGUMENT;
        this.parameters.add(parameters);
        return 0;
    }

    // ---- audio ----

    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemoteAudio.add(uid); else mutedRemoteAudio.remove(uid);
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public synchronized int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        defaultMuteAllRemoteAudio = muted;
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        recordingSignalVolume = volume;
        return 0;
    }

    /** Stores the report settings; with no audio processed no volume reports are sent. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        volumeIndicationSmooth = smooth;
        volumeIndicationVad = reportVad;
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effectManager;
    }

    // ---- music mixing: state only, the file is not read ----

    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        // The file is never opened, so a missing or unreadable path still reports PLAYING, where
        // the SDK reports the FAILED state. Because nothing plays through, cycle is ignored and
        // onAudioMixingFinished never comes.
        if (TextUtils.isEmpty(filePath)) return -Constants.ERR_INVALID_ARGUMENT;
        mixingPath = filePath;
        mixingPosition = 0;
        setMixingState(Constants.AUDIO_MIXING_STATE_PLAYING);
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) return -Constants.ERR_NOT_READY;
        setMixingState(Constants.AUDIO_MIXING_STATE_PAUSED);
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) return -Constants.ERR_NOT_READY;
        setMixingState(Constants.AUDIO_MIXING_STATE_PLAYING);
        return 0;
    }

    public synchronized int stopAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_STOPPED) {
            mixingPath = null;
            mixingPosition = 0;
            setMixingState(Constants.AUDIO_MIXING_STATE_STOPPED);
        }
        return 0;
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return -Constants.ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return 0;
    }

    /** Length (ms) of the mixed file; the file is not read, so it is unknown: 0. */
    public synchronized int getAudioMixingDuration() {
        return 0;
    }

    /** The position last set with setAudioMixingPosition (0 after a start or stop). */
    public synchronized int getAudioMixingCurrentPosition() {
        return mixingState == Constants.AUDIO_MIXING_STATE_STOPPED ? 0 : mixingPosition;
    }

    public synchronized int setAudioMixingPosition(int pos) {
        if (pos < 0) return -Constants.ERR_INVALID_ARGUMENT;
        if (mixingState == Constants.AUDIO_MIXING_STATE_STOPPED) return -Constants.ERR_NOT_READY;
        mixingPosition = pos;
        return 0;
    }

    private void setMixingState(int state) {
        mixingState = state;
        post(h -> h.onAudioMixingStateChanged(state, 0));
    }

    // ---- video: state only, nothing is captured or drawn ----

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        if (muted) mutedRemoteVideo.add(uid); else mutedRemoteVideo.remove(uid);
        return 0;
    }

    public synchronized int muteAllRemoteVideoStreams(boolean muted) {
        allRemoteVideoMuted = muted;
        return 0;
    }

    public synchronized int startPreview() {
        previewing = true;
        return 0;
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            remoteCanvases.clear();
        } else if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public synchronized int setLocalRenderMode(int renderMode, int mirrorMode) {
        // mirrorMode is ignored in this stub, as it is in setRemoteRenderMode; the SDK mirrors the
        // view according to it.
        localRenderMode = renderMode;
        return 0;
    }

    public synchronized int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        remoteRenderModes.put(uid, renderMode);
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) return -Constants.ERR_INVALID_ARGUMENT;
        encoderConfiguration = config;
        return 0;
    }

    public synchronized int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        if (config == null) return -Constants.ERR_INVALID_ARGUMENT;
        cameraConfiguration = config;
        if (config.cameraDirection != null) {
            frontCamera = config.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        }
        return 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    // ---- cross-channel relay: a remote service; it is never reached ----

    /** Reports connecting, then failure (no server answers); returns 0 as the call itself is accepted. */
    public synchronized int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (config == null) return -Constants.ERR_INVALID_ARGUMENT;
        if (channelName == null) return -Constants.ERR_REFUSED;
        relaying = true;
        post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_CONNECTING, Constants.RELAY_OK));
        post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_FAILURE, Constants.RELAY_ERROR_SERVER_NO_RESPONSE));
        return 0;
    }

    public synchronized int stopChannelMediaRelay() {
        boolean was = relaying;
        relaying = false;
        if (was) post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, Constants.RELAY_OK));
        return 0;
    }
}
