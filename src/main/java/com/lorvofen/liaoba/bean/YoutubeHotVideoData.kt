/*
 * Immutable record for one hot video entry.
 */
package com.lorvofen.liaoba.bean

import java.util.ArrayList

/**
 * Only count and avatar_list have no defaults, so every caller must pass them.
 */
data class YoutubeHotVideoData(
    val id: String? = "",
    val room_id: String? = "",
    val video_id: String? = "",
    val video_url: String? = "",
    val title: String? = "",
    val pic: String? = "",
    val count: Int,
    val avatar_list: ArrayList<String>?
)
