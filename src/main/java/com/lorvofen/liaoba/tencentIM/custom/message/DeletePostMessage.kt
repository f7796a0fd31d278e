/*
 * Represents a notice that a post or comment was removed. onProcessMessage copies id, type,
 * details, voice and image from the JSON content and caches the formatted notice in extra. encode
 * writes the same keys back under "content" with a "sys_type" of objectName. The notice picks a
 * post or comment template by type and puts a short preview of details in quotes, with a voice or
 * photo label before it when one applies.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class DeletePostMessage :JsonContentMessageBean() {
    var pid=0
    var type = 0
    // Longer texts are cut to 10 characters for display
    var details = ""
        get() {
            // Example: a 12-character text becomes its first 10 characters plus "...", 13 in all;
            // encode reads through this getter, so it sends the shortened form.
            if (field.length > 10) {
                return field.substring(0,10) + "..."
            }
            return field
        }
    var voice = ""
    var image = ""

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        if (json != null) {
            try {
                if (json.has("id")) {
                    pid = json.optInt("id")
                }
                if (json.has("type")) {
                    type = json.optInt("type")
                }
                if (json.has("details")) {
                    details = json.optString("details")
                }
                if (json.has("voice")) {
                    voice = json.optString("voice")
                }
                if (json.has("image")) {
                    image = json.optString("image")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }
    private val stringFormat: String
        get() {
            // Voice wins over image when both are set; the label goes directly before details,
            // inside the quotes.
            if (voice.isNotEmpty()){
                return "\"" + AppHelper.getStringById(R.string.comment_voice) +details+ "\""

            } else if (image.isNotEmpty()) {
                return "\"" + AppHelper.getStringById(R.string.comment_photo) + details+"\""
            }else{
                return "\"" + details + "\""
            }
        }
    private val stringFormatRes: Int
        get() {
        // Only type 1 means a post; every other value, including 0 when the key is absent, is
        // treated as a comment.
        if (type==1){
            return R.string.message_post_delete
        }else {
            return R.string.message_comment_delete
        }

    }

    override fun onGetDisplayString(): String? {
        return StringFormats.formatResource(stringFormatRes,stringFormat)
    }

    override fun encode(): ByteArray {
        val json = JSONObject()
        val jsondata = JSONObject()
        jsondata.put("id", pid)
        jsondata.put("type", type)
        jsondata.put("details", details)
        jsondata.put("voice", voice)
        jsondata.put("image", image)
        json.put("content", jsondata)
        json.put("sys_type", objectName)
       return json.toString().toByteArray(Charset.forName("UTF-8"))
    }
    companion object CREATOR {
        const val objectName = "deletePostOrComment"
    }
}
