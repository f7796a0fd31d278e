/*
 * Declares the operations a live-room engine wrapper offers: setup, event listeners, client role,
 * joining and leaving the channel, broadcasting and mic linking, and adding or removing video
 * views in a container. LiveConfig.getActuallyLiveManager returns an implementation of it.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import com.lorvofen.feature.live.bean.Beauty

interface IChatLiveManager {

    fun initConfig(context: Context)

    fun initBeauty(config: Beauty)

    fun addHandler(eventHandler: EventHandler)

    fun removeHandler(eventHandler: EventHandler)

    fun getClientRole(): Int

    fun isBroadcaster(): Boolean

    fun setClientRole(asBroadcaster: Boolean)

    fun joinChannel(token: String?, channelName: String?, uid: String?)

    fun leaveChannel()

    fun startConnectMic(group: ViewGroup?)

    fun stopConnectMic(group: ViewGroup?)

    /**
     * Local video is on unless a caller passes false.
     */
    fun startBroadcast(group: ViewGroup?, enableLocalVideo: Boolean = true)

    fun stopBroadcast(group: ViewGroup?)

    // views
    fun renderRtcView(
        group: ViewGroup?,
        uid: String?,
        isLocal: Boolean
    ): SurfaceView?

    fun removeRtcView(
        group: ViewGroup?,
        uid: String?,
        isLocal: Boolean
    )
}
