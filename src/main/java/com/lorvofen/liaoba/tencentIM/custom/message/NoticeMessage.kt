/*
 * Carries a notice message with a type, url, reason and text content. These are stored inside a
 * JSON "content" object tagged "MessageNotice". Instances are filled by setting the fields
 * directly, since there is no convenience constructor. After decoding, extra is always set to the
 * fixed warning string.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NoticeMessage : JsonContentMessageBean() {
    var type = 0
    var url: String = ""
    var reason: String = ""
    /**
     * Serialized under an inner "content" key, nested inside the outer "content" object. Decoding
     * reads it from contentJson, not from the envelope.
     */
    var content: String = ""

    /**
     * Writes all four fields each time, including empty strings, so the receiver sees every key.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        jsonObjectContent.put("type", type)
        jsonObjectContent.put("url", url)
        jsonObjectContent.put("reason", reason)
        jsonObjectContent.put("content", content)
        jsonObject.put("content", jsonObjectContent)
        jsonObject.put("sys_type", "MessageNotice")
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Each field changes only when its key exists, so missing keys keep the defaults 0 and "".
        contentJson?.let {
            try {
                if (it.has("type")) {
                    this.type = it.optInt("type")
                }
                if (it.has("url")) {
                    this.url = it.optString("url")
                }
                if (it.has("reason")) {
                    this.reason = it.optString("reason")
                }
                if (it.has("content")) {
                    this.content = it.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    /**
     * Independent of type and content, so every notice shows the same preview.
     */
    override fun onGetDisplayString(): String {
        return AppHelper.getStringById(R.string.warning)
    }

    companion object CREATOR {
        const val objectName = "MessageNotice"
    }
}
