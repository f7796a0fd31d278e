package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.bean.LiveViewModel
import android.view.SurfaceView
import android.view.ViewGroup
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.agora.rtc.video.VideoCanvas
import com.lorvofen.feature.live.MuteUidInfo

/**
 * @Description: 直播管理
 */
abstract class BaseLiveManager(private val iChatLiveCallBack: IChatLiveCallBack?) : IChatLiveManager {

    /**
     * Resolved once on first access and cached, including a null result.
     */
    val mLiveViewModel: LiveViewModel? by lazy {
        iChatLiveCallBack?.getLiveViewModel()
    }

    val mRtcEngine: RtcEngine? by lazy {
        iChatLiveCallBack?.getRtcEngin()
    }

    val eventController: EventController? by lazy {
        iChatLiveCallBack?.getEventController()
    }

    //开始直播聊天
    fun startLiveChat(liveId: String?) = iChatLiveCallBack?.getEventController()?.clickStartLive(liveId)

    // 跳转直播房间列表
    fun startLiveRoomList() = iChatLiveCallBack?.getEventController()?.clickLiveRoomList()

    /**
     * Unlike eventController, these functions query the callback on every call.
     */
    fun switchStream() = iChatLiveCallBack?.getEventController()?.switchStream()

    /**
     * Binds [view] to the remote stream of [uid] (a null or non-numeric uid becomes 0) and puts it
     * beneath the other children of [group]. [onTop] draws the surface above other surfaces of the
     * window, as small overlay windows need. Nothing happens without a group.
     */
    fun setRemoteVideoView(group: ViewGroup?, uid: String?, view: SurfaceView, onTop: Boolean) {
        group ?: return
        view.setZOrderMediaOverlay(onTop)
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid?.toIntOrNull() ?: 0)
        )
        group.addView(view, 0, ViewGroup.LayoutParams(-1, -1))
        uid?.let { mRemoteViewMaps[it] = view }
    }

    /** Remote video views set up by [setRemoteVideoView], by uid, in the order they were set up. */
    val mRemoteViewMaps = LinkedHashMap<String, SurfaceView>()

    /**
     * Relays this room's stream (its own channel, text_room, as the source) into the PK opponent's
     * channel [channelName], joined there with [token] as [uid], so both audiences see the PK.
     */
    fun joinPkChannel(channelName: String, token: String, uid: Int) {
        val liveInfo = mLiveViewModel?.mLiveInfo
        val config = ChannelMediaRelayConfiguration().apply {
            setSrcChannelInfo(ChannelMediaInfo(liveInfo?.text_room, liveInfo?.agoratoken_new, 0))
            setDestChannelInfo(channelName, ChannelMediaInfo(channelName, token, uid))
        }
        mRtcEngine?.startChannelMediaRelay(config)
    }

    /**
     * Keeps the local subscription in step with a remote user's announced mute state: a muted
     * stream stops being received and an unmuted one is received again. Null flags are left alone;
     * a non-numeric uid is ignored.
     */
    fun broadMuteUidInfo(info: MuteUidInfo) {
        val uid = info.uid.toIntOrNull() ?: return
        info.isMuteAudio?.let { mRtcEngine?.muteRemoteAudioStream(uid, it) }
        info.isMuteVideo?.let { mRtcEngine?.muteRemoteVideoStream(uid, it) }
    }

}
