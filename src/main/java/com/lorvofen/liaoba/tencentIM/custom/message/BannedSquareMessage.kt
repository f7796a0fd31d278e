/*
 * Defines the message telling a user they have been banned from speaking, quoting the offending
 * square content. encode() writes the full raw details plus voice, image and ban-date fields under
 * "content" beside "sys_type", as UTF-8 JSON bytes. onProcessMessage() calls the superclass first,
 * then fills each field whose key is present, then passes the display string to setExtra. That
 * string quotes the details, shortened and prefixed by a voice or photo label, together with the
 * ban date.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject
import org.json.JSONException
import java.nio.charset.Charset

class BannedSquareMessage : JsonContentMessageBean() {
    var pid = 0
    var type = 0
    //超过10个字符时截断并加省略号
    var details = ""
    get() = if (field.length > 10) {
        field.substring(0, 10) + "..."
    } else {
        field
    }
    set(value) {
        field = value
        // Keeps the untruncated text so that encode() sends the whole value and not the shortened
        // one read through the getter.
        rawDetails = value
    }
    private var rawDetails = ""
    //语音素材
    var voice = ""
    //图片素材
    var image = ""
    //禁言时间
    var bannedDate = ""
    //格式化
    private val stringFormat: String
        get() {

            // Voice is checked before image, so when both are set the voice label wins.
            return if (voice.isNotEmpty()) {
                "\"" + AppHelper.getStringById(R.string.comment_voice) + details + "\""
            } else if (image.isNotEmpty()) {
                "\"" + AppHelper.getStringById(R.string.comment_photo) + details + "\""
            } else {
                "\"$details\""
            }
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()

        data.put("id", pid)
        data.put("type", type)
        // rawDetails, not details, so the 10-character cut never goes into the payload.
        data.put("details", rawDetails)
        data.put("voice", voice)
        data.put("image", image)
        data.put("banned_date", bannedDate)

        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return StringFormats.formatResource(R.string.banned_square, stringFormat, bannedDate)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            contentJson?.let {
                if (it.has("id")) {
                    pid = it.optInt("id")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
                if (it.has("details")) {
                    // Assigning through the setter also refreshes rawDetails, so a decoded message
                    // re-encodes with the full text.
                    details = it.optString("details")
                }
                if (it.has("voice")) {
                    voice = it.optString("voice")
                }
                if (it.has("image")) {
                    image = it.optString("image")
                }
                if (it.has("banned_date")) {
                    bannedDate = it.optString("banned_date")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after parsing, so the quoted text and the ban date reflect the received values.
        setExtra(onGetDisplayString())
    }

    companion object {
        const val objectName = "bannedUserSpeak"
    }
}
