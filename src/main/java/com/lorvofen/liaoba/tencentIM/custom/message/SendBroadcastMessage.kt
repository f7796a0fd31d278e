/*
 * Carries a broadcast custom IM message made of a numeric type and a text. onProcessMessage reads
 * "type" and "content" from contentJson, and encode writes them back under "content" with
 * "sys_type" set to "sendBroadcast". The list display is always a bracketed broadcast label, while
 * content shows the received text only when type is 1.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SendBroadcastMessage : JsonContentMessageBean() {

    var type = 0

    /**
     * The setter is private and only onProcessMessage assigns it here, so encode on a locally
     * built instance sends "".
     */
    var originalContent = ""   //content
        private set

    companion object {
        const val objectName = "sendBroadcast" //自定义消息
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        val jsonObj: JSONObject? = contentJson
        try {
            jsonObj?.apply {
                if (has("type")) {
                    type = optInt("type")
                }
                if (has("content")) {
                    originalContent = optString("content")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setExtra(onGetDisplayString())
    }

    override fun encode(): ByteArray {
        val root = JSONObject()
        val item = JSONObject()
        item.put("type", type)
        item.put("content", originalContent)

        root.put("content", item)
        root.put("sys_type", objectName)
        return root.toString().toByteArray(Charset.forName("UTF-8"))
    }

    val content: CharSequence
        get() = if (type == 1) {
            originalContent
        } else {
            AppHelper.getStringById(R.string.update_version);
        }

    override fun onGetDisplayString(): String {
        return "[" + AppHelper.getStringById(R.string.broadcast) + "]"
    }
}
