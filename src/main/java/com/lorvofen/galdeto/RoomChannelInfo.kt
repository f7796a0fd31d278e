package com.lorvofen.galdeto

/** One room's RTC channel and its token (source or destination of a PK media relay). */
data class RoomChannelInfo(val channel: String?, val agoraToken: String?)
