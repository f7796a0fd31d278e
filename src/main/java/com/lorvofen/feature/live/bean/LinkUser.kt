package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * A user connected (linked) to the live room when it is entered: their id and their mic seat.
 */
data class LinkUser(
    var user_id: String = "",
    var seat_info: LinkUserItem? = null
) : Serializable
