/*
 * Builds the S3 object key from a prefix and a name, with chainable setters. By default the key is
 * "chatroom/image/", then date folders, the user id and the current millis with ".png".
 */
package app.upload

import app.util.AppHelper
import app.util.DateUtils

class UploadConfig {
    /**
     * 上传的资源的路径
     */
    private var prefix = "chatroom/image/"
    /**
     * Computed once, when the config is created, not each time getKey is called.
     */
    private var name =
        DateUtils.formatNow("yyyy/MM/dd/") + AppHelper.getUserId() + "/" + DateUtils.currentMillis() + ".png"
    private var type = MediaType.IMAGE

    /**
     * 本地上传的文件的资源
     */
    fun getKey(): String {
        // No separator is added: prefix "a/" with name "b.png" gives "a/b.png", but prefix "a"
        // gives "ab.png".
        return "${prefix}${name}"
    }

    /**
     * 上传为指定的名称
     */
    fun setName(uploadName: String): UploadConfig {
        this.name = uploadName
        return this
    }

    /**
     * 上传资源的路径
     */
    fun setPrefix(path: String): UploadConfig {
        this.prefix = path
        return this
    }

    enum class MediaType {
        IMAGE, VIDEO, AUDIO, GIF
    }
}
