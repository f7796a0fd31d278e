/*
 * Carries a photo or call event as a custom chat message. The photo, a status code, a time and a
 * type are serialized under "content" with sys_type "PhotoAndText", then restored on receipt. The
 * type chooses the preview text that is cached in extra after decoding.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class PhotoAndTextMessage : JsonContentMessageBean() {
    var photo: String = ""
    /**
     * Travels on the wire under the key "flashStatus", not "statusCode".
     */
    var statusCode = 0
    /**
     * Kept as a Long and read with optLong, so values beyond the Int range survive a round trip.
     */
    var time: Long = 0
    var type = 0

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        jsonObjectContent.put("type", this.type)
        jsonObjectContent.put("photo", this.photo)
        jsonObjectContent.put("flashStatus", this.statusCode)
        jsonObjectContent.put("time", this.time)
        jsonObject.put("content", jsonObjectContent)
        jsonObject.put("sys_type", "PhotoAndText")
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Keys that are absent leave fields untouched. A payload without "type" keeps 0 and shows
        // the default tip.
        contentJson?.let {
            try {
                if (it.has("photo")) {
                    this.photo = it.optString("photo")
                }
                if (it.has("time")) {
                    this.time = it.optLong("time")
                }
                if (it.has("flashStatus")) {
                    this.statusCode = it.optInt("flashStatus")
                }
                if (it.has("type")) {
                    this.type = it.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // Type 1 gives the bracketed flash photo label, type 2 gives the bracketed video call
        // label, and any other value gives the generic tip.
        return when (type) {
            1 -> {
                "[${AppHelper.getStringById(R.string.chat_room_operation_flash_photo_take)}]"
            }
            2 -> {
                "[${AppHelper.getStringById(R.string.video_call)}]"
            }
            else -> {
                AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }
    }

    companion object {
        const val objectName = "PhotoAndText"
    }
}
