/*
 * Describes one local feedback attachment, referenced by Uri or file path, with a type code and
 * duration text. Two constructors format an Int through setDuration; the third stores the given
 * string.
 */
package com.lorvofen.liaoba.bean.mine

import android.net.Uri
import java.util.Locale

class FeedbackLocalBean {
    var type = 0
    var duration = ""
        private set
    var uri: Uri? = null
    var localPath: String? = ""

    constructor(uri: Uri?, type: Int, duration: String) {
        this.uri = uri
        this.type = type
        this.duration = duration
    }

    constructor(localPath: String?, type: Int, duration: Int) {
        this.localPath = localPath
        this.type = type
        setDuration(duration)
    }

    constructor(uri: Uri?, type: Int, duration: Int) {
        this.uri = uri
        this.type = type
        setDuration(duration)
    }

    fun setDuration(time: Int) {
        // Pads the number to two digits after a fixed "00:": 7 gives "00:07".
        duration = String.format(Locale.getDefault(), "00:%02d", time)
    }
}
