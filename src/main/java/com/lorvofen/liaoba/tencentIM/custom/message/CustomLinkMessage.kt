/*
 * Defines a chat message carrying a link with text and an image address, serialized as JSON.
 * encode() writes the three fields under an inner "content" object beside "sys_type", as UTF-8
 * bytes. onProcessMessage() calls the superclass first, copies whichever keys are present, then
 * passes the text to setExtra as the display string.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class CustomLinkMessage : JsonContentMessageBean() {


    /**
     * Nullable; with Android's JSONObject, put with a null value removes the key, so a null field
     * is left out of the encoded payload.
     */
    var link: String? = ""
    var content: String? = ""
    var imgUrl: String? = ""


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()
        data.put("link", link)
        data.put("content", content)
        data.put("imgUrl", imgUrl)
        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // A null content shows as an empty string and not as "null".
        return content ?: ""
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            // A missing key keeps the field's current value, which is "" unless it was set before.
            contentJson?.let {
                if (it.has("link")) {
                    link = it.optString("link")
                }
                if (it.has("content")) {
                    content = it.optString("content")
                }
                if (it.has("imgUrl")) {
                    imgUrl = it.optString("imgUrl")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setExtra(onGetDisplayString())
    }

    /**
     * The companion object is named CREATOR but only holds the type name constant.
     */
    companion object CREATOR {

        const val objectName = "SCLinkMessage"
    }
}
