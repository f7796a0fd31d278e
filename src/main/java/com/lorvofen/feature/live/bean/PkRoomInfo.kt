package com.lorvofen.feature.live.bean

/** One room of a cross-room PK: [uid] is the host whose stream represents the room. */
data class PkRoomInfo(var uid: String? = null)
