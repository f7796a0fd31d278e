package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.EventController
import io.agora.rtc.RtcEngine

/**
 * What a live manager needs from the screen that owns it: the screen's event controller, the live
 * room's view model and the engine.
 */
interface IChatLiveCallBack {
    fun getEventController(): EventController

    fun getLiveViewModel(): LiveViewModel

    fun getRtcEngin(): RtcEngine
}
