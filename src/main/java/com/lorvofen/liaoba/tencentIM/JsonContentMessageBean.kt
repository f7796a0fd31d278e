/*
 * Decodes a custom IM message's bytes as UTF-8 JSON and keeps its "content" object in contentJson
 * for subclasses, which also supply their own encode. Parsing failures, or a missing "content"
 * key, leave an empty object rather than null, and the finally block does the same even if another
 * exception escapes.
 */
package com.lorvofen.liaoba.tencentIM

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

abstract class JsonContentMessageBean: TUIMessageBean() {

    protected var contentJson: JSONObject? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        try {
            val data = v2TIMMessage.customElem.data
            val string = String(data, Charsets.UTF_8)
            val jsonObject = JSONObject(string)
            contentJson = jsonObject.optJSONObject("content") ?: JSONObject("{}")
        } catch (e: JSONException) {
            if (contentJson == null) {
                contentJson = JSONObject("{}")
            }
        } finally {
            // Always leave an empty object rather than null
            if (contentJson == null) {
                contentJson = JSONObject("{}")
            }
        }
    }

    abstract fun encode(): ByteArray

}
