package com.lorvofen.feature.live.event

import com.lorvofen.feature.live.bean.LiveRoomCountInfo

/**
 * Posted on the EventBus when the user's own live broadcast ended, with the figures of the
 * broadcast that the finish dialog shows.
 */
class EndLiveEvent(val mLiveRoomCountInfo: LiveRoomCountInfo?)
