/*
 * Defines a plain-text chat message with a numeric subtype, serialized as JSON. encode() writes
 * type and msg under an inner "content" object beside "sys_type", as UTF-8 bytes; key order inside
 * the JSON has no effect. onProcessMessage() calls the superclass first, copies whichever keys are
 * present, then passes msg to setExtra as the display string. userNumber is read separately, from
 * the message's cloud custom data and not from the JSON content.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class CustomTextMessage : JsonContentMessageBean() {

    //消息类型
    var type = 0
    var msg = ""

    /**
     * Only an alias for msg, so the display string is exactly the raw message text.
     */
    private val content: String
        get() {
            return msg
        }

    /**
     * The sender's user number, read from the message's cloud custom data ("user_number", which
     * the room writes on send); empty when absent.
     */
    val userNumber: String
        get() = try {
            // With no message or no cloud data it parses "{}", and optString gives "" for a
            // missing key; data that is not valid JSON also gives "" through the catch.
            JSONObject(v2TIMMessage?.cloudCustomData ?: "{}").optString("user_number")
        } catch (e: JSONException) {
            ""
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()

        data.put("type", type)
        data.put("msg", msg)
        jsonObj.put("sys_type", objectName)
        jsonObj.put("content", data)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return content
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            // A missing "msg" key leaves msg as it was, so the display string may stay "".
            contentJson?.let {
                if (it.has("type")) {
                    type = it.optInt("type")
                }
                if (it.has("msg")) {
                    msg = it.optString("msg")
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {

        const val objectName = "CustomTextMessage"
    }
}
