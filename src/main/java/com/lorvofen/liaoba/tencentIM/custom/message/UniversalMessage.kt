/*
 * Builds and parses a general-purpose JSON message with a numeric type, a text, a jump value and a
 * URL to show. encode writes these four fields under "content", tagged "UniversalMsg".
 * onProcessMessage reads back whichever keys are present and then caches the display text in
 * extra. operationType is never encoded or parsed here.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class UniversalMessage : JsonContentMessageBean() {
    var type:Int = 0
    var msg:String = ""
    var jumpValue:String = ""
    var showUrl:String = ""
    /**
     * The annotation keeps operationType out of Java serialization, and encode does not write it
     * either.
     */
    @Transient
    var operationType:Int = 0
    companion object CREATOR {
        const val objectName = "UniversalMsg"
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("type", type)
        dataObj.put("msg", msg)
        dataObj.put("jump_value", jumpValue)
        dataObj.put("show_url", showUrl)
        jsonObj.put("content", dataObj)
        jsonObj.put("sys_type", objectName)
        val dataStr = jsonObj.toString()
        return dataStr.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String? {
        // Empty msg falls back to a string resource, so the display text is never empty for a
        // default instance.
        return if (msg.isNotEmpty()) msg else AppHelper.getString(R.string.comment_photo)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentObj: JSONObject? = contentJson
        if (contentObj != null) {
            try {
                // optInt yields 0 when the value cannot be read as a number, so a malformed "type"
                // resets the field to 0 rather than keeping it.
                if (contentObj.has("type")) {
                    type = contentObj.optInt("type")
                }

                if (contentObj.has("msg")) {
                    msg = contentObj.optString("msg")
                }


                if (contentObj.has("show_url")) {
                    showUrl = contentObj.optString("show_url")
                }

                if (contentObj.has("jump_value")) {
                    jumpValue = contentObj.optString("jump_value")
                }
            } catch (e : JSONException){
                e.printStackTrace()
            }
        }
        // Set last so extra reflects the msg just parsed.
        extra = onGetDisplayString()
    }

}
