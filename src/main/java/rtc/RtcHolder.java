/*
 * Creates one RTC engine per holder, lazily and under a lock, either in this thread's run() or on
 * the first call that needs it. It keeps the current channel and uid in an EngineConfig.
 * joinChannel and leaveChannel keep that config in step with the engine, and isInChannel answers
 * from the stored channel name. The engine is given one event handler, the registry's dispatcher.
 * For each engine callback, the dispatcher calls the registered engine-style listeners first and
 * then the RoomEventCallback handlers, under the app's callback names. Callers may start the
 * thread and wait on awaitReady, but every engine getter also creates the engine itself when it
 * does not exist yet.
 */
package rtc;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import bf.EngineConfig;
import bf.RoomEventCallback;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * Holds the one RTC engine of the app (created by BaseApplication.getAppManager()): a worker thread
 * that creates the engine, the channel settings ({@link EngineConfig}) and the registry through which
 * the engine's events reach the app's own handlers.
 */
public class RtcHolder extends Thread {
    /** Folder the engine writes its log file into (read by the network test to attach the log). */
    public static String agoraLogPath = "";

    private final Context context;
    private final EngineConfig config = new EngineConfig();
    private final EventRegistry eventRegistry = new EventRegistry();
    /**
     * Counted down once, after run() has created the engine; awaitReady waits on it.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    /**
     * volatile because run() may create the engine on this thread while leaveChannel reads the
     * field without taking the lock. All creation goes through the synchronized ensureEngine.
     */
    private volatile RtcEngine rtcEngine;

    public RtcHolder(Context context) {
        super("RtcHolder");
        // Prefers the application context, so holding it here does not keep an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files folder is then used so the path is never built on null.
        File logDir = this.context.getExternalFilesDir(null);
        if (logDir == null) logDir = this.context.getFilesDir();
        // Overwrites the static value each time a holder is constructed; the value is the full
        // path of agora-rtc.log itself.
        agoraLogPath = new File(logDir, "agora-rtc.log").getAbsolutePath();
    }

    @Override
    public void run() {
        // If creation throws, countDown is never reached, and awaitReady returns only after its
        // timeout.
        ensureEngine();
        ready.countDown();
    }

    /** Waits (at most a few seconds) until the worker thread has created the engine. */
    public void awaitReady() {
        try {
            // Gives up after 5 seconds without reporting it, and restores the interrupt flag if
            // interrupted. Callers cannot assume the engine exists afterwards, but getRtcEngine
            // creates it on demand.
            ready.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * synchronized so that run() and a caller on another thread cannot both see null and create
     * two engines.
     */
    private synchronized RtcEngine ensureEngine() {
        if (rtcEngine == null) {
            // The app id is issued by the RTC service; locally the package name identifies the app.
            rtcEngine = RtcEngine.create(context, context.getPackageName(), eventRegistry.dispatcher);
        }
        return rtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return ensureEngine();
    }

    public RtcEngine getEngine() {
        return ensureEngine();
    }

    public EngineConfig getEngineConfig() {
        return config;
    }

    public EngineConfig getConfig() {
        return config;
    }

    public EventRegistry getEventRegistry() {
        return eventRegistry;
    }

    /** The same registry, as the music manager names it. */
    public EventRegistry getRtcEventDispatcher() {
        return eventRegistry;
    }

    /**
     * Joins the channel as the given uid; the events of the join (onJoinChannelSuccess ...) reach the
     * handlers registered in {@link #getEventRegistry()}.
     */
    public int joinChannel(String channelName, int uid, String token) {
        // An empty or null channel name returns -1 without creating the engine or changing the
        // config.
        if (TextUtils.isEmpty(channelName)) return -1;
        RtcEngine engine = ensureEngine();
        // Switching channels leaves the old one first, and rejoining the same name skips the
        // leave. Example: while in "a", joining "b" calls leaveChannel and then joins "b"; joining
        // "a" while in "a" only calls joinChannel again.
        if (!TextUtils.isEmpty(config.getChannelName()) && !TextUtils.equals(config.getChannelName(), channelName)) {
            engine.leaveChannel();
        }
        // The config records the channel and uid before the engine's joinChannel runs, whatever
        // that call returns; the engine's result is passed back unchanged.
        config.setChannelName(channelName);
        config.setUid(uid);
        // Passes an empty string as the optional info argument.
        return engine.joinChannel(token, channelName, "", uid);
    }

    /** Leaves the channel if it is the current one. */
    public void leaveChannel(String channelName) {
        // Ignores names that are empty or differ from the stored channel, so leaving an old
        // channel cannot drop the current one.
        if (TextUtils.isEmpty(channelName) || !TextUtils.equals(channelName, config.getChannelName())) return;
        // Reads the field directly instead of calling ensureEngine, so leaving never creates an
        // engine; the config is reset even when no engine exists.
        RtcEngine engine = rtcEngine;
        if (engine != null) engine.leaveChannel();
        config.reset();
    }

    /** Leaves whatever channel is joined. */
    public void leaveChannel() {
        // Uses the stored name, so this does nothing when no channel is stored.
        leaveChannel(config.getChannelName());
    }

    public boolean isInChannel() {
        return !TextUtils.isEmpty(config.getChannelName());
    }

    /**
     * The app's listeners of engine events: engine-style handlers ({@link IRtcEngineEventHandler}) and
     * the app's {@link RoomEventCallback}s. One dispatcher handler is given to the engine and forwards
     * every event to both lists.
     */
    public static class EventRegistry {
        /**
         * Copy-on-write lists let the engine's callback thread iterate while other threads add or
         * remove entries; a change made during a dispatch takes effect from the next event.
         */
        private final List<IRtcEngineEventHandler> listeners = new CopyOnWriteArrayList<>();
        private final List<RoomEventCallback> handlers = new CopyOnWriteArrayList<>();
        /**
         * Holds the uids already reported through onFirstRemoteAudioFrame. A uid is removed when
         * that user goes offline, and the whole set is cleared when the channel is left.
         */
        private final Set<Integer> audioStarted = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

        public void addListener(IRtcEngineEventHandler listener) {
            // Null listeners and listeners already registered (by equals) are ignored, so one
            // listener is called at most once per event; addHandler follows the same rule.
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        public void removeListener(IRtcEngineEventHandler listener) {
            listeners.remove(listener);
        }

        public void addHandler(RoomEventCallback handler) {
            if (handler != null && !handlers.contains(handler)) handlers.add(handler);
        }

        public void removeHandler(RoomEventCallback handler) {
            handlers.remove(handler);
        }

        public void addCallback(RoomEventCallback callback) {
            addHandler(callback);
        }

        public void removeCallback(RoomEventCallback callback) {
            removeHandler(callback);
        }

        /**
         * The handler passed to RtcEngine.create. For each event it calls all listeners first,
         * then all handlers, each list in registration order. Events not overridden here reach
         * neither list.
         */
        final IRtcEngineEventHandler dispatcher = new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                for (IRtcEngineEventHandler h : listeners) h.onJoinChannelSuccess(channel, uid, elapsed);
                for (RoomEventCallback h : handlers) {
                    // Handlers get onChannelConnected right after onJoinChannelSuccess for the
                    // same channel; a rejoin does not send it.
                    h.onJoinChannelSuccess(channel, uid, elapsed);
                    h.onChannelConnected(channel);
                }
            }

            @Override
            public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                for (IRtcEngineEventHandler h : listeners) h.onRejoinChannelSuccess(channel, uid, elapsed);
                for (RoomEventCallback h : handlers) h.onRejoinChannelSuccess(channel, uid, elapsed);
            }

            @Override
            public void onLeaveChannel(RtcStats stats) {
                // Cleared before anyone is notified, so that after a rejoin each remote user's
                // first decoded audio is reported again.
                audioStarted.clear();
                for (IRtcEngineEventHandler h : listeners) h.onLeaveChannel(stats);
                for (RoomEventCallback h : handlers) {
                    h.onLeaveChannel(stats);
                    // Handlers also get the call's total duration from the final stats; with null
                    // stats they get only onLeaveChannel.
                    if (stats != null) h.onTimeElapsed(stats.totalDuration);
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                for (IRtcEngineEventHandler h : listeners) h.onUserJoined(uid, elapsed);
                for (RoomEventCallback h : handlers) h.onUserJoined(uid, elapsed);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // Removing the uid lets a user who comes back be reported again by
                // onFirstRemoteAudioFrame.
                audioStarted.remove(uid);
                for (IRtcEngineEventHandler h : listeners) h.onUserOffline(uid, reason);
                for (RoomEventCallback h : handlers) h.onUserOffline(uid, reason);
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                for (IRtcEngineEventHandler h : listeners) h.onConnectionStateChanged(state, reason);
                for (RoomEventCallback h : handlers) h.onConnectionStateChanged(state, reason);
            }

            @Override
            public void onConnectionInterrupted() {
                for (IRtcEngineEventHandler h : listeners) h.onConnectionInterrupted();
                for (RoomEventCallback h : handlers) h.onConnectionInterrupted();
            }

            @Override
            public void onConnectionLost() {
                for (IRtcEngineEventHandler h : listeners) h.onConnectionLost();
                for (RoomEventCallback h : handlers) h.onConnectionLost();
            }

            @Override
            public void onConnectionBanned() {
                for (IRtcEngineEventHandler h : listeners) h.onConnectionBanned();
                for (RoomEventCallback h : handlers) h.onConnectionBanned();
            }

            @Override
            public void onClientRoleChanged(int oldRole, int newRole) {
                for (IRtcEngineEventHandler h : listeners) h.onClientRoleChanged(oldRole, newRole);
                for (RoomEventCallback h : handlers) h.onClientRoleChanged(oldRole, newRole);
            }

            @Override
            public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                for (IRtcEngineEventHandler h : listeners) h.onNetworkQuality(uid, txQuality, rxQuality);
                for (RoomEventCallback h : handlers) h.onNetworkQuality(uid, txQuality, rxQuality);
            }

            @Override
            public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                for (IRtcEngineEventHandler h : listeners) h.onAudioVolumeIndication(speakers, totalVolume);
                for (RoomEventCallback h : handlers) h.onAudioVolumeIndication(speakers, totalVolume);
            }

            @Override
            public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                for (IRtcEngineEventHandler h : listeners) h.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                for (RoomEventCallback h : handlers) h.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            }

            @Override
            public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
                for (IRtcEngineEventHandler h : listeners) h.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                // Handlers receive no width or height.
                for (RoomEventCallback h : handlers) h.onFirstRemoteVideoFrame(uid, elapsed);
            }

            @Override
            public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
                // Handlers get no state changes here, only a first-frame notice. add returns false
                // for a uid already in the set, so state 2 arriving twice for uid 42 is reported
                // once, and again only after that uid goes offline or the channel is left.
                for (IRtcEngineEventHandler h : listeners) h.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                // REMOTE_AUDIO_STATE_DECODING (2) = the first audio frame was decoded
                if (state == 2 && audioStarted.add(uid)) for (RoomEventCallback h : handlers) h.onFirstRemoteAudioFrame(uid, elapsed);
            }

            @Override
            public void onAudioRouteChanged(int routing) {
                for (IRtcEngineEventHandler h : listeners) h.onAudioRouteChanged(routing);
                for (RoomEventCallback h : handlers) h.onAudioRouteChanged(routing);
            }

            @Override
            public void onTokenPrivilegeWillExpire(String token) {
                for (IRtcEngineEventHandler h : listeners) h.onTokenPrivilegeWillExpire(token);
                for (RoomEventCallback h : handlers) h.onTokenPrivilegeWillExpire(token);
            }

            @Override
            public void onRequestToken() {
                for (IRtcEngineEventHandler h : listeners) h.onRequestToken();
                for (RoomEventCallback h : handlers) h.onRequestToken();
            }

            @Override
            public void onError(int err) {
                for (IRtcEngineEventHandler h : listeners) h.onError(err);
                // Handlers use different names from the engine: onError becomes onRtcError, and
                // the audio mixing events below become onMusicStateChanged and onMusicFinished.
                for (RoomEventCallback h : handlers) h.onRtcError(err);
            }

            @Override
            public void onAudioMixingStateChanged(int state, int reason) {
                for (IRtcEngineEventHandler h : listeners) h.onAudioMixingStateChanged(state, reason);
                for (RoomEventCallback h : handlers) h.onMusicStateChanged(state, reason);
            }

            @Override
            public void onAudioMixingFinished() {
                for (IRtcEngineEventHandler h : listeners) h.onAudioMixingFinished();
                for (RoomEventCallback h : handlers) h.onMusicFinished();
            }

            @Override
            public void onRtcStats(RtcStats stats) {
                for (IRtcEngineEventHandler h : listeners) h.onRtcStats(stats);
                // Listeners get the stats even when they are null. Handlers get only the total
                // duration, and nothing for null stats, so onTimeElapsed arrives on each stats
                // report and once more on leaving.
                if (stats != null) for (RoomEventCallback h : handlers) h.onTimeElapsed(stats.totalDuration);
            }
        };
    }
}
