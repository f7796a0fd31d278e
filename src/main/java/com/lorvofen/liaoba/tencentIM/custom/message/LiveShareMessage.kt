/*
 * Carries a live room share as a custom chat message. The room id, name, description and type are
 * serialized under "content" with sys_type "liveShare", then read back on receipt. The display
 * text cached in extra is always the same bracketed share title, so none of the decoded fields
 * affect what the conversation list shows.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import toast.ToastUtils
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

class LiveShareMessage() : JsonContentMessageBean() {
    var liveName: String = ""
    var liveDesc: String = ""
    var liveId: String = ""
    var type = 0

    /**
     * The parameter order is liveId, type, name, desc, which differs from the field order. Callers
     * passing positional arguments must follow it.
     */
    constructor(liveId: String, type: Int, name: String, desc: String) : this() {
        this.type = type
        this.liveName = name
        this.liveDesc = desc
        this.liveId = liveId
    }

    /**
     * Any JSON or charset failure is logged and turned into an empty byte array rather than an
     * exception.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        try {
            jsonObjectContent.put("live_name", this.liveName)
            jsonObjectContent.put("live_desc", this.liveDesc)
            jsonObjectContent.put("live_id", this.liveId)
            jsonObjectContent.put("type", this.type)
            jsonObject.put("content", jsonObjectContent)
            // The lowercase "liveShare" must stay identical to objectName below.
            jsonObject.put("sys_type", "liveShare")
            return jsonObject.toString().toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.logException(e)
            return byteArrayOf()
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logException(e)
            return byteArrayOf()
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Only keys present in the payload overwrite fields, so a partial payload keeps the
        // earlier values.
        contentJson?.let {
            try {
                if (it.has("live_name")) {
                    this.liveName = it.optString("live_name")
                }
                if (it.has("live_desc")) {
                    this.liveDesc = it.optString("live_desc")
                }
                if (it.has("type")) {
                    this.type = it.optInt("type")
                }
                if (it.has("live_id")) {
                    this.liveId = it.optString("live_id")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // Ignores all fields and returns the share title wrapped in square brackets.
        return "[${AppHelper.getStringById(R.string.chat_room_live_share_message_title)}]"
    }

    companion object {
        const val objectName = "liveShare"
    }
}
