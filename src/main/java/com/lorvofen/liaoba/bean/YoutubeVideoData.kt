/*
 * Mutable record for one video's link, title, audience count, picture, live flag, status and
 * playback timing.
 */
package com.lorvofen.liaoba.bean

/**
 * Every field has a default, so it can be built with no arguments; current_time is an Int, while
 * end_time and duration are held as strings.
 */
data class YoutubeVideoData(
    //视频id
    var id: String? = "",
    var video_id: String? = "",
    //视频地址
    var video_url: String? = "",
    //视频头
    var title: String? = "",
    //视频人数
    var number: String? = "",
    var pic: String? = "",
    //是否直播
    var live: String? = "",
    var status: String? = "",
    var current_time: Int = 0,
    var end_time: String? = "",
    var duration: String? = ""
)
