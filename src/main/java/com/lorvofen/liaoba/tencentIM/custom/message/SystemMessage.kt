/*
 * Builds and parses a JSON system message carrying a country id, a text content and a region.
 * encode writes the three fields under "content", tagged with objectName as "sys_type".
 * onProcessMessage runs the base processing, copies whichever keys are present from contentJson,
 * and caches the bracketed content in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SystemMessage : JsonContentMessageBean() {
    var countryId: String = ""
    var content: String = "";
    var region: String = ""
    /**
     * objectName is the "sys_type" tag that encode writes into every payload.
     */
    companion object CREATOR {
        const val objectName = "SysMessage"
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("country_id", countryId)
        dataObj.put("content", content)
        dataObj.put("region", region)
        jsonObj.put("content", dataObj)
        jsonObj.put("sys_type", objectName)
        val dataStr = jsonObj.toString()
        return dataStr.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String? {
        // Wraps the content in square brackets, so "hello" shows as "[hello]" and empty content
        // shows as "[]".
        return "[" + content + "]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentObj: JSONObject? = contentJson
        if (contentObj != null) {
            try {
                // Each key is read only when present, so absent keys keep their current values;
                // optString turns non-string JSON values into their string form.
                if (contentObj.has("country_id")) {
                    countryId = contentObj.optString("country_id")
                }

                if (contentObj.has("content")) {
                    content = contentObj.optString("content")
                }


                if (contentObj.has("region")) {
                    region = contentObj.optString("region")
                }
            } catch (e : JSONException){
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

}
