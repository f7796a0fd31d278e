/*
 * Mutable holder for one picked image or video, with empty strings and zero sizes as defaults.
 */
package com.lorvofen.liaoba.bean

class MediaBean {
    var path: String = ""
    var isVideo: Boolean = false
    var videoDuration: Long = 0
    var videoThumbnail: String = ""
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var size: Long = 0
    var url: String = ""
}
