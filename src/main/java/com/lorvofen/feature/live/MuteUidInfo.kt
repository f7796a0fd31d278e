package com.lorvofen.feature.live

/**
 * A remote user's audio/video mute state for [uid]; a null flag means that state did not change.
 */
data class MuteUidInfo(
    val uid: String,
    val isMuteAudio: Boolean? = null,
    val isMuteVideo: Boolean? = null
)
