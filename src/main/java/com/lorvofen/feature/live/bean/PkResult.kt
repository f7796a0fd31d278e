package com.lorvofen.feature.live.bean

/** Result of a PK match: the higher ranked side and the lower ranked side. */
data class PkResult(
    var top_level_user: PkChannelUser? = null,
    var low_level_user: PkChannelUser? = null
)

/** One side of a PK result; [channel_name] is that side's host id (its RTC channel). */
data class PkChannelUser(var channel_name: String? = null)
