/*
 * Drives an Agora RtcEngine for one live room. It loads the mirror and resolution indices from
 * preferences into LiveConfig, joins and leaves the channel, switches between broadcaster and
 * audience, and binds local or remote video to SurfaceViews placed in a ViewGroup. initConfig must
 * run before joinChannel, because it registers the shared event handler that carries events to the
 * listeners; leaveChannel unregisters it again. Mic linking reuses the broadcast methods with
 * local video off and only switches audio around them.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.content.SharedPreferences
import android.view.SurfaceView
import android.view.ViewGroup
import com.lorvofen.feature.live.bean.Beauty
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas

/**
 * @Description: 直播管理
 */
class AgoraLiveManager(back: IChatLiveCallBack?) : BaseLiveManager(back) {

    /**
     * Single handler registered with the engine; listeners passed to addHandler are kept in it.
     */
    private val mEventHandler = AgoraEventHandler()

    override fun initConfig(context: Context) {
        mRtcEngine?.addHandler(mEventHandler)

        val pref: SharedPreferences = PrefManager.getPreferences(context)
        // These indices are later used directly as positions in LiveConfig's arrays, so each
        // stored value must stay in range, and the mirror ones must be 0 to 2.
        LiveConfig.videoDimenIndex =  pref.getInt(LiveConfig.PREF_RESOLUTION_IDX, LiveConfig.DEFAULT_PROFILE_IDX);
        LiveConfig.mirrorLocalIndex = pref.getInt(LiveConfig.PREF_MIRROR_LOCAL, 0)
        LiveConfig.mirrorRemoteIndex = pref.getInt(LiveConfig.PREF_MIRROR_REMOTE, 0)
        LiveConfig.mirrorEncodeIndex = pref.getInt(LiveConfig.PREF_MIRROR_ENCODE, 0)
        mRtcEngine?.adjustRecordingSignalVolume(100)
    }

    override fun initBeauty(config: Beauty) {
        mRtcEngine?.setBeautyEffectOptions(
            true, BeautyOptions(
                BeautyOptions.LIGHTENING_CONTRAST_NORMAL,
                config.lightening,
                config.smoothness,
                config.redness,
                config.sharpness
            )
        )
    }

    override fun renderRtcView(
        group: ViewGroup?,
        uid: String?,
        isLocal: Boolean
    ): SurfaceView? {
        var surface: SurfaceView? = null
        group?.let {
            // A null or non-numeric uid becomes 0, so "abc" gives 0. The surface goes in at index
            // 0 with match-parent size, so it sits under the group's other children.
            surface = prepareRtcVideo(it.context, uid?.toIntOrNull() ?: 0, isLocal) ?: return null
            it.addView(surface, 0, ViewGroup.LayoutParams(-1, -1))
        }
        return surface
    }

    /** The engine handlers the listeners provide, registered with the engine while they listen. */
    private val mProvidedHandlers = HashMap<EventHandler, IRtcEngineEventHandler>()

    override fun addHandler(eventHandler: EventHandler) {
        mEventHandler.addHandler(eventHandler)
        // getOrPut keeps the first handler a listener provided, so removeHandler unregisters that
        // same instance even if the listener was added twice.
        eventHandler.provideRtcEngineEventHandler()?.let { mRtcEngine?.addHandler(mProvidedHandlers.getOrPut(eventHandler) { it }) }
    }

    override fun removeHandler(eventHandler: EventHandler) {
        mEventHandler.removeHandler(eventHandler)
        // Only a handler recorded when the listener was added is unregistered from the engine. A
        // listener that provided none is only taken out of the shared handler.
        mProvidedHandlers.remove(eventHandler)?.let { mRtcEngine?.removeHandler(it) }
    }

    override fun removeRtcView(
        group: ViewGroup?,
        uid: String?,
        isLocal: Boolean
    ) {
        removeRtcVideo(uid?.toIntOrNull() ?: 0, isLocal)
        // Clears every child of the group, not only the video surface.
        group?.removeAllViews()
    }

    override fun getClientRole(): Int {
        // Role 1 maps to broadcaster (1). Anything else, including a missing model, yields 2, so a
        // clientRole of 0 gives 2.
        return if (mLiveViewModel?.mLiveInfo?.clientRole == 1) 1 else 2
    }

    override fun isBroadcaster(): Boolean {
        return mLiveViewModel?.mLiveInfo?.clientRole == 1
    }

    override fun setClientRole(asBroadcaster: Boolean) {
        if (asBroadcaster) {
            mRtcEngine?.setClientRole(LiveConfig.CLIENT_ROLE_BROADCASTER)
        } else {
            mRtcEngine?.setClientRole(LiveConfig.CLIENT_ROLE_AUDIENCE)
        }
    }

    override fun joinChannel(token: String?, channelName: String?, uid: String?) {
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine?.enableVideo()

        val options = ChannelMediaOptions()
        // With automatic subscription off, no remote audio or video is received on joining.
        // Streams are taken up per uid, as broadMuteUidInfo does when it unmutes them.
        options.autoSubscribeAudio = false
        options.autoSubscribeVideo = false
        // Passes an empty string for the optional info, and 0 for a null or non-numeric uid.
        mRtcEngine?.joinChannel(token, channelName, "", uid?.toIntOrNull() ?: 0, options)
    }

    override fun leaveChannel() {
        // Switches to audience before leaving. Removing the shared handler means later events
        // reach no listener until initConfig adds it again.
        setClientRole(false)
        mRtcEngine?.removeHandler(mEventHandler)
        mRtcEngine?.leaveChannel()
    }

    override fun startConnectMic(group: ViewGroup?) {
        // Audio capture is enabled before the role switch and unmuted after it. startBroadcast is
        // told to keep local video off, so the linked mic sends voice only.
        mRtcEngine?.enableLocalAudio(true)
        startBroadcast(group, false)
        mRtcEngine?.muteLocalAudioStream(false)
    }

    override fun stopConnectMic(group: ViewGroup?) {
        stopBroadcast(group)
        // The role goes back to audience and the local view is removed before the local audio is
        // muted.
        mRtcEngine?.muteLocalAudioStream(true)
    }

    override fun startBroadcast(
        group: ViewGroup?,
        enableLocalVideo: Boolean
    ) {
        setClientRole(true)
        if (enableLocalVideo) {
            mRtcEngine?.enableLocalVideo(true)
            // The local preview always uses uid "0", and stopBroadcast passes the same value to
            // removeRtcView.
            renderRtcView(group, "0", true)
        } else {
            mRtcEngine?.enableLocalVideo(false)
        }
    }

    override fun stopBroadcast(group: ViewGroup?) {
        setClientRole(false)
        mRtcEngine?.enableLocalVideo(false)
        removeRtcView(group,"0",true)
    }

    private fun prepareRtcVideo(
        ctx: Context?,
        uid: Int,
        isLocal: Boolean
    ): SurfaceView? {
        val surface = RtcEngine.CreateRendererView(ctx)
        if (isLocal) {
            // The local canvas uses uid 0 and the mirror mode chosen by mirrorLocalIndex, so index
            // 1 gives VIDEO_MIRROR_MODE_ENABLED. Hidden render mode fills the view and crops the
            // overflow.
            mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    surface,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    0,
                    LiveConfig.VIDEO_MIRROR_MODES[LiveConfig.mirrorLocalIndex]
                )
            )
        } else {
            // The remote canvas is bound to the given uid and mirrored according to
            // mirrorRemoteIndex.
            mRtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    surface,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid,
                    LiveConfig.VIDEO_MIRROR_MODES[LiveConfig.mirrorRemoteIndex]
                )
            )
        }
        return surface
    }

    private fun removeRtcVideo(uid: Int, isLocal: Boolean) {
        if (isLocal) {
            // A null canvas unbinds the local preview.
            mRtcEngine?.setupLocalVideo(null)
        } else {
            // A canvas with no view for the uid detaches that user's remote rendering.
            mRtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    null,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
    }
}
