package com.lorvofen.liaoba.bean.group

/**
 * A timed state on the current user in a room (mute, admin mute, prop buff): whether it is on,
 * when it ends (server time in ms, -1 for never) and who set it.
 */
data class BuffBean(
    val status: Boolean = false,
    val endTime: Long = 0L,
    val user: String? = null
)
