package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.bean.LiveViewModel
import io.agora.rtc.RtcEngine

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

}
