package com.lorvofen.feature.live

/** State of the live engine shared by the live views. */
object TrtcLiveManager {
    /** Seconds the current live (audio call) has been running, as the live engine's stats report them. */
    @JvmStatic
    var mTime: Int = 0
}
