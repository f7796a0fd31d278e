/*
 * Defines the message that shares a community post or comment into chat. It is built with the
 * secondary constructor when sending, or filled by onProcessMessage() when received. encode()
 * writes the seven fields under snake_case keys in an inner "content" object beside "sys_type", as
 * UTF-8 JSON bytes. onProcessMessage() calls the superclass first, then copies each key present in
 * contentJson, then passes the display string to setExtra. The display string is a bracketed label
 * chosen only by type.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class CommunityShareMessage() : JsonContentMessageBean() {

    var type = 0
    //对象id
    var objectId = 0
    var actionId = 0
    //内容
    var content = ""
    //语音素材
    var voice = ""
    //图片素材
    var image = ""
    //头像
    var avatar = ""

    /**
     * Sets every field in one call, so a sender needs no separate assignments before calling
     * encode().
     */
    constructor(
        actionId: Int,
        objectId: Int,
        type: Int,
        content: String,
        voice: String,
        image: String,
        avatar: String
    ) : this() {
        this.actionId = actionId
        this.objectId = objectId
        this.type = type
        this.content = content
        this.voice = voice
        this.image = image
        this.avatar = avatar
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()

        data.put("action_id", actionId)
        data.put("object_id", objectId)
        data.put("type", type)
        // The inner "content" key holds the shared text; it sits one level below the outer
        // "content" wrapper written below, so the two names do not clash.
        data.put("content", content)
        data.put("voice", voice)
        data.put("image", image)
        data.put("avatar", avatar)

        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // Only type 1 gives the post label; 0, 2 or any other value gives the comments label. For
        // example type 1 shows "[" + post_noun + "]".
        val text = if (type == 1) AppHelper.getStringById(R.string.post_noun) else {
            AppHelper.getStringById(R.string.comments_title)
        }
        return "[$text]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            // Each key that is present overwrites its field; one that is missing keeps the
            // constructor or default value.
            contentJson?.let {

                if (it.has("object_id")) {
                    objectId = it.optInt("object_id")
                }
                if (it.has("action_id")) {
                    actionId = it.optInt("action_id")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
                if (it.has("content")) {
                    content = it.optString("content")
                }
                if (it.has("voice")) {
                    voice = it.optString("voice")
                }
                if (it.has("image")) {
                    image = it.optString("image")
                }
                if (it.has("avatar")) {
                    avatar = it.optString("avatar")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after parsing so the bracketed label follows the type just received.
        setExtra(onGetDisplayString())
    }

    companion object {
        const val objectName = "shareCommunity"
    }
}
